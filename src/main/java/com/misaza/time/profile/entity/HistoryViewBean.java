/*
 * Carries one viewed-history entry: post id, title, type, several body text fields, cover, author
 * name and avatar URL, game name, creation time, audit status, and optional image and video
 * content objects. Every member is a plain field read or written by a matching accessor, with no
 * checks and no derived values, and the class is Serializable so an entry can be passed whole.
 */
package com.misaza.time.profile.entity;

import com.misaza.librarycommon.common.VideoContentBean;
import com.misaza.time.home.entity.PostContentBean;

import java.io.Serializable;

public class HistoryViewBean implements Serializable {
    private String createTime;
    private String postContent;
    private String postTitle;
    private int postType;
    private String postCover;
    private String userHeadUrl;
    private String userName;
    private String gameName;
    private String postId;
    private String postH5Content;
    private String postContentText;
    /**
     * auditStatus is public and has a getter but no setter, so it is assigned through the field
     * directly; like every int here it reads 0 until set.
     */
    public int auditStatus;
    /**
     * Both content objects are public and stay null until assigned, so readers must null-check
     * before using either one.
     */
    public PostContentBean postContentImg;
    public VideoContentBean postContentVideo;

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

    public PostContentBean getPostContentImg() {
        return postContentImg;
    }

    public String getPostContentText() {
        return postContentText;
    }

    public String getPostCover() {
        return postCover;
    }

    public String getPostH5Content() {
        return postH5Content;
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
     * The getter and setter below use the name videoContent while the field is postContentVideo,
     * so tools that go by accessor names see a property called videoContent rather than
     * postContentVideo.
     */
    public VideoContentBean getVideoContent() {
        return postContentVideo;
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

    public void setPostContentImg(PostContentBean postContentImg) {
        this.postContentImg = postContentImg;
    }

    public void setPostContentText(String postContentText) {
        this.postContentText = postContentText;
    }

    public void setPostCover(String postCover) {
        this.postCover = postCover;
    }

    public void setPostH5Content(String postH5Content) {
        this.postH5Content = postH5Content;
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

    public void setVideoContent(VideoContentBean videoContent) {
        this.postContentVideo = videoContent;
    }
}
