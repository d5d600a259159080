/*
 * Wraps the game list; the getter returns null when none was set.
 */
package com.misaza.time.taskcenter.entity;

import java.util.List;

/**
 * The games that have tasks, for the task list's game filter.
 */
public class TaskGameEntity {
    private List<GameBean> games;

    public List<GameBean> getGames() {
        return games;
    }
}
