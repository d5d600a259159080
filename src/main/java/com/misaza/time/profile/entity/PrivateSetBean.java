/*
 * Stores four int flags, each with a getter and setter and nothing else. Unlike most sibling beans
 * it is not Serializable.
 */
package com.misaza.time.profile.entity;

/**
 * @Describe 隐私设置
 */
public class PrivateSetBean {

    /**
     * All four flags read 0 until set; nothing here limits them to particular values.
     */
    private int hiddenCollect;
    private int hiddenFans;
    private int hiddenFollow;
    private int hiddenRole;

    public int getHiddenCollect() {
        return hiddenCollect;
    }

    public int getHiddenFans() {
        return hiddenFans;
    }

    public int getHiddenFollow() {
        return hiddenFollow;
    }

    public int getHiddenRole() {
        return hiddenRole;
    }

    public void setHiddenCollect(int hiddenCollect) {
        this.hiddenCollect = hiddenCollect;
    }

    public void setHiddenFans(int hiddenFans) {
        this.hiddenFans = hiddenFans;
    }

    public void setHiddenFollow(int hiddenFollow) {
        this.hiddenFollow = hiddenFollow;
    }

    public void setHiddenRole(int hiddenRole) {
        this.hiddenRole = hiddenRole;
    }


}
