/*
 * Publishes a post for the activity it holds: chosen image or video files are copied to temp
 * files, uploaded through HttpUtils, and the paths the server returns are written into the
 * activity's fields before its starPush is called with a type code. startPushPic checks that
 * photos were picked and hands them to upLoadImage. One returned path goes through
 * getGlideForPush, which loads the image to derive its display type and then pushes with 5, while
 * several paths push with 6 at once. startPushVideo loads a frame of the video with Glide, saves
 * it as a JPEG cover, uploads it with a temp copy of the video, and pushes with 8. The activity's
 * urls list, video fields and loading indicator are shared by all of these steps, and the failure
 * paths hide the loading indicator.
 */
package com.cymevio.comm.util;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.cymevio.comm.ui.act.FabuTrendActivity1;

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

/**
 * 发布帖子工具类
 *
 */

public class FaBuUtils1 {
    /**
     * The activity whose lists, fields and methods every instance method reads and writes; it is
     * set only by the constructor.
     */
    public FabuTrendActivity1 context;

    public FaBuUtils1(FabuTrendActivity1 context) {
        this.context = context;
    }

    /**
     * 去掉扩展名，重命名文件
     *
     * @param filename
     * @return
     */
    public static String getFileNameNoEx(String filename) {
        // Cuts from the last dot onward, so "a.b.jpg" gives "a.b"; null, empty or dot-free input
        // is returned unchanged.
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length()))) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }




    private void getGlideForPush(int type) {
        // Glide requests are started on the UI thread because this is reached from the upload
        // callback.
        this.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("FaBuUtils1","UrlUtils.changeUrl(context.urls.get(0)):"+UrlUtils.changeUrl(context.urls.get(0)));
                Glide.with(context).load(UrlUtils.changeUrl(context.urls.get(0))).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // An empty display type returns here, so starPush is never reached for
                        // this upload.
                        context.single_display_type = context.getViewInfo(resource);
                        if (context.single_display_type.equals("")) {
                            return;
                        }
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The type passed in is forwarded unchanged; upLoadImage passes 5
                                // for a single image.
                                context.starPush(type);
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        context.hideLoading();
                        ToastUtils.showT("上传失败");
                    }
                });
            }
        });
    }

    //获取系统时间,并将日期转换成字符串
    @SuppressLint("SimpleDateFormat")
    private String getTime() {
        Date day = new Date();
        Log.i("md", "时间time为： " + day.toLocaleString());
        // Gives a 14-digit timestamp to the second; calls within the same second return the same
        // text, which is why callers append a random number.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        return df.format(day);
    }

    //上传图片
    private void upLoadImage(final ArrayList<String> photos, boolean needCheck) {
        // Results are cleared first so urls only ever holds paths from this batch. A photo whose
        // temp file cannot be created stops the upload with a message.
        context.showLoading();
        context.urls.clear();
        context.blur_urls.clear();
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            try {
                File org_file = new File(photos.get(i));
                // The random suffix is 0 to 99998 and createTempFile adds its own unique part, so
                // names do not collide within the same second.
                String fileName = "IMG_ANDROID_" + getTime() + "_" + new Random().nextInt(99999);
                // The temp file keeps the source extension; if getExtensionName returns empty the
                // suffix is a bare ".".
                File tempFile = File.createTempFile(fileName, "." + getExtensionName(photos.get(i)));
                // copyfile reports nothing back, so the temp file is added whether or not bytes
                // were copied into it.
                copyfile(org_file, tempFile, true);
                files.add(tempFile);
            } catch (IOException e) {
                e.printStackTrace();
                context.hideLoading();
                ToastUtils.showT("图片上传失败,请再次尝试");
                return;
            }
        }

        // All temp files go up in one request, and the callback decides the next step from the
        // returned paths.
        HttpUtils.getInstance().uploadImages(files, new StringCallback() {
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                context.hideLoading();
                context.urls.clear();
                ToastUtils.showT("图片上传失败,请再次尝试");
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                com.alibaba.fastjson.JSONObject jb = HttpUtils.getInstance().check(response);
                // When swtichStatus rejects the parsed response, only the loading indicator is
                // hidden here and urls stays empty.
                if (!HttpUtils.getInstance().swtichStatus(jb)) {
                    context.hideLoading();
                } else {
                    // The uploaded paths are read from the "paths" array inside "data".
                    List<String> data = JSON.parseArray(jb.getJSONObject("data").getJSONArray("paths").toJSONString(), String.class);
                    if (data == null || data.size() == 0) {
                        context.hideLoading();
                        ToastUtils.showT("图片上传失败,请再次尝试");
                        return;
                    }
                    context.urls.addAll(data);
                    // A single image needs its display type measured first, so it takes the Glide
                    // path with 5; several images push directly with 6.
                    if (context.urls.size() == 1) {
                        getGlideForPush(5);
                    } else {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                context.starPush(6);
                            }
                        });
                    }
                }
            }
        });
    }


    // 复制文件到指定路径 ,有重名文件覆盖重名文件
    public void copyfile(File fromFile, File toFile, Boolean rewrite) {
        // An unreadable, missing or non-regular source returns silently, leaving the destination
        // untouched.
        if (!fromFile.exists()) {
            return;
        }
        if (!fromFile.isFile()) {
            return;
        }
        if (!fromFile.canRead()) {
            return;
        }
        // Missing parent directories are created so the output stream below can open the file.
        if (!toFile.getParentFile().exists()) {
            toFile.getParentFile().mkdirs();
        }
        // With rewrite false an existing file is kept here, but FileOutputStream still truncates
        // it when opened.
        if (toFile.exists() && rewrite) {
            toFile.delete();
        }

        try (FileInputStream fosfrom = new FileInputStream(fromFile);
             FileOutputStream fosto = new FileOutputStream(toFile)) {
            // Copies in 1 KB chunks; read returns -1 at end of file, which ends the loop.
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);  // 将内容写到新文件当中
            }
            fosfrom.close();
            fosto.close();

        } catch (Exception ex) {
            // Any failure is only logged, so callers cannot tell a failed copy from a successful
            // one.
            Log.e("readfile", ex.getMessage());
        }
    }


    // Java 文件操作 获取文件扩展名
    public String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            // A trailing dot or no dot in the name returns an empty string. For example,
            // "a/photo.jpg" gives "jpg".
            if ((dot > filename.lastIndexOf('/')) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }



    //保存图片到本地
    public File saveMyBitmap(Bitmap mBitmap, String name) {
        // Files go under the app's external cache directory.
        String path = this.context.getExternalCacheDir() + "";

        // A folder named after name holds the JPEG, so name "X" yields <cache>/X/X.jpg.
        File f = new File(path, name);
        File f2;

        if (!f.exists()) {
            f.mkdir();
        }
        String pic_name = name + ".jpg";
        f2 = new File(f, pic_name);

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f2);
            // Quality 100 writes the bitmap at the highest JPEG quality.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);


            fOut.flush();
            fOut.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the saved file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(f2);
        intent.setData(uri);
        this.context.sendBroadcast(intent);

        // The file is returned even when writing it failed.
        return f2;


    }

    // 发布图片
    public void startPushPic() {
        // An empty selection stops here with a prompt before any upload starts.
        if (this.context.mPhotosSnpl.getData().size() == 0) {
            ToastUtils.showT("请选择图片后再发布");
            return;
        }

        // A positive trend_price selects true for needCheck; the same photo list is uploaded
        // either way.
        if (this.context.trend_price > 0) {
            upLoadImage(this.context.mPhotosSnpl.getData(), true);
        } else {
            upLoadImage(this.context.mPhotosSnpl.getData(), false);
        }
    }



    // 发布视频
    public void startPushVideo() {
        // An empty video_url stops here with a prompt.
        if (this.context.video_url.equals("")) {
            ToastUtils.showT("请选择视频后再发布");
            return;
        }

        // Clearing urls and org_video_url first keeps values from an earlier publish out of this
        // one.
        this.context.urls.clear();
        this.context.org_video_url = "";
        this.context.showLoading();
        // Loading the video path through Glide yields a frame, which becomes the cover image.
        Glide.with(context).load(context.video_url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                context.hideLoading();
                ToastUtils.showT("上传失败,请稍后再试");
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Unlike getGlideForPush, an empty display type does not stop the video upload.
                context.setSingle_display_type(context.getViewInfo(resource));
                try {
                    // The cast requires Glide to have produced a BitmapDrawable.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                    // The generated name has no dot, so getFileNameNoEx returns it unchanged.
                    File file = saveMyBitmap(bitmapDrawable.getBitmap(), getFileNameNoEx("IMG_ANDROID_" + getTime() + "_" + new Random().nextInt(99999)));

                    File org_video_file = new File(context.video_url);
                    String fileName = "VIDEO_ANDROID_" + getTime() + "_" + new Random().nextInt(99999);
                    File tempFile = File.createTempFile(fileName, "." + getExtensionName(org_video_file.getPath()));
                    copyfile(org_video_file, tempFile, true);

                    // The cover image and the temp copy of the video are sent in one upload.
                    HttpUtils.getInstance().uploadVideo(file, tempFile, new StringCallback() {
                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                            super.onError(response);
                            context.hideLoading();
                        }

                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            com.alibaba.fastjson.JSONObject jb = HttpUtils.getInstance().check(response);
                            if (HttpUtils.getInstance().swtichStatus(jb)) {
                                JSONObject jsonObject = jb.getJSONObject("data");
                                // The server returns the original and uploaded video paths plus
                                // the cover path, which becomes the only entry in urls before
                                // starPush(8).
                                context.org_video_url = jsonObject.getString("orgVideoPath");
                                context.video_url_upload = jsonObject.getString("videoPath");
                                context.urls.add(jsonObject.getString("imgPath"));
                                context.starPush(8);
                            } else {
                                context.hideLoading();
                            }
                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            super.uploadProgress(progress);
                            // Integer division truncates to whole megabytes, so 5,500,000 bytes
                            // logs as 5 MB.
                            Log.e("tag", "已上传" + (progress.currentSize / 1024 / 1024) + "MB, 共" + (progress.totalSize / 1024 / 1024) + "MB;");
                        }
                    });


                } catch (IOException e) {
                    e.printStackTrace();
                    context.hideLoading();
                    ToastUtils.showT("上传失败,请稍后再试");
                }
            }
        });
    }

}
