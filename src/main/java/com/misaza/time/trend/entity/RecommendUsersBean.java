/*
 * Serializable description of a suggested user: id, name, avatar and identification image URLs,
 * follower and post counts, and a follow flag. It has accessors only, and no value is checked.
 */
package com.misaza.time.trend.entity;

import java.io.Serializable;

public class RecommendUsersBean implements Serializable {
    private int fansCount;
    /**
     * An int flag, not a boolean, so its meaning rests on the integer codes callers compare
     * against; it defaults to 0.
     */
    private int isFollow;
    private int postCount;
    private String userId;
    private String userIdentificationUrl;
    private String userName;
    private String userUrl;

    public int getFansCount() {
        return fansCount;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getPostCount() {
        return postCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdentificationUrl() {
        return userIdentificationUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdentificationUrl(String userIdentificationUrl) {
        this.userIdentificationUrl = userIdentificationUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }
}
