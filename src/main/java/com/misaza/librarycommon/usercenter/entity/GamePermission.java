/*
 * Holds one game's moderator permissions: whether the moderator is official, and permission codes
 * grouped under string keys.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.util.List;
import java.util.Map;

public class GamePermission {
    /**
     * 1: 官方版主 0: 游戏版主
     */
    private Integer isModeratorOfficial;
    /**
     * 游戏权限码
     */
    private Map<String, List<String>> permissionCodes;

    /**
     * Accessor names say isOfficial while the field is isModeratorOfficial. Code using the
     * accessors sees a different property name from code that reads the field by name.
     */
    public Integer getIsOfficial() {
        return isModeratorOfficial;
    }

    public Map<String, List<String>> getPermissionCodes() {
        return permissionCodes;
    }

    public void setIsOfficial(Integer isModeratorOfficial) {
        this.isModeratorOfficial = isModeratorOfficial;
    }

    public void setPermissionCodes(Map<String, List<String>> moderatorPermissions) {
        this.permissionCodes = moderatorPermissions;
    }
}
