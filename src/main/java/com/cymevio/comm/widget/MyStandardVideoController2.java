package com.cymevio.comm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.util.DpUtil;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * The app's video controls over a VideoView: the cover picture until playback starts, the title at
 * the top and a start button in the middle. A tap on the video shows or hides the controls (the
 * HideLisenter is told); the start button plays or pauses.
 */
public class MyStandardVideoController2 extends StandardVideoController {
    private VideoView videoView;
    private ImageView thumbView;
    private TextView titleView;
    private ImageView startView;
    private boolean showing = true;
    private HideLisenter hideLisenter;

    /**
     * Told when the controls are hidden or shown again.
     */
    public interface HideLisenter {
        void hide();

        void show();
    }

    public MyStandardVideoController2(Context context) {
        this(context, null);
    }

    public MyStandardVideoController2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHideLisenter(HideLisenter hideLisenter) {
        this.hideLisenter = hideLisenter;
    }

    /**
     * Whether the title and start button are on screen.
     */
    public boolean isShowing() {
        return showing;
    }

    /**
     * Cover, title and the app's start button for videoView. isLive needs nothing extra here.
     */
    public void addDefaultControlComponent(VideoView videoView, String title, boolean isLive, Drawable thumb) {
        build(videoView, title, thumb, R.drawable.widgets_ic_play);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleShowing();
            }
        });
    }

    /**
     * As addDefaultControlComponent, with the system's play icon as the start button.
     */
    public void addDefaultControlComponentWithDefaultStartIcon(VideoView videoView, String title, boolean isLive, Drawable thumb) {
        build(videoView, title, thumb, android.R.drawable.ic_media_play);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleShowing();
            }
        });
    }

    /**
     * Cover and title only, for a list preview: a tap anywhere runs onClick.
     */
    public void addDefaultControlComponent2(String title, boolean isLive, Drawable thumb, OnClickListener onClick) {
        build(null, title, thumb, 0);
        setOnClickListener(onClick);
    }

    private void build(VideoView videoView, String title, Drawable thumb, int startIcon) {
        this.videoView = videoView;
        removeAllViews();
        thumbView = new ImageView(getContext());
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbView.setImageDrawable(thumb);
        addView(thumbView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleView = new TextView(getContext());
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        int padding = DpUtil.dp2px(10);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setText(title);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        if (startIcon != 0) {
            startView = new ImageView(getContext());
            startView.setImageResource(startIcon);
            startView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePlay();
                }
            });
            int size = DpUtil.dp2px(48);
            addView(startView, new LayoutParams(size, size, Gravity.CENTER));
        }
    }

    private void togglePlay() {
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
            startView.setVisibility(VISIBLE);
        } else {
            videoView.start();
            thumbView.setVisibility(GONE);
            startView.setVisibility(GONE);
        }
    }

    private void toggleShowing() {
        showing = !showing;
        titleView.setVisibility(showing ? VISIBLE : GONE);
        if (startView != null) {
            startView.setVisibility(showing || videoView == null || !videoView.isPlaying() ? VISIBLE : GONE);
        }
        if (hideLisenter != null) {
            if (showing) {
                hideLisenter.show();
            } else {
                hideLisenter.hide();
            }
        }
    }
}
