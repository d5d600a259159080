/*
 * Measures and empties the app's two cache directories; the size is the sum of both, formatted for
 * display.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * The app's cache: its internal and external cache directories.
 */
public class CacheUtils {

    /** Their size together, e.g. "1.234MB". */
    public static String getTotalCacheSize(Context context) {
        long length = FileUtils.getLength(context.getCacheDir());
        // The external cache directory is null when shared storage is unavailable, and then only
        // the internal one is counted.
        if (context.getExternalCacheDir() != null) {
            length += FileUtils.getLength(context.getExternalCacheDir());
        }
        return ConvertUtils.byte2FitMemorySize(length);
    }

    public static void clearAllCache(Context context) {
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
    }
}
