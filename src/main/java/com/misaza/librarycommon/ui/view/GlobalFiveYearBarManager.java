/*
 * Shows one image bar at a time near the bottom of the currently resumed activity, taking mark
 * items from a queue. Each state-changing entry point moves onto the main thread, so the queue,
 * the handled-id set, the weak activity reference and the current bar view are only touched there.
 * Lifecycle callbacks supply the resumed activity, and show calls enqueue items.
 * showNextIfPossible attaches the next item, hides the other global bottom bar and arms a
 * five-second auto-hide. A tap opens a URL read from the cache, a swipe or timeout dismisses and
 * moves on, and a pause drops the bar without advancing.
 */
package com.misaza.librarycommon.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.AnalyticsTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import org.json.JSONObject;

import unnamed.CacheStore;
import unnamed.AppContextHolder;

/**
 * 全局五周年印记入口提示条管理器。
 */
public final class GlobalFiveYearBarManager {

    private static final GlobalFiveYearBarManager INSTANCE = new GlobalFiveYearBarManager();

    private static final int IMAGE_WIDTH_RATIO = 359;
    private static final int IMAGE_HEIGHT_RATIO = 88;
    private static final int HORIZONTAL_MARGIN_DP = 8;
    private static final int BOTTOM_MARGIN_DP = 96;
    private static final long ANIMATION_DURATION_MS = 220;
    private static final long DISPLAY_DURATION_MS = 5000;
    private static final String INTERNAL_TOKEN_WEB_ACTIVITY_SUFFIX = ".common.webactivity.InternalTokenWebActivity";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Queue<BarItem> pendingItems = new ArrayDeque<>();
    /**
     * Each mark id is added on first enqueue and never removed, so it is shown at most once while
     * this singleton lives, even after dismissal or a pause.
     */
    private final Set<String> handledMarkIds = new HashSet<>();
    /**
     * Held weakly so the tracked activity is not kept alive. It starts empty, so nothing shows
     * until an activity resumes.
     */
    private WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    private View barView;
    /**
     * Set from the queue until dismissal; while it is non-null, showNextIfPossible attaches
     * nothing.
     */
    private BarItem currentItem;
    /**
     * The timeout path dismisses the bar and advances to the next queued item.
     */
    private final Runnable autoHideRunnable = () -> dismissCurrent(true);

    private GlobalFiveYearBarManager() {
    }

    public static GlobalFiveYearBarManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the tracked activity, then tries to show a queued item in it right away.
     */
    public void onActivityResumed(@NonNull Activity activity) {
        runOnMainThread(() -> {
            resumedActivity = new WeakReference<>(activity);
            showNextIfPossible();
        });
    }

    public void onActivityPaused(@NonNull Activity activity) {
        runOnMainThread(() -> {
            // A pause from any activity other than the tracked one is ignored, so it leaves the
            // current bar alone.
            if (resumedActivity.get() != activity) {
                return;
            }
            resumedActivity.clear();
            // The current item is dropped, not requeued, and its id stays handled, so it will not
            // reappear on the next resume.
            dismissCurrent(false);
        });
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        // Destroy runs the same check, and dismissing when nothing is shown does nothing.
        onActivityPaused(activity);
    }

    boolean isShowing() {
        return currentItem != null && barView != null;
    }

    /**
     * 数字标记：
     * 1、摸鱼上瘾，对应一印
     * 2、每日摸鱼，对应二印
     * 3、逛够就走，对应三印
     * 4、三连好运，对应四印
     * 5、寻找五周年，对应五印
     */
    public void show(int markId) {
        // Numbers 1 to 5 use the keys "1" to "5" with their own drawable and name; any other
        // number is ignored. A later string call with the same key counts as the same mark and is
        // rejected.
        switch (markId) {
            case 1:
                show(String.valueOf(markId), R.drawable.bg_imprint_1, "摸鱼上瘾");
                break;
            case 2:
                show(String.valueOf(markId), R.drawable.bg_imprint_2, "每日摸鱼");
                break;
            case 3:
                show(String.valueOf(markId), R.drawable.bg_imprint_3, "逛够就走");
                break;
            case 4:
                show(String.valueOf(markId), R.drawable.bg_imprint_4, "三连好运");
                break;
            case 5:
                show(String.valueOf(markId), R.drawable.bg_imprint_5, "寻找五周年");
                break;
            default:
        }
    }

