/*
 * Wraps a list of ServiceMessageNoticeBean records; getNoticeVos returns null until a list has
 * been set.
 */
package com.misaza.time.information.entity;

import java.util.List;

public class ServiceMessageBean {
    private List<ServiceMessageNoticeBean> noticeVos;

    public List<ServiceMessageNoticeBean> getNoticeVos() {
        return noticeVos;
    }

    public void setNoticeVos(List<ServiceMessageNoticeBean> noticeVos) {
        this.noticeVos = noticeVos;
    }
}
