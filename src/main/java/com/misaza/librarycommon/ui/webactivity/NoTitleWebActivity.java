/*
 * Hosts a full-screen web page and connects it to the app's login, navigation and sharing screens.
 * initData reads the "url" extra, then initWeb loads it and registers a page-load callback and a
 * JavaScript bridge callback. When loading finishes, and again after login or registration events,
 * setUserData pushes the user's token, profile and layout sizes into the page. Bridge calls from
 * the page are posted to the UI thread and start native screens, fill or show the bottom share
 * dialog, or close the activity. The shared fields webShareBean and decodedByteBitmap carry data
 * from the page's share update to the share dialog and its download action.
 */
package com.misaza.librarycommon.ui.webactivity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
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
import com.misaza.librarycommon.BR;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.databinding.ActivityNoTitleWebBinding;
import com.misaza.librarycommon.ui.dialog.bottommanager.BottomManagerDialog;
import com.misaza.librarycommon.ui.dialog.bottommanager.PostShareBean;
import com.misaza.librarycommon.ui.view.webview.WebViewCallBackImpl;
import com.misaza.librarycommon.ui.view.webview.WebViewClientCallBack;
import com.misaza.librarycommon.ui.webactivity.bean.WebAppInnerBean;
import com.misaza.time.common.webactivity.bean.WebInfoBean;
import com.misaza.librarycommon.ui.webactivity.bean.WebShareBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.DownloadShareUtil;
import com.misaza.librarycommon.utils.WebKeyboardUtil;
import com.misaza.librarycommon.utils.blurBitmapUtils;
import com.misaza.sharestatistic.ShareInit;
import com.lxj.xpopup.util.XPopupUtils;

public class NoTitleWebActivity extends BaseActivity<ActivityNoTitleWebBinding, BaseViewModel> {
    /**
     * Page address taken from the launching intent's "url" extra; it is loaded once in initWeb.
     */
    private String url;

    /**
     * Last share payload sent by the page through updateShareData; stays null until the page sends
     * one, and jumpToAppShare reads it to choose the image-share animation.
     */
    private WebShareBean webShareBean;

    /**
     * Bottom dialog for sharing, created in initView; the bridge callbacks and roleShareAnimator
     * use it, so initView must run before initWeb.
     */
    private BottomManagerDialog bottomManagerDialog;

