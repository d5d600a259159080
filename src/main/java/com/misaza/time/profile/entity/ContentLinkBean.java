/*
 * Serializable description of a linked post: author head image, icon, nickname, post id, title and
 * two boolean flags.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class ContentLinkBean implements Serializable {
    private String headUrl;
    private String iconUrl;
    private String nickName;
    private String postId;
    private String title;
    /**
     * Both booleans are false when never set.
     */
    private boolean abnormal;
    /**
     * Its accessors are isIsCustomTitle and setIsCustomTitle. Under JavaBeans naming the property
     * is therefore isCustomTitle, not customTitle.
     */
    private boolean isCustomTitle;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    /**
     * Returns the isCustomTitle field; the doubled prefix keeps the full field name after the is
     * getter prefix.
     */
    public boolean isIsCustomTitle() {
        return isCustomTitle;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsCustomTitle(boolean isCustomTitle) {
        this.isCustomTitle = isCustomTitle;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
