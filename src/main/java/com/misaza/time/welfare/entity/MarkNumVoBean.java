/*
 * Keeps three counters, isLightNum, isNotLightNum and total, in private ints. Nothing ties them
 * together, so isLightNum plus isNotLightNum need not equal total; for example 3, 2 and 6 are
 * stored as given.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;

public class MarkNumVoBean implements Serializable {
    private int isLightNum;
    private int isNotLightNum;
    private int total;

    public int getIsLightNum() {
        return isLightNum;
    }

    public int getIsNotLightNum() {
        return isNotLightNum;
    }

    public int getTotal() {
        return total;
    }

    public void setIsLightNum(int isLightNum) {
        this.isLightNum = isLightNum;
    }

    public void setIsNotLightNum(int isNotLightNum) {
        this.isNotLightNum = isNotLightNum;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
