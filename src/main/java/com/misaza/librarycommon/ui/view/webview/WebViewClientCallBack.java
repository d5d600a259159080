/*
 * Gives every load step an empty default body so a screen overrides only the steps it needs.
 * CommonWebView calls these after its own handling, and shouldOverrideUrlLoading returns void, so
 * it cannot stop a load.
 */
package com.misaza.librarycommon.ui.view.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * What a screen hears of its CommonWebView's page loads; each step is optional.
 */
public abstract class WebViewClientCallBack {

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    public void shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    }
}
