/*
 * The per-listener side of WebSocketCallback: the same four events without the registry argument,
 * with connection() standing for the open.
 */
package com.misaza.librarycommon.websocket;

import okhttp3.Response;

/**
 * One party that hears the app's notice socket: its messages, its opening and its end.
 */
public interface WebSocketListener {

    void onMessage(String text);

    void connection();

    void onClosed(int code, String reason);

    void onFailure(Throwable t, Response response);
}
