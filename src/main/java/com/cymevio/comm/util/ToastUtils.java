/*
 * Shows a short or long toast centred on screen, using the application instance from MyApp as
 * context.
 */
package com.cymevio.comm.util;

import android.view.Gravity;
import android.widget.Toast;

import com.cymevio.comm.base.MyApp;

public class ToastUtils {

    public static void showT(String msg) {
        // Made with empty text and filled by setText after the gravity is set; showTLong differs
        // only in duration.
        Toast toast = Toast.makeText(MyApp.getInstance(), "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);
        toast.show();
    }

    public static void showTLong(String msg) {
        Toast toast = Toast.makeText(MyApp.getInstance(), "", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);
        toast.show();
    }

}
