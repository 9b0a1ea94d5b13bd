/* Stand-in for DKVideoPlayer 3.x's VodControlView (com.dueeeke, not served by any registry): holds only
 * the full-screen button the app looks up (the app's id "fullscreen", found by name); it does nothing. */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.IControlComponent;

public class VodControlView extends FrameLayout implements IControlComponent {
    public VodControlView(Context context) {
        this(context, null);
    }

    public VodControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView fullscreen = new ImageView(context);
        fullscreen.setId(getResources().getIdentifier("fullscreen", "id", context.getPackageName()));
        addView(fullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }
}
