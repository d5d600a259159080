/*
 * Tears down private chat in a fixed order: the manager's socket stops, the client created for the
 * stored token is closed, and then DatabaseManager's IM state is reset.
 */
package com.misaza.libraryim;

import android.app.Application;

import com.misaza.libraryim.imwebsocket.IMSocketClient;
import com.misaza.libraryim.imwebsocket.IMWebSocketManager;

import unnamed.DatabaseManager;

/**
 * Stops private chat when the user signs out: the socket closes and IM forgets the user.
 */
public class IMCenter {

    public static void IMStop(Application application) {
        IMWebSocketManager.getInstance(application).stop();
        // The token is read here, before setInitBean(null) and the other resets below run.
        IMSocketClient.create(DatabaseManager.getInstance().getToken()).close();
        DatabaseManager.getInstance().setImInitialized(false);
        DatabaseManager.getInstance().setInitBean(null);
        // The unread count goes back to 0, so no count from the previous user carries over.
        DatabaseManager.getInstance().setUnreadCount(0);
    }
}
