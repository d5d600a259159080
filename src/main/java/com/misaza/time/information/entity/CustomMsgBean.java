/*
 * Pairs an int open flag with an optional notice account id; there is no no-argument constructor,
 * so isOpen must be given whenever an instance is created.
 */
package com.misaza.time.information.entity;

public class CustomMsgBean {
    /**
     * Leaves userNoticeAccountId null until setUserNoticeAccountId is called.
     */
    public CustomMsgBean(int isOpen) {
        this.isOpen = isOpen;
    }

    public CustomMsgBean(int isOpen, String userNoticeAccountId) {
        this.isOpen = isOpen;
        this.userNoticeAccountId = userNoticeAccountId;
    }

    private int isOpen;
    private String userNoticeAccountId;

    public int getIsOpen() {
        return isOpen;
    }

    public String getUserNoticeAccountId() {
        return userNoticeAccountId;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setUserNoticeAccountId(String userNoticeAccountId) {
        this.userNoticeAccountId = userNoticeAccountId;
    }
}
