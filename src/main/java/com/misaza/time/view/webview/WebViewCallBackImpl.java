/*
 * No-op implementation of every WebViewCallBack method, so a subclass can override only the page
 * actions it handles and the rest are silently ignored.
 */
package com.misaza.time.view.webview;

public class WebViewCallBackImpl implements WebViewCallBack {
    @Override
    public void jump(String json) {

    }

    @Override
    public void getRequestData(String json) {

    }

    @Override
    public void jumpToPostDetail(String postId) {

    }

    @Override
    public void jumpTolLoginPage() {

    }

    @Override
    public void appShareData(String data) {

    }

    @Override
    public void jumpInner(String url) {

    }

    @Override
    public void appShare() {

    }

    @Override
    public void appBack() {

    }
}
