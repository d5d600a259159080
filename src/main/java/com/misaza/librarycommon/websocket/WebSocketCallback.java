/*
 * Declares the four socket events a dispatcher forwards, each passed with the ConnectionRegistry
 * whose listeners should get it; WebSocketManager calls them from OkHttp's callbacks.
 */
package com.misaza.librarycommon.websocket;

import okhttp3.Response;

/**
 * Hands the socket's events to every listener of a registry.
 */
public interface WebSocketCallback {

    void notifyMessage(String text, ConnectionRegistry registry);

    void notifyConnected(ConnectionRegistry registry);

    void notifyClosed(int code, String reason, ConnectionRegistry registry);

    void notifyFailure(Throwable t, Response response, ConnectionRegistry registry);
}
