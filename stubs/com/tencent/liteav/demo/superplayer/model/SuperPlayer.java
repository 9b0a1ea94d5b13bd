/* Stand-in for the Tencent SuperPlayer demo module's player model (com.tencent.liteav, not served by
 * any registry). Not a player: it keeps the URL and a state (INIT, FIRST_I_FRAME, PLAYING, PAUSE) that
 * play, pause, resume and stop change, and tells its view, which reports each change to its listeners. */
package com.tencent.liteav.demo.superplayer.model;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.rtmp.TXVodPlayer;

public class SuperPlayer {
    /** Told about every state change. */
    public interface StateObserver {
        void onStateChanged(SuperPlayerDef.PlayerState state);
    }

    private final StateObserver observer;
    private SuperPlayerDef.PlayerState state = SuperPlayerDef.PlayerState.INIT;
    private String playURL;
    private boolean autoPlay = true;

    private final TXVodPlayer vodPlayer = new TXVodPlayer() {
        @Override
        public void resume() {
            if (state == SuperPlayerDef.PlayerState.PAUSE) setState(SuperPlayerDef.PlayerState.PLAYING);
        }

        @Override
        public void pause() {
            if (isPlaying() || state == SuperPlayerDef.PlayerState.FIRST_I_FRAME) setState(SuperPlayerDef.PlayerState.PAUSE);
        }

        @Override
        public void stopPlay(boolean clearLastFrame) {
            if (state != SuperPlayerDef.PlayerState.INIT) setState(SuperPlayerDef.PlayerState.INIT);
        }

        @Override
        public boolean isPlaying() {
            return state == SuperPlayerDef.PlayerState.PLAYING;
        }
    };

    public SuperPlayer(StateObserver observer) {
        this.observer = observer;
    }

    public void AutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Starts the URL: first frame then playing, or paused on the first frame without auto play. */
    public void play(String url) {
        playURL = url;
        setState(SuperPlayerDef.PlayerState.FIRST_I_FRAME);
        setState(autoPlay ? SuperPlayerDef.PlayerState.PLAYING : SuperPlayerDef.PlayerState.PAUSE);
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return state;
    }

    public void seek(int position) {
    }

    public String getPlayURL() {
        return playURL;
    }

    public TXVodPlayer getTXVodPlayer() {
        return vodPlayer;
    }

    private void setState(SuperPlayerDef.PlayerState state) {
        this.state = state;
        observer.onStateChanged(state);
    }
}
