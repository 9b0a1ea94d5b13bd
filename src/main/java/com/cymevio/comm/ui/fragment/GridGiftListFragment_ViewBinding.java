/*
 * Connects GridGiftListFragment to its inflated layout: it looks up the gift grid by id, assigns
 * it to the fragment's field, and sends clicks on the root view, debounced, to the fragment's
 * onClick. unbind reverses both steps and may run only once.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class GridGiftListFragment_ViewBinding implements Unbinder {
    private GridGiftListFragment target;
    private View viewSource;

    @UiThread
    public GridGiftListFragment_ViewBinding(final GridGiftListFragment fragment, View source) {
        this.target = fragment;
        // Throws if the layout has no view with this id or that view is not a GridView.
        fragment.gift_grid = Utils.findRequiredViewAsType(source, R.id.gift_grid, "field 'gift_grid'", GridView.class);
        this.viewSource = source;
        // The listener is set on the whole source view, not on a child view.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GridGiftListFragment gridGiftListFragment = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (gridGiftListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping these references lets the fragment and its views be garbage-collected.
        this.target = null;
        gridGiftListFragment.gift_grid = null;
        this.viewSource.setOnClickListener(null);
        this.viewSource = null;
    }
}
