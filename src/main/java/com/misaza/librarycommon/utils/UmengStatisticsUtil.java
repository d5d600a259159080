/*
 * Passes events straight to AnalyticsTracker.onEvent, so they end up as log lines in the same
 * format.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;

import java.util.Map;

/**
 * Reports an event with its parameters to the app's analytics.
 */
public final class UmengStatisticsUtil {

    private UmengStatisticsUtil() {
    }

    public static void reportNormalParams(Context context, String eventId, Map<String, ?> params) {
        AnalyticsTracker.onEvent(context, eventId, params);
    }
}
