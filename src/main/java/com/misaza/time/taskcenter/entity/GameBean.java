/*
 * A game's id and display name; only the name has a setter, so it can be relabelled while gameId
 * stays fixed.
 */
package com.misaza.time.taskcenter.entity;

/**
 * A game that tasks belong to (the task list's game filter and a task's game).
 */
public class GameBean {
    private int gameId;
    private String name;

    public int getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
