/*
 * An EditText that puts a clear icon in its right compound drawable slot only while it has focus
 * and text, and empties the input when a tap lands on that icon. Focus changes, text changes and
 * setClearIconVisible all go through showClearIcon, which keeps the other three compound drawables
 * and honours the clearEnabled switch.
 */
package com.cymevio.comm.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cymevio.comm.R;

/**
 * An input with a clear icon at its end: the icon shows while the input has focus and text, and
 * a tap on it empties the input.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private boolean clearEnabled = true;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bounds must be set because setCompoundDrawables draws with the drawable's existing
        // bounds rather than its intrinsic size.
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.widgets_ic_clear);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        showClearIcon(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text set while unfocused leaves the icon as it is; onFocusChanged catches up
                // when focus arrives.
                if (hasFocus()) {
                    showClearIcon(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showClearIcon(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from the icon's left edge (width minus total right padding, which
            // includes the drawable and its padding) to the inner edge of the view's own right
            // padding; only x is tested.
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() > start && event.getX() < getWidth() - getPaddingRight()) {
                // Clearing goes through setText, so text watchers, including the one above, see
                // the change and hide the icon.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * false hides the clear icon for good (until called with true).
     */
    public void setClearIconVisible(boolean visible) {
        clearEnabled = visible;
        showClearIcon(visible && hasFocus() && length() > 0);
    }

    /**
     * The current text as a String.
     */
    public String getTextNow() {
        return getText() == null ? null : getText().toString();
    }

    private void showClearIcon(boolean show) {
        Drawable[] d = getCompoundDrawables();
        // Index 2 is the right slot; left, top and bottom drawables set elsewhere are passed back
        // unchanged.
        setCompoundDrawables(d[0], d[1], show && clearEnabled ? clearDrawable : null, d[3]);
    }
}
