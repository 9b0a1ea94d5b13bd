/*
 * Keeps a vertical RecyclerView from taking sideways drags. The start point is recorded on down,
 * and a move that goes mostly horizontal past the touch slop is not intercepted.
 */
package com.cymevio.comm.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A vertical list inside a horizontal pager: sideways drags are left to the pager, vertical ones
 * scroll the list.
 */
public class MyRecyclerView extends RecyclerView {
    private final int touchSlop;
    private float startX, startY;

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - startX);
                float dy = Math.abs(e.getY() - startY);
                // Example with a slop of 16: dx 30 and dy 10 return false without asking
                // RecyclerView, so the list does not start a scroll from this move. dx 10 falls
                // through to super.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
