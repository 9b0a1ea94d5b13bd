/* Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller, not served by any registry): written from the app's callers. */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** A ViewPager to put in a ConsecutiveScrollerLayout; the lists in its pages scroll on from the layout. */
public class ConsecutiveViewPager extends ViewPager {

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
