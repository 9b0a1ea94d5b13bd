/*
 * Draws the text view shifted so that its left drawable, padding and text sit as one block in the
 * middle of the view; without a left drawable it draws as usual.
 */
package com.cymevio.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text with its left picture, the two centred together in the view.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // Width of the block is the text measured as one line, plus the drawable and its
            // padding. Example: a 200 px view with a 100 px block and 10 px left padding shifts by
            // 40, so the block spans 50 to 150. save and restore keep the shift from reaching
            // later drawing.
            float content = getPaint().measureText(getText().toString()) + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            canvas.save();
            canvas.translate((getWidth() - content) / 2f - getPaddingLeft(), 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
