/*
 * Pairs an EmojiDetailBean with a size and title in public, freely writable fields.
 */
package com.misaza.librarycommon.common;

public class EmojiInfo {
    public int size;
    public String title;
    public EmojiDetailBean detail;

    public EmojiInfo(int size, String title, EmojiDetailBean detail) {
        this.size = size;
        this.title = title;
        this.detail = detail;
    }
}
