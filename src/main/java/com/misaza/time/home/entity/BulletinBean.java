/*
 * Serializable bulletin read through getters. The id tells one bulletin from another, and
 * buttonJumpContent is null when there is no button.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * A bulletin shown once in a popup: picture, title, text and an optional jump button.
 */
public class BulletinBean implements Serializable {
    private int id;
    private String pic;
    private String title;
    private String content;
    private ButtonJumpContent buttonJumpContent;

    public int getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public ButtonJumpContent getButtonJumpContent() {
        return buttonJumpContent;
    }

    /**
     * The button's target: contentType chooses between postId and h5Url, and both are strings that
     * may be null.
     */
    public static class ButtonJumpContent implements Serializable {
        private int contentType;
        private String postId;
        private String h5Url;

        public int getContentType() {
            return contentType;
        }

        public String getPostId() {
            return postId;
        }

        public String getH5Url() {
            return h5Url;
        }
    }
}
