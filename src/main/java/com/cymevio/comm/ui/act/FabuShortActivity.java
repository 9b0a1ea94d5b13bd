/*
 * Lets the user pick one video, optionally set a paid price and up to three tags, and then publish
 * them. iv_plus asks for camera, audio and storage permissions and opens a one-item video picker;
 * onActivityResult stores the chosen path in video_url and builds a looping preview. rl_chose_sign
 * starts a tag picker whose result fills firstTagId to thirdTagId, while ll_shoufei and
 * ll_shoufei_1 set or clear the price. tv_other checks the video, the first tag and the title,
 * saves a JPEG from a Glide drawable, copies the video to a temp file and uploads both. It then
 * passes the returned paths to the presenter, whose answer arrives in publish or onError.
 */
package com.cymevio.comm.ui.act;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.labels.LabelsView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.welvarix.commonlibrary.utils.DeviceUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.UploadContract;
import com.cymevio.comm.dialog.UnLockPriceDialog;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.PublicTag;
import com.cymevio.comm.presenter.UpLoadPresenter;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.widget.ClearEditText;
import com.cymevio.comm.widget.MyStandardVideoController2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import pub.devrel.easypermissions.EasyPermissions;

//发布短视频
public class FabuShortActivity extends BaseMvpActivity<UpLoadPresenter> implements UploadContract.View,
    EasyPermissions.PermissionCallbacks, View.OnClickListener {

  private static final int RC_CHOOSE_PHOTO = 1;
  private static final int RC_PHOTO_PREVIEW = 2;
  private static final int PRC_PHOTO_PICKER = 1;

  //视频返回地址
  public String video_url = "";

  @BindView(R.id.rl_chose_sign)
  public RelativeLayout rl_chose_sign;
  @BindView(R.id.iv_plus) public ImageView iv_plus;
  @BindView(R.id.sign_labels) public LabelsView sign_labels;
  @BindView(R.id.rL_video) public RelativeLayout rL_video;
  @BindView(R.id.video_player) public VideoView video_player;
  @BindView(R.id.iv_delete) public ImageView iv_delete;
  @BindView(R.id.rl_video_into) public RelativeLayout rl_video_into;
  @BindView(R.id.et_title) public ClearEditText et_title;
  @BindView(R.id.tv_coin) public TextView tv_coin;
  @BindView(R.id.ll_shoufei) public LinearLayout ll_shoufei;
  @BindView(R.id.ll_shoufei_1) public LinearLayout ll_shoufei_1;
  @BindView(R.id.tv_other) public TextView tv_other;

  //数据
  public String title = "";
  /**
   * price is the string sent with publish, and trend_price is its numeric copy used for the UI;
   * both are set and reset together.
   */
  public String price= "0";
  public int trend_price = 0;
  public String single_display_type = "";
  /**
   * An empty tag id means no tag is in that slot, and an empty firstTagId blocks publishing.
   */
  public String firstTagId = "";
  public String secondTagId = "";
  public String thirdTagId = "";
  /**
   * A static wrapper that only calls the given instance's private getTime, which builds file names
   * from the current time.
   */
  public static String getFormattedTime(FabuShortActivity tutorial) {
    // yyyyMMddHHmmss
    return tutorial.getTime();
  }

  /**
   * Cuts the name at its last dot, so "a.b.mp4" gives "a.b" and "name." gives "name"; a name with
   * no dot, null or empty is returned as it is.
   */
  public static String getFileNameNoEx(String filename) {
    if ((filename != null) && (filename.length() > 0)) {
      int dot = filename.lastIndexOf('.');
      if ((dot > -1) && (dot < (filename.length()))) {
        return filename.substring(0, dot);
      }
    }
    return filename;
  }



  /**
   * Formats the current moment as a 14-digit yyyyMMddHHmmss string in the default time zone, after
   * logging it.
   */
  private String getTime() {
    Date date = new Date();
    Log.i("md", "时间time为： " + date.toLocaleString());
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    return format.format(date);
  }

  //文件复制
  public void copyfile(File fromFile, File toFile, Boolean rewrite) {
    // The copy quietly does nothing when the source is missing, is not a regular file or can't be
    // read; callers find this out by comparing lengths afterwards.
    if (!fromFile.exists()) {
      return;
    }
    if (!fromFile.isFile()) {
      return;
    }
    if (!fromFile.canRead()) {
      return;
    }
    // Missing parent directories are created so the output stream can open.
    if (!toFile.getParentFile().exists()) {
      toFile.getParentFile().mkdirs();
    }

    if (toFile.exists() && rewrite) {
      toFile.delete();
    }

    try (FileInputStream fosfrom = new FileInputStream(fromFile);
        FileOutputStream fosto = new FileOutputStream(toFile)) {
      // Copies in 1024-byte chunks until read returns -1 at the end, so a 2500-byte file is
      // written as 1024, 1024 and 452 bytes.
      byte bt[] = new byte[1024];
      int c;
      while ((c = fosfrom.read(bt)) > 0) {
        fosto.write(bt, 0, c);
      }
      fosfrom.close();
      fosto.close();

    } catch (Exception ex) {
      // A failure is only logged, which leaves the caller to check whether the copy is whole.
      Log.e("readfile", ex.getMessage());
    }
  }

  //获取文件扩展名,不带 .
  public String getExtensionName(String filename) {
    // Returns the text after the last dot, so "clip.mp4" gives "mp4"; with no dot, or a dot at the
    // very end, the whole input comes back.
    if ((filename != null) && (filename.length() > 0)) {
      int dot = filename.lastIndexOf('.');
      if ((dot > -1) && (dot < (filename.length() - 1))) {
        return filename.substring(dot + 1);
      }
    }
    return filename;
  }

  //获取真实地址
  public String getRealPathFromUri(Uri contentUri) {
    // Asks the content resolver for the DATA column of the first row; the finally block closes the
    // cursor even when a lookup throws.
    Cursor cursor = null;
    try {
      String[] proj = { MediaStore.Images.Media.DATA };
      cursor = getContentResolver().query(contentUri, proj, null, null, null);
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
   * The presenter is created and attached here, before any publish click can use mPresenter; the
   * rest sets up the title bar through base-class helpers.
   */
  @Override public void initView() {
    mPresenter = new UpLoadPresenter();
    mPresenter.attachView(this);
    setTitle("发布短视频");
    setOther("发布");
    hideOther(false);
    setOtherTextColor(R.color.white);

    TextView tvTitle = (TextView) findViewById(R.id.tv_title);
    TextPaint tp = tvTitle.getPaint(); //获取到TextView的画笔对象
    tp.setFakeBoldText(true); //这个就设置为加粗了


    setOtherBackRound(R.drawable.shape_corner_purple7);
    setOtherLayout(50, 25);

    Log.e(TAG, "IP:" + DeviceUtils.getIP(context));
    Log.e(TAG, "产品品牌:" + DeviceUtils.getBuildBrand());
    Log.e(TAG, "产品型号:" + DeviceUtils.getModel());
  }

  @Override public void initData() {

  }

  @Override public int getLayoutId() {
    return R.layout.activity_fabu_short;
  }

  //权限
  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // super is called first, and the result is then passed to EasyPermissions, which calls
    // onPermissionsGranted or onPermissionsDenied.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Forward results to EasyPermissions
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override public void onPermissionsGranted(int requestCode, List<String> perms) {

  }

  @Override public void onPermissionsDenied(int requestCode, List<String> perms) {
    // Only request code 1, the value of PRC_PHOTO_PICKER, shows the refusal toast.
    if (requestCode == 1) {
      Toast.makeText(this, "您拒绝了「拍摄视频」所需要的相关权限!", Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // CHOOSE_REQUEST matches forResult in the iv_plus branch. Paths containing "content" are
    // resolved to a file path so File and Glide can use them below.
    if (requestCode == PictureConfig.CHOOSE_REQUEST & resultCode == RESULT_OK) {
      List<LocalMedia> images;
      // Only the first item is read, which matches maxSelectNum(1) in the picker request.
      images = PictureSelector.obtainMultipleResult(data);
      if (images.get(0).getPath().contains("content")) {
        video_url = getRealPathFromUri(Uri.parse(images.get(0).getPath()));
      } else {
        video_url = images.get(0).getPath(); //获取视频地址
      }

      // The preview appears only once Glide delivers a drawable for the path; if that load fails,
      // video_url stays set while the preview stays hidden.
      Glide.with(FabuShortActivity.this).load(video_url).into(new SimpleTarget<Drawable>() {

        @Override public void onResourceReady(@NonNull Drawable resource,
            @Nullable Transition<? super Drawable> transition) {
          iv_plus.setVisibility(View.GONE);
          rl_video_into.setVisibility(View.VISIBLE);
          MyStandardVideoController2 controller =
              new MyStandardVideoController2(FabuShortActivity.this);
          controller.addDefaultControlComponent(video_player, "", false,
              resource);
          if (video_player == null) {
            return;
          }
          // The controller built around the Glide drawable is attached, and the URL, looping and
          // an IJK-based player factory are set on the view.
          video_player.setVideoController(controller);
          video_player.setUrl(video_url);
          video_player.setLooping(true);
          video_player.setPlayerFactory(IjkPlayerFactory.create());
          video_player.setUrl(video_url);//设置视频url
          video_player.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override public void onPlayerStateChanged(int playerState) {
            }

            @Override public void onPlayStateChanged(int playState) {
            }
          });
        }
      });
    }

    //标签

    if (requestCode == 1010) {
      // data is null when the tag picker returns without a result, and the current tags are then
      // kept.
      if (data == null) return;
      List<PublicTag> arrayList =
          (ArrayList<PublicTag>) data.getSerializableExtra("data");
      Log.e(TAG, "arrayList.size():" + arrayList.size());
      // All three ids are reset first, so a smaller new choice can't keep stale ids; picking 2
      // tags after 3 leaves thirdTagId empty.
      firstTagId = "";
      secondTagId = "";
      thirdTagId = "";
      sign_labels.setLabels(arrayList, new LabelsView.LabelTextProvider<PublicTag>() {
        @Override
        public CharSequence getLabelText(TextView textView, int i, PublicTag tagInfo) {
          return tagInfo.getTag_name();
        }
      });
      Log.e(TAG, "arrayList.get(0).getTag_name():" + arrayList.get(0).getTag_name());
      // Only lists of 1 to 3 fill the ids, so a larger list leaves firstTagId empty and the
      // publish check then stops with a toast.
      if (arrayList.size() == 1){
        firstTagId = "" + arrayList.get(0).getId();
      }
      if (arrayList.size() == 2){
        firstTagId = "" + arrayList.get(0).getId();
        secondTagId = "" + arrayList.get(1).getId();
      }
      if (arrayList.size() == 3){
        firstTagId = "" + arrayList.get(0).getId();
        secondTagId = "" + arrayList.get(1).getId();
        thirdTagId = "" + arrayList.get(2).getId();
      }
      Log.e(TAG, "arrayList.get(0).getTag_name():" + firstTagId);
      Log.e(TAG, "arrayList.get(1).getTag_name():" + secondTagId);
      Log.e(TAG, "arrayList.get(2).getTag_name():" + thirdTagId);

    }
  }

  @OnClick({ R.id.iv_delete, R.id.ll_shoufei_1, R.id.tv_other, R.id.iv_plus,
      R.id.ll_shoufei, R.id.rl_chose_sign })
  @Override public void onClick(View v) {
    // Clicks that the base class reports as too quick are dropped.
    if (isFastClick()) return;
    RxPermissions rxPermissions;
    switch (v.getId()) {
      // Clearing video_url brings back the "choose a video" check on publish until a new video is
      // picked.
      case R.id.iv_delete:
        iv_plus.setVisibility(View.VISIBLE);
        rl_video_into.setVisibility(View.GONE);
        video_player.release();
        video_url = "";
        break;
      case R.id.iv_plus:
        // RxPermissions emits a single true only when all three permissions are granted, and only
        // then does the picker open with CHOOSE_REQUEST; recording is capped at 60 * 5 = 300
        // seconds.
        rxPermissions = new RxPermissions(FabuShortActivity.this);
        rxPermissions.request(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
          if (granted) {
            // 已经获取权限
            PictureSelector.create(FabuShortActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .filterMinFileSize(0)
                .filterMaxFileSize(1024L * 100L)
                .recordVideoSecond(60 * 5)
                .forResult(PictureConfig.CHOOSE_REQUEST);
          } else {
            ToastUtils.showT("用户没有授权,请授权后再点击"); // 未获取权限
          }
        });
        break;
      case R.id.ll_shoufei:
        // The price dialog opens only when visitorIsLogin(true) returns true.
        if (MyUserInstance.getInstance().visitorIsLogin(true)) {
          UnLockPriceDialog.Builder builder = new UnLockPriceDialog.Builder(this);
          builder.setOnFinishListener(new UnLockPriceDialog.OnFinishListener() {
            // The chosen string is kept as price and parsed into trend_price; "5" shows the paid
            // row with 5, while "0" keeps the free row.
            @Override public void onFinish(String price) {
              FabuShortActivity.this.price = price;
              trend_price = Integer.parseInt(price);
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
      case R.id.ll_shoufei_1:
        //不收费
        if (MyUserInstance.getInstance().visitorIsLogin(true)) {
          AlertDialog alertDialog1 = new AlertDialog.Builder(this).setTitle(
              "是否取消收费?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              // Resets both price fields and switches the UI back to the free row.
              trend_price = 0;
              FabuShortActivity.this.price = "0";
              ll_shoufei_1.setVisibility(View.GONE);
              ll_shoufei.setVisibility(View.VISIBLE);
              dialog.dismiss();
            }
          }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          }).create();
          alertDialog1.show();
        }
        break;
      case R.id.rl_chose_sign:

        // 1010 is the request code that onActivityResult checks for the tag list.
        Intent intent = new Intent(this, ChoseSignActivity.class);
        startActivityForResult(intent, 1010);

        break;
      case R.id.tv_other:
        // The checks run in order (video, first tag, title), and each one stops at the first
        // failure with its own toast.
        if (video_url.equals("")) {
          ToastUtils.showT("请选择视频后再发布");
          return;
        }
        if (TextUtils.isEmpty(firstTagId)) {
          ToastUtils.showT("请选择标签后再发布");
          return;
        }

        // If getTextNow returns null, title keeps its earlier value.
        if (et_title.getTextNow() != null) {
          title = et_title.getTextNow();
        }

        if(title.equals("")) {
          ToastUtils.showT("请输入标题");
          return;
        }

        // The loading indicator shown here is hidden on every failure path below; on success it
        // stays up until publish or onError.
        showLoading();
        Glide.with(context).load(video_url).into(new SimpleTarget<Drawable>() {
          @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            hideLoading();
            ToastUtils.showT("上传失败,请稍后再试");
          }

          @Override public void onResourceReady(@NonNull Drawable resource,
              @Nullable Transition<? super Drawable> transition) {

            // The file names combine a 14-digit timestamp with new Random().nextInt(99999), which
            // lies in 0 to 99998; the cast assumes Glide delivered a BitmapDrawable.
            try {
              //视频缩略图
              File myCaptureFile = saveMyBitmap(((BitmapDrawable) resource).getBitmap(),
                  getFileNameNoEx("IMG_ANDROID_" + getFormattedTime(FabuShortActivity.this) + "_"
                      + new Random().nextInt(99999)));
              //定义视频文件
              File videoFile = new File(video_url);
              //真实视频文件
              File file1 = File.createTempFile(
                  "VIDEO_ANDROID_" + getFormattedTime(FabuShortActivity.this) + "_" + new Random()
                      .nextInt(99999), "." + getExtensionName(videoFile.getPath()));
              // The copy goes to a file made by File.createTempFile, whose suffix is "." plus the
              // extension of the picked path.
              copyfile(videoFile, file1, true);
              // Because copyfile only logs its errors, a length mismatch is turned into an
              // IOException so the catch below hides loading and shows a toast.
              if (file1.length() != videoFile.length()) {
                throw new IOException("copy incomplete");
              }
              //发布视频
              HttpUtils.getInstance().uploadVideo(myCaptureFile, file1, new StringCallback() {
                @Override public void onSuccess(Response<String> response) {
                  JSONObject jsonObject = HttpUtils.getInstance().check(response);
                  if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    String imgPath = jsonObject1.getString("imgPath");
                    String videoPath = jsonObject1.getString("videoPath");
                    String orgVideoPath = jsonObject1.getString("orgVideoPath");

                    mPresenter.publish(title, imgPath, videoPath, orgVideoPath, firstTagId,
                        secondTagId,thirdTagId,price);
                  } else {
                    hideLoading();
                    ToastUtils.showT("上传失败,请稍后再试");
                  }
                }

                @Override public void onError(Response<String> response) {
                  super.onError(response);
                  hideLoading();
                  ToastUtils.showT("上传失败,请稍后再试");
                }

                @Override public void uploadProgress(Progress progress) {
                  super.uploadProgress(progress);
                  //回调上传进度
                  Log.e("tag", progress.currentSize + "");
                  // Integer division gives whole megabytes, so 5,500,000 bytes are logged as 5 MB.
                  Log.e("tag",
                      "已上传" + (progress.currentSize / 1024 / 1024) + "MB, 共" + (progress.totalSize
                          / 1024 / 1024) + "MB;");
                }
              });
            } catch (IOException e) {
              e.printStackTrace();
              hideLoading();
              ToastUtils.showT("上传失败,请稍后再试");
            }
          }
        });
        break;
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Players registered under the tag "VIDEO" are released both here and in onPause.
    VideoViewManager.instance().releaseByTag("VIDEO");
  }

  @Override public void onPause() {
    super.onPause();
    VideoViewManager.instance().releaseByTag("VIDEO");
  }

  /**
   * Called for a presenter failure, it hides the loading shown before the upload.
   */
  @Override public void onError(Throwable e) {
    hideLoading();
    ToastUtils.showT("发布失败,请稍后再试");
  }

  /**
   * Only a successful response closes the screen; otherwise the user stays on the form and can try
   * again.
   */
  @Override public void publish(BaseResponse response) {
    if (response.isSuccess()) {
      Toast.makeText(FabuShortActivity.this, "发布成功,请等待审核", Toast.LENGTH_SHORT).show();
      hideLoading();
      FabuShortActivity.this.finish();
    } else {
      Toast.makeText(FabuShortActivity.this, "发布失败,请稍后再试", Toast.LENGTH_SHORT).show();
      hideLoading();
    }
  }

  //保存图片

  public File saveMyBitmap(Bitmap bitmap, String bitName) {
    // A folder named bitName is made under the external cache directory, and bitName.jpg is
    // written inside it, for example IMG_ANDROID_x/IMG_ANDROID_x.jpg.
    String file_path = getExternalCacheDir() + "";
    File fileDir = new File(file_path, bitName);
    if (!fileDir.exists()) {
      fileDir.mkdir();
    }
    bitName += ".jpg";
    File file = new File(fileDir, bitName);
    try {
      FileOutputStream fos = new FileOutputStream(file);
      // The JPEG is written at quality 100; write errors are only printed, and the File is
      // returned either way.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
      fos.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // The media scanner broadcast is sent for the saved image file.
    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    Uri uri = Uri.fromFile(file);
    intent.setData(uri);
    context.sendBroadcast(intent);
    return file;
  }
}
