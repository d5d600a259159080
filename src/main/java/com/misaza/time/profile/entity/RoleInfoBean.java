/*
 * Groups a role name and server name with a DefaultShowBean and a RoleInfoDetailBean. As a
 * Serializable bean it serializes only if both nested types are Serializable whenever they are
 * set.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class RoleInfoBean implements Serializable {

    private DefaultShowBean defaultShow;
    /**
     * Null until set; getDetail returns whatever was stored, with no default object.
     */
    private RoleInfoDetailBean detail;
    private String roleName;
    private String serverName;

    public DefaultShowBean getDefaultShow() {
        return defaultShow;
    }

    public RoleInfoDetailBean getDetail() {
        return detail;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setDefaultShow(DefaultShowBean defaultShow) {
        this.defaultShow = defaultShow;
    }

    public void setDetail(RoleInfoDetailBean detail) {
        this.detail = detail;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }


}
