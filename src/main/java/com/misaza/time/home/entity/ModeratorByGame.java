/*
 * Groups a game's moderators: an overall list, official and unofficial lists, each with a count
 * and a list of avatar urls, plus an index for the current user. Lists are stored and returned by
 * reference, so a caller changing a returned list changes this object's state.
 */
package com.misaza.time.home.entity;

import java.util.List;

public class ModeratorByGame {

    private List<ModeratorListBean> moderatorList;// [{"moderatorName":"","sort":0,"userInfoVos":[]}]
    /**
     * Set separately from officialList; no method here derives it from that list's size.
     */
    private int                     officialNum;// 官方版主数量
    private List<ModeratorListBean> officialList;// [{"moderatorName":"","sort":0,"userInfoVos":[]}]
    private int                     unOfficialNum;// 非官方版主数量
    private List<ModeratorListBean> unOfficialList;// [{"moderatorName":"","sort":0,"userInfoVos":[]}]
    /**
     * Plain int that defaults to 0; no method here checks it against any list size.
     */
    private int                     messengerIndex;//我的版管index

    private List<String> officialAvatars;//官方版主用户图片
    private List<String> unOfficialAvatars;//非官方版主用户图片


    public int getMessengerIndex() {
        return messengerIndex;
    }

    public List<ModeratorListBean> getModeratorList() {
        return moderatorList;
    }

    public List<String> getOfficialAvatars() {
        return officialAvatars;
    }

    public List<ModeratorListBean> getOfficialList() {
        return officialList;
    }

    public int getOfficialNum() {
        return officialNum;
    }

    public List<String> getUnOfficialAvatars() {
        return unOfficialAvatars;
    }

    public List<ModeratorListBean> getUnOfficialList() {
        return unOfficialList;
    }

    /**
     * Reads the same field as getUnofficialNum below, so the two spellings are interchangeable.
     */
    public int getUnOfficialNum() {
        return unOfficialNum;
    }

    public int getUnofficialNum() {
        return unOfficialNum;
    }

    public void setMessengerIndex(int messengerIndex) {
        this.messengerIndex = messengerIndex;
    }

    public void setModeratorList(List<ModeratorListBean> moderatorList) {
        this.moderatorList = moderatorList;
    }

    public void setOfficialAvatars(List<String> officialAvatars) {
        this.officialAvatars = officialAvatars;
    }

    public void setOfficialList(List<ModeratorListBean> officialList) {
        this.officialList = officialList;
    }

    public void setOfficialNum(int officialNum) {
        this.officialNum = officialNum;
    }

    public void setUnOfficialAvatars(List<String> unOfficialAvatars) {
        this.unOfficialAvatars = unOfficialAvatars;
    }

    public void setUnOfficialList(List<ModeratorListBean> unOfficialList) {
        this.unOfficialList = unOfficialList;
    }

    public void setUnOfficialNum(int unOfficialNum) {
        this.unOfficialNum = unOfficialNum;
    }

    /**
     * Writes unOfficialNum just as setUnOfficialNum does, so whichever of the two runs last sets
     * the value.
     */
    public void setUnofficialNum(int unofficialNum) {
        this.unOfficialNum = unofficialNum;
    }
}
