/* Stand-in for the Tencent X5 WebView (com.tencent.smtt, not served by any registry): written from the
 * app's callers, handing on to android.webkit.WebView. */
package com.tencent.smtt.export.external.interfaces;

/** The SSL error of a page; the app only receives it. */
public interface SslError {
}
