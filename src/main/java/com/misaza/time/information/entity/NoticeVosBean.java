/*
 * Stores one notice record as mutable fields, each with a getter and setter that pass the value
 * through unchanged. RepliesReceivedBean keeps a list of these. Nothing ties fields together:
 * setting postCommentReplyId, for example, neither requires nor updates postCommentId or postId,
 * so callers must keep related ids consistent themselves.
 */
package com.misaza.time.information.entity;

public class NoticeVosBean {
    /**
     * cdk, jumpType, jumpText and noticeInfo are public, so they can be changed directly without
     * going through the setters; the rest are private.
     */
    public String cdk;
    private int assistantType;
    /**
     * createTime is a long while showTime is a String; the two are stored independently, so
     * updating one never refreshes the other.
     */
    private long createTime;
    /**
     * Each int field here (assistantType, detailType, jumpType, noticeStatus, numCount, readState)
     * reads 0 until set, so 0 cannot be told apart from a value that was never assigned.
     */
    private int detailType;
    private String id;
    public int jumpType;
    public String jumpText;
    private String noticeContent;
    public String noticeInfo;
    /**
     * noticeTitle and noticeNewTitle are separate fields; neither setter falls back to or copies
     * the other, so a reader that wants one when the other is null must check both.
     */
    private String noticeNewTitle;
    private int noticeStatus;
    private String noticeTitle;
    private int numCount;
    private String postCommentId;
    private String postCommentReplyId;
    private String postId;
    private int readState;
    /**
     * The sender fields are plain strings set one by one; a record may carry sendUserId with a
     * null sendUserName or sendUserHeadUrl if only some were set.
     */
    private String sendHeadCode;
    private String sendUserHeadUrl;
    private String sendUserId;
    private String sendUserName;
    private String showTime;
    /**
     * userId is separate from sendUserId; the class never compares them or derives one from the
     * other.
     */
    private String userId;


    public int getAssistantType() {
        return assistantType;
    }

    public String getCdk() {
        return cdk;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDetailType() {
        return detailType;
    }

    public String getId() {
        return id;
    }

    public String getJumpText() {
        return jumpText;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeInfo() {
        return noticeInfo;
    }

    public String getNoticeNewTitle() {
        return noticeNewTitle;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public int getNumCount() {
        return numCount;
    }

    public String getPostCommentId() {
        return postCommentId;
    }

    public String getPostCommentReplyId() {
        return postCommentReplyId;
    }

    public String getPostId() {
        return postId;
    }

    public int getReadState() {
        return readState;
    }

    public String getSendHeadCode() {
        return sendHeadCode;
    }

    public String getSendUserHeadUrl() {
        return sendUserHeadUrl;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAssistantType(int assistantType) {
        this.assistantType = assistantType;
    }

    public void setCdk(String cdk) {
        this.cdk = cdk;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpText(String jumpText) {
        this.jumpText = jumpText;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeInfo(String noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public void setNoticeNewTitle(String noticeNewTitle) {
        this.noticeNewTitle = noticeNewTitle;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setNumCount(int numCount) {
        this.numCount = numCount;
    }

    public void setPostCommentId(String postCommentId) {
        this.postCommentId = postCommentId;
    }

    public void setPostCommentReplyId(String postCommentReplyId) {
        this.postCommentReplyId = postCommentReplyId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setSendHeadCode(String sendHeadCode) {
        this.sendHeadCode = sendHeadCode;
    }

    public void setSendUserHeadUrl(String sendUserHeadUrl) {
        this.sendUserHeadUrl = sendUserHeadUrl;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
