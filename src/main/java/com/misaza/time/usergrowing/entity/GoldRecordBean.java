/*
 * Holds one coin log entry. The server fields are read-only, while moneyType and pageType are
 * given by the showing list through setters.
 */
package com.misaza.time.usergrowing.entity;

/**
 * One line of the coin log: the amount as the server words it ("+10", "-50"), what it was for and
 * when. moneyType and pageType are set by the list that shows it, not by the server.
 */
public class GoldRecordBean {
    /**
     * Kept as the signed text the server sends, so "+10" or "-50" can be shown directly.
     */
    private String gold;
    private String remark;
    private String createTime;
    private String moneyType;
    private int pageType;

    public String getGold() {
        return gold;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMoneyType() {
        return moneyType;
    }

    /**
     * Overwrites whatever value was there; the server does not set this field.
     */
    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
