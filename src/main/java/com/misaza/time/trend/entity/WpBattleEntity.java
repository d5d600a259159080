/*
 * Holds two lists of UserBattleBean, recommendZhanju and userZhanju, with plain getters and
 * setters; each list stays null until its setter is called.
 */
package com.misaza.time.trend.entity;

import java.util.List;

public class WpBattleEntity {

    private List<UserBattleBean> recommendZhanju;
    private List<UserBattleBean> userZhanju;

    public List<UserBattleBean> getRecommendZhanju() {
        return recommendZhanju;
    }

    public List<UserBattleBean> getUserZhanju() {
        return userZhanju;
    }

    public void setRecommendZhanju(List<UserBattleBean> recommendZhanju) {
        this.recommendZhanju = recommendZhanju;
    }

    public void setUserZhanju(List<UserBattleBean> userZhanju) {
        this.userZhanju = userZhanju;
    }
}
