/*
 * Callback that reports an app bar's scroll offset as a float.
 */
package com.cymevio.comm.contract;

public interface MainAppBarLayoutListener {
    void onOffsetChanged(float offset);
}
