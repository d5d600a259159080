/*
 * Runs around every execution of a method annotated with AndroidPermission. It requests that
 * annotation's permissions on the current activity from AppManager. The original method body runs
 * only from the granted callback, so a denial, or having no current activity, means the body never
 * runs and nothing is returned or thrown to the caller.
 */
package com.misaza.basiclib.annotation;

import android.app.Activity;
import android.util.Log;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.EasyPermissionUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 *@description android6.0以后需要动态权限的请求，而框架中基本上大部分模块都需要这些权限，因此在这里通过AOP的方式进行一个统一的管理，减轻代码耦合性。
 **/
@Aspect
public class SysPermissionAspect {

    private static final SysPermissionAspect INSTANCE = new SysPermissionAspect();

    /** The one instance, on which the woven call sites run the advice. */
    public static SysPermissionAspect aspectOf() {
        return INSTANCE;
    }

    private static final String TAG = "PermissionAspect";
    /**
     * The pointcut binds the matched annotation to the androidPermission parameter, so value()
     * yields exactly the permissions written on that method.
     */
    @Around("execution(@com.misaza.basiclib.annotation.AndroidPermission * *(..))" + "&& @annotation(androidPermission)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, AndroidPermission androidPermission) throws Throwable {
        Log.i(TAG, "aroundJoinPoint: ");
        Activity activity= AppManager.getAppManager().currentActivity();
        if(activity!=null){
            // Request code 1008 is shared by every annotated method, so permission results cannot
            // be told apart by code.
            EasyPermissionUtils.requestPermissionsResult(activity, 1008, androidPermission.value(), new EasyPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    try {
                        // Any exception from the original method is printed here instead of
                        // reaching the caller.
                        joinPoint.proceed();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onPermissionDenied() {

                }
            });
        }
    }
}
