/*
 * Implements both bridge interfaces with empty bodies, so every bridge call is accepted and
 * ignored by default. Because the two interfaces declare matching signatures, each method here
 * satisfies both at once. A subclass only needs to override the actions it actually handles.
 */
package com.misaza.librarycommon.ui.view.webview;

public class WebViewCallBackImpl implements WebViewCallBack, JsCallback {

    @Override
    public void postByH5(String data) {

    }

    @Override
    public void jump(String name) {

    }

    @Override
    public void jumpInner(String name) {

    }

    @Override
    public void saveImageToPhotosAlbum(String data) {

    }

    @Override
    public void jumpToLoginPage(String name) {

    }

    @Override
    public void getRequestData(String data) {

    }

    @Override
    public void getTaskData(String data) {

    }

    @Override
    public void onMetaContentReceived(String content) {

    }

    @Override
    public void updateShareData(String data) {

    }

    @Override
    public void appBack() {

    }

    /**
     * The parameter names here (cursor, data) differ from the interfaces, but overriding depends
     * only on the types.
     */
    @Override
    public void chooseAddress(String cursor) {

    }

    @Override
    public void getLastAiHelperGameId(String data) {

    }

    @Override
    public void jumpToAppShare() {

    }

    @Override
    public void jumpToPostDetail(String data) {

    }
}
