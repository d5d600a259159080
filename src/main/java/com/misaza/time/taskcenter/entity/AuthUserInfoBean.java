/*
 * Pairs a platform type code and a timestamp string with a UserInfoBean. UserInfoBean is also
 * Serializable, so the whole object can be serialized.
 */
package com.misaza.time.taskcenter.entity;

import java.io.Serializable;

public class AuthUserInfoBean implements Serializable {

    private int platformType;
    private UserInfoBean userInfo;
    private String timeStamp;

    public int getPlatformType() {
        return platformType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
