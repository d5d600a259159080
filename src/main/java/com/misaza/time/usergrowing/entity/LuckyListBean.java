/*
 * Describes one draw entry: its open, end, win and current times as strings, a draw price and
 * total count, a game id, names, picture URLs, a string id and several int flags. Nothing here
 * compares the time strings or derives state from the flags. Each getter returns the stored value,
 * and unset fields read as 0 or null. Instances can go through Java serialization because every
 * field is a String, an int or an Integer.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

public class LuckyListBean implements Serializable {

    private String drawEndTime;
    private String drawOpenTime;
    private int drawPrice;
    private String drawWinTime;
    private String gameDrawPicUrl;
    private int gameId;
    private String gameName;
    /**
     * Stored as a String, while gameId is an int.
     */
    private String id;
    private int isCanAward;
    /**
     * Boxed Integer, unlike the other int flags, so it can hold null; unboxing a null value into
     * an int throws NullPointerException.
     */
    private Integer isDrawOpen;
    private int isDrawWin;
    private String listPicUrl;
    private String name;
    /**
     * Kept as a plain string alongside the draw times; this class never reads a clock.
     */
    private String nowTime;
    private int totalNum;
    private int type;

    public String getDrawEndTime() {
        return drawEndTime;
    }

    public String getDrawOpenTime() {
        return drawOpenTime;
    }

    public int getDrawPrice() {
        return drawPrice;
    }

    public String getDrawWinTime() {
        return drawWinTime;
    }

    public String getGameDrawPicUrl() {
        return gameDrawPicUrl;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getId() {
        return id;
    }

    public int getIsCanAward() {
        return isCanAward;
    }

    public Integer getIsDrawOpen() {
        return isDrawOpen;
    }

    public int getIsDrawWin() {
        return isDrawWin;
    }

    public String getListPicUrl() {
        return listPicUrl;
    }

    public String getName() {
        return name;
    }

    public String getNowTime() {
        return nowTime;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getType() {
        return type;
    }

    public void setDrawEndTime(String drawEndTime) {
        this.drawEndTime = drawEndTime;
    }

    public void setDrawOpenTime(String drawOpenTime) {
        this.drawOpenTime = drawOpenTime;
    }

    public void setDrawPrice(int drawPrice) {
        this.drawPrice = drawPrice;
    }

    public void setDrawWinTime(String drawWinTime) {
        this.drawWinTime = drawWinTime;
    }

    public void setGameDrawPicUrl(String gameDrawPicUrl) {
        this.gameDrawPicUrl = gameDrawPicUrl;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCanAward(int isCanAward) {
        this.isCanAward = isCanAward;
    }

    public void setIsDrawOpen(Integer isDrawOpen) {
        this.isDrawOpen = isDrawOpen;
    }

    public void setIsDrawWin(int isDrawWin) {
        this.isDrawWin = isDrawWin;
    }

    public void setListPicUrl(String listPicUrl) {
        this.listPicUrl = listPicUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
