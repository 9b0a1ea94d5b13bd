/*
 * A ViewPager whose pages do not follow swipes and change only through setCurrentItem.
 */
package com.cymevio.comm.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A step-by-step pager: the steps change only through setCurrentItem, never by swiping.
 */
public class NoSrcollViewPager extends ViewPager {

    public NoSrcollViewPager(Context context) {
        super(context);
    }

    public NoSrcollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves all touches to the child views. Returning false from
        // onTouchEvent as well means the pager never handles a drag itself.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
