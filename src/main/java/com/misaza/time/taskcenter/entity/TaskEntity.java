/*
 * Holds one task: background, end time, game, id, flags for attendance and for two platforms, a
 * last-item flag, a name and a state text. getGameName builds a label from the two platform flags
 * plus the game name.
 */
package com.misaza.time.taskcenter.entity;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.time.R;

import unnamed.AppContextHolder;

public class TaskEntity {

    private String background;
    private String endTime;
    private GameBean game;
    private String id;
    private int isAttend;
    private int isDouyin;
    private int isKwai;
    private boolean last;
    private String name;
    private String stateStr;

    @DrawableRes
    public int ivDefault = R.drawable.image_default_hor;

    public String getBackground() {
        return background;
    }

    public String getEndTime() {
        return endTime;
    }

    public GameBean getGame() {
        return game;
    }

    /**
     * Needs AppContextHolder to hold a context. If game fails the ObjectUtils.isNotEmpty check, the name part is
     * empty.
     */
    public String getGameName() {
        // If game is set but game.getName() returns null, string concatenation appends the text
        // "null".
        String name;
        if (ObjectUtils.isNotEmpty(game)) {
            name = game.getName();
        } else {
            name = "";
        }
        // For example, isDouyin=1 and isKwai=0 take the second branch, giving the str_dy text,
        // then " | 游戏: ", then the game name.
        if (isDouyin == 1 && isKwai == 1) {
            return AppContextHolder.getContext().getString(R.string.str_more_platform) + " | 游戏: " + name;
        } else if (isDouyin == 1 && isKwai == 0) {
            return AppContextHolder.getContext().getString(R.string.str_dy) + " | 游戏: " + name;
        } else if (isDouyin == 0 && isKwai == 1) {
            return AppContextHolder.getContext().getString(R.string.str_ks) + " | 游戏: " + name;
        }

        // Reached when both flags are 0 or when either flag has a value other than 0 or 1. The
        // result is empty even if a game is set.
        return "";
    }

    public String getId() {
        return id;
    }

    public int getIsAttend() {
        return isAttend;
    }

    public int getIsDouyin() {
        return isDouyin;
    }

    public int getIsKwai() {
        return isKwai;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads the stateStr field. getState and setState are the only accessors for it.
     */
    public String getState() {
        return stateStr;
    }

    public boolean isLast() {
        return last;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAttend(int isAttend) {
        this.isAttend = isAttend;
    }

    public void setIsDouyin(int isDouyin) {
        this.isDouyin = isDouyin;
    }

    public void setIsKwai(int isKwai) {
        this.isKwai = isKwai;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(String s) {
        this.stateStr = s;
    }
}
