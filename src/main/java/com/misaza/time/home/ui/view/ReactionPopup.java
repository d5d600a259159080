/*
 * A reaction picker: a horizontal strip of at most six slots in a PopupWindow above an anchor
 * view, which the user presses, drags across with haptic ticks, and releases to choose a slot.
 * Entry points show it at once or after a 260 ms long-press timer held by LongPressTrigger. Once
 * shown, a ReactionDragTracker owns the gesture, highlighting the slot under the finger, resizing
 * and moving the window, then dismissing it and reporting the choice. Static weak references to
 * the current trigger and tracker let touches the anchor forwards through dispatchTouch or
 * handleLongPressTouch reach them. Helpers also look up slots and animation URLs in the cached
 * lists.
 */
package com.misaza.time.home.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CombinedVibration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.ReactionListBean;
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.ui.adapter.LikeReactionAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;

/**
 * Every member is static and one popup is tracked at a time through activeDragTracker; showPopup
 * dismisses any earlier popup before it builds a new one.
 */
public class ReactionPopup {

    /**
     * Called at most once per popup, after the window is dismissed, with the slot under the finger
     * at release.
     */
    public interface SelectionCallback {
        void onSelect(@NonNull SlotListBean slot);
    }

    /**
     * Checked when the long-press timer fires; returning false cancels the trigger and shows
     * nothing.
     */
    public interface ShowGuard {
        boolean canShow();
    }

    private static final int DEFAULT_PADDING_DP = 8;
    private static final int ITEM_WIDTH_DP = 48;
    /**
     * Added to the padding when a slot is selected, while every other slot counts as 44 dp. With
     * six slots the strip is 36 + 6 × 48 = 324 dp unselected and 36 + 72 + 5 × 44 = 328 dp
     * selected.
     */
    private static final int SELECTED_EXTRA_DP = 72;
    private static final int SELECTED_ITEM_WIDTH_DP = 44;
    private static final int ITEM_PADDING_DP = 4;
    private static final int EDGE_MARGIN_DP = 12;
    private static final int GAP_DP = 4;
    /**
     * Caps how many slots limitSlotList keeps. MAX_VISIBLE_ITEMS caps the count used for the
     * width, so the two must agree or the width stops matching the list.
     */
    private static final int DEFAULT_VISIBLE_ITEMS = 6;
    private static final int MAX_VISIBLE_ITEMS = 6;
    /**
     * With fewer slots than this no popup is shown; it is also the smallest count
     * computePopupWidth sizes for.
     */
    private static final int MIN_ITEM_COUNT = 2;
    private static final int HAPTIC_FEEDBACK_CONSTANT = HapticFeedbackConstants.CONTEXT_CLICK;
    /**
     * Shortest gap between two drag ticks, so a fast swipe over several slots does not buzz on
     * every move event.
     */
    private static final long HAPTIC_MIN_INTERVAL_MS = 40;
    private static final long LONG_PRESS_DELAY_MS = 260;
    private static final long TAP_HAPTIC_MS = 35;
    private static final long DRAG_HAPTIC_MS = 35;

    /**
     * The long-press timer and the delayed second vibration are both posted here, so they run on
     * the UI thread with the views.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * These are weak, so the static fields alone do not keep a tracker and its views reachable.
     * While a popup is shown, its dismiss and touch listeners hold the tracker.
     */
    private static WeakReference<ReactionDragTracker> activeDragTracker;
    /**
     * A pending trigger stays reachable through MAIN_HANDLER's queue until it runs or cancel
     * removes it.
     */
    private static WeakReference<LongPressTrigger> activeLongPressTrigger;

    /**
     * Right-aligned popup built from the cached slot list.
     */
    public static void show(@NonNull View anchor, SelectionCallback selectionCallback) {
        showFromCache(anchor, selectionCallback, false);
    }

    /**
     * Reads the cached slot list. When it is missing or has fewer than two entries, an empty
     * string is written under Constants.LOCAL_REACTION_VERSION and nothing is shown.
     */
    public static void showFromCache(@NonNull View anchor, SelectionCallback selectionCallback, boolean centerHorizontal) {
        List<SlotListBean> slotList = UserCenter.getInstance().getCachedSlotList();
        if (slotList == null || slotList.size() < MIN_ITEM_COUNT) {
            CacheStore.getInstance().putString(Constants.LOCAL_REACTION_VERSION, "");
            return;
        }
        showPopup(anchor, slotList, selectionCallback, centerHorizontal);
    }

    public static void showWithSlots(@NonNull View anchor, @NonNull List<SlotListBean> slots, SelectionCallback selectionCallback) {
        showPopup(anchor, slots, selectionCallback, false);
    }

