package com.cymevio.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The PK bar of the live room: our side in red from the left, the other side in blue from the
 * right, split by the gifts each side has had (even while neither has any).
 */
public class PkProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int ours;
    public int theirs;

    public PkProgressBar(Context context) {
        super(context);
    }

    public PkProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScore(int ours, int theirs) {
        this.ours = ours;
        this.theirs = theirs;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float split = ours + theirs == 0 ? getWidth() / 2f : getWidth() * (float) ours / (ours + theirs);
        paint.setColor(Color.parseColor("#FF3E6C"));
        canvas.drawRect(0, 0, split, getHeight(), paint);
        paint.setColor(Color.parseColor("#3E8BFF"));
        canvas.drawRect(split, 0, getWidth(), getHeight(), paint);
    }
}
