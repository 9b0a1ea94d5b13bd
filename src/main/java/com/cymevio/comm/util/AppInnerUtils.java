package com.cymevio.comm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * The in-app router for links of the form "APP://<page>": the page is the simple name of one of
 * the app's screens in com.cymevio.comm.ui.act, e.g. "APP://InviteFriendNewActivity".
 */
public class AppInnerUtils {
    private static final String TAG = "AppInnerUtils";
    private static final String SCHEME = "APP://";
    private static final String SCREENS = "com.cymevio.comm.ui.act.";

    /**
     * Opens the screen the link names, from activity when given, else from context. Links that
     * name no screen of the app are ignored.
     */
    public static void AppInner(Activity activity, Context context, String url) {
        Context from = activity != null ? activity : context;
        if (from == null || url == null || !url.contains(SCHEME)) {
            return;
        }
        String page = url.substring(url.indexOf(SCHEME) + SCHEME.length()).trim();
        Class<?> screen;
        try {
            screen = Class.forName(SCREENS + page);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "no page for " + url);
            return;
        }
        if (!Activity.class.isAssignableFrom(screen)) {
            Log.e(TAG, "no page for " + url);
            return;
        }
        Intent intent = new Intent(from, screen);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /**
     * The web address to open: the link without surrounding blanks.
     */
    public static String AppUrlCheck(String url) {
        return url == null ? null : url.trim();
    }
}
