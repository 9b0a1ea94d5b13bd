/*
 * Used by every HomePresenter request through compose, ahead of the view-bound subscription. A new
 * transformer is made per call; subscribeOn decides where the network call runs, while observeOn
 * moves items and errors to the main looper.
 */
package com.cymevio.comm.net;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程调度
 */
public class RxScheduler {

    /**
     * 请求在io线程执行，结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> Flo_io_main() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
