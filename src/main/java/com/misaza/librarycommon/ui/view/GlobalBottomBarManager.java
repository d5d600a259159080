/*
 * Shows one reward bar at the bottom of the most recently resumed activity for task-completion
 * events, and removes it again. showRewardBar builds a highlighted description and passes it to
 * show, which runs handleTaskEvent on the main thread. handleTaskEvent stores each task's latest
 * content and skips showing while the five-year bar is up. It refreshes a bar already showing the
 * same task, holds back a task shown within the last 15 seconds, and otherwise attaches the bar
 * and starts a 5-second auto-hide timer. The host must forward lifecycle callbacks so
 * resumedActivity is current; pausing or destroying that activity removes the bar.
 */
package com.misaza.librarycommon.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.FinishTaskTipBean;
import com.misaza.librarycommon.utils.AnalyticsTracker;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.AppContextHolder;

/**
 * 全局底部奖励提示条管理器。
 * <p>
 * 跟踪当前前台 Activity，按任务维护状态并合并短时间内重复触发的奖励事件，
 * 将底部条挂到当前 Activity 的 decor view 上，五周年条显示时不展示底部条。
 */
public final class GlobalBottomBarManager {
    /**
     * Appended to the package name to form the class the action button opens, so that activity
     * must sit directly under the application package name.
     */
    private static final String MAIN_ACTIVITY_CLASS_SUFFIX = ".MainActivity";
    /**
     * Intent extra carrying the displayed task id to the activity opened by the action button.
     */
    public static final String EXTRA_WELFARE_TASK_ID = "extra_welfare_task_id";
    /**
     * Delay before the bar hides itself, counted from the latest attach or swipe restore.
     */
    private static final long AUTO_HIDE_DELAY_MS = 5000L;
    /**
     * A task attached less than this long ago is not popped up again; if its bar is still on
     * screen, the content is refreshed instead.
     */
    private static final long SAME_TASK_SUPPRESS_INTERVAL_MS = 15000L;
    private static final long ANIMATION_DURATION_MS = 220L;
    /**
     * Used as the bar's bottom margin, the starting offset of its slide-in animation and the swipe
     * distance passed to the touch listener.
     */
    private static final int BOTTOM_OFFSET_DP = 96;
    private static final GlobalBottomBarManager INSTANCE = new GlobalBottomBarManager();
    /** 底部条水平方向的安全边距，避免贴边显示。 */
    private static final int SIDE_MARGIN_DP = 12;
    /// 组件显示的内容结构体
    private static final class Content {
        final CharSequence title;
        final CharSequence description;
        final int iconRes;
        final CharSequence actionText;
        Content(CharSequence title, CharSequence description, int iconRes, CharSequence actionText) {
            this.title = title;
            this.description = description;
            this.iconRes = iconRes;
            this.actionText = actionText;
        }
    }

    /** 当前正在展示的任务内容。 */
    private static final class DisplayState {
        /**
         * taskId is fixed while content is replaced in place for repeat events of the same task;
         * the click listener compares this object's identity to detect a stale binding.
         */
        final int taskId;
        Content content;
        DisplayState(int taskId, Content content) {
            this.taskId = taskId;
            this.content = content;
        }
    }

    /** 给每个任务单独维护的合并状态。 */
    private static final class TaskState {
        Content content;
        /**
         * elapsedRealtime of the last real attach; zero means never shown, which the suppression
         * check treats as no suppression.
         */
        long lastShownElapsedRealtime;
    }

    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 到时自动隐藏提示条。 */
    @NonNull
    private final Runnable autoHideRunnable = this::dismissImmediately;
    /**
     * Keyed by task id; an entry is created on a task's first event and no shown code removes it,
     * so suppression windows outlive a dismiss.
     */
    @NonNull
    private final SparseArray<TaskState> taskStates = new SparseArray<>();
    /**
     * Weak so the manager does not keep a finished activity reachable; cleared when that activity
     * is paused or destroyed.
     */
    @Nullable
    private WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    /**
     * Non-null only while attached; detachView sets it back to null after removing it from its
     * parent.
     */
    @Nullable
    private View barView;
    /**
     * Non-null while a task is displayed; dismissImmediately resets it, which also disables any
     * click listener bound to the old state.
     */
    @Nullable
    private DisplayState currentDisplay;

