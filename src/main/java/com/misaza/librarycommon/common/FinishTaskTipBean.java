/*
 * Holds a task's progress and reward figures: id, type, name, counts of total, completed, received
 * and pending receipts, and gold gained and pending. The constructor sets only taskId, taskName,
 * totalTimes, receiveTimes and gainGold; taskType, nextReceiveNo, pendingRewardGold, completeTimes
 * and pendingReceiveTimes stay 0 until their setters run. No method checks that the counts agree,
 * so completeTimes may exceed totalTimes if a caller sets it so.
 */
package com.misaza.librarycommon.common;

public class FinishTaskTipBean {
    private int taskId;
    private int taskType;
    private int nextReceiveNo;
    private String taskName;
    private int receiveTimes;
    private int gainGold;
    private int pendingRewardGold;
    private int totalTimes;
    private int completeTimes;
    private int pendingReceiveTimes;

    /**
     * Argument order is taskId, taskName, totalTimes, receiveTimes, gainGold; the last three are
     * all int, so swapped arguments still compile.
     */
    public FinishTaskTipBean(int taskId, String taskName, int totalTimes, int receiveTimes, int gainGold) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.totalTimes = totalTimes;
        this.receiveTimes = receiveTimes;
        this.gainGold = gainGold;
    }

    public int getCompleteTimes() {
        return completeTimes;
    }

    public int getGainGold() {
        return gainGold;
    }

    public int getNextReceiveNo() {
        return nextReceiveNo;
    }

    public int getPendingReceiveTimes() {
        return pendingReceiveTimes;
    }

    public int getPendingRewardGold() {
        return pendingRewardGold;
    }

    public int getReceiveTimes() {
        return receiveTimes;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setCompleteTimes(int completeTimes) {
        this.completeTimes = completeTimes;
    }

    public void setGainGold(int gainGold) {
        this.gainGold = gainGold;
    }

    public void setNextReceiveNo(int nextReceiveNo) {
        this.nextReceiveNo = nextReceiveNo;
    }

    public void setPendingReceiveTimes(int pendingReceiveTimes) {
        this.pendingReceiveTimes = pendingReceiveTimes;
    }

    public void setPendingRewardGold(int pendingRewardGold) {
        this.pendingRewardGold = pendingRewardGold;
    }

    public void setReceiveTimes(int receiveTimes) {
        this.receiveTimes = receiveTimes;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }
}
