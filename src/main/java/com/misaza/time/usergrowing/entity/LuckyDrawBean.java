/*
 * Wraps one page's list of LuckyListBean entries.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

/**
 * One page of lucky draws.
 */
public class LuckyDrawBean {
    private List<LuckyListBean> list;

    /**
     * Returns the stored list, null until set.
     */
    public List<LuckyListBean> getList() {
        return list;
    }
}
