/*
 * Holds process-wide share setup: the application context, the third-party bridge that performs
 * shares, and a configuration callback. Callers set these through chained setters and then call
 * init. init requires the context, falls back to DefaultShareBridge when no bridge was set, and
 * runs the config hooks. ShareClient reads the bridge through getPlatform, and activity results go
 * to the Umeng share API.
 */
package com.misaza.sharestatistic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;

import unnamed.DefaultShareBridge;
import unnamed.ShareConfigCallback;
import unnamed.ThirdPartyShareBridge;

public class ShareCore {


    private static class ShareCoreHolder {
        private static final ShareCore INSTANCE = new ShareCore();
    }

    public static ShareCore getInstance() {
        return ShareCoreHolder.INSTANCE;
    }

    private ShareConfigCallback config;
    private ThirdPartyShareBridge platform;
    private Context context;

    // 初始化配置
    private void initConfig() {
        // The hooks run in pre, main, post order. config must be set before init, because it is
        // dereferenced here without a check.
        config.preInit();
        config.init();
        config.postInit();
    }

    public ShareCore setConfig(ShareConfigCallback config) {
        this.config = config;
        return this;
    }

    public Context getContext() {
        return context;
    }

    protected ThirdPartyShareBridge getPlatform() {
        return platform;
    }

    public void init() {
        if (context == null) {
            throw new RuntimeException("please call with(context) to make sure context is not null!");
        }
        if (platform == null) {
            platform = new DefaultShareBridge();
        }

        initConfig();
    }

    public void onActivityResult(Activity activity,int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }


    public ShareCore setPlatform(ThirdPartyShareBridge plat) {
        this.platform = plat;
        return this;
    }


    public ShareCore setContext(Context context) {
        this.context = context;
        return this;
    }

    private ShareCore() {
    }
}
