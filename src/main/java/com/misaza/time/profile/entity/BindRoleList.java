/*
 * Carries a list of RoleGroupBean entries, null until setRoles stores one.
 */
package com.misaza.time.profile.entity;

import java.util.List;

public class BindRoleList {

    private List<RoleGroupBean> roles;

    public List<RoleGroupBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleGroupBean> roles) {
        this.roles = roles;
    }
}
