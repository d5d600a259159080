/*
 * Around advice intercepts each method annotated with AndroidPermission and requests its listed
 * permissions against the current activity. The method body runs only from the grant callback. A
 * single static instance serves the woven call sites.
 */
package com.misaza.time.app.aop;

import android.app.Activity;
import android.util.Log;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.EasyPermissionUtils;
import com.misaza.time.app.annotation.AndroidPermission;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 带有AndroidPermission注解的方法会先申请权限，授权后再执行原方法
 */
@Aspect
public class SysPermissionAspect {

    private static final SysPermissionAspect INSTANCE = new SysPermissionAspect();

    /** The one instance, on which the woven call sites run the advice. */
    public static SysPermissionAspect aspectOf() {
        return INSTANCE;
    }

    private static final String TAG = "PermissionAspect";

    /**
     * The pointcut also binds the annotation instance, so value() gives the permissions of that
     * particular method.
     */
    @Around("execution(@com.misaza.time.app.annotation.AndroidPermission * *(..))" + "&& @annotation(androidPermission)")
    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint, AndroidPermission androidPermission) throws Throwable {
        Log.i(TAG, "aroundJoinPoint: ");
        Activity activity = AppManager.getAppManager().currentActivity();
        // With no current activity the original method is never run and nothing is reported.
        if (null != activity) {
            EasyPermissionUtils.requestPermissionsResult(activity, 1008, androidPermission.value(), new EasyPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // Exceptions from the original method are printed and swallowed here. Its
                    // return value is discarded because the advice returns void.
                    try {
                        //执行原方法
                        joinPoint.proceed();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

                @Override
                public void onPermissionDenied() {

                }
            });
        }
    }
}
