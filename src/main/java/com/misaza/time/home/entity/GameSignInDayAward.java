/*
 * Serializable award entry for one day, read through getters only.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * The award of one day of a sign-in period.
 */
public class GameSignInDayAward implements Serializable {
    private int id;
    private int periodId;
    /**
     * The day's position within the period named by periodId.
     */
    private int dayInPeriod;
    private String iconUrl;
    private int awardNum;
    private String awardName;

    public int getId() {
        return id;
    }

    public int getPeriodId() {
        return periodId;
    }

    public int getDayInPeriod() {
        return dayInPeriod;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getAwardNum() {
        return awardNum;
    }

    public String getAwardName() {
        return awardName;
    }
}
