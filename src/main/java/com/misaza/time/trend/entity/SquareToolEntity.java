/*
 * Aggregates the square's tool data: timed entries as SquareTimeBean, two SquareWikiBean sections,
 * SquareNewBean news items and a plain list of WikiBean game entries. Each field is set
 * independently and stays null until set, so a caller must check each section on its own.
 */
package com.misaza.time.trend.entity;

import com.misaza.time.userlogin.entity.WikiBean;

import java.util.List;

public class SquareToolEntity {

    private List<SquareTimeBean> timerList;
    /**
     * toolWikiList and strategyList each hold one SquareWikiBean whose getList returns the
     * entries, whereas gameWikiList holds the WikiBean list directly.
     */
    private SquareWikiBean toolWikiList;
    private SquareWikiBean strategyList;
    private List<SquareNewBean> news;
    private List<WikiBean> gameWikiList;

    public List<WikiBean> getGameWikiList() {
        return gameWikiList;
    }

    public void setGameWikiList(List<WikiBean> gameWikiList) {
        this.gameWikiList = gameWikiList;
    }

    public List<SquareTimeBean> getTimerList() {
        return timerList;
    }

    public SquareWikiBean getToolWikiList() {
        return toolWikiList;
    }

    public SquareWikiBean getStrategyList() {
        return strategyList;
    }

    public List<SquareNewBean> getNews() {
        return news;
    }

    public void setNews(List<SquareNewBean> news) {
        this.news = news;
    }

    public void setTimerList(List<SquareTimeBean> timerList) {
        this.timerList = timerList;
    }

    public void setToolWikiList(SquareWikiBean toolWikiList) {
        this.toolWikiList = toolWikiList;
    }

    public void setStrategyList(SquareWikiBean strategyList) {
        this.strategyList = strategyList;
    }

}
