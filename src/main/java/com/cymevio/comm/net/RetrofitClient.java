/*
 * Hands out one shared APIService built by Retrofit, with Gson parsing and RxJava2 Flowable
 * adapters. Both static fields are read and written only inside the synchronized getApi, so
 * concurrent callers never see a half-built service.
 */
package com.cymevio.comm.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端。The service is rebuilt whenever UrlManager.getBaseUrl() has changed since the
 * last call.
 */
public class RetrofitClient {

    /**
     * The URL the current apiService was built with; every call compares it by equals.
     */
    private static String baseUrl;
    private static APIService apiService;

    public static synchronized APIService getApi() {
        String url = UrlManager.getBaseUrl();
        // For example, built for URL A and then asked after the base becomes B, this builds a new
        // service; an APIService a caller kept from before still posts to A.
        if (apiService == null || !url.equals(baseUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
