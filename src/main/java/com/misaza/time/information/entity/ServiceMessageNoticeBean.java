/*
 * Holds one service message notice as private fields with pass-through accessors; the ints
 * (csMsgType, gameId, readState) read 0 and the strings read null until set.
 */
package com.misaza.time.information.entity;

public class ServiceMessageNoticeBean {
    private int csMsgType;
    /**
     * gameId is an int, so an unset id cannot be told apart from an id of 0.
     */
    private int gameId;
    private String id;
    /**
     * jumpUrl is held as a plain String with no parsing, so an empty or null value comes back
     * unchanged.
     */
    private String jumpUrl;
    private String noticeContent;
    private int readState;
    /**
     * showTime is stored as text; the class does no time parsing.
     */
    private String showTime;
    private String userId;

    public int getCsMsgType() {
        return csMsgType;
    }

    public int getGameId() {
        return gameId;
    }

    public String getId() {
        return id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public int getReadState() {
        return readState;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCsMsgType(int csMsgType) {
        this.csMsgType = csMsgType;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
