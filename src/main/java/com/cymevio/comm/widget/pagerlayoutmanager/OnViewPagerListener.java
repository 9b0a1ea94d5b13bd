package com.cymevio.comm.widget.pagerlayoutmanager;

/**
 * Page events of ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * A page left the screen; isNext is true when the list moved on to a later page.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * A page settled on screen; isBottom is true for the last page.
     */
    void onPageSelected(int position, boolean isBottom);

    /**
     * A page is being scrolled into view.
     */
    void onPageSelect(boolean isNext, int position);
}
