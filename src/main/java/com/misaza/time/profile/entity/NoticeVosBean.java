/*
 * Holds one notification entry: its id, creation and display times, receiving user, sending user
 * with avatar code and decorations, related post, comment and reply ids, read state, two titles,
 * content, a count, a detail type and a game id and name. All values are plain fields with getters
 * and setters and no derived logic, and the class is Serializable.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class NoticeVosBean implements Serializable{
    private String id;
    /**
     * createTime is a long and showTime a separate string; nothing here converts one into the
     * other, so they can disagree when set separately.
     */
    private long createTime;
    /**
     * userId, userName, postStatus and noticeInfo are public, so they can also be written
     * directly; the getters return whatever was last assigned by either route.
     */
    public String userId;
    public String userName;
    private String sendUserName;
    private String sendHeadCode;
    /**
     * sendUserId, sendUserName and sendHeadCode describe the sender apart from userId and
     * userName, and nothing here links the two sets.
     */
    private String sendUserId;
    private String showTime;
    private String postId;
    /**
     * postId, postCommentId and postCommentReplyId are independent strings; nothing enforces that
     * a reply id comes with a comment id or a post id.
     */
    private String postCommentId;
    private String postCommentReplyId;
    /**
     * readState is an int defaulting to 0; no method here changes it, so marking an entry read
     * means calling setReadState.
     */
    private int readState;
    /**
     * headFrame, headWidget, decorateBg and decorateWidget are four independent strings with no
     * fallback between them.
     */
    private String headFrame;
    private String headWidget;
    private String decorateBg;
    private String decorateWidget;
    public int postStatus;
    /**
     * noticeTitle and noticeNewTitle are separate fields; neither getter falls back to the other
     * when one is null.
     */
    private String noticeTitle;
    private String noticeNewTitle;
    private String noticeContent;
    public String noticeInfo;
    private int numCount;
    /**
     * detailType and gameId are ints defaulting to 0, as is numCount, so an unset entry reports 0
     * for each rather than null.
     */
    private int detailType;
    private int gameId;
    private String gameName;
    public long getCreateTime() {
        return createTime;
    }

    public String getDecorateBg() {
        return decorateBg;
    }

    public String getDecorateWidget() {
        return decorateWidget;
    }

    public int getDetailType() {
        return detailType;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getHeadWidget() {
        return headWidget;
    }

    public String getId() {
        return id;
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

    public int getPostStatus() {
        return postStatus;
    }

    public int getReadState() {
        return readState;
    }

    public String getSendHeadCode() {
        return sendHeadCode;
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

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDecorateBg(String decorateBg) {
        this.decorateBg = decorateBg;
    }

    public void setDecorateWidget(String decorateWidget) {
        this.decorateWidget = decorateWidget;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public void setHeadWidget(String headWidget) {
        this.headWidget = headWidget;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setSendHeadCode(String sendHeadCode) {
        this.sendHeadCode = sendHeadCode;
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

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
