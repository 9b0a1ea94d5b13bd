/*
 * Phone-number field built on ClearEditText, with a phone keyboard and a grouping watcher given
 * the sizes 3 and 4.
 */
package com.cymevio.comm.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * A mobile number input shown as "138 1234 5678"; getPhoneText gives the digits only.
 */
public class PhoneEditText extends ClearEditText {

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new ClearWithSpaceEditText.GroupingWatcher(new int[]{3, 4}));
    }

    public String getPhoneText() {
        // Strips the grouping spaces, so "138 1234 5678" gives "13812345678". Null text gives an
        // empty string.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
