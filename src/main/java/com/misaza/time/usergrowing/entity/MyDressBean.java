/*
 * Collects dress data: int values for comment, post and head decorations, a list of DressPostList
 * entries with a hasNext flag, a lastVisitTime long and a list of MyDressWear entries. Each field
 * is plain state with a getter and setter, and none is derived from another.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization also needs both lists and each DressPostList and MyDressWear element to be
 * serializable; otherwise writing the object throws NotSerializableException.
 */
public class MyDressBean implements Serializable {

    private int commentBg;
    private int commentWidget;
    /**
     * The boolean accessor uses the bean is-prefix, which gives isHasNext rather than getHasNext.
     */
    private boolean hasNext;
    private int headFrame;
    private int headWidget;
    /**
     * Public, unlike the other fields, so it can be changed without setLastVisitTime.
     */
    public long lastVisitTime;
    private List<DressPostList> list;
    private int postBg;
    private int postWidget;
    private List<MyDressWear> wear;

    public int getCommentBg() {
        return commentBg;
    }

    public int getCommentWidget() {
        return commentWidget;
    }

    public int getHeadFrame() {
        return headFrame;
    }

    public int getHeadWidget() {
        return headWidget;
    }

    public long getLastVisitTime() {
        return lastVisitTime;
    }

    public List<DressPostList> getList() {
        return list;
    }

    public int getPostBg() {
        return postBg;
    }

    public int getPostWidget() {
        return postWidget;
    }

    public List<MyDressWear> getWear() {
        return wear;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCommentBg(int commentBg) {
        this.commentBg = commentBg;
    }

    public void setCommentWidget(int commentWidget) {
        this.commentWidget = commentWidget;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setHeadFrame(int headFrame) {
        this.headFrame = headFrame;
    }

    public void setHeadWidget(int headWidget) {
        this.headWidget = headWidget;
    }

    public void setLastVisitTime(long lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    public void setList(List<DressPostList> list) {
        this.list = list;
    }

    public void setPostBg(int postBg) {
        this.postBg = postBg;
    }

    public void setPostWidget(int postWidget) {
        this.postWidget = postWidget;
    }

    public void setWear(List<MyDressWear> wear) {
        this.wear = wear;
    }
}
