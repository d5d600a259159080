/*
 * Wraps a single list of GoldGoodsBean products. The list is null until it is set.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

public class AliProductListBean {


    private List<GoldGoodsBean> productList;

    public List<GoldGoodsBean> getProductList() {
        return productList;
    }

    public void setProductList(List<GoldGoodsBean> productList) {
        this.productList = productList;
    }

}
