/*
 * Holds one followed-user entry: that user's id, name, avatar URL, head code, identification URL,
 * signature and decorations, fan and post counts, follow and mutual-follow flags, plus a separate
 * userId. Each value sits in a plain field with an accessor pair and no checks, and the class is
 * Serializable.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class MineFollowInfoBean implements Serializable {
    /**
     * fansCount and postCount are ints, so an unset count reads as 0.
     */
    private int fansCount;
    private String followUserHeadCode;
    private String followUserId;
    private String followUserName;
    private String followUserUrl;
    /**
     * userModeratorIdentity is a public Integer, so it can be null and can be set directly as well
     * as through its setter; unboxing a null into an int throws NullPointerException.
     */
    public Integer userModeratorIdentity;
    private String followUserIdentificationUrl;
    private String headFrame;
    private String headWidget;
    /**
     * isFollow and mutualFollow are independent int flags defaulting to 0; nothing here keeps them
     * consistent with each other.
     */
    private int isFollow;
    private int mutualFollow;
    private int postCount;
    private String signature;
    /**
     * userId is stored apart from followUserId, and the bean never copies one into the other.
     */
    private String userId;

    public int getFansCount() {
        return fansCount;
    }

    public String getFollowUserHeadCode() {
        return followUserHeadCode;
    }

    public String getFollowUserId() {
        return followUserId;
    }

    public String getFollowUserIdentificationUrl() {
        return followUserIdentificationUrl;
    }

    public String getFollowUserName() {
        return followUserName;
    }

    public String getFollowUserUrl() {
        return followUserUrl;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getHeadWidget() {
        return headWidget;
    }

    /**
     * getIdentificationUrl returns the same field as getFollowUserIdentificationUrl, so the value
     * appears under two property names while only setFollowUserIdentificationUrl writes it.
     */
    public String getIdentificationUrl() {
        return followUserIdentificationUrl;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getMutualFollow() {
        return mutualFollow;
    }

    public int getPostCount() {
        return postCount;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getUserModeratorIdentity() {
        return userModeratorIdentity;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowUserHeadCode(String followUserHeadCode) {
        this.followUserHeadCode = followUserHeadCode;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    public void setFollowUserIdentificationUrl(String followUserIdentificationUrl) {
        this.followUserIdentificationUrl = followUserIdentificationUrl;
    }

    public void setFollowUserName(String followUserName) {
        this.followUserName = followUserName;
    }

    public void setFollowUserUrl(String followUserUrl) {
        this.followUserUrl = followUserUrl;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public void setHeadWidget(String headWidget) {
        this.headWidget = headWidget;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setMutualFollow(int mutualFollow) {
        this.mutualFollow = mutualFollow;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserModeratorIdentity(Integer userModeratorIdentity) {
        this.userModeratorIdentity = userModeratorIdentity;
    }


}
