/*
 * Each listener is kept once, compared with equals, and handed out as the live list.
 */
package com.misaza.librarycommon.websocket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of the notice socket, in the order they registered.
 */
public class ConnectionRegistry {

    /**
     * CopyOnWriteArrayList lets a listener register or unregister while others are being iterated;
     * each iteration sees a snapshot.
     */
    private final List<WebSocketListener> connections = new CopyOnWriteArrayList<>();

    public void register(WebSocketListener listener) {
        if (!connections.contains(listener)) {
            connections.add(listener);
        }
    }

    public void unregister(WebSocketListener listener) {
        connections.remove(listener);
    }

    public Iterable<WebSocketListener> getConnections() {
        return connections;
    }
}
