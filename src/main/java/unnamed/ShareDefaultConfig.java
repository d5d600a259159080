/*
 * Forwards all four share events unchanged to one SimpleShareResultListener, so a sheet can pass
 * this instead of writing its own callback.
 */
package unnamed;

import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.impl.SimpleShareResultListener;

/**
 * The share result a sheet needs no more of: a toast for success, failure or cancel.
 */
public class ShareDefaultConfig implements ShareResultCallback {

    /**
     * Each instance holds its own listener, created along with it.
     */
    private final SimpleShareResultListener toasts = new SimpleShareResultListener();

    @Override
    public void onStart(SharePlatType platType) {
        toasts.onStart(platType);
    }

    @Override
    public void onSuccess(SharePlatType platType) {
        toasts.onSuccess(platType);
    }

    @Override
    public void onError(SharePlatType platType, Throwable t) {
        toasts.onError(platType, t);
    }

    @Override
    public void onCancel(SharePlatType platType) {
        toasts.onCancel(platType);
    }
}
