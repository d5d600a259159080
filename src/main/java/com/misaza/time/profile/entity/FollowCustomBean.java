/*
 * Pairs a count with a request flag, both given to the constructor and changeable afterwards
 * through setters; instances are Serializable.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class FollowCustomBean implements Serializable {
    private int num;
    private boolean isRequest;

    /**
     * This is the only constructor, so there is no no-argument way to build an instance.
     */
    public FollowCustomBean(int num, boolean isRequest) {
        this.num = num;
        this.isRequest = isRequest;
    }

    public int getNum() {
        return num;
    }

    /**
     * The accessor pair is isRequest/setRequest, so bean tools see the boolean property as
     * request.
     */
    public boolean isRequest() {
        return isRequest;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRequest(boolean request) {
        isRequest = request;
    }
}
