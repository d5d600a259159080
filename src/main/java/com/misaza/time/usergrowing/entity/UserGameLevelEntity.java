/*
 * Pairs a list of GameLevelDetailBean with a levelTotal int. The list is stored as given and never
 * sorted here; the beans' natural order would sort it by level and then experience, both
 * descending.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

public class UserGameLevelEntity {

    private List<GameLevelDetailBean> levelList;
    private int levelTotal;

    public List<GameLevelDetailBean> getLevelList() {
        return levelList;
    }

    public int getLevelTotal() {
        return levelTotal;
    }

    public void setLevelList(List<GameLevelDetailBean> levelList) {
        this.levelList = levelList;
    }

    public void setLevelTotal(int levelTotal) {
        this.levelTotal = levelTotal;
    }
}
