/* Stand-in for DKVideoPlayer 3.x's IJK player factory (com.dueeeke, not served by any registry): a
 * token handed to VideoView.setPlayerFactory; the stand-in VideoView plays nothing. */
package com.dueeeke.videoplayer.ijk;

public class IjkPlayerFactory {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
