/*
 * Describes one game entry: its id, name, icon URL, an int talent-application flag, and its own
 * list of CreatorTypeBean.CreatorsBean creators.
 */
package com.misaza.time.usergrowing.entity;

import com.misaza.librarycommon.common.CreatorTypeBean;

import java.util.ArrayList;

public class CreatorSelectGameBean {

    /**
     * gameId : 5510
     * canApplyTalent : 1
     * gameName : I.S.G 枪战类
     */

    private int gameId;
    /**
     * Stored as an int, not a boolean, so callers test its value themselves. It is 0 until it is
     * set.
     */
    private int canApplyTalent;
    private String gameName;
    private String iconUrl;
    /**
     * Each game carries its own creators list, separate from the description list in
     * CreatorDescriptionBean. It is null until it is set.
     */
    private ArrayList<CreatorTypeBean.CreatorsBean> creators;

    public int getCanApplyTalent() {
        return canApplyTalent;
    }

    public ArrayList<CreatorTypeBean.CreatorsBean> getCreators() {
        return creators;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setCanApplyTalent(int canApplyTalent) {
        this.canApplyTalent = canApplyTalent;
    }

    public void setCreators(ArrayList<CreatorTypeBean.CreatorsBean> creators) {
        this.creators = creators;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
