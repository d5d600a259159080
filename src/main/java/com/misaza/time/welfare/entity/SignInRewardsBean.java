/*
 * Holds a list of SignInAwardBean and an int today. Unlike the other beans here, it does not
 * implement Serializable, so it cannot travel through Java serialization.
 */
package com.misaza.time.welfare.entity;

import com.misaza.librarycommon.common.SignInAwardBean;

import java.util.List;

public class SignInRewardsBean {
    private List<SignInAwardBean> awards;

    private int today;

    public List<SignInAwardBean> getAwards() {
        return awards;
    }

    public int getToday() {
        return today;
    }

    public void setAwards(List<SignInAwardBean> awardBeanList) {
        this.awards = awardBeanList;
    }

    public void setToday(int today) {
        this.today = today;
    }
}
