/*
 * Groups two lists of BlackUserHotBean, hots and recommends, each paired with an int flag. The
 * lists stay null until set, and the getters return them without copying.
 */
package com.misaza.time.profile.entity;

import java.util.List;

public class BlackUserBean {

    private List<BlackUserHotBean> hots;

    /**
     * Public and also exposed through a getter and setter, so both paths reach the same value. No
     * range is enforced, and the flag reads 0 when never set.
     */
    public int isHotBlack;
    public int isRecommendBlack;
    private List<BlackUserHotBean> recommends;


    public List<BlackUserHotBean> getHots() {
        return hots;
    }

    public int getIsHotBlack() {
        return isHotBlack;
    }

    public int getIsRecommendBlack() {
        return isRecommendBlack;
    }

    public List<BlackUserHotBean> getRecommends() {
        return recommends;
    }

    public void setHots(List<BlackUserHotBean> hots) {
        this.hots = hots;
    }

    public void setIsHotBlack(int isHotBlack) {
        this.isHotBlack = isHotBlack;
    }

    public void setIsRecommendBlack(int isRecommendBlack) {
        this.isRecommendBlack = isRecommendBlack;
    }

    public void setRecommends(List<BlackUserHotBean> recommends) {
        this.recommends = recommends;
    }

}
