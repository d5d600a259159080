/*
 * Groups the parsed emoji dictionary types; the outer class has no fields of its own.
 */
package com.misaza.time.home.entity;

/**
 * The emoji dictionary; each entry maps an emoji's code to its image.
 */
public class EmojiJsonBean {

    /**
     * One dictionary entry: desc and image are strings read through getters only.
     */
    public static class DictBean {
        private String desc;
        private String image;

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }
    }
}
