/*
 * Read-only holder of the version-check answer: the flag is read through needUpdate(), and the
 * release details sit in the nested VersionBean. That bean is left null when it is never set.
 */
package com.misaza.librarycommon.upgrade;

/**
 * The answer of config/appVersion: whether this app version must be replaced, and by which release.
 */
public class AppVersionDataBean {

    private boolean needUpdate;
    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public boolean needUpdate() {
        return needUpdate;
    }

    /**
     * A release: its number, whether it is forced (0 optional, 1 forced, 2 none), notes, checksum and APK address.
     */
    public static class VersionBean {
        private String versionNum;
        /**
         * Read as a plain int, and this class puts no limit on its value.
         */
        private int isForce;
        private String versionDesc;
        /**
         * Kept as text next to downloadUrl; nothing in this class checks it.
         */
        private String md5;
        private String downloadUrl;

        public String getVersionNum() {
            return versionNum;
        }

        public int getIsForce() {
            return isForce;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public String getMd5() {
            return md5;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
