package com.cymevio.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The PK bar of the live room: our side in red from the left, the other side in blue from the
 * right, even at the start of a PK.
 */
public class PkProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PkProgressBar(Context context) {
        super(context);
    }

    public PkProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float split = getWidth() / 2f;
        paint.setColor(Color.parseColor("#FF3E6C"));
        canvas.drawRect(0, 0, split, getHeight(), paint);
        paint.setColor(Color.parseColor("#3E8BFF"));
        canvas.drawRect(split, 0, getWidth(), getHeight(), paint);
    }
}
