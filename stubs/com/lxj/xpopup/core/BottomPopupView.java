/* Stand-in for XPopup (com.lxj.xpopup, not served by any registry): written from the app's callers.
 * A BasePopupView shown as a full-width sheet at the bottom of the screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
