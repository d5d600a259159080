/*
 * Holds one post entry: id, title, type, text, cover, game name, author name and avatar, creation
 * time, audit status, image content as a CommentContentBean, video content as a PublishVideoBean,
 * and an abnormal flag. Values sit in plain fields with accessors, nothing is derived, and the
 * class is Serializable.
 */
package com.misaza.time.profile.entity;

import com.misaza.entity.PublishVideoBean;
import com.misaza.time.home.entity.CommentContentBean;

import java.io.Serializable;

public class PostBlockListBean implements Serializable {

    private String postId;
    private String postTitle;
    private String gameName;
    private String userName;
    private String userHeadUrl;
    private int postType;
    private String postContent;
    private CommentContentBean postContentImg;
    private String postCover;
    /**
     * postContentVideo and auditStatus are public; auditStatus has a getter but no setter, so it
     * is assigned through the field.
     */
    public PublishVideoBean postContentVideo;
    public int auditStatus;
    private String createTime;
    /**
     * isAbnormal uses the accessors isAbnormal and setAbnormal, so bean tools name the property
     * abnormal; it defaults to false.
     */
    private boolean isAbnormal;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGameName() {
        return gameName;
    }

    public String getPostContent() {
        return postContent;
    }

    public CommentContentBean getPostContentImg() {
        return postContentImg;
    }

    public String getPostCover() {
        return postCover;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public int getPostType() {
        return postType;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The video accessors are named videoContent while the field is postContentVideo, so
     * accessor-based tools see a videoContent property; the value stays null until set.
     */
    public PublishVideoBean getVideoContent() {
        return postContentVideo;
    }

    public boolean isAbnormal() {
        return isAbnormal;
    }

    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostContentImg(CommentContentBean postContentImg) {
        this.postContentImg = postContentImg;
    }

    public void setPostCover(String postCover) {
        this.postCover = postCover;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoContent(PublishVideoBean videoContent) {
        this.postContentVideo = videoContent;
    }
}
