/*
 * Shows one video's details and player. The video arrives in the launching intent under
 * "videoModel", and initView fills the header views from it. initData then asks the presenter for
 * full info and for related videos by keyword. The presenter answers through the HomeContract.View
 * callbacks. getVideoInfo replaces the shared video_model and builds the player, and the like and
 * collect results flip its flags. Closing works through the RxBus tag "video_play_closed":
 * whichever receiver gets it finishes this activity.
 */
package com.cymevio.comm.ui.act;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.labels.LabelsView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.belrotix.belrotix.utils.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.TitleDialog;
import com.cymevio.comm.dialog.VideoDialog;
import com.cymevio.comm.event.home.VideoPlayActivityEvent;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.TagDTO;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.VideoAdapter2;
import com.cymevio.comm.util.GridSpacingItemDecoration;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.TasksManager;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyStandardVideoController2;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放
 */
public class VideoPlayActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, VideoView.OnStateChangeListener, MyStandardVideoController2.HideLisenter {
    @BindView(R.id.video_player)
    public VideoView video_player;
    @BindView(R.id.labels)
    public LabelsView labels;
    @BindView(R.id.tv_movie_title)
    public TextView tv_movie_title;
    @BindView(R.id.iv_tumb)
    public ImageView iv_tumb;
    @BindView(R.id.iv_pause)
    public ImageView iv_pause;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.iv_like)
    public ImageView iv_like;//点赞
    @BindView(R.id.iv_collect)
    public ImageView iv_collect;
    @BindView(R.id.iv_down)
    public ImageView iv_down;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.rl_close)
    public RelativeLayout rl_close;
    @BindView(R.id.rl_iv_collect)
    public RelativeLayout rl_iv_collect;
    @BindView(R.id.rl_iv_down)
    public RelativeLayout rl_iv_down;
    @BindView(R.id.rl_iv_like)
    public RelativeLayout rl_iv_like;
    @BindView(R.id.rv_comment_video)
    public RecyclerView rv_comment_video;
    @BindView(R.id.tv_video_info)
    public TextView tv_video_info;
    @BindView(R.id.iv_vip)
    public ImageView iv_vip;
    @BindView(R.id.iv_ads)
    public ImageView iv_ads;
    @BindView(R.id.iv_collect_text)
    public TextView iv_collect_text;
    @BindView(R.id.iv_like_text)
    public TextView iv_like_text;
    @BindView(R.id.iv_down_text)
    public TextView iv_down_text;
    @BindView(R.id.rl_movie_back)
    public RelativeLayout rl_movie_back;

    /**
     * Created fresh on each initPlayer call and handed to the player only inside the Glide
     * callbacks, so it is unattached until the thumbnail load ends.
     */
    public MyStandardVideoController2 controller;
    public VideoDialog videoDialog;
    public VideoAdapter2 adapter;
    /**
     * Tracks the player mode reported to onPlayerStateChanged: true after PLAYER_NORMAL, false
     * after PLAYER_FULL_SCREEN.
     */
    public boolean isNormalScreen = true;
    /**
     * Set from TasksManager for the current video id in getVideoInfo, and set to true once a
     * download task is queued; it decides whether the download tap opens CacheActivity or starts a
     * new task.
     */
    public boolean isDownloaded = false;
    /**
     * The adapter is built around this exact list, so updates must mutate it in place rather than
     * assign a new list.
     */
    public List<Video> videoList = new ArrayList<>();
    /**
     * Starts as the intent's model and is replaced by the presenter's result in getVideoInfo;
     * every click handler and callback reads the current value.
     */
    private Video video_model;
    private boolean is_full = false;
    private String topic_id = "";
    private Banners bn_ads;
    private Animation mShowAnim, mHideAnim;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    private void initAnimate() {
        mShowAnim = new AlphaAnimation(0.0f, 1.0f);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1.0f, 0.0f);
        mHideAnim.setDuration(300);
    }

    /**
     * Two-column vertical grid of related videos backed by videoList. The decoration is added only
     * when none exists yet, so calling this again does not stack extra spacing. Item animations
     * are turned off.
     */
    private void initList() {
        adapter = new VideoAdapter2(videoList);
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        if (rv_comment_video.getItemDecorationCount() == 0) {
            rv_comment_video.addItemDecoration(new GridSpacingItemDecoration(0, 1));
        }
        rv_comment_video.setLayoutManager(manager);
        rv_comment_video.setHasFixedSize(true);
        rv_comment_video.setFocusable(false);
        rv_comment_video.setItemAnimator(null);
        rv_comment_video.setAdapter(adapter);
    }

    /**
     * Hides the thumbnail and loads the same thumbnail URL through Glide to use as the player
     * cover. Both Glide outcomes set up the player the same way; the only difference is the cover,
     * which is null when the load fails. The listeners are also attached right away, so state
     * changes are caught even before the image load finishes.
     */
    private void initPlayer() {
        iv_tumb.setVisibility(View.GONE);
        controller = new MyStandardVideoController2(context);
        Glide.with(this).applyDefaultRequestOptions(new RequestOptions().centerCrop()).load(UrlUtils.changeUrl(video_model.getThumb_url())).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // getVideoModel is read when the callback fires, so a model replaced after the
                // load began is the one played.
                controller.addDefaultControlComponent(video_player, getVideoModel(VideoPlayActivity.this).getTitle(), false, null);
                video_player.setVideoController(controller);
                video_player.setTag("VIDEO");
                video_player.setScreenScaleType(4);
                video_player.setPlayerFactory(IjkPlayerFactory.create());
                video_player.setUrl(UrlUtils.changeUrl(getVideoModel(VideoPlayActivity.this).getPlay_url()));
                video_player.pause();
                video_player.setOnStateChangeListener(VideoPlayActivity.this);
                controller.setHideLisenter(VideoPlayActivity.this);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                controller.addDefaultControlComponent(video_player, getVideoModel(VideoPlayActivity.this).getTitle(), false, resource);
                video_player.setVideoController(controller);
                video_player.setTag("VIDEO");
                video_player.setScreenScaleType(4);
                video_player.setPlayerFactory(IjkPlayerFactory.create());
                video_player.setUrl(UrlUtils.changeUrl(getVideoModel(VideoPlayActivity.this).getPlay_url()));
                video_player.pause();
                video_player.setOnStateChangeListener(VideoPlayActivity.this);
                controller.setHideLisenter(VideoPlayActivity.this);
            }
        });
        video_player.setOnStateChangeListener(this);
        controller.setHideLisenter(this);
    }

    /**
     * A null result is ignored and the intent's model stays in use. Otherwise the result becomes
     * video_model. Tags are shown with a "#" prefix, and the player is built only when a non-empty
     * play URL exists. Without one, the thumbnail stays and tapping it opens the VIP dialog
     * instead.
     */
    @Override
    public void getVideoInfo(Video video) {
        if (video == null) {
            return;
        }
        video_model = video;
        if (video.getTag() != null && video_model.getTag().size() != 0) {
            labels.setLabels(video_model.getTag(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                    return "#" + data.getTag_name();
                }
            });
        }
        if (video_model.getPlay_url() != null && !"".equals(video_model.getPlay_url())) {
            initPlayer();
        }
        // Keeps the keyword non-null so later getCorrelation calls from the refresh click never
        // pass null.
        if (TextUtils.isEmpty(video_model.getKeyword())) {
            video_model.setKeyword("");
        }
        // For example, a click count of 120 shows "120次播放".
        tv_count.setText(video_model.getClick_count() + "次播放");
        if (video_model.getLiked() == 0) {
            iv_like.setImageResource(R.mipmap.video_like);
        } else {
            iv_like.setImageResource(R.mipmap.video_like_pre);
        }
        if (video_model.getCollected() == 0) {
            iv_collect.setImageResource(R.mipmap.video_collect);
        } else {
            iv_collect.setImageResource(R.mipmap.video_collect_pre);
        }
        // The download icon state is refreshed only when a download URL exists; otherwise the icon
        // keeps whatever image it had.
        if (video_model.getDownload_url() != null && !"".equals(video_model.getDownload_url())) {
            isDownloaded = TasksManager.getImpl().isDownLoad(video_model.getId());
            if (isDownloaded) {
                iv_down.setImageResource(R.mipmap.video_download_pre);
            } else {
                iv_down.setImageResource(R.mipmap.video_download);
            }
        }
    }

    /**
     * Empty or null results are dropped, so the previous related list stays on screen. clear plus
     * addAll keeps the list the adapter already holds.
     */
    @Override
    public void getVideoList(ArrayList<Video> videos) {
        if (videos == null || videos.size() == 0) {
            return;
        }
        videoList.clear();
        videoList.addAll(videos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hide() {
        if (VideoPlayActivity.this.isFinishing()) {
            return;
        }
    }

    /**
     * Removes the download, collect and like actions: both the clickable rows and their icons.
     */
    @Override
    public void getHideView() {
        rl_iv_down.setVisibility(View.GONE);
        rl_iv_collect.setVisibility(View.GONE);
        rl_iv_like.setVisibility(View.GONE);
        iv_down.setVisibility(View.GONE);
        iv_like.setVisibility(View.GONE);
        iv_collect.setVisibility(View.GONE);
    }


    /**
     * Does nothing when initView found no model in the intent. Otherwise it requests full info by
     * id and related videos by keyword. initView has already made the keyword non-null at this
     * point.
     */
    @Override
    public void initData() {
        if (this.video_model != null) {
            mPresenter.getVideoInfo(this.video_model.getId());
            mPresenter.getCorrelation(video_model.getKeyword());
        }
    }

    /**
     * When login_result is true, the jump URL is opened with a plain VIEW intent, so any installed
     * handler, such as a browser, may take it. Otherwise a dialog points the user to customer
     * service. A null result does nothing.
     */
    @Override
    public void turnL8(TurnL8 result) {
        if (result == null) {
            return;
        }
        if (result.isLogin_result()) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(result.getJump_url()));
            startActivity(intent);
        } else {
            l8Dialog();
        }
    }

    /**
     * The presenter is created and attached, and the RxBus registration is made, before the model
     * check. So these still happen when the intent has no "videoModel", while the list, animations
     * and thumbnail setup after the early return are skipped. The RxBus registration is undone in
     * onDestroy.
     */
    @Override
    public void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        RxBus.get().register(this);
        hideTitle(true);
        tv_movie_title.setText("影片详情");
        // The title, count and time shown here come from the intent's copy; getVideoInfo later
        // refreshes only the count and icons.
        video_model = (Video) getIntent().getSerializableExtra("videoModel");
        //视频数据为空，退出
        if (video_model == null) {
            return;
        }
        if (TextUtils.isEmpty(video_model.getKeyword())) {
            video_model.setKeyword("");
        }
        tv_video_info.setText(video_model.getTitle());
        tv_count.setText(video_model.getClick_count() + "次播放");
        tv_time.setText(video_model.getCreate_time());

        iv_down.setVisibility(View.VISIBLE);
        iv_like.setVisibility(View.VISIBLE);
        iv_collect.setVisibility(View.VISIBLE);

        initAnimate();
        initList();
        Glide.with(this).applyDefaultRequestOptions(new RequestOptions().centerCrop()).load(UrlUtils.changeUrl(video_model.getThumb_url())).into(iv_tumb);
        iv_pause.setVisibility(View.VISIBLE);

    }

    /**
     * Routes taps by view id. Collect and like send the opposite of the current flag ("1" when it
     * is 0, "0" otherwise). The local flag is flipped only when the presenter calls back, so
     * repeated fast taps are filtered by isFastClick rather than by local state.
     */
    @OnClick({2131297181, 2131297736, 2131297734, 2131297735, 2131296939, 2131297676, 2131297684, 2131297753})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_movie_back:
                finish();
                break;
            case R.id.rl_close:
                // Posts the close event instead of finishing directly. This activity's own
                // subscriber then calls finish, and so does any other registered subscriber of
                // that tag.
                RxBus.get().post("video_play_closed", new VideoPlayActivityEvent());
                break;

            // Shows the dialog only when there is no usable play URL. With a URL, the tap does
            // nothing here, because playback is driven by the player built in initPlayer.
            case R.id.iv_tumb:
                //如果没url处地址则显示跳转弹框
                if (video_model.getPlay_url() == null) {
                    showDialog();
                    break;
                }
                if ("".equals(video_model.getPlay_url())) {
                    showDialog();
                    break;
                }
                break;
            case R.id.rl_change:
                mPresenter.getCorrelation(video_model.getKeyword());
                break;

            // Requires a non-empty play URL and allow_download equal to 1. An already-downloaded
            // video opens the cache screen. Otherwise storage permissions are requested, and only
            // on grant is a task queued with the download URL and the icon marked.
            case R.id.rl_iv_down:
                if (video_model.getPlay_url() == null) break;
                if (video_model.getPlay_url().equals("")) break;
                if (video_model.getAllow_download() == 1) {
                    if (isDownloaded) {
                        AppManager.getAppManager().startActivity(CacheActivity.class);
                        break;
                    }
                    new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                        if (aBoolean) {
                            TasksManager.getImpl().addDownLoadTask(UrlUtils.changeUrl(video_model.getDownload_url()), video_model);
                            iv_down.setImageResource(R.mipmap.video_download_pre);
                            isDownloaded = true;
                            ToastUtils.showT("影片以加入缓存列表");
                        } else {
                            ToastUtils.showT("您拒绝了下载用的权限,暂时无法下载");
                        }
                    });

                } else {
                    ToastUtils.showT("当前影片不允许缓存");
                }
                break;
            case R.id.rl_iv_collect:
                if (MyUserInstance.getInstance().isFastClick()) break;
                if (video_model.getCollected() == 0) mPresenter.collectVideoforVideo(video_model.getId(), "1");
                else mPresenter.collectVideoforVideo(video_model.getId(), "0");
                break;
            case R.id.rl_iv_like:
                if (MyUserInstance.getInstance().isFastClick()) break;
                if (video_model.getLiked() == 0) mPresenter.likeVideoforVideo(video_model.getId(), "1");
                else mPresenter.likeVideoforVideo(video_model.getId(), "0");
                break;
            case R.id.iv_vip:
                showDialog();
                break;
            case R.id.iv_ads:
                mPresenter.turnL8();
                break;
        }
    }

    /**
     * Flips the collected flag based on its value before the request. The toast appears only when
     * the video becomes collected, so un-collecting is silent.
     */
    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        if (video_model.getCollected() == 0) {
            video_model.setCollected(1);
            iv_collect.setImageResource(R.mipmap.video_collect_pre);
            ToastUtils.showT("已收藏，可在“我的”页面查看哦～");
        } else {
            video_model.setCollected(0);
            iv_collect.setImageResource(R.mipmap.video_collect);
        }
    }

    /**
     * Same toggle pattern as collecting: the liked flag and icon flip, and the thank-you toast
     * appears only when a like is added.
     */
    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        if (video_model.getLiked() == 0) {
            video_model.setLiked(1);
            iv_like.setImageResource(R.mipmap.video_like_pre);
            ToastUtils.showT("点赞成功，感谢推荐～");
        } else {
            video_model.setLiked(0);
            iv_like.setImageResource(R.mipmap.video_like);
        }
    }

    /**
     * Pauses playback whenever the activity leaves the foreground; nothing here resumes it on
     * return.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (video_player != null) {
            video_player.pause();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {

    }

    /**
     * Any reported player state hides the pause overlay shown in initView. Callbacks that arrive
     * while the activity is finishing are ignored, so views are not touched during teardown.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        Log.e(TAG, "playerState:" + playerState);
        if (VideoPlayActivity.this.isFinishing()) {
            return;
        }
        iv_pause.setVisibility(View.GONE);
        switch (playerState) {
            // PLAYER_NORMAL restores the scale type used at setup (4). PLAYER_FULL_SCREEN switches
            // to the default for full screen. Other states only hide the pause icon.
            case VideoView.PLAYER_NORMAL:// 普通播放器
                controller.isShowing();
                video_player.setScreenScaleType(4);
                isNormalScreen = true;
                break;
            case VideoView.PLAYER_FULL_SCREEN:// 全屏播放器
                video_player.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                isNormalScreen = false;
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Unregisters from RxBus first so no close event reaches a dying activity. It then releases
     * what VideoViewManager holds under the tag "VIDEO" before the base teardown.
     */
    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        VideoViewManager.instance().releaseByTag("VIDEO");
        super.onDestroy();
    }

    /**
     * Builds a non-cancelable notice whose single button opens WebChatActivity. That screen loads
     * the service URL from the user config under the title "在线客服". The dialog is dismissed after
     * the chat screen is started.
     */
    private void l8Dialog() {
        TitleDialog.Builder builder = new TitleDialog.Builder(context);
        builder.create();
        builder.setTitle("温馨提示");
        builder.setContent("无法跳转游戏页面，请联系客服!");
        builder.setSubmitText("确定");
        builder.setOnSubmit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebChatActivity.class);
                // Relies on the user config being loaded; the chain of getters is followed without
                // null checks.
                intent.putExtra("jump_url", MyUserInstance.getInstance().getUserConfig().getConfig().getService_url());
                intent.putExtra("title", "在线客服");
                startActivity(intent);
                builder.livePriceDialog.dismiss();
            }
        });
        builder.setCanCancel(false);
        builder.livePriceDialog.show();
    }

    /**
     * Creates the VIP dialog once and reuses it. Showing is skipped while it is already visible,
     * so repeated taps do not stack dialogs.
     */
    private void showDialog() {
        if (videoDialog == null) {
            videoDialog = new VideoDialog(this);
        }
        if (!videoDialog.isShowing()) {
            videoDialog.show();
        }
    }

    /**
     * Receives the close event posted from the rl_close tap and ends this screen.
     */
    @Subscribe(tags = {
            @Tag("video_play_closed")
    })
    public void setVideoPlayActivityEvent(VideoPlayActivityEvent event) {
        finish();
    }

    /**
     * Reapplies the dark status bar icon setting each time window focus changes, for example after
     * a dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        setAndroidNativeLightStatusBar(false);
    }

    @Override
    public void show() {
        if (VideoPlayActivity.this.isFinishing()) {
            return;
        }
    }

    /**
     * Static accessor for the current model. The anonymous Glide target uses it to read
     * video_model from the activity at callback time.
     */
    public static Video getVideoModel(VideoPlayActivity videoPlayActivity) {
        return videoPlayActivity.video_model;
    }

}
