/*
 * Wraps the list of receive log entries; the getter returns the stored list itself, which is null
 * until setReceiveLogList is called.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.util.List;

public class ReceiveRecord implements Serializable {


    private List<ReceiveRecordListBean> receiveLogList;

    public List<ReceiveRecordListBean> getReceiveLogList() {
        return receiveLogList;
    }

    public void setReceiveLogList(List<ReceiveRecordListBean> receiveLogList) {
        this.receiveLogList = receiveLogList;
    }
}
