package com.misaza.basiclib.view.webview;

import android.webkit.WebViewClient;

/**
 * The WebViewClient the web screens start from; they override the url loading they handle.
 */
public class BaseWebViewClient extends WebViewClient {
}
