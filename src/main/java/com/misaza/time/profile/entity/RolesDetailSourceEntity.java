/*
 * Describes one bound role for a game: the game's name and icon, the role and server names, a
 * bound id, and a nested RolesDetailSourceBean with the statistics. All fields are plain values
 * behind getters and setters, with no checks or defaults.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class RolesDetailSourceEntity implements Serializable {

    private RolesDetailSourceBean detail;
    private String gameIcon;
    private String gameName;
    /**
     * roleBoundId is a String here but a long in RoleChildBean, so converting needs
     * Long.parseLong, which throws on a null or non-numeric value.
     */
    private String roleBoundId;
    private String roleName;
    private String serverName;

    /**
     * Returns null until setDetail has run.
     */
    public RolesDetailSourceBean getDetail() {
        return detail;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public String getRoleBoundId() {
        return roleBoundId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setDetail(RolesDetailSourceBean detail) {
        this.detail = detail;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setRoleBoundId(String roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

}
