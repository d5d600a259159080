/*
 * Pairs an emoji's file name with its decoded image, read through getters only.
 */
package com.misaza.time.home.entity;

import android.graphics.Bitmap;

/**
 * An emoji image and the name of its file.
 */
public class EmojiBean {
    private String name;
    /**
     * A null bitmap means the image is not loaded.
     */
    private Bitmap bitmap;

    public String getName() {
        return name;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
