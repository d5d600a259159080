// Stand-in for Kwai auth (com.kwai.auth), which no registry serves. Kwai's sign-in service is not
// part of this build, so every request fails with "not available"; no sign-in is ever reported.
package com.kwai.auth;

import android.app.Activity;

import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

public final class KwaiAuthAPI {
    private static final KwaiAuthAPI INSTANCE = new KwaiAuthAPI();
    private static final int NOT_AVAILABLE = -1;

    private KwaiAuthAPI() {
    }

    public static KwaiAuthAPI getInstance() {
        return INSTANCE;
    }

    public void sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        // The listener hears the failure before sendRequest returns, while Kwai's SDK answers only
        // after its sign-in page closes.
        listener.onFailed(request.getState(), NOT_AVAILABLE, "Kwai sign-in is not available in this build");
    }
}
