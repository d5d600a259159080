/*
 * Keeps one shared sharing setup for the app and registers the platform SDK settings from code.
 * Callers chain getInstance().with(context), then config(...) and optionally plat(...), and
 * finally call init(). init rejects a missing context, substitutes DefaultShareToPlatImpl when no
 * share implementation was given, then has the config run its SDK and platform setup calls.
 * onActivityResult only forwards results to UMShareAPI for the given activity.
 */
package com.misaza.sharestatistic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.misaza.sharestatistic.impl.DefaultShareToPlatImpl;
import com.misaza.sharestatistic.inter.IPlatKeySecretConfig;
import com.misaza.sharestatistic.inter.IShareToPlat;
import com.umeng.socialize.UMShareAPI;

public class ShareInit {
    private Context mContext;
    private IPlatKeySecretConfig config;
    private IShareToPlat plat;

    private ShareInit() {
    }

    /**
     * 当初始化时使用代码注册多个分享分平台的key等信息，必须对with进行调用，才能进行真正的注册sdk
     *
     * @param context
     * @return
     */
    public ShareInit with(Context context) {
        mContext = context;
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * The JVM initializes Holder only on first access, so INSTANCE is built once, when
     * getInstance() is first called.
     */
    private static class Holder {
        private final static ShareInit INSTANCE = new ShareInit();
    }

    public static ShareInit getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * Must be set before init(), because initPlatByCode calls methods on config with no null
     * check.
     */
    public ShareInit config(IPlatKeySecretConfig config) {
        this.config = config;
        return this;
    }

    public ShareInit plat(IShareToPlat plat) {
        this.plat = plat;
        return this;
    }

    /**
     * when override activity's onActivityResult method  make sure run this method manually!!!
     * @param activity
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    protected IShareToPlat getPlat() {
        return plat;
    }

    private void initPlatByCode() {
        config.initSDKWithChannel();
        config.configQQ();
        config.configWechat();
        config.configWeibo();
    }

    public void init() {
        if (mContext == null) {
            throw new RuntimeException("please call with(context) to make sure context is not null!");
        }
        if (plat == null){
            plat = new DefaultShareToPlatImpl();
        }
        initPlatByCode();
    }
}
