// Stand-in for Umeng's OPPO push channel (org.android.agoo.oppo), which no registry serves: the
// vendor's push service is not part of this build, so registering only logs that the channel is
// not available; pushes still come through Umeng's own channel.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
        // appId and appKey are neither used nor checked.
        Log.i("OppoRegister", "OPPO push channel not available");
    }
}
