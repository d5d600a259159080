/*
 * Name, id and icon are fixed by the constructor and have no setters. Only selected can change; it
 * starts false, and a list marks the games the user has picked by flipping it.
 */
package com.misaza.librarycommon.usercenter.entity;

/**
 * A game's name, id and icon, as the move and mute lists show them, and whether it is picked.
 */
public class GameNameId {
    private String gameName;
    private int gameId;
    private String gameIcon;
    private boolean selected;

    public GameNameId(String gameName, int gameId, String gameIcon) {
        this.gameName = gameName;
        this.gameId = gameId;
        this.gameIcon = gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this object's flag; other entries keep theirs, so allowing one pick or many is
     * up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
