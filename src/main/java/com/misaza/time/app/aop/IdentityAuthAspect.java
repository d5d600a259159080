/*
 * Runs around every method annotated with IdentityAuth and lets its body execute only when both a
 * token and a user name are present. With no token it opens LoginActivity, and with a token but no
 * name it opens InformationActivity. In both of those cases it starts the screen from the current
 * activity and never calls the original method. The static block builds the single aspect instance
 * once, and aspectOf and hasAspect expose it to woven code.
 */
package com.misaza.time.app.aop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Description: 登录拦截注解处理类
 */
@Aspect
@SuppressWarnings("all")
public class IdentityAuthAspect {

    public static IdentityAuthAspect perSingletonInstance ;

    private static Throwable initFailureCause;
    static {
        try {
            initAspectInstance();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    private static void initAspectInstance() {
        perSingletonInstance = new IdentityAuthAspect();
    }

    public static IdentityAuthAspect aspectOf() {
        if (perSingletonInstance == null) {
            // Carries the error kept by the static block, so a failed construction surfaces at the
            // first advised call.
            throw new NoAspectBoundException("com.misaza.time.app.aop.IdentityAuthAspect",  initFailureCause);
        }
        return perSingletonInstance;
    }

    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

    public IdentityAuthAspect() {

    }


    @Around("execution(@com.misaza.librarycommon.annotation.IdentityAuth * *(..))")
    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint) throws Throwable {
        Log.i("damaris", "aroundJoinPoint: ");
        Activity activity = AppManager.getAppManager().currentActivity();
        String username = UserCenter.getInstance().getLoginResponse().getUserName();
        String token = UserCenter.getInstance().getToken();

        // The token is checked first, so a cached name never lets a caller without a token
        // through.
        if (TextUtils.isEmpty(token)) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else if (TextUtils.isEmpty(username)) {
            activity.startActivity(new Intent(activity, InformationActivity.class));
        } else if (!TextUtils.isEmpty(username)) {
            joinPoint.proceed();
        }
    }
}
