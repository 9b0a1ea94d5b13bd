/*
 * Runs a landscape live room built from the HotLive in the intent. initView gives each of the
 * three tab fragments its own arguments from that HotLive and ties the pager's page changes to the
 * tab highlight. initData then sends two requests that run side by side: one asks whether the room
 * may play, and one asks whether the user follows the anchor. The static helpers also take another
 * room as their target, and the vertical room calls playWhenAllowed with its own player and
 * loading cover. The follow state lives in isAttent, which changes only through showAttent after a
 * server answer, and follow() reads it to decide whether to follow or unfollow.
 */
package com.cymevio.comm.ui.act;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belrotix.belrotix.base.BasePresenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.dialog.ShareDialog;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.AnchorFragment;
import com.cymevio.comm.ui.fragment.ChatFragment;
import com.cymevio.comm.ui.fragment.ContributionFragment;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 横屏直播间 (HotLive orientation "1", extra "studio_info"): the player on top, then the tabs
 * 聊天 / 主播 / 贡献榜 over a pager of ChatFragment, AnchorFragment and ContributionFragment. The
 * room's pull_url goes to the player (the LiteAV stand-in, so no stream is shown) once
 * liveCheckCanPlay allows it.
 */
public class SuperPlayerActivity extends BaseMvpActivity<BasePresenter> implements SuperPlayerContrat.FollowView {

    public SuperPlayerView mSuperPlayerView;
    public ViewPager myViewPager;
    public TextView chat_tv;
    public View line1;
    public TextView anchor_tv;
    public View line2;
    public TextView contribution_tv;
    public View line3;
    public RelativeLayout title_bar;
    public TextView tv_gift_info;
    public TextView attention_tv;
    public RelativeLayout group_1;
    public RelativeLayout root;
    public ImageView iv_floating_ads;

