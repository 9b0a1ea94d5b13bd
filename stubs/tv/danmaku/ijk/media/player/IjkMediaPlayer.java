/* Stand-in for ijkplayer (tv.danmaku.ijk, not served by any registry): there is no native player;
 * the calls the app makes are no-ops. */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }
}
