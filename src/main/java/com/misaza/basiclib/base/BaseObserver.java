/*
 * Implements an Observer that passes every emitted item to onSuccess. Subscription, error and
 * completion do nothing unless a subclass overrides them.
 */
package com.misaza.basiclib.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that hands each item to {@link #onSuccess}; the other steps do nothing unless
 * overridden.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // onSuccess is called for every item, not just the first.
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
