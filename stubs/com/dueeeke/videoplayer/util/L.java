/* Stand-in for DKVideoPlayer 3.x's log helper (com.dueeeke, not served by any registry). */
package com.dueeeke.videoplayer.util;

import android.util.Log;

public class L {
    public static void e(String msg) {
        Log.e("DKPlayer", msg);
    }
}
