/*
 * Immutable post-sheet entry: three values fixed at construction and read back through getters.
 */
package com.misaza.time.common.postmanager.entity;

/**
 * One action of the post sheet: its title, icon and the key that says what it does.
 */
public class PostManagerBean {
    private final String title;
    private final int iconId;
    private final String type;

    /**
     * Takes the values as given, with no null check, so a null title or type is read back as null.
     */
    public PostManagerBean(String title, int iconId, String type) {
        this.title = title;
        this.iconId = iconId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getIconId() {
        return iconId;
    }

    public String getType() {
        return type;
    }
}
