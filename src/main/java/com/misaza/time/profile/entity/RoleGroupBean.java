/*
 * Feeds SingleCheckGenreAdapter: each group row shows gameName and gameIcon, and while the group
 * is expanded its showVoList entries appear as child rows.
 */
package com.misaza.time.profile.entity;

import com.misaza.time.profile.ui.view.expandRecycler.CheckedExpandableGroup;

import java.util.List;

/**
 * A game with the roles the user bound in it (role/list), one group of the role manager's list.
 */
public class RoleGroupBean extends CheckedExpandableGroup {
    private String gameName;
    private List<RoleChildBean> showVoList;
    private String gameIcon;
    private int gameId;

    public RoleGroupBean(String gameName, List<RoleChildBean> showVoList, String gameIcon, int gameId, boolean expanded) {
        this.gameName = gameName;
        this.showVoList = showVoList;
        this.gameIcon = gameIcon;
        this.gameId = gameId;
        // expanded lives in ExpandableGroup; the value set here decides whether the game's roles
        // are listed when the adapter first binds.
        setExpanded(expanded);
    }

    public String getgameName() {
        return gameName;
    }

    /**
     * Implements the abstract getter of CheckedExpandableGroup; the adapter counts a null list as
     * no children.
     */
    @Override
    public List<RoleChildBean> getshowVoList() {
        return showVoList;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public int getGameId() {
        return gameId;
    }
}
