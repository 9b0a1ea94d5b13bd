/*
 * Chat and gift layer of one live room. initView reads the room id and anchor from the arguments,
 * joins the room's IM group and registers msgListener; group texts are appended to messages and
 * shown in chat_list, and "gift" custom messages fill the activity's tv_gift_info. The presenter's
 * gift list fills the single GridGiftListFragment page, HideGiftList stores the pick in
 * selectedGift, and send_grid_gift passes it to presenter.sendGift. sendSuccess then lowers the
 * cached gold and broadcasts the gift through LivePushActivity.send. manageStatus, set at start
 * for the anchor or after checkIsMgr confirms a manager, reveals managerView and goes to
 * ManageDialog through manage(). onDestroy removes the listener and quits the group, undoing
 * initView.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.demo.play.bean.GiftData;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.dialog.ChatDialog;
import com.cymevio.comm.dialog.ManageDialog;
import com.cymevio.comm.model.entity.Anchor;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.SuperPlayerPresenter;
import com.cymevio.comm.ui.act.LivePushActivity;
import com.cymevio.comm.ui.act.ToPayActivity;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间聊天/礼物面板 of the room given by the "liveid" and "anchor" arguments. The chat input opens
 * ChatDialog, whose text goes to the room's IM group; the group's messages fill the chat list. The
 * gift icon opens the gift panel, a pager holding one GridGiftListFragment filled from getGiftList,
 * that reports the picked gift through HideGiftList; send_grid_gift sends it to the anchor, and the room's
 * IM group hears of it (the room's tv_gift_info shows each gift sent in the room). Tapping
 * outside the panel closes it. iv_guardian shows the anchor's guardians over the chat; a room
 * manager (or the anchor) sees talk_manager, which opens ManageDialog for the latest other speaker.
 * The portrait room's ChatVerticalFragment is this chat layer with its own layout and more controls.
 */
public class ChatFragment extends BaseMvpFragment<SuperPlayerPresenter> implements SuperPlayerContrat.View {

    /**
     * Told which gift was picked in the gift grid.
     */
    public interface HideGiftList {
        void selectedGift(GiftData giftData);
    }

    @BindView(R.id.chat_gitf_iv)
    public ImageView chat_gitf_iv;
    @BindView(R.id.content_view)
    public FrameLayout content_view;
    @BindView(R.id.chat_gitf_ll)
    public LinearLayout chat_gitf_ll;
    @BindView(R.id.gift_view_ager)
    public ViewPager gift_view_ager;
    @BindView(R.id.send_grid_gift)
    public ImageView send_grid_gift;
    @BindView(R.id.chat_list)
    public RecyclerView chat_list_view;
    @BindView(R.id.send_chat_tv)
    public TextView send_chat_tv;
    @BindView(R.id.chat_et)
    public TextView chat_et;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    @BindView(R.id.rl_out)
    public RelativeLayout rl_out;
    @BindView(R.id.overage_tv)
    public TextView overage_tv;
    @BindView(R.id.recharge_tv)
    public TextView recharge_tv;
    @BindView(R.id.talk_manager)
    public ImageView talk_manager;
    @BindView(R.id.iv_guardian)
    public ImageView iv_guardian;

    /**
     * A new dialog is built on every tap of chat_et or send_chat_tv, so this holds only the latest
     * one.
     */
    public ChatDialog chatDialog;
    /**
     * Null until the grid reports a pick. send_grid_gift refuses to send while it is null, and
     * sendSuccess reads its price and title.
     */
    public GiftData selectedGift;
    /**
     * The only page of gift_view_ager. getItem returns this same instance for every position.
     */
    private GridGiftListFragment gridGiftListFragment;
    /**
     * Used both as the IM group id and as the room id passed to sendGift.
     */
    private String liveId;
    private Anchor anchor;
    /**
     * The room's chat, oldest first: sender id, shown name, text.
     */
    private final ArrayList<String[]> messages = new ArrayList<>();
    /**
     * "2" for the anchor, "1" for a room manager (ManageDialog's status), null for anyone else.
     */
    private String manageStatus;