    private GlobalBottomBarManager() {
    }

    @NonNull
    public static GlobalBottomBarManager getInstance() {
        return INSTANCE;
    }

    /**
     * Called on the main thread, the event is handled synchronously; from any other thread it is
     * posted to the main looper.
     */
    public void show(FinishTaskTipBean taskBean, @NonNull CharSequence title,
                     @NonNull CharSequence description,
                     @DrawableRes int iconRes,
                     @NonNull CharSequence actionText) {
        Content content = new Content(title, description, iconRes, actionText);
        runOnMainThread(() -> handleTaskEvent(taskBean, content));
    }

    public void hide() {
        runOnMainThread(this::dismissImmediately);
    }

    /**
     * Only records the activity; a bar already attached elsewhere stays put, and the next attach
     * recreates the view in this activity.
     */
    public void onActivityResumed(@NonNull Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }

    /**
     * Pauses of activities other than the tracked one are ignored, so the bar survives them.
     */
    public void onActivityPaused(@NonNull Activity activity) {
        if (resumedActivity.get() == activity) {
            dismissImmediately();
            resumedActivity.clear();
        }
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        if (resumedActivity.get() == activity) {
            dismissImmediately();
            resumedActivity.clear();
        }
    }

    /**
     * Example: task 7 attached at t=100000 ms and then dismissed; an event at 110000 is held back
     * (10000 < 15000), but its content is still stored; an event at 116000 is shown again.
     */
    private void handleTaskEvent(FinishTaskTipBean taskBean, @NonNull Content content) {
        TaskState taskState = taskStates.get(taskBean.getTaskId());
        if (taskState == null) {
            taskState = new TaskState();
            taskStates.put(taskBean.getTaskId(), taskState);
        }
        // Stored before any early return, so the latest content is kept even when this event shows
        // nothing.
        taskState.content = content;

        // 五周年条显示时不展示底部条
        if (GlobalFiveYearBarManager.getInstance().isShowing()) {
            return;
        }

        // Same task still on screen: only text and listener are rebound; the timer and lastShown
        // are left alone, so the bar still hides 5 s after it first appeared.
        if (currentDisplay != null && currentDisplay.taskId == taskBean.getTaskId() && barView != null) {
            currentDisplay.content = content;
            bindContent(currentDisplay, taskBean);
            return;
        }

        // 同一任务在间隔时间内不重复弹出
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (taskState.lastShownElapsedRealtime > 0
                && elapsedRealtime - taskState.lastShownElapsedRealtime < SAME_TASK_SUPPRESS_INTERVAL_MS) {

            return;
        }

        // Returning here before lastShown is updated means a later event for this task is not held
        // back by this one.
        Activity activity = resumedActivity.get();
        if (!isActivityAvailable(activity)) {

            return;
        }

        taskState.lastShownElapsedRealtime = elapsedRealtime;

        // Replaces any other task's display; attachOrUpdate reuses the existing view in the same
        // window, without the entrance animation.
        currentDisplay = new DisplayState(taskBean.getTaskId(), content);

        attachOrUpdate(activity, taskBean);

        restartAutoHideTimer();
    }

