/*
 * Carries whether a hot update is available and its version; the version accessors read and write
 * newHotUpdateVersion.
 */
package com.misaza.time.profile.entity;

public class HotFixEntity {

    boolean isUpdate;
    String newHotUpdateVersion;

    public String getHotUpdateVersion() {
        return newHotUpdateVersion;
    }

    public void setHotUpdateVersion(String hotUpdateVersion) {
        this.newHotUpdateVersion = hotUpdateVersion;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

}
