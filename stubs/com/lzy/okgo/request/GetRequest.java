/* Stand-in for OkGo 3.x (com.lzy.okgo, not served by any registry): a GET whose params go into the
 * query string. */
package com.lzy.okgo.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(StringCallback callback) {
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (String[] p : pairs()) {
            builder.addQueryParameter(p[0], p[1]);
        }
        return new okhttp3.Request.Builder().url(builder.build()).tag(tag).get().build();
    }
}
