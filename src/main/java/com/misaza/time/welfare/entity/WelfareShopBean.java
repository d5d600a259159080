/*
 * Groups the shop listings into four public lists: aliProducts holds GoldGoodsBean items, while
 * decorates, lotteryCfgs and products all reuse ProductBean. The lists are stored and returned by
 * reference, so a caller that edits a returned list changes the bean's content.
 */
package com.misaza.time.welfare.entity;

import com.misaza.time.usergrowing.entity.GoldGoodsBean;

import java.io.Serializable;
import java.util.List;

public class WelfareShopBean implements Serializable {
    /**
     * aliProducts is the only list with a different element type, so code iterating all four lists
     * cannot treat them uniformly.
     */
    public List<GoldGoodsBean> aliProducts;
    public List<ProductBean> decorates;
    public List<ProductBean> lotteryCfgs;
    public List<ProductBean> products;

    public List<GoldGoodsBean> getAliProducts() {
        return aliProducts;
    }

    public List<ProductBean> getDecorates() {
        return decorates;
    }

    public List<ProductBean> getLotteryCfgs() {
        return lotteryCfgs;
    }

    public List<ProductBean> getProducts() {
        return products;
    }

    public void setAliProducts(List<GoldGoodsBean> aliProducts) {
        this.aliProducts = aliProducts;
    }

    public void setDecorates(List<ProductBean> decorates) {
        this.decorates = decorates;
    }

    public void setLotteryCfgs(List<ProductBean> lotteryCfgs) {
        this.lotteryCfgs = lotteryCfgs;
    }

    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }
}
