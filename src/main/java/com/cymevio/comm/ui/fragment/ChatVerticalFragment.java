package com.cymevio.comm.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.model.entity.Anchor;
import com.cymevio.comm.model.entity.ShopItem;
import com.cymevio.comm.ui.act.AnchorCenterActivity;
import com.cymevio.comm.ui.act.ChatActivity;
import com.cymevio.comm.ui.act.SuperPlayerActivity;
import com.cymevio.comm.ui.act.SuperPlayerVerticalActivity;
import com.cymevio.comm.ui.adapter.ShopAnchorItemAdapter;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 竖屏直播间的聊天层 (anchor bar, chat list, bottom bar, shop item, PK user cards) of the room given by the
 * "liveid" and "anchor" arguments. It is the landscape room's ChatFragment (chat, gift panel, guardians,
 * room management) in this layout, with the portrait room's own controls: the anchor's page (head_iv),
 * the contribution rank over the chat, follow, private message to the anchor, share, the shop cart
 * (the anchor's goods) and the item the anchor explains (shown as the room is entered and as the anchor starts or ends
 * explaining it), close, the mic-link request (chat_join_iv, handled by the
 * room) and, in a PK, the two sides' cards (v_left, v_right).
 */
public class ChatVerticalFragment extends ChatFragment implements SuperPlayerContrat.FollowView {