    /**
     * The same instance is added in initView and removed in onDestroy, so it must not be replaced
     * in between.
     */
    private final V2TIMSimpleMsgListener msgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            // The listener hears every group the user belongs to, so only this room's group is
            // shown.
            if (groupID.equals(liveId)) {
                showLine(chat_list_view, messages, sender, text);
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // The payload is read as UTF-8 JSON. sendSuccess builds the same shape, with type,
            // uid, nick and gift keys.
            JSONObject signal = JSONObject.parseObject(new String(customData, StandardCharsets.UTF_8));
            if (groupID.equals(liveId) && "gift".equals(signal.getString("type"))) {
                // The info view is looked up in the hosting activity, not in this fragment's
                // layout.
                showGift((TextView) getActivity().findViewById(R.id.tv_gift_info), signal);
            }
        }
    };

    /**
     * A room's chat list: each line is the sender's name and text, oldest first.
     */
    public static void showChat(RecyclerView list, List<String[]> messages) {
        // Each call makes a new adapter over the caller's list, so later adds show through
        // notifyDataSetChanged rather than a new adapter.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.live_chat_item, messages) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                // Only name and text are shown. item[0], the sender id, is kept for manage().
                helper.setText(R.id.tv_content, item[1] + "：" + item[2]);
            }
        });
    }

    /**
     * Adds a text of the room's IM group to its chat list.
     */
    public static void showLine(RecyclerView list, List<String[]> messages, V2TIMGroupMemberInfo sender, String text) {
        // Own lines use the nick from the local profile. Others use the IM nick, or the user id
        // when that is null; for example, id "1001" with no nick and text "hi" shows "1001：hi".
        String name = sender.getUserID().equals(MyUserInstance.getInstance().getUserinfo().getId())
                ? MyUserInstance.getInstance().getUserinfo().getNick_name()
                : sender.getNickName() != null ? sender.getNickName() : sender.getUserID();
        messages.add(new String[]{sender.getUserID(), name, text});
        // The whole list is refreshed and then scrolled to the last index; with 5 messages that is
        // position 4.
        list.getAdapter().notifyDataSetChanged();
        list.scrollToPosition(messages.size() - 1);
    }

    /**
     * A gift sent in the room (its IM group's "gift" message): who sent which gift.
     */
    public static void showGift(TextView info, JSONObject signal) {
        info.setVisibility(View.VISIBLE);
        // For example, nick "Amy" and gift "Rose" show "Amy 送出 Rose".
        info.setText(signal.getString("nick") + " 送出 " + signal.getString("gift"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initView(View view) {
        liveId = getArguments().getString("liveid");
        anchor = (Anchor) getArguments().getSerializable("anchor");
        // The presenter is attached before getGiftList runs, so setGiftList can reach this view.
        presenter = new SuperPlayerPresenter();
        presenter.attachView(this);
        // The adapter exists before the group is joined, so showLine always finds one.
        showChat(chat_list_view, messages);
        // The callback only records the pick; nothing is sent until send_grid_gift is tapped.
        gridGiftListFragment = new GridGiftListFragment(new HideGiftList() {
            @Override
            public void selectedGift(GiftData giftData) {
                selectedGift = giftData;
            }
        });
        gift_view_ager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return gridGiftListFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        // The gift panel stays closed until chat_gitf_iv opens it. The manager control stays
        // hidden until showManager runs.
        chat_gitf_ll.setVisibility(View.GONE);
        managerView().setVisibility(View.GONE);
        showGold();
        // The listener is registered before joining, so messages that arrive right after the join
        // are caught.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
        V2TIMManager.getInstance().joinGroup(liveId, "", null);
        presenter.getGiftList();
        // The anchor in their own room gets status "2" without a server call.
        if (anchor.getId().equals(MyUserInstance.getInstance().getUserinfo().getId())) {
            showManager("2");
        } else {
            HttpUtils.getInstance().checkIsMgr(anchor.getId(), new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    JSONObject object = HttpUtils.getInstance().check(response);
                    // Only an OK response with data.is_mgr equal to "1" reveals the control.
                    // Otherwise manageStatus stays null and the control stays hidden.
                    if (HttpUtils.getInstance().swtichStatus(object) && "1".equals(object.getJSONObject("data").getString("is_mgr"))) {
                        showManager("1");
                    }
                }
            });
        }
    }

    private void showManager(String status) {
        // The status is stored before the control is shown, so manage() never passes a stale
        // value.
        manageStatus = status;
        managerView().setVisibility(View.VISIBLE);
    }

    /**
     * The control that opens ManageDialog, shown only to a room manager or the anchor.
     */
    View managerView() {
        return talk_manager;
    }

    /**
     * Shows the fragment over the chat; tapping outside the gift panel takes it away.
     */
    void showOver(Fragment fragment) {
        // The overlay goes on the back stack, so popBackStack in the tap-outside case removes it.
        getChildFragmentManager().beginTransaction().add(R.id.content_view, fragment).addToBackStack(null).commit();
    }

    private void showGold() {
        overage_tv.setText("余额：" + MyUserInstance.getInstance().getUserinfo().getGold() + "金币");
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the group is quit, so no callback touches views of a
        // destroyed fragment.
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        V2TIMManager.getInstance().quitGroup(liveId, null);
        super.onDestroy();
    }

    @OnClick({R.id.chat_gitf_iv, R.id.chat_gitf_ll, R.id.send_grid_gift, R.id.send_chat_tv, R.id.chat_et,
            R.id.rl_top, R.id.recharge_tv, R.id.talk_manager, R.id.iv_guardian, R.id.root_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_gitf_iv:
                showGiftList();
                break;
            case R.id.chat_et:
            case R.id.send_chat_tv:
                chatDialog = new ChatDialog(this);
                chatDialog.setOnComentSendListener(new ChatDialog.OnComentSendListener() {
                    @Override
                    public void onSendSucess(String content) {
                        sendChat(content);
                    }
                });
                chatDialog.show(getChildFragmentManager(), "ChatDialog");
                // Pending transactions are run first so the dialog is attached before openInput is
                // called on it.
                getChildFragmentManager().executePendingTransactions();
                chatDialog.openInput();
                break;
            case R.id.send_grid_gift:
                if (selectedGift == null) {
                    ToastUtils.showT("请选择礼物");
                } else {
                    // The outcome returns through sendSuccess, or through showMessage with the
                    // presenter's text.
                    presenter.sendGift(anchor.getId(), liveId, selectedGift.getId());
                }
                break;
            case R.id.iv_guardian:
                showOver(GuardianListFragment.newInstance(anchor.getId(), false));
                break;
            case R.id.talk_manager:
                manage();
                break;
            case R.id.rl_top:
            case R.id.root_chat:
                // 点击面板外收起礼物面板
                chat_gitf_ll.setVisibility(View.GONE);
                // Pops the topmost overlay added by showOver. With an empty back stack this does
                // nothing.
                getChildFragmentManager().popBackStack();
                break;
            case R.id.recharge_tv:
                startActivity(new Intent(getContext(), ToPayActivity.class));
                break;
            default:
                break;
        }
    }

    private void sendChat(String content) {
        V2TIMManager.getInstance().sendGroupTextMessage(content, liveId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
            }

            @Override
            public void onError(int code, String desc) {
                // A successful send needs no action here.
                ToastUtils.showT("发送失败");
            }
        });
    }

    /**
     * ManageDialog (mute; for the anchor also set manager) for the latest speaker who is not me.
     */
    void manage() {
        String me = MyUserInstance.getInstance().getUserinfo().getId();
        // Scans from newest to oldest for the first line not sent by the current user; for
        // example, in [A, me, B, me] it picks B.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (!messages.get(i)[0].equals(me)) {
                ManageDialog.Builder builder = new ManageDialog.Builder(getContext());
                builder.setUsername(messages.get(i)[1]);
                builder.setUserid(messages.get(i)[0]);
                builder.setAnchorid(anchor.getId());
                builder.setStatus(manageStatus);
                builder.create().show();
                return;
            }
        }
        // Reached when the list is empty or holds only the current user's own lines.
        ToastUtils.showT("暂无可管理的用户");
    }

    public void showGiftList() {
        chat_gitf_ll.setVisibility(View.VISIBLE);
    }

    @Override
    public void setGiftList(ArrayList<GiftData> giftList) {
        gridGiftListFragment.setGiftList(giftList);
        // The grid fragment may not have built its adapter yet, so the refresh is skipped and the
        // stored list is used when it is created.
        if (GridGiftListFragment.getGiftGridViewAdapter(gridGiftListFragment) != null) {
            GridGiftListFragment.getGiftGridViewAdapter(gridGiftListFragment).notifyDataSetChanged();
        }
    }

    @Override
    public void sendSuccess(String msg) {
        ToastUtils.showT(msg);
        UserRegist user = MyUserInstance.getInstance().getUserinfo();
        // The balance is lowered locally by parsing both strings as integers; for example, gold
        // "100" and price "30" store "70".
        user.setGold(String.valueOf(Integer.parseInt(user.getGold()) - Integer.parseInt(selectedGift.getPrice())));
        showGold();
        JSONObject gift = new JSONObject();
        gift.put("type", "gift");
        gift.put("uid", user.getId());
        gift.put("nick", user.getNick_name());
        gift.put("gift", selectedGift.getTitle());
        // The sender does not show the gift banner here; it appears when the group message comes
        // back through onRecvGroupCustomMessage.
        LivePushActivity.send(liveId, gift);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showT(msg);
    }

    /**
     * Loading and error callbacks have no visible effect in this layer.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
