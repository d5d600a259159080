/*
 * Base for pages listening to a web socket: connection, failure and closing callbacks default to
 * empty, and subclasses supply sendText.
 */
package com.misaza.time.websocket;

import okhttp3.Response;

public abstract class IWebSocketPage implements WebSocketResultListener {
    @Override
    public void connection() {

    }
    @Override
    public void onFail(Throwable t, Response response) {

    }

    @Override
    public void onClosing(int code, String reason) {

    }
    abstract boolean sendText(String text);
}
