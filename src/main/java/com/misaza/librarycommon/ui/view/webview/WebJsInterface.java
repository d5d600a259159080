/*
 * Exposes a bridge object whose methods page JavaScript can call once the object is registered
 * with a WebView, and relays every call one-to-one to a JsCallback. Each method passes its string
 * argument through untouched, and its only logic is a null check on the listener. A bridge built
 * with a null callback therefore turns every call into a no-op. Bridge calls arrive on the
 * WebView's own bridge thread rather than the main thread, so a callback that touches views must
 * post to the UI thread itself.
 */
package com.misaza.librarycommon.ui.view.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class WebJsInterface {
    private WebView mWebContent;
    private JsCallback mListener;

    /**
     * Both arguments are stored as given, and the listener is fixed for the life of the object
     * because no setter exists.
     */
    public WebJsInterface(WebView view, JsCallback listener) {
        mWebContent = view;
        mListener = listener;
    }

    @JavascriptInterface
    public void postByH5(String data) {
        if (null != mListener) {
            mListener.postByH5(data);
        }
    }

    @JavascriptInterface
    public void jump(String name) {
        if (null != mListener) {
            mListener.jump(name);
        }
    }

    @JavascriptInterface
    public void jumpInner(String name) {
        if (null != mListener) {
            mListener.jumpInner(name);
        }
    }

    @JavascriptInterface
    public void saveImageToPhotosAlbum(String name) {
        if (null != mListener) {
            mListener.saveImageToPhotosAlbum(name);
        }
    }

    @JavascriptInterface
    public void jumpToLoginPage(String name) {
        if (null != mListener) {
            mListener.jumpToLoginPage(name);
        }
    }

    @JavascriptInterface
    public void getRequestData(String data) {
        if (null != mListener) {
            mListener.getRequestData(data);
        }
    }

    @JavascriptInterface
    public void getTaskData(String data) {
        if (null != mListener) {
            mListener.getTaskData(data);
        }
    }

    @JavascriptInterface
    public void onMetaContentReceived(String content) {
        if (null != mListener) {
            mListener.onMetaContentReceived(content);
        }
    }

    @JavascriptInterface
    public void updateShareData(String data) {
        if (null != mListener) {
            mListener.updateShareData(data);
        }
    }

    @JavascriptInterface
    public void appBack() {
        if (null != mListener) {
            mListener.appBack();
        }
    }

    @JavascriptInterface
    public void chooseAddress(String data) {
        if (null != mListener) {
            mListener.chooseAddress(data);
        }
    }

    @JavascriptInterface
    public void getLastAiHelperGameId(String data) {
        if (null != mListener) {
            mListener.getLastAiHelperGameId(data);
        }
    }

    @JavascriptInterface
    public void jumpToAppShare() {
        if (null != mListener) {
            mListener.jumpToAppShare();
        }
    }

    /**
     * The parameter is named postId here, but it reaches the callback's data argument unchanged.
     */
    @JavascriptInterface
    public void jumpToPostDetail(String postId) {
        if (null != mListener) {
            mListener.jumpToPostDetail(postId);
        }
    }
}
