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
        return Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(seconds + 1)
                .map(tick -> seconds - tick.intValue());
    }
}
