package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler requests and disk work subscribe on.
 */
public final class IoSchedulers {

    private IoSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
