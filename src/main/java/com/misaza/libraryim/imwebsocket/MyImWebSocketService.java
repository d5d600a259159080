/*
 * A started, unbound service whose start and destroy callbacks open and close an IMSocketClient
 * created from the stored token.
 */
package com.misaza.libraryim.imwebsocket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.DatabaseManager;

/**
 * Holds the IM socket open while the user is signed in; the app checks that it runs when it comes
 * back to the foreground.
 */
public class MyImWebSocketService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IMSocketClient.create(DatabaseManager.getInstance().getToken()).connect();
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again, possibly with a null intent, and so connects again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        IMSocketClient.create(DatabaseManager.getInstance().getToken()).close();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
