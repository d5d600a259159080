/*
 * Thin static accessors over CacheStore, each pair tied to one fixed key, so values last across
 * runs and any code that reads the same key sees them.
 */
package com.misaza.time.app;

import unnamed.CacheStore;

/**
 * Settings the app keeps between runs: the profile background, the chosen post filter and how the
 * post exposures are reported (every n seconds, while the switch is 1).
 */
public class AppPrefs {

    private static final String PROFILE_BG_URL = "profile_bg_url";
    private static final String POST_FILTER_ID = "post_filter_id";
    private static final String POST_REPORT_TIME = "post_report_time";
    private static final String POST_REPORT_SWITCH = "post_report_switch";
    /**
     * Returned by getPostReportTime while nothing is stored, so reports go out every 60 seconds by
     * default.
     */
    private static final int DEFAULT_REPORT_SECONDS = 60;

    public static String getProfileBgUrl() {
        return CacheStore.getInstance().getString(PROFILE_BG_URL);
    }

    public static void setProfileBgUrl(String url) {
        CacheStore.getInstance().putString(PROFILE_BG_URL, url);
    }

    public static int getPostFilterId() {
        return CacheStore.getInstance().getInt(POST_FILTER_ID);
    }

    public static void setPostFilterId(int id) {
        CacheStore.getInstance().putInt(POST_FILTER_ID, id);
    }

    public static int getPostReportTime() {
        return CacheStore.getInstance().getInt(POST_REPORT_TIME, DEFAULT_REPORT_SECONDS);
    }

    public static void setPostReportTime(int seconds) {
        // Stored as given, with no range check, so 0 or a negative value is kept as well.
        CacheStore.getInstance().putInt(POST_REPORT_TIME, seconds);
    }

    public static int getPostReportSwitch() {
        return CacheStore.getInstance().getInt(POST_REPORT_SWITCH);
    }

    /**
     * Any int is stored; nothing here limits it to on or off.
     */
    public static void setPostReportSwitch(int onAndOff) {
        CacheStore.getInstance().putInt(POST_REPORT_SWITCH, onAndOff);
    }
}
