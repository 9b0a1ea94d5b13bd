/*
 * Plays one cached video, passed in through the launching Intent under the key "videoModel", with
 * a title bar that fades in and out along with the player's controls. initView attaches the
 * presenter, reads the VideoCache, then sets up the player and the fade animations. The controller
 * calls show and hide, player state changes switch the bar between normal and full-screen
 * behaviour, and titleShown is the state they share. Lifecycle callbacks pause, resume and release
 * the player through its "VIDEO" tag, and each HomeContract.View callback hands its data, with
 * this activity, to a static HomeViewUpdater handler.
 */
package com.cymevio.comm.ui.act;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChatGiftBean;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.DiamondTotal;
import com.cymevio.comm.model.entity.HomeRecData;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.NewestNoticeBean;
import com.cymevio.comm.model.entity.PersonalAnchorInfo;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.model.entity.VideoCache;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.widget.MyStandardVideoController2;

import java.util.ArrayList;

/**
 * One object is the presenter's view, the VideoView's state listener and the controller's hide
 * listener, so all three sources of callbacks land here and share the fields below.
 */
public class CacheVideoPlayActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View,
        VideoView.OnStateChangeListener, MyStandardVideoController2.HideLisenter {

    /**
     * Set from the Intent extra in initView; if the extra is missing it stays null, and the
     * player, animations, title text and close button are then never set up.
     */
    public VideoCache videoCache;

    /**
     * These four views are assigned by id through CacheVideoPlayActivity_ViewBinding and set back
     * to null by its unbind.
     */
    @BindView(R.id.video_player)
    public VideoView video_player;
    @BindView(R.id.ll_title)
    public LinearLayout ll_title;
    @BindView(R.id.rl_close)
    public RelativeLayout rl_close;
    @BindView(R.id.tv_title_video)
    public TextView tv_title_video;

    /**
     * Built only in initAnimate, which runs only when a VideoCache was found; show and hide start
     * them on the title bar.
     */
    private Animation mShowAnim, mHideAnim;
    public MyStandardVideoController2 videoController;
    public String statusText = "";
    /**
     * Whether show may fade the title bar in: onPlayerStateChanged sets it true in normal mode and
     * false in full screen.
     */
    public boolean titleShown = true;

    /**
     * Called by the controller when its controls hide; the bar fades out and the hide animation's
     * end listener then sets it GONE. Nothing runs once the activity is finishing.
     */
    @Override
    public void hide() {
        if (isFinishing())
            return;
        ll_title.startAnimation(mHideAnim);

    }

    /**
     * Uses mPresenter, which is created and attached in initView, so it relies on initView having
     * run first.
     */
    @Override
    public void initData() {
        mPresenter.getRecData();
    }

    // HomeContract.View callbacks are forwarded to the shared HomeViewUpdater handlers.
    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    /**
     * Layout whose views are bound by id to the four view fields.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_cache_video_play;
    }

    @Override
    public void initView() {
        // The presenter is attached before the early return below, so it exists whether or not a
        // video was passed in.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        // The extra must be a Serializable VideoCache: if it is absent the result is null, and if
        // it is another Serializable type the cast throws ClassCastException.
        videoCache = (VideoCache) getIntent().getSerializableExtra("videoModel");
        if (videoCache == null)
            return;
        initPlayer();
        initAnimate();
        tv_title_video.setText(videoCache.getTitle());
        // The close button only finishes the activity; the player is released later in onDestroy.
        rl_close.setOnClickListener((view) -> finish());

    }

    /**
     * Both fades last 300 ms. An AlphaAnimation only changes how the view is drawn, so the
     * listeners set the real visibility when each fade ends: VISIBLE after the show fade, GONE
     * after the hide fade.
     */
    private void initAnimate() {
        mShowAnim = new AlphaAnimation(0.0f, 1.0f);
        mHideAnim = new AlphaAnimation(1.0f, 0.0f);
        mShowAnim.setDuration(300);
        mHideAnim.setDuration(300);
        mShowAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_title.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mHideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_title.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Connects a MyStandardVideoController2 to the VideoView, gives it the cached title and the
     * app logo, points the player at the cached file's path with an Ijk player factory, and starts
     * playback. The "VIDEO" tag set here is the key onDestroy uses to release this player through
     * VideoViewManager.
     */
    private void initPlayer() {
        videoController = new MyStandardVideoController2(context);
        videoController.addDefaultControlComponent(video_player, videoCache.getTitle(), false, getDrawable(R.mipmap.logo));
        video_player.setVideoController(videoController);
        video_player.setTag("VIDEO");
        video_player.setUrl(videoCache.getPath());
        video_player.setPlayerFactory(IjkPlayerFactory.create());
        video_player.start();
        // Both listeners are registered after start, so player-mode changes and the controller's
        // show/hide calls reach this activity from then on.
        video_player.setOnStateChangeListener(this);
        videoController.setHideLisenter(this);

    }

    /**
     * Keeps the title bar in step with the screen mode. In normal mode the bar reappears only if
     * the controller is showing its controls. In full screen it is hidden at once. For example,
     * entering full screen with controls visible sets the bar GONE and titleShown false; a later
     * show call then does nothing until PLAYER_NORMAL sets titleShown true again. Other states
     * change nothing.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        if (isFinishing())
            return;
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                if (videoController.isShowing()) {
                    ll_title.setVisibility(View.VISIBLE);
                }
                titleShown = true;
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                ll_title.setVisibility(View.GONE);
                titleShown = false;
                break;
        }

    }

    @Override
    public void onPlayStateChanged(int playState) {

    }

    /**
     * Playback is paused while the activity is in the background and continued in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        video_player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        video_player.resume();
    }

    /**
     * The player is released by the same "VIDEO" tag that initPlayer set, before the base class
     * tears the activity down.
     */
    @Override
    public void onDestroy() {
        VideoViewManager.instance().releaseByTag("VIDEO");
        super.onDestroy();
    }

    /**
     * Reapplies the status-bar setting on every focus change, whether focus is gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        setAndroidNativeLightStatusBar(false);
    }

    /**
     * Called by the controller when its controls appear. The fade-in runs only while titleShown is
     * true, so the bar stays hidden in full screen. Visibility is set before the fade starts,
     * because a GONE view would not draw the animation.
     */
    @Override
    public void show() {
        if (isFinishing())
            return;
        if (titleShown) {
            ll_title.setVisibility(View.VISIBLE);
            ll_title.startAnimation(mShowAnim);
        }

    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.setWithdrawlog(this, list);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.setWithdrawlogAgent(this, list);
    }

    @Override
    public void setUserInfo(UserRegist info) {
        HomeViewUpdater.setUserInfo(this, info);
    }

    @Override
    public void setWatchInfo(UserRegist info) {
        HomeViewUpdater.setWatchInfo(this, info);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.setUserLike(this, list);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.setListByUser(this, list);
    }

    @Override
    public void checkAttent(BaseResponse info) {
        HomeViewUpdater.checkAttent(this, info);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.setLivelog(this, list);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.setProfitLog(this, list);
    }

    @Override
    public void getHotLives(BaseResponse response) {
        HomeViewUpdater.getHotLives(this, response);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.getCollection(this, list);
    }

    @Override
    public void getAccount(AccountBean info) {
        HomeViewUpdater.getAccount(this, info);
    }

    @Override
    public void getTaglist(ArrayList list) {
        HomeViewUpdater.getTaglist(this, list);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.getListByTag(this, list);
    }

    @Override
    public void getRandomList(BaseResponse info) {
        HomeViewUpdater.getRandomList(this, info);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.setManagedRooms(this, list);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.getVideoList(this, list);
    }

    @Override
    public void setInviteList(Invite info) {
        HomeViewUpdater.setInviteList(this, info);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeViewUpdater.getUserWatchTrendLog(this, list);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.getUserWatchVideoLog(this, list);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, list);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean info) {
        HomeViewUpdater.getNewestNotice(this, info);
    }

    @Override
    public void addWatchLog(BaseResponse info) {
        HomeViewUpdater.addWatchLog(this, info);
    }

    @Override
    public void getRecData(HomeRecData info) {
        HomeViewUpdater.getRecData(this, info);
    }

    @Override
    public void getHomeScrollAd(BaseResponse info) {
        HomeViewUpdater.getHomeScrollAd(this, info);
    }

    @Override
    public void getPlayPageAd(Banners info) {
        HomeViewUpdater.getPlayPageAd(this, info);
    }

    @Override
    public void getHomePopAd(BaseResponse info) {
        HomeViewUpdater.getHomePopAd(this, info);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.getRechargeLog(this, list);
    }

    @Override
    public void getBankList(ArrayList list) {
        HomeViewUpdater.getBankList(this, list);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.getGoldList(this, list);
    }

    /**
     * This callback and the other type-taking ones below pass their type string on unchanged, so
     * only the handler gives each type its meaning.
     */
    @Override
    public void getDiamondList(String type, ArrayList list) {
        HomeViewUpdater.getDiamondList(this, type, list);
    }

    @Override
    public void getDiamondTotal(String type, DiamondTotal info) {
        HomeViewUpdater.getDiamondTotal(this, type, info);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.getVideoListByTag(this, list);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.getDriftButton(this, list);
    }

    @Override
    public void attentAnchor(BaseResponse info) {
        HomeViewUpdater.attentAnchor(this, info);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.getHotVideos(this, list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.getShortVideoHotList(this, list);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.getHotTag(this, list);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.getShortVideoDetail(this, list);
    }

    @Override
    public void buyGuard(BaseResponse info) {
        HomeViewUpdater.buyGuard(this, info);
    }

    @Override
    public void getGuardInfo(BaseResponse info) {
        HomeViewUpdater.getGuardInfo(this, info);
    }

    /**
     * Overloaded by sendSuccess(String) further down; the two are told apart only by their
     * parameters, and each calls a different handler.
     */
    @Override
    public void sendSuccess(String file, ChatGiftBean chatMessage) {
        HomeViewUpdater.sendSuccess(this, file, chatMessage);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.setRoomManager(this, list);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.setMyshort(this, list);
    }

    @Override
    public void setShortUserInfo(UserInfo info) {
        HomeViewUpdater.setShortUserInfo(this, info);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.getConfigActivityList(this, list);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.getActivityList(this, list);
    }

    @Override
    public void attentGroup(BaseResponse info) {
        HomeViewUpdater.attentGroup(this, info);
    }

    @Override
    public void getGuardianList(BaseResponse info) {
        HomeViewUpdater.getGuardianList(this, info);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.setGroupPageList(this, list);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.getCollectionShort(this, list);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo info) {
        HomeViewUpdater.getChannelAgentInfo(this, info);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList list) {
        HomeViewUpdater.getChannelInviteList(this, type, list);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.setGroupList(this, list);
    }

    @Override
    public void setGroupInfo(Circle info) {
        HomeViewUpdater.setGroupInfo(this, info);
    }

    @Override
    public void getChannelInviteCount(String type, ChannelInviteCount info) {
        HomeViewUpdater.getChannelInviteCount(this, type, info);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.setMoment(this, list);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.setMomentCommentReplys(this, list);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.getMomentListByTag(this, list);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend info) {
        HomeViewUpdater.setTuiJianMoment(this, info);
    }

    @Override
    public void likeMoment(BaseResponse info) {
        HomeViewUpdater.likeMoment(this, info);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean info) {
        HomeViewUpdater.unlikeMoment(this, info);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void likeComment(BaseResponse info) {
        HomeViewUpdater.likeComment(this, info);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.setAttentUser(this, list);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.getTopicList(this, list);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.getNotice(this, list);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeViewUpdater.getTopicVideoList(this, list);
    }

    @Override
    public void collectMoment(BaseResponse info) {
        HomeViewUpdater.collectMoment(this, info);
    }

    @Override
    public void getLivesByCategory(BaseResponse info) {
        HomeViewUpdater.getLivesByCategory(this, info);
    }

    @Override
    public void getVideoInfo(Video info) {
        HomeViewUpdater.getVideoInfo(this, info);
    }

    @Override
    public void getVideoInfov2(Video2 info) {
        HomeViewUpdater.getVideoInfov2(this, info);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void likeVideoforVideo(BaseResponse info) {
        HomeViewUpdater.likeVideoforVideo(this, info);
    }

    @Override
    public void collectVideoforVideo(BaseResponse info) {
        HomeViewUpdater.collectVideoforVideo(this, info);
    }

    /**
     * From here on, several callbacks call handlers whose names differ from the callback's own,
     * for example showNoMoreData here; the call in each body decides which handler runs, not the
     * callback's name.
     */
    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.setNotalk(this, list);
    }

    @Override
    public void sendSuccess(String file) {
        HomeViewUpdater.showTopicName(this, file);
    }

    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void getHomeVideos(RecommentVideo info) {
        HomeViewUpdater.showRecommendVideo(this, info);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo info) {
        HomeViewUpdater.setPersonalAnchorInfo(this, info);
    }

    @Override
    public void setGiftList(ArrayList giftBeans) {
        HomeViewUpdater.setGiftList(this, giftBeans);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void getList(BaseResponse response) {
        HomeViewUpdater.showGiftResult(this, response);
    }

    @Override
    public void getComments(BaseResponse response) {
        HomeViewUpdater.showSettingResult(this, response);
    }

    @Override
    public void setMomentDetail(ArrayList response) {
        HomeViewUpdater.showStickerList(this, response);
    }

    @Override
    public void setAnchorWorks(ArrayList anchorWorks) {
        HomeViewUpdater.showMessageList(this, anchorWorks);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void turnL8(TurnL8 l8) {
        HomeViewUpdater.turnL8(this, l8);
    }

}
