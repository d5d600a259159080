/*
 * Carries a list of PostBlockListBean with an int hasNext value. hasNext is public and can be set
 * directly, while postBlockList is reachable only through its getter and setter.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;
import java.util.List;

public class settingPostShiledBean implements Serializable {

    public int hasNext;
    private List<PostBlockListBean> postBlockList;

    public int getHasNext() {
        return hasNext;
    }

    public List<PostBlockListBean> getPostBlockList() {
        return postBlockList;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public void setPostBlockList(List<PostBlockListBean> postBlockList) {
        this.postBlockList = postBlockList;
    }
}
