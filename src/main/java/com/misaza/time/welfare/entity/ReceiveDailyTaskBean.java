/*
 * Carries the outcome of a receive step for a daily task: two boolean flags, completion and
 * receive counters, a gold amount and nextReceiveNo. Every field is public and unchecked, and a
 * fresh instance reports false, false and zeros.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;

public class ReceiveDailyTaskBean implements Serializable {
    public boolean alreadyReceived;
    public int completeTimes;
    public int gainGold;
    public boolean hasUnReceive;
    /**
     * nextReceiveNo is an int that defaults to 0 when never set.
     */
    public int nextReceiveNo;
    public int receiveTimes;

    public int getCompleteTimes() {
        return completeTimes;
    }

    public int getGainGold() {
        return gainGold;
    }

    public int getNextReceiveNo() {
        return nextReceiveNo;
    }

    public int getReceiveTimes() {
        return receiveTimes;
    }

    /**
     * Boolean getters use the is prefix, so bean tools see properties named alreadyReceived and
     * hasUnReceive.
     */
    public boolean isAlreadyReceived() {
        return alreadyReceived;
    }

    public boolean isHasUnReceive() {
        return hasUnReceive;
    }

    public void setAlreadyReceived(boolean alreadyReceived) {
        this.alreadyReceived = alreadyReceived;
    }

    public void setCompleteTimes(int completeTimes) {
        this.completeTimes = completeTimes;
    }

    public void setGainGold(int gainGold) {
        this.gainGold = gainGold;
    }

    public void setHasUnReceive(boolean hasUnReceive) {
        this.hasUnReceive = hasUnReceive;
    }

    public void setNextReceiveNo(int nextReceiveNo) {
        this.nextReceiveNo = nextReceiveNo;
    }

    public void setReceiveTimes(int receiveTimes) {
        this.receiveTimes = receiveTimes;
    }
}
