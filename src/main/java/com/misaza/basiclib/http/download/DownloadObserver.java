/*
 * RxJava Observer of response bodies that forwards only its terminal events, onError or
 * onComplete, to a DownloadListener2. onSubscribe and onNext do nothing, so neither the body nor
 * the Disposable is kept.
 */
package com.misaza.basiclib.http.download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Hands the end or the failure of a download to its listener.
 */
public class DownloadObserver implements Observer<ResponseBody> {

    private final DownloadListener2 listener;

    public DownloadObserver(DownloadListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
    }

    @Override
    public void onComplete() {
        listener.onComplete();
    }
}
