/* Stand-in for Tencent LiteAV's live pusher (com.tencent.rtmp, not served by any registry). Not a
 * pusher: no camera is opened and nothing is sent. It keeps the push URL it is given and its state
 * (previewing, pushing, paused); opening the preview reports PUSH_EVT_OPEN_CAMERA_SUCC and starting
 * reports PUSH_EVT_CONNECT_SUCC then PUSH_EVT_PUSH_BEGIN to the listener on the main thread. The camera
 * side, beauty levels, filter and its strength are kept as set; the get/is methods below are the
 * stand-in's own readers of that state. */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private String pushUrl;
    private boolean pushing;
    private boolean paused;
    private boolean frontCamera = true;
    private int beautyStyle, beautyLevel, whiteningLevel, ruddyLevel;
    private Bitmap filter;
    private float specialRatio;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        report(TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC);
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        previewView = null;
    }

    /** Returns 0 (started). */
    public int startPusher(String url) {
        pushUrl = url;
        pushing = true;
        paused = false;
        report(TXLiveConstants.PUSH_EVT_CONNECT_SUCC);
        report(TXLiveConstants.PUSH_EVT_PUSH_BEGIN);
        return 0;
    }

    public void pausePusher() {
        if (pushing) paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public void stopPusher() {
        pushing = false;
        paused = false;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** Levels 0-9; answers true (applied). */
    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        this.beautyStyle = style;
        this.beautyLevel = beautyLevel;
        this.whiteningLevel = whiteningLevel;
        this.ruddyLevel = ruddyLevel;
        return true;
    }

    /** null: no filter. */
    public void setFilter(Bitmap bmp) {
        filter = bmp;
    }

    public void setSpecialRatio(float ratio) {
        specialRatio = ratio;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** beauty, whitening and ruddy levels as last set. */
    public int[] getBeautyLevels() {
        return new int[]{beautyLevel, whiteningLevel, ruddyLevel};
    }

    public Bitmap getFilter() {
        return filter;
    }

    public float getSpecialRatio() {
        return specialRatio;
    }

    private void report(final int event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPushEvent(event, new Bundle());
            }
        });
    }
}
