/*
 * Draws one rounded bar per page, evenly spaced and centred across the width, then a second bar in
 * circleColor on top at a fractional position that follows the pager. The pager sets current and
 * offset through onPageScrolled and onPageSelected, and every setter and callback calls invalidate
 * so onDraw repaints from those fields. barLeft is the one layout rule used by both drawing and
 * tap testing, so the two agree on where each bar sits.
 */
package com.cymevio.comm.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A page indicator of short bars, one per page, centred in a row: the bars in the indicator
 * colour, the current page's bar in the circle colour, sliding along while the pager moves. A tap
 * on a bar reports its index.
 */
public class RectNavigator extends View implements IPagerNavigator {
    /**
     * paint and rect are reused on every onDraw call, so drawing allocates nothing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int barWidth = DpUtil.dp2px(10);
    private final int barHeight = DpUtil.dp2px(3);
    private final int spacing = DpUtil.dp2px(4);
    private int circleCount;
    private int circleColor;
    private int mIndicatorColor;
    private int current;
    private float offset;
    private OnCircleClickListener circleClickListener;

    public interface OnCircleClickListener {
        void onClick(int position);
    }

    public RectNavigator(Context context) {
        super(context);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        invalidate();
    }

    public void setCircleColor(int color) {
        circleColor = color;
        invalidate();
    }

    public void setmIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    /**
     * Left edge of the bar at a possibly fractional index: the row is centred by halving the
     * leftover width, then each step adds one bar plus one gap. With 3 bars 10 px wide, 4 px gaps
     * and a 100 px view, total is 38 and the start is 31, so index 1.5 gives 31 + 21 = 52.
     */
    private float barLeft(float index) {
        float total = circleCount * barWidth + (circleCount - 1) * spacing;
        return (getWidth() - total) / 2f + index * (barWidth + spacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = (getHeight() - barHeight) / 2f;
        float r = barHeight / 2f;
        paint.setColor(mIndicatorColor);
        for (int i = 0; i < circleCount; i++) {
            rect.set(barLeft(i), top, barLeft(i) + barWidth, top + barHeight);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        if (circleCount > 0) {
            paint.setColor(circleColor);
            // current + offset puts the highlight between two bars mid-swipe; page 2 with offset
            // 0.5 sits halfway to bar 3.
            float left = barLeft(current + offset);
            rect.set(left, top, left + barWidth, top + barHeight);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming ACTION_DOWN is what lets this view receive the later ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && circleClickListener != null) {
            for (int i = 0; i < circleCount; i++) {
                // Each bar's hit zone reaches half a gap past both edges, so neighbouring zones
                // meet at the middle of the gap and a tap there goes to the nearer bar; only x is
                // tested.
                if (event.getX() >= barLeft(i) - spacing / 2f && event.getX() <= barLeft(i) + barWidth + spacing / 2f) {
                    circleClickListener.onClick(i);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        current = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Selection settles the highlight exactly on its bar, dropping any fraction left over from
        // scrolling.
        current = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }
}
