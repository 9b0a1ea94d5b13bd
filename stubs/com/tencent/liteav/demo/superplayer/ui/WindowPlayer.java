/* Stand-in for the Tencent SuperPlayer demo module's window controls (com.tencent.liteav, not served
 * by any registry): the pause icon layout and the bottom bar the app checks, both kept invisible. */
package com.tencent.liteav.demo.superplayer.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class WindowPlayer extends FrameLayout {
    private final View mLayoutIvPause;
    private final View mLayoutBottom;

    public WindowPlayer(Context context) {
        super(context);
        mLayoutIvPause = new View(context);
        mLayoutIvPause.setVisibility(INVISIBLE);
        addView(mLayoutIvPause);
        mLayoutBottom = new View(context);
        mLayoutBottom.setVisibility(INVISIBLE);
        addView(mLayoutBottom);
    }

    public void hide() {
        mLayoutBottom.setVisibility(INVISIBLE);
    }

    public View getmLayoutIvPause() {
        return mLayoutIvPause;
    }

    public View getmLayoutBottom() {
        return mLayoutBottom;
    }
}
