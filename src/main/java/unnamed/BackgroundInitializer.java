/*
 * Forwards a tapped notification's body and its source unchanged to PushHelper.jumpApp, together
 * with the caller's context.
 */
package unnamed;

import android.content.Context;

import com.misaza.time.help.PushHelper;

/**
 * Hands a push message that a vendor channel delivered (the user tapped its notification) to the
 * app's push handling, as the push SDK's own click handler does.
 */
public final class BackgroundInitializer {

    private BackgroundInitializer() {
    }

    public static void handlePushMessage(Context context, String body, String source) {
        PushHelper.jumpApp(context, body, source);
    }
}
