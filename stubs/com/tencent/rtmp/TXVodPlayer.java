/* Stand-in for Tencent LiteAV's VOD player (com.tencent.rtmp, not served by any registry): the calls
 * the app makes on SuperPlayer.getTXVodPlayer(). This base does nothing; the stand-in SuperPlayer's
 * instance moves its state. */
package com.tencent.rtmp;

public class TXVodPlayer {
    public void resume() {
    }

    public void pause() {
    }

    public void stopPlay(boolean clearLastFrame) {
    }

    public boolean isPlaying() {
        return false;
    }
}
