/*
 * Builds and sends a post of one kind: a title with text (flag "1"), up to nine pictures (flag
 * "2") or one video (flag "3"), plus a chosen circle and an optional coin price. initView reads
 * the FLAG extra and shows only the input sections for that kind. The pickers for photos, video
 * and circle report back through onActivityResult, which fills the grid, the video preview or
 * circleId. The publish tap checks circle and title, then sends text posts straight to
 * mPresenter.publish and hands picture and video posts to fabuUtils. starPush builds the publish
 * call from the shared fields urls, blur_urls, video_url_upload, org_video_url,
 * single_display_type and trend_price.
 */
package com.cymevio.comm.ui.act;

import android.Manifest;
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
import android.text.TextPaint;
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
import com.cymevio.comm.dialog.PriceDialog;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.QCloudData;
import com.cymevio.comm.presenter.LivePushPresenter;
import com.cymevio.comm.util.FaBuUtils;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.widget.ClearEditText;
import com.cymevio.comm.widget.MyStandardVideoController2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view, as the EasyPermissions callback, as the nine-photo grid's delegate
 * and as the click handler for the bound views, so each of these paths returns into this one
 * activity.
 */
public class FabuTrendActivity extends BaseMvpActivity<LivePushPresenter> implements LivePushContrat.View,
        EasyPermissions.PermissionCallbacks
        , BGASortableNinePhotoLayout.Delegate, View.OnClickListener {

    /**
     * Holds the local paths of the picked pictures; initView caps it at 9 items, and
     * choicePhotoWrapper and the preview result keep it within that cap.
     */
    @BindView(R.id.snpl_moment_add_photos)
    public BGASortableNinePhotoLayout mPhotosSnpl;

    @BindView(R.id.et_title)
    public ClearEditText et_title;

    /**
     * Activity-result code for the photo picker; it shares the value 1 with PRC_PHOTO_PICKER, but
     * that one travels through the permission result channel instead.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Activity-result code for the grid preview; its result replaces the grid's whole list.
     */
    private static final int RC_PHOTO_PREVIEW = 2;

    /**
     * Created in initView with this activity; the publish tap calls it for picture and video
     * posts.
     */
    public FaBuUtils fabuUtils;

    /**
     * Stays empty until the circle picker (request 1009) returns a Circle; it is passed to every
     * publish call.
     */
    public String circleId = "";

    /**
     * Replaced by the FLAG extra in initView; "1" is text, "2" pictures, "3" video, and both
     * initView and the publish tap branch on it.
     */
    public String flag = "1";
    @BindView(R.id.tv_circle_name)
    public TextView tv_circle_name;

    /**
     * Price entry row that opens PriceDialog; after a price is chosen, either it or ll_shoufei_1
     * is shown, never both.
     */
    @BindView(R.id.ll_shoufei)
    public LinearLayout ll_shoufei;
    /**
     * Row shown while a positive price is set; tapping it offers to reset the price to 0.
     */
    @BindView(R.id.ll_shoufei_1)
    public LinearLayout ll_shoufei_1;
    @BindView(R.id.tv_other)
    public TextView tv_other;
    @BindView(R.id.rL_video)
    public RelativeLayout rL_video;
    @BindView(R.id.video_player)
    public VideoView video_player;
    @BindView(R.id.et_content)
    public ClearEditText et_content;
    @BindView(R.id.iv_delete)
    public ImageView iv_delete;
    @BindView(R.id.iv_plus)
    public ImageView iv_plus;
    @BindView(R.id.rl_video_into)
    public RelativeLayout rl_video_into;
    @BindView(R.id.rl_chose_circle)
    public RelativeLayout rl_chose_circle;
    @BindView(R.id.tv_coin)
    public TextView tv_coin;

    /**
     * Joined with commas by getUrls for publish calls; the video delete tap clears it.
     */
    public ArrayList<String> urls = new ArrayList<>();
    private static final int PRC_PHOTO_PICKER = 1;

    /**
     * Sent as the second joined list only by starPush types 1, 2, 5 and 6, which also send
     * trend_price.
     */
    public ArrayList<String> blur_urls = new ArrayList<>();
    /**
     * Price in coins, where 0 means free; PriceDialog sets it and the cancel-charge dialog resets
     * it to 0.
     */
    public int trend_price = 0;

    /**
     * EasyPermissions calls this again after PRC_PHOTO_PICKER permissions are granted, so the
     * picker opens without a second tap. A full grid of 9 shows a toast instead, and camera shots
     * are saved under a TakePhoto folder on external storage.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        if (mPhotosSnpl == null) {
            return;
        }
        if (mPhotosSnpl.getData().size() >= 9) {
            Toast.makeText(this, "最多只能选择9张图片", Toast.LENGTH_SHORT).show();
        } else {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            if (EasyPermissions.hasPermissions(this, perms)) {
                File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "TakePhoto");

                // Limits the picker to the free slots: with 4 pictures already in the grid, 9 - 4
                // allows 5 more.
                int selectItem = 9 - mPhotosSnpl.getData().size();
                Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                        .cameraFileDir(takePhotoDir)
                        .maxChooseCount(selectItem)
                        .selectedPhotos(null)
                        .pauseOnScroll(false)
                        .build();
                startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
            } else {
                // Asks for storage and camera with a rationale; the answer comes back through
                // onRequestPermissionsResult into EasyPermissions.
                EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fabu_trend;
    }

    /**
     * Display-type value sent by starPush types 1, 3, 5, 7 and 8; within this class it changes
     * only through its setter.
     */
    public String single_display_type = "";

    public void setSingle_display_type(String single_display_type) {
        this.single_display_type = single_display_type;
    }

    @Override
    public void initData() {

    }

    /**
     * Joins with a comma between items and none at the end: ["a","b","c"] gives "a,b,c", ["a"]
     * gives "a", and an empty list gives "".
     */
    private String getUrls(ArrayList<String> list) {
        String img_urls = "";
        if (list.size() == 0) return "";
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size() - 1) {
                img_urls = img_urls + list.get(i) + ",";
            } else {
                img_urls = img_urls + list.get(i);
            }
        }
        return img_urls;
    }

    @Override
    public void initView() {
        // Attaches the presenter here, before any click can reach mPresenter.publish.
        mPresenter = new LivePushPresenter();
        mPresenter.attachView(this);
        setTitle("发布动态");
        setOther("发布");
        hideOther(false);
        setOtherTextColor(R.color.white);
        TextView tv = findViewById(R.id.tv_title);
        TextPaint tp = tv.getPaint();
        tp.setFakeBoldText(true);
        setOtherBackRound(R.drawable.shape_corner_purple7);
        setOtherLayout(50, 25);
        mPhotosSnpl.setMaxItemCount(9);
        mPhotosSnpl.setDelegate(this);
        // Overwrites the default "1" with the caller's extra, so the kind of post depends on how
        // this screen was started.
        flag = getIntent().getStringExtra("FLAG");
        fabuUtils = new FaBuUtils(this);

        // Any FLAG other than "1", "2" or "3" leaves every section as the layout defines it; "2"
        // leaves ll_shoufei untouched.
        switch (flag) {
            case "1":
                mPhotosSnpl.setVisibility(View.GONE);
                rL_video.setVisibility(View.GONE);
                ll_shoufei.setVisibility(View.GONE);
                et_content.setClearIconVisible(false);
                break;
            case "2":
                mPhotosSnpl.setVisibility(View.VISIBLE);
                rL_video.setVisibility(View.GONE);
                et_content.setVisibility(View.GONE);
                break;
            case "3":
                mPhotosSnpl.setVisibility(View.GONE);
                rL_video.setVisibility(View.VISIBLE);
                ll_shoufei.setVisibility(View.VISIBLE);
                et_content.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result to EasyPermissions is what fires onPermissionsDenied and the
        // @AfterPermissionGranted rerun.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses non-short-circuit & on booleans, which gives the same result as && here; a picker
        // result appends to the grid instead of replacing it.
        if (resultCode == RESULT_OK & requestCode == RC_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        } else if (resultCode == RESULT_OK & requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 视频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Treats any path containing "content" as a content URI and resolves it to a file path
            // through MediaStore; other paths are used as they are.
            if (selectList.get(0).getPath().contains("content")) {
                video_url = getRealPathFromUri(Uri.parse(selectList.get(0).getPath()));
            } else {
                video_url = selectList.get(0).getPath();
            }
            // Glide loads a drawable from the video path, and only when it is ready does the plus
            // button give way to the looping player, with that drawable handed to the controller.
            Glide.with(this).load(video_url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    iv_plus.setVisibility(View.GONE);
                    rl_video_into.setVisibility(View.VISIBLE);
                    iv_plus.setVisibility(View.GONE);
                    rl_video_into.setVisibility(View.VISIBLE);
                    MyStandardVideoController2 controller = new MyStandardVideoController2(FabuTrendActivity.this);
                    controller.addDefaultControlComponent(video_player,
                            "", false, resource);

                    // The view may be gone by the time Glide calls back, so the player is set up
                    // only while it still exists.
                    if (video_player == null) return;
                    video_player.setVideoController(controller);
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

        // Checked on its own rather than in the chain above, and without a resultCode check;
        // missing data or a missing Circle extra keeps the previous choice.
        if (requestCode == 1009) {
            if (data == null) {
                return;
            }
            Circle circle = (Circle) data.getSerializableExtra("data");
            if (circle == null) {
                return;
            }
            tv_circle_name.setText(circle.getTitle());
            circleId = circle.getId();
        }

    }

    /**
     * Reads the MediaStore DATA column from the first row of the query; the finally block closes
     * the cursor whether the read succeeds or throws.
     */
    public String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = this.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * video_url is the local path used for the preview, and video_url_upload is what types 7 and 8
     * send as the video argument; the delete tap resets both to "".
     */
    public String video_url = "";
    public String video_url_upload = "";

    // "3" square, "1" landscape, "2" portrait, "" when a side is zero
    public String getViewInfo(final Drawable view) {
        int width = view.getIntrinsicWidth();
        int height = view.getIntrinsicHeight();
        if (width == 0 | height == 0) {
            return "";
        } else {
            if (width == height) {

                return "3";
            }
            if (width > height) {
                return "1";
            }

            // Example: a 1080 by 1920 drawable fails the two checks above and returns "2"; the
            // last return "" cannot be reached when both sides are nonzero.
            if (width < height) {
                return "2";
            }
            return "";
        }

    }

    /**
     * Returns at once when isFastClick reports a repeated tap, then branches on the id of the view
     * that was tapped.
     */
    @Override
    @OnClick({R.id.tv_other, R.id.iv_delete, R.id.snpl_moment_add_photos
            , R.id.iv_plus, R.id.ll_shoufei, R.id.rl_chose_circle,R.id.ll_shoufei_1})
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_other) {
            // Blocks publishing only when circleId is empty and the label still shows the default
            // text; if either one has changed, the check passes.
            if ((circleId.equals("")) & tv_circle_name.getText().toString().equals("选择圈子")) {
                ToastUtils.showT("请选择圈子后再发布");
            } else if (et_title.getText().toString().equals("")) {
                ToastUtils.showT("请填写标题");
            } else if (flag.equals("1")) {
                if (et_content.getText().toString().equals("")) {
                    ToastUtils.showT("请填写内容");
                } else {
                    switch (flag) {
                        case "1":
                            mPresenter.publish(flag, et_title.getText().toString(), "", "", "", "",
                                    "0", circleId, et_content.getText().toString(), "");
                            break;
                        case "2":
                            fabuUtils.startPushPic();
                            break;
                        case "3":
                            fabuUtils.startPushVideo();
                            break;
                    }
                }
            } else {
                switch (flag) {
                    case "1":
                        mPresenter.publish(flag, et_title.getText().toString(), "", "", "", "",
                                "0", circleId, et_content.getText().toString(), "");
                        break;
                    case "2":
                        fabuUtils.startPushPic();
                        break;
                    case "3":
                        fabuUtils.startPushVideo();
                        break;
                }
            }
        } else if (id == R.id.iv_delete) {
            iv_plus.setVisibility(View.VISIBLE);
            rl_video_into.setVisibility(View.GONE);
            video_player.release();
            video_url = "";
            video_url_upload = "";
            urls.clear();

        } else if (id == R.id.snpl_moment_add_photos) {
            choicePhotoWrapper();

        } else if (id == R.id.iv_plus) {
            // Asks for camera, audio and storage, then opens the gallery limited to one video; the
            // choice returns as PictureConfig.CHOOSE_REQUEST.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            PictureSelector.create(this)
                                    .openGallery(PictureMimeType.ofVideo())
                                    .maxSelectNum(1)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            ToastUtils.showT("用户没有授权,请授权后再点击");
                        }
                    });


        } else if (id == R.id.ll_shoufei) {
            // The dialog's result string is parsed as an int: a positive value shows the paid row
            // with the amount, and 0 or less brings back the entry row.
            PriceDialog.Builder builder = new PriceDialog.Builder(this);

            builder.setOnFinishListener(new PriceDialog.OnFinishListener() {
                @Override
                public void onFinish(String price) {
                    trend_price = Integer.parseInt(price);

                    if (trend_price > 0) {
                        ll_shoufei_1.setVisibility(View.VISIBLE);
                        ll_shoufei.setVisibility(View.GONE);
                        tv_coin.setText(trend_price + "");
                    } else {
                        ll_shoufei_1.setVisibility(View.GONE);
                        ll_shoufei.setVisibility(View.VISIBLE);
                    }
                }
            });
            builder.create().show();

        } else if (id == R.id.rl_chose_circle) {
            Intent intent = new Intent(FabuTrendActivity.this, ChoseCircleActivity.class);
            startActivityForResult(intent, 1009);
        } else if (id == R.id.ll_shoufei_1) {
            // On confirm the price goes back to 0 and the entry row returns; cancel only closes
            // the dialog.
            new AlertDialog.Builder(this).setTitle("是否取消动态收费?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    trend_price = 0;
                    ll_shoufei_1.setVisibility(View.GONE);
                    ll_shoufei.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The grid's add cell goes through the same permission-checked picker as a tap on the grid
        // itself.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview on the tapped picture with the current list selected; the result is
        // handled by the RC_PHOTO_PREVIEW branch.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this).previewPhotos(models)
                .selectedPhotos(models).maxChooseCount(mPhotosSnpl.getMaxItemCount()).currentPosition(position)
                .isFromTakePhoto(false).build(), RC_PHOTO_PREVIEW);

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * This and the other contract callbacks below, apart from publish and onError, pass the
     * response and this activity to LivePushViewUpdater.
     */
    @Override
    public void acceptMlvbLink(BaseResponse bean) {
        LivePushViewUpdater.showAcceptLinkResult(this, bean);
    }

    @Override
    public void endPk(BaseResponse bean) {
        LivePushViewUpdater.showEndPkResult(this, bean);
    }

    @Override
    public void endlive(BaseResponse bean) {

        LivePushViewUpdater.showPushResult(this, bean);
    }

    @Override
    public void enterPkMode(BaseResponse bean) {

        LivePushViewUpdater.showMixResult(this, bean);
    }


    @Override
    public void refuseMlvbLink(BaseResponse bean) {
        LivePushViewUpdater.showRefuseLinkResult(this, bean);
    }

    @Override
    public void requestMlvbLink(BaseResponse bean) {
        LivePushViewUpdater.showRequestLinkResult(this, bean);
    }

    @Override
    public void sendGiftSuccess() {
        LivePushViewUpdater.showGiftSent(this);
    }

    @Override
    public void setGiftList(ArrayList data) {
        LivePushViewUpdater.showGiftList(this, data);
    }

    @Override
    public void setTempKeysForCos(QCloudData data) {
        LivePushViewUpdater.showCosKeys(this, data);
    }

    @Override
    public void showMgs(String message) {
        LivePushViewUpdater.showMessage(this, message);
    }

    @Override
    public void stopMlvbLink(BaseResponse bean) {
        LivePushViewUpdater.showStopLinkResult(this, bean);
    }

    @Override
    public void startSuccess(HotLive bean) {

        LivePushViewUpdater.showHotLive(this, bean);
    }

    /**
     * On a successful publish it shows a toast, hides the loading indicator and closes the screen.
     */
    @Override
    public void publish() {
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        hideLoading();
        finish();
    }

    @Override
    public void mergeStream(BaseResponse bean) {
        LivePushViewUpdater.showMergeStreamResult(this, bean);
    }


    @Override
    public void getUserBasicInfo(BaseResponse bean) {
        LivePushViewUpdater.showResumeResult(this, bean);
    }

    @Override
    public void onError(Throwable tr) {

    }

    @Override
    public void getLiveBasicInfo(BaseResponse bean) {
        LivePushViewUpdater.showPauseResult(this, bean);
    }

    @Override
    public void getGuardInfo(BaseResponse bean) {
        LivePushViewUpdater.showBeautyResult(this, bean);
    }

    @Override
    public void getGuardianCount(BaseResponse bean) {
        LivePushViewUpdater.showFilterResult(this, bean);
    }

    @Override
    public void setContributeRank(BaseResponse bean) {
        LivePushViewUpdater.showQualityResult(this, bean);
    }


    @Override
    public void setLinkOnOff(BaseResponse bean) {
        LivePushViewUpdater.showTicketResult(this, bean);
    }


    /**
     * Types 1 and 5 send urls, blur_urls, single_display_type and the price; types 2 and 6 do the
     * same without the display type. Types 3 and 4 send urls with price "0", type 3 with the
     * display type. Types 7 and 8 add video_url_upload and org_video_url. Example: type 2 with
     * urls ["a","b"] and trend_price 5 sends "a,b", the joined blur list and "5". Any other type
     * sends nothing.
     */
    public void starPush(int type) {
        switch (type) {
            case 1:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), getUrls(blur_urls), "", single_display_type, "" + trend_price, circleId, "", "");
                break;
            case 2:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), getUrls(blur_urls), "", "", "" + trend_price, circleId, "", "");
                break;
            case 3:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), "", "", single_display_type, "0", circleId, "", "");
                break;
            case 4:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), "", "", "", "0", circleId, "", "");
                break;
            case 5:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), getUrls(blur_urls), "", single_display_type, "" + trend_price, circleId, "", "");
                break;
            case 6:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), getUrls(blur_urls), "", "", "" + trend_price, circleId, "", "");
                break;
            case 7:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), "", video_url_upload, single_display_type, "" + trend_price, circleId, "", org_video_url);
                break;
            case 8:
                mPresenter.publish(flag, et_title.getText().toString(), getUrls(urls), "", video_url_upload, single_display_type, "" + trend_price, circleId, "", org_video_url);
                break;
        }
    }

    /**
     * Passed as the last argument only by video types 7 and 8.
     */
    public String org_video_url = "";

    @Override
    public void onPause() {
        super.onPause();
        // Releases the player registered in VideoViewManager under the tag "VIDEO" whenever the
        // screen leaves the foreground.
        VideoViewManager.instance().releaseByTag("VIDEO");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the bound player only if it is still playing when the activity is destroyed.
        if (video_player != null) {
            if (video_player.isPlaying()) {
                video_player.release();
            }
        }
    }

}
