package com.misaza.time.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.sharestatistic.ShareInit;
import com.misaza.sharestatistic.inter.IPlatKeySecretConfig;
import com.misaza.time.BuildConfig;
import com.misaza.time.help.PushHelper;

import unnamed.CacheStore;

/**
 * The application: follows the activities through AppLifecycleCallbacks and, once the user has
 * accepted the privacy policy (now or on an earlier run), starts push, share and one-tap login.
 */
public class AppApplication extends BaseApplication {

    private static final String TAG = "AppApplication";
    /**
     * The manifest meta-data that names the store the build is for.
     */
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        if (CacheStore.getInstance().getBoolean("POLICY_AGREE")) {
            initSdks();
            initOneKeyLogin();
        }
    }

    /**
     * The store channel of this build, from the manifest.
     */
    public static String getChannel() {
        try {
            ApplicationInfo info = instance.getPackageManager()
                    .getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String channel = metaData == null ? null : metaData.getString(CHANNEL_KEY);
            return channel == null ? DEFAULT_CHANNEL : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return DEFAULT_CHANNEL;
        }
    }

    public static String getChannelName() {
        return getChannel();
    }

    /**
     * The SDKs that may only start after the privacy policy was accepted.
     */
    public static void initSdks() {
        PushHelper.initPush(instance);
        initUmengShare();
    }

    public static void initUmengShare() {
        ShareInit.getInstance().with(instance).config(new IPlatKeySecretConfig() {
            // This build carries no platform keys: the share SDK runs with its defaults.
            @Override
            public void configQQ() {
            }

            @Override
            public void configWechat() {
            }

            @Override
            public void configWeibo() {
            }

            @Override
            public void initSDKWithChannel() {
                Log.i(TAG, "share SDK for channel " + getChannel());
            }
        }).init();
    }

    public static void initOneKeyLogin() {
        OneKeyLoginManager.getInstance().init(instance, BuildConfig.APP_ID,
                (code, result) -> Log.i(TAG, "one-tap login init: " + code + " " + result));
    }
}
