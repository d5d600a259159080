/*
 * Describes one task's state: a completeTimes count and a times value, the experience and gold it
 * grants, a float progress, a post id, a remark and an int skip type. The class stores each value
 * as given. Progress is not computed from completeTimes and times, so callers set each field
 * separately and the values can disagree.
 */
package com.misaza.time.usergrowing.entity;

public class TaskDetailBean {
    private int completeTimes;
    private int gainExp;
    private int gainGold;
    private String postId;
    /**
     * Float with no range check; any value set is returned unchanged.
     */
    private float process;
    private String remark;
    private int skipType;
    private int times;

    public int getCompleteTimes() {
        return completeTimes;
    }

    public int getGainExp() {
        return gainExp;
    }

    public int getGainGold() {
        return gainGold;
    }

    public String getPostId() {
        return postId;
    }

    public float getProcess() {
        return process;
    }

    public String getRemark() {
        return remark;
    }

    public int getSkipType() {
        return skipType;
    }

    public int getTimes() {
        return times;
    }

    public void setCompleteTimes(int completeTimes) {
        this.completeTimes = completeTimes;
    }

    public void setGainExp(int gainExp) {
        this.gainExp = gainExp;
    }

    public void setGainGold(int gainGold) {
        this.gainGold = gainGold;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setProcess(float process) {
        this.process = process;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
