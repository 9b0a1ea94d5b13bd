/* Stand-in for the Tencent SuperPlayer demo module's SuperPlayerView (com.tencent.liteav, not served by
 * any registry): an empty FrameLayout so the live screens' layouts and bindings run. It plays nothing:
 * playWithModel keeps the model's URL (getPlayUrl, the stand-in's own reader) until resetPlayer. */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {
    private String playUrl;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playWithModel(SuperPlayerModel model) {
        playUrl = model.url;
    }

    public void resetPlayer() {
        playUrl = null;
    }

    /** The URL being played, null when nothing is. */
    public String getPlayUrl() {
        return playUrl;
    }
}
