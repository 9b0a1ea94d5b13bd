package com.cymevio.comm.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A grid inside a list row: it shows all its items at full height and leaves scrolling to the
 * outer list.
 */
public class MyRecyclerView2 extends RecyclerView {

    public MyRecyclerView2(Context context) {
        this(context, null);
    }

    public MyRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
