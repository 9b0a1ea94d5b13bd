/* Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav, not served by any registry):
 * the player states the app switches on. */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {
    public enum PlayerState {
        INIT, FIRST_I_FRAME, PLAYING, PAUSE
    }
}
