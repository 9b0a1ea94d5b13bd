package com.cymevio.comm.widget.floatingmenu.floatingmenubutton.subbutton;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One item of the floating menu; its look is its background, its action its click listener.
 */
public class FloatingSubButton extends FrameLayout {

    public FloatingSubButton(Context context) {
        super(context);
        setClickable(true);
    }
}
