/*
 * Part of the stand-in for the app's own server (which can't be had): the endpoints outside the
 * Retrofit services, which the app posts to with raw OkHttp (AppUpdater, UploadUtils, HotFixUtils):
 * config/appVersion (data as AppVersionDataBean: needUpdate, version{versionNum, isForce,
 * versionDesc, md5, downloadUrl}) and config/hotUpdateVersion (data as HotFixEntity: isUpdate,
 * newHotUpdateVersion). The release and the patches are what the server's owner set last
 * (setRelease, setPatch); the reply compares them with the app's "version" and
 * "hotUpdateVersion" headers.
 */
package com.misaza.server;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

final class BaseApi {
    private final StandInServer server;
    private final Map<String, String> patches = new HashMap<>();
    private String versionNum;
    private int isForce;
    private String versionDesc;
    private String apkId;
    private String md5;

    BaseApi(StandInServer server) {
        this.server = server;
    }

    void register(Router r) {
        r.post("config/appVersion", this::appVersion);
        r.post("config/hotUpdateVersion", this::hotUpdateVersion);
    }

    void setRelease(String versionNum, int isForce, String versionDesc, byte[] apk) throws Exception {
        this.versionNum = versionNum;
        this.isForce = isForce;
        this.versionDesc = versionDesc;
        apkId = server.store.putFile(apk, "application/vnd.android.package-archive", null);
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(apk)) {
            hex.append(String.format("%02x", b));
        }
        md5 = hex.toString();
    }

    void setPatch(String appVersion, String patchVersion) {
        patches.put(appVersion, patchVersion);
    }

    private Object appVersion(Request r) {
        if (versionNum == null) {
            return Router.obj("needUpdate", false);
        }
        String current = r.header("version");
        return Router.obj("needUpdate", current == null || compare(versionNum, current) > 0,
                "version", Router.obj("versionNum", versionNum, "isForce", isForce, "versionDesc", versionDesc,
                        "md5", md5, "downloadUrl", r.baseUrl() + "files/" + apkId));
    }

    private Object hotUpdateVersion(Request r) {
        String patch = patches.get(r.header("version"));
        return Router.obj("isUpdate", patch != null && !patch.equals(r.header("hotUpdateVersion")),
                "newHotUpdateVersion", patch);
    }

    /** Compares dotted version numbers part by part: "3.10.0" is newer than "3.9.2". */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
