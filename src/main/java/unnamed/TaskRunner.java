/*
 * Keeps one main-thread Handler per owner object in a weak map, so repeated calls to of for the
 * same owner share one queue, and release empties it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Work a screen leaves for later on the main thread: post queues it behind what the main thread
 * is doing now, release drops what has not run yet (the screen is going away).
 */
public final class TaskRunner {

    /**
     * Weak keys let an owner that was never released be collected along with its entry. The map is
     * guarded by the class lock.
     */
    private static final Map<Object, TaskRunner> RUNNERS = new WeakHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    /**
     * The runner of this owner; the same one until it is released.
     */
    public static synchronized TaskRunner of(Object owner) {
        TaskRunner runner = RUNNERS.get(owner);
        if (runner == null) {
            runner = new TaskRunner();
            RUNNERS.put(owner, runner);
        }
        return runner;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void release() {
        // A null token removes every pending task and message of this handler. A task already
        // running is not stopped.
        handler.removeCallbacksAndMessages(null);
        synchronized (TaskRunner.class) {
            RUNNERS.values().remove(this);
        }
    }
}
