package com.cymevio.comm.ui.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.rtmp.TXLivePusher;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.LivePushContrat;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.model.entity.Anchor;
import com.cymevio.comm.model.entity.AnchorInfo;
import com.cymevio.comm.model.entity.BaseLiveInfo;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.ShopItem;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.LivePushPresenter;
import com.cymevio.comm.presenter.SuperPlayerPresenter;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.ChatVerticalFragment;
import com.cymevio.comm.ui.fragment.ChatVerticalNothingFragment;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.DYLoadingView;
import com.cymevio.comm.widget.PkProgressBar;
import com.uber.autodispose.AutoDisposeConverter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 竖屏直播间: HotFragment passes the room's Anchor as "studio_info". The anchor's card comes from
 * getAnchorInfo and its avatar fills the loading cover. The anchor's live info gives the room: the
 * pager then holds the close-only page and the room's chat layer (shown first), and its pull_url goes
 * to spv_main once liveCheckCanPlay allows it; the cover then hides.
 * Mic link (连麦): the chat layer's chat_join_iv asks the anchor (requestLink, then a custom message
 * of the room's IM group); once the anchor accepts, the viewer pushes its link stream and txcv_join
 * plays the anchor's, until iv_stop_join (or the anchor) ends it, or the viewer leaves the room (the anchor then
 * ends it); the room's other viewers meanwhile watch the linked viewer's stream. PK: while the anchor is in a PK,
 * its screen passes the PK state on through the IM group, and the bar (ppb_live), the time, both sides and the
 * opponent's stream (spv_sub) show. The item the anchor explains comes the same way. Entering, the live's state
 * (getLiveBasicInfo) shows a link or a PK already going on.
 */
public class SuperPlayerVerticalActivity extends BaseMvpActivity<SuperPlayerPresenter> implements SuperPlayerContrat.View {

    public SuperPlayerView spv_main;
    public SuperPlayerView spv_sub;
    public ViewPager myViewPager;
    public TextView tv_gift_info;
    public RelativeLayout group_1;
    public RelativeLayout root;
    public CardView cv_join;
    public SuperPlayerView txcv_join;
    public ImageView iv_stop_join;
    public RelativeLayout rl_loading;
    public DYLoadingView dy_loading;
    public ImageView iv_loading;
    public RelativeLayout rl_play;
    public TextView tv_time_pk;
    public PkProgressBar ppb_live;
    public LinearLayout ll_play_view;
    public SVGAImageView siv_center;
    public SVGAImageView siv_left;
    public SVGAImageView siv_right;
    public SVGAImageView siv_start;
    public ImageView iv_floating_ads;

    private Anchor anchor;
    private HotLive live;
    /**
     * The viewer who asked for the link (its answer names them), and their pusher once linked.
     */
    private String linkUid;
    /**
     * The linked viewer whose stream (mixed into the room's) this viewer watches in txcv_join; null when none.
     */
    private String watchedUid;
    public TXLivePusher pusher;
    private final LivePushPresenter linkPresenter = new LivePushPresenter();
    private final LivePushContrat.View linkView = new LivePushContrat.View() {
        @Override
        public void showLoading() {
            SuperPlayerVerticalActivity.this.showLoading();
        }

        @Override
        public void hideLoading() {
            SuperPlayerVerticalActivity.this.hideLoading();
        }

        @Override
        public void onError(Throwable throwable) {
            ToastUtils.showT("网络错误");
        }

        @Override
        public <T> AutoDisposeConverter<T> bindAutoDispose() {
            return SuperPlayerVerticalActivity.this.bindAutoDispose();
        }

        @Override
        public void showMgs(String msg) {
            ToastUtils.showT(msg);
        }

        @Override
        public void requestMlvbLink(BaseResponse response) {
            LivePushActivity.signal(live.getLiveid(), "link_request", linkUid, MyUserInstance.getInstance().getUserinfo().getNick_name());
            ToastUtils.showT("已申请连麦，等待主播同意");
        }

        @Override
        public void stopMlvbLink(BaseResponse response) {
            LivePushActivity.signal(live.getLiveid(), "link_stop", linkUid, null);
            endLink();
        }

        /**
         * The live's state as the viewer enters: a mic link the server mixes in, a PK.
         */
        @Override
        public void getLiveBasicInfo(BaseResponse<BaseLiveInfo> response) {
            if (response.getData().getLinkerid() != null && !response.getData().getLinkerid().equals(linkUid)) {
                watchLink(response.getData().getLinkerid());
            }
            showPk(response.getData());
        }

        @Override
        public void getUserBasicInfo(BaseResponse<UserRegist> response) {
            Anchor opponent = new Anchor();
            opponent.setId(response.getData().getId());
            opponent.setNick_name(response.getData().getNick_name());
            opponent.setAvatar(response.getData().getAvatar());
            chatFragment.showPk(opponent);
        }
    };
    /**
     * The room's chat layer, once the live info has come.
     */
    private ChatVerticalFragment chatFragment;
    private final V2TIMSimpleMsgListener linkListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            String text = new String(customData, StandardCharsets.UTF_8);
            JSONObject signal = JSON.parseObject(text);
            if (live == null || !groupID.equals(live.getLiveid())) return;
            String type = signal.getString("type"), uid = signal.getString("uid");
            if ("pk".equals(type)) {
                showPk(JSON.parseObject(text, BaseLiveInfo.class, Feature.SupportNonPublicField));
            } else if ("explain".equals(type)) {
                chatFragment.showExplaining(JSON.parseObject(text, ShopItem.class));
            } else if ("link_merge".equals(type) && !uid.equals(linkUid)) {
                watchLink(uid);
            } else if ("link_stop".equals(type) && (uid.equals(linkUid) || uid.equals(watchedUid))) {
                endLink();
            } else if (!uid.equals(linkUid)) {
                return;
            } else if ("link_accept".equals(type)) {
                startLink();
            } else if ("link_refuse".equals(type)) {
                ToastUtils.showT("主播拒绝了你的连麦申请");
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_super_player_vertical;
    }

