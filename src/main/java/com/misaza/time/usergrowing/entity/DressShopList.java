/*
 * Wraps a single list of DressShopListInner records; the list starts null and is stored and
 * returned by reference.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;
import java.util.List;

public class DressShopList implements Serializable {

    private List<DressShopListInner> list;


    public List<DressShopListInner> getList() {
        return list;
    }

    public void setList(List<DressShopListInner> list) {
        this.list = list;
    }
}
