/*
 * Forwards an analytics event to the librarycommon reporter of the same name and fills in the
 * application instance as the context, so callers pass only the event id and parameters.
 */
package com.misaza.time.utils;

import com.misaza.time.app.AppApplication;

import java.util.Map;

/**
 * An analytics event of the app's own screens, reported with the application's context.
 */
public class UmengStatisticsUtil {

    public static void reportNormalParams(String eventId, Map<String, ?> params) {
        com.misaza.librarycommon.utils.UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), eventId, params);
    }
}
