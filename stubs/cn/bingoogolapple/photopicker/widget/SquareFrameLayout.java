/* Stand-in for BGAPhotoPicker 1.2 (cn.bingoogolapple.photopicker; the served 1.1.9 lacks this API): written
 * from the app's callers. A grid cell as tall as it is wide. */
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.widget.FrameLayout;

class SquareFrameLayout extends FrameLayout {
    SquareFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
