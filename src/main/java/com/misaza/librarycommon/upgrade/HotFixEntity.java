/*
 * Carries the hot-update reply: whether a patch should be loaded and its version string. Gson
 * fills the fields isUpdate and newHotUpdateVersion by their own names, not by the accessor names.
 */
package com.misaza.librarycommon.upgrade;

public class HotFixEntity {

    boolean isUpdate;
    String newHotUpdateVersion;

    public HotFixEntity() {
    }

    public String getHotUpdateVersion() {
        return newHotUpdateVersion;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setHotUpdateVersion(String hotUpdateVersion) {
        newHotUpdateVersion = hotUpdateVersion;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
