package com.cymevio.comm.ui.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.model.entity.Anchor;
import com.cymevio.comm.model.entity.AnchorInfo;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.presenter.SuperPlayerPresenter;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.ChatVerticalFragment;
import com.cymevio.comm.ui.fragment.ChatVerticalNothingFragment;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.DYLoadingView;
import com.cymevio.comm.widget.PkProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖屏直播间: HotFragment passes the room's Anchor as "studio_info". The anchor's card comes from
 * getAnchorInfo and its avatar fills the loading cover. The anchor's live info gives the room: the
 * pager then holds the close-only page and the room's chat layer (shown first), and its pull_url goes
 * to spv_main once liveCheckCanPlay allows it. The players are the LiteAV stand-ins, so the cover
 * stays up; link-mic and PK views stay hidden.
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
                HotLive live = JSON.parseObject(object.getJSONObject("data").toJSONString(), HotLive.class);
                List<Fragment> fragments = new ArrayList<>();
                fragments.add(ChatVerticalNothingFragment.newInstance());
                ChatVerticalFragment chatFragment = new ChatVerticalFragment();
                Bundle args = new Bundle();
                args.putString("liveid", live.getLiveid());
                args.putSerializable("anchor", anchor);
                chatFragment.setArguments(args);
                fragments.add(chatFragment);
                myViewPager.setAdapter(new PalyTabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
                myViewPager.setCurrentItem(1);
                SuperPlayerActivity.playWhenAllowed(SuperPlayerVerticalActivity.this, spv_main, live);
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
