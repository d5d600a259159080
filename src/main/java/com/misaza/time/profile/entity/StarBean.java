/*
 * Serializable holder for one starred item: head image URL, name, code, int type, role id, bound
 * role id and a replaceOther flag. Both code and replaceOther are public fields as well as having
 * accessors, so they can change without going through the setters.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class StarBean implements Serializable {
    private String headUrl;
    private String name;
    public String code;
    private int type;
    private String roleId;
    private String roleBoundId;
    /**
     * A boxed Boolean, so it is null until set; unboxing getReplaceOther() into a boolean would
     * then throw NullPointerException.
     */
    public Boolean replaceOther;

    public String getCode() {
        return code;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public Boolean getReplaceOther() {
        return replaceOther;
    }

    public String getRoleBoundId() {
        return roleBoundId;
    }

    public String getRoleId() {
        return roleId;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReplaceOther(Boolean replaceOther) {
        this.replaceOther = replaceOther;
    }

    public void setRoleBoundId(String roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
