/*
 * An element of the list returned by UserApiService.IMGetUserInfo. Its fields have only getters,
 * so they are set by deserialization; headFrame and headWidget carry the same two decoration
 * fields as MineHeadData.
 */
package com.misaza.libraryim.chat.entity;

/**
 * The name and avatar of a chat user, as the IM user query returns them.
 */
public class IMChatUserInfo {

    private String userId;
    private String userName;
    private String userHeadUrl;
    private String headFrame;
    private String headWidget;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getHeadWidget() {
        return headWidget;
    }
}
