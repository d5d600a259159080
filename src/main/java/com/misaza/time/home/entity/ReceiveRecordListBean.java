/*
 * Describes one receive log entry: an award name, count and icon URL, a day index, a role id and
 * name, and a creation time. Every field except createTime is public and also has accessors, so
 * both routes read and write the same values.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

public class ReceiveRecordListBean implements Serializable {

    public String awardName;
    /**
     * awardNum and dayInPeriod are primitive ints, so they read 0 when never set.
     */
    public int awardNum;
    public int dayInPeriod;
    public String iconUrl;
    public String roleId;
    public String roleName;

    /**
     * A boxed Long, so a missing creation time stays null rather than 0, and callers must check
     * for null before unboxing it.
     */
    private Long createTime;

    public String getAwardName() {
        return awardName;
    }

    public int getAwardNum() {
        return awardNum;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getDayInPeriod() {
        return dayInPeriod;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDayInPeriod(int dayInPeriod) {
        this.dayInPeriod = dayInPeriod;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
