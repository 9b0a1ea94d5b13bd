/* Stand-in for OkGo 3.x (com.lzy.okgo, not served by any registry): what GET and POST requests
 * share. It builds an okhttp3.Request and runs it on OkGo's OkHttpClient, retrying failed calls as
 * many times as OkGo's retry count says (a cancelled call is not retried). execute(callback) answers
 * on the main thread: onSuccess with the body text of a 2xx answer, otherwise onError (with the
 * exception, or the body and an IOException naming the code), then onFinish. */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    /** Text params in the order given; a key may carry several values (sent as repeated keys). */
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Replaces the key's values, unless isReplace is given as false (then the value is added). */
    public R params(String key, String value, boolean... isReplace) {
        List<String> values = urlParams.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            urlParams.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R addUrlParams(String key, List<String> values) {
        List<String> old = urlParams.get(key);
        if (old == null) {
            urlParams.put(key, new ArrayList<>(values));
        } else {
            old.addAll(values);
        }
        return (R) this;
    }

    /** The request to send; callback (may be null) hears about upload progress. */
    protected abstract okhttp3.Request generateRequest(StringCallback callback);

    /** Runs the request on the calling thread and returns OkHttp's answer as it is. */
    public okhttp3.Response execute() throws IOException {
        okhttp3.Request request = generateRequest(null);
        int retries = OkGo.getInstance().getRetryCount();
        while (true) {
            Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
            try {
                return call.execute();
            } catch (IOException e) {
                if (retries-- <= 0 || call.isCanceled()) throw e;
            }
        }
    }

    public void execute(StringCallback callback) {
        enqueue(generateRequest(callback), callback, OkGo.getInstance().getRetryCount());
    }

    private void enqueue(final okhttp3.Request request, final StringCallback callback, final int retriesLeft) {
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retriesLeft > 0 && !call.isCanceled()) {
                    enqueue(request, callback, retriesLeft - 1);
                } else {
                    deliver(callback, new Response<String>(null, e), false);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                if (response.isSuccessful()) {
                    deliver(callback, new Response<>(body, null), true);
                } else {
                    deliver(callback, new Response<String>(body, new IOException("HTTP " + response.code())), false);
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final Response<String> response, final boolean ok) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }

    /** Every (key, value) pair of the text params, repeated keys included; null values are left out. */
    protected List<String[]> pairs() {
        List<String[]> pairs = new ArrayList<>();
        for (java.util.Map.Entry<String, List<String>> e : urlParams.entrySet()) {
            for (String v : e.getValue()) {
                if (v != null) pairs.add(new String[]{e.getKey(), v});
            }
        }
        return pairs;
    }
}
