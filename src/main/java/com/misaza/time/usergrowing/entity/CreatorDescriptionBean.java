/*
 * Groups a list of CreatorTypeBean.CreatorsBean descriptions with a list of per-game
 * CreatorSelectGameBean entries.
 */
package com.misaza.time.usergrowing.entity;

import com.misaza.librarycommon.common.CreatorTypeBean;

import java.util.ArrayList;

public class CreatorDescriptionBean {
    /**
     * Declared as ArrayList rather than List, so setters accept only ArrayList instances. Both
     * fields are null until they are set.
     */
    private ArrayList<CreatorTypeBean.CreatorsBean> description;
    private ArrayList<CreatorSelectGameBean> gameCreator;

    public ArrayList<CreatorTypeBean.CreatorsBean> getDescription() {
        return description;
    }

    public ArrayList<CreatorSelectGameBean> getGameCreator() {
        return gameCreator;
    }

    public void setDescription(ArrayList<CreatorTypeBean.CreatorsBean> description) {
        this.description = description;
    }

    public void setGameCreator(ArrayList<CreatorSelectGameBean> gameCreator) {
        this.gameCreator = gameCreator;
    }



}
