/*
 * Holds a role's detailed data: achievement counts, skin and suit counts with matching totals,
 * progress text, identifiers and a list of RoleSuitListBean entries. Most numbers are Strings,
 * stored as given. Five Integer getters (achieveNum, exploreAchieveNum, fightAchieveNum,
 * soulAchieveNum, storyAchieveNum) return 0 in place of null, while histotalLoginDay and
 * unlockSoulNum are returned raw and may be null. The list type is a class nested inside
 * RolesDetailBean, so this bean depends on that nesting.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;
import com.misaza.time.profile.entity.RolesDetailBean.DetailsBean.RoleInfoBean.DetailBean.RoleDetailBean.RoleSuitListBean;

import java.util.List;

public class RoleInfoRoleDetailBean implements Serializable {

    /**
     * Boxed Integers let null mean unset; the getters decide whether callers see that null or a 0.
     */
    private Integer achieveNum;
    private String baseCombat;
    private String blueDraw;
    private Integer exploreAchieveNum;
    private Integer fightAchieveNum;
    private String finishAchievement;
    private Integer histotalLoginDay;
    private String hours;
    private String mainlineProgress;
    private String name;
    private String roleId;
    private String roleLevel;
    private String roleName;
    /**
     * Each skin and suit count has a matching total field; the bean stores them independently and
     * checks no relation between a count and its total.
     */
    private String roleSuitNum;
    private String skinBlueNum;
    private String skinGoldNum;
    private String skinGreenNum;
    private String skinNum;
    private String skinPurpleNum;
    private Integer soulAchieveNum;
    private Integer storyAchieveNum;
    private String totalAchievement;
    private String totalBlueDraw;
    private String totalRoleSuitNum;
    private String totalSkinBlueNum;
    private String totalSkinGoldNum;
    private String totalSkinGreenNum;
    private String totalSkinNum;
    private String totalSkinPurpleNum;
    /**
     * unionName, serverName, characterId2, ifight and simulatedGameRank are public, so they can be
     * written directly as well as through their setters.
     */
    public String unionName;
    private Integer unlockSoulNum;
    public String serverName;
    public String characterId2;
    public String ifight;
    public String simulatedGameRank;
    /**
     * The setter stores the given list reference and the getter returns that same list, so changes
     * made through either are shared; it is null until set.
     */
    private List<RoleSuitListBean> roleSuitList;

    public Integer getAchieveNum() {
        // A null field becomes 0 only on read: after setAchieveNum(null) the field still holds
        // null, but this getter returns 0.
        return achieveNum == null ? 0 : achieveNum;
    }

    public String getBaseCombat() {
        return baseCombat;
    }

    public String getBlueDraw() {
        return blueDraw;
    }

    public String getCharacterId2() {
        return characterId2;
    }

    /**
     * Same null-to-0 rule as getAchieveNum.
     */
    public Integer getExploreAchieveNum() {
        return exploreAchieveNum == null ? 0 : exploreAchieveNum;
    }

    /**
     * Same null-to-0 rule as getAchieveNum.
     */
    public Integer getFightAchieveNum() {
        return fightAchieveNum == null ? 0 : fightAchieveNum;
    }

    public String getFinishAchievement() {
        return finishAchievement;
    }

    public Integer getHistotalLoginDay() {
        // No default here: an unset value returns null, and unboxing it into an int throws
        // NullPointerException.
        return histotalLoginDay;
    }

    public String getHours() {
        return hours;
    }

    public String getIfight() {
        return ifight;
    }

    public String getMainlineProgress() {
        return mainlineProgress;
    }

    public String getName() {
        return name;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public List<RoleSuitListBean> getRoleSuitList() {
        return roleSuitList;
    }

    public String getRoleSuitNum() {
        return roleSuitNum;
    }

    public String getServerName() {
        return serverName;
    }

    public String getSimulatedGameRank() {
        return simulatedGameRank;
    }

    public String getSkinBlueNum() {
        return skinBlueNum;
    }

    public String getSkinGoldNum() {
        return skinGoldNum;
    }

    public String getSkinGreenNum() {
        return skinGreenNum;
    }

    public String getSkinNum() {
        return skinNum;
    }

    public String getSkinPurpleNum() {
        return skinPurpleNum;
    }

    /**
     * Same null-to-0 rule as getAchieveNum.
     */
    public Integer getSoulAchieveNum() {
        return soulAchieveNum == null ? 0 : soulAchieveNum;
    }

    /**
     * Same null-to-0 rule as getAchieveNum.
     */
    public Integer getStoryAchieveNum() {
        return storyAchieveNum == null ? 0 : storyAchieveNum;
    }

    public String getTotalAchievement() {
        return totalAchievement;
    }

    public String getTotalBlueDraw() {
        return totalBlueDraw;
    }

    public String getTotalRoleSuitNum() {
        return totalRoleSuitNum;
    }

    public String getTotalSkinBlueNum() {
        return totalSkinBlueNum;
    }

    public String getTotalSkinGoldNum() {
        return totalSkinGoldNum;
    }

    public String getTotalSkinGreenNum() {
        return totalSkinGreenNum;
    }

    public String getTotalSkinNum() {
        return totalSkinNum;
    }

    public String getTotalSkinPurpleNum() {
        return totalSkinPurpleNum;
    }

    public String getUnionName() {
        return unionName;
    }

    public Integer getUnlockSoulNum() {
        // Returns null when unset, unlike the achievement getters, so callers must check before
        // unboxing.
        return unlockSoulNum;
    }

    /**
     * Stores null as given; only the getter maps it to 0.
     */
    public void setAchieveNum(Integer achieveNum) {
        this.achieveNum = achieveNum;
    }

    public void setBaseCombat(String baseCombat) {
        this.baseCombat = baseCombat;
    }

    public void setBlueDraw(String blueDraw) {
        this.blueDraw = blueDraw;
    }

    public void setCharacterId2(String characterId2) {
        this.characterId2 = characterId2;
    }

    public void setExploreAchieveNum(Integer exploreAchieveNum) {
        this.exploreAchieveNum = exploreAchieveNum;
    }

    public void setFightAchieveNum(Integer fightAchieveNum) {
        this.fightAchieveNum = fightAchieveNum;
    }

    public void setFinishAchievement(String finishAchievement) {
        this.finishAchievement = finishAchievement;
    }

    public void setHistotalLoginDay(Integer histotalLoginDay) {
        this.histotalLoginDay = histotalLoginDay;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setIfight(String ifight) {
        this.ifight = ifight;
    }

    public void setMainlineProgress(String mainlineProgress) {
        this.mainlineProgress = mainlineProgress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleSuitList(List<RoleSuitListBean> roleSuitList) {
        this.roleSuitList = roleSuitList;
    }

    public void setRoleSuitNum(String roleSuitNum) {
        this.roleSuitNum = roleSuitNum;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setSimulatedGameRank(String simulatedGameRank) {
        this.simulatedGameRank = simulatedGameRank;
    }

    public void setSkinBlueNum(String skinBlueNum) {
        this.skinBlueNum = skinBlueNum;
    }

    public void setSkinGoldNum(String skinGoldNum) {
        this.skinGoldNum = skinGoldNum;
    }

    public void setSkinGreenNum(String skinGreenNum) {
        this.skinGreenNum = skinGreenNum;
    }

    public void setSkinNum(String skinNum) {
        this.skinNum = skinNum;
    }

    public void setSkinPurpleNum(String skinPurpleNum) {
        this.skinPurpleNum = skinPurpleNum;
    }

    public void setSoulAchieveNum(Integer soulAchieveNum) {
        this.soulAchieveNum = soulAchieveNum;
    }

    public void setStoryAchieveNum(Integer storyAchieveNum) {
        this.storyAchieveNum = storyAchieveNum;
    }

    public void setTotalAchievement(String totalAchievement) {
        this.totalAchievement = totalAchievement;
    }

    public void setTotalBlueDraw(String totalBlueDraw) {
        this.totalBlueDraw = totalBlueDraw;
    }

    public void setTotalRoleSuitNum(String totalRoleSuitNum) {
        this.totalRoleSuitNum = totalRoleSuitNum;
    }

    public void setTotalSkinBlueNum(String totalSkinBlueNum) {
        this.totalSkinBlueNum = totalSkinBlueNum;
    }

    public void setTotalSkinGoldNum(String totalSkinGoldNum) {
        this.totalSkinGoldNum = totalSkinGoldNum;
    }

    public void setTotalSkinGreenNum(String totalSkinGreenNum) {
        this.totalSkinGreenNum = totalSkinGreenNum;
    }

    public void setTotalSkinNum(String totalSkinNum) {
        this.totalSkinNum = totalSkinNum;
    }

    public void setTotalSkinPurpleNum(String totalSkinPurpleNum) {
        this.totalSkinPurpleNum = totalSkinPurpleNum;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public void setUnlockSoulNum(Integer unlockSoulNum) {
        this.unlockSoulNum = unlockSoulNum;
    }


}
