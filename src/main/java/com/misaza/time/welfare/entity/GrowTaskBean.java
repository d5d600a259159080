/*
 * Holds one grow task as plain data. It repeats every field of DailyTaskBean and adds gameId,
 * postId and process, yet the two classes share no supertype, so code handling both must treat
 * them separately. All fields are public, and the setters store input unchecked.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;

public class GrowTaskBean implements Serializable {
    public int completeTimes;
    public int gainGold;
    public int gameId;
    /**
     * postId is a boxed Long and may be null; passing getPostId() where a long is expected unboxes
     * it and then throws NullPointerException.
     */
    public Long postId;
    /**
     * process is an unbounded int; any range a caller expects is not enforced by this class.
     */
    public int process;
    public int receiveTimes;
    public String remark;
    public int skipType;
    public int taskId;
    public String taskSource;
    public String taskSubtitle;
    public int times;

    public int getCompleteTimes() {
        return completeTimes;
    }

    public int getGainGold() {
        return gainGold;
    }

    public int getGameId() {
        return gameId;
    }

    public Long getPostId() {
        return postId;
    }

    public int getProcess() {
        return process;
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

    /**
     * Like the other setters, this one keeps the value as given, so completeTimes may exceed times
     * if the source sends it that way.
     */
    public void setCompleteTimes(int completeTimes) {
        this.completeTimes = completeTimes;
    }

    public void setGainGold(int gainGold) {
        this.gainGold = gainGold;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setProcess(int process) {
        this.process = process;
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
