/*
 * Keeps one process-wide list of activities, created lazily on the first getInstance call. Callers
 * add an activity, remove it when it ends, and can finish every tracked one at once.
 */
package com.misaza.librarycommon.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class ActivityStack {
    private static ActivityStack instance;
    private List<Activity> activities = new LinkedList<Activity>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }

        return instance;
    }

    public void addActivity(Activity act) {
        activities.add(act);
    }

    /**
     * Calls finish on each entry but leaves the list unchanged; entries leave the list only
     * through removeActivity.
     */
    public void finishAll() {
        for (Activity act : activities) {
            act.finish();
        }
    }

    /**
     * Returns the internal list itself, so any change the caller makes alters the tracked set.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    public void removeActivity(Activity act) {
        activities.remove(act);
    }
}
