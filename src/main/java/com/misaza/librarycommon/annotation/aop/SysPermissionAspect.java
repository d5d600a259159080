/*
 * Around advice for methods annotated AndroidPermission. It asks EasyPermissionUtils for the
 * listed permissions on the current activity and runs the original method only from the granted
 * callback. When write storage is among the permissions and initMedia is set, it first starts a
 * background thread that sets up the media picker's image and video data by reflection. If no
 * activity is available or a permission is denied, the method is silently skipped.
 */
package com.misaza.librarycommon.annotation.aop;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.annotation.AndroidPermission;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import com.misaza.basiclib.utils.EasyPermissionUtils;

/**
 * 权限切面类
 * execution:定义切点方法，如一般配置是@xxx * *(..)
 */
@Aspect
public class SysPermissionAspect {

    private static final SysPermissionAspect INSTANCE = new SysPermissionAspect();

    /** The one instance, on which the woven call sites run the advice. */
    public static SysPermissionAspect aspectOf() {
        return INSTANCE;
    }

    private static final String TAG = "PermissionAspect";

    @Around("execution(@com.misaza.librarycommon.annotation.AndroidPermission * *(..))" +
            "&& @annotation(androidPermission)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, AndroidPermission androidPermission) throws Throwable {
        Log.i(TAG, "aroundJoinPoint: ");
        Activity activity = AppManager.getAppManager().currentActivity();
        // With no current activity nothing is requested, and the annotated method never runs.
        if (activity != null) {

            // Request code 1008 is fixed for every annotated method, and the permission list is
            // taken straight from the annotation.
            EasyPermissionUtils.requestPermissionsResult(activity, 1008, androidPermission.value(), new EasyPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    //权限通过
                    try {
                        // The loop stops at the first write storage entry, so media setup starts
                        // at most once per grant even if the entry repeats.
                        for (int i = 0; i < androidPermission.value().length; i++) {
                            if (androidPermission.value()[i].equals("android.permission.WRITE_EXTERNAL_STORAGE") && androidPermission.initMedia()) {
                                Class mediaPickerDataManagerClass = Class.forName("com.misaza.imagepicker.manager.MediaPickerDataManager");
                                // getInstance is looked up by reflection. The class object passed
                                // as the receiver has no effect because reflection ignores the
                                // receiver on a static method.
                                Object target = mediaPickerDataManagerClass.getMethod("getInstance").invoke(mediaPickerDataManagerClass);
                                Method initImageDirs = mediaPickerDataManagerClass.getMethod("initImageDirs", Context.class);
                                Method initVideo = mediaPickerDataManagerClass.getMethod("initVideo", Context.class);
                                // Image dirs are set up before video on one worker thread. A
                                // failure there is thrown as a RuntimeException on that thread and
                                // never reaches the catch below.
                                new Thread(() -> {
                                    try {
                                        initImageDirs.invoke(target, activity);
                                        initVideo.invoke(target, activity);
                                    } catch (IllegalAccessException | InvocationTargetException e) {
                                        throw new RuntimeException(e);
                                    }
                                }).start();
                                break;
                            }
                        }

                        // The method proceeds right after the thread starts, without waiting for
                        // media setup to finish.
                        joinPoint.proceed();//执行原方法

                    } catch (Throwable throwable) {
                        throwable.printStackTrace();

                    }
                }

                @Override
                public void onPermissionDenied() {
                    //权限拒绝了
                }
            });
        }
    }
}
