/*
 * Serializable record of one user entry: head image address, user id and user name, each null
 * until set.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class BlackListBean implements Serializable {

    private String userHeadUrl;
    private String userId;
    /**
     * Public, unlike the other two fields, so userName can be written directly as well as through
     * setUserName.
     */
    public String userName;

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