    /**
     * Builds the window, list and tracker, measures and places the window, then gives a tick and
     * plays the entry animation. The anchor's ancestors are barred from intercepting, so the
     * finger that opened the popup keeps flowing into the tracker.
     */
    public static void showPopup(@NonNull View anchor, @NonNull List<SlotListBean> slots, SelectionCallback selectionCallback, boolean centerHorizontal) {
        // Null entries are dropped and the list is cut to six, so the count is checked again here:
        // a list of three with two nulls shows nothing.
        List<SlotListBean> slotList = limitSlotList(slots);
        if (slotList.size() < MIN_ITEM_COUNT) {
            return;
        }
        // The previous popup is dismissed first, so its dismiss listener releases it before
        // activeDragTracker is pointed at the new tracker.
        dismissPopup();

        anchor.setHapticFeedbackEnabled(true);

        final PopupWindow popupWindow = new PopupWindow(anchor.getContext());
        FrameLayout frameLayout = new FrameLayout(anchor.getContext());
        View popView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.pop_like_reaction_layout, frameLayout, false);
        ConstraintLayout clParent = popView.findViewById(R.id.cl_parent);
        RecyclerView recyclerView = popView.findViewById(R.id.recyclerView);
        popView.setHapticFeedbackEnabled(true);
        recyclerView.setHapticFeedbackEnabled(true);

