/* Stand-in for the Tencent SuperPlayer demo module's SuperPlayerView (com.tencent.liteav, not served by
 * any registry): an empty FrameLayout so the live screens' layouts and bindings run. It plays nothing. */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {
    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
