/* Stand-in for the Tencent SuperPlayer demo module's ShortSuperPlayerView (com.tencent.liteav, not
 * served by any registry). Not a player: it plays nothing. play, onPause, onResume and release change
 * the state of mSuperPlayer, and each change reaches the listeners on the main thread (posted, so a
 * listener added right after the call still hears it). */
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.superplayer.model.SuperPlayer;
import com.tencent.liteav.demo.superplayer.ui.WindowPlayer;

import java.util.ArrayList;
import java.util.List;

public class ShortSuperPlayerView extends FrameLayout {
    public interface OnStateChangeListener {
        void onPlayStateChanged(SuperPlayerDef.PlayerState playState);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnStateChangeListener> listeners = new ArrayList<>();

    public SuperPlayer mSuperPlayer;
    public WindowPlayer mWindowPlayer;

    public ShortSuperPlayerView(Context context) {
        this(context, null);
    }

    public ShortSuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWindowPlayer = new WindowPlayer(context);
        addView(mWindowPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSuperPlayer = new SuperPlayer(new SuperPlayer.StateObserver() {
            @Override
            public void onStateChanged(final SuperPlayerDef.PlayerState state) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (OnStateChangeListener l : new ArrayList<>(listeners)) {
                            l.onPlayStateChanged(state);
                        }
                    }
                });
            }
        });
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        listeners.add(listener);
    }

    public void play(String url) {
        mSuperPlayer.play(url);
    }

    public void onPause() {
        mSuperPlayer.getTXVodPlayer().pause();
    }

    public void onResume() {
        mSuperPlayer.getTXVodPlayer().resume();
    }

    public void release() {
        mSuperPlayer.getTXVodPlayer().stopPlay(true);
    }
}
