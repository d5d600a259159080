/*
 * Carries one entry of a custom daily set: a task id, a type code, a gold amount, a receive count
 * and one text field. All of them are public fields, which the accessors also read and write.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;

public class CustomBeanInner implements Serializable {
    public int gainGold;
    public int receiveTimes;
    public int taskId;
    public String timeOrReceiver;
    public int type;

    public int getGainGold() {
        return gainGold;
    }

    public int getReceiveTimes() {
        return receiveTimes;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTimeOrReceiver() {
        return timeOrReceiver;
    }

    public int getType() {
        return type;
    }

    /**
     * Setters store values without checks, so a negative or zero amount is kept exactly as given.
     */
    public void setGainGold(int gainGold) {
        this.gainGold = gainGold;
    }

    public void setReceiveTimes(int receiveTimes) {
        this.receiveTimes = receiveTimes;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTimeOrReceiver(String timeOrReceiver) {
        this.timeOrReceiver = timeOrReceiver;
    }

    public void setType(int type) {
        this.type = type;
    }
}
