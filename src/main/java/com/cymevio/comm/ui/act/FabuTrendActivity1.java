/*
 * Screen for composing and publishing a post in one of three modes chosen by the "FLAG" intent
 * extra: text only, a grid of up to nine photos, or a single video with an optional price. The
 * user picks a circle and tags in child screens, and their results come back through
 * onActivityResult into circleId and the tag id fields. Tapping the publish text checks those
 * fields. It then sends a text post straight to LivePushPresenter, or hands image and video posts
 * to a FaBuUtils1 helper built with this activity. starPush turns a numeric case into one
 * presenter publish call with the joined URL lists, price and display type. The presenter's
 * success and error callbacks close the screen or show a toast, and the other contract callbacks
 * each pass their argument to a LivePushViewUpdater method.
 */
package com.cymevio.comm.ui.act;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.dispatch.LivePushViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.labels.LabelsView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.LivePushContrat;
import com.cymevio.comm.dialog.CirclePicDialog;
import com.cymevio.comm.dialog.UnLockPriceDialog;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.PublicTag;
import com.cymevio.comm.model.entity.QCloudData;
import com.cymevio.comm.presenter.LivePushPresenter;
import com.cymevio.comm.util.FaBuUtils1;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.widget.ClearEditText;
import com.cymevio.comm.widget.MyStandardVideoController2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity bound to LivePushPresenter through its contract view. It also serves as the
 * EasyPermissions callback, the nine-photo grid's delegate and the click listener that ButterKnife
 * wires to the view ids listed on onClick.
 */
public class FabuTrendActivity1 extends BaseMvpActivity<LivePushPresenter> implements LivePushContrat.View, EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate, View.OnClickListener {


