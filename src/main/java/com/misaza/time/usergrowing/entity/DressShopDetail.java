/*
 * Serializable wrapper holding a single DressShopDetailItem, which is null until it is set.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

public class DressShopDetail implements Serializable {

    private DressShopDetailItem item;

    public DressShopDetailItem getItem() {
        return item;
    }

    public void setItem(DressShopDetailItem item) {
        this.item = item;
    }

}
