/*
 * Holds a timestamp string, a bound flag and a nested TaskAndInfoBean, exposed through plain
 * getters and setters with no checks or derived values.
 */
package com.misaza.time.home.entity;

public class SoulTaskBean {

    /**
     * "localTimeStamp": "1682329708000",
     *             "taskAndInfo": {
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
     *             },
     *             "isBoundSoul": true
     */
    private String localTimeStamp;
    /**
     * The getter is named isIsBoundSoul, so by JavaBeans naming the property is seen as
     * isBoundSoul.
     */
    private boolean isBoundSoul;
    /**
     * Stays null until setTaskAndInfo is called, and getTaskAndInfo returns it unchanged, so
     * callers must check it before reading its fields.
     */
    private TaskAndInfoBean taskAndInfo;

    public String getLocalTimeStamp() {
        return localTimeStamp;
    }

    public TaskAndInfoBean getTaskAndInfo() {
        return taskAndInfo;
    }

    public boolean isIsBoundSoul() {
        return isBoundSoul;
    }

    public void setIsBoundSoul(boolean isBoundSoul) {
        this.isBoundSoul = isBoundSoul;
    }

    /**
     * The value is kept as text and never parsed here, so any numeric use needs conversion by the
     * caller.
     */
    public void setLocalTimeStamp(String localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public void setTaskAndInfo(TaskAndInfoBean taskAndInfo) {
        this.taskAndInfo = taskAndInfo;
    }
}