    /**
     * 字符串标记，展示名称与标记相同。
     */
    public void show(@NonNull String markId, @DrawableRes int imageRes) {
        // The mark id also becomes the name sent as imprint_id in analytics.
        show(markId, imageRes, markId);
    }

    private void show(@NonNull String markId,
                      @DrawableRes int imageRes,
                      @NonNull String name) {
        // The item is built on the caller's thread, but it is queued only on the main thread.
        runOnMainThread(() -> enqueue(new BarItem(markId, imageRes, name)));
    }

    public void hide() {
        runOnMainThread(() -> dismissCurrent(true));
    }

    private void enqueue(@NonNull BarItem item) {
        // Empty ids are rejected. Set.add returns false on a repeat, so a duplicate never reaches
        // the queue.
        if (item.markId.isEmpty() || !handledMarkIds.add(item.markId)) {
            return;
        }
        pendingItems.offer(item);
        showNextIfPossible();
    }

    private void showNextIfPossible() {
        Activity activity = resumedActivity.get();
        // Returns while a bar is on screen or no usable activity exists. Items wait in the queue
        // until a resume or a dismissal calls back here.
        if (currentItem != null || !isActivityAvailable(activity)) {
            return;
        }
        currentItem = pendingItems.poll();
        if (currentItem == null) {
            return;
        }
        // Hides the other global bottom bar before this one is attached.
        GlobalBottomBarManager.getInstance().hide();
        attachBar(activity, currentItem);
        // The auto-hide is armed only after attaching, and dismissCurrent removes it again.
        mainHandler.postDelayed(autoHideRunnable, DISPLAY_DURATION_MS);
    }

    private void attachBar(@NonNull Activity activity, @NonNull BarItem item) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Inflated without attaching so the params below apply on addView. The cast that follows
        // requires the layout root to be an ImageView.
        barView = LayoutInflater.from(activity).inflate(R.layout.layout_global_five_year_bar, decorView, false);
        ImageView barImageView = (ImageView) barView;
        barImageView.setImageResource(item.imageRes);
        bindSwipeDismissGesture(barView);
        barView.setOnClickListener(v -> openWebPage(activity, item));

