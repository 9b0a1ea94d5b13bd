/* Stand-in for XPopup (com.lxj.xpopup, not served by any registry): written from the app's callers. */
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    /** True when the callback consumed the back press (the popup then stays). */
    boolean onBackPressed();
}
