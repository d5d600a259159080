/*
 * Holds one inserted link as plain fields with getters and setters, and tells its kind only from
 * which id is non-empty. isPost and isTopic are checked independently, so a link with both ids
 * reports both, and a link with neither id reports neither.
 */
package com.misaza.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A link inserted into a post or comment: a post link (postId set), a topic link (topicId set) or
 * a web link (url). Field names are the keys the editors write into the content JSON.
 */
public class ContentLink implements Serializable {

    private String title;
    private String subTitle;
    private String url;
    private String iconUrl;
    private String headUrl;
    private String nickName;
    private String postId;
    private String topicId;
    /**
     * The field keeps the is prefix while its setter is setCustomTitle, so the field name used as
     * the key is isCustomTitle.
     */
    private boolean isCustomTitle;
    private boolean cardLink;
    private boolean delete;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public boolean isCustomTitle() {
        return isCustomTitle;
    }

    public void setCustomTitle(boolean customTitle) {
        isCustomTitle = customTitle;
    }

    public boolean isCardLink() {
        return cardLink;
    }

    public void setCardLink(boolean cardLink) {
        this.cardLink = cardLink;
    }

    /** The linked post or topic was deleted. */
    public boolean isDelete() {
        return delete;
    }

    public boolean isPost() {
        // TextUtils.isEmpty treats null and empty alike, so an empty postId does not make a post
        // link.
        return !TextUtils.isEmpty(postId);
    }

    public boolean isTopic() {
        return !TextUtils.isEmpty(topicId);
    }
}
