/*
 * Shows one video's detail screen. It takes a Video summary from the "videoModel" intent extra,
 * fills in title, count and thumbnail, and asks the presenter for related videos by keyword; every
 * onResume it fetches the full Video2 detail. That detail, kept in video_model2, decides whether
 * the buy panel shows or a play check runs, and it sets the tag labels and the like, collect and
 * download icons. Most click handlers do nothing until video_model2 has arrived. Purchase, share
 * and reward flows go straight through HttpUtils callbacks. Closing goes out as an RxBus
 * "video_play_closed" event that this activity also receives.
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
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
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
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belrotix.belrotix.utils.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.TitleDialog;
import com.cymevio.comm.dialog.Video2Dialog;
import com.cymevio.comm.dialog.VideoPlayActivity2BuyVideoDialog;
import com.cymevio.comm.event.home.VideoPlayActivityEvent;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.TagDTO;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.VideoAdapter2;
import com.cymevio.comm.util.CustomToast;
import com.cymevio.comm.util.GridSpacingItemDecoration;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.TasksManager;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyStandardVideoController2;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, as the VideoView state listener, and as the controller's hide
 * listener, whose getHideView callback removes the action buttons.
 */
public class VideoPlayActivity2  extends BaseMvpActivity<HomePresenter> implements HomeContract.View , VideoView.OnStateChangeListener, MyStandardVideoController2.HideLisenter  {
    /**
     * Created on first use in BuyDialog and reused after that.
     */
    public Video2Dialog videoDialog;
    /**
     * Created in showDialog with the first video_model2; later openings pass the current detail
     * through setVideo2.
     */
    public VideoPlayActivity2BuyVideoDialog buyVideoDialog;
    private boolean is_full = false;
    @BindView(R.id.iv_collect)
    public ImageView iv_collect;
    @BindView(R.id.iv_ads)
    public ImageView iv_ads;
    @BindView(R.id.iv_like)
    public ImageView iv_like;
    @BindView(R.id.iv_down)
    public ImageView iv_down;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.tv_info)
    public TextView tv_info;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.iv_collect_text)
    public TextView iv_collect_text;
    @BindView(R.id.iv_like_text)
    public TextView iv_like_text;
    @BindView(R.id.iv_down_text)
    public TextView iv_down_text;
    @BindView(R.id.rl_forever_buy)
    public RelativeLayout rl_forever_buy;
    @BindView(R.id.rl_iv_like)
    public RelativeLayout rl_iv_like;
    @BindView(R.id.rl_iv_collect)
    public RelativeLayout rl_iv_collect;
    @BindView(R.id.rl_iv_down)
    public RelativeLayout rl_iv_down;
    @BindView(R.id.rl_vip)
    public RelativeLayout rl_vip;
    @BindView(R.id.rl_close)
    public RelativeLayout rl_close;

    @BindView(R.id.iv_pause)
    public ImageView iv_pause;
    @BindView(R.id.tv_movie_title)
    public TextView tv_movie_title;
    @BindView(R.id.rl_movie_back)
    public RelativeLayout rl_movie_back;
    private Animation mShowAnim;
    private Animation mHideAnim;
    /**
     * Summary from the intent extra; its id drives the detail request and its keyword the first
     * related-video request.
     */
    private Video video_model;
    @BindView(R.id.video_player)
    public VideoView video_player;
    @BindView(R.id.iv_tumb)
    public ImageView iv_tumb;

    @BindView(R.id.iv_vip)
    public ImageView iv_vip;
    @BindView(R.id.rv_comment_video)
    public RecyclerView rv_comment_video;
    @BindView(R.id.ll_is_buy)
    public LinearLayout ll_is_buy;
    @BindView(R.id.tv_video_info)
    public TextView tv_video_info;
    /**
     * 标签
     */
    @BindView(R.id.labels)
    public LabelsView labels;
    /**
     * Assigned only in initPlayer, so it stays null until a play check succeeds.
     */
    public MyStandardVideoController2 controller;
    private Banners bn_ads;
    public VideoAdapter2 adapter;
    /**
     * Taken from TasksManager in getVideoInfov2 and set true once a download is queued; when true,
     * the download button opens CacheActivity instead.
     */
    public boolean isDownloaded = false;
    /**
     * Backing list handed to the adapter; getVideoList replaces its contents in place so the
     * adapter keeps the same reference.
     */
    public List<Video> videoList = new ArrayList<>();
    /**
     * Created on first use when the play check returns status 1003; hidden on pause and dropped on
     * destroy.
     */
    private CustomToast customToast;
    /**
     * Full detail from the server; null until the first getVideoInfov2 callback, so handlers check
     * it before use.
     */
    private Video2 video_model2;
    private String topic_id = "";
    @Override
    public void initView() {
        // Presenter attachment and RxBus registration happen before the early return below, so
        // onDestroy's unregister always has a matching register.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        RxBus.get().register(this);
        hideTitle(true);
        tv_movie_title.setText("影片详情");
        video_model = (Video) getIntent().getSerializableExtra("videoModel");
        // With no extra the screen keeps only its title; initData and onResume check the same
        // field and send no requests.
        if(video_model==null){
            return;
        }
        // Turns a null or empty keyword into "" because initData passes it straight to
        // getCorrelation.
        if(TextUtils.isEmpty(video_model.getKeyword())){
            video_model.setKeyword("");
        }
        tv_video_info.setText(video_model.getTitle());
        // Shows the summary's collect_count for now; getVideoInfov2 later overwrites it with the
        // detail's click count.
        tv_count.setText((video_model.getCollect_count()) + "次播放");
        tv_time.setText(video_model.getCreate_time());
        iv_down.setVisibility(View.VISIBLE);
        iv_like.setVisibility(View.VISIBLE);
        iv_collect.setVisibility(View.VISIBLE);
        initAnimate();
        initList();
        // The thumbnail acts as a cover until initPlayer hides iv_tumb.
        Glide.with(this)
                .applyDefaultRequestOptions(new RequestOptions().centerCrop())
                .load(UrlUtils.changeUrl(video_model.getThumb_url()))
                .into(iv_tumb);
        iv_pause.setVisibility(View.VISIBLE);
    }
    @Override
    public void initData() {
        if(video_model!=null){
            mPresenter.getCorrelation(video_model.getKeyword());
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play2;
    }
    /**
     * Fetches agent info and, on a successful status, shares title + invite_url + content as plain
     * text. The same text is used as the chooser title. Request code 8899 sends the result to
     * onActivityResult.
     */
    private void ShareUrl() {
        HttpUtils.getInstance().getAgentInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject e = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(e)){
                    String title = "乐看-颜值主播等你来撩\n\n";
                    String content = "\n\n邀您下载超好看的直播APP,颜值主播等你来撩\n";
                    String targeturl = e.getJSONObject("data").getString("invite_url");

                    String text = title+targeturl+content;
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    //设置分享列表的标题，并且每次都显示分享列表
                    startActivityForResult(Intent.createChooser(shareIntent, text), 8899);
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 8899 the share-reward request goes out whatever resultCode the chooser returns; its
        // message is shown only on a successful status.
        switch (requestCode){
            case 8899:
                HttpUtils.getInstance().shareWinGold(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                       JSONObject e = HttpUtils.getInstance().check(response);
                        if (HttpUtils.getInstance().swtichStatus(e)){
                         ToastUtils.showT(e.getString("msg"));
                        }
                    }
                });
                break;
        }
    }


    @OnClick({2131297181, 2131297736, 2131297734, 2131297735, 2131296939, 2131297676, 2131297684, 2131297846,
            2131297714, 2131297753})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ads:
                mPresenter.turnL8();
                break;
            case R.id.rl_iv_down:
                // Download needs a non-null, non-empty play URL, even though the task itself uses
                // getDownloadUrl.
                if (video_model2 == null || video_model2.getPlayUrl() == null) {
                    return;
                }
                if (video_model2.getPlayUrl().equals("")) {
                    return;
                }
                // Only allowDownload == 1 permits caching; any other value shows the not-allowed
                // toast.
                if (video_model2.getAllowDownload() == 1) {
                    if (isDownloaded) {
                        AppManager.getAppManager().startActivity(CacheActivity.class);
                    } else {
                        // RxPermissions emits true only when both storage permissions are granted;
                        // the result goes to handleDownloadPermission.
                        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(b -> handleDownloadPermission(b));
                    }
                } else {
                    ToastUtils.showT("当前影片不允许缓存");
                }
                break;
            case R.id.iv_vip:
            // Both open the purchase dialog; showDialog returns at once while video_model2 is
            // null.
            case R.id.rl_forever_buy:
                showDialog();
                break;
            case R.id.rl_close:
                // Posts the close event; this activity's own subscriber finishes it, as does every
                // other subscriber registered for that tag.
                RxBus.get().post("video_play_closed", new VideoPlayActivityEvent());
                break;
            case R.id.iv_tumb:
                // A tap on the cover while there is no play URL (null or "") means the video is
                // locked, so the purchase dialog opens.
                if (video_model2.getPlayUrl() == null) {
                    showDialog();
                } else if (video_model2.getPlayUrl().equals("")) {
                    showDialog();
                }
                break;
            case R.id.rl_movie_back:
                finish();
                break;
            case R.id.rl_vip:
                startActivity(new Intent(VideoPlayActivity2.this, BuyMemberActivity.class));
                break;
            case R.id.rl_change:
                // Reloads related videos with the detail's keyword, which getVideoInfov2 has
                // already turned into "" if missing.
                if(video_model2!=null) {
                    mPresenter.getCorrelation(video_model2.getKeyword());
                }
                break;
            case R.id.rl_iv_like:
                // isFastClick debounces repeated taps. liked 0 sends "1", anything else sends "0";
                // the local flag flips only in the likeVideoforVideo callback.
                if (!MyUserInstance.getInstance().isFastClick()) {
                    if (video_model2 != null) {
                        if (video_model2.getLiked() == 0) {
                            mPresenter.likeVideoforVideo(video_model2.getId(), "1");
                        } else {
                            mPresenter.likeVideoforVideo(video_model2.getId(), "0");
                        }
                    }
                }
                break;
            case R.id.rl_iv_collect:
                // Same toggle scheme as like: collected 0 sends "1", otherwise "0", and the
                // callback flips the flag.
                if (!MyUserInstance.getInstance().isFastClick()) {
                    if (video_model2 != null) {
                        if (video_model2.getCollected() == 0) {
                            mPresenter.collectVideoforVideo(video_model2.getId(), "1");
                        } else {
                            mPresenter.collectVideoforVideo(video_model2.getId(), "0");
                        }
                    }
                }
                break;
        }
    }



    /**
     * On grant, queues the download with the rewritten download URL and the detail model, then
     * marks the icon and isDownloaded so the next tap opens the cache screen.
     */
    private void handleDownloadPermission(Boolean granted) {
        if (granted) {
            TasksManager.getImpl().addDownLoadTaskV2(UrlUtils.changeUrl(video_model2.getDownloadUrl()), video_model2);
            iv_down.setImageResource(R.mipmap.video_download_pre);
            isDownloaded = true;
            ToastUtils.showT("影片以加入缓存列表");
        } else {
            ToastUtils.showT("您拒绝了下载用的权限,暂时无法下载");
        }
    }
    /**
     * Two-column vertical grid. The spacing decoration is added only when none exists, so calling
     * this again does not stack spacing. The item animator is cleared so full reloads through
     * notifyDataSetChanged do not animate.
     */
    private void initList() {
        adapter = new VideoAdapter2(videoList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        if (rv_comment_video.getItemDecorationCount() == 0) {
            rv_comment_video.addItemDecoration(new GridSpacingItemDecoration(0, 1));
        }
        rv_comment_video.setLayoutManager(gridLayoutManager);
        rv_comment_video.setHasFixedSize(true);
        rv_comment_video.setFocusable(false);
        rv_comment_video.setItemAnimator(null);
        rv_comment_video.setAdapter(adapter);
    }
    private void initAnimate() {
        // Fade-in and fade-out, each lasting 300 ms.
        mShowAnim = new AlphaAnimation(0, 1);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1, 0);
        mHideAnim.setDuration(300);
    }
    /**
     * Ignores the response body and flips the liked flag and icon from the current value, matching
     * the "1"/"0" request onClick sent. For example, liked 0 becomes 1, the filled icon shows and
     * a toast appears; unliking shows no toast.
     */
    @Override
    public void likeVideoforVideo(BaseResponse result) {
        if (video_model2.getLiked() == 0) {
            video_model2.setLiked(1);
            iv_like.setImageResource(R.mipmap.video_like_pre);
            ToastUtils.showT("点赞成功，感谢推荐～");
        } else {
            video_model2.setLiked(0);
            iv_like.setImageResource(R.mipmap.video_like);
        }
    }
    /**
     * Same toggle as likeVideoforVideo for the collected flag; the toast shows only when
     * collecting.
     */
    @Override
    public void collectVideoforVideo(BaseResponse result) {
        if (video_model2.getCollected() == 0) {
            video_model2.setCollected(1);
            iv_collect.setImageResource(R.mipmap.video_collect_pre);
            ToastUtils.showT("已收藏，可在“我的”页面查看哦～");
        } else {
            video_model2.setCollected(0);
            iv_collect.setImageResource(R.mipmap.video_collect);
        }
    }
    /**
     * Runs on every onResume and after a successful purchase, so it refreshes all detail-driven UI
     * each time. can_unlock "0" shows the buy panel, with the price put into an HTML string
     * resource. Any other value hides the panel and starts the play check.
     */
    @Override
    public void getVideoInfov2(Video2 videoModel) {
        if (videoModel != null) {
            video_model2 = videoModel;
            if (TextUtils.equals("0", videoModel.getCan_unlock())) {
                ll_is_buy.setVisibility(View.VISIBLE);
                // The string resource is a format pattern with the bought price filled in, then
                // rendered as HTML.
                String price = String.format(getResources().getString(R.string.activity_video_play2_ll_is_buy), videoModel.getBuyedPrice());
                tv_info.setText(Html.fromHtml(price));
            } else {
                ll_is_buy.setVisibility(View.GONE);
                checkCanPlay(video_model2);
            }
            // Labels are set only for a non-empty tag list; each shows as "#" plus the tag name.
            if (video_model2.getTag() != null && video_model2.getTag().size() != 0) {
                labels.setLabels(video_model2.getTag(), new LabelsView.LabelTextProvider<TagDTO>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                        return "#" + data.getTag_name();
                    }
                });
                labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        Intent intent = new Intent(context, LabelsViewActivity.class);
                        // A label tap opens LabelsViewActivity with the second entry (index 1) of
                        // labels_main_title as title and the tapped TagDTO as data.
                        intent.putExtra("title", getResources().getStringArray(R.array.labels_main_title)[1]);
                        intent.putExtra("data", (TagDTO) data);
                        startActivity(intent);
                    }
                });
            }
            if(TextUtils.isEmpty(video_model2.getKeyword())){
                video_model2.setKeyword("");
            }
            tv_count.setText((video_model2.getClickCount()) + "次播放");
            if (video_model2.getLiked() == 0) {
                iv_like.setImageResource(R.mipmap.video_like);
            } else {
                iv_like.setImageResource(R.mipmap.video_like_pre);
            }
            if (video_model2.getCollected() == 0) {
                iv_collect.setImageResource(R.mipmap.video_collect);
            } else {
                iv_collect.setImageResource(R.mipmap.video_collect_pre);
            }
            // Download state is looked up by video id only when a download URL exists; otherwise
            // iv_down and isDownloaded keep their earlier values.
            if (video_model2.getDownloadUrl() != null && !video_model2.getDownloadUrl().equals("")) {
                isDownloaded = TasksManager.getImpl().isDownLoad(video_model2.getId());
                if (isDownloaded) {
                    iv_down.setImageResource(R.mipmap.video_download_pre);
                } else {
                    iv_down.setImageResource(R.mipmap.video_download);
                }
            }

        }
    }
    /**
     * Fetches the detail again on every resume, so unlock state changed on another screen, such as
     * BuyMemberActivity, is picked up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (video_model != null) {
            mPresenter.getVideoInfov2(video_model.getId());
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applied again on each focus change so the status bar keeps the non-light style.
        setAndroidNativeLightStatusBar(false);

    }
    @Override
    public void getVideoList(ArrayList<Video> videos) {
        // A null or empty result keeps the current list instead of clearing it.
        if (videos == null) {
            return;
        }
        if (videos.size() == 0) {
            return;
        }
        // clear plus addAll keeps the list object the adapter holds, then one full refresh is
        // posted.
        videoList.clear();
        videoList.addAll(videos);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void show() {
        if (isFinishing()) {
            return;
        }
    }
    @Override
    public void hide() {
        if (isFinishing()) {
            return;
        }
    }
    /**
     * login_result true opens jump_url in an ACTION_VIEW intent; false shows the support dialog. A
     * null result does nothing.
     */
    @Override
    public void turnL8(TurnL8 turnL8) {
        if (turnL8 != null) {
            if (turnL8.isLogin_result()) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(turnL8.getJump_url()));
                startActivity(intent);
            } else {
                l8Dialog();
            }
        }
    }
    private void l8Dialog() {
        // create() is called before the setters; the builder exposes the built dialog as
        // livePriceDialog, which is shown and dismissed directly.
        final TitleDialog.Builder dialog = new TitleDialog.Builder(context);
        dialog.create();
        dialog.setTitle("温馨提示");
        dialog.setContent("无法跳转游戏页面，请联系客服!");
        dialog.setSubmitText("确定");
        dialog.setOnSubmit(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm opens WebChatActivity with the support URL from the cached user config,
                // then dismisses the dialog.
                Intent loacalIntent = new Intent(context, WebChatActivity.class);
                loacalIntent.putExtra("jump_url", MyUserInstance.getInstance().getUserConfig().getConfig().getService_url());
                loacalIntent.putExtra("title", "在线客服");
                startActivity(loacalIntent);
                dialog.livePriceDialog.dismiss();
            }
        });
        // Not cancelable, so the confirm button is the only way out.
        dialog.setCanCancel(false);
        dialog.livePriceDialog.show();
    }

    @Override
    public void onError(Throwable e) {

    }
    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback and hides any play-check toast so it does not linger over another
        // screen.
        if (video_player != null) {
            video_player.pause();
        }
        if (customToast != null) {
            customToast.hide();
        }
    }
    @Override
    public void onPlayStateChanged(int playState) {

    }
    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        // Releases the player registered under "VIDEO", the tag initPlayer sets on video_player.
        VideoViewManager.instance().releaseByTag("VIDEO");
        super.onDestroy();
        if (customToast != null) {
            customToast.hide();
            customToast = null;
        }
    }
    @Override
    public void getHideView() {
        rl_iv_down.setVisibility(View.GONE);
        rl_iv_collect.setVisibility(View.GONE);
        rl_iv_like.setVisibility(View.GONE);
        iv_down.setVisibility(View.GONE);
        iv_like.setVisibility(View.GONE);
        iv_collect.setVisibility(View.GONE);
    }
    @Subscribe(tags = {
            @Tag("video_play_closed")
    })
    public void setVideoPlayActivityEvent(VideoPlayActivityEvent event) {
        finish();
    }

    /**
     * Shown when buyMedia returns status 1001. Confirm opens ToPayActivity only if
     * visitorIsLogin(true) passes; the dialog is dismissed either way.
     */
    private void BuyDialog() {
        if (videoDialog == null) {
            videoDialog = new Video2Dialog(this);
        }
        if (!videoDialog.isShowing()) {
            videoDialog.setOnRlInviteListener(new Video2Dialog.OnRlInviteListener() {
                @Override
                public void rlInvite() {
                    ShareUrl();
                    buyVideoDialog.dismiss();
                }
            });
            videoDialog.setOnRlConfirmListener(new Video2Dialog.OnRlConfirmListener() {
                @Override
                public void rlConfirm() {
                    if(MyUserInstance.getInstance().visitorIsLogin(true)) {
                        startActivity(new Intent(context, ToPayActivity.class));
                    }
                    videoDialog.dismiss();
                }
            });
            videoDialog.show();
        }
    }
    private void showDialog() {
        // Needs the detail, since the dialog shows it and buyMedia uses its id.
        if (video_model2 == null) {
            return;
        }
        if (buyVideoDialog == null) {
            buyVideoDialog = new VideoPlayActivity2BuyVideoDialog(this,video_model2);
        }
        // When not already showing, the dialog gets the current detail and fresh listeners on each
        // opening, so callbacks always refer to the latest video_model2.
        if (!buyVideoDialog.isShowing()) {
            buyVideoDialog.setVideo2(video_model2);
            buyVideoDialog.setOnRlInviteListener(new VideoPlayActivity2BuyVideoDialog.OnRlInviteListener() {
                @Override
                public void rlInvite() {
                    ShareUrl();
                    buyVideoDialog.dismiss();
                }
            });
            buyVideoDialog.setOnRlConfirmListener(new VideoPlayActivity2BuyVideoDialog.OnRlConfirmListener() {
                @Override
                public void rlConfirm() {
                    /**
                     * 购买影片
                     */
                    HttpUtils.getInstance().buyMedia(video_model2.getId(), new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            JSONObject data = HttpUtils.getInstance().check(response);
                            if (HttpUtils.getInstance().swtichStatus(data)){
                                // A successful status fetches the detail again; getVideoInfov2
                                // then hides the buy panel and runs the play check if unlocked.
                                mPresenter.getVideoInfov2(video_model2.getId());
                            }
                            Log.e(TAG,"data.getString(data.getString(\"status\")):"+data.getString("status"));
                            // Status "1001" opens the second purchase dialog (BuyDialog); the
                            // first dialog is dismissed after every response whatever the status.
                            if(TextUtils.equals("1001",data.getString("status"))){
                                BuyDialog();
                            }
                            buyVideoDialog.dismiss();
                        }
                    });
                }
            });
            buyVideoDialog.show();
        }
    }
    @Override
    public void onPlayerStateChanged(int playerState) {
        // Returns while finishing; otherwise every state change hides the pause overlay.
        Log.e(TAG, "playerState:" + playerState);
        if (isFinishing()) {
            return;
        }
        iv_pause.setVisibility(View.GONE);
        switch (playerState) {
            // For state 10 the window gets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS and the video
            // stretches to the parent. State 11 only restores the default scale. Other states
            // change nothing beyond the overlay.
            case 10:
                controller.isShowing();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                video_player.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
                break;
            case 11:
                video_player.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                break;
        }
    }
    /**
     * 检测视频能否播放
     *
     */
    private void checkCanPlay(Video2 video) {
        // Status "0" starts the player when a play URL exists. Status "1003" first shows the
        // server message as a toast, then starts the player the same way. Any other status leaves
        // the cover in place.
        HttpUtils.getInstance().checkCanPlay(video.getId(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject data = HttpUtils.getInstance().check(response);
                if (TextUtils.equals("0", data.getString("status"))) {
                    if (video.getPlayUrl() != null && !"".equals(video.getPlayUrl())) {
                        initPlayer();
                    }
                }
                if (TextUtils.equals("1003", data.getString("status"))) {
                    DisplayMetrics dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    // The toast sits a fifth of the screen height below the top; on a
                    // 1920-pixel-tall display that is 1920 / 5 = 384 px.
                    int Y = dm.heightPixels;
                    if (customToast == null) {
                        customToast = new CustomToast(context);
                    }
                    customToast.makeText(customToast, data.getString("msg"), 0, Gravity.TOP, 0, Y / 5);
                    customToast.show();
                    if (video.getPlayUrl() != null && !"".equals(video.getPlayUrl())) {
                        initPlayer();
                    }

                }
            }
        });
    }

    /**
     * Does nothing when the cover view is missing. Otherwise it hides the cover, creates the
     * controller and loads the thumbnail as a Drawable for the player's cover image.
     */
    private void initPlayer() {
        if (iv_tumb != null) {
            iv_tumb.setVisibility(View.GONE);
            controller = new MyStandardVideoController2(context);
            Glide.with(this)
                    .applyDefaultRequestOptions(new RequestOptions().centerCrop())
                    .load(UrlUtils.changeUrl(video_model2.getThumbUrl()))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            controller.addDefaultControlComponent(video_player, video_model2.getTitle(), false, null);
                            video_player.setVideoController(controller);
                            // The "VIDEO" tag is what onDestroy uses to release this player
                            // through VideoViewManager.
                            video_player.setTag("VIDEO");
                            video_player.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
                            video_player.setPlayerFactory(IjkPlayerFactory.create());
                            video_player.setUrl(UrlUtils.changeUrl(video_model2.getPlayUrl()));
                            video_player.pause();
                            video_player.setOnStateChangeListener(VideoPlayActivity2.this);
                            controller.setHideLisenter(VideoPlayActivity2.this);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            controller.addDefaultControlComponent(video_player, video_model2.getTitle(), false, resource);
                            video_player.setVideoController(controller);
                            video_player.setTag("VIDEO");
                            video_player.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
                            video_player.setPlayerFactory(IjkPlayerFactory.create());
                            video_player.setUrl(UrlUtils.changeUrl(video_model2.getPlayUrl()));
                            video_player.pause();
                            video_player.setOnStateChangeListener(VideoPlayActivity2.this);
                            controller.setHideLisenter(VideoPlayActivity2.this);
                        }
                    });
            // Attaches both listeners right away as well, so state and hide callbacks reach the
            // activity even before the Glide load finishes.
            video_player.setOnStateChangeListener(this);
            controller.setHideLisenter(this);
        }
    }

}
