/*
 * Serializable bundle of a banner list, a list of DressCategoryBean categories and an exchange
 * coupon count.
 */
package com.misaza.time.usergrowing.entity;

import com.misaza.time.home.entity.BannerListEntity;

import java.io.Serializable;
import java.util.List;

public class DressListBean implements Serializable {

    private List<BannerListEntity> banner;
    private List<DressCategoryBean> category;

    /**
     * Public, so it can be read or written directly as well as through its accessors. It is 0
     * until it is set.
     */
    public int exchangeCouponNum;

    public List<BannerListEntity> getBanner() {
        return banner;
    }

    public List<DressCategoryBean> getCategory() {
        return category;
    }

    public int getExchangeCouponNum() {
        return exchangeCouponNum;
    }

    public void setBanner(List<BannerListEntity> banner) {
        this.banner = banner;
    }

    public void setCategory(List<DressCategoryBean> category) {
        this.category = category;
    }

    public void setExchangeCouponNum(int exchangeCouponNum) {
        this.exchangeCouponNum = exchangeCouponNum;
    }

}
