/*
 * Body of getCoinShop, wrapping the list of coin shop entries under productAndDraw; the list stays
 * null if never set.
 */
package com.misaza.time.trend.entity;

import java.util.List;

public class SquareCoinsEntity {
    private List<SquareCoinsBean> productAndDraw;

    public List<SquareCoinsBean> getProductAndDraw() {
        return productAndDraw;
    }

    public void setProductAndDraw(List<SquareCoinsBean> productAndDraw) {
        this.productAndDraw = productAndDraw;
    }
}
