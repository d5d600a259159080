package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

/**
 * One picture of a shop item (a frame, a pendant or a background), and whether owning it never
 * expires (isForever 1).
 */
public class DressShopDetailItemAsset implements Serializable {
    private String url;
    private int isForever;

    public String getUrl() {
        return url;
    }

    public int getIsForever() {
        return isForever;
    }
}
