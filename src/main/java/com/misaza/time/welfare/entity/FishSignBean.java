/*
 * Bundles a sign-in state: the list of per-day entries plus integer fields isCurDaySignin,
 * ongoingDayNum, signinCardNum and signinCardProductId, all public and unchecked.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;
import java.util.List;

public class FishSignBean implements Serializable {
    /**
     * The same FishSignDayBean type also fills CommunityTasksBean.days, so a change to that type
     * affects both holders.
     */
    public List<FishSignDayBean> days;
    public int isCurDaySignin;
    public int ongoingDayNum;
    public int signinCardNum;
    public int signinCardProductId;

    public List<FishSignDayBean> getDays() {
        return days;
    }

    /**
     * isCurDaySignin is an int, not a boolean, so it holds whatever code the source supplies;
     * nothing here limits its values.
     */
    public int getIsCurDaySignin() {
        return isCurDaySignin;
    }

    public int getOngoingDayNum() {
        return ongoingDayNum;
    }

    public int getSigninCardNum() {
        return signinCardNum;
    }

    public int getSigninCardProductId() {
        return signinCardProductId;
    }

    public void setDays(List<FishSignDayBean> days) {
        this.days = days;
    }

    public void setIsCurDaySignin(int isCurDaySignin) {
        this.isCurDaySignin = isCurDaySignin;
    }

    public void setOngoingDayNum(int ongoingDayNum) {
        this.ongoingDayNum = ongoingDayNum;
    }

    public void setSigninCardNum(int signinCardNum) {
        this.signinCardNum = signinCardNum;
    }

    public void setSigninCardProductId(int signinCardProductId) {
        this.signinCardProductId = signinCardProductId;
    }
}
