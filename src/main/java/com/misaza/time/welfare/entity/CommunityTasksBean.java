/*
 * Groups three task lists into one Serializable holder: daily tasks, sign-in day entries and grow
 * tasks. The fields are private, so the getters and setters are the only way to reach them.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;
import java.util.List;

public class CommunityTasksBean implements Serializable {
    private List<DailyTaskBean> dailyTask;
    private List<FishSignDayBean> days;
    private List<GrowTaskBean> growTask;
    /**
     * Returns the stored list itself, not a copy, and returns null until setDailyTask has run.
     */
    public List<DailyTaskBean> getDailyTask() {
        return dailyTask;
    }

    public List<FishSignDayBean> getDays() {
        return days;
    }

    public List<GrowTaskBean> getGrowTask() {
        return growTask;
    }

    public void setDailyTask(List<DailyTaskBean> dailyTask) {
        this.dailyTask = dailyTask;
    }

    public void setDays(List<FishSignDayBean> days) {
        this.days = days;
    }

    public void setGrowTask(List<GrowTaskBean> growTask) {
        this.growTask = growTask;
    }
}