    /**
     * Image decoded from the share link in roleShareAnimator; the dialog's confirm action saves
     * this bitmap, so it is null until an image share has been shown.
     */
    Bitmap decodedByteBitmap;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_no_title_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // initView runs before initWeb because initWeb attaches a click listener to the dialog
        // that initView creates. Both event handlers call setUserData(false), so after login or
        // registration the page gets the new token and profile without a colour-mode change.
        super.initData();
        WebKeyboardUtil.assistActivity(this);
        url = getIntent().getStringExtra("url");
        initView();
        initWeb();
        EventBus.getDefault().register(this, "login_success_init_websocket", String.class, s -> {
            setUserData(false);
        });
        EventBus.getDefault().register(this, "register_success", String.class, s -> {
            setUserData(false);
        });
    }

    private void initView() {
        bottomManagerDialog = new BottomManagerDialog(this, null);
        bottomManagerDialog.setIsMine(0, "NoTitleWebActivity", 1);
    }

    private void initWeb() {
        // A loading dialog stays up until the page finishes at full progress or reports an HTTP or
        // network error.
        showDialog("");
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire before loading is complete, so user data is sent and the
                // loading dialog closed only at progress 100.
                if (view.getProgress() == 100) {
                    setUserData(true);
                    dismissDialog();
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                dismissDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                dismissDialog();
            }
        });
        binding.webView.setCallBack(new WebViewCallBackImpl() {

            // Without a token it opens the login screen. With a token but an empty user name it
            // opens the information screen. Otherwise it does nothing. The screens are found by
            // class name, so a missing class becomes a RuntimeException.
            @IdentityAuth
            @Override
            public void jumpToLoginPage(String name) {
                Log.i("IdentityAuth", "aroundJoinPoint: ");
                Activity currentActivity = AppManager.getAppManager().currentActivity();
                String userName = UserCenter.getInstance().getLoginResponse().getUserName();
                if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                    try {
                        Class loginActivity = Class.forName("com.misaza.time.userlogin.ui.activity.LoginActivity");
                        currentActivity.startActivity(new Intent(currentActivity, loginActivity));
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    if (TextUtils.isEmpty(userName)) {
                        try {
                            Class informationActivity = Class.forName("com.misaza.time.userlogin.ui.activity.InformationActivity");
                            currentActivity.startActivity(new Intent(currentActivity, informationActivity));
                        } catch (ClassNotFoundException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }

            @Override
            public void jumpToPostDetail(String json) {
                // Expects JSON whose "postId" is a string of digits, for example {"postId":"123"},
                // which opens the post screen with the long 123. Any other shape, such as a
                // missing key, a non-string value or non-numeric text, throws and is dropped
                // silently, so nothing opens.
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(json);
                        String postId = (String) jsonObject.get("postId");
                        Class postDetailActivity = Class.forName("com.misaza.time.home.ui.activity.PostDetailActivity");
                        Intent intent = new Intent(NoTitleWebActivity.this, postDetailActivity);
                        intent.putExtra("postId", Long.parseLong(postId));
                        startActivity(intent);
                    } catch (Exception ignored) {
                    }
                });
            }

            @Override
            public void jumpToAppShare() {
                super.jumpToAppShare();
                // Only a share whose actionType is 2 and whose contentType is 1 gets the image
                // preview and blur before the dialog opens. Every other share, or one that was
                // never updated, opens the dialog directly.
                ThreadUtils.runOnUiThread(() -> {
                    if (bottomManagerDialog != null) {
                        if (webShareBean != null &&
                                webShareBean.getActionType() == 2 &&
                                webShareBean.getContentType() == 1) {
                            roleShareAnimator();
                        }
                        bottomManagerDialog.showDialog();
                    }
                });
            }

            @Override
            public void updateShareData(String json) {
                super.updateShareData(json);
                // Copies the page's share fields into a music-type PostShareBean for the dialog
                // and keeps the raw bean for jumpToAppShare. If the JSON fails to parse, the
                // exception is swallowed and the dialog keeps its earlier data.
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        webShareBean = GsonUtils.fromJson(json, WebShareBean.class);
                        PostShareBean bean = new PostShareBean();
                        bean.setMusic(true);
                        PostShareBean.MusicInfoBean musicInfoBean = new PostShareBean.MusicInfoBean();
                        musicInfoBean.setDesc(webShareBean.getDesc());
                        musicInfoBean.setImgUrl(webShareBean.getImgUrl());
                        musicInfoBean.setLink(webShareBean.getLink());
                        musicInfoBean.setTitle(webShareBean.getTitle());
                        musicInfoBean.setContentType(webShareBean.getContentType());
                        musicInfoBean.setActionType(webShareBean.getActionType());
                        bean.setMusicInfoBean(musicInfoBean);
                        bottomManagerDialog.setShareData(bean);
                    } catch (Exception ignored) {
                    }
                });
            }

            @Override
            public void jumpInner(String json) {
                super.jumpInner(json);
                // Pages that CommonUtils.webJumpNoLogin accepts open at once. All others go
                // through loginAndJump, which first checks the token and user name.
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        WebAppInnerBean webAppInnerBean = GsonUtils.fromJson(json, WebAppInnerBean.class);
                        if (CommonUtils.webJumpNoLogin(webAppInnerBean.getPage())) {
                            jumHandler(webAppInnerBean);
                        }else {
                            loginAndJump(webAppInnerBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void appBack() {
                super.appBack();
                ThreadUtils.runOnUiThread(()->{
                    finish();
                });
            }
        });
        bottomManagerDialog.setClicklistener(new BottomManagerDialog.ClickListenerInterface() {
            // Saves the decoded share image with DownloadShareUtil; the annotation lists the
            // storage permissions this action asks for.
            @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
            public void doConfirm() {
                DownloadShareUtil.initDownloadImg(NoTitleWebActivity.this, decodedByteBitmap);
            }

            @Override
            public void doEditPost() {
                // Hides both overlays that roleShareAnimator showed.
                binding.roleImageScale.setVisibility(View.GONE);
                binding.ivBlur.setVisibility(View.GONE);
            }

            @Override
            public void shield(boolean isGoShield, ShieldEntity shieldEntity) {

            }
        });
    }

    /**
     * Applies the same token and user-name checks as the bridge's jumpToLoginPage, but a missing
     * screen class is only printed here. Only a user with a token and a non-empty name reaches
     * jumHandler.
     */
    @IdentityAuth
    private void loginAndJump(WebAppInnerBean webAppInnerBean) {
        Log.i("IdentityAuth", "aroundJoinPoint: ");
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            try {
                Class loginActivity = Class.forName("com.misaza.time.userlogin.ui.activity.LoginActivity");
                currentActivity.startActivity(new Intent(currentActivity, loginActivity));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            if (TextUtils.isEmpty(userName)) {
                try {
                    Class informationActivity = Class.forName("com.misaza.time.userlogin.ui.activity.InformationActivity");
                    currentActivity.startActivity(new Intent(currentActivity, informationActivity));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                jumHandler(webAppInnerBean);
            }
        }
    }

    /**
     * The page string doubles as the target activity class name, and only names listed in
     * InternalTokenWebActivity.JUMP_PAGES are started. Four known pages get extra intent data. Any
     * failure, such as an unknown class, is swallowed, so nothing opens.
     */
    private void jumHandler(WebAppInnerBean webAppInnerBean) {
        try {
            if (!com.misaza.time.common.webactivity.InternalTokenWebActivity.JUMP_PAGES.contains(webAppInnerBean.getPage())) {
                return;
            }
            Intent intent = new Intent();
            ComponentName comp = new ComponentName(this, webAppInnerBean.getPage());
            intent.setComponent(comp);
            switch (webAppInnerBean.getPage()) {
                case "com.misaza.time.MainActivity":
                    intent.putExtra("bottomP", webAppInnerBean.getBottomPosition());
                    intent.putExtra("gameId", webAppInnerBean.getGamePosition());
                    intent.putExtra("forumId", webAppInnerBean.getForumPosition());
                    intent.putExtra("from", "h5");
                    break;
                case "com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity":
                    intent.putExtra("userHeader", CacheStore.getInstance().getString("SET_HEAD_URL"));
                    intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                    intent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());
                    intent.putExtra("requestType", 1);
                    break;
                case "com.misaza.time.home.ui.activity.HomeDiscuAreaActivity":
                    intent.putExtra("topicId", webAppInnerBean.getTopicId());
                    break;
                case "com.misaza.time.home.ui.activity.PostDetailActivity":
                    intent.putExtra("postId", webAppInnerBean.getPostId());
                    break;
            }
            // A non-zero otherUserId wins, for example 42 becomes "42". Otherwise it uses the
            // logged-in user's id, or an empty string when that id is null.
            intent.putExtra("userId", webAppInnerBean.getOtherUserId() != 0 ? String.valueOf(webAppInnerBean.getOtherUserId()) : UserCenter.getInstance().getUserId() == null ? "" : UserCenter.getInstance().getUserId());
            startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The activity follows a system night-mode change only when the stored UI mode is neither
        // "light" nor "dark". In that case it updates AppCompat's default mode and recreates
        // itself so the new theme applies.
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String colorMode = CacheStore.getInstance().getString(Constants.UI_MODE);
        if (!colorMode.equals("light") && !colorMode.equals("dark")) {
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
    }

    /**
     * 获取当前颜色模式
     */
    public String getCurrentColorMode() {
        // Returns "dark" or "white". The stored "light" and "dark" choices win over the system.
        // Any other value, including the "system" default, follows the current night flag; for
        // example "system" with night mode on gives "dark".
        String colorMode = "white";
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String mode = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        if (mode.equals("light")) {
            colorMode = "white";
        } else if (mode.equals("dark")) {
            colorMode = "dark";
        } else if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            colorMode = "dark";
        } else {
            colorMode = "white";
        }
        return colorMode;
    }

    private void setUserData(boolean isChangeColorMode) {
        // The colour mode is computed every time but is set on the bean only when
        // isChangeColorMode is true, so login-event updates leave it unset.
        String colorMode = getCurrentColorMode();
        WebInfoBean webBean = new WebInfoBean();
        webBean.setToken(UserCenter.getInstance().getToken());
        webBean.setUserId(UserCenter.getInstance().getUserId());
        webBean.setUserHeadUrl(CacheStore.getInstance().getString("SET_HEAD_URL"));
        webBean.setUserName(UserCenter.getInstance().getLoginResponse().getUserName());
        webBean.setUserSignature(UserCenter.getInstance().getLoginResponse().getSignature());
        webBean.setUserGender(UserCenter.getInstance().getLoginResponse().getGender());
        // 53 is a fixed title height sent to the page. The status bar height is divided by 3, so
        // 114 px becomes 38, and 38 is also the fallback if reading the height throws.
        webBean.setStatusTitleHeight(53);
        try {
            webBean.setStatusBarHeight(XPopupUtils.getStatusBarHeight() / 3);
        } catch (Exception ignored) {
            webBean.setStatusBarHeight(38);
        }
        if (isChangeColorMode) {
            webBean.setColorMode(colorMode);
        }
        String toJson = GsonUtils.toJson(webBean);
        // Delivers the settings by running the page's sendPageSetting function with the JSON as
        // its argument, so the page must define that function globally.
        binding.webView.loadUrl("javascript:sendPageSetting(" + toJson + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to ShareInit so share flows started from the dialog receive their
        // callbacks.
        ShareInit.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    private void roleShareAnimator() {

        // The 100 ms delay runs the blur snapshot of the web view on a later pass, after the
        // calling code and the line below have run.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Bitmap screenShoootBimap = Bitmap.createBitmap(createViewBitmap(binding.webView));
                Bitmap bitmap = blurBitmapUtils.blurBitmap(NoTitleWebActivity.this, screenShoootBimap);
                binding.ivBlur.setImageBitmap(bitmap);
                binding.ivBlur.setVisibility(View.VISIBLE);
            }
        }, 100);

        // For this share type the link field holds Base64 image data, not an address. The decoded
        // bitmap feeds the preview view, the dialog's bitmapScreen and the later download.
        byte[] bytes = Base64.decode(webShareBean.getLink(), Base64.DEFAULT);
        decodedByteBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        binding.roleImageScale.setImageBitmap(decodedByteBitmap);
        bottomManagerDialog.bitmapScreen = decodedByteBitmap;

        // Y goes from 1 to 0 relative to the view's own height, so the preview slides up from one
        // full height below its place into position over 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(500);
        binding.roleImageScale.setVisibility(View.VISIBLE);
        binding.roleImageScale.startAnimation(translateAnimation);
    }

    public Bitmap createViewBitmap(View v) {
        // Draws the view as it is now into an ARGB_8888 bitmap of the same size. The view must
        // already be laid out, because Bitmap.createBitmap throws when the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
