/*
 * Declares the same fourteen methods with the same signatures as JsCallback. This lets one class,
 * such as WebViewCallBackImpl, implement both interfaces with a single set of bodies.
 */
package com.misaza.librarycommon.ui.view.webview;

public interface WebViewCallBack {

    void postByH5(String data);

    void jump(String name);

    void jumpInner(String name);

    void saveImageToPhotosAlbum(String name);

    void jumpToLoginPage(String name);

    void getRequestData(String data);

    void getTaskData(String data);

    void onMetaContentReceived(String content);

    void updateShareData(String data);

    void appBack();

    void chooseAddress(String data);

    void getLastAiHelperGameId(String data);

    void jumpToAppShare();

    void jumpToPostDetail(String data);
}
