/*
 * Wraps a single list of FansInfoBean entries, stored and returned by reference; not Serializable.
 */
package com.misaza.time.profile.entity;

import java.util.List;

public class MineFansBean {

    private List<FansInfoBean> fansInfo;

    public List<FansInfoBean> getFansInfo() {
        return fansInfo;
    }

    public void setFansInfo(List<FansInfoBean> fansInfo) {
        this.fansInfo = fansInfo;
    }
}
