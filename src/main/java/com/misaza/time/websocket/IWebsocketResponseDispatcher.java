/*
 * Routes socket events, namely received text, failure, connection and closing, to the listeners
 * held in the SocketResultListenerStorage passed with each call.
 */
package com.misaza.time.websocket;

import okhttp3.Response;

public interface IWebsocketResponseDispatcher {
    void onMessageReceive(final String text, final SocketResultListenerStorage storage);

    void onFail(Throwable t, final Response response, final SocketResultListenerStorage storage);

    void connection(SocketResultListenerStorage storage);

    void onClosing(int code, String reason, final SocketResultListenerStorage storage);
}
