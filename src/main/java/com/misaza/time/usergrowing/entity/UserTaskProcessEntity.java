/*
 * Splits TaskDetailBean entries into two separate lists, dailyTask and growTask. Each starts null,
 * and its setter replaces it whole, never merging.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

public class UserTaskProcessEntity {
    private List<TaskDetailBean> dailyTask;
    private List<TaskDetailBean> growTask;

    public List<TaskDetailBean> getDailyTask() {
        return dailyTask;
    }

    public List<TaskDetailBean> getGrowTask() {
        return growTask;
    }

    public void setDailyTask(List<TaskDetailBean> dailyTask) {
        this.dailyTask = dailyTask;
    }

    public void setGrowTask(List<TaskDetailBean> growTask) {
        this.growTask = growTask;
    }
}
