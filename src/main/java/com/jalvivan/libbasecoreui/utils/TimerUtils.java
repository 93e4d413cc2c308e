/*
 * Builds a once-per-second countdown Observable that delivers its values on the Android main
 * thread.
 */
package com.jalvivan.libbasecoreui.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 倒计时
 */
public class TimerUtils {

    /**
     * 在主线程每秒发出剩余秒数 seconds, seconds-1 ... 0, 发出 0 后结束
     */
    public static Observable<Integer> countdown(int seconds) {
        // concatMap runs each delayed value only after the previous one finishes, so the delays
        // add up: seconds = 3 emits 3 at once, then 2, 1 and 0 one second apart; seconds = 0 emits
        // only 0, and a negative count below -1 makes range throw.
        return Observable.range(0, seconds + 1)
                .concatMap(tick -> Observable.just(seconds - tick)
                        .delay(tick == 0 ? 0 : 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()));
    }
}
