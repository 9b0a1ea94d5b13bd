package com.cymevio.comm.util;

import android.content.Context;
import android.widget.Toast;

/**
 * A toast that is set up once and placed where the caller asks.
 */
public class CustomToast extends Toast {
    private Context context;

    public CustomToast(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Gives the toast the standard text view with this text, and sets duration and position.
     */
    public void makeText(CustomToast toast, String text, int duration, int gravity, int xOffset, int yOffset) {
        toast.setView(Toast.makeText(context, text, duration).getView());
        toast.setText(text);
        toast.setDuration(duration);
        toast.setGravity(gravity, xOffset, yOffset);
    }

    /**
     * Takes the toast off the screen at once.
     */
    public void hide() {
        cancel();
    }
}