    @Override
    public void initView() {
        mPresenter = new SuperPlayerPresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        anchor = (Anchor) getIntent().getSerializableExtra("studio_info");
        linkPresenter.attachView(linkView);
        V2TIMManager.getInstance().addSimpleMsgListener(linkListener);
        iv_stop_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linkPresenter.stopMlvbLink(anchor.getId(), linkUid);
            }
        });
    }

    /**
     * The anchor's PK state, as its screen passes it on: while in a PK the bar, the time and both sides in the chat
     * layer; hidden after.
     */
    private void showPk(BaseLiveInfo info) {
        if (info.getPk_anchorid() == null) {
            rl_play.setVisibility(View.GONE);
            ll_play_view.setVisibility(View.GONE);
            spv_sub.resetPlayer();
            chatFragment.showPk(null);
            return;
        }
        LivePushActivity.showPk(rl_play, ppb_live, tv_time_pk, info);
        if (chatFragment.pkAnchor == null || !chatFragment.pkAnchor.getId().equals(info.getPk_anchorid())) {
            linkPresenter.getUserBasicInfo(info.getPk_anchorid());
            LivePushActivity.play(spv_sub, info.getPk_pull_url());
            ll_play_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * chat_join_iv: asks the anchor for a mic link.
     */
    public void requestLink() {
        linkUid = MyUserInstance.getInstance().getUserinfo().getId();
        linkPresenter.requestMlvbLink(anchor.getId(), "");
    }

    private void startLink() {
        pusher = new TXLivePusher(this);
        pusher.startPusher(LivePushActivity.pushAddress() + LivePushActivity.linkStream(linkUid));
        LivePushActivity.play(txcv_join, UrlUtils.changeUrl(live.getPull_url()));
        iv_stop_join.setVisibility(View.VISIBLE);
        cv_join.setVisibility(View.VISIBLE);
    }

    /**
     * Another viewer's link, which the server mixes into the room's stream: its stream shows, without the stop button.
     */
    private void watchLink(String uid) {
        watchedUid = uid;
        LivePushActivity.play(txcv_join, LivePushActivity.pullUrl(LivePushActivity.linkStream(uid)));
        iv_stop_join.setVisibility(View.GONE);
        cv_join.setVisibility(View.VISIBLE);
    }

    private void endLink() {
        if (pusher != null) {
            pusher.stopPusher();
        }
        watchedUid = null;
        cv_join.setVisibility(View.GONE);
        txcv_join.resetPlayer();
    }

    @Override
    public void onDestroy() {
        V2TIMManager.getInstance().removeSimpleMsgListener(linkListener);
        linkPresenter.detachView();
        if (pusher != null && pusher.isPushing()) {
            LivePushActivity.signal(live.getLiveid(), "link_leave", linkUid, null);
        }
        endLink();
        spv_main.resetPlayer();
        spv_sub.resetPlayer();
        super.onDestroy();
    }

    @Override
    public void initData() {
        mPresenter.getAnchorInfo(anchor.getId());
        // The room comes from the anchor's live info; it plays once liveCheckCanPlay allows it.
        HttpUtils.getInstance().getLiveInfo(anchor.getId(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = HttpUtils.getInstance().check(response);
                if (!HttpUtils.getInstance().swtichStatus(object)) {
                    finish();
                    return;
                }
                live = JSON.parseObject(object.getJSONObject("data").toJSONString(), HotLive.class);
                List<Fragment> fragments = new ArrayList<>();
                fragments.add(ChatVerticalNothingFragment.newInstance());
                chatFragment = new ChatVerticalFragment();
                Bundle args = new Bundle();
                args.putString("liveid", live.getLiveid());
                args.putSerializable("anchor", anchor);
                chatFragment.setArguments(args);
                fragments.add(chatFragment);
                myViewPager.setAdapter(new PalyTabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
                myViewPager.setCurrentItem(1);
                SuperPlayerActivity.playWhenAllowed(SuperPlayerVerticalActivity.this, spv_main, live, rl_loading);
                linkPresenter.getLiveBasicInfo(live.getLiveid());
            }
        });
    }

    @Override
    public void setAnchorInfo(BaseResponse<AnchorInfo> response) {
        if (response.isSuccess()) {
            Glide.with(this).load(UrlUtils.changeUrl(response.getData().getAvatar())).into(iv_loading);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
