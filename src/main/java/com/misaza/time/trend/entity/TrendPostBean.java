/*
 * Wraps the dynamic list of PostListBean entries; the list is null until set, so check it before
 * iterating.
 */
package com.misaza.time.trend.entity;

import com.misaza.time.home.entity.PostListBean;

import java.util.List;

public class TrendPostBean {

    private List<PostListBean> dynamic;

    public List<PostListBean> getDynamic() {
        return dynamic;
    }

    public void setDynamic(List<PostListBean> dynamic) {
        this.dynamic = dynamic;
    }

}
