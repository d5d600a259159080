/*
 * Wraps only the nested DictBean type: the outer class has no fields, and desc is read-only
 * because it has no setter.
 */
package com.misaza.entity;

/**
 * The emoji dictionary; each DictBean ("emojiJson" in CacheStore) gives the text code that stands
 * for an emoji in typed content.
 */
public class EmojiJsonBean {

    public static class DictBean {

        private String desc;

        public String getDesc() {
            return desc;
        }
    }
}
