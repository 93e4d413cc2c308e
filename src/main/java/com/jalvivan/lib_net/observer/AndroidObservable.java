/*
 * Wraps a request Observable so results are delivered on the main thread and, once with(owner) is
 * used, the subscription is disposed when that owner is destroyed. with returns a new wrapper
 * sharing the same source. Each subscription gets its own DisposeOnDestroy, which registers on the
 * owner's lifecycle when subscribed and unregisters when the stream terminates or is disposed.
 */
package com.jalvivan.lib_net.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求的 Observable: 结果在主线程回调, with(owner) 后请求随 owner 销毁而结束
 */
public class AndroidObservable<T> extends Observable<T> {

    private final Observable<T> source;
    private final LifecycleOwner lifecycleOwner;

    public AndroidObservable(Observable<T> source) {
        this(source, null);
    }

    private AndroidObservable(Observable<T> source, LifecycleOwner lifecycleOwner) {
        this.source = source;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * The receiver is left unchanged, so the returned wrapper is the one that must be subscribed.
     */
    public AndroidObservable<T> with(LifecycleOwner lifecycleOwner) {
        return new AndroidObservable<>(source, lifecycleOwner);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable<T> observable = source.observeOn(AndroidSchedulers.mainThread());
        if (lifecycleOwner != null) {
            DisposeOnDestroy watcher = new DisposeOnDestroy(lifecycleOwner.getLifecycle());
            // doFinally runs on completion, error or disposal, so the lifecycle observer is
            // removed in all three cases.
            observable = observable.doOnSubscribe(watcher::attach).doFinally(watcher::detach);
        }
        observable.subscribe(observer);
    }

    private static final class DisposeOnDestroy implements LifecycleEventObserver {

        private final Lifecycle lifecycle;
        private Disposable disposable;

        DisposeOnDestroy(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        void attach(Disposable d) {
            disposable = d;
            // A lifecycle that is already destroyed would deliver no ON_DESTROY to a new observer,
            // so the subscription is disposed at once instead.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                d.dispose();
            } else {
                lifecycle.addObserver(this);
            }
        }

        void detach() {
            lifecycle.removeObserver(this);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        }
    }
}
