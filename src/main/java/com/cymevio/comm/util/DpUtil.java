package com.cymevio.comm.util;

import android.content.res.Resources;

public class DpUtil {

    /**
     * dp to px with the screen density, rounded.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
