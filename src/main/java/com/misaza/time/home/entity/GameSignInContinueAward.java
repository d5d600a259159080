/*
 * Serializable award entry read through getters only.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * An award for signing in on achieveDays days of a period.
 */
public class GameSignInContinueAward implements Serializable {
    /**
     * The number of signed-in days in a period needed to earn this award.
     */
    private int achieveDays;
    private String iconUrl;
    private int awardNum;
    private String awardName;

    public int getAchieveDays() {
        return achieveDays;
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
