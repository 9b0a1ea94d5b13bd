/* Stand-in for AutoPollRecyclerView (com.giftedcat.autopollrecyclerview, not served by any registry):
 * written from the app's callers. A RecyclerView that scrolls itself a little every frame while rolling. */
package com.giftedcat.autopollrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class AutoPollRecyclerView extends RecyclerView {
    private static final long FRAME_MS = 16;
    private static final int STEP_PX = 2;
    private boolean rolling;

    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            if (!rolling) return;
            scrollBy(STEP_PX, STEP_PX);
            postDelayed(this, FRAME_MS);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRoll() {
        if (rolling) stopRoll();
        rolling = true;
        postDelayed(rollTask, FRAME_MS);
    }

    public void stopRoll() {
        rolling = false;
        removeCallbacks(rollTask);
    }
}
