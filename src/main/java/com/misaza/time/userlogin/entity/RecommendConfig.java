/*
 * A serializable configuration pairing an exposure cache count with a list of RefreshListBean
 * entries.
 */
package com.misaza.time.userlogin.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendConfig implements Serializable {

    private int exposureCacheNum;
    /**
     * The list reference is stored and returned as given and is null until set. For serialization
     * to succeed, the List implementation itself must be serializable.
     */
    private List<RefreshListBean> refreshList;

    public int getExposureCacheNum() {
        return exposureCacheNum;
    }

    public List<RefreshListBean> getRefreshList() {
        return refreshList;
    }

    public void setExposureCacheNum(int exposureCacheNum) {
        this.exposureCacheNum = exposureCacheNum;
    }

    public void setRefreshList(List<RefreshListBean> refreshList) {
        this.refreshList = refreshList;
    }

}
