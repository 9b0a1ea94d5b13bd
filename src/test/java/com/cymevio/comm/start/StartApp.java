package com.cymevio.comm.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.welvarix.commonlibrary.utils.DeviceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command (README): runs the app as Android starts it, from the manifest's launcher
 * intent, with the server stand-in (TestApp), lets the splash run into HomeActivity, opens each
 * tab and saves a picture of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static final int[] TABS = {R.id.short_tab, R.id.home_tab, R.id.trend_tab, R.id.rank_tab, R.id.my_tab};

    @Test
    public void run() throws Exception {
        Activity home = start();
        save(home, "home");
        for (int i = 0; i < TABS.length; i++) {
            home.findViewById(TABS[i]).performClick();
            idle(2);
            save(home, "tab" + i);
        }
    }

    /** Launcher intent → splash → HomeActivity; returns the HomeActivity. */
    public static Activity start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.cymevio.comm");
        String splashName = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        ActivityController<? extends Activity> splash;
        try {
            splash = Robolectric.buildActivity(Class.forName(splashName).asSubclass(Activity.class), launch).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle(5);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        try {
            Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            idle(3);
            return home;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main thread and the network threads run for about the given seconds. */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Launcher → splash → home, then a tap on the tab with the given index (0 短视频 … 4 我的). */
    public static Activity tab(int index) {
        Activity home = start();
        tap(home.findViewById(TABS[index]));
        return home;
    }

    /**
     * A user's tap: a second of the fake clock passes first, then the click runs. The fake second helps only the
     * first tap on a screen; a further tap on it takes {@link #tapAgain}. A view that isn't shown, or has no width or
     * height, can't be tapped: the user waits up to five seconds for it to show.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        if (view == null) {
            throw new AssertionError("no such view on screen");
        }
        for (int i = 0; i < 5 && !(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0); i++) {
            idle(1);
        }
        if (view.isShown() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            throw new AssertionError("view of no size: " + view);
        }
        if (!view.isShown()) {
            View hidden = view;
            while (hidden.getVisibility() == View.VISIBLE && hidden.getParent() instanceof View) hidden = (View) hidden.getParent();
            throw new AssertionError("view not shown: " + view + ", hidden at " + hidden);
        }
        view.performClick();
        idle(2);
    }

    /** The user allows the permissions that the activity asked for last, as Android's permission dialog answers. */
    public static void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null) {
            throw new AssertionError("no permission request");
        }
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        idle(2);
    }

    /**
     * The user denies the permissions that the activity asked for last; Android then answers "show rationale" for
     * them, as it does on the next request after a denial.
     */
    public static void denyPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null) {
            throw new AssertionError("no permission request");
        }
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        for (String permission : asked.requestedPermissions) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle(2);
    }

    /**
     * The rationale dialog shown over the activity with the given text: the user reads it and goes on through its
     * positive button, which asks Android for the permissions again.
     */
    public static void acceptRationale(Activity activity, String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing() || !shadowOf(dialog).getMessage().toString().contains(text)) {
            throw new AssertionError("no rationale dialog with " + text);
        }
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        if (dialog.isShowing() || shadowOf(activity).getLastRequestedPermission() == before) {
            throw new AssertionError("the rationale's button asked for no permission");
        }
    }

    /** The last cell of a grid or list as shown on screen, e.g. the + cell of a photo grid with room left. */
    public static View lastCell(RecyclerView grid) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1);
        if (holder == null) {
            throw new AssertionError("the last cell is not on screen");
        }
        return holder.itemView;
    }

    /** The activity that the given one started last, created and shown as Android does. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || intent.getComponent() == null) {
            throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(2);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view under root, depth first, whose text contains the given text; null if none. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)
                && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A further tap on a screen: screens drop taps within a second of the last by the wall clock, which Robolectric
     * doesn't fake for app code, so a real second passes first.
     */
    public static void tapAgain(View view) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        tap(view);
    }

    /** The first view of the type under root (root included), depth first; null if none. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Pulls a list up at its end, as a user does to load more. */
    public static void loadMore(View refreshLayout, RecyclerView rv) {
        if (rv.canScrollVertically(1)) {
            rv.scrollBy(0, 100000);
        } else {
            long t = SystemClock.uptimeMillis();
            float x = refreshLayout.getWidth() / 2f, y = refreshLayout.getHeight() * 0.8f;
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++)
                refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
        }
        idle(3);
    }

    /** The activity's fragment of the type (among its own, not their children). */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The server stand-in's user record with the given id. */
    public static JSONObject serverUser(String id) {
        for (Object u : TestApp.server.state().getJSONArray("users")) {
            if (id.equals(((JSONObject) u).getString("id"))) return (JSONObject) u;
        }
        throw new AssertionError("no user " + id);
    }

    /** The server stand-in's user of this device: its guest, made as the app starts, or the number bound to it. */
    public static JSONObject deviceUser() {
        String device = DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100; i++) {
            synchronized (TestApp.server) {
                for (Object u : TestApp.server.state().getJSONArray("users")) {
                    if (device.equals(((JSONObject) u).getString("device_id"))) return (JSONObject) u;
                }
            }
            idle(1);
        }
        throw new AssertionError("the app made no user for this device");
    }

    /** This device's user given a bound phone (password abc123) before the app reads it back. */
    public static JSONObject boundUser(String phone) {
        JSONObject u = deviceUser();
        synchronized (TestApp.server) {
            u.put("account", phone);
            u.put("password", "abc123");
        }
        return u;
    }

    /** A collection of the server stand-in's state, made empty if it has none yet. */
    public static JSONArray serverColl(String name) {
        synchronized (TestApp.server) {
            if (TestApp.server.state().getJSONArray(name) == null) TestApp.server.state().put(name, new JSONArray());
            return TestApp.server.state().getJSONArray(name);
        }
    }

    /** The wall-clock time now, as the server stand-in writes times. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
