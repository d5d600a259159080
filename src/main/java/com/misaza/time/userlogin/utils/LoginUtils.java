/*
 * Drives the app's login and logout flow. oneLogin and oneLoginForResult open PreLoginActivity;
 * oneLoginInner asks the server whether one-tap login is allowed, initPhoneMsg asks the carrier
 * SDK to pre-fetch the phone number, and goLogin opens LoginActivity with loginType 2 when the
 * pre-fetch returns 1022 or 1 on every other path. Two static fields are shared: lastLoginJumpTime
 * debounces oneLogin, and openScreenAdBean, which goLogin reads when choosing intent flags and
 * logoutAction resets. buildImInitBean and logoutAction read and reset the user data held by
 * UserCenter and CacheStore.
 */
package com.misaza.time.userlogin.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.DeviceId;
import com.misaza.librarycommon.websocket.WebSocketManager;
import com.misaza.libraryim.IMInitHelper;
import com.misaza.libraryim.chat.entity.IMInitBean;
import com.misaza.time.push.PushImp;
import com.misaza.time.userlogin.data.http.UserViewModelFactory;
import com.misaza.time.userlogin.entity.OpenScreenAdBean;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.userlogin.ui.activity.PreLoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.GameSubscribeHelper;
import unnamed.RxTransformers;

public class LoginUtils {

    /**
     * Time in milliseconds of the last oneLogin call that was let through. It is updated only when
     * a call passes the 2-second check.
     */
    private static long lastLoginJumpTime;

    /**
     * Reads the current user values at call time, so later changes in UserCenter or CacheStore are
     * not reflected in the returned bean. The version name and app id are fixed strings rather
     * than values read from the package.
     */
    public static IMInitBean buildImInitBean() {
        IMInitBean initBean = new IMInitBean();
        initBean.setUserId(UserCenter.getInstance().getUserId());
        initBean.setVersionName("3.23.0");
        initBean.setToken(UserCenter.getInstance().getToken());
        String url = CacheStore.getInstance().getString("SET_HEAD_URL");
        initBean.setHeadUrl(url);
        initBean.setAppId("com.misaza.time");
        initBean.setDevCode(DeviceId.getIdentify());
        return initBean;
    }

    /**
     * Changes the current login response in place, so getLoginResponse must not return null here.
     */
    public static void clearToken() {
        UserCenter.getInstance().getLoginResponse().setToken("");
    }

    /**
     * Concatenates the lines with no separator, so line breaks are dropped. On IOException it
     * returns whatever was read so far, which is an empty string if the asset could not be opened.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * With isResult set, LoginActivity is started for a result from the given activity with
     * requestCode. Otherwise it starts from the foreground activity, or from the application
     * context when none is tracked.
     */
    private static void goLogin(boolean isResult, Activity activity, int requestCode, int code, String result) {
        if (isResult) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("loginType", code);
            intent.putExtra("result", result);
            activity.startActivityForResult(intent, requestCode);
        } else {
            Context context = AppManager.getAppManager().currentActivity();
            if (context == null) {
                context = BaseApplication.getInstance();
            }
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("loginType", code);
            intent.putExtra("result", result);
            // With no open-screen ad and no pending Constants.uri, the task is cleared so the
            // login screen becomes its only activity. Otherwise the stack is kept, and NEW_TASK is
            // added only for a non-Activity context, which Android requires. For example, the
            // application context with an ad present gets NEW_TASK alone.
            if (openScreenAdBean == null && Constants.uri == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

    }

    /**
     * Clears the SDK's cached pre-fetch result first, then requests phone info asynchronously. The
     * callback always ends in exactly one goLogin call.
     */
    public static void initPhoneMsg(boolean isResult, Activity activity, int requestCode) {
        OneKeyLoginManager.getInstance().clearScripCache(BaseApplication.getInstance());
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                try {
                    Log.e("VVV", "预取号：code=" + code + "result==" + result);
                    // 1022 is treated as pre-fetch success and passes the SDK result string along
                    // with loginType 2. Any other code, or an exception thrown while handling the
                    // callback, falls back to loginType 1 with a null result.
                    if (1022 == code) {
                        //预取号成功
                        goLogin(isResult, activity, requestCode, 2, result);
                    } else {
                        goLogin(isResult, activity, requestCode, 1, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    goLogin(isResult, activity, requestCode, 1, null);
                }
            }
        });
    }

    /**
     * Read by goLogin to decide whether to clear the task, and reset to null at the end of
     * logoutAction.
     */
    public static OpenScreenAdBean openScreenAdBean;

