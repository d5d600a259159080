/*
 * Holds one bound game role for display: the game's icon, id and name, the bound role id and its
 * RoleInfoBean, plus card, background, empty-background and tool-binding image URLs. The
 * constructor fills only the first five values, so the four URL fields stay null until their
 * setters run. Because it implements Serializable, Java serialization of a bean with a non-null
 * roleInfo also needs RoleInfoBean to be serializable.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class RolesTheDetailsBean implements Serializable {

    private String gameIcon;//游戏icon
    private int gameId;     //游戏ID
    private String gameName;//游戏名称
    private String roleBoundId;//绑定游戏内角色id
    /**
     * Stored by reference, so changes made to the object returned by getRoleInfo() show up in this
     * bean.
     */
    private RoleInfoBean roleInfo;//游戏内角色信息
    private String cardUrl;
    private String newBackgroundUrl;// 背景图;
    private String newEmptyBackgroundUrl;// 空背景图;
    private String toolBoundUrl;// 工具绑定图


    /**
     * Leaves cardUrl, newBackgroundUrl, newEmptyBackgroundUrl and toolBoundUrl null; callers that
     * need those images must set them after construction.
     */
    public RolesTheDetailsBean(String gameIcon, int gameId, String gameName, String roleBoundId,
                               RoleInfoBean roleInfo) {
        this.gameIcon = gameIcon;
        this.gameId = gameId;
        this.gameName = gameName;
        this.roleBoundId = roleBoundId;
        this.roleInfo = roleInfo;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getNewBackgroundUrl() {
        return newBackgroundUrl;
    }

    public String getNewEmptyBackgroundUrl() {
        return newEmptyBackgroundUrl;
    }

    public String getRoleBoundId() {
        return roleBoundId;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public String getToolBoundUrl() {
        return toolBoundUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setNewBackgroundUrl(String newBackgroundUrl) {
        this.newBackgroundUrl = newBackgroundUrl;
    }

    public void setNewEmptyBackgroundUrl(String newEmptyBackgroundUrl) {
        this.newEmptyBackgroundUrl = newEmptyBackgroundUrl;
    }

    public void setRoleBoundId(String roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setToolBoundUrl(String toolBoundUrl) {
        this.toolBoundUrl = toolBoundUrl;
    }
}
