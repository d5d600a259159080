/*
 * Carries one role's task and resource counters as a mutable bean; every field has a plain getter
 * and setter except business, whose getter returns its size instead of the list. Only patrolNum
 * and physicalDeadline are given starting values; the other object fields begin null and the other
 * ints begin 0.
 */
package com.misaza.time.home.entity;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class TaskAndInfoBean {

    /**
     *                 "serverId": "47",
     *                 "dailytaskProgress": 1450,
     *                 "maxPhysical": 400,
     *                 "physicalNum": 60,
     *                 "physicalRemainder": "4:05",
     *                 "boxNum": 0,
     *                 "alchemyNum": 0,
     *                 "productStorage": 0,
     *                 "business": [],
     *                 "patrolNum": 0,
     *                 "physicalDeadline": 0,
     *                 "roleLevel": "50级·琴诗"
     */
    private String roleId;
    private String serverId;
    private int dailytaskProgress;
    private int maxPhysical;
    private int physicalNum;
    /**
     * Kept as text in the form the sample shows, such as "4:05", and never parsed here.
     */
    private String physicalRemainder;
    private int boxNum;
    private int alchemyNum;
    private int productStorage;
    /**
     * Only its size is read back, through getBusiness; with element type Object, nothing here
     * inspects the entries.
     */
    private List<Object> business;
    private int patrolNum = 0;
    //剩余体力时间 秒
    private String physicalDeadline = "0";
    private String roleName;
    /**
     * Free text; the sample mixes a number and a name, so it cannot be treated as a numeric level.
     */
    private String roleLevel;

    //刻师流派时间
    private String timeDes;
    /**
     * The accessors are isShowTime and setShowTime, so by JavaBeans naming the property is
     * showTime, not isShowTime.
     */
    private boolean isShowTime;

    public int getAlchemyNum() {
        return alchemyNum;
    }

    public int getBoxNum() {
        return boxNum;
    }

    /**
     * Returns a count, not the list. It gives the size when ObjectUtils.isNotEmpty(business) is true, and 0
     * otherwise.
     */
    public int getBusiness() {
        // For a list of three entries this returns 3; for null or an empty list it returns 0
        // without calling size, so no exception is thrown.
        if (ObjectUtils.isNotEmpty(business))return business.size();
        return 0;
    }

    public int getDailytaskProgress() {
        return dailytaskProgress;
    }

    public int getMaxPhysical() {
        return maxPhysical;
    }

    public int getPatrolNum() {
        return patrolNum;
    }

    /**
     * Returns "0" until setPhysicalDeadline replaces it; a null passed to the setter is stored and
     * returned as null.
     */
    public String getPhysicalDeadline() {
        return physicalDeadline;
    }

    public int getPhysicalNum() {
        return physicalNum;
    }

    public String getPhysicalRemainder() {
        return physicalRemainder;
    }

    public int getProductStorage() {
        return productStorage;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public String getTimeDes() {
        return timeDes;
    }

    public void setAlchemyNum(int alchemyNum) {
        this.alchemyNum = alchemyNum;
    }

    public void setBoxNum(int boxNum) {
        this.boxNum = boxNum;
    }

    /**
     * Stores the caller's reference directly, so later changes to that list show up in getBusiness
     * counts.
     */
    public void setBusiness(List<Object> business) {
        this.business = business;
    }

    public void setDailytaskProgress(int dailytaskProgress) {
        this.dailytaskProgress = dailytaskProgress;
    }

    public void setMaxPhysical(int maxPhysical) {
        this.maxPhysical = maxPhysical;
    }

    public void setPatrolNum(int patrolNum) {
        this.patrolNum = patrolNum;
    }

    public void setPhysicalDeadline(String physicalDeadline) {
        this.physicalDeadline = physicalDeadline;
    }

    public void setPhysicalNum(int physicalNum) {
        this.physicalNum = physicalNum;
    }

    public void setPhysicalRemainder(String physicalRemainder) {
        this.physicalRemainder = physicalRemainder;
    }

    public void setProductStorage(int productStorage) {
        this.productStorage = productStorage;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    /**
     * Plain store; nothing here ties timeDes to isShowTime, so callers set both themselves.
     */
    public void setTimeDes(String timeDes) {
        this.timeDes = timeDes;
    }
}
