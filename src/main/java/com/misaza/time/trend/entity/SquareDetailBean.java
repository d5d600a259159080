/*
 * Holds one game's square detail: background and icon images, name and numeric ID, role-binding
 * fields, reward icon URLs and a nested RoleInfoBean. The two drawable fields start as local
 * resource IDs, while every String, list and object field stays null until set. The four boolean
 * checks compare gameId with fixed constants, so callers can branch on specific games without
 * repeating the numbers. SquareGameRoleEntity holds one of these as its detail and reads
 * getRoleInfo to decide whether a role exists.
 */
package com.misaza.time.trend.entity;

import androidx.annotation.DrawableRes;

import com.misaza.time.R;
import com.misaza.time.profile.entity.RoleInfoBean;

import java.util.List;

public class SquareDetailBean {

    @DrawableRes
    public int gamebg = R.drawable.bg_square;
    @DrawableRes
    public int gameDefault = R.drawable.common_game_default;
    private String gameBackgroundUrl;
    private String gameIcon;
    private String gameName;
    /**
     * Primitive int, so it is 0 until set; 0 matches none of the constants below, so every check
     * method returns false for an unset ID.
     */
    private int gameId;
    //星际52游戏ID
    public static final int gameIdXingJi52 = 510;

    //王牌战争游戏ID
    public static final int gameIdWPZZ = 827;

    public static final int gameIdXQ = 358;

    public static final int gameIdLHCX = 649;

    /**
     * Each of the four checks is a plain int equality: a gameId of 510 makes only isXingJi52
     * return true, and 827 makes only isWPZZ true.
     */
    public boolean isXingJi52() {
        return gameId == gameIdXingJi52;
    }

    public boolean isWPZZ() {
        return gameId == gameIdWPZZ;
    }

    public boolean isLhcx() {
        return gameId == gameIdLHCX;
    }

    public boolean isXQ() {
        return gameId == gameIdXQ;
    }

    private String roleBoundId;
    private List<String> rewardIconList;
    private String toolBoundUrl;//角色绑定
    private String toolBackgroundUrl;//全局背景

    public String getGameBackgroundUrl() {
        return gameBackgroundUrl;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public List<String> getRewardIconList() {
        return rewardIconList;
    }

    public String getRoleBoundId() {
        return roleBoundId;
    }

    public String getToolBackgroundUrl() {
        return toolBackgroundUrl;
    }

    public String getToolBoundUrl() {
        return toolBoundUrl;
    }

    public void setGameBackgroundUrl(String gameBackgroundUrl) {
        this.gameBackgroundUrl = gameBackgroundUrl;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setRewardIconList(List<String> rewardIconList) {
        this.rewardIconList = rewardIconList;
    }

    public void setRoleBoundId(String roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    public void setToolBackgroundUrl(String toolBackgroundUrl) {
        this.toolBackgroundUrl = toolBackgroundUrl;
    }

    public void setToolBoundUrl(String toolBoundUrl) {
        this.toolBoundUrl = toolBoundUrl;
    }

    /**
     * Null until set; SquareGameRoleEntity.isHaveRole treats a null value here as having no role.
     */
    private RoleInfoBean roleInfo;


    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }



}
