// Stand-in for Umeng's Xiaomi push channel (org.android.agoo.xiaomi), which no registry serves:
// the vendor's push service is not part of this build, so registering only logs that the channel
// is not available; pushes still come through Umeng's own channel.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey, boolean checkDevice) {
        // appId, appKey and checkDevice are not used, so no device check takes place.
        Log.i("MiPushRegistar", "Xiaomi push channel not available");
    }
}
