/*
 * Holds one user record: id, name, avatar URL, head code, mobile number and an official flag, each
 * kept in a plain field with a getter and setter and no validation; the class is Serializable.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class ImBlockListBean implements Serializable {
    private String headCode;
    /**
     * isOfficial is an int rather than a boolean and defaults to 0; the shown code gives no
     * meaning to any other value.
     */
    private int isOfficial;
    private String mobile;
    private String userHeadUrl;
    private String userId;
    private String userName;

    public String getHeadCode() {
        return headCode;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setHeadCode(String headCode) {
        this.headCode = headCode;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
