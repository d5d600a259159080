/*
 * Static access to the single Application instance held by BaseApplication, for code without a
 * context.
 */
package unnamed;

import android.app.Application;

import com.misaza.basiclib.base.BaseApplication;

/**
 * The application context for code that has none of its own.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Application getContext() {
        return BaseApplication.getInstance();
    }
}
