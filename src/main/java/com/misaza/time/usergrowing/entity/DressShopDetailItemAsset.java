/*
 * Holds one shop asset's picture address, type code and forever flag, readable through getters
 * only.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

/**
 * One picture of a shop item, its type (1 head frame, 2 pendant, 3/5 post/comment background,
 * 4/6 post/comment pendant) and whether owning it never expires (isForever 1).
 */
public class DressShopDetailItemAsset implements Serializable {
    private String url;
    private int type;
    /**
     * An unset value reads 0, which is neither the listed type codes nor the forever value 1.
     */
    private int isForever;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public int getIsForever() {
        return isForever;
    }
}