    private static final int PRC_PHOTO_PICKER = 1;
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Request code for the preview screen opened by tapping a grid photo; its result replaces the
     * grid contents.
     */
    private static final int RC_PHOTO_PREVIEW = 2;
    @BindView(R.id.snpl_moment_add_photos)
    public
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.et_title)
    public
    ClearEditText et_title;
    @BindView(R.id.et_content)
    public
    ClearEditText et_content;
    @BindView(R.id.tv_other)
    public
    TextView tv_other;
    @BindView(R.id.circle_labels)
    public
    LabelsView circle_labels;
    @BindView(R.id.sign_labels)
    public
    LabelsView sign_labels;
    @BindView(R.id.tv_circle_name)
    public
    TextView tv_circle_name;
    @BindView(R.id.tv_sign_name)
    public
    TextView tv_sign_name;
    @BindView(R.id.rl_chose_circle)
    public
    RelativeLayout rl_chose_circle;
    @BindView(R.id.rl_chose_sign)
    public
    RelativeLayout rl_chose_sign;
    @BindView(R.id.iv_plus)
    public
    ImageView iv_plus;
    @BindView(R.id.rL_video)
    public
    RelativeLayout rL_video;
    @BindView(R.id.iv_delete)
    public
    ImageView iv_delete;
    @BindView(R.id.rl_video_into)
    public
    RelativeLayout rl_video_into;
    @BindView(R.id.video_player)
    public
    VideoView video_player;
    /**
     * ll_shoufei is the "set price" row and ll_shoufei_1 the row that shows the current price; the
     * price dialog and the cancel dialog switch which of the two is visible.
     */
    @BindView(R.id.ll_shoufei)
    public
    LinearLayout ll_shoufei;
    @BindView(R.id.ll_shoufei_1)
    public
    LinearLayout ll_shoufei_1;
    @BindView(R.id.tv_coin)
    public
    TextView tv_coin;
    /**
     * Ids chosen in the circle and tag screens. An empty firstTagId blocks publishing, while
     * secondTagId and thirdTagId may stay empty.
     */
    public String circleId = "";
    public String firstTagId = "";
    public String secondTagId = "";
    public String thirdTagId = "";
    /**
     * Post mode: "1" text, "2" images, "3" video. initView replaces this default with the "FLAG"
     * extra.
     */
    public String flag = "1";
    public FaBuUtils1 publishUtils;
    /**
     * Lists that starPush joins with commas. They are public, so code holding this activity can
     * fill them before calling starPush.
     */
    public ArrayList<String> urls = new ArrayList<>();
    public ArrayList<String> blur_urls = new ArrayList<>();
    /**
     * Price shown in tv_coin and sent with image and video posts. 0 means no price, and the cancel
     * dialog resets it to 0.
     */
    public int trend_price = 0;/**设置动态收费*/
    public String video_url = "";/**本地动态视频链接*/
    public String video_url_upload = "";/**上传后动态视频链接*/
    /**
     * Passed next to video_url_upload only by starPush cases 7 and 8.
     */
    public String org_video_url = "";

    /**
     * Sent by starPush cases 1, 3, 5, 7 and 8; written through setSingle_display_type.
     */
    public String single_display_type = "";/**单贴展示形式*/

    /**
     * The annotation makes EasyPermissions call this method again once storage and camera are
     * granted under PRC_PHOTO_PICKER, so the picker opens without a second tap.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {

        if (mPhotosSnpl == null) {
            return;
        }
        // The grid holds at most nine photos, matching setMaxItemCount(9) in initView.
        if (mPhotosSnpl.getData().size() >= 9) {
            Toast.makeText(this, "最多只能选择9张图片", Toast.LENGTH_SHORT).show();
        } else {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            if (EasyPermissions.hasPermissions(this, perms)) {

                // Photos taken with the camera from inside the picker are saved in a "TakePhoto"
                // folder at the root of external storage.
                File file = new File(Environment.getExternalStorageDirectory(), "TakePhoto");
                // Example: with 6 photos already in the grid, maxChooseCount is 3, so the picker
                // cannot push the grid past nine.
                int maxChooseCount = 9 - mPhotosSnpl.getData().size();
                Intent intent = new BGAPhotoPickerActivity.IntentBuilder(this)
                        .cameraFileDir(file)
                        .maxChooseCount(maxChooseCount)
                        .selectedPhotos(null)
                        .pauseOnScroll(false)
                        .build();
                startActivityForResult(intent, RC_CHOOSE_PHOTO);
            } else {
                // Without both permissions, EasyPermissions shows this rationale and asks for
                // them. A grant returns here through the annotation; a denial ends in
                // onPermissionsDenied.
                EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_fabu_trend1;
    }

    @Override
    public void initView() {
        mPresenter = new LivePushPresenter();
        mPresenter.attachView(this);
        setTitle("发布动态");

        setOther("发布");
        hideOther(false);
        setOtherTextColor(R.color.color_9C7EF3);
        // The title is drawn bold through its paint's fake-bold flag rather than a bold typeface.
        TextPaint tp = ((TextView) findViewById(R.id.tv_title)).getPaint();
        tp.setFakeBoldText(true);
        mPhotosSnpl.setMaxItemCount(9);
        mPhotosSnpl.setDelegate(this);
        flag = getIntent().getStringExtra("FLAG");

        publishUtils = new FaBuUtils1(this);

        // Text mode hides the photo grid, video area and price row. Image mode shows the grid and
        // hides the video area and content editor. Video mode shows the video area and price row
        // and hides the grid and content editor.
        switch (flag) {
            case "1":
                //普通
                mPhotosSnpl.setVisibility(View.GONE);
                rL_video.setVisibility(View.GONE);
                ll_shoufei.setVisibility(View.GONE);
                et_content.setClearIconVisible(false);
                break;
            case "2":
                //图片
                mPhotosSnpl.setVisibility(View.VISIBLE);
                rL_video.setVisibility(View.GONE);
                et_content.setVisibility(View.GONE);
                break;
            case "3":
                //视频
                mPhotosSnpl.setVisibility(View.GONE);
                rL_video.setVisibility(View.VISIBLE);
                ll_shoufei.setVisibility(View.VISIBLE);
                et_content.setVisibility(View.GONE);
                break;

        }

        TextView tv_publish_strategy = findViewById(R.id.tv_publish_strategy);
        // The publishing notice is a string resource holding HTML markup, rendered through
        // Html.fromHtml.
        tv_publish_strategy.setText(Html.fromHtml(getResources().getString(R.string.circle_publish_strategy)));

    }

    /**
     * Nothing is loaded up front; all inputs come from user actions and child-screen results.
     */
    @Override
    public void initData() {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls this activity's
        // permission callbacks and reruns the @AfterPermissionGranted method on a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, FabuTrendActivity1.this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK & requestCode == RC_CHOOSE_PHOTO) {
            // New selections are added to the photos the grid already holds.
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // The preview screen returns the whole selection, so setData replaces the grid, and
            // photos unchecked in the preview drop out.
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }


        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // A path containing "content" is treated as a content URI and resolved to a file path
            // through MediaStore; any other path is used as it is.
            if (selectList.get(0).getPath().contains("content")) {
                video_url = getRealPathFromUri(Uri.parse(selectList.get(0).getPath()));
            } else {
                video_url = selectList.get(0).getPath();
            }

            // Glide decodes a frame of the picked video into a Drawable. Only when it arrives does
            // the callback swap the add button for the preview area and set up the player, with
            // that frame handed to the controller.
            Glide.with(this).load(video_url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    iv_plus.setVisibility(View.GONE);
                    rl_video_into.setVisibility(View.VISIBLE);
                    iv_plus.setVisibility(View.GONE);
                    rl_video_into.setVisibility(View.VISIBLE);
                    MyStandardVideoController2 controller = new MyStandardVideoController2(FabuTrendActivity1.this);


                    String url = "";
                    controller.addDefaultControlComponent(video_player, url, false, resource);
                    if (video_player == null) return;
                    video_player.setVideoController(controller);
                    // The preview loops and plays through the IJK player factory from video_url,
                    // the local path, not the uploaded one.
                    video_player.setLooping(true);
                    video_player.setPlayerFactory(IjkPlayerFactory.create());
                    video_player.setUrl(video_url);
                    video_player.addOnStateChangeListener(new VideoView.OnStateChangeListener() {

                        @Override
                        public void onPlayerStateChanged(int playerState) {

                        }

                        @Override
                        public void onPlayStateChanged(int playState) {
                        }
                    });
                }
            });


        }

        // Result of the circle chooser opened from rl_chose_circle. The circle's title becomes the
        // only label, and its id is kept for publishing.
        if (requestCode == 1009) {
            if (data == null) {
                return;
            }
            Circle circle = (Circle) data.getSerializableExtra("data");
            if (circle == null) {
                return;
            }
            List<String> stringList = new ArrayList<>();
            stringList.add(circle.getTitle());
            circle_labels.setLabels(stringList);
            circleId = circle.getId();
        }
        // Result of the tag chooser opened from rl_chose_sign. The three ids are cleared first, so
        // a new, shorter selection leaves no ids from the old one.
        if (requestCode == 1010) {
            if (data == null) {
                return;
            }
            ArrayList<PublicTag> arrayList = (ArrayList<PublicTag>) data.getSerializableExtra("data");

            Log.e(TAG, "arrayList.size():" + arrayList.size());
            firstTagId = "";
            secondTagId = "";
            thirdTagId = "";
            sign_labels.setLabels(arrayList, new LabelsView.LabelTextProvider<PublicTag>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, PublicTag data) {
                    return data.getTag_name();
                }
            });

            Log.e(TAG, "arrayList.get(0).getTag_name():" + arrayList.get(0).getTag_name());

            // Ids are filled by list position. Example: two tags set firstTagId and secondTagId
            // and leave thirdTagId empty.
            if (arrayList.size() == 1) {
                firstTagId = firstTagId + arrayList.get(0).getId();
            }
            if (arrayList.size() == 2) {
                firstTagId = firstTagId + arrayList.get(0).getId();
                secondTagId = secondTagId + arrayList.get(1).getId();
            }
            if (arrayList.size() == 3) {
                firstTagId = firstTagId + arrayList.get(0).getId();
                secondTagId = secondTagId + arrayList.get(1).getId();
                thirdTagId = thirdTagId + arrayList.get(2).getId();
            }


            Log.e(TAG, "arrayList.get(0).getTag_name():" + firstTagId);
            Log.e(TAG, "arrayList.get(1).getTag_name():" + secondTagId);
            Log.e(TAG, "arrayList.get(2).getTag_name():" + thirdTagId);


        }
    }


    @Override
    @OnClick({R.id.tv_other, R.id.rl_chose_circle,
            R.id.rl_chose_sign, R.id.iv_plus, R.id.iv_delete, R.id.ll_shoufei,R.id.ll_shoufei_1,
            R.id.snpl_moment_add_photos})
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.snpl_moment_add_photos:
                choicePhotoWrapper();
                break;
            case R.id.ll_shoufei://点击设置动态收费
                // Both price actions run only when visitorIsLogin(true) reports a logged-in user.
                if (MyUserInstance.getInstance().visitorIsLogin(true)) {
                    UnLockPriceDialog.Builder builder = new UnLockPriceDialog.Builder(this);
                    builder.setOnFinishListener(new UnLockPriceDialog.OnFinishListener() {
                        @Override
                        public void onFinish(String data) {
                            // A positive price, e.g. 50, shows the price row with "50" and hides
                            // the set-price row; 0 brings the set-price row back.
                            trend_price = Integer.parseInt(data);
                            if (trend_price > 0) {
                                ll_shoufei_1.setVisibility(View.VISIBLE);
                                ll_shoufei.setVisibility(View.GONE);
                                tv_coin.setText("" + trend_price);
                            } else {
                                ll_shoufei_1.setVisibility(View.GONE);
                                ll_shoufei.setVisibility(View.VISIBLE);

                            }
                        }
                    });
                    builder.create().show();
                }

                break;
            case R.id.ll_shoufei_1://取消收费
                if (MyUserInstance.getInstance().visitorIsLogin(true)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setTitle("是否取消动态收费?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    trend_price = 0;
                                    ll_shoufei_1.setVisibility(View.GONE);
                                    ll_shoufei.setVisibility(View.VISIBLE);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }


                break;
            case R.id.rl_chose_circle:
                // 1009 and 1010 are the request codes onActivityResult checks for the circle and
                // tag results.
                startActivityForResult(new Intent(this, ChoseCircleActivity.class), 1009);
                break;
            case R.id.rl_chose_sign:
                startActivityForResult(new Intent(this, ChoseSignActivity.class), 1010);
                break;
            case R.id.iv_plus://手机获取视屏
                // RxPermissions asks for camera, microphone and storage together and emits a
                // single true only when all three are granted.
                RxPermissions rxPermission = new RxPermissions(this);

                rxPermission
                        .request(
//                              权限名
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe(granted -> {
                    if (granted) {

                        // Only one video can be picked. Its result comes back under request code
                        // CHOOSE_REQUEST.
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofVideo())
                                .maxSelectNum(1)// 最大图片选择数量
                                .filterMinFileSize(0)
                                .filterMaxFileSize(102400L)
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult
                    } else {
                        ToastUtils.showT("用户没有授权,请授权后再点击");
                    }
                });
                break;
            case R.id.iv_delete:
                // Removing the video restores the add button, releases the player and clears the
                // local path, the uploaded path and the url list, so a later publish starts
                // without the old video.
                iv_plus.setVisibility(View.VISIBLE);
                rl_video_into.setVisibility(View.GONE);
                video_player.release();
                video_url = "";
                video_url_upload = "";
                urls.clear();
                break;
            case R.id.tv_other://发布
                // Publishing is blocked only when no circle id was returned and the circle name
                // label still shows its placeholder text "选择圈子".
                if (circleId.equals("") & tv_circle_name.getText().toString().equals("选择圈子")) {
                    ToastUtils.showT("请选择圈子后再发布");
                    return;
                }
                if (TextUtils.isEmpty(firstTagId)) {
                    ToastUtils.showT("请选择标签后再发布");
                    return;
                }
                if (et_title.getText().toString().equals("")) {
                    ToastUtils.showT("请填写标题");
                    return;
                }
                // Content text is required only in text mode, because the image and video modes
                // hide the content editor.
                if (flag.equals("1")) {
                    if (et_content.getText().toString().equals("")) {
                        ToastUtils.showT("请填写内容");
                        return;
                    }
                }
                switch (flag) {
                    case "1":
                        // Text posts go straight to the presenter with empty media fields, price
                        // "0" and the content text. Image and video modes hand off to
                        // publishUtils, which was built with this activity.
                        mPresenter.publish(flag, et_title.getText().toString(), "",
                                "", "", "", "0", circleId, et_content.getText().toString(), "", firstTagId, secondTagId, thirdTagId);
                        break;
                    case "2":
                        publishUtils.startPushPic();
                        break;
                    case "3":

                        publishUtils.startPushVideo();
                        break;




                }


                break;
        }
    }


    /**
     * Maps a case number to one presenter publish call. Cases 3 and 4 send the joined urls with
     * price "0", and 3 adds the display type. Cases 1 and 5 add blur_urls, the display type and
     * trend_price; 2 and 6 send the same without the display type. Cases 7 and 8 send
     * video_url_upload and org_video_url instead of blur_urls.
     */
    public void starPush(int i) {
        Log.e(TAG, "switch i:" + i);
        switch (i) {
            case 3:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls),
                        "", "", single_display_type, "0", circleId, "", "", firstTagId, secondTagId, thirdTagId);
                break;

            case 4:

                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls),
                        "", "", "", "0", circleId, "", "", firstTagId, secondTagId, thirdTagId);
                break;
            case 1:
                // The price is passed as a string, e.g. trend_price 30 becomes "30".
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), getUrls(blur_urls),
                        "", single_display_type, trend_price + "", circleId, "", "", firstTagId, secondTagId, thirdTagId);

                break;
            case 5:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), getUrls(blur_urls),
                        "", single_display_type, trend_price + "", circleId, "", "", firstTagId, secondTagId, thirdTagId);

                break;
            case 2:
            case 6:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), getUrls(blur_urls),
                        "", "", trend_price + "", circleId, "", "", firstTagId, secondTagId, thirdTagId);

                break;
            case 7:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), "",
                        video_url_upload, single_display_type, trend_price + "", circleId, "", org_video_url, firstTagId, secondTagId, thirdTagId);

                break;
            case 8:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), "",
                        video_url_upload, single_display_type, trend_price + "", circleId, "", org_video_url, firstTagId, secondTagId, thirdTagId);

                break;

        }
    }


    @Override
    public void setTempKeysForCos(QCloudData qCloudConfig) {
        LivePushViewUpdater.showTempKeys(this, qCloudConfig);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {//点击添加图片
        choicePhotoWrapper();
    }


    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {//点击删除图片

        // Only the grid is changed; the url lists are not touched here.
        mPhotosSnpl.removeItem(position);

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {//点击图片

        // The preview gets the grid's current list as both the preview set and the selection, so
        // its result rewrites the grid in onActivityResult.
        Intent intent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        startActivityForResult(intent, RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {


    }


    @Override
    public void getUserBasicInfo(BaseResponse baseResponse) {
        LivePushViewUpdater.showResumeResult(this, baseResponse);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        LivePushViewUpdater.showBeautyResult(this, baseResponse);
    }

    @Override
    public void endlive(BaseResponse baseResponse) {
        LivePushViewUpdater.showPushResult(this, baseResponse);
    }

    @Override
    public void startSuccess(HotLive hotLive) {
        LivePushViewUpdater.showHotLive(this, hotLive);
    }

    @Override
    public void getLiveBasicInfo(BaseResponse baseResponse) {
        LivePushViewUpdater.showPauseResult(this, baseResponse);
    }

    @Override
    public void setGiftList(ArrayList giftIndexList) {
        LivePushViewUpdater.showViewerList(this, giftIndexList);
    }

    @Override
    public void setContributeRank(BaseResponse baseResponse) {
        LivePushViewUpdater.showTicketResult(this, baseResponse);
    }

    @Override
    public void acceptMlvbLink(BaseResponse baseResponse) {
        LivePushViewUpdater.showStartResult(this, baseResponse);
    }

    @Override
    public void getGuardianCount(BaseResponse baseResponse) {
        LivePushViewUpdater.showFilterResult(this, baseResponse);
    }

    @Override
    public void sendGiftSuccess() {
        LivePushViewUpdater.showStreamStopped(this);
    }

    @Override
    public void setLinkOnOff(BaseResponse baseResponse) {
        LivePushViewUpdater.showMuteResult(this, baseResponse);
    }

    @Override
    public void showMgs(String mgs) {
        LivePushViewUpdater.showPushUrl(this, mgs);
    }

    @Override
    public void enterPkMode(BaseResponse baseResponse) {
        LivePushViewUpdater.showMixResult(this, baseResponse);
    }

    @Override
    public void stopMlvbLink(BaseResponse baseResponse) {
        LivePushViewUpdater.showRoomInfoResult(this, baseResponse);
    }

    @Override
    public void refuseMlvbLink(BaseResponse baseResponse) {
        LivePushViewUpdater.showCloseResult(this, baseResponse);
    }

    @Override
    public void endPk(BaseResponse baseResponse) {
        LivePushViewUpdater.showStopResult(this, baseResponse);
    }

    @Override
    public void requestMlvbLink(BaseResponse baseResponse) {
        LivePushViewUpdater.showQualityResult(this, baseResponse);
    }

    @Override
    public void mergeStream(BaseResponse baseResponse) {
        LivePushViewUpdater.showSwitchResult(this, baseResponse);
    }

    @Override
    public void publish() {//发布
        // On success the loading state is hidden and the screen closes.
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        hideLoading();
        finish();
    }

    @Override
    public void onError(Throwable throwable) {
        // On error the screen stays open with its inputs, so the user can publish again.
        hideLoading();
        ToastUtils.showT("发布失败,请重试");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here whether or not it is playing. onPause already releases
        // players tagged "VIDEO" through VideoViewManager.
        if (video_player != null) {
            video_player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each time the screen leaves the foreground, players registered in VideoViewManager under
        // the tag "VIDEO" are released.
        VideoViewManager.instance().releaseByTag("VIDEO");
    }


    private String getUrls(ArrayList<String> urls) {
        // Joins with commas and no trailing comma: ["a","b","c"] gives "a,b,c", ["a"] gives "a",
        // and an empty list gives "".
        if (urls.size() == 0)
            return "";
        String str = "";
        for (int i = 0; i < urls.size(); i++) {
            if (i < urls.size() - 1) {
                str = str + urls.get(i) + ",";
            } else {
                str = str + urls.get(i);
            }
        }
        return str;
    }


    /**圈子-动态设置说明弹框*/
    private void showCirlePicDialog(Context context, String content, String submitText) {
        // The content and button text are set on the builder before create, then the dialog is
        // shown at once.
        CirclePicDialog.Builder builder = new CirclePicDialog.Builder(context);
        builder.setContent(content);
        builder.setSubmitText(submitText);
        CirclePicDialog dialog = builder.create();
        dialog.show();
    }


    public String getRealPathFromUri(Uri contentUri) {
        String res = null;
        // Reads the file path from the DATA column of the first row the content resolver returns;
        // the finally block closes the cursor even when the column lookup throws.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            res = cursor.getString(column_index);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return res;
    }

    /**获取图片属性-横图,竖图,方图*/
    public String getViewInfo(Drawable drawable) {
        // Classifies by intrinsic size: 1920x1080 gives "1", 1080x1920 gives "2" and 500x500 gives
        // "3". A zero width or height gives "".
        int bWidth = drawable.getIntrinsicWidth();
        int bHeight = drawable.getIntrinsicHeight();
        if (bWidth == 0 | bHeight == 0) {
            return "";
        }
        if (bWidth == bHeight) {
            return "3";//图片方
        } else if (bWidth > bHeight) {
            return "1";//图片横
        } else if (bWidth < bHeight) {
            return "2";//图片竖
        }
        return "";
    }

    /**
     * Setter for the display type that starPush sends in cases 1, 3, 5, 7 and 8.
     */
    public void setSingle_display_type(String single_display_type) {
        this.single_display_type = single_display_type;
    }
}
