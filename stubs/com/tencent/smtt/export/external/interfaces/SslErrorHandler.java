/* Stand-in for the Tencent X5 WebView (com.tencent.smtt, not served by any registry): written from the
 * app's callers, handing on to android.webkit.WebView. */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    /** Refuses the page with the bad certificate. */
    void cancel();
}
