/*
 * Shows an anchor's home page for the user id passed as "data", finishing at once if none is
 * given. initData fetches the short user card through HomePresenter and, in parallel, the anchor
 * card through HttpUtils. Only when that card is in does the code build the three tabs, show the
 * live button if a room is open and then ask for the personal details that fill the first tab.
 * Taps are guarded by isFastClick. Follow state is held in isAttent and kept in step with the icon
 * by showAttent; a confirmed follow or unfollow refetches the user card so the counts update.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.PassWordDialog;
import com.cymevio.comm.model.entity.AnchorInfo;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.PersonalAnchorInfo;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.ui.fragment.InformationFragment;
import com.cymevio.comm.ui.fragment.ShortVideoListFragment;
import com.cymevio.comm.ui.fragment.UserTrendsFragment1;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.widget.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播主页 for the user id in "data": header with name, signature, counts and follow toggle, three
 * tabs hosting InformationFragment (资料), UserTrendsFragment1 type 15 (动态) and
 * ShortVideoListFragment type 1 (作品), 私信 (VIP members only) and, while the anchor is live, into
 * the room.
 */
public class AnchorCenterActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * These public view fields are never looked up in this class, so they must be assigned before
     * initView uses them.
     */
    public ViewPager viewpager;
    public AppBarLayout appBarLayout;
    public MyTabLayout sliding_tabs;
    public RefreshLayout refreshLayout;
    public TextView tv_name;
    public ImageView iv_level;
    public ImageView iv_attention;
    public ImageView iv_sex;
    public TextView tv_sign;
    public TextView tv_guanzhu;
    public TextView tv_fans;
    public TextView tv_send;
    public XBanner xb_ad;
    public RelativeLayout root;
    public RelativeLayout gift_ll;
    public ImageView gif_iv;
    public SVGAImageView svg_iv;
    public ImageView iv_vip_level;
    public ImageView iv_anchor_level;
    public TextView tv_id;
    public CoordinatorLayout cl_top;
    public RelativeLayout rl_back2;
    public ImageView iv_into_live;
    public ImageView iv_chat;
    public Toolbar toolbar;
    public TextView toolbar_title;
    public RelativeLayout rl_back3;
    public CollapsingToolbarLayout collapsingToolbar;

    /**
     * The anchor's user id from the "data" extra; every request on this screen is keyed by it.
     */
    public String uid;
    /** "0" not followed, "1" followed; matches iv_attention. */
    private String isAttent = "0";
    /**
     * Null until the anchor card arrives; the chat click does nothing while it is null.
     */
    private AnchorInfo anchorInfo;
    /** The anchor's room while live, else null (iv_into_live hidden). */
    private HotLive live;
    /**
     * The order matches the fragments added in initTabs: information, trends, works.
     */
    private final String[] titles = {"资料", "动态", "作品"};
    /**
     * Null until initTabs runs; setPersonalAnchorInfo relies on initData requesting the details
     * only after initTabs.
     */
    private InformationFragment informationFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_center;
    }

    @Override
    public void initView() {
        // The presenter is created and attached before anything else, so later callbacks have a
        // view to report to.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        uid = getIntent().getStringExtra("data");
        // Without an id there is nothing to show; initData repeats this check so that no request
        // goes out for a finished screen.
        if (uid == null) {
            finish();
            return;
        }
        // Refresh and load-more are both off, so the layout only scrolls; data is loaded once, in
        // initData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Hidden until initData learns whether the anchor has an open room.
        iv_into_live.setVisibility(View.GONE);
        gift_ll.setVisibility(View.GONE);
        xb_ad.setVisibility(View.GONE);
        // The id is shown straight away from the extra, before any answer arrives.
        tv_id.setText("ID:" + uid);
        iv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visitor who is not logged in gets no toggle; a fast second tap is dropped too.
                if (isFastClick() || !MyUserInstance.getInstance().visitorIsLogin()) return;
                // Sends the opposite of the current state: with isAttent "0" the type is "1"
                // (follow); with "1" it is "0" (unfollow).
                attend("0".equals(isAttent) ? "1" : "0");
            }
        });
    }

    /** The tabs, once the anchor's card is here: the 动态 header draws from it. */
    private void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        informationFragment = InformationFragment.newInstance(uid);
        fragments.add(informationFragment);
        // The trends tab is given type 15 and the anchor card, so anchorInfo must already be set
        // when this runs.
        UserTrendsFragment1 trendsFragment = new UserTrendsFragment1();
        Bundle trendArgs = new Bundle();
        trendArgs.putInt("type", 15);
        trendArgs.putSerializable("authorInfo", anchorInfo);
        trendsFragment.setArguments(trendArgs);
        fragments.add(trendsFragment);
        // The works tab gets type 1 and the author id, so it can load this anchor's short videos
        // itself.
        ShortVideoListFragment worksFragment = new ShortVideoListFragment();
        Bundle worksArgs = new Bundle();
        worksArgs.putInt("type", 1);
        worksArgs.putString("authorId", uid);
        worksFragment.setArguments(worksArgs);
        fragments.add(worksFragment);
        // A limit equal to the page count (3) keeps every tab alive, so switching tabs does not
        // reload them.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(new TextFragmentAdapter(fragments, getSupportFragmentManager()));
        sliding_tabs.setupWithViewPager(viewpager);
        // Titles are applied after the tabs are built from the pager; titles and fragments must
        // stay the same length.
        for (int i = 0; i < titles.length; i++) {
            sliding_tabs.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public void initData() {
        if (uid == null) return;
        // The short user card fills the header and the follow state through setShortUserInfo.
        mPresenter.getShortUserInfo(uid);
        HttpUtils.getInstance().getAnchorInfo(uid, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // swtichStatus false (a bad status) ends here, so the tabs and the live button
                // stay unset.
                JSONObject object = HttpUtils.getInstance().check(response);
                if (!HttpUtils.getInstance().swtichStatus(object)) return;
                JSONObject data = object.getJSONObject("data");
                anchorInfo = data.toJavaObject(AnchorInfo.class);
                // A missing "live" object means no open room; live then stays null and the room
                // click does nothing.
                live = data.getJSONObject("live") == null ? null : data.getJSONObject("live").toJavaObject(HotLive.class);
                iv_into_live.setVisibility(live == null ? View.GONE : View.VISIBLE);
                // initTabs runs only after anchorInfo is set, because the trends tab receives it
                // in its arguments.
                initTabs();
                // Requested only after initTabs, so informationFragment exists when
                // setPersonalAnchorInfo arrives.
                mPresenter.getPersonalAnchorInfo(uid);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back2:
            case R.id.rl_back3:
                finish();
                break;
            case R.id.iv_chat:
            case R.id.chat_gitf_iv:
                // Chat needs the card for the nick name, so taps before it arrives are ignored.
                if (isFastClick() || anchorInfo == null) return;
                // 私信 is for VIP members only.
                if (MyUserInstance.getInstance().getVip() == 0) {
                    MyUserInstance.getInstance().showVipDialog(this);
                } else {
                    // The chat opens with this anchor's id and the nick name from the card.
                    MyUserInstance.getInstance().startChatActivity(this, uid, anchorInfo.getNick_name(), ChatActivity.class);
                }
                break;
            case R.id.iv_into_live:
                // live is null when the anchor is not broadcasting; the button is also hidden
                // then.
                if (isFastClick() || live == null) return;
                intoLive();
                break;
        }
    }

    /**
     * Into the anchor's room, as the live list opens it: a password room asks for its password
     * first; for a paid room the server says whether this user may watch (else its message shows).
     */
    private void intoLive() {
        // Room type "2" asks the server first; only a passing status opens the room, and a
        // refusal's message is left to HttpUtils.
        if ("2".equals(live.getRoom_type())) {
            HttpUtils.getInstance().liveCheckCanPlay(live.getLiveid(), new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (HttpUtils.getInstance().swtichStatus(HttpUtils.getInstance().check(response))) {
                        startRoom();
                    }
                }
            });
            return;
        }
        // Any type other than "1" or "2" (for example "0" or null) opens the room with no check.
        if (!"1".equals(live.getRoom_type())) {
            startRoom();
            return;
        }
        // Room type "1" reaches here and asks for a password before it opens.
        PassWordDialog.Builder builder = new PassWordDialog.Builder(this);
        builder.setOnFinishListener(new PassWordDialog.OnFinishListener() {
            @Override
            public void onFinish(String password, PassWordDialog dialog) {
                // The typed password is MD5-hashed and compared with the stored password
                // upper-cased; a null stored password always fails.
                if (live.getPassword() != null && StringUtil.md5(password).equals(live.getPassword().toUpperCase())) {
                    startRoom();
                } else {
                    ToastUtils.showT("当前房间密码输入错误");
                }
                // The dialog closes whether the password matched or not; a wrong password means a
                // new tap on the button.
                dialog.dismiss();
            }
        });
        builder.create().show();
        builder.setHint("请输入房间密码");
        builder.setTitle("私密房间");
    }

    /**
     * Orientation "1" opens the landscape player with the whole HotLive; any other value opens the
     * vertical player with live.getAnchor() under the same extra name.
     */
    private void startRoom() {
        if ("1".equals(live.getOrientation())) {
            startActivity(new Intent(this, SuperPlayerActivity.class).putExtra("studio_info", live));
        } else {
            startActivity(new Intent(this, SuperPlayerVerticalActivity.class).putExtra("studio_info", live.getAnchor()));
        }
    }

    private void attend(final String type) {
        // type "1" follows, "0" unfollows; the icon changes only after the server confirms.
        HttpUtils.getInstance().attentAnchor(uid, type, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                // Status "0" means success here; any other status leaves the icon and isAttent as
                // they were.
                if (jsonObject.get("status").toString().equals("0")) {
                    showAttent(type);
                    // A fresh user card brings the new follower counts and the follow state as the
                    // server now has it.
                    mPresenter.getShortUserInfo(uid);
                }
            }
        });
    }

    private void showAttent(String attent) {
        // null and "0" both map to not followed; any other value, for example "2", counts as
        // followed.
        isAttent = "0".equals(attent) || attent == null ? "0" : "1";
        iv_attention.setImageResource("0".equals(isAttent) ? R.mipmap.guanzhu : R.mipmap.yi_guanzhu);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        // A null card leaves the header as it was.
        if (userInfo == null) return;
        tv_name.setText(userInfo.getNick_name());
        toolbar_title.setText(userInfo.getNick_name());
        // The signature lives in the profile object, so a card with no profile leaves the old
        // text.
        if (userInfo.getProfile() != null) {
            tv_sign.setText(userInfo.getProfile().getSignature());
        }
        // The server's isattent sets both the stored state and the icon, so the toggle matches
        // after every refetch.
        showAttent(userInfo.getIsattent());
        tv_guanzhu.setText("关注 " + userInfo.getAttent_count());
        tv_fans.setText("粉丝 " + userInfo.getFans_count());
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        // informationFragment is set in initTabs, which initData runs before it requests these
        // details.
        if (personalAnchorInfo == null) return;
        informationFragment.setPersonalAnchorInfo(personalAnchorInfo);
    }

    /**
     * Errors from HomePresenter are dropped; the screen keeps whatever it last showed.
     */
    @Override
    public void onError(Throwable throwable) {
    }
}
