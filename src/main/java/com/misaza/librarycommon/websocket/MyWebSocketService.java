/*
 * A started, unbound service: each start command asks UnreadStatusFetcher to connect, and
 * destruction stops WebSocketManager.
 */
package com.misaza.librarycommon.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the notice socket open while the app runs: opens it on start, closes it when stopped.
 */
public class MyWebSocketService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UnreadStatusFetcher.getInstance(this).connect();
        // START_STICKY has the system recreate the service after it is killed and call
        // onStartCommand again with a null intent, so connect runs again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        WebSocketManager.getInstance(this).stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
