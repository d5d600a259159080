/*
 * Records at most one "login" trend count per day for a logged-in user. It returns early when
 * there is no token. Otherwise it compares today's date string from CommonUtils with the one
 * cached under LAST_RECORD_DATE.
 */
package com.misaza.time.userlogin.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.common.ActivityApiHelper;

import unnamed.CacheStore;

/**
 * Counts the days a logged-in user opens the app: at most one "login" count a day.
 */
public class LoginRecordUtils {

    private static final String LAST_RECORD_DATE = "login_record_date";

    public static void loginRecord() {
        if (ObjectUtils.isEmpty(UserCenter.getInstance().getToken())) {
            return;
        }
        String today = CommonUtils.getTodayDate();
        if (today.equals(CacheStore.getInstance().getString(LAST_RECORD_DATE))) {
            return;
        }
        // Today's date is stored before the increment is called, so if the increment fails it is
        // not retried that day.
        CacheStore.getInstance().putString(LAST_RECORD_DATE, today);
        ActivityApiHelper.incrementTrendCount("login");
    }
}
