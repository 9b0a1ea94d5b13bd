/* Stand-in for DKVideoPlayer 3.x's VideoViewManager (com.dueeeke, not served by any registry): knows
 * every live VideoView and releases those whose View tag matches. */
package com.dueeeke.videoplayer.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();

    private final Set<VideoView> views = Collections.newSetFromMap(new WeakHashMap<VideoView, Boolean>());

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    void add(VideoView view) {
        views.add(view);
    }

    public void releaseByTag(String tag) {
        for (VideoView view : new ArrayList<>(views)) {
            if (view != null && tag.equals(view.getTag())) view.release();
        }
    }
}
