/*
 * Detects when the app moves from having no started activities to having one, treats that as a
 * return to the foreground, and restarts the two websocket services when a token exists. It also
 * forwards resume, pause and destroy events to two global bar managers. A static counter and an
 * instance first-launch flag are the only state; both are updated in onActivityStarted, and the
 * counter is lowered again in onActivityStopped. The foreground extras (tab event, login record,
 * bulletin) run on every transition except the first, while the service check and the login
 * refresh run on every transition.
 */
package com.misaza.time.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.GlobalBottomBarManager;
import com.misaza.librarycommon.ui.view.GlobalFiveYearBarManager;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.websocket.MyWebSocketService;
import com.misaza.librarycommon.websocket.UnreadStatusFetcher;
import com.misaza.librarycommon.websocket.WebSocketManager;
import com.misaza.libraryim.IMInitHelper;
import com.misaza.libraryim.imwebsocket.MyImWebSocketService;
import com.misaza.time.MainActivity;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.userlogin.utils.LoginRecordUtils;
import com.misaza.time.userlogin.utils.LoginUtils;

import unnamed.EventBus;
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so 0 means no activity is
     * started. For example, A starts (1), B starts (2) and A stops (1), so B's start is not a
     * foreground event.
     */
    public static int startedActivityCount = 0;
    /**
     * Cleared at the end of every onActivityStarted call, so only the very first 0-to-1 transition
     * skips the foreground extras.
     */
    private boolean firstLaunch = true;

    /**
     * Does nothing without a token; otherwise each service is checked on its own, so only the one
     * that is not running is restarted. The IM socket is set up before IM init is given the bean
     * built from login data.
     */
    public static void ensureServicesRunning(Activity activity) {
        if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
            boolean imWsRun = isServiceRunning(activity, MyImWebSocketService.class);
            if (!imWsRun) {
                IMInitHelper.initWebSocket(BaseApplication.getInstance());
                IMInitHelper.init(LoginUtils.buildImInitBean(), BaseApplication.getInstance());
            }
            boolean wsRun = isServiceRunning(activity, MyWebSocketService.class);
            if (!wsRun) {
                // The manager is stopped before the fetcher starts the socket, so the restart
                // begins from a stopped manager rather than adding to a running one.
                WebSocketManager.getInstance(BaseApplication.getInstance()).stop();
                UnreadStatusFetcher.getInstance(BaseApplication.getInstance()).startWebSocket();
            }
        }
    }

    /**
     * Matches by fully qualified class name against every running service reported by
     * ActivityManager, with Integer.MAX_VALUE as the count limit; returns false when nothing
     * matches.
     */
    private static boolean isServiceRunning(Activity activity, Class<?> serviceClass) {
        ActivityManager manager =
                (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity,
                                  @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The pre-increment makes the branch fire only on the change from 0 to 1, not on later
        // starts while another activity is still started.
        if (++startedActivityCount == 1) {
            //当引用计数从0到1时，表示app进入了前台
            if (!firstLaunch) {
                EventBus.getDefault().send(true, "notify_main_bottom_tab");
                LoginRecordUtils.loginRecord();

                // The bulletin is requested only when MainActivity is the activity that brought
                // the app forward.
                if (activity instanceof MainActivity) {
                    ActivityApiHelper.showBulletin(activity);
                }


            }
            Log.e("checkServiceState", "checkServiceState:from activitycallback");
            // Runs on the first launch too, since it sits outside the firstLaunch check.
            ensureServicesRunning(activity);
            if (activity instanceof LoginActivity) {
                EventBus.getDefault().send(true, "refresh_one_login_info");

            }
        }
        firstLaunch = false;
        Log.i("~~AppApplication", "onActivityStarted: " + startedActivityCount + activity.getLocalClassName());


    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        GlobalBottomBarManager.getInstance().onActivityResumed(activity);
        GlobalFiveYearBarManager.getInstance().onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

        GlobalBottomBarManager.getInstance().onActivityPaused(activity);
        GlobalFiveYearBarManager.getInstance().onActivityPaused(activity);

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Pairs with the increment in onActivityStarted; stopping all started activities brings
        // the count back to 0, so the next start counts as a foreground event.
        startedActivityCount--;
    }


    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

        GlobalBottomBarManager.getInstance().onActivityDestroyed(activity);
        GlobalFiveYearBarManager.getInstance().onActivityDestroyed(activity);
    }

}
