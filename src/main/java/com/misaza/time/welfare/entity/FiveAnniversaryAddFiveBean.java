/*
 * Holds two counts, hasNum and total, as strings rather than numbers, so any arithmetic or
 * comparison needs parsing first, which fails on null or non-numeric text.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;

public class FiveAnniversaryAddFiveBean implements Serializable {
    private String hasNum;
    private String total;

    public String getHasNum() {
        return hasNum;
    }

    public String getTotal() {
        return total;
    }

    public void setHasNum(String hasNum) {
        this.hasNum = hasNum;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