    @BindView(R.id.chat_ll)
    public LinearLayout chat_ll;
    @BindView(R.id.anchor_info_ll)
    public LinearLayout anchor_info_ll;
    @BindView(R.id.anchor_ll)
    public LinearLayout anchor_ll;
    @BindView(R.id.head_iv)
    public CircleImageView head_iv;
    @BindView(R.id.name_tv)
    public TextView name_tv;
    @BindView(R.id.hot_tv)
    public TextView hot_tv;
    @BindView(R.id.follow_iv)
    public ImageView follow_iv;
    @BindView(R.id.chat_mess_iv)
    public ImageView chat_mess_iv;
    @BindView(R.id.iv_share)
    public ImageView iv_share;
    @BindView(R.id.chat_gouwuche_iv)
    public ImageView chat_gouwuche_iv;
    @BindView(R.id.close_iv)
    public ImageView close_iv;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.contribution_tv)
    public TextView contribution_tv;
    @BindView(R.id.hot_right_tv)
    public TextView hot_right_tv;
    @BindView(R.id.rank_ll)
    public RelativeLayout rank_ll;
    @BindView(R.id.user_list)
    public RecyclerView user_list;
    @BindView(R.id.rl_shop_item)
    public RelativeLayout rl_shop_item;
    @BindView(R.id.iv_item_acvatar)
    public ImageView iv_item_acvatar;
    @BindView(R.id.iv_shop_close)
    public ImageView iv_shop_close;
    @BindView(R.id.tv_shop_price)
    public TextView tv_shop_price;
    @BindView(R.id.ll_no_talk)
    public LinearLayout ll_no_talk;
    @BindView(R.id.garudian_tv)
    public TextView garudian_tv;
    @BindView(R.id.ll_get_info_view)
    public LinearLayout ll_get_info_view;
    @BindView(R.id.ll_user_info_right)
    public LinearLayout ll_user_info_right;
    @BindView(R.id.ll_user_info_left)
    public LinearLayout ll_user_info_left;
    @BindView(R.id.civ_avatar_right)
    public CircleImageView civ_avatar_right;
    @BindView(R.id.tv_name_right)
    public TextView tv_name_right;
    @BindView(R.id.iv_attend_right)
    public ImageView iv_attend_right;
    @BindView(R.id.civ_avatar_left)
    public CircleImageView civ_avatar_left;
    @BindView(R.id.tv_name_left)
    public TextView tv_name_left;
    @BindView(R.id.iv_attend_left)
    public ImageView iv_attend_left;
    @BindView(R.id.v_left)
    public View v_left;
    @BindView(R.id.v_right)
    public View v_right;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_vertical;
    }

    private Anchor anchor;
    /**
     * The other anchor while this room is in a PK; null otherwise.
     */
    public Anchor pkAnchor;
    /**
     * The items the anchor explains, in the order it started them (getGoodsList answers them so).
     */
    private final List<ShopItem> explaining = new ArrayList<>();

    /**
     * The gift panel's views and the send button are bound here, as this layer's binding leaves them out.
     */
    @Override
    public void initView(View view) {
        chat_gitf_ll = view.findViewById(R.id.chat_gitf_ll);
        gift_view_ager = view.findViewById(R.id.gift_view_ager);
        overage_tv = view.findViewById(R.id.overage_tv);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatVerticalFragment.this.onClick(v);
            }
        };
        for (int id : new int[]{R.id.send_chat_tv, R.id.send_grid_gift, R.id.recharge_tv, R.id.root_chat}) {
            view.findViewById(id).setOnClickListener(click);
        }
        super.initView(view);
        anchor = (Anchor) getArguments().getSerializable("anchor");
        name_tv.setText(anchor.getNick_name());
        Glide.with(this).load(UrlUtils.changeUrl(anchor.getAvatar())).into(head_iv);
        SuperPlayerActivity.checkFollow(anchor.getId(), this);
        HttpUtils.getInstance().getGoodsList(anchor.getId(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = HttpUtils.getInstance().check(response);
                if (!HttpUtils.getInstance().swtichStatus(object) || getView() == null) {
                    return;
                }
                for (ShopItem item : JSON.parseArray(object.getJSONArray("data").toJSONString(), ShopItem.class)) {
                    if ("1".equals(item.getLive_explaining())) {
                        showExplaining(item);
                    }
                }
            }
        });
    }

    /**
     * While in a PK (opponent given) the two sides' names and avatars show: this anchor on the left, the opponent on
     * the right; v_left and v_right open their cards. Without an opponent they hide.
     */
    public void showPk(Anchor opponent) {
        pkAnchor = opponent;
        for (View side : new View[]{ll_user_info_left, ll_user_info_right, v_left, v_right}) {
            side.setVisibility(opponent == null ? View.GONE : View.VISIBLE);
        }
        if (opponent != null) {
            tv_name_left.setText(anchor.getNick_name());
            tv_name_right.setText(opponent.getNick_name());
            Glide.with(this).load(UrlUtils.changeUrl(anchor.getAvatar())).into(civ_avatar_left);
            Glide.with(this).load(UrlUtils.changeUrl(opponent.getAvatar())).into(civ_avatar_right);
        }
    }

    /**
     * The anchor's page (AnchorCenterActivity), as an avatar opens it elsewhere in the app.
     */
    private void showCard(Anchor cardAnchor) {
        startActivity(new Intent(getContext(), AnchorCenterActivity.class).putExtra("data", cardAnchor.getId()));
    }

    @Override
    View managerView() {
        return ll_no_talk;
    }

    @Override
    public void showAttent(String attent) {
        follow_iv.setSelected("1".equals(attent));
    }

    /**
     * An item that the anchor starts (live_explaining "1") or ends explaining. The one it started last of those still
     * explained shows over the chat, with its picture and price; none once it has ended them all.
     */
    public void showExplaining(ShopItem item) {
        for (Iterator<ShopItem> it = explaining.iterator(); it.hasNext(); ) {
            if (it.next().getId().equals(item.getId())) it.remove();
        }
        if ("1".equals(item.getLive_explaining())) explaining.add(item);
        rl_shop_item.setVisibility(explaining.isEmpty() ? View.GONE : View.VISIBLE);
        if (explaining.isEmpty()) return;
        ShopItem shown = explaining.get(explaining.size() - 1);
        tv_shop_price.setText("￥ " + shown.getPrice());
        Glide.with(this).load(shown.getThumb_urls().split(",")[0]).into(iv_item_acvatar);
    }

    /**
     * The anchor's goods (getGoodsList) in a list dialog, whose buttons start and end explaining an item (the anchor's
     * own); update hears of each change (null: nobody).
     */
    public static void showGoods(final Context context, String anchorId, final ShopAnchorItemAdapter.UpDate update) {
        HttpUtils.getInstance().getGoodsList(anchorId, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = HttpUtils.getInstance().check(response);
                if (!HttpUtils.getInstance().swtichStatus(object)) {
                    return;
                }
                List<ShopItem> items = JSON.parseArray(object.getJSONArray("data").toJSONString(), ShopItem.class);
                if (items.isEmpty()) {
                    ToastUtils.showT("暂无商品");
                    return;
                }
                RecyclerView list = new RecyclerView(context);
                list.setBackgroundColor(Color.WHITE);
                list.setLayoutManager(new LinearLayoutManager(context));
                ShopAnchorItemAdapter adapter = new ShopAnchorItemAdapter(items, context);
                adapter.setUpdate(update);
                list.setAdapter(adapter);
                Dialog dialog = new Dialog(context, R.style.Dialog);
                dialog.setContentView(list);
                dialog.show();
            }
        });
    }

    @OnClick({R.id.chat_et, R.id.chat_gitf_iv, R.id.head_iv, R.id.follow_iv, R.id.chat_mess_iv, R.id.iv_share,
            R.id.chat_gouwuche_iv, R.id.close_iv, R.id.contribution_tv, R.id.rl_shop_item, R.id.iv_shop_close,
            R.id.ll_no_talk, R.id.garudian_tv, R.id.v_left, R.id.v_right, R.id.chat_join_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                getActivity().finish();
                break;
            case R.id.chat_gouwuche_iv:
            case R.id.rl_shop_item:
                // The viewer's list: the server refuses a viewer's explaining, so nothing hears of changes.
                showGoods(getContext(), anchor.getId(), null);
                break;
            case R.id.iv_shop_close:
                rl_shop_item.setVisibility(View.GONE);
                break;
            case R.id.head_iv:
            case R.id.v_left:
                showCard(anchor);
                break;
            case R.id.v_right:
                showCard(pkAnchor);
                break;
            case R.id.contribution_tv:
                ContributionFragment rank = new ContributionFragment();
                Bundle args = new Bundle();
                args.putString("id", getArguments().getString("liveid"));
                rank.setArguments(args);
                showOver(rank);
                break;
            case R.id.garudian_tv:
                showOver(GuardianListFragment.newInstance(anchor.getId(), false));
                break;
            case R.id.follow_iv:
                SuperPlayerActivity.follow(anchor.getId(), follow_iv.isSelected() ? "1" : "0", this);
                break;
            case R.id.chat_mess_iv:
                MyUserInstance.getInstance().startChatActivity(getContext(), anchor.getId(), anchor.getNick_name(), ChatActivity.class);
                break;
            case R.id.iv_share:
                SuperPlayerActivity.share(getContext(), anchor.getId());
                break;
            case R.id.ll_no_talk:
                manage();
                break;
            case R.id.chat_join_iv:
                ((SuperPlayerVerticalActivity) getActivity()).requestLink();
                break;
            default:
                // chat, the gift panel and tapping outside it: as in the landscape room
                super.onClick(view);
                break;
        }
    }
}
