/*
 * Application entry point. A static block installs the default refresh header before any instance
 * exists. onCreate stores the instance, initialises the user center, registers the lifecycle
 * callbacks and starts the gated SDKs only if POLICY_AGREE is already stored. The static helpers
 * all pass on the stored instance, so they work only after onCreate has run.
 */
package com.misaza.time.app;

import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.meituan.android.walle.WalleChannelReader;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.LottieRefreshHeader;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.sharestatistic.ShareCore;
import com.misaza.sharestatistic.ShareInit;
import com.misaza.sharestatistic.inter.IPlatKeySecretConfig;
import com.misaza.time.help.PushHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CacheStore;
import unnamed.ShareConfigCallback;

/**
 * The application: restores the logged-in user, follows the activities through
 * AppLifecycleCallbacks and, once the user has accepted the privacy policy (now or on an earlier
 * run), starts push, share and one-tap login.
 */
public class AppApplication extends BaseApplication {

    private static final String TAG = "AppApplication";
    /**
     * The channel of an APK that was not packed for a store.
     */
    private static final String DEFAULT_CHANNEL = "official";

    /**
     * Null until onCreate assigns it; getChannel, initSdks, initUmengShare and initOneKeyLogin all
     * pass it on.
     */
    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    static {
        // Every pull-to-refresh list refreshes through the app's own header and its animation.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // A new header is built on every call, so layouts never share one.
            LottieRefreshHeader header = new LottieRefreshHeader(context);
            header.setLottieFileName("lottie/refresh.json");
            return header;
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before UserCenter starts, so code reached from initialize can already use
        // getInstance.
        instance = this;
        UserCenter.getInstance().initialize(this);
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        // Without the stored flag, none of push, share or one-tap login starts here.
        if (CacheStore.getInstance().getBoolean("POLICY_AGREE")) {
            initSdks();
            initOneKeyLogin();
        }
    }

    /**
     * The store channel that the packer wrote into the APK.
     */
    public static String getChannel() {
        String channel = WalleChannelReader.getChannel(instance);
        // Walle returns null when the APK carries no channel, and that case is reported as
        // "official".
        return channel == null ? DEFAULT_CHANNEL : channel;
    }

    /**
     * The SDKs that may only start after the privacy policy was accepted.
     */
    public static void initSdks() {
        PushHelper.initPush(instance);
        initUmengShare();
    }

    public static void initUmengShare() {
        // The chain sets the context, then the config, and init runs last with both in place.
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
        // The share client (ShareClient) of the post sheets runs on its own set-up.
        ShareCore.getInstance().setContext(instance).setConfig(new ShareConfigCallback() {
            @Override
            public void preInit() {
            }

            @Override
            public void init() {
                Log.i(TAG, "share client for channel " + getChannel());
            }

            @Override
            public void postInit() {
            }
        }).init();
    }

    /**
     * Asks the carrier for the phone's number ahead of the first login.
     */
    public static void initOneKeyLogin() {
        // The callback only logs the code and the result; nothing is kept here.
        OneKeyLoginManager.getInstance().getPhoneInfo(
                (code, result) -> Log.i(TAG, "one-tap login pre-fetch: " + code + " " + result));
    }
}
