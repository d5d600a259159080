/*
 * Holds a user's basic profile: id, name, head image address and code, mobile number, an official
 * flag and an account status code, with plain getters and setters and no checks.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

public class UserInfoVosBean implements Serializable {

    private String headCode;
    /**
     * isOfficial and status are ints that read 0 until set; the class gives no meaning to their
     * values.
     */
    private int    isOfficial;
    private String userHeadUrl;
    private String userName;
    private String userId;
    /**
     * Kept as a String, so leading zeros or a plus sign survive unchanged, and it is serialized
     * with the rest of the bean.
     */
    private String mobile;
    /**
     * 账号状态码
     */
    private int    status;

    public String getHeadCode() {
        return headCode;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public String getMobile() {
        return mobile;
    }

    public int getStatus() {
        return status;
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

    public void setStatus(int status) {
        this.status = status;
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
