/* Stand-in for JPush (cn.jpush, not served by any registry): no push service. It answers whether the
 * app's notifications are enabled (1) or not (0); the settings and permission calls do nothing. */
package cn.jpush.android.api;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

public class JPushInterface {
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
    }

    public static void requestPermission(Context context) {
    }
}