    /**
     * 把提示条挂到当前 Activity 的 decor view 上，已挂载时只更新内容。
     */
    private void attachOrUpdate(@NonNull Activity activity, FinishTaskTipBean taskBean) {
        boolean shouldAnimateIn = false;
        if (!isActivityAvailable(activity) || currentDisplay == null) {
            return;
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // 视图不存在或不属于当前窗口时重新创建
        if (barView == null || barView.getContext() != activity || barView.getParent() != decorView) {
            detachView();
            // The decor view is passed only so the layout can resolve its parameters; the view is
            // added below with explicit bottom-gravity FrameLayout params and side margins.
            barView = LayoutInflater.from(activity).inflate(R.layout.layout_global_bottom_bar, decorView, false);
            bindSwipeDismissGesture(barView);
            shouldAnimateIn = true;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            );
            layoutParams.setMargins(SizeUtils.dp2px(SIDE_MARGIN_DP), 0, SizeUtils.dp2px(SIDE_MARGIN_DP), SizeUtils.dp2px(BOTTOM_OFFSET_DP));
            decorView.addView(barView, layoutParams);
        }
        bindContent(currentDisplay, taskBean);
        // Exposure is reported on every attach, including when another task's content takes over
        // an existing bar.
        reportTaskBarEvent("moyu_taskreward_bar_exposure", taskBean);

        // Cancelling first makes a reused bar snap fully visible instead of finishing a
        // half-played entrance or swipe animation.
        barView.animate().cancel();
        if (shouldAnimateIn) {
            barView.setTranslationY(SizeUtils.dp2px(BOTTOM_OFFSET_DP));
            barView.setAlpha(0f);
            barView.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(ANIMATION_DURATION_MS)
                    .start();
        } else {
            barView.setTranslationY(0f);
            barView.setAlpha(1f);
        }
    }

    private void bindContent(@NonNull DisplayState displayState, FinishTaskTipBean taskBean) {
        if (barView == null) {
            return;
        }
        ImageView iconView = barView.findViewById(R.id.global_bar_icon);
        TextView titleView = barView.findViewById(R.id.global_bar_title);
        TextView descriptionView = barView.findViewById(R.id.global_bar_description);
        TextView actionView = barView.findViewById(R.id.global_bar_action);
        iconView.setImageResource(displayState.content.iconRes);
        titleView.setText(displayState.content.title);
        descriptionView.setText(displayState.content.description);
        actionView.setText(displayState.content.actionText);

        // The listener captures this displayState and taskBean, so each rebind replaces it with
        // one for the current content.
        actionView.setOnClickListener(unused -> {
            Activity activity = resumedActivity.get();
            // Ignores taps if the display was dismissed or replaced since this listener was bound.
            if (!isActivityAvailable(activity) || currentDisplay != displayState) {
                return;
            }
            reportTaskBarEvent("moyu_taskreward_bar_click",taskBean);
            Intent intent = new Intent();
            intent.setClassName(activity, activity.getPackageName() + MAIN_ACTIVITY_CLASS_SUFFIX);
            // CLEAR_TOP with SINGLE_TOP reuses a running instance of that activity, closing
            // activities above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(EXTRA_WELFARE_TASK_ID, displayState.taskId);
            activity.startActivity(intent);
            dismissImmediately();
        });
    }

    /**
     * The same listener goes on the root and the action button, so a drag that starts on the
     * button still swipes the bar.
     */
    private void bindSwipeDismissGesture(@NonNull View dragRoot) {
        SwipeDismissTouchListener touchListener = new SwipeDismissTouchListener(
                dragRoot,
                SizeUtils.dp2px(BOTTOM_OFFSET_DP),
                ANIMATION_DURATION_MS,
                new SwipeDismissTouchListener.Callback() {
                    @Override
                    public boolean isActive() {
                        // Gestures on a view that has already been replaced or detached are
                        // ignored.
                        return barView == dragRoot;
                    }

                    @Override
                    public void onTouchStart() {
                        // The timer is paused during a drag; onRestore starts a fresh full
                        // 5-second delay.
                        mainHandler.removeCallbacks(autoHideRunnable);
                    }

                    @Override
                    public void onRestore() {
                        restartAutoHideTimer();
                    }

                    @Override
                    public void onDismiss() {
                        dismissImmediately();
                    }
                }
        );
        dragRoot.setOnTouchListener(touchListener);
        dragRoot.findViewById(R.id.global_bar_action).setOnTouchListener(touchListener);
    }

    /**
     * Clears the timer, display and view but not taskStates, so the 15-second window still applies
     * afterwards.
     */
    private void dismissImmediately() {
        mainHandler.removeCallbacks(autoHideRunnable);
        currentDisplay = null;
        detachView();
    }

