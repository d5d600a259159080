/*
 * Holds the post share base and the regexes built from it; both are mutable statics, so code that
 * changes the base must also rebuild the second pattern.
 */
package com.misaza.time.app;

import com.misaza.time.BuildConfig;

import java.util.regex.Pattern;

/**
 * Links to a post: the share link base that the config switch hands out and the patterns that find
 * post links in text (group 1 of each is the post id).
 */
public class UrlConstants {

    /**
     * Two to fifty digits, e.g. "…/community/post/12345" yields "12345", while a one-digit id does
     * not match.
     */
    private static final String POST_ID_GROUP = "([0-9]{2,50})";

    /**
     * The share link of a post is this base followed by the post id.
     */
    public static String MOYU_DETAIL_BASE_URL = BuildConfig.BASE_H5_URL_POST_SHARE;

    /**
     * The H5 post page, then the share link form.
     */
    public static String[] REGEX_URL_PATTERNS = {
            Pattern.quote(BuildConfig.BASE_H5_URL + "community/post/") + "+" + POST_ID_GROUP,
            Pattern.quote(MOYU_DETAIL_BASE_URL) + POST_ID_GROUP
    };

    /**
     * Changes only the base; REGEX_URL_PATTERNS keeps the old base until updateMoyuDetailRegex
     * runs.
     */
    public static void setMoyuDetailBaseUrl(String shareUrl) {
        MOYU_DETAIL_BASE_URL = shareUrl;
    }

    /**
     * Replaces the share link pattern with one for the given base.
     */
    public static void updateMoyuDetailRegex(String shareUrl) {
        // The H5 pattern is kept, and the new base is quoted so that its dots and slashes match
        // literally.
        REGEX_URL_PATTERNS = new String[]{REGEX_URL_PATTERNS[0], Pattern.quote(shareUrl) + POST_ID_GROUP};
    }
}
