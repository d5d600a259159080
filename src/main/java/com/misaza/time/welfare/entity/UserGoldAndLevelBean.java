/*
 * Keeps three public int counters, exchangeCouponNum, goldNum and levelTotal, read and written
 * through plain accessors with no bounds, so negative values are stored as given. WelfareBean
 * holds one instance of it.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;

public class UserGoldAndLevelBean implements Serializable {
    public int exchangeCouponNum;
    public int goldNum;
    public int levelTotal;

    public int getExchangeCouponNum() {
        return exchangeCouponNum;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public int getLevelTotal() {
        return levelTotal;
    }

    public void setExchangeCouponNum(int exchangeCouponNum) {
        this.exchangeCouponNum = exchangeCouponNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setLevelTotal(int levelTotal) {
        this.levelTotal = levelTotal;
    }
}
