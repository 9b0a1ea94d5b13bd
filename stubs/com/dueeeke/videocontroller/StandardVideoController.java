/* Stand-in for DKVideoPlayer 3.x's StandardVideoController (com.dueeeke, not served by any registry):
 * a plain FrameLayout laid over the VideoView that hosts the control components added to it. Its
 * members are open for the app's subclass (MyStandardVideoController2). */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;

public class StandardVideoController extends FrameLayout {
    protected boolean enableInNormal;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableInNormal(boolean enableInNormal) {
        this.enableInNormal = enableInNormal;
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent c : components) {
            addView(c.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
