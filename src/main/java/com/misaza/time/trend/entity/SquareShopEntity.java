/*
 * Groups the square shop's data: BannerListBean items for the carousel and GoldGoodsBean products.
 * Both lists stay null until set, so callers must handle null as well as an empty list.
 */
package com.misaza.time.trend.entity;

import com.misaza.time.home.entity.BannerListBean;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;

import java.util.List;

public class SquareShopEntity {
    private List<BannerListBean> bannerList;//轮播图
    private List<GoldGoodsBean> productList;//商品列表

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<GoldGoodsBean> getProductList() {
        return productList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setProductList(List<GoldGoodsBean> productList) {
        this.productList = productList;
    }

}
