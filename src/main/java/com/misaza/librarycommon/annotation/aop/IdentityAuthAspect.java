/*
 * Around advice for methods annotated IdentityAuth that checks the stored login token and the
 * user's name before the method may run. With no token it calls a static login method by
 * reflection. With a token but an empty name it opens an information activity. Only when both are
 * present does the original method proceed. The current activity comes from AppManager and is used
 * only to start that activity.
 */
package com.misaza.librarycommon.annotation.aop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.ClickThrottle2;

import java.lang.reflect.InvocationTargetException;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 身份认证切面类
 * execution:定义切点方法，如一般配置是@xxx * *(..)
 */
@Aspect
public class IdentityAuthAspect {

    /**
     * The advice runs on this single shared instance, which aspectOf returns, so the class keeps
     * no per-call state.
     */
    private static final IdentityAuthAspect INSTANCE = new IdentityAuthAspect();

    /** The one instance, on which the woven call sites run the advice. */
    public static IdentityAuthAspect aspectOf() {
        return INSTANCE;
    }

    //定注解的切入点,里面的值为注解的全路径

    @Around("execution(@com.misaza.librarycommon.annotation.IdentityAuth * *(..))")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Log.i("aopdebug","aroundJoinPoint: ");
        Activity activity = AppManager.getAppManager().currentActivity();
        // The name is read before the token check, so the login response must be reachable even
        // when the user is logged out.
        String nickName = UserCenter.getInstance().getLoginResponse().getUserName();

        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {

            // The login module is reached by reflection

            try {
                // The reflective login call is gated by ClickThrottle2.tryAcquire. Reflection
                // failures are only printed, and in every case in this branch the annotated method
                // is skipped.
                if (ClickThrottle2.tryAcquire())
                    Class.forName("com.misaza.time.userlogin.utils.LoginUtils").getMethod("oneLogin").invoke(null);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.isEmpty(nickName)) {
            // Here the original method is not run. The user is sent to the information activity,
            // and the call is not resumed when the user comes back.
            Intent intent = new Intent(activity, Class.forName("com.misaza.time.userlogin.ui.activity.InformationActivity"));
            activity.startActivity(intent);
        } else if (!TextUtils.isEmpty(nickName)) {
            joinPoint.proceed();
        }

    }
}
