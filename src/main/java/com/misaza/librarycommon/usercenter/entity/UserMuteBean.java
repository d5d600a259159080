/*
 * Holds one mute record as a mutable object: game id string, type, reason, content and user id.
 * The fields are public and also have plain getters and setters, so both routes read and write the
 * same values.
 */
package com.misaza.librarycommon.usercenter.entity;

public class UserMuteBean {
    public int type;
    public int reason;//原因
    public String gameIdStr;
    public String content;
    public String userId;

    /**
     * The parameter order differs from the field order: gameIdStr comes first, then type and
     * reason. Swapping the two int arguments still compiles but stores each value in the other
     * field.
     */
    public UserMuteBean(String gameIdStr, int type, int reason, String content, String userId) {
        this.gameIdStr = gameIdStr;
        this.type = type;
        this.reason = reason;
        this.content = content;
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public String getGameIdStr() {
        return gameIdStr;
    }

    public int getReason() {
        return reason;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameIdStr(String gameIdStr) {
        this.gameIdStr = gameIdStr;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
