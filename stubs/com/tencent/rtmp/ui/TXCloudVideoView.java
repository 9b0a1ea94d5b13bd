/* Stand-in for Tencent LiteAV's TXCloudVideoView (com.tencent.rtmp, not served by any registry): the
 * live screen's camera preview area, an empty FrameLayout (there is no camera or stream here). */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
