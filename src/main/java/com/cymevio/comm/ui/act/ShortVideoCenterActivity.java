/*
 * Shows a short-video author's page. initView attaches a HomePresenter, reads the Author extra,
 * wires the chat, back and follow handlers, fills the header from that extra and builds two
 * ShortVideoListFragment tabs. initData then asks the presenter for the author's full info, which
 * returns through setShortUserInfo and redraws the header and counts. Follow changes go through
 * HttpUtils.attentAnchor and are tracked in isAttent, which onBackPressed returns to the caller.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.Author;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.ui.fragment.ShortVideoListFragment;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Short video author page for the Author in "authorInfo": header and follow toggle, tabs 作品
 * (ShortVideoListFragment type 1) and 喜欢 (type 5), and 私信 (rl_chat) for VIP members. The
 * follow state goes back with result code 1 as "author_id" and "type".
 */
public class ShortVideoCenterActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    public ViewPager viewpager;
    public AppBarLayout appBarLayout;
    public TabLayout sliding_tabs;
    public ImageView iv_attention;
    public ImageView avatar_iv;
    public TextView user_name;
    public ImageView iv_user_level;
    public TextView age_tv;
    public TextView user_id_tv;
    public TextView signature_tv;
    public TextView tv_zan;
    public TextView guanzhu_tv;
    public TextView fans_tv;
    public View rl_attention;
    public ImageView iv_close2;
    public RelativeLayout rl_chat;
    public TextView toolbar_title;
    public Toolbar toolbar;
    public RelativeLayout rl_back2;
    public CollapsingToolbarLayout collapsingToolbar;

    /**
     * Set once from the intent; every request, tab and chat uses its id.
     */
    public Author author;
    /** "0" not followed, "1" followed; matches iv_attention. */
    private String isAttent = "0";
    private final String[] titles = {"作品", "喜欢"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_video_center;
    }

    @Override
    public void initView() {
        // The presenter is created and attached here, before initData calls getShortUserInfo on
        // it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        author = (Author) getIntent().getSerializableExtra("authorInfo");
        if (author == null) {
            // finish() only schedules the close, so the return skips the setup that dereferences
            // author, and initData checks for null again.
            finish();
            return;
        }
        rl_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // 私信 is for VIP members only.
                if (MyUserInstance.getInstance().getVip() == 0) {
                    MyUserInstance.getInstance().showVipDialog(ShortVideoCenterActivity.this);
                } else {
                    MyUserInstance.getInstance().startChatActivity(ShortVideoCenterActivity.this, author.getId(), author.getNick_name(), ChatActivity.class);
                }
            }
        });
        // Both back controls share this listener, so each goes through onBackPressed and returns
        // the follow result.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        rl_back2.setOnClickListener(back);
        iv_close2.setOnClickListener(back);
        rl_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless visitorIsLogin returns true. The request asks for the
                // opposite of the current state: "0" sends "1", and anything else sends "0".
                if (isFastClick() || !MyUserInstance.getInstance().visitorIsLogin()) return;
                attend("0".equals(isAttent) ? "1" : "0");
            }
        });
        // The header first shows the name, avatar and follow state carried in the extra, until the
        // server's data replaces them.
        showUser(author.getNick_name(), author.getAvatar(), author.getIsattent());
        user_id_tv.setText("ID:" + author.getId());

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(worksFragment(1));
        fragments.add(worksFragment(5));
        viewpager.setAdapter(new TextFragmentAdapter(fragments, getSupportFragmentManager()));
        // Titles are set after setupWithViewPager, which creates one tab per adapter page; the
        // titles follow the fragments' order, so index 0 is type 1 and index 1 is type 5.
        sliding_tabs.setupWithViewPager(viewpager);
        for (int i = 0; i < titles.length; i++) {
            sliding_tabs.getTabAt(i).setText(titles[i]);
        }
    }

    /**
     * Each list fragment gets its mode as "type" and the author's id as "authorId" in its
     * arguments.
     */
    private Fragment worksFragment(int type) {
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("authorId", author.getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        if (author == null) return;
        mPresenter.getShortUserInfo(author.getId());
    }

    private void showUser(String name, String avatar, String attent) {
        user_name.setText(name);
        toolbar_title.setText(name);
        Glide.with(this).load(UrlUtils.changeUrl(avatar)).into(avatar_iv);
        showAttent(attent);
    }

    private void showAttent(String attent) {
        // Any value other than null or "0" is stored as "1" (for example, "2" counts as followed),
        // so isAttent only ever holds "0" or "1".
        isAttent = attent == null || "0".equals(attent) ? "0" : "1";
        iv_attention.setImageResource("0".equals(isAttent) ? R.mipmap.guanzhu_2 : R.mipmap.yiguanzhu_2);
    }

    private void attend(final String type) {
        HttpUtils.getInstance().attentAnchor(author.getId(), type, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                // The new state is shown only when status is "0"; the info reload then refreshes
                // the follow state and counts from the server.
                if (jsonObject.get("status").toString().equals("0")) {
                    showAttent(type);
                    mPresenter.getShortUserInfo(author.getId());
                }
            }
        });
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        // A null reply leaves the header as it is.
        if (userInfo == null) return;
        showUser(userInfo.getNick_name(), userInfo.getAvatar(), userInfo.getIsattent());
        // Signature and age are set only when a profile is present; the counts are set regardless.
        if (userInfo.getProfile() != null) {
            signature_tv.setText(userInfo.getProfile().getSignature());
            age_tv.setText(userInfo.getProfile().getAge());
        }
        tv_zan.setText("获赞 " + userInfo.getLike_count());
        guanzhu_tv.setText("关注 " + userInfo.getAttent_count());
        fans_tv.setText("粉丝 " + userInfo.getFans_count());
    }

    @Override
    public void onBackPressed() {
        // Result code 1 with "author_id" and "type" is set only for a valid author; author is null
        // only when the extra was missing and the screen is closing.
        if (author != null) {
            Intent intent = new Intent();
            intent.putExtra("author_id", author.getId());
            intent.putExtra("type", isAttent);
            setResult(1, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
