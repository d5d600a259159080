/*
 * Carries what a share sheet needs, in one of two shapes. One is a post described by id, title,
 * content, author id and an official flag, which have getters only. The other, used when the music
 * flag is set, is a MusicInfoBean filled in through setters. The flag and the bean are set by
 * separate calls, and nothing here keeps them in step, so a caller sharing a page sets both.
 */
package com.misaza.librarycommon.ui.dialog.bottommanager;

/**
 * What the share sheet shares: a post by its id, title and text, or a music page.
 */
public class PostShareBean {

    private long postId;
    private String postTitle;
    private String postContent;
    private String postUserId;
    /**
     * An int rather than a boolean. This class gives its values no meaning and only returns them.
     */
    private int isOfficial;
    /**
     * Defaults to false, which selects the post fields. When true, musicInfoBean describes what is
     * shared.
     */
    private boolean music;
    /**
     * Null until setMusicInfoBean is called.
     */
    private MusicInfoBean musicInfoBean;

    public long getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostUserId() {
        return postUserId;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public boolean isMusic() {
        return music;
    }

    public void setMusic(boolean music) {
        this.music = music;
    }

    public MusicInfoBean getMusicInfoBean() {
        return musicInfoBean;
    }

    public void setMusicInfoBean(MusicInfoBean musicInfoBean) {
        this.musicInfoBean = musicInfoBean;
    }

    /**
     * The page a web screen asks to share: title, description, image, link, and its content and action type.
     */
    public static class MusicInfoBean {
        private String title;
        private String desc;
        private String imgUrl;
        private String link;
        /**
         * contentType and actionType are plain ints passed through unchanged. This class does not
         * interpret them, and both default to zero.
         */
        private int contentType;
        private int actionType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }
}
