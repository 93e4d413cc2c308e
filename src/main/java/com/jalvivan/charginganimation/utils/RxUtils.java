/*
 * Holds a shared RxJava transformer for threading observable chains.
 */
package com.jalvivan.charginganimation.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * 网络请求在io线程，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        // subscribeOn puts the upstream work on the io scheduler and observeOn delivers results on
        // the Android main thread, so subscribers can update views.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
