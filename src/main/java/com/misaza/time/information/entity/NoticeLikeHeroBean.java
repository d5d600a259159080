/*
 * Filled from JSON through its setters. Any field missing from the JSON keeps the Java default:
 * null, 0 or false.
 */
package com.misaza.time.information.entity;

/**
 * What a notice is about (NoticeVosBean.noticeInfo, as JSON): the user's post (its title, cover
 * picture and type, and the reaction given to it) or the user's comment or reply (its text,
 * contentType 1, or image, 2).
 */
public class NoticeLikeHeroBean {
    private String title;
    private String pic;
    /**
     * 0 when absent, so a caller should not take 0 as a real post type.
     */
    private int postType;
    private int reactionId;
    /**
     * 0 when absent, which matches neither 1 (text) nor 2 (image).
     */
    private int contentType;
    private String content;
    private String url;
    private boolean abnormal;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getReactionId() {
        return reactionId;
    }

    public void setReactionId(int reactionId) {
        this.reactionId = reactionId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }
}