        int horizontalMargin = SizeUtils.dp2px(HORIZONTAL_MARGIN_DP);
        // Falls back to the screen width when the decor view has not been measured yet and reports
        // width 0.
        int width = decorView.getWidth() > 0 ? decorView.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int barWidth = width - horizontalMargin * 2;
        // Keeps the 359:88 image ratio. Example: 1080 px wide with 8 dp = 24 px at density 3 gives
        // barWidth 1032 and height round(1032 × 88 / 359) = round(252.97) = 253 px.
        int barHeight = Math.round(barWidth * IMAGE_HEIGHT_RATIO / (float) IMAGE_WIDTH_RATIO);
        // MATCH_PARENT minus the side margins equals barWidth, so the drawn width matches the
        // height calculation.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                barHeight,
                Gravity.BOTTOM
        );
        params.setMargins(horizontalMargin, 0, horizontalMargin, SizeUtils.dp2px(BOTTOM_MARGIN_DP));
        decorView.addView(barView, params);
        // Exposure is reported once for each attach.
        reportBarEvent("moyu_5th_bar_exposure", item);

        // Starts 96 dp lower and transparent, then slides up to its margin position and fades in
        // over 220 ms.
        barView.setTranslationY(SizeUtils.dp2px(BOTTOM_MARGIN_DP));
        barView.setAlpha(0f);
        barView.animate()
                .translationY(0)
                .alpha(1f)
                .setDuration(ANIMATION_DURATION_MS)
                .start();
    }

    private void bindSwipeDismissGesture(@NonNull View view) {
        view.setOnTouchListener(new SwipeDismissTouchListener(view, SizeUtils.dp2px(BOTTOM_MARGIN_DP), ANIMATION_DURATION_MS,
                new SwipeDismissTouchListener.Callback() {
                    @Override
                    public boolean isActive() {
                        // Reports inactive once this view is no longer the current bar, so
                        // callbacks from an old bar do nothing.
                        return barView == view;
                    }

                    @Override
                    public void onTouchStart() {
                        // Touching the bar stops the timeout so it cannot disappear during a
                        // gesture.
                        mainHandler.removeCallbacks(autoHideRunnable);
                    }

                    @Override
                    public void onRestore() {
                        // Restarts a full 5000 ms countdown rather than resuming the time that was
                        // left.
                        mainHandler.postDelayed(autoHideRunnable, DISPLAY_DURATION_MS);
                    }

                    @Override
                    public void onDismiss() {
                        dismissCurrent(true);
                    }
                }));
    }

    private void dismissCurrent(boolean showNext) {
        // Removes the timer first so a pending timeout cannot later dismiss the next item.
        mainHandler.removeCallbacks(autoHideRunnable);
        // Cleared before showNextIfPossible, which refuses to run while an item is set.
        currentItem = null;
        detachView();
        if (showNext) {
            showNextIfPossible();
        }
    }

    private void detachView() {
        if (barView == null) {
            return;
        }
        // Cancels any running entry animation before the view leaves its parent.
        barView.animate().cancel();
        ViewGroup parent = (ViewGroup) barView.getParent();
        if (parent != null) {
            parent.removeView(barView);
        }
        barView = null;
    }

    private void openWebPage(@NonNull Activity activity, @NonNull BarItem item) {
        if (!isActivityAvailable(activity)) {
            return;
        }
        try {
            // The cached JSON must hold a "url" key; org.json getString throws without it, and the
            // catch then leaves the bar as it is. An empty cache also returns without dismissing.
            String jsonStr = CacheStore.getInstance().getString("find_5_entrance");
            if (!ObjectUtils.isNotEmpty(jsonStr)) {
                return;
            }
            String url = new JSONObject(jsonStr).getString("url");
            if (TextUtils.isEmpty(url)) {
                // An empty url dismisses the bar and advances to the next queued item.
                dismissCurrent(true);
                return;
            }
            reportBarEvent("moyu_5th_bar_light_click", item);
            // Records in the cache that this entrance was opened.
            CacheStore.getInstance().putInt("entrance_find_5_already", 1);
            Intent intent = new Intent();
            // The explicit target is the app's own package name plus the fixed class suffix.
            intent.setClassName(activity, activity.getPackageName() + INTERNAL_TOKEN_WEB_ACTIVITY_SUFFIX);
            intent.putExtra("url", url);
            activity.startActivity(intent);
            // Dismisses without advancing; the next item waits until an activity resumes.
            dismissCurrent(false);
        } catch (Exception ignored) {
        }
    }

    private boolean isActivityAvailable(Activity activity) {
        // isDestroyed exists only from API 17 on, so older versions check isFinishing alone.
        return activity != null
                && !activity.isFinishing()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed());
    }

    private void reportBarEvent(@NonNull String eventName, @NonNull BarItem item) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the item's name, not its markId; for numbered marks the two differ.
        params.put("imprint_id", item.name);
        AnalyticsTracker.onEvent(AppContextHolder.getContext(), eventName, params);
    }

    private void runOnMainThread(@NonNull Runnable runnable) {
        // Runs inline on the main thread, so callers there see the state updated on return; other
        // threads post instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        mainHandler.post(runnable);
    }

    /**
     * Queue entry holding the dedupe key, the drawable to show and the name used for analytics.
     */
    private static final class BarItem {
        final String markId;
        final int imageRes;
        final String name;

        BarItem(@NonNull String markId, @DrawableRes int imageRes, @NonNull String name) {
            this.markId = markId;
            this.imageRes = imageRes;
            this.name = name;
        }
    }
}
