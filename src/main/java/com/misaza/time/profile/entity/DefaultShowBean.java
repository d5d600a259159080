/*
 * Serializable role display data: a description, role name, role level held as text, and a list of
 * ParamsBean.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;
import java.util.List;

public class DefaultShowBean implements Serializable {
    private String description;
    /**
     * Null until set. The getter and setter pass the list reference through without copying, so
     * callers share one list.
     */
    private List<ParamsBean> params;
    /**
     * Public, unlike its neighbours, so it can be set directly or through setRoleLevel; the level
     * is a String, not a number.
     */
    public String roleLevel;
    private String roleName;

    public String getDescription() {
        return description;
    }

    public List<ParamsBean> getParams() {
        return params;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
