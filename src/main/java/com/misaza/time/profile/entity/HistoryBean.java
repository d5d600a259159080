/*
 * A page of viewed posts and a flag telling whether more pages follow.
 */
package com.misaza.time.profile.entity;

import java.util.List;

/**
 * One page of the posts the user viewed (forum/historyView).
 */
public class HistoryBean {
    /**
     * A boxed Integer is null when absent, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer hasNext;
    private List<HistoryViewBean> historyView;

    public Integer getHasNext() {
        return hasNext;
    }

    public List<HistoryViewBean> getHistoryView() {
        return historyView;
    }
}
