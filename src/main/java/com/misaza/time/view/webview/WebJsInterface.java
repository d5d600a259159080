/*
 * Bridge object exposing page-callable methods to JavaScript in a WebView; each annotated method
 * forwards its argument unchanged to the JsCallback given at construction.
 */
package com.misaza.time.view.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class WebJsInterface {
    private WebView mWebContent;
    /**
     * May be null; every forwarding method checks it first and then does nothing.
     */
    private JsCallback mListener;

    public WebJsInterface(WebView webView, JsCallback callback) {
        this.mWebContent = webView;
        this.mListener = callback;
    }

    @JavascriptInterface
    public void jump(String json) {
        if (mListener != null) {
            mListener.jump(json);
        }
    }

    @JavascriptInterface
    public void getRequestData(String json) {
        if (mListener != null) {
            mListener.getRequestData(json);
        }
    }

    @JavascriptInterface
    public void jumpToPostDetail(String postId) {
        if (mListener != null) {
            mListener.jumpToPostDetail(postId);
        }
    }

    @JavascriptInterface
    public void jumpTolLoginPage() {
        if (mListener != null) {
            mListener.jumpTolLoginPage();
        }
    }

    @JavascriptInterface
    public void appShareData(String data) {
        if (mListener != null) {
            mListener.appShareData(data);
        }
    }

    @JavascriptInterface
    public void jumpInner(String url) {
        if (mListener != null) {
            mListener.jumpInner(url);
        }
    }

    @JavascriptInterface
    public void appShare() {
        if (mListener != null) {
            mListener.appShare();
        }
    }

    @JavascriptInterface
    public void appBack() {
        if (mListener != null) {
            mListener.appBack();
        }
    }
}
