/*
 * Mutable holder for one bottom bar widget: content id and subtype, game id, icon URL, a
 * login-needed flag and a jump URL. Setters store values unchecked and getters return them
 * unchanged. Unset ints read 0 and unset strings read null.
 */
package com.misaza.librarycommon.common;

public class BottomBarWidgetBean {

    /**
     * 内容id
     */
    private String contentId;

    /**
     * 内容类型
     */
    private int contentSubType;

    /**游戏id */
    private String gameId;

    /**小部件图标*/
    private String iconUrl;

    /**是否需要登录态 */
    private int needLogin;

    /**跳转链接*/
    private String url;

    public String getContentId() {
        return contentId;
    }

    public int getContentSubType() {
        return contentSubType;
    }

    public String getGameId() {
        return gameId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public String getUrl() {
        return url;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentSubType(int contentSubType) {
        this.contentSubType = contentSubType;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
