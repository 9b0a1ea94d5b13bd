/*
 * Draws a red dot and a cyan dot that slide between the view's two ends in opposite directions. A
 * ValueAnimator started on attach moves fraction from 0 to 1 and back, forever. Each update stores
 * the value and calls invalidate, and onDraw places the dots from it. Detaching cancels the
 * animator.
 */
package com.cymevio.comm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The loading mark of the live room: two dots (red and cyan) that keep swapping places while the
 * view is shown.
 */
public class DYLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on each attach. onDetachedFromWindow cancels it, which stops the
        // updates and redraws once the view is off screen.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(700);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius lets two dots fit across the width and one dot in the height. For an 80 by 20
        // px view, radius is min(20, 10) = 10, so the dot centres run between 10 and 70. At
        // fraction 0.5 both centres are at 40, and the cyan dot, drawn last, covers the red one.
        float radius = Math.min(getWidth() / 4f, getHeight() / 2f);
        float cy = getHeight() / 2f;
        float left = radius;
        float right = getWidth() - radius;
        float x1 = left + (right - left) * fraction;
        float x2 = right - (right - left) * fraction;
        paint.setColor(Color.parseColor("#FF355E"));
        canvas.drawCircle(x1, cy, radius, paint);
        paint.setColor(Color.parseColor("#00EEEE"));
        canvas.drawCircle(x2, cy, radius, paint);
    }
}
