/*
 * Wraps a list of NoticeVosBean records; the list is null until setNoticeVos is called, and
 * getNoticeVos returns the stored reference.
 */
package com.misaza.time.information.entity;

import java.util.List;

public class RepliesReceivedBean {
    private List<NoticeVosBean> noticeVos;

    public List<NoticeVosBean> getNoticeVos() {
        return noticeVos;
    }

    public void setNoticeVos(List<NoticeVosBean> noticeVos) {
        this.noticeVos = noticeVos;
    }
}
