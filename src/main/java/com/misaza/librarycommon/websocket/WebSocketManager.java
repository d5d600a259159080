/*
 * Keeps one OkHttp WebSocket for the signed-in user and passes its events to the registry through
 * the dispatcher. start() opens the socket with the token from UserCenter. The OkHttp callbacks
 * set or clear the connection state and then notify the registry. send() writes only after onOpen
 * has run. stop() closes the socket and clears the state, so a later start() opens a fresh one.
 * Every change to webSocket or connected goes through a synchronized method except onOpen.
 */
package com.misaza.librarycommon.websocket;

import android.content.Context;
import android.text.TextUtils;

import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

import unnamed.AppConfig;

/**
 * The app's notice socket (BASE_WEB_SOCKET_URL?token=TOKEN): one connection at a time, whose
 * events go to the registered listeners through the dispatcher.
 */
public class WebSocketManager {

    private static volatile WebSocketManager instance;

    private final ConnectionRegistry registry = new ConnectionRegistry();
    private final WebSocketCallback dispatcher = new WebSocketDispatcher();
    /**
     * A read timeout of 0 turns OkHttp's read timeout off, so a socket that waits a long time for
     * the next server message is not dropped as idle.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();
    private WebSocket webSocket;
    /**
     * True only from onOpen until ended() or stop(), so send() returns false while the handshake
     * is still running after newWebSocket.
     */
    private boolean connected;

    public static WebSocketManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    private WebSocketManager() {
    }

    public ConnectionRegistry getRegistry() {
        return registry;
    }

    /** Opens the socket with the user's token; nothing happens while logged out or already open. */
    public synchronized void start() {
        String token = UserCenter.getInstance().getToken();
        // A non-null webSocket means a socket is open or still opening, so a second start() does
        // nothing. A null or empty token also returns and leaves webSocket null, so a later call
        // can try again.
        if (webSocket != null || TextUtils.isEmpty(token)) {
            return;
        }
        Request request = new Request.Builder()
                .url(AppConfig.getConfig("BASE_WEB_SOCKET_URL") + "?token=" + token)
                .build();
        // The socket is stored at once, before the handshake finishes, which is what lets the
        // check above turn away a second start() while one is pending.
        webSocket = client.newWebSocket(request, new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                connected = true;
                dispatcher.notifyConnected(registry);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                dispatcher.notifyMessage(text, registry);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                // The state is cleared before listeners hear of the close, so a listener that
                // calls start() from this callback gets a new socket.
                ended(socket);
                dispatcher.notifyClosed(code, reason, registry);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                ended(socket);
                dispatcher.notifyFailure(t, response, registry);
            }
        });
    }

    private synchronized void ended(WebSocket socket) {
        // Only the socket this manager still holds is forgotten. After stop() and start(), the old
        // socket's late onClosed or onFailure finds a different webSocket and leaves the new state
        // alone, but listeners still receive that event.
        if (webSocket == socket) {
            webSocket = null;
            connected = false;
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /** Sends a text frame; false when the socket is not open. */
    public synchronized boolean send(String text) {
        return connected && webSocket.send(text);
    }

    /** Closes the socket; start opens a new one. */
    public synchronized void stop() {
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code, and "stop" goes to the server as the
            // reason in the close frame.
            webSocket.close(1000, "stop");
            webSocket = null;
            connected = false;
        }
    }
}
