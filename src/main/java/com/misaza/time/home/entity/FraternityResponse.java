/*
 * Holds three ranking lists of posts; any of them may be null when absent.
 */
package com.misaza.time.home.entity;

import java.util.List;

/**
 * The forum's post rankings of the day, the week and the month.
 */
public class FraternityResponse {
    /**
     * Each list holds PostListBean entries in the order they were received.
     */
    private List<PostListBean> dayRankList;
    private List<PostListBean> weekRankList;
    private List<PostListBean> monthRankList;

    public List<PostListBean> getDayRankList() {
        return dayRankList;
    }

    public List<PostListBean> getWeekRankList() {
        return weekRankList;
    }

    public List<PostListBean> getMonthRankList() {
        return monthRankList;
    }
}
