package com.cymevio.comm.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text checks and formatting used across the screens.
 */
public class StringUtil {
    private static final Pattern INT = Pattern.compile("^-?[0-9]+$");
    private static final Pattern URL = Pattern.compile("^(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]$");

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * A whole number that fits an int, optionally negative: "12" yes, "1.5", "" and
     * "99999999999" no (callers go on to Integer.parseInt).
     */
    public static boolean isInt(String s) {
        if (s == null || !INT.matcher(s).matches()) return false;
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * An http or https address.
     */
    public static boolean checkUrl(String url) {
        return url != null && URL.matcher(url.trim()).matches();
    }

    /**
     * Today as "yyyy-MM-dd", the key for once-a-day prompts.
     */
    public static String getime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * One decimal: 2.53 gives "2.5".
     */
    public static String getintimacy(float value) {
        return new DecimalFormat("0.0").format(value);
    }

    /**
     * Counts under 10000 as they are; larger in units of ten thousand with one decimal and "w",
     * e.g. 12345 gives "1.2w".
     */
    public static String toWan(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new DecimalFormat("0.0").format(count / 10000.0) + "w";
    }

    /**
     * A duration in ms as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String getDurationText(long ms) {
        long total = ms / 1000;
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /**
     * Upper-case hex MD5 of the UTF-8 text.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new name for a downloaded video, e.g. "VIDEO_20240101120000.mp4".
     */
    public static String generateVideoFileName() {
        return "VIDEO_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".mp4";
    }

    /**
     * Puts the text on the clipboard and says so.
     */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showT("复制成功");
    }
}
