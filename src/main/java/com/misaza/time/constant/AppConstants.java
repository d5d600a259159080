/*
 * Holds the Umeng app key, message secret and social-platform ids and keys, plus per-vendor push
 * credentials. PushHelper.registerDeviceChannel passes the Meizu, Xiaomi and OPPO groups to
 * MeizuRegister, MiPushRegistar and OppoRegister, so each group's values must belong to the same
 * vendor app.
 */
package com.misaza.time.constant;

public class AppConstants {

    /**
     * 公共
     */
    public static final String UM_APP_KEY = "YOUR_UM_APP_KEY";
    public static final String UM_MESSAGE_SECRET = "YOUR_UM_MESSAGE_SECRET";
    public static final String UM_WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String UM_WX_APP_KEY = "YOUR_WX_APP_KEY";
    public static final String UM_QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String UM_QQ_APP_KEY = "YOUR_QQ_APP_KEY";

    /**
     * 小米
     */
    public static final String UM_PUSH_XM_APP_ID = "YOUR_XM_APP_ID";
    public static final String UM_PUSH_XM_APP_KEY = "YOUR_XM_APP_KEY";
    public static final String UM_PUSH_XM_APP_SECRET = "YOUR_XM_APP_SECRET";

    /**
     * 魅族
     */
    public static final String UM_PUSH_MZ_APP_ID = "YOUR_MZ_APP_ID";
    public static final String UM_PUSH_MZ_APP_KEY = "YOUR_MZ_APP_KEY";
    public static final String UM_PUSH_MZ_APP_SECRET = "YOUR_MZ_APP_SECRET";

    /**
     * OPPO
     */
    public static final String UM_PUSH_OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    /**
     * OppoRegister takes the key and this master secret together, with no app id.
     */
    public static final String UM_PUSH_OPPO_APP_MASTERSECRET = "YOUR_OPPO_APP_MASTERSECRET";
}
