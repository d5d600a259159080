// Test class path only: libpag's animator without its native library, which the machine running
// the tests doesn't have. It keeps the animation's state; nothing is drawn.
package org.libpag;

import android.content.Context;

/**
 * Only start, cancel and update call the listener; onAnimationEnd and onAnimationRepeat are never
 * fired by this class.
 */
class PAGAnimator {
    public interface Listener {
        void onAnimationStart(PAGAnimator animator);

        void onAnimationEnd(PAGAnimator animator);

        void onAnimationCancel(PAGAnimator animator);

        void onAnimationRepeat(PAGAnimator animator);

        void onAnimationUpdate(PAGAnimator animator);
    }

    private final Listener listener;
    private boolean sync;
    private long duration;
    /**
     * repeatCount starts at 1; the setters store any value without checks.
     */
    private int repeatCount = 1;
    private double progress;
    private boolean running;

    /**
     * Instances are only made through a(Context, Listener), which ignores the context.
     */
    private PAGAnimator(Listener listener) {
        this.listener = listener;
    }

    public static PAGAnimator a(Context context, Listener listener) {
        return new PAGAnimator(listener);
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public long duration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int repeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public double progress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts the animation. */
    public void a() {
        // running is set before the callback, so the listener already sees isRunning as true.
        running = true;
        listener.onAnimationStart(this);
    }

    public void cancel() {
        // Only a running animator notifies, so cancelling twice, or cancelling before a start, is
        // silent.
        if (running) {
            running = false;
            listener.onAnimationCancel(this);
        }
    }

    public void update() {
        // Leaves progress as it is; the listener reads whatever setProgress last stored.
        listener.onAnimationUpdate(this);
    }
}
