/*
 * Serializable grouping of a game name, a text description and a list of GameBean entries. Its
 * fields are set and read through plain accessors with no validation or defaults, so any field
 * left unset stays null.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.util.List;

public class WhichGame implements Serializable {


    private List<GameBean> gameBeanList;
    private String gameName;
    private String textDesc;

    public List<GameBean> getGameBeanList() {
        return gameBeanList;
    }

    public String getGameName() {
        return gameName;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public void setGameBeanList(List<GameBean> gameBeanList) {
        this.gameBeanList = gameBeanList;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setTextDesc(String textDesc) {
        this.textDesc = textDesc;
    }
}
