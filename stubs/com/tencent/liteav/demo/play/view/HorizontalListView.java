/* Stand-in for the Tencent SuperPlayer demo module's HorizontalListView (com.tencent.liteav, not served
 * by any registry): a plain ListView (not horizontal) so the live screen's layout and binding run. */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class HorizontalListView extends ListView {
    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