    /**
     * isShowGameDialog is a boxed Boolean and is unboxed at the if below, so passing null throws a
     * NullPointerException.
     */
    public static void logoutAction(Boolean isShowGameDialog) {
        AnalyticsTracker.onLogout();
        Log.i("damaris", "logoutAction: ");
        // Runs before the login response is replaced below, so the user id it reads is taken
        // before logout state is applied.
        PushImp.handleLogOut(BaseApplication.getInstance(), UserCenter.getInstance().getUserId());
        UserDataBean userDataBean = new UserDataBean();
        UserCenter.getInstance().setLoginResponse(userDataBean);
        UserCenter.getInstance().setNoticeStatus(null);
        // Runs after setLoginResponse, so it blanks the token on the new empty UserDataBean.
        clearToken();
        CacheStore.removeKey(BaseApplication.getInstance(), "imBlockList");
        WebSocketManager.getInstance(BaseApplication.getInstance()).stop();
        // The socket is stopped and then set up again, so the IM connection is rebuilt after the
        // user data has been reset.
        IMInitHelper.initWebSocket(BaseApplication.getInstance());
        CacheStore.saveList(AppContextHolder.getContext(), "showRecommendList", new ArrayList<>());
        CacheStore.saveList(AppContextHolder.getContext(), "showPostIdList", new ArrayList<>());
        if (isShowGameDialog) {
            // Removes the stored subscription for each cached game config, creating one
            // GameSubscribeHelper per entry.
            List<GameConfigResponse> gameConfigResponseList = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
            for (int i = 0; i < gameConfigResponseList.size(); ++i) {
                new GameSubscribeHelper(AppContextHolder.getContext()).deleteByGameId(gameConfigResponseList.get(i).getGameId());
            }
        }
        // Blanks the third-party auth configs and the daily and decoration markers, so the next
        // account does not inherit them.
        CacheStore.saveString(AppContextHolder.getContext(), Constants.DY_AUTH_CONFIG, "");
        CacheStore.saveString(AppContextHolder.getContext(), Constants.KS_AUTH_CONFIG, "");
        CacheStore.getInstance().putString(Constants.LOCAL_NEWESTDECOITEM,"");
        CacheStore.getInstance().putString(Constants.TodayDate,"");
        CacheStore.getInstance().putBoolean("welfare_dot_show",false);
        openScreenAdBean = null;
    }

    @SuppressLint("CheckResult")
    public static void oneLogin() {
        // Debounce example: with the last accepted call at 10,000 ms, a call at 11,500 gives 1,500
        // < 2,000 and returns, while a call at 12,000 gives 2,000 and proceeds.
        long jumpTime = System.currentTimeMillis();
        if (jumpTime - lastLoginJumpTime < 2000) {
            return;
        }
        lastLoginJumpTime = jumpTime;
        Activity activity = AppManager.getAppManager().currentActivity();
        Context context;
        if (activity == null) {
            context = BaseApplication.getInstance();
        }else {
            context = activity;
        }
        Intent preLoginIntent = new Intent(context, PreLoginActivity.class);
        // Only the application-context case needs NEW_TASK, since an Activity can start another
        // within its own task.
        if (activity == null) {
            preLoginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
        }

        context.startActivity(preLoginIntent);
    }

    public static void oneLoginForResult(Activity activity, int code) {
        // The caller is held weakly in Constants, so it is not kept alive. The reference is stored
        // even when no foreground activity exists, in which case nothing is launched.
        Constants.preLoginActivity = new WeakReference<>(activity);
        Activity aty = AppManager.getAppManager().currentActivity();
        if (aty != null) {
            // Launched from the foreground activity, which may differ from the activity argument.
            // The code extra carries the caller's value.
            Intent preLoginIntent = new Intent(aty, PreLoginActivity.class);
            preLoginIntent.putExtra("code", code);
            aty.startActivity(preLoginIntent);
        }
    }

    @SuppressLint("CheckResult")
    public static void oneLoginInner(boolean isResult, Activity activity, int requestCode) {
        // Asks the server whether one-tap login is allowed. true leads to the carrier pre-fetch,
        // while false, an unsuccessful response or a stream error each fall back to plain login
        // with loginType 1.
        UserViewModelFactory.getInstance(BaseApplication.getInstance()).getUserRepository().oneTapLoginRestriction()
                .compose(RxTransformers.<TimeBasicResponse<Boolean>>schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<Boolean>>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable o) throws Exception {

                    }
                }).subscribe(new Consumer<TimeBasicResponse<Boolean>>() {
            @Override
            public void accept(TimeBasicResponse<Boolean> response) throws Exception {
                if (response.isSuccess()) {
                    if (response.getData()) {
                        initPhoneMsg(isResult, activity, requestCode);
                    } else {
                        goLogin(isResult, activity, requestCode, 1, null);
                    }
                } else {
                    goLogin(isResult, activity, requestCode, 1, null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                goLogin(isResult, activity, requestCode, 1, null);
            }
        });
    }

}
