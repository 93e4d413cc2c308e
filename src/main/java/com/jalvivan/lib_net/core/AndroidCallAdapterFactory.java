/*
 * Lets Retrofit service methods declare AndroidObservable<T> return types by borrowing the RxJava2
 * adapter for Observable<T>. For each such method, get rebuilds the return type as Observable<T>
 * and asks the io-scheduled RxJava2 factory for its adapter. It then wraps that adapter, keeping
 * the response type unchanged and turning each adapted call into an AndroidObservable. Requests
 * therefore run on the io scheduler, and AndroidObservable moves their results to the main thread.
 */
package com.jalvivan.lib_net.core;

import com.google.gson.reflect.TypeToken;
import com.jalvivan.lib_net.observer.AndroidObservable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 接口返回 AndroidObservable<T>: 请求在 io 线程执行 (RxJava2 适配), 结果回到主线程
 */
public class AndroidCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Created with the io scheduler, so every adapted call subscribes, and so does its HTTP work,
     * on Schedulers.io().
     */
    private final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

    public static AndroidCallAdapterFactory create() {
        return new AndroidCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so the next
        // adapter factory is tried.
        if (getRawType(returnType) != AndroidObservable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("AndroidObservable return type must be parameterized as AndroidObservable<Foo>");
        }
        // For AndroidObservable<List<Foo>>, dataType is List<Foo>, so the delegate is looked up
        // for Observable<List<Foo>> and its responseType is List<Foo>, which the converter then
        // receives.
        Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type observableType = TypeToken.getParameterized(Observable.class, dataType).getType();
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Observable<Object>> rxAdapter =
                (CallAdapter<Object, Observable<Object>>) rxFactory.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, AndroidObservable<Object>>() {
            @Override
            public Type responseType() {
                return rxAdapter.responseType();
            }

            @Override
            public AndroidObservable<Object> adapt(Call<Object> call) {
                return new AndroidObservable<>(rxAdapter.adapt(call));
            }
        };
    }
}
