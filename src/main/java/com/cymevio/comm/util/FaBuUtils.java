/*
 * Uploads what the user picked in FabuTrendActivity before a post is published, reading and
 * writing that activity's public fields directly. Pictures are copied to temp files and sent in
 * one uploadImages call. For a video, Glide decodes a frame, which is saved as a JPEG cover and
 * sent together with a temp copy of the video. The server paths that come back go into the
 * activity's urls and video fields. Then starPush is called with a post type: 5 for one picture, 6
 * for several, 8 for a video. Most failure paths hide the loading view and show a toast.
 */
package com.cymevio.comm.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cymevio.comm.ui.act.FabuTrendActivity;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 发布帖子工具类 for FabuTrendActivity: uploads the chosen pictures or video, stores the returned
 * paths in the activity, then lets it publish (the same steps as FaBuUtils1 for FabuTrendActivity1).
 */
public class FaBuUtils {
    /**
     * All state lives on this activity; this class keeps nothing else.
     */
    public FabuTrendActivity context;

    public FaBuUtils(FabuTrendActivity context) {
        this.context = context;
    }

    // 发布图片
    public void startPushPic() {
        // An empty selection stops before the loading view is shown, so nothing needs hiding.
        if (context.mPhotosSnpl.getData().size() == 0) {
            ToastUtils.showT("请选择图片后再发布");
            return;
        }
        upLoadImage(context.mPhotosSnpl.getData());
    }

    // 发布视频
    public void startPushVideo() {
        // The empty string means no video was chosen; equals needs video_url to be non-null.
        if (context.video_url.equals("")) {
            ToastUtils.showT("请选择视频后再发布");
            return;
        }
        // Leftover paths from an earlier attempt are cleared first, because the success branch
        // only appends to urls.
        context.urls.clear();
        context.org_video_url = "";
        context.showLoading();
        // The first frame of the chosen video is the cover; its size sets the display type.
        Glide.with(context).load(context.video_url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                context.hideLoading();
                ToastUtils.showT("上传失败,请稍后再试");
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The display type is set from the frame's size before the upload, so it is in
                // place when starPush(8) runs.
                context.setSingle_display_type(context.getViewInfo(resource));
                try {
                    // saveBitmap writes the frame as a full-quality JPEG in the external cache
                    // folder. The time stamp plus a random number from 0 to 99998 keeps names
                    // apart.
                    File cover = saveBitmap(((BitmapDrawable) resource).getBitmap(), "IMG_ANDROID_" + getTime() + "_" + new Random().nextInt(99999));
                    File video = new File(context.video_url);
                    // The video is uploaded from a temp copy that keeps the original extension.
                    // createTempFile adds its own characters to the prefix.
                    File tempFile = File.createTempFile("VIDEO_ANDROID_" + getTime() + "_" + new Random().nextInt(99999), "." + getExtensionName(video.getPath()));
                    copyFile(video, tempFile);
                    HttpUtils.getInstance().uploadVideo(cover, tempFile, new StringCallback() {
                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                            super.onError(response);
                            context.hideLoading();
                        }

                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            // check and swtichStatus decide whether the reply counts as success;
                            // only then are the three returned paths copied into the activity.
                            JSONObject jb = HttpUtils.getInstance().check(response);
                            if (HttpUtils.getInstance().swtichStatus(jb)) {
                                JSONObject data = jb.getJSONObject("data");
                                context.org_video_url = data.getString("orgVideoPath");
                                context.video_url_upload = data.getString("videoPath");
                                context.urls.add(data.getString("imgPath"));
                                // Loading is not hidden here; starPush carries the publish on with
                                // the video type.
                                context.starPush(8);
                            } else {
                                context.hideLoading();
                            }
                        }
                    });
                } catch (IOException e) {
                    context.hideLoading();
                    ToastUtils.showT("上传失败,请稍后再试");
                }
            }
        });
    }

    //上传图片
    private void upLoadImage(ArrayList<String> photos) {
        // Both url lists are cleared because the success branch adds with addAll.
        context.showLoading();
        context.urls.clear();
        context.blur_urls.clear();
        ArrayList<File> files = new ArrayList<>();
        for (String photo : photos) {
            try {
                // Each photo is copied to its own temp file, so the upload reads the copies. One
                // failed copy stops the whole batch before anything is sent.
                File tempFile = File.createTempFile("IMG_ANDROID_" + getTime() + "_" + new Random().nextInt(99999), "." + getExtensionName(photo));
                copyFile(new File(photo), tempFile);
                files.add(tempFile);
            } catch (IOException e) {
                e.printStackTrace();
                context.hideLoading();
                ToastUtils.showT("图片上传失败,请再次尝试");
                return;
            }
        }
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
                JSONObject jb = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(jb)) {
                    // The reply's data.paths array becomes a list of plain strings, one per
                    // uploaded picture.
                    List<String> data = JSON.parseArray(jb.getJSONObject("data").getJSONArray("paths").toJSONString(), String.class);
                    // An empty paths list is treated as a failed upload.
                    if (data == null || data.size() == 0) {
                        context.hideLoading();
                        ToastUtils.showT("图片上传失败,请再次尝试");
                        return;
                    }
                    context.urls.addAll(data);
                    // One picture is measured first to publish as type 5; several publish as type 6.
                    if (context.urls.size() == 1) {
                        measureAndPush(5);
                    } else {
                        context.starPush(6);
                    }
                } else {
                    context.hideLoading();
                }
            }
        });
    }

    /**
     * Loads the first uploaded picture from its address after UrlUtils.changeUrl, to learn its
     * size, then publishes with type.
     */
    private void measureAndPush(final int type) {
        Glide.with(context).load(UrlUtils.changeUrl(context.urls.get(0))).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                context.single_display_type = context.getViewInfo(resource);
                // When getViewInfo gives an empty type, nothing is published.
                if (!context.single_display_type.equals("")) {
                    context.starPush(type);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                context.hideLoading();
                ToastUtils.showT("上传失败");
            }
        });
    }

    /**
     * Stamp to the second for temp and cover names; the random suffix separates files made within
     * the same second.
     */
    private String getTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    private void copyFile(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream; testing > 0 ends the loop on that.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private String getExtensionName(String filename) {
        // A dot counts only when it lies in the last path segment and is not the final character.
        // "clip.mp4" gives "mp4"; "/a.b/c" and "x." give "", and the temp suffix is then just ".".
        int dot = filename.lastIndexOf('.');
        if (dot > filename.lastIndexOf('/') && dot < filename.length() - 1) {
            return filename.substring(dot + 1);
        }
        return "";
    }

    //保存图片到本地
    private File saveBitmap(Bitmap bitmap, String name) throws IOException {
        File file = new File(context.getExternalCacheDir(), name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The media scanner broadcast lets gallery apps see the saved cover.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        return file;
    }
}
