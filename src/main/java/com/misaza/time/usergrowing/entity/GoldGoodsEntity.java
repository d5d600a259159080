/*
 * Groups an exchange coupon count and a gold amount with a list of GoldGoodsBean products. All
 * three start unset (0, 0 and null), and the setters store the given values, the list by
 * reference.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

public class GoldGoodsEntity {

    private int exchangeCouponNum;

    private int gold;

    private List<GoldGoodsBean> productList;

    public int getExchangeCouponNum() {
        return exchangeCouponNum;
    }

    public int getGold() {
        return gold;
    }

    public List<GoldGoodsBean> getProductList() {
        return productList;
    }

    public void setExchangeCouponNum(int exchangeCouponNum) {
        this.exchangeCouponNum = exchangeCouponNum;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setProductList(List<GoldGoodsBean> productList) {
        this.productList = productList;
    }
}