        popupWindow.setContentView(popView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // With clipping off, the window is placed at the computed coordinates even if part of it
        // falls outside the screen.
        popupWindow.setClippingEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(anchor.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        // With no item animator, selection changes redraw without change animations.
        recyclerView.setItemAnimator(null);

        final LikeReactionAdapter adapter = new LikeReactionAdapter(anchor.getContext());
        adapter.setReactions(slotList);
        recyclerView.setAdapter(adapter);

        // -1 means no slot is selected, so six slots give 324 dp. The value is in dp and is turned
        // into pixels for the list's width.
        int popupWidth = computePopupWidth(slotList.size(), -1);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.width = CommonUtils.dipToPx(popupWidth);
        recyclerView.setLayoutParams(params);

        // The tracker is stored in the static weak reference so that touches forwarded from the
        // anchor find it.
        final ReactionDragTracker dragTracker = new ReactionDragTracker(anchor, popView, recyclerView, adapter, popupWindow, selectionCallback, centerHorizontal);
        activeDragTracker = new WeakReference<>(dragTracker);
        // Every way the window closes (a selection, ACTION_CANCEL, dismissPopup) ends here:
        // visible animations stop and the tracker is released, which lifts the ancestors'
        // intercept block and clears the static reference.
        popupWindow.setOnDismissListener(() -> {
            adapter.stopVisibleAnimations(recyclerView);
            dragTracker.release();
        });

        // While the window shows, every gesture on the list is intercepted and fed to the tracker,
        // so the list never scrolls under the finger.
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return dragTracker.isShowing();
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                dragTracker.onTouch(e);
            }
        });

        // Covers touches on the popup outside the list, such as its padding. performClick runs on
        // a handled ACTION_UP, as Android expects of touch listeners.
        popView.setOnTouchListener((v, event) -> {
            boolean handled = dragTracker.onTouch(event);
            if (handled && event.getActionMasked() == MotionEvent.ACTION_UP) {
                v.performClick();
            }
            return handled;
        });

        // The window is WRAP_CONTENT, so the content is measured here to learn its size before the
        // position is computed.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupContentWidth = popView.getMeasuredWidth();
        int popupContentHeight = popView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenWidth = anchor.getContext().getResources().getDisplayMetrics().widthPixels;
        int edgeMargin = CommonUtils.dipToPx(EDGE_MARGIN_DP);
        applyBackground(clParent);

        // Centered, or right edge inset by the margin. With a 1080 px screen, 900 px of content
        // and a 36 px margin, this gives 90 when centered and 144 when right-aligned.
        int popupX = centerHorizontal
                ? (screenWidth - popupContentWidth) / 2
                : screenWidth - popupContentWidth - edgeMargin;
        // The popup sits above the anchor with a gap and is clamped to the top margin. With the
        // anchor at y 200, content 180 px high and a 12 px gap, 8 becomes 36.
        int popupY = Math.max(edgeMargin, location[1] - popupContentHeight - CommonUtils.dipToPx(GAP_DP));
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY);
        popView.setFocusableInTouchMode(true);
        popView.requestFocus();
        setParentsDisallowIntercept(anchor, true);
        hapticAndFeedback(recyclerView, null, TAP_HAPTIC_MS, HAPTIC_FEEDBACK_CONSTANT);
        animateIn(popupWindow);
    }

    /**
     * Grows from 82% scale and half opacity to full size over 120 ms, scaling about the content
     * view's default pivot.
     */
    private static void animateIn(PopupWindow popupWindow) {
        View contentView = popupWindow.getContentView();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentView, "scaleX", 0.82f, 1f).setDuration(120);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentView, "scaleY", 0.82f, 1f).setDuration(120);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentView, "alpha", 0.5f, 1f).setDuration(120);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.start();
    }

    /**
     * Recomputes the list width for the selected slot, measures again, and moves and resizes the
     * window with the same placement rules as showPopup. A right-aligned popup therefore grows to
     * the left. With two slots, 116 dp becomes 136 dp when one is selected.
     */
    private static void updatePopupPosition(@NonNull View popView, @NonNull RecyclerView recyclerView,
                                            @NonNull PopupWindow popupWindow, @NonNull View anchor,
                                            int selectedPosition, boolean centerHorizontal) {
        int popupWidth = computePopupWidth(recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount(), selectedPosition);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.width = CommonUtils.dipToPx(popupWidth);
        recyclerView.setLayoutParams(params);

        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The layout params and measurement change even when the window is gone; only the window
        // update needs it showing.
        if (!popupWindow.isShowing()) {
            return;
        }

        int popupContentWidth = popView.getMeasuredWidth();
        int popupContentHeight = popView.getMeasuredHeight();
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int screenWidth = anchor.getContext().getResources().getDisplayMetrics().widthPixels;
        int edgeMargin = CommonUtils.dipToPx(EDGE_MARGIN_DP);
        int targetX = centerHorizontal
                ? (screenWidth - popupContentWidth) / 2
                : screenWidth - popupContentWidth - edgeMargin;
        int targetY = Math.max(edgeMargin, anchorLocation[1] - popupContentHeight - CommonUtils.dipToPx(GAP_DP));

        popupWindow.update(targetX, targetY, popupContentWidth, popupContentHeight);
    }

    private static void applyBackground(@NonNull ConstraintLayout clParent) {
        clParent.setBackgroundResource(R.drawable.home_pop_dialog);
    }

    /**
     * Starts from the popup centered on the anchor and names the edge it would cross. With anchorX
     * 40, anchor 100 wide, popup 300 wide and margin 36, x is -60, giving "left".
     */
    @NonNull
    private static String computePopupAlignment(int anchorX, int anchorWidth, int popupWidth, int screenWidth, int edgeMargin) {
        int popupX = anchorX + (anchorWidth - popupWidth) / 2;
        if (popupX <= edgeMargin) {
            return "left";
        }
        if (popupX + popupWidth >= screenWidth - edgeMargin) {
            return "right";
        }
        return "center";
    }

    /**
     * Each alignment moves x by its own offset, and the result is clamped to [edgeMargin,
     * screenWidth - popupWidth - edgeMargin]. If the popup is wider than the screen minus both
     * margins, Math.max wins and x equals the margin.
     */
    private static int computePopupX(int anchorX, int anchorWidth, int popupWidth, int screenWidth, int edgeMargin, @NonNull String alignment) {
        int x;
        switch (alignment) {
            case "left":
                x = anchorX - anchorWidth + CommonUtils.dipToPx(28);
                break;
            case "right":
                x = anchorX + anchorWidth - popupWidth + CommonUtils.dipToPx(18);
                break;
            default:
                x = anchorX + (anchorWidth - popupWidth) / 2;
                break;
        }
        return Math.max(edgeMargin, Math.min(x, screenWidth - popupWidth - edgeMargin));
    }

    // Width in dp: the selected item grows, the others shrink.
    private static int computePopupWidth(int itemCount, int selectedPosition) {
        // The count is held between 2 and 6: one slot sizes as two, ten slots size as six.
        int visibleCount = Math.max(MIN_ITEM_COUNT, Math.min(itemCount, MAX_VISIBLE_ITEMS));
        int padding = DEFAULT_PADDING_DP * 2 + Math.max(0, visibleCount - 1) * ITEM_PADDING_DP;
        int itemWidth;
        // A position past the sized count is treated as no selection, so the width falls back to
        // the unselected formula.
        if (selectedPosition == -1 || selectedPosition >= visibleCount) {
            itemWidth = visibleCount * ITEM_WIDTH_DP;
        } else {
            padding += SELECTED_EXTRA_DP;
            itemWidth = Math.max(0, visibleCount - 1) * SELECTED_ITEM_WIDTH_DP;
        }
        return padding + itemWidth;
    }

    /**
     * Always returns a new, non-null list holding the first six non-null slots in order, never the
     * caller's list.
     */
    private static List<SlotListBean> limitSlotList(List<SlotListBean> slots) {
        List<SlotListBean> slotList = new ArrayList<>();
        if (slots == null) {
            return slotList;
        }
        for (SlotListBean slot : slots) {
            if (slot == null) {
                continue;
            }
            slotList.add(slot);
            if (slotList.size() == DEFAULT_VISIBLE_ITEMS) {
                break;
            }
        }
        return slotList;
    }

    /**
     * Returns early if the window is already gone, so a late ACTION_UP cannot report twice. The
     * window is dismissed even when nothing is chosen; the callback runs only for a real position
     * whose slot is non-null.
     */
    private static void handleSelection(LikeReactionAdapter adapter, int selectedPosition, PopupWindow popupWindow, SelectionCallback selectionCallback) {
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
        if (selectionCallback == null || selectedPosition == -1) {
            return;
        }
        SlotListBean selectedSlot = adapter.getReaction(selectedPosition);
        if (selectedSlot != null) {
            selectionCallback.onSelect(selectedSlot);
        }
    }

    /**
     * Returns false for the slot that last ticked, or within 40 ms of the last tick, and true once
     * a tick was tried. The caller records position and time only on true, so a new slot skipped
     * for timing still ticks on a later move after the gap.
     */
    private static boolean performItemHaptic(@NonNull View itemView, @NonNull RecyclerView recyclerView, int position, int lastHapticPosition, long lastHapticAt) {
        if (lastHapticPosition == position) {
            return false;
        }
        if (SystemClock.uptimeMillis() - lastHapticAt < HAPTIC_MIN_INTERVAL_MS) {
            return false;
        }
        // If the item view's feedback fails, the list tries it. The method returns true either
        // way, because the vibrator already ran inside hapticAndFeedback.
        if (hapticAndFeedback(itemView, null, DRAG_HAPTIC_MS, HAPTIC_FEEDBACK_CONSTANT)) {
            return true;
        }
        performHapticFeedback(recyclerView, null, HAPTIC_FEEDBACK_CONSTANT);
        return true;
    }

    // Ignores both the view and the global haptic settings.
    private static boolean performHapticFeedback(@NonNull View primaryView, View fallbackView, int feedbackConstant) {
        primaryView.setHapticFeedbackEnabled(true);
        if (primaryView.performHapticFeedback(feedbackConstant, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)) {
            return true;
        }
        // The fallback view is tried only when the primary view reports failure.
        if (fallbackView == null) {
            return false;
        }
        fallbackView.setHapticFeedbackEnabled(true);
        return fallbackView.performHapticFeedback(feedbackConstant, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
    }

    /**
     * Runs a vibrator pulse and a view haptic. The result reflects only the view haptic.
     */
    private static boolean hapticAndFeedback(@NonNull View primaryView, View fallbackView, long durationMs, int feedbackConstant) {
        vibrateEffect(primaryView, durationMs, false);
        return performHapticFeedback(primaryView, fallbackView, feedbackConstant);
    }

    /**
     * On API 31+ the default vibrator of VibratorManager plays the effect with touch usage
     * attributes; on older versions the Vibrator service is used. On API 29+ a one-shot follows 20
     * ms later through vibrateShortly, and below 29 there is just the single pulse. Every
     * exception is swallowed, so a vibrator failure never breaks touch handling.
     */
    private static void vibrateEffect(View sourceView, long durationMs, boolean haptic) {
        if (sourceView == null) {
            return;
        }
        Context context = sourceView.getContext();
        try {
            VibrationEffect effect = createVibrationEffect(durationMs, haptic);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vibratorManager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                if (vibratorManager == null) {
                    return;
                }
                Vibrator vibrator = vibratorManager.getDefaultVibrator();
                if (vibrator == null || !vibrator.hasVibrator()) {
                    return;
                }
                VibrationAttributes attributes = new VibrationAttributes.Builder()
                        .setUsage(VibrationAttributes.USAGE_TOUCH)
                        .build();
                vibratorManager.vibrate(CombinedVibration.createParallel(effect), attributes);
                MAIN_HANDLER.postDelayed(() -> vibrateShortly(context, durationMs, haptic), 20);
                return;
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator == null || !vibrator.hasVibrator()) {
                return;
            }
            vibrator.vibrate(effect);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MAIN_HANDLER.postDelayed(() -> vibrateShortly(context, durationMs, haptic), 20);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * On API 29+ a predefined click is used, or a heavy click when haptic is true. Older versions
     * get a one-shot of durationMs at amplitude 180, or the maximum 255 for haptic.
     */
    private static VibrationEffect createVibrationEffect(long durationMs, boolean haptic) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return VibrationEffect.createPredefined(haptic
                    ? VibrationEffect.EFFECT_HEAVY_CLICK
                    : VibrationEffect.EFFECT_CLICK);
        }
        return VibrationEffect.createOneShot(durationMs, haptic ? 255 : 180);
    }

    /**
     * Looks up the vibrator again, since it runs later from the handler, and plays a one-shot at
     * the same amplitude rule on every API level.
     */
    private static void vibrateShortly(Context context, long durationMs, boolean haptic) {
        try {
            Vibrator vibrator;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager manager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                if (manager == null) {
                    return;
                }
                vibrator = manager.getDefaultVibrator();
            } else {
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            }
            if (vibrator == null || !vibrator.hasVibrator()) {
                return;
            }
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, haptic ? 255 : 180));
        } catch (Exception ignored) {
        }
    }

    /**
     * Calls every ancestor up to the root with the same flag. true keeps scrolling parents from
     * stealing the gesture; false gives it back.
     */
    private static void setParentsDisallowIntercept(@NonNull View anchor, boolean disallow) {
        ViewParent parent = anchor.getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
            parent = parent.getParent();
        }
    }

    /**
     * A showing window is dismissed, and its listener releases the tracker. One already gone is
     * released directly, so a stale reference and the intercept block do not linger.
     */
    private static void dismissPopup() {
        ReactionDragTracker dragTracker = getActiveDragTracker();
        if (dragTracker != null) {
            dragTracker.dismissOrRelease();
        }
    }

    /**
     * The timer is removed and the reference cleared, even when the weak reference was already
     * empty.
     */
    private static void dismissLongPressTrigger() {
        LongPressTrigger trigger = getActiveLongPressTrigger();
        if (trigger != null) {
            trigger.cancel();
        }
        activeLongPressTrigger = null;
    }

    /** The tracker of the popup on screen, or null while no popup is shown. */
    public static Object getActiveInstance() {
        return getActiveDragTracker();
    }

    private static ReactionDragTracker getActiveDragTracker() {
        return activeDragTracker == null ? null : activeDragTracker.get();
    }

    private static LongPressTrigger getActiveLongPressTrigger() {
        return activeLongPressTrigger == null ? null : activeLongPressTrigger.get();
    }

    /**
     * Forwards only when the current tracker was opened from this anchor; touches on any other
     * view return false.
     */
    private static boolean dispatchToActiveTracker(@NonNull View anchor, @NonNull MotionEvent event) {
        ReactionDragTracker dragTracker = getActiveDragTracker();
        if (dragTracker != null && dragTracker.isAnchor(anchor)) {
            return dragTracker.handleTouchIfShowing(event);
        }
        return false;
    }

    /**
     * Searches the cached reaction list in order and returns the first matching id's URL, or null
     * when nothing matches. An empty or missing cache also writes an empty string under the
     * version key.
     */
    public static String getAniUrlById(int reactionId) {
        List<ReactionListBean> list = UserCenter.getInstance().getCachedReactionList();
        if (list == null || list.isEmpty()) {
            CacheStore.getInstance().putString(Constants.LOCAL_REACTION_VERSION, "");
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            if (reactionId == list.get(i).getId()) {
                return list.get(i).getAniUrl();
            }
        }
        return null;
    }

    public static String getLastAniUrl() {
        SlotListBean lastSlot = getLastSlot();
        if (lastSlot == null) {
            CacheStore.getInstance().putString(Constants.LOCAL_REACTION_VERSION, "");
            return null;
        }
        return lastSlot.getAniUrl();
    }

    /**
     * Returns the last cached slot, which may itself be null if the list holds a null entry.
     */
    public static SlotListBean getLastSlot() {
        List<SlotListBean> slotList = UserCenter.getInstance().getCachedSlotList();
        if (slotList == null || slotList.isEmpty()) {
            CacheStore.getInstance().putString(Constants.LOCAL_REACTION_VERSION, "");
            return null;
        }
        return slotList.get(slotList.size() - 1);
    }

    /**
     * Tries three steps in order: a cached slot with this reaction id, then a new bean from the id
     * if the cached reaction list has it, then the last cached slot. So a non-empty slot cache
     * never yields null here.
     */
    public static SlotListBean findSlotByReactionId(int reactionId) {
        List<SlotListBean> slotList = UserCenter.getInstance().getCachedSlotList();
        if (slotList == null || slotList.isEmpty()) {
            CacheStore.getInstance().putString(Constants.LOCAL_REACTION_VERSION, "");
            return null;
        }
        for (int i = 0; i < slotList.size(); i++) {
            if (slotList.get(i).getReactionId() == reactionId) {
                return slotList.get(i);
            }
        }
        List<ReactionListBean> reactionList = UserCenter.getInstance().getCachedReactionList();
        for (int i = 0; reactionList != null && i < reactionList.size(); i++) {
            if (reactionList.get(i).getId() == reactionId) {
                return new SlotListBean(reactionId);
            }
        }
        return slotList.get(slotList.size() - 1);
    }

    /**
     * Touches go to the tracker when this anchor's popup is up. Otherwise ancestors are barred
     * from intercepting on ACTION_DOWN and freed on ACTION_UP or ACTION_CANCEL, and false is
     * returned so the anchor keeps its own handling.
     */
    public static boolean dispatchTouch(@NonNull View anchor, @NonNull MotionEvent event) {
        ReactionDragTracker activeTracker = getActiveDragTracker();
        if (activeTracker != null && activeTracker.isAnchor(anchor)) {
            return activeTracker.handleTouchIfShowing(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            setParentsDisallowIntercept(anchor, true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setParentsDisallowIntercept(anchor, false);
        }
        return false;
    }

    public static boolean dispatchLongPressTouch(@NonNull View anchor, @NonNull MotionEvent event, ShowGuard guard, SelectionCallback selectionCallback) {
        return handleLongPressTouch(anchor, event, guard, selectionCallback, false);
    }

    /**
     * Once this anchor's popup shows, every event goes to its tracker. Before that, ACTION_DOWN
     * starts a new timer, moves may cancel it, and ACTION_UP or ACTION_CANCEL either cancels the
     * timer or hands over to the tracker.
     */
    public static boolean handleLongPressTouch(@NonNull View anchor, @NonNull MotionEvent event, ShowGuard guard,
                                               SelectionCallback selectionCallback, boolean centerHorizontal) {
        ReactionDragTracker activeTracker = getActiveDragTracker();
        if (activeTracker != null && activeTracker.isAnchor(anchor)) {
            return activeTracker.handleTouchIfShowing(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Any earlier trigger is dropped first, so two timers never race.
            dismissLongPressTrigger();
            setParentsDisallowIntercept(anchor, true);
            LongPressTrigger trigger = new LongPressTrigger(anchor, event, guard, selectionCallback, centerHorizontal);
            activeLongPressTrigger = new WeakReference<>(trigger);
            trigger.schedule();
            // Returns false so the anchor still receives the press as usual until the timer fires.
            return false;
        }

        LongPressTrigger trigger = getActiveLongPressTrigger();
        if (trigger != null && trigger.isAnchor(anchor)) {
            if (action == MotionEvent.ACTION_MOVE) {
                trigger.cancelIfMoved(event);
                // After the timer fired but the cache had too few slots, triggered is true with no
                // tracker, so moves are consumed here.
                return trigger.isTriggered();
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Released before the timer fired: an ordinary tap, so the timer is dropped and
                // ancestors may intercept again.
                if (!trigger.isTriggered()) {
                    trigger.cancel();
                    activeLongPressTrigger = null;
                    setParentsDisallowIntercept(anchor, false);
                    return false;
                }
                // Released after the timer fired. The event goes to this anchor's tracker if one
                // exists, or is consumed.
                dismissLongPressTrigger();
                ReactionDragTracker dragTracker = getActiveDragTracker();
                if (dragTracker != null && dragTracker.isAnchor(anchor)) {
                    return dragTracker.handleTouchIfShowing(event);
                }
                return true;
            }
        }

        // Events for an anchor with no trigger only give ancestors their intercept rights back at
        // the end of the gesture.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setParentsDisallowIntercept(anchor, false);
        }
        return false;
    }

    /**
     * Runnable posted once per ACTION_DOWN. The triggered and cancelled flags only ever turn true,
     * so one trigger shows at most one popup.
     */
    private static final class LongPressTrigger implements Runnable {
        @NonNull
        private final View anchor;
        private final ShowGuard guard;
        private final SelectionCallback selectionCallback;
        private final boolean centerHorizontal;
        private final int touchSlop;
        private final float downRawX;
        private final float downRawY;
        private boolean triggered;
        private boolean cancelled;

        private LongPressTrigger(@NonNull View anchor, @NonNull MotionEvent event, ShowGuard guard,
                                 SelectionCallback selectionCallback, boolean centerHorizontal) {
            this.anchor = anchor;
            this.guard = guard;
            this.selectionCallback = selectionCallback;
            this.centerHorizontal = centerHorizontal;
            // The timer is cancelled only after twice this slop: with a 24 px slop, a finger that
            // drifts 48 px still opens the popup.
            this.touchSlop = ViewConfiguration.get(anchor.getContext()).getScaledTouchSlop();
            this.downRawX = event.getRawX();
            this.downRawY = event.getRawY();
        }

        private void cancel() {
            cancelled = true;
            // Removing it from the queue keeps a pending run from firing; the flag also covers a
            // run already under way.
            MAIN_HANDLER.removeCallbacks(this);
        }

        private boolean isTriggered() {
            return triggered;
        }

        private boolean isAnchor(@NonNull View target) {
            return anchor == target;
        }

        private void cancelIfMoved(@NonNull MotionEvent event) {
            if (triggered || cancelled) {
                return;
            }
            float dx = Math.abs(event.getRawX() - downRawX);
            float dy = Math.abs(event.getRawY() - downRawY);
            if (dx > touchSlop * 2 || dy > touchSlop * 2) {
                cancel();
                // Once cancelled, ancestors may intercept again, so a scrolling list can take over
                // the gesture.
                setParentsDisallowIntercept(anchor, false);
            }
        }

        private void schedule() {
            MAIN_HANDLER.postDelayed(this, LONG_PRESS_DELAY_MS);
        }

        @Override
        public void run() {
            // A detached anchor gets no popup, since the window needs the anchor's window token.
            if (cancelled || triggered || !anchor.isAttachedToWindow()) {
                return;
            }
            if (guard != null && !guard.canShow()) {
                cancel();
                setParentsDisallowIntercept(anchor, false);
                return;
            }
            // Stops the anchor's own long-press and pressed state from firing or showing alongside
            // the popup.
            anchor.cancelLongPress();
            anchor.setPressed(false);
            // Set before the popup opens, so handleLongPressTouch hands later events over even if
            // no popup appears.
            triggered = true;
            showFromCache(anchor, selectionCallback, centerHorizontal);
        }
    }

    /**
     * Holds the per-popup gesture state. The first gesture, which began on the anchor before the
     * popup existed, follows the finger at once. After a release in place the popup stays open and
     * later taps choose a slot.
     */
    private static final class ReactionDragTracker {
        @NonNull
        private final View anchor;
        @NonNull
        private final View popView;
        @NonNull
        private final RecyclerView recyclerView;
        @NonNull
        private final LikeReactionAdapter adapter;
        @NonNull
        private final PopupWindow popupWindow;
        private final SelectionCallback selectionCallback;
        private final boolean centerHorizontal;
        private final int touchSlop;
        /**
         * The last slot the finger was over, or -1. An event outside the slots leaves it
         * unchanged.
         */
        private int selectedPosition;
        private int lastHapticPosition;
        private long lastHapticTime;
        /**
         * True until the first release without a drag. While true, the slot under the finger is
         * highlighted without any movement.
         */
        private boolean firstTouch;
        private boolean moved;
        private boolean pressed;
        private float downRawX;
        private float downRawY;
        /**
         * Makes release run once, whether it comes from the dismiss listener or dismissPopup.
         */
        private boolean released;

        private ReactionDragTracker(@NonNull View anchor, @NonNull View popView, @NonNull RecyclerView recyclerView,
                                    @NonNull LikeReactionAdapter adapter, @NonNull PopupWindow popupWindow,
                                    SelectionCallback selectionCallback, boolean centerHorizontal) {
            this.selectedPosition = -1;
            this.lastHapticPosition = -1;
            this.lastHapticTime = 0;
            this.firstTouch = true;
            this.anchor = anchor;
            this.popView = popView;
            this.recyclerView = recyclerView;
            this.adapter = adapter;
            this.popupWindow = popupWindow;
            this.selectionCallback = selectionCallback;
            this.centerHorizontal = centerHorizontal;
            this.touchSlop = ViewConfiguration.get(anchor.getContext()).getScaledTouchSlop();
        }

        private boolean onTouch(@NonNull MotionEvent event) {
            if (!popupWindow.isShowing()) {
                return false;
            }
            handleTouch(event);
            return true;
        }

        /**
         * Like onTouch, but because these events come from the anchor's stream it also bars the
         * ancestors from intercepting again.
         */
        private boolean handleTouchIfShowing(@NonNull MotionEvent event) {
            if (!popupWindow.isShowing()) {
                return false;
            }
            setParentsDisallowIntercept(anchor, true);
            handleTouch(event);
            return true;
        }

        /**
         * Movement is tracked before the selection, so moved is current when updateSelection and
         * shouldSelect read it. ACTION_UP either chooses or resets; ACTION_CANCEL closes the
         * window with no callback.
         */
        private void handleTouch(@NonNull MotionEvent event) {
            int action = event.getActionMasked();
            trackMovement(event, action);
            updateSelection(event, action);
            if (action == MotionEvent.ACTION_UP) {
                if (shouldSelect()) {
                    handleSelection(adapter, selectedPosition, popupWindow, selectionCallback);
                } else {
                    resetSelection();
                }
                return;
            }
            if (action == MotionEvent.ACTION_CANCEL) {
                popupWindow.dismiss();
            }
        }

        /**
         * Highlighting, ticks and resizing happen only on ACTION_DOWN and ACTION_MOVE in the first
         * gesture or after a drag. selectedPosition is still updated on any event over a slot, so
         * a later plain tap picks the slot it lands on.
         */
        private void updateSelection(@NonNull MotionEvent event, int action) {
            int position = findPositionAt(event);
            if (position == -1) {
                return;
            }
            if (shouldHandleAction(action)) {
                // Raw coordinates minus the list's screen position give the same list-local point
                // that findPositionAt used.
                View itemView = recyclerView.findChildViewUnder(event.getRawX() - getScreenX(), event.getRawY() - getScreenY());
                if (itemView == null) {
                    return;
                }
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    if (performItemHaptic(itemView, recyclerView, position, lastHapticPosition, lastHapticTime)) {
                        lastHapticPosition = position;
                        lastHapticTime = SystemClock.uptimeMillis();
                    }
                }
                adapter.setSelectedPosition(position);
                updatePopupPosition(popView, recyclerView, popupWindow, anchor, position, centerHorizontal);
            }
            selectedPosition = position;
        }

        private boolean shouldHandleAction(int action) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // In later gestures a plain press does not highlight; only dragging past the
                    // slop does.
                    return firstTouch || moved;
                default:
                    return false;
            }
        }

        /**
         * False only for the first gesture released without a drag. That case resets and leaves
         * the popup open; any other release chooses, or dismisses when selectedPosition is -1.
         */
        private boolean shouldSelect() {
            return !firstTouch || moved;
        }

        /**
         * Clearing firstTouch and pressed makes the next event start a new gesture. The selection
         * highlight and the extra width go away, and ancestors may intercept again.
         */
        private void resetSelection() {
            firstTouch = false;
            moved = false;
            pressed = false;
            selectedPosition = -1;
            adapter.setSelectedPosition(-1);
            updatePopupPosition(popView, recyclerView, popupWindow, anchor, -1, centerHorizontal);
            setParentsDisallowIntercept(anchor, false);
        }

        /**
         * Points outside the list's bounds give -1. Inside, a gap between items gives -1 too, as
         * does an item the adapter no longer holds.
         */
        private int findPositionAt(@NonNull MotionEvent event) {
            int[] location = new int[2];
            recyclerView.getLocationOnScreen(location);
            float x = event.getRawX() - location[0];
            float y = event.getRawY() - location[1];
            if (x < 0 || x > recyclerView.getWidth() || y < 0 || y > recyclerView.getHeight()) {
                return -1;
            }
            View itemView = recyclerView.findChildViewUnder(x, y);
            return itemView == null ? -1 : recyclerView.getChildAdapterPosition(itemView);
        }

        /**
         * The first event after the popup opens or resets counts as a press, even if it is a MOVE
         * or UP, because the opening ACTION_DOWN reached the anchor before the tracker existed.
         */
        private void trackMovement(@NonNull MotionEvent event, int action) {
            if (action == MotionEvent.ACTION_DOWN || !pressed) {
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                moved = false;
                pressed = true;
                return;
            }
            if (action == MotionEvent.ACTION_MOVE && !moved) {
                float dx = Math.abs(event.getRawX() - downRawX);
                float dy = Math.abs(event.getRawY() - downRawY);
                // Unlike the long-press trigger, a single slop is enough to count as a drag here.
                if (dx > touchSlop || dy > touchSlop) {
                    moved = true;
                }
            }
        }

        private int getScreenX() {
            int[] location = new int[2];
            recyclerView.getLocationOnScreen(location);
            return location[0];
        }

        private int getScreenY() {
            int[] location = new int[2];
            recyclerView.getLocationOnScreen(location);
            return location[1];
        }

        private boolean isAnchor(@NonNull View target) {
            return anchor == target;
        }

        private boolean isShowing() {
            return popupWindow.isShowing();
        }

        private void dismissOrRelease() {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                release();
            }
        }

        /**
         * Clears the static reference only if it still points here, so a newer popup's tracker is
         * never dropped by an older popup's late dismissal.
         */
        private void release() {
            if (released) {
                return;
            }
            released = true;
            setParentsDisallowIntercept(anchor, false);
            if (ReactionPopup.getActiveDragTracker() == this) {
                activeDragTracker = null;
            }
        }
    }
}
