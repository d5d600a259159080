/*
 * Holds one user row for a list: ids, name, signature, head image fields, fan and post counts, an
 * official flag, a follow state and a moderator identity, with plain getters and setters and no
 * logic. The counts and isOfficial read 0 when unset, while the boxed isFollow and
 * userModeratorIdentity can be null.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

public class UserListBean implements Serializable {

    /**
     * Public as well as having a getter and setter, so it can be assigned directly. As an Integer
     * it may be null, and unboxing that null into an int throws NullPointerException.
     */
    public Integer userModeratorIdentity;

    /**
     * fansCount and postCount are plain ints with no range check, so any value, negative included,
     * passes through the setters unchanged.
     */
    private int     fansCount;
    private String  headCode;
    private String  headFrame;
    private String  headUrl;
    private String  userName;
    private String  userId;
    private String  signature;
    private String  headWidget;
    private String  identificationUrl;
    private int     isOfficial;
    private int     postCount;
    /**
     * Boxed, so an unset state reads null and stays distinct from 0; comparing it with an int
     * unboxes it and throws on null.
     */
    private Integer isFollow;

    public int getFansCount() {
        return fansCount;
    }

    public String getHeadCode() {
        return headCode;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getHeadWidget() {
        return headWidget;
    }

    public String getIdentificationUrl() {
        return identificationUrl;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public int getIsOfficial() {
        return isOfficial;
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

    public String getUserName() {
        return userName;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setHeadCode(String headCode) {
        this.headCode = headCode;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setHeadWidget(String headWidget) {
        this.headWidget = headWidget;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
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

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
