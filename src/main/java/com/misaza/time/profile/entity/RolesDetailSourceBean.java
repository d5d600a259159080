/*
 * Holds a role's statistics using the same field names as RoleInfoDetailBean but without the
 * nested beans. Every value except loginday is a String stored exactly as given; loginday is a
 * boxed Integer. Nothing here parses, defaults or validates any value, so converting the string
 * counters to numbers is left to callers, and parsing a null or non-numeric one throws
 * NumberFormatException.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class RolesDetailSourceBean implements Serializable {

    /**
     * The cnt fields and roleLevel are Strings, so they compare as text: "10" sorts before "9".
     */
    private String achievementcnt;
    private String fashioncnt;
    private String friendcnt;
    private String garderobecnt;
    /**
     * Integer rather than String here, and boxed, so it can be null when unset.
     */
    private Integer loginday;
    private String petmanualcnt;
    private String ridepetcnt;
    private String roleLevel;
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


    /**
     * Returns the stored value with no default; unboxing a null result into an int throws
     * NullPointerException.
     */
    public Integer getLoginday() {
        return loginday;
    }

    public String getPetmanualcnt() {
        return petmanualcnt;
    }

    public String getRidepetcnt() {
        return ridepetcnt;
    }

    public String getRoleLevel() {
        return roleLevel;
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


    /**
     * Accepts null, which getLoginday then returns unchanged.
     */
    public void setLoginday(Integer loginday) {
        this.loginday = loginday;
    }

    public void setPetmanualcnt(String petmanualcnt) {
        this.petmanualcnt = petmanualcnt;
    }

    public void setRidepetcnt(String ridepetcnt) {
        this.ridepetcnt = ridepetcnt;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setTotalmanualcnt(String totalmanualcnt) {
        this.totalmanualcnt = totalmanualcnt;
    }

    public void setUnlockedbeacon(String unlockedbeacon) {
        this.unlockedbeacon = unlockedbeacon;
    }
}
