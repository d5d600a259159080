/*
 * Three callbacks that a download caller implements. DownloadObserver forwards only completion and
 * errors to them.
 */
package com.misaza.basiclib.http.download;

import okhttp3.ResponseBody;

/**
 * Told of a download: the body to read (on a background thread), then its end or failure (on the
 * main thread).
 */
public interface DownloadListener2 {

    void onResponseBody(ResponseBody responseBody);

    void onComplete();

    void onError(Throwable e);
}
