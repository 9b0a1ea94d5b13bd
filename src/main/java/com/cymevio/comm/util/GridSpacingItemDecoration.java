package com.cymevio.comm.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid. Full-width items (span size equal to the span count,
 * such as headers) get no horizontal gap.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdge;

    /**
     * 5dp between cells, none at the outer edges.
     */
    public GridSpacingItemDecoration() {
        this(0, DpUtil.dp2px(5));
    }

    /**
     * spacing px between cells, none at the outer edges.
     */
    public GridSpacingItemDecoration(int spacing) {
        this(0, spacing);
    }

    /**
     * @param includeEdge non-zero to put the gap at the outer edges too
     * @param spacing     gap in px
     */
    public GridSpacingItemDecoration(int includeEdge, int spacing) {
        this.includeEdge = includeEdge != 0;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanSize = lookup.getSpanSize(position);
        int column = lookup.getSpanIndex(position, spanCount);
        int row = lookup.getSpanGroupIndex(position, spanCount);
        if (spanSize < spanCount) {
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
            } else {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }
        }
        if (includeEdge) {
            if (row == 0) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else if (row > 0) {
            outRect.top = spacing;
        }
    }
}
