/*
 * The same set of page actions as JsCallback, declared as a separate interface with each method
 * documented.
 */
package com.misaza.time.view.webview;

/**
 * @desc js 回调
 */
public interface WebViewCallBack {
    /**
     * js 调用
     *
     * @param json
     */
    void jump(String json);

    /**
     * 获取请求数据 js方法
     *
     * @param json
     */
    void getRequestData(String json);

    /**
     * 跳转到动态详情 js方法
     *
     * @param postId
     */
    void jumpToPostDetail(String postId);

    /**
     * 跳转登陆页 js方法
     */
    void jumpTolLoginPage();

    /**
     * 分享 js方法
     *
     * @param data
     */
    void appShareData(String data);

    /**
     * 跳转内部界面页
     *
     * @param url
     */
    void jumpInner(String url);

    /**
     * 调用分享
     */
    void appShare();

    /**
     * Back request from the page; it carries no data.
     */
    void appBack();
}
