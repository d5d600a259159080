/*
 * Keeps a role's statistics, mostly as Strings, alongside a nested RoleInfoRoleDetailBean and
 * SeasonInfoBean. Nothing here parses or validates the values, so callers that need numbers must
 * convert them, and Integer.parseInt throws on a null or non-numeric string. All access is through
 * plain getters and setters.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class RoleInfoDetailBean implements Serializable {

    /**
     * The fields ending in cnt are Strings exactly as stored, not counts the bean checks.
     */
    private String achievementcnt;
    private String fashioncnt;
    private String friendcnt;
    private String garderobecnt;
    /**
     * loginday is a String here but an Integer in RolesDetailSourceBean, so copying between the
     * two needs a parse or a toString.
     */
    private String loginday;
    private String petmanualcnt;
    private String ridepetcnt;
    /**
     * Both nested objects stay null until their setters run, and their getters return that null
     * unchanged.
     */
    private RoleInfoRoleDetailBean roleDetail;
    private String roleLevel;
    private SeasonInfoBean seasonInfo;
    private String totalmanualcnt;
    private String unlockedbeacon;

    public String getAchievementcnt() {
        return achievementcnt;
    }

    public String getFashioncnt() {
        return fashioncnt;
    }

    public String getFriendcnt() {
        return friendcnt;
    }

    public String getGarderobecnt() {
        return garderobecnt;
    }

    public String getLoginday() {
        return loginday;
    }

    public String getPetmanualcnt() {
        return petmanualcnt;
    }

    public String getRidepetcnt() {
        return ridepetcnt;
    }

    public RoleInfoRoleDetailBean getRoleDetail() {
        return roleDetail;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public SeasonInfoBean getSeasonInfo() {
        return seasonInfo;
    }

    public String getTotalmanualcnt() {
        return totalmanualcnt;
    }

    public String getUnlockedbeacon() {
        return unlockedbeacon;
    }

    public void setAchievementcnt(String achievementcnt) {
        this.achievementcnt = achievementcnt;
    }

    public void setFashioncnt(String fashioncnt) {
        this.fashioncnt = fashioncnt;
    }

    public void setFriendcnt(String friendcnt) {
        this.friendcnt = friendcnt;
    }

    public void setGarderobecnt(String garderobecnt) {
        this.garderobecnt = garderobecnt;
    }

    public void setLoginday(String loginday) {
        this.loginday = loginday;
    }

    public void setPetmanualcnt(String petmanualcnt) {
        this.petmanualcnt = petmanualcnt;
    }

    public void setRidepetcnt(String ridepetcnt) {
        this.ridepetcnt = ridepetcnt;
    }

    public void setRoleDetail(RoleInfoRoleDetailBean roleDetail) {
        this.roleDetail = roleDetail;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setSeasonInfo(SeasonInfoBean seasonInfo) {
        this.seasonInfo = seasonInfo;
    }

    public void setTotalmanualcnt(String totalmanualcnt) {
        this.totalmanualcnt = totalmanualcnt;
    }

    public void setUnlockedbeacon(String unlockedbeacon) {
        this.unlockedbeacon = unlockedbeacon;
    }

}
