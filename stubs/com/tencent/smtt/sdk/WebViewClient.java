/* Stand-in for the Tencent X5 WebView (com.tencent.smtt, not served by any registry): written from the
 * app's callers, handing on to android.webkit.WebView. */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient {
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    /** True when the app handled the navigation itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
