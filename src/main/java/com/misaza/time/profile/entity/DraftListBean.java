/*
 * Serializable snapshot of a draft post: ids, edit time, title, cover, type, plain and H5 text,
 * and nested image, video, vote and content-block objects. Most fields are private with a getter
 * and setter, while auditStatus, gameId and postContentVideo are also public. Java serialization
 * of an instance needs every non-null nested object to be serializable too: CommentBean,
 * PublishVideoBean, VoteVoBean and the PostContentVosBean elements. Otherwise writeObject throws
 * NotSerializableException.
 */
package com.misaza.time.profile.entity;

import com.misaza.entity.PublishVideoBean;
import com.misaza.librarycommon.common.VoteVoBean;
import com.misaza.time.home.entity.CommentBean;

import java.io.Serializable;
import java.util.List;

public class DraftListBean implements Serializable {
    /**
     * Has a getter but no setter, so the public field is the only way to change it; it reads 0
     * when never set.
     */
    public int auditStatus;
    private String editTime;
    public int gameId;
    private String id;
    private CommentBean postContentImg;
    private String postContentText;
    /**
     * Public, and its accessors are named getVideoContent and setVideoContent, so a lookup by the
     * property name postContentVideo finds no accessor.
     */
    public PublishVideoBean postContentVideo;
    private List<PostContentVosBean> postContentVos;
    private String postCover;
    private String postH5Content;
    private String postTitle;
    /**
     * A plain int with no range check; it reads 0 when never set.
     */
    private int postType;
    private String userId;
    private VoteVoBean voteVo;
    /**
     * Stored separately from voteVo; this class does not keep the two in step, so each must be set
     * on its own.
     */
    private String voteId;
    private String replaceContentStr;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getId() {
        return id;
    }

    public String getPostH5Content() {
        return postH5Content;
    }

    public int getGameId() {
        return gameId;
    }

    public CommentBean getPostContentImg() {
        return postContentImg;
    }

    public String getPostCover() {
        return postCover;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public int getPostType() {
        return postType;
    }

    public String getUserId() {
        return userId;
    }

    public String getPostContentText() {
        return postContentText;
    }

    /**
     * Reads postContentVideo under a different name; setVideoContent writes the same field.
     */
    public PublishVideoBean getVideoContent() {
        return postContentVideo;
    }

    public List<PostContentVosBean> getPostContentVos() {
        return postContentVos;
    }

    public VoteVoBean getVoteVo() {
        return voteVo;
    }

    public String getVoteId() {
        return voteId;
    }

    public String getReplaceContentStr() {
        return replaceContentStr;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPostContentImg(CommentBean postContentImg) {
        this.postContentImg = postContentImg;
    }

    public void setPostContentText(String postContentText) {
        this.postContentText = postContentText;
    }

    public void setVideoContent(PublishVideoBean videoContent) {
        this.postContentVideo = videoContent;
    }

    public void setPostCover(String postCover) {
        this.postCover = postCover;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPostContentVos(List<PostContentVosBean> postContentVos) {
        this.postContentVos = postContentVos;
    }

    public void setVoteVo(VoteVoBean voteVo) {
        this.voteVo = voteVo;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setReplaceContentStr(String replaceContentStr) {
        this.replaceContentStr = replaceContentStr;
    }

    public void setPostH5Content(String postH5Content) {
        this.postH5Content = postH5Content;
    }

}
