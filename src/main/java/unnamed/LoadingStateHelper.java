/*
 * Main-thread ticker for countdown rows. onStart records each row's deadline on the
 * elapsed-realtime clock, and start schedules tick once a second. tick gives each row its
 * remaining time, or, once that reaches zero, its ending text, and then drops the row. Rows join
 * and leave independently of start and cancel, and clear does both.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ticks countdown rows once a second on the main thread while started. A row joins with onStart
 * (its deadline is now plus its remaining time) and leaves with onStop or when its time is up.
 */
public class LoadingStateHelper {
    private static final long TICK_MILLIS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Insertion order makes rows update in the order they joined; adding a row again replaces its
     * deadline. The map is not synchronized, and tick reads it on the main thread.
     */
    private final Map<TimerTickable, Long> deadlines = new LinkedHashMap<>();
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            Iterator<Map.Entry<TimerTickable, Long>> iterator = deadlines.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<TimerTickable, Long> entry = iterator.next();
                // Example: with 2500 ms remaining at onStart and start called at the same moment,
                // the first two ticks give about 1500 and 500, and the third drops below zero.
                long remain = entry.getValue() - now;
                if (remain > 0) {
                    entry.getKey().updateStartingText(remain);
                } else {
                    // Removal goes through the iterator, because removing from the map directly
                    // during the loop would throw.
                    iterator.remove();
                    entry.getKey().updateEndingText();
                }
            }
            // tick reposts itself only while running, so cancel ends the chain even if a tick is
            // already under way.
            if (running) {
                handler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public void onStart(TimerTickable tickable) {
        deadlines.put(tickable, SystemClock.elapsedRealtime() + tickable.getRemainMillis());
    }

    public void onStop(TimerTickable tickable) {
        deadlines.remove(tickable);
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, TICK_MILLIS);
        }
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void clear() {
        cancel();
        deadlines.clear();
    }
}
