// Stand-in for Sophix hotfix (com.taobao.sophix), which no registry serves: Aliyun's patch service
// is not part of this build, so asking for a new patch finds none and changes nothing.
package com.taobao.sophix;

import android.util.Log;

public final class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
        Log.i("SophixManager", "patch service not available, no patch loaded");
    }
}
