/*
 * Pairs a banner list with a list of GameListBean entries, exposed through plain getters and
 * setters.
 */
package com.misaza.time.usergrowing.entity;

import com.misaza.time.home.entity.BannerListBean;

import java.util.List;

public class AliProductConfigBean {


    /**
     * Both lists stay null until they are set. Callers receive the stored list itself, not a copy.
     */
    private List<BannerListBean> bannerList;
    private List<GameListBean> gameList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<GameListBean> getGameList() {
        return gameList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setGameList(List<GameListBean> gameList) {
        this.gameList = gameList;
    }

}
