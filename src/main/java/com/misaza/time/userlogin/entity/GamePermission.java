/*
 * Plain holder for a moderator flag and a map of string keys to permission code lists, with no
 * logic beyond getters and setters.
 */
package com.misaza.time.userlogin.entity;

import java.util.List;
import java.util.Map;

public class GamePermission {

    // 是否是版主
    private Integer isModeratorOfficial;
    // 版主权限码列表
    private Map<String,List<String>> permissionCodes;

    /**
     * The accessors use the name IsOfficial, so bean-style tools see the property as isOfficial
     * rather than isModeratorOfficial.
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
