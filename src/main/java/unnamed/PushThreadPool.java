/*
 * One shared single-thread executor runs the tasks in the order they are submitted, on a
 * background thread, never two at once.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the HeyTap push glue's callbacks off the caller's thread, one at a time.
 */
public final class PushThreadPool {
    /**
     * The field is private and never shut down, so its thread lives as long as the process.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private PushThreadPool() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
