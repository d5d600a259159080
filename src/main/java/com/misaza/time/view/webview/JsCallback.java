/*
 * Actions a web page can ask the app to perform: navigation, request data, login, sharing and
 * going back.
 */
package com.misaza.time.view.webview;

public interface JsCallback {

    void jump(String json);

    void getRequestData(String json);

    void jumpToPostDetail(String postId);

    void jumpTolLoginPage();

    void appShareData(String data);

    void jumpInner(String url);

    void appShare();

    void appBack();

}
