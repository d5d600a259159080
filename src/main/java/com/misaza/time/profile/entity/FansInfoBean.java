/*
 * Serializable summary of one user: fan and post counts, several ids, name, signature, image
 * addresses, head decorations and int relation flags. Every field has a getter and setter;
 * userIdentificationUrl has two getters.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class FansInfoBean implements Serializable {

    /**
     * Counts and flags are primitive ints, so an unset value reads as 0, not null.
     */
    private int fansCount;
    private String followUserId;
    /**
     * Like isNew and mutualFollow, this is a plain int flag with no enforced range.
     */
    private int isFollow;
    private int isNew;
    private int postCount;
    private String signature;
    private String userHeadCode;
    private String userId;
    private String userName;
    /**
     * Read by both getUserIdentificationUrl and getIdentificationUrl.
     */
    private String userIdentificationUrl;
    private String userFollowId;
    private String userUrl;
    private String headWidget;
    private String headFrame;
    /**
     * Nothing ties this to isFollow; each flag is set separately.
     */
    private int mutualFollow;
    /**
     * A boxed Integer, so it can be null. Unboxing the getter's result to int without a null check
     * throws NullPointerException.
     */
    public Integer userModeratorIdentity;

    public int getFansCount() {
        return fansCount;
    }

    public String getFollowUserId() {
        return followUserId;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getPostCount() {
        return postCount;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserHeadCode() {
        return userHeadCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public String getUserIdentificationUrl() {
        return userIdentificationUrl;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getHeadWidget() {
        return headWidget;
    }

    public String getUserFollowId() {
        return userFollowId;
    }

    public Integer getUserModeratorIdentity() {
        return userModeratorIdentity;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserHeadCode(String userHeadCode) {
        this.userHeadCode = userHeadCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public void setHeadWidget(String headWidget) {
        this.headWidget = headWidget;
    }

    /**
     * Alias of getUserIdentificationUrl: both return the same field, and there is no matching
     * setIdentificationUrl.
     */
    public String getIdentificationUrl() {
        return userIdentificationUrl;
    }

    public void setUserFollowId(String userFollowId) {
        this.userFollowId = userFollowId;
    }

    public void setUserIdentificationUrl(String userIdentificationUrl) {
        this.userIdentificationUrl = userIdentificationUrl;
    }

    public int getMutualFollow() {
        return mutualFollow;
    }

    public void setMutualFollow(int mutualFollow) {
        this.mutualFollow = mutualFollow;
    }

    public void setUserModeratorIdentity(Integer userModeratorIdentity) {
        this.userModeratorIdentity = userModeratorIdentity;
    }
}
