/*
 * Fans each WebSocket event out to every listener from the registry's getConnections, in the
 * registry's iteration order. It keeps no state of its own, because the registry is passed into
 * each call.
 */
package com.misaza.librarycommon.websocket;

import okhttp3.Response;

/**
 * Define : WebSocket事件分发器，负责将WebSocket事件分发给所有已连接的监听器
 */
public class WebSocketDispatcher implements WebSocketCallback {

    /**
     * 通知所有客户端收到消息
     */
    @Override
    public void notifyMessage(String text, ConnectionRegistry registry) {
        // An empty registry makes every notify method do nothing. A listener that throws stops
        // delivery to the listeners after it, and the same loop shape is used in all four methods.
        for (WebSocketListener listener : registry.getConnections()) {
            listener.onMessage(text);
        }
    }

    /**
     * 通知所有客户端连接已建立
     */
    @Override
    public void notifyConnected(ConnectionRegistry registry) {
        for (WebSocketListener listener : registry.getConnections()) {
            listener.connection();
        }
    }

    /**
     * 通知所有客户端连接已关闭
     */
    @Override
    public void notifyClosed(int code, String reason, ConnectionRegistry registry) {
        for (WebSocketListener listener : registry.getConnections()) {
            listener.onClosed(code, reason);
        }
    }

    /**
     * 通知所有客户端连接失败
     */
    @Override
    public void notifyFailure(Throwable t, Response response, ConnectionRegistry registry) {
        for (WebSocketListener listener : registry.getConnections()) {
            listener.onFailure(t, response);
        }
    }
}
