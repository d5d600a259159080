/*
 * Mutable holder for a chat channel's latest unread state: its name, a numeric game id and whether
 * anything is unread. Unset fields read null, 0 and false.
 */
package com.misaza.librarycommon.common;

public class ChatUnreadLatestBean {
    private String channelName;
    private int gameId;
    private boolean hasUnread;

    public String getChannelName() {
        return this.channelName;
    }

    public int getGameId() {
        return this.gameId;
    }

    /**
     * The getter is named from the boolean field hasUnread with an is prefix, which gives
     * isHasUnread.
     */
    public boolean isHasUnread() {
        return this.hasUnread;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setHasUnread(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }
}