    /**
     * Set in initView and read by initData and onClick. Without the "studio_info" extra, initView
     * fails at getLiveid.
     */
    private HotLive hotLive;
    /**
     * "1" while the user follows the anchor.
     */
    private String isAttent = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_super_player;
    }

    @Override
    public void initView() {
        hideTitle(true);
        hotLive = (HotLive) getIntent().getSerializableExtra("studio_info");

        List<Fragment> fragments = new ArrayList<>();
        ChatFragment chatFragment = new ChatFragment();
        Bundle chatArgs = new Bundle();
        // The chat page gets the live id and the anchor, the anchor page gets only the anchor, and
        // the ranking page gets the live id under "id".
        chatArgs.putString("liveid", hotLive.getLiveid());
        chatArgs.putSerializable("anchor", hotLive.getAnchor());
        chatFragment.setArguments(chatArgs);
        fragments.add(chatFragment);
        AnchorFragment anchorFragment = new AnchorFragment();
        Bundle anchorArgs = new Bundle();
        anchorArgs.putSerializable("anchor", hotLive.getAnchor());
        anchorFragment.setArguments(anchorArgs);
        fragments.add(anchorFragment);
        ContributionFragment contributionFragment = new ContributionFragment();
        Bundle rankArgs = new Bundle();
        rankArgs.putString("id", hotLive.getLiveid());
        contributionFragment.setArguments(rankArgs);
        fragments.add(contributionFragment);

        // With three pages, a limit of 2 keeps every fragment alive, so switching tabs does not
        // recreate the chat.
        myViewPager.setOffscreenPageLimit(2);
        // The order of the list sets the page indices: 0 chat, 1 anchor, 2 ranking. showTab and
        // onClick use the same indices.
        myViewPager.setAdapter(new PalyTabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        myViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        // ViewPager does not call onPageSelected for its first page, so the first tab is
        // highlighted here by hand.
        showTab(0);
    }

    /**
     * Plays the room's pull_url in the player once the server allows it, then hides the room's loading cover (if
     * any): a paid room plays only once its ticket is bought; the server's refusal is shown and the room left.
     */
    static void playWhenAllowed(final Activity room, final SuperPlayerView player, final HotLive live, final View cover) {
        // Only onSuccess is overridden, so if the request fails, nothing plays and the cover stays
        // as it is.
        HttpUtils.getInstance().liveCheckCanPlay(live.getLiveid(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // When swtichStatus rejects the answer, the room is closed instead of playing.
                if (HttpUtils.getInstance().swtichStatus(HttpUtils.getInstance().check(response))) {
                    SuperPlayerModel model = new SuperPlayerModel();
                    // The pull_url goes through UrlUtils.changeUrl before it reaches the player.
                    model.url = UrlUtils.changeUrl(live.getPull_url());
                    model.title = live.getTitle();
                    player.playWithModel(model);
                    // This landscape room passes a null cover, and the vertical room passes its
                    // rl_loading.
                    if (cover != null) {
                        cover.setVisibility(View.GONE);
                    }
                } else {
                    room.finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The two requests are not ordered, so either answer may arrive first.
        playWhenAllowed(this, mSuperPlayerView, hotLive, null);
        checkFollow(hotLive.getAnchor().getId(), this);
    }

    @Override
    public void onDestroy() {
        // The player is reset before the activity is torn down, so playback stops with the room.
        if (mSuperPlayerView != null) {
            mSuperPlayerView.resetPlayer();
        }
        super.onDestroy();
    }

    /**
     * Asks the server whether the user follows the anchor and shows it on the follow button.
     */
    public static void checkFollow(String anchorId, final SuperPlayerContrat.FollowView view) {
        HttpUtils.getInstance().checkAttent(anchorId, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(object)) {
                    // The "isattent" value goes to showAttent, where "1" shows the anchor as
                    // followed.
                    view.showAttent(object.getJSONObject("data").getString("isattent"));
                }
            }
        });
    }

    /**
     * Follows the anchor, or unfollows while followed; the button shows the change once the server takes it.
     */
    public static void follow(String anchorId, String isAttent, final SuperPlayerContrat.FollowView view) {
        // The request type flips the current state: "1" sends "0" to unfollow, and any other value
        // sends "1". For example, with isAttent "0" the request sends "1", and on success
        // showAttent("1") makes the next tap send "0".
        final String type = "1".equals(isAttent) ? "0" : "1";
        HttpUtils.getInstance().attentAnchor(anchorId, type, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(object)) {
                    // The state changes only after the server accepts the request. After a
                    // failure, isAttent and the button stay the same, so the next tap sends the
                    // same type again.
                    view.showAttent(type);
                }
            }
        });
    }

    /**
     * The room's share sheet: the app's download page; its report entry reports the anchor (its default type "1").
     */
    public static void share(Context context, String anchorId) {
        ShareDialog.Builder builder = new ShareDialog.Builder(context);
        // The share link is read from the user config, which must already be loaded.
        builder.setShare_url(MyUserInstance.getInstance().getUserConfig().getConfig().getDl_web_url());
        builder.setId(anchorId);
        builder.create().show();
        builder.hideCollect();
    }

    private void showTab(int position) {
        // These arrays use the same indices as the pager pages.
        TextView[] tabs = {chat_tv, anchor_tv, contribution_tv};
        View[] lines = {line1, line2, line3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.color_9C7EF3 : R.color.color_666666));
            // INVISIBLE keeps each line's space in the layout, so the tabs do not shift when the
            // selection changes.
            lines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void showAttent(String attent) {
        // The value is stored so that the next follow() call knows which way to switch.
        isAttent = attent;
        attention_tv.setText("1".equals(attent) ? "已关注" : "关注");
    }

    public void onClick(View view) {
        // A tab tap only moves the pager, and onPageSelected then updates the highlight. View ids
        // not listed here do nothing.
        switch (view.getId()) {
            case R.id.chat_tv:
                myViewPager.setCurrentItem(0);
                break;
            case R.id.anchor_tv:
                myViewPager.setCurrentItem(1);
                break;
            case R.id.contribution_tv:
                myViewPager.setCurrentItem(2);
                break;
            case R.id.attention_tv:
                follow(hotLive.getAnchor().getId(), isAttent, this);
                break;
            case R.id.iv_share:
                share(this, hotLive.getAnchor().getId());
                break;
        }
    }
}
