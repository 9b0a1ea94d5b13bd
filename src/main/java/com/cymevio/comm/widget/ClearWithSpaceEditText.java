/*
 * Extends the clearing input with a numeric keyboard and a watcher that rewrites the text into
 * space-separated digit groups after every edit; getNoSpaceText strips those spaces back out.
 */
package com.cymevio.comm.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A bank card number input: digits are shown in groups of four ("6222 0212 3456"), and
 * getNoSpaceText gives them without the spaces.
 */
public class ClearWithSpaceEditText extends ClearEditText {

    public ClearWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ClearWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // {4} means every group holds four digits.
        addTextChangedListener(new GroupingWatcher(new int[]{4}));
    }

    public String getNoSpaceText() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    /**
     * Re-spaces the digits after each change: groups have the given sizes, the last size
     * repeating.
     */
    static class GroupingWatcher implements TextWatcher {
        private final int[] groups;
        private boolean self;

        GroupingWatcher(int[] groups) {
            this.groups = groups;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (self) {
                return;
            }
            // Rebuilds from scratch: all spaces removed, then a space put before each digit that
            // would overflow the current group. For "123456" the space goes in at i = 4, giving
            // "1234 56".
            String digits = s.toString().replace(" ", "");
            StringBuilder sb = new StringBuilder();
            int group = 0;
            int inGroup = 0;
            for (int i = 0; i < digits.length(); i++) {
                // Math.min keeps using the last size once group passes the end of the array, which
                // is how the final size repeats.
                if (inGroup == groups[Math.min(group, groups.length - 1)]) {
                    sb.append(' ');
                    group++;
                    inGroup = 0;
                }
                sb.append(digits.charAt(i));
                inGroup++;
            }
            // Replacing only when the text differs ends the cycle, and self stops the replace call
            // from re-entering this method.
            if (!sb.toString().equals(s.toString())) {
                self = true;
                s.replace(0, s.length(), sb);
                self = false;
            }
        }
    }
}
