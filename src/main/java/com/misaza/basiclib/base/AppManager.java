/*
 * Keeps one app-wide list of open activities, oldest first, plus the activity currently resumed.
 * BaseActivity adds itself in onCreate, sets and clears the current activity in onResume and
 * onPause, and removes itself in onDestroy. The kill methods finish activities by class through
 * finish(), which also drops them from the list.
 */
package com.misaza.basiclib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, oldest first, and the one in front.
 */
public class AppManager {

    /**
     * The instance is created eagerly when the class loads, so getAppManager never returns null.
     */
    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activityStack = new ArrayList<>();
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // The contains check stops the same activity from being listed twice.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
        // Clearing this field makes currentActivity() fall back to the newest listed activity
        // rather than return a destroyed one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * The resumed activity, or the newest one in the stack when none is resumed.
     */
    public Activity currentActivity() {
        return currentActivity != null ? currentActivity : getTopActivity();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * The newest activity in the stack, or null when it is empty.
     */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * The newest open activity of that class, or null.
     */
    public Activity findActivity(Class<?> cls) {
        // The search walks from the end of the list, so with two open instances of the same class
        // the later one is returned.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    /**
     * Finishes every open activity of that class.
     */
    public void killActivity(Class<?> cls) {
        // The loop runs over a copy because finish() removes entries from activityStack, and
        // changing a list while iterating it throws ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    /**
     * Finishes every open activity except those of the given classes.
     */
    public void killAll(Class<?>... keep) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            boolean kept = false;
            for (Class<?> cls : keep) {
                // With no classes passed, kept stays false for every activity, so every listed
                // activity is finished.
                kept |= activity.getClass().equals(cls);
            }
            if (!kept) {
                finish(activity);
            }
        }
    }

    private void finish(Activity activity) {
        removeActivity(activity);
        // The isFinishing check skips activities that are already closing, so finish is not
        // requested twice.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
