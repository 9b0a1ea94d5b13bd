/* Stand-in for the Tencent SuperPlayer demo module's SuperPlayerModel (com.tencent.liteav, not served by
 * any registry): what SuperPlayerView.playWithModel plays, here just its URL and title. */
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String url = "";
    public String title = "";
}
