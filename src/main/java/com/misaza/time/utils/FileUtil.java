/*
 * Uses Glide's download-only request to get a local file path for a picture. It also hands file
 * copies to the librarycommon FileUtil of the same name.
 */
package com.misaza.time.utils;

import com.bumptech.glide.Glide;
import com.misaza.time.app.AppApplication;

import java.io.File;

/**
 * Files of pictures the app shows.
 */
public class FileUtil {

    /**
     * The local copy of a picture that Glide loaded (or loads now) from the URL; null when it
     * can't be had. Blocks: call it off the main thread.
     */
    public static String getImagePath(String url) {
        try {
            // submit().get() blocks until Glide has the file. Any failure, including an
            // interrupted wait, is caught and returned as null.
            File file = Glide.with(AppApplication.getInstance()).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static void copyFile(String oldPath, String newPath) {
        // Fully qualified because this class has the same simple name.
        com.misaza.librarycommon.utils.FileUtil.copyFile(oldPath, newPath);
    }
}
