/*
 * Holds read-only name-change limits: free and paid remaining counts, the paid maximum and
 * needGoldNum. The renewal dates are kept as Strings exactly as received, so they must be parsed
 * before any date comparison.
 */
package com.misaza.time.userlogin.entity;

/**
 * Name changes left: free ones and ones paid with gold, with the date each count renews.
 */
public class CanEditNickNameBean {
    private int needGoldNum;
    private int maxCostTimes;
    /**
     * freeRemainTimes and costRemainTimes read 0 when unset, the same as no changes left.
     */
    private int freeRemainTimes;
    private String nextFreeUpdateDate;
    private int costRemainTimes;
    private String nextCostUpdateDate;

    public int getNeedGoldNum() {
        return needGoldNum;
    }

    public int getMaxCostTimes() {
        return maxCostTimes;
    }

    public int getFreeRemainTimes() {
        return freeRemainTimes;
    }

    public String getNextFreeUpdateDate() {
        return nextFreeUpdateDate;
    }

    public int getCostRemainTimes() {
        return costRemainTimes;
    }

    public String getNextCostUpdateDate() {
        return nextCostUpdateDate;
    }
}
