/*
 * A null-tolerant emptiness check for any CharSequence.
 */
package com.welvarix.commonlibrary.utils;

public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