    private void detachView() {
        if (barView == null) {
            return;
        }
        barView.animate().cancel();
        // The parent may already be gone if the window was torn down; the reference is cleared
        // regardless.
        ViewGroup parent = barView.getParent() instanceof ViewGroup ? (ViewGroup) barView.getParent() : null;
        if (parent != null) {
            parent.removeView(barView);
        }
        barView = null;
    }

    private void restartAutoHideTimer() {
        mainHandler.removeCallbacks(autoHideRunnable);
        mainHandler.postDelayed(autoHideRunnable, AUTO_HIDE_DELAY_MS);
    }

    /**
     * isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
     */
    private boolean isActivityAvailable(@Nullable Activity activity) {
        return activity != null
                && !activity.isFinishing()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed());
    }

    private void runOnMainThread(@NonNull Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        mainHandler.post(runnable);
    }

    /**
     * Colors only the first occurrence; an empty or absent target is a no-op. Example: fullText "a
     * 2/3 b", target "2/3" gives a span from 2 to 5.
     */
    private static void applyHighlight(@NonNull SpannableString spannable,
                                       @NonNull String fullText,
                                       @NonNull String target,
                                       int color) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        int start = fullText.indexOf(target);
        if (start < 0) {
            return;
        }
        spannable.setSpan(
                new ForegroundColorSpan(color),
                start,
                start + target.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    private void reportTaskBarEvent(@NonNull String eventName,@NonNull  FinishTaskTipBean taskBean) {
        // 按任务类型附带任务名后上报
        HashMap<String, Object> properties = new HashMap<>();
        // Type 1 sends the task name as daily_id and type 2 as grow_id; any other type reports the
        // event with no properties.
        if (taskBean.getTaskType()==1){
            properties.put("daily_id",taskBean.getTaskName());
        }else if (taskBean.getTaskType()==2){
            properties.put("grow_id",taskBean.getTaskName());
        }
        // Uses the application context, so reporting does not depend on an activity being
        // available.
        AnalyticsTracker.onEvent(AppContextHolder.getContext(), eventName, properties);
    }

    /**
     * A null bean is ignored; otherwise the bar is built from string resources and routed through
     * show like any other event.
     */
    public void showRewardBar(@Nullable FinishTaskTipBean taskBean) {
        if (taskBean == null){
            return;
        }

        Context context = AppContextHolder.getContext();
        // With totalTimes above 1, the longer format that includes completed/total counts is
        // chosen; with 1 or fewer, only name and gold appear.
        boolean hasCompletedTimesDescription = taskBean.getTotalTimes() > 1;
        String fullDescription = hasCompletedTimesDescription
                ? context.getString(R.string.global_reward_bar_description,
                taskBean.getTaskName(),
                taskBean.getCompleteTimes(),
                taskBean.getTotalTimes(),
                taskBean.getPendingRewardGold())
                : context.getString(R.string.global_reward_bar_description2,
                taskBean.getTaskName(),
                taskBean.getPendingRewardGold());
        SpannableString highlightedDescription = new SpannableString(fullDescription);
        int highlightColor = ContextCompat.getColor(context, R.color.common_FF8744);

        if (hasCompletedTimesDescription) {
            // Example: completeTimes 2 and totalTimes 3 give the target "2/3"; the highlight is
            // applied only if the formatted string contains it exactly.
            String completedTimesHighlight = taskBean.getCompleteTimes() + "/" + taskBean.getTotalTimes();
            applyHighlight(highlightedDescription, fullDescription, completedTimesHighlight, highlightColor);
        }
        // The gold target is the amount followed by the coin-unit string; if the formatted
        // description writes them differently, this highlight is skipped silently.
        applyHighlight(highlightedDescription,
                fullDescription,
                taskBean.getPendingRewardGold() + context.getString(R.string.global_reward_bar_coin_unit),
                highlightColor);
        show(taskBean,
                context.getString(R.string.global_reward_bar_title),
                highlightedDescription,
                R.drawable.big_daily_coin,
                context.getString(R.string.global_reward_bar_action)
        );
    }

}
