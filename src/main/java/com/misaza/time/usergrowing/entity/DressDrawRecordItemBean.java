/*
 * One draw record entry whose getAmount prefixes the stored amount with a sign chosen by pageType.
 */
package com.misaza.time.usergrowing.entity;

public class DressDrawRecordItemBean {
    /**
     * pageType : 1
     * amount : 5
     * remark : sdf
     * createTime : 1547534509000
     */

    private int pageType;
    /**
     * Kept as a String, so getAmount joins it as text and does no arithmetic on it.
     */
    private String amount;
    private String remark;
    private long createTime;

    /**
     * pageType 1 gives a plus sign and any other value gives a minus sign. For example, pageType 2
     * with amount "20" returns "-20", and pageType 1 with amount "5" returns "+5".
     */
    public String getAmount() {
        return (getPageType() == 1 ? "+" : "-") + amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getPageType() {
        return pageType;
    }

    public String getRemark() {
        return remark;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
