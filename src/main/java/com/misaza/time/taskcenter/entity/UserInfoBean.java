/*
 * Holds an account's name, head text and three counts, all as strings with no parsing. It is
 * Serializable so it can travel inside AuthUserInfoBean.
 */
package com.misaza.time.taskcenter.entity;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private String newFansNum;
    private String videoTotalNum;
    private String fansNum;
    private String head;
    private String name;

    public String getFansNum() {
        return fansNum;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getNewFansNum() {
        return newFansNum;
    }

    public String getVideoTotalNum() {
        return videoTotalNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewFansNum(String newFansNum) {
        this.newFansNum = newFansNum;
    }

    public void setVideoTotalNum(String videoTotalNum) {
        this.videoTotalNum = videoTotalNum;
    }
}
