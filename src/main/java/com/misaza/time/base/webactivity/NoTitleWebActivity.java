/*
 * Hosts a full-screen web page loaded from the "url" intent extra and links it to the native app.
 * Once the page reports full progress, setUserData pushes the login token, profile fields, bar
 * heights and colour mode into the page's sendPageSetting script. After login or register events
 * it sends the same data again without colour. Calls from the page arrive through the
 * WebViewCallBackImpl overrides and are moved to the UI thread. There they open login, profile,
 * post detail or allowed in-app screens, fill or show the share sheet, or close the activity.
 * Colour mode follows a stored preference, or the system night flag when no fixed mode is stored.
 */
package com.misaza.time.base.webactivity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import unnamed.EventBus;
import unnamed.CacheStore;
import com.misaza.sharestatistic.ShareInit;
import com.misaza.time.R;
import com.misaza.time.app.Constants;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.time.app.core.UserCenter;
import com.misaza.time.base.webactivity.bean.WebAppInnerBean;
import com.misaza.time.base.webactivity.bean.WebInfoBean;
import com.misaza.time.base.webactivity.bean.WebShareBean;
import com.misaza.time.databinding.ActivityNoTitleWebBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.utils.BusinessUtils;
import com.misaza.time.utils.WebKeyboardUtil;
import com.misaza.time.view.dialog.BottomManagerDialog;
import com.misaza.time.view.webview.WebViewCallBackImpl;
import com.misaza.time.view.webview.WebViewClientCallBack;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * WebView独立的无标题栏的页面
 */
public class NoTitleWebActivity extends BaseActivity<ActivityNoTitleWebBinding, BaseViewModel> {
    /**
     * Page address read from the "url" intent extra in initData and loaded once in initWeb.
     */
    private String url;
    /**
     * Share sheet built in initView before the web bridge is set up, so it already exists when the
     * bridge callbacks run; appShareData stores content in it and appShare shows it.
     */
    private BottomManagerDialog bottomManagerDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_no_title_web;
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public void initData() {
        super.initData();
        WebKeyboardUtil.assistActivity(this);
        // Must be read before initWeb, which loads this value straight away.
        url = getIntent().getStringExtra("url");
        initView();
        initWeb();

        // 登录成功之后,web需要刷新token、userId
        EventBus.getDefault().register(this, "login_success_init_websocket", String.class, s -> {
            setUserData(false);
        });

        // 注册成功之后,web需要刷新token、userId
        EventBus.getDefault().register(this, "register_success", String.class, s -> {
            setUserData(false);
        });
    }


    private void initView() {
        bottomManagerDialog = new BottomManagerDialog(this, null);
        bottomManagerDialog.setIsMine(0, null, 1);
    }

