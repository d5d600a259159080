/*
 * Holds one home-page notification: its creation time as a string, its text, and the account it
 * came from as a UserNotificationBean.
 */
package com.misaza.librarycommon.common;

/**
 * 首页通知bean对象
 */
public class NotificationBean {

    //创建时间
    private String createTime;

    //消息内容
    private String content;

    //用户对象
    private UserNotificationBean userNoticeAccountMessageBo;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    // 秒转换为毫秒
    public Long getCreateTimeLong() {
        // Returns 0 for a null time; otherwise it reads the string as whole seconds and multiplies
        // by 1000, so "12" becomes 12000. An empty or non-numeric string throws
        // NumberFormatException.
        return createTime == null ? 0 : Long.parseLong(createTime) * 1000;
    }

    public UserNotificationBean getUserNoticeAccountMessageBo() {
        return userNoticeAccountMessageBo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUserNoticeAccountMessageBo(UserNotificationBean userNoticeAccountMessageBo) {
        this.userNoticeAccountMessageBo = userNoticeAccountMessageBo;
    }
}
