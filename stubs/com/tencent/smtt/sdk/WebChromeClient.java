/* Stand-in for the Tencent X5 WebView (com.tencent.smtt, not served by any registry): written from the
 * app's callers, handing on to android.webkit.WebView. */
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {
    /** True when the app will answer the callback (with null when the user picks nothing). */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }

    /** Older file-input entry point; without an app override nothing is picked. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    /** What the page's file input asks for. */
    public static abstract class FileChooserParams {
    }
}