    private void initWeb() {
        // This loading dialog is closed either by the finished callback at full progress or by
        // either error callback.
        showDialog("");
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // onPageFinished can fire before progress reaches 100; those calls are ignored, so
                // user data is sent and the dialog closed only when the page is fully loaded.
                if (webView.getProgress() == 100) {
                    setUserData(true);
                    dismissDialog();
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                dismissDialog();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                dismissDialog();
            }
        });

        binding.webView.setCallBack(new WebViewCallBackImpl() {
            /**
             * 跳转到登录页
             */
            @IdentityAuth
            @Override
            public void jumpTolLoginPage() {

                // 进登录页
                Log.i("damaris", "aroundJoinPoint: ");
                // The next screen is started from the activity AppManager reports as current,
                // which need not be this one.
                Activity activity = AppManager.getAppManager().currentActivity();
                String nikeName = UserCenter.getInstance().getLoginResponse().getUserName();

                // With no token the login screen opens; with a token but an empty user name the
                // profile form opens; with both present nothing happens.
                if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                    // 登录页
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                } else if (TextUtils.isEmpty(nikeName)) {
                    // 完善个人信息页
                    activity.startActivity(new Intent(activity, InformationActivity.class));
                } else if (!TextUtils.isEmpty(nikeName)) {
                    // 已登录，无需跳转
                }
            }


            /**
             * 跳转到帖子详情页面
             * @param params
             */
            @Override
            public void jumpToPostDetail(String params) {
                // Bridge calls are moved onto the UI thread before they start activities or touch
                // views.
                ThreadUtils.runOnUiThread(() -> {
                    String postId = null;
                    try {
                        // Expects JSON such as {"postId":"123"}, which opens PostDetailActivity
                        // with the long 123; a missing, non-string or non-numeric postId throws,
                        // and the catch drops the request without notice.
                        postId = (String) JSONObject.parseObject(params).get("postId");
                        Intent postDetailIntent = new Intent(NoTitleWebActivity.this, PostDetailActivity.class);
                        postDetailIntent.putExtra("postId", Long.parseLong(postId));
                        startActivity(postDetailIntent);
                    } catch (Exception e) {
                    }
                });
            }

            /**
             * 展示页面分享弹框
             */
            @Override
            public void appShare() {
                super.appShare();
                ThreadUtils.runOnUiThread(() -> {
                    if (bottomManagerDialog != null) {
                        bottomManagerDialog.showDialog();
                    }
                });
            }

            /**
             * 传递分享数据
             * @param params
             */
            @Override
            public void appShareData(String params) {
                super.appShareData(params);
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        WebShareBean webShareBean = GsonUtils.fromJson(params, WebShareBean.class);
                        // The music flag is forced to true on every incoming bean before the share
                        // sheet stores it.
                        webShareBean.setMusic(true);
                        bottomManagerDialog.setMusicData(webShareBean);
                    } catch (Exception e) {
                    }
                });
            }


            /**
             * 内部跳转
             * @param params
             */
            @Override
            public void jumpInner(String params) {
                super.jumpInner(params);
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        WebAppInnerBean webAppInnerBean = GsonUtils.fromJson(params, WebAppInnerBean.class);
                        // Pages that pass the webJumpNoLogin check open directly; all others first
                        // go through the token and user name checks in loginAndJump.
                        if (BusinessUtils.webJumpNoLogin(webAppInnerBean.getPage())) {
                            jumHandler(webAppInnerBean);
                        } else {
                            loginAndJump(webAppInnerBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            /**
             * 返回
             */
            @Override
            public void appBack() {
                // Closing is posted to the UI thread like the other bridge actions.
                super.appBack();
                ThreadUtils.runOnUiThread(() -> {
                    finish();
                });
            }
        });
    }

    /**
     * 需要登录跳转
     */
    @IdentityAuth
    private void loginAndJump(WebAppInnerBean webAppInnerBean) {
        Log.i("damaris", "aroundJoinPoint: ");
        Activity activity = AppManager.getAppManager().currentActivity();
        String nikeName = UserCenter.getInstance().getLoginResponse().getUserName();

        // Same order of checks as jumpTolLoginPage: a missing token leads to login and a missing
        // user name to the profile form. Only a user with both reaches jumHandler, which is the
        // one path that opens the requested page.
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            // 登录页
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else if (TextUtils.isEmpty(nikeName)) {
            // 完善个人信息页
            activity.startActivity(new Intent(activity, InformationActivity.class));
        } else if (!TextUtils.isEmpty(nikeName)) {

            jumHandler(webAppInnerBean);
        }
    }


    /**
     * 响应H5
     *
     * @param webAppInnerBean
     */
    private void jumHandler(WebAppInnerBean webAppInnerBean) {
        // Any exception while building or starting the intent, including a class name that cannot
        // be resolved, is swallowed, so the page gets no feedback.
        try {
            // Only class names listed in InternalTokenWebActivity.JUMP_PAGES may be opened; any
            // other page value returns without doing anything.
            if (!com.misaza.time.common.webactivity.InternalTokenWebActivity.JUMP_PAGES.contains(webAppInnerBean.getPage())) {
                return;
            }
            Intent intent = new Intent();
            // The page string is used as a fully qualified class name within this app's package.
            intent.setComponent(new ComponentName(NoTitleWebActivity.this, webAppInnerBean.getPage()));
            // The extra keys depend on the target screen; pages not listed in the switch get only
            // the userId extra.
            switch (webAppInnerBean.getPage()) {
                case "com.misaza.time.MainActivity":
                    intent.putExtra("bottomP", webAppInnerBean.getBottomPosition());
                    intent.putExtra("gameP", webAppInnerBean.getGamePosition());
                    intent.putExtra("forumP", webAppInnerBean.getForumPosition());
                    break;
                case "com.misaza.time.home.ui.activity.HomeDiscuAreaActivity":
                    intent.putExtra("topicId", webAppInnerBean.getTopicId());
                    break;
                case "com.misaza.time.home.ui.activity.PostDetailActivity":
                    intent.putExtra("postId", webAppInnerBean.getPostId());
                    break;
                case "com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity":
                    // The medal screen receives the current user's own head image, name and
                    // signature, taken from the cache and UserCenter.
                    intent.putExtra("userHeader", CacheStore.getInstance().getString("SET_HEAD_URL"));
                    intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                    intent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());
                    intent.putExtra("requestType", 1);   //判断是否是自己
                    break;

            }
            // Example: an otherUserId of 42 sends "42"; an otherUserId of 0 sends the logged-in
            // user's id, or "" when that id is null.
            intent.putExtra("userId", webAppInnerBean.getOtherUserId() != 0 ? String.valueOf(webAppInnerBean.getOtherUserId()) : UserCenter.getInstance().getUserId() == null ? "" : UserCenter.getInstance().getUserId());
            startActivity(intent);

        } catch (Exception e) {
        }
    }


    /**
     * Builds the settings payload that the page reads. A setColor of true adds the mode from
     * getCurrentColorMode; false leaves it unset.
     */
    private void setUserData(boolean setColor) {
        String colorMode = getCurrentColorMode();
        WebInfoBean webInfoBean = new WebInfoBean();
        webInfoBean.setToken(UserCenter.getInstance().getToken());
        webInfoBean.setUserId(UserCenter.getInstance().getUserId());
        webInfoBean.setUserHeadUrl(CacheStore.getInstance().getString("SET_HEAD_URL"));
        webInfoBean.setUserName(UserCenter.getInstance().getLoginResponse().getUserName());
        webInfoBean.setUserSignature(UserCenter.getInstance().getLoginResponse().getSignature());
        webInfoBean.setUserGender(UserCenter.getInstance().getLoginResponse().getGender());

        // The title bar height is a fixed 53, sent alongside the status bar height.
        webInfoBean.setStatusTitleHeight(53);
        try {
            // Integer division by three, so a reported 75 becomes 25.
            webInfoBean.setStatusBarHeight(XPopupUtils.getStatusBarHeight() / 3);
        } catch (Exception e) {
            //在部分手机会有状态栏高度获取不到的现象，默认值38
            webInfoBean.setStatusBarHeight(38);
        }

        if (setColor) {
            webInfoBean.setColorMode(colorMode);
        }
        // The JSON text is inserted as a JavaScript object literal argument, so the page receives
        // an object rather than a string.
        String data = GsonUtils.toJson(webInfoBean);
        //注意：sendPageSetting是h5页面中已经定义好的js方法
        binding.webView.loadUrl("javascript:sendPageSetting(" + data + ")");
    }

    public String getCurrentColorMode() {
        // Keeps only the night bits of uiMode.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String mode = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        // A stored "light" or "dark" overrides the system: light maps to "white" and dark stays
        // "dark". The "system" default or any other value falls through to the night flag, and an
        // undefined flag also yields "white".
        if (mode.equals("light")) {
            return "white";
        } else if (mode.equals("dark")) {
            return "dark";
        }

        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                return "white";
            case Configuration.UI_MODE_NIGHT_YES:
                return "dark";
        }
        return "white";
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String mode = CacheStore.getInstance().getString(Constants.UI_MODE);
        // A fixed stored mode means system changes are ignored. Otherwise the app-wide default
        // night mode is set to match the new configuration and the activity is recreated.
        if (mode.equals("light") || mode.equals("dark")) {
            return;
        }
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                recreate();
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                recreate();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result also goes to ShareInit, after the base class has handled it.
        ShareInit.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

}
