/*
 * Groups three separate unread counters with two lists; the counters read 0 and the lists null
 * when never set, so callers need null checks before iterating.
 */
package com.misaza.time.information.entity;

import com.misaza.librarycommon.common.NotificationBean;

import java.util.List;

public class MessageListBean {
    private int commentUnReadCount;
    private int helpUnReadCount;
    private int likeUnReadCount;
    private List<NotificationBean> list;
    /**
     * noticeVos uses a wildcard element type, so items read from it come back as Object and must
     * be cast by the caller, and setNoticeVos accepts a list of any element type.
     */
    private List<?> noticeVos;

    public int getCommentUnReadCount() {
        return commentUnReadCount;
    }

    public int getHelpUnReadCount() {
        return helpUnReadCount;
    }

    public int getLikeUnReadCount() {
        return likeUnReadCount;
    }

    public List<NotificationBean> getList() {
        return list;
    }

    public List<?> getNoticeVos() {
        return noticeVos;
    }

    public void setCommentUnReadCount(int commentUnReadCount) {
        this.commentUnReadCount = commentUnReadCount;
    }

    public void setHelpUnReadCount(int helpUnReadCount) {
        this.helpUnReadCount = helpUnReadCount;
    }

    public void setLikeUnReadCount(int likeUnReadCount) {
        this.likeUnReadCount = likeUnReadCount;
    }

    public void setList(List<NotificationBean> list) {
        this.list = list;
    }

    public void setNoticeVos(List<?> noticeVos) {
        this.noticeVos = noticeVos;
    }
}
