/*
 * Holds a count num together with a list of DressDrawRecordItemBean records.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

public class DressDrawRecordEntity {

    /**
     * num : 46
     * records : [{"pageType":1,"amount":5,"remark":"sdf","createTime":1547534509000},{"pageType":2,"amount":20,"remark":"sdfsdfsdfsdf","createTime":1547448109000},{"pageType":2,"amount":1,"remark":"fdgd","createTime":1547361709000},{"pageType":2,"amount":20,"remark":"方法","createTime":1547189509000},{"pageType":2,"amount":1,"remark":"4","createTime":1547450228000},{"pageType":1,"amount":20,"remark":"第三","createTime":1547450750000}]
     */

    private int num;
    /**
     * Null until it is set. getRecords returns the stored list itself.
     */
    private List<DressDrawRecordItemBean> records;

    public int getNum() {
        return num;
    }

    public List<DressDrawRecordItemBean> getRecords() {
        return records;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRecords(List<DressDrawRecordItemBean> records) {
        this.records = records;
    }

}
