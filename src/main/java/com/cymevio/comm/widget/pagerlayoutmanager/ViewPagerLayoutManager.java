/*
 * Combines a LinearLayoutManager with a PagerSnapHelper that is attached only while the list is in
 * the window. Child attach and detach callbacks report pages entering and leaving, and the idle
 * scroll state reports the page that settled. The last scroll delta, recorded in the scroll
 * overrides, gives the direction passed to those events.
 */
package com.cymevio.comm.widget.pagerlayoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list that pages like a pager: one full-size item at a time, snapping after each fling, with
 * page events for the listener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * The last scroll delta in pixels along the list's axis, where a positive value means moving
     * toward later items. It starts at 0, which counts as forward.
     */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // A single attached child is taken as the first page being laid out.
            if (listener != null && getChildCount() == 1) {
                listener.onInitComplete();
            }
            if (listener != null) {
                // drift >= 0 marks a forward scroll, so a zero delta counts as moving to the next
                // page.
                listener.onPageSelect(drift >= 0, getPosition(view));
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (listener != null) {
                listener.onPageRelease(drift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    /**
     * The position of the page now snapped on screen, or RecyclerView.NO_POSITION.
     */
    public int findSnapPosition() {
        View view = snapHelper.findSnapView(this);
        return view == null ? RecyclerView.NO_POSITION : getPosition(view);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper and the attach listener are added here and removed together on detach,
        // so no page events arrive while the list is off the window.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Pages are reported only once scrolling stops; with nothing to snap to, such as in an
        // empty list, no event is sent.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            int position = findSnapPosition();
            if (position != RecyclerView.NO_POSITION) {
                // isBottom compares against the last index: with 10 items, position 9 gives true.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is stored before the scroll runs, so the attach and detach callbacks it
        // triggers already see the new direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
