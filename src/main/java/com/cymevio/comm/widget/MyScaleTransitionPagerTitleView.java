/*
 * Tab title that keeps the parent's scale transition and sets bold type on the selected tab only.
 */
package com.cymevio.comm.widget;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The scaling tab title, with the selected title in bold.
 */
public class MyScaleTransitionPagerTitleView extends ScaleTransitionPagerTitleView {

    public MyScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The parent runs first and the bold face is set after it, so the bold holds for the
        // selected title. onDeselected sets the normal face back.
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
