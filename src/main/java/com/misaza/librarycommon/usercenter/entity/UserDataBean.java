/*
 * Holds a user's profile and session data: ids, name, avatar fields, phone, signature, flags,
 * access and refresh tokens, and the user's game list. It implements neither Serializable nor
 * Parcelable, unlike most beans in this package. Accessors are plain, so unset strings and the
 * list stay null and unset ints stay 0.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.util.List;

public class UserDataBean {
    /**
     * The int code values for gender are not defined in this class.
     */
    private int gender;
    private String headCode;
    private String headUrl;
    private int isRegister;
    /**
     * Snake case, unlike the other fields. The accessors follow it as getIs_mute and setIs_mute,
     * so they must be renamed together.
     */
    private int is_mute;
    private String mobile;
    /**
     * Both tokens are plain strings held for the object's lifetime, and nothing here clears them.
     */
    private String refreshToken;
    private String signature;
    /**
     * Meaning of the code values is not defined here, and no range is enforced.
     */
    private int status;
    private String token;
    private List<UserGameListBean> userGameList;
    /**
     * A string here, while game ids in the forum beans are ints.
     */
    private String userId;
    private String userName;

    public int getGender() {
        return gender;
    }

    public String getHeadCode() {
        return headCode;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public int getIs_mute() {
        return is_mute;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSignature() {
        return signature;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public List<UserGameListBean> getUserGameList() {
        return userGameList;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadCode(String headCode) {
        this.headCode = headCode;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public void setIs_mute(int is_mute) {
        this.is_mute = is_mute;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserGameList(List<UserGameListBean> userGameList) {
        this.userGameList = userGameList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
