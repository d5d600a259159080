/*
 * Stand-in for Aliyun's Sophix hot-fix engine (com.taobao.sophix, served by no public registry):
 * patching the running app's code can't be rebuilt here; asking for a patch does nothing, so the
 * app's own patch check (HotFixUtils) can run.
 */
package com.taobao.sophix;

public final class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /** Asks for the newest patch; the stand-in has no engine to load one into. */
    public void queryAndLoadNewPatch() {
    }
}
