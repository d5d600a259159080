/*
 * Holder for one sign-in award with a getter and setter for each of its three fields, so code can
 * build or change it, and Serializable so it can go into a Bundle.
 */
package com.misaza.librarycommon.common;

import java.io.Serializable;

/**
 * One award of a sign-in day: its icon, name and amount.
 */
public class SignInAwardBean implements Serializable {

    private String iconUrl;
    private String awardName;
    /**
     * An int, so it reads 0 until set.
     */
    private int awardNum;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public int getAwardNum() {
        return awardNum;
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }
}
