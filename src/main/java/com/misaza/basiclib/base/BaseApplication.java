/*
 * Keeps a static reference to the running application, set in onCreate, so that code with no
 * context of its own can reach it. Until onCreate has run, getInstance returns null.
 */
package com.misaza.basiclib.base;

import android.app.Application;

/**
 * The application object of every module; {@link #getInstance()} hands it to code that has no
 * context of its own.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The reference is set right after super.onCreate, before any activity is created.
        setApplication(this);
    }

    /**
     * Set from onCreate; a host that is not a BaseApplication (a test) may set it itself.
     */
    public static synchronized void setApplication(BaseApplication application) {
        sInstance = application;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }
}
