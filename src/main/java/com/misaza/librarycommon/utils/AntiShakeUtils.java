/*
 * Throttles repeated clicks by recording, per context class name and view id, when the last click
 * came. The callback runs only when enough time has passed. The three entry points differ only in
 * how the interval is given, and all of them share the static map through checkThrottle.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class AntiShakeUtils {

    private static final HashMap<String, HashMap<Integer, Long>> timestampMap = new HashMap<>();

    public static void throttleClick(Context context, View view, long durtion, AntiShakeCallBack antiShakeCallBack) {
        // The key is the class name, not the instance, so two instances of the same activity class
        // share timestamps for equal view ids.
        String name = context.getClass().getName();
        int id = view.getId();
        checkThrottle(name, id, durtion, antiShakeCallBack);
    }

    public static void throttleClickWithUnit(Context context, View view, long durtion, TimeUnit unit, AntiShakeCallBack antiShakeCallBack) {
        String name = context.getClass().getName();
        int id = view.getId();
        long milliSeconds = unit.toMillis(durtion);
        checkThrottle(name, id, milliSeconds, antiShakeCallBack);
    }

    public static void throttleClickDefault(Context context, View view, AntiShakeCallBack antiShakeCallBack) {
        String name = context.getClass().getName();
        int id = view.getId();
        checkThrottle(name, id, 1000L, antiShakeCallBack);
    }

    /**
     * The time is stored even when the callback is skipped, so every blocked tap restarts the
     * window. With 1000 ms, taps at 0, 600 and 1200 ms run the callback only at 0, because 1200 -
     * 600 is under 1000. A view's first tap always passes, since its last time defaults to 0.
     */
    private static void checkThrottle(String contextClassName, Integer viewId, long durtion, AntiShakeCallBack antiShakeCallBack) {
        HashMap<Integer, Long> hashMap = timestampMap.get(contextClassName);
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        Long lastTime = hashMap.get(viewId);
        if (lastTime == null) {
            lastTime = 0L;
        }
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastTime >= durtion) {
            antiShakeCallBack.onAllowed();
        }
        hashMap.put(viewId, nowTime);
        timestampMap.put(contextClassName, hashMap);
    }


    public interface AntiShakeCallBack{
        void onAllowed();
    }
}
