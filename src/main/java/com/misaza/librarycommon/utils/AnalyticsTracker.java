/*
 * Every tracking call only writes a debug line under one tag. Nothing is sent or stored, so the
 * calls need no particular order and init need not come first.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * The app's analytics events: each event goes to the log under the tag "Analytics" with its
 * parameters (no analytics service is part of this build).
 */
public final class AnalyticsTracker {

    private static final String TAG = "Analytics";

    /** Set while a list scrolls slowly; exposure events are counted only then. */
    public static boolean isSlowScroll;

    private AnalyticsTracker() {
    }

    public static void init() {
        Log.d(TAG, "init");
    }

    public static void onLogin() {
        Log.d(TAG, "login");
    }

    public static void onLogout() {
        Log.d(TAG, "logout");
    }

    public static void setUserProperty(String name, String value) {
        Log.d(TAG, "user property " + name + "=" + value);
    }

    public static void onEvent(Context context, String eventId, Map<String, ?> params) {
        // With params null the line is just the event id; otherwise a space and the map's own text
        // follow, e.g. "share {type=1}".
        Log.d(TAG, eventId + (params == null ? "" : " " + params));
    }
}
