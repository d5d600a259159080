/*
 * Immutable value object: the three parts are set once in the constructor and only read
 * afterwards.
 */
package com.misaza.sharestatistic.entity;

/**
 * Title, thumbnail and description that go with a shared web page, video or music.
 */
public class SDescription {
    private String title;
    private SImage thumbImage;
    private String description;

    /**
     * Stores the arguments as given, with no null checks, so any part may be null.
     */
    public SDescription(String title, SImage thumbImage, String description) {
        this.title = title;
        this.thumbImage = thumbImage;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public SImage getThumbImage() {
        return thumbImage;
    }

    public String getDescription() {
        return description;
    }
}
