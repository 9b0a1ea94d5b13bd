/* Stand-in for OkGo 3.x (com.lzy.okgo, not served by any registry): what a callback receives, the
 * body text and, on failure, the exception. */
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
