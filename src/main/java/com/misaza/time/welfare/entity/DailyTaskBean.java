/*
 * Holds one daily task as plain data: ids and codes, counters for completing and receiving, a gold
 * amount and display text. Every field is public, so code can bypass the accessors, and none of
 * the setters checks or adjusts what it stores.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;

public class DailyTaskBean implements Serializable {
    /**
     * Counters default to 0 and strings to null when a field is never set, so callers that build
     * text from them should expect null.
     */
    public int completeTimes;
    public int gainGold;
    public int receiveTimes;
    public String remark;
    public int skipType;
    public int taskId;
    public String taskSource;
    public String taskSubtitle;
    public int times;

    /**
     * Getters return the raw field; any comparison between completeTimes, receiveTimes and times
     * is left to callers.
     */
    public int getCompleteTimes() {
        return completeTimes;
    }

    public int getGainGold() {
        return gainGold;
    }

    public int getReceiveTimes() {
        return receiveTimes;
    }

    public String getRemark() {
        return remark;
    }

    public int getSkipType() {
        return skipType;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskSource() {
        return taskSource;
    }

    public String getTaskSubtitle() {
        return taskSubtitle;
    }

    public int getTimes() {
        return times;
    }

    public void setCompleteTimes(int completeTimes) {
        this.completeTimes = completeTimes;
    }

    public void setGainGold(int gainGold) {
        this.gainGold = gainGold;
    }

    public void setReceiveTimes(int receiveTimes) {
        this.receiveTimes = receiveTimes;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskSource(String taskSource) {
        this.taskSource = taskSource;
    }

    public void setTaskSubtitle(String taskSubtitle) {
        this.taskSubtitle = taskSubtitle;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
