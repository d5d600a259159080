/*
 * Process-wide singleton that starts and stops MyImWebSocketService through the application; the
 * service itself opens and closes the socket.
 */
package com.misaza.libraryim.imwebsocket;

import android.app.Application;
import android.content.Intent;

/**
 * Keeps the IM socket service running for the signed-in user.
 */
public class IMWebSocketManager {

    private static IMWebSocketManager instance;
    private final Application application;

    private IMWebSocketManager(Application application) {
        this.application = application;
    }

    /**
     * Synchronized so two threads cannot create two instances; the first caller's Application is
     * kept and later arguments are ignored.
     */
    public static synchronized IMWebSocketManager getInstance(Application application) {
        if (instance == null) {
            instance = new IMWebSocketManager(application);
        }
        return instance;
    }

    /** Starts the service, which opens the socket with the IM token. */
    public void connect() {
        application.startService(new Intent(application, MyImWebSocketService.class));
    }

    public void stop() {
        application.stopService(new Intent(application, MyImWebSocketService.class));
    }
}
