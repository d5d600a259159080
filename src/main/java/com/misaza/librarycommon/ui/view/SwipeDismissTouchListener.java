/*
 * Lets the user drag a view downward with a finger, fading it as it moves, and on release either
 * slides it away or springs it back. onTouch drives each gesture: ACTION_DOWN records the start
 * point and a fresh VelocityTracker, moves update translation and alpha, and ACTION_UP hands off
 * to finishGesture. Callback is consulted for whether handling is active and is told of touch
 * start, dismissal and restoration. The state from downX to movedBeyondSlop belongs to one gesture
 * and is reset at each ACTION_DOWN.
 */
package com.misaza.librarycommon.ui.view;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

final class SwipeDismissTouchListener implements View.OnTouchListener {
    interface Callback {
        boolean isActive();

        void onTouchStart();

        void onDismiss();

        void onRestore();
    }

    private final View targetView;
    /**
     * Extra pixels added to the view's height so the dismiss animation carries it fully past its
     * rest position.
     */
    private final int dismissDistance;
    private final long animationDuration;
    private final Callback callback;

    private final int touchSlop;
    private final int minimumFlingVelocity;

    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean movedBeyondSlop;

    SwipeDismissTouchListener(@NonNull View targetView,
                              int dismissDistance,
                              long animationDuration,
                              @NonNull Callback callback) {
        this.targetView = targetView;
        this.dismissDistance = dismissDistance;
        this.animationDuration = animationDuration;
        this.callback = callback;

        ViewConfiguration configuration = ViewConfiguration.get(targetView.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    private void addMovement(@NonNull MotionEvent motionEvent) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
    }

    private void dismiss() {
        // Cancelling first keeps a running restore or dismiss animation from competing with the
        // new one.
        targetView.animate()
                .cancel();
        targetView.animate()
                .translationY(targetView.getHeight() + dismissDistance)
                .alpha(0f)
                .setDuration(animationDuration)
                .withEndAction(() -> {
                    // Checked when the animation ends, so a callback that went inactive during the
                    // animation is not notified.
                    if (callback.isActive()) {
                        callback.onDismiss();
                    }
                })
                .start();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void restore() {
        targetView.animate()
                .cancel();
        targetView.animate()
                .translationY(0)
                .alpha(1f)
                .setDuration(animationDuration)
                .withEndAction(() -> {
                    if (callback.isActive()) {
                        callback.onRestore();
                    }
                })
                .start();
    }

    private void updatePosition(@NonNull MotionEvent motionEvent) {
        float deltaX = motionEvent.getRawX() - downX;
        float deltaY = motionEvent.getRawY() - downY;

        // Both flags are sticky for the gesture. movedBeyondSlop counts motion on either axis,
        // while dragging starts only on downward motion. For example, with touchSlop 8, a deltaY
        // of -10 sets only movedBeyondSlop, and a deltaY of 10 sets both.
        movedBeyondSlop |= Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop;

        dragging |=  deltaY > touchSlop;
        if (!dragging) {
            return;
        }

        // only allow swiping down
        float translationY = Math.max(0, deltaY);
        targetView.setTranslationY(translationY);

        // fade from 1 to .3 based on Y traveling the view's full height
        targetView.setAlpha(1f - Math.min(.7f, translationY / Math.max(1, targetView.getHeight())));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the event unconsumed, and dropping the tracker discards any
        // gesture in progress.
        if (!callback.isActive()) {
            recycleVelocityTracker();
            return false;
        }
        switch (motionEvent.getActionMasked()) {
            // A cancelled gesture always springs back and never dismisses or clicks.
            case MotionEvent.ACTION_CANCEL: {
                recycleVelocityTracker();
                restore();
                return true;
            }
            case MotionEvent.ACTION_DOWN: {
                // Stops any running animation so the new gesture starts from where the view
                // currently is.
                targetView.animate().cancel();
                callback.onTouchStart();
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                dragging = false;
                movedBeyondSlop = false;
                recycleVelocityTracker();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(motionEvent);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                addMovement(motionEvent);
                updatePosition(motionEvent);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                addMovement(motionEvent);
                finishGesture(view);
                return true;
            }
            // Other actions, such as extra pointers, are not consumed.
            default: {
                return false;
            }
        }
    }

    private void finishGesture(@NonNull View view) {
        float velocityY = 0;
        if (velocityTracker != null) {
            // The units argument of 1000 makes velocityY pixels per second, matching the scaled
            // minimum fling velocity.
            velocityTracker.computeCurrentVelocity(1000);
            velocityY = velocityTracker.getYVelocity();
        }
        // Dismissal needs a downward drag plus either a third of the height travelled or a fast
        // enough downward fling. For example, with height 300, a translation of 100 is enough.
        // Upward flings give negative velocity and never qualify.
        boolean dismiss = dragging && (targetView.getTranslationY() >= targetView.getHeight() / 3f || velocityY >= minimumFlingVelocity);
        recycleVelocityTracker();
        if (dismiss) {
            dismiss();
        } else {
            // A touch that never left the slop counts as a tap and gets a click, but the view is
            // still restored.
            if (!movedBeyondSlop) {
                view.performClick();
            }
            restore();
        }
    }
}
