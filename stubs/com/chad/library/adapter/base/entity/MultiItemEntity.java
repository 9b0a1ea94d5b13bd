/* Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, not served by any registry): written from the app's callers. */
package com.chad.library.adapter.base.entity;

/** An item of BaseMultiItemQuickAdapter; its type picks the layout. */
public interface MultiItemEntity {

    int getItemType();
}
