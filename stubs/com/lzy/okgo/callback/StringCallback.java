/* Stand-in for OkGo 3.x (com.lzy.okgo, not served by any registry): the callback of an async
 * request, always called on the main thread. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class StringCallback {
    /** The body text of a 2xx answer. */
    public abstract void onSuccess(Response<String> response);

    /** A failed call (exception) or a non-2xx answer (its body text and an IOException). */
    public void onError(Response<String> response) {
    }

    /** After onSuccess or onError. */
    public void onFinish() {
    }

    /** Bytes of a multipart body written so far. */
    public void uploadProgress(Progress progress) {
    }
}
