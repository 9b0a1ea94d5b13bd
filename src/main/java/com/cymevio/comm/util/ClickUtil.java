package com.cymevio.comm.util;

/**
 * Guards against fast repeated clicks: a click is allowed only when at least MIN_DELAY ms passed
 * since the last allowed one.
 */
public class ClickUtil {
    private static final long MIN_DELAY = 500;
    private static long lastClickTime;

    public static boolean canClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
