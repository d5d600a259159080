/*
 * Holds one page of GoldRecordBean log entries together with a total page count; the list is null
 * until set and is stored and returned as given.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

public class GoldRecordEntity {

   private List<GoldRecordBean>  logList;
   private int totalPage;

    public List<GoldRecordBean> getLogList() {
        return logList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setLogList(List<GoldRecordBean> logList) {
        this.logList = logList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
