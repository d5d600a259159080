/*
 * Pairs an exchange coupon count with a gold number, both 0 until set.
 */
package com.misaza.time.usergrowing.entity;

public class GoldTotalBean {
    /**
     * Public, unlike goldNum, so it can be written directly as well as through
     * setExchangeCouponNum.
     */
    public    int exchangeCouponNum;
    private    int goldNum;

    public int getExchangeCouponNum() {
        return exchangeCouponNum;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public void setExchangeCouponNum(int exchangeCouponNum) {
        this.exchangeCouponNum = exchangeCouponNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }
}
