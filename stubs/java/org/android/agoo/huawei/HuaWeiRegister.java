// Stand-in for Umeng's Huawei push channel (org.android.agoo.huawei), which no registry serves: the
// vendor's push service is not part of this build, so registering only logs that the channel is
// not available; pushes still come through Umeng's own channel.
package org.android.agoo.huawei;

import android.util.Log;

public class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(android.app.Application application) {
        // The application argument is not used.
        Log.i("HuaWeiRegister", "Huawei push channel not available");
    }
}
