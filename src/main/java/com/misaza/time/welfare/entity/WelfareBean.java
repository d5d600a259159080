/*
 * Aggregates the welfare data into one Serializable root: a banner list, the community task lists,
 * the prize config and the gold and level counters. Every part is null until its setter runs or
 * its public field is assigned.
 */
package com.misaza.time.welfare.entity;

import com.misaza.time.home.entity.BannerListEntity;

import java.io.Serializable;
import java.util.List;

public class WelfareBean implements Serializable {

    /**
     * The field is named banner but its accessors are getBannerList and setBannerList, so
     * field-based mapping sees banner while accessor-based mapping sees bannerList.
     */
    private List<BannerListEntity> banner;

    public CommunityTasksBean communityTasks;

    public GetIsIconPrizeCfgsBean getIsIconPrizeCfgs;

    public UserGoldAndLevelBean userGoldAndLevel;

    public List<BannerListEntity> getBannerList() {
        return banner;
    }

    public CommunityTasksBean getCommunityTasks() {
        return communityTasks;
    }


    public GetIsIconPrizeCfgsBean getGetIsIconPrizeCfgs() {
        return getIsIconPrizeCfgs;
    }


    public UserGoldAndLevelBean getUserGoldAndLevel() {
        return userGoldAndLevel;
    }

    public void setBannerList(List<BannerListEntity> bannerList) {
        this.banner = bannerList;
    }

    public void setCommunityTasks(CommunityTasksBean communityTasks) {
        this.communityTasks = communityTasks;
    }


    public void setGetIsIconPrizeCfgs(GetIsIconPrizeCfgsBean getIsIconPrizeCfgs) {
        this.getIsIconPrizeCfgs = getIsIconPrizeCfgs;
    }


    public void setUserGoldAndLevel(UserGoldAndLevelBean userGoldAndLevel) {
        this.userGoldAndLevel = userGoldAndLevel;
    }
}
