// Stand-in for Umeng's Meizu push channel (org.android.agoo.mezu), which no registry serves: the
// vendor's push service is not part of this build, so registering only logs that the channel is
// not available; pushes still come through Umeng's own channel.
package org.android.agoo.mezu;

import android.content.Context;
import android.util.Log;

public class MeizuRegister {
    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
        // appId and appKey are neither used nor checked.
        Log.i("MeizuRegister", "Meizu push channel not available");
    }
}
