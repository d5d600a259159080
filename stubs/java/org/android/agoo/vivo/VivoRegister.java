// Stand-in for Umeng's vivo push channel (org.android.agoo.vivo), which no registry serves: the
// vendor's push service is not part of this build, so registering only logs that the channel is
// not available; pushes still come through Umeng's own channel.
package org.android.agoo.vivo;

import android.util.Log;

public class VivoRegister {
    private VivoRegister() {
    }

    public static void register(android.content.Context context) {
        // The context argument is not used.
        Log.i("VivoRegister", "vivo push channel not available");
    }
}
