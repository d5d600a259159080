/*
 * Configures itself in every constructor: JavaScript and DOM storage on, a wide viewport with
 * overview mode, a plain WebChromeClient, and a WebViewClient that runs the default handling and
 * then forwards each step to the WebViewClientCallBack if one is set. setCallBack exposes a
 * WebJsInterface under JS_NAME. onDestroy tears the view down, and the view is not usable after
 * it.
 */
package com.misaza.librarycommon.ui.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view: JavaScript on, pages open inside it, the page's load steps go to the screen's
 * WebViewClientCallBack, and the page reaches the app through the "moyu" bridge (WebJsInterface).
 */
public class CommonWebView extends WebView {

    /** The name the pages call the app by: window.moyu.jump(...). */
    public static final String JS_NAME = "moyu";

    private WebViewClientCallBack webViewClientCallBack;

    public CommonWebView(Context context) {
        super(context);
        init();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together these lay the page out at the width it asks for and zoom out so that it fits
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (webViewClientCallBack != null) {
                    webViewClientCallBack.shouldOverrideUrlLoading(view, request);
                }
                // Returning false makes this view load the link itself whatever the callback does;
                // the callback returns nothing, so it cannot cancel the load.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The default handling runs before the screen hears of the event.
                super.onPageFinished(view, url);
                if (webViewClientCallBack != null) {
                    webViewClientCallBack.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (webViewClientCallBack != null) {
                    webViewClientCallBack.onReceivedError(view, request, error);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (webViewClientCallBack != null) {
                    webViewClientCallBack.onReceivedHttpError(view, request, errorResponse);
                }
            }
        });
    }

    public void setWebViewClientCallBack(WebViewClientCallBack callBack) {
        this.webViewClientCallBack = callBack;
    }

    /** Registers the page bridge; the page's calls go to the callback. */
    @SuppressLint("JavascriptInterface")
    public void setCallBack(WebViewCallBackImpl callBack) {
        // The object is available to pages loaded after this call, not to a page already showing.
        // Calling this again replaces the bridge under the same name.
        addJavascriptInterface(new WebJsInterface(this, callBack), JS_NAME);
    }

    public void onDestroy() {
        // The bridge and the callback are dropped first so that no page call or load event reaches
        // them during teardown. destroy comes last, and the view must not be used afterwards.
        removeJavascriptInterface(JS_NAME);
        webViewClientCallBack = null;
        stopLoading();
        destroy();
    }
}
