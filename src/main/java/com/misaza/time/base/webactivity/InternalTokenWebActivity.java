/*
 * Hosts a web page in a WebView and links it to native screens. initData reads the title and url
 * from the launching Intent, wires the back and share buttons, loads the page, then subscribes to
 * two EventBus topics that resend user data. Once the page finishes loading, setUserData passes a
 * JSON of token, user id, profile and colour mode to the page's sendPageSetting script. Later
 * sends after login or registration leave out the colour mode. Callbacks from the page open a post
 * detail, fill the share dialog or start an allowed native activity, each run on the UI thread.
 */
package com.misaza.time.base.webactivity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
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
import com.misaza.time.databinding.ActivitySheetMusicBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.utils.BusinessUtils;
import com.misaza.time.utils.WebKeyboardUtil;
import com.misaza.time.view.dialog.BottomManagerDialog;
import com.misaza.time.view.webview.WebViewCallBackImpl;
import com.misaza.time.view.webview.WebViewClientCallBack;

public class InternalTokenWebActivity extends BaseActivity<ActivitySheetMusicBinding, BaseViewModel> {
    /**
     * Taken from the "url" Intent extra and loaded once in initWeb.
     */
    private String url;
    /**
     * Built in initView, filled with share data by appShareData and opened by the share icon.
     */
    private BottomManagerDialog bottomManagerDialog;

    @Override
    public void initData() {
        super.initData();
        WebKeyboardUtil.assistActivity(this);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        // initView runs before initWeb so bottomManagerDialog exists before any page callback
        // writes into it.
        initView();
        initWeb();

        // After login, user data is resent with isInit false, so the page gets the fresh token and
        // profile but no colour mode.
        EventBus.getDefault().register(this, "login_success_init_websocket", String.class, msg -> {
            setUserData(false);
        });

        // 注册成功
        EventBus.getDefault().register(this, "register_success", String.class, msg -> {
            setUserData(false);
        });
    }

    private void initView() {
        bottomManagerDialog = new BottomManagerDialog(this, null);
        bottomManagerDialog.setIsMine(0, null, 1);
        binding.ivBack.setOnClickListener(v -> {
            // The back button steps through the WebView history first and closes the activity only
            // when there is no earlier page.
            if(binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else{
                finish();
            }
        });

        binding.ivShare.setOnClickListener(v -> {
            bottomManagerDialog.showDialog();
        });
    }

    private void initWeb() {
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // User data is sent only when progress reports 100, so a finish callback for a
                // partly loaded page sends nothing.
                if (webView.getProgress() == 100) {
                    setUserData(true);
                }
            }
        });
        binding.webView.setCallBack(new WebViewCallBackImpl() {
            // The login checks are done by the IdentityAuth aspect
            @IdentityAuth
            @Override
            public void jumpTolLoginPage() {

            }

            @Override
            public void jumpToPostDetail(String id) {
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        // The id argument is JSON whose postId field must be a string of digits,
                        // e.g. {"postId":"42"} starts PostDetailActivity with 42L. A missing
                        // field, a non-string value or non-numeric text throws, the exception is
                        // dropped, and nothing opens.
                        String postId = (String) JSONObject.parseObject(id).get("postId");
                        Intent intent = new Intent(InternalTokenWebActivity.this, PostDetailActivity.class);
                        intent.putExtra("postId", Long.parseLong(postId));
                        InternalTokenWebActivity.this.startActivity(intent);
                    } catch (Exception e) {
                    }
                });
            }

            @Override
            public void appShareData(String data) {
                super.appShareData(data);
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        // 复杂数据，传递过来需要转换
                        binding.ivShare.setVisibility(View.VISIBLE);
                        WebShareBean webShareDataBean = GsonUtils.fromJson(data, WebShareBean.class);
                        // The parsed share data is flagged as music before the dialog receives it.
                        webShareDataBean.setMusic(true);
                        bottomManagerDialog.setMusicData(webShareDataBean);

                    } catch (Exception e) {

                    }
                });
            }

            @Override
            public void jumpInner(String data) {
                super.jumpInner(data);
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        WebAppInnerBean webAppInnerBean = GsonUtils.fromJson(data, WebAppInnerBean.class);
                        // Pages accepted by BusinessUtils.webJumpNoLogin open at once. All others
                        // go through loginAndJump.
                        if(BusinessUtils.webJumpNoLogin(webAppInnerBean.getPage())) {
                            jumHandler(webAppInnerBean);
                        } else {
                            loginAndJump(webAppInnerBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    // The IdentityAuth aspect sends the user to login or profile setup first if needed
    @IdentityAuth
    private void loginAndJump(WebAppInnerBean webAppInnerBean) {
        jumHandler(webAppInnerBean);
    }

    private void jumHandler(WebAppInnerBean webAppInnerBean) {
        try {
            // The page value is used as a fully qualified class name in this app package. Only
            // names listed in JUMP_PAGES of the common InternalTokenWebActivity are started;
            // anything else returns silently.
            if (!com.misaza.time.common.webactivity.InternalTokenWebActivity.JUMP_PAGES.contains(webAppInnerBean.getPage())) {
                return;
            }
            Intent intent = new Intent();
            ComponentName cn = new ComponentName(this,webAppInnerBean.getPage());
            intent.setComponent(cn);
            // Each known target gets its own extras. Other allowed pages receive only the userId
            // added below.
            switch (webAppInnerBean.getPage()) {
                case "com.misaza.time.MainActivity":
                    intent.putExtra("bottomP", webAppInnerBean.getBottomPosition());
                    intent.putExtra("gameP", webAppInnerBean.getGamePosition());
                    intent.putExtra("forumP",webAppInnerBean.getForumPosition());
                    break;
                case "com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity":
                    intent.putExtra("userHeader", CacheStore.getInstance().getString("SET_HEAD_URL"));
                    intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                    intent.putExtra("userSignature",UserCenter.getInstance().getLoginResponse().getSignature());
                    intent.putExtra("requestType",1);
                    break;
                case "com.misaza.time.home.ui.activity.HomeDiscuAreaActivity":
                    intent.putExtra("topicId", webAppInnerBean.getTopicId());
                    break;
                case "com.misaza.time.home.ui.activity.PostDetailActivity":
                    intent.putExtra("postId", webAppInnerBean.getPostId());
                    break;
            }
            // userId is the other user's id when it is nonzero, e.g. 7 gives "7". Otherwise it is
            // the logged-in user's id, or "" when there is none.
            intent.putExtra("userId", webAppInnerBean.getOtherUserId() != 0 ? String.valueOf(webAppInnerBean.getOtherUserId()) : (UserCenter.getInstance().getUserId() == null ? "" :  UserCenter.getInstance().getUserId()));
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * isInit is true only on page load, and only then is the colour mode included.
     */
    private void setUserData(boolean isInit) {
        String currentColorMode = getCurrentColorMode();
        WebInfoBean webInfoBean = new WebInfoBean();
        webInfoBean.setToken(UserCenter.getInstance().getToken());
        webInfoBean.setUserId(UserCenter.getInstance().getUserId());
        webInfoBean.setUserHeadUrl(CacheStore.getInstance().getString("SET_HEAD_URL"));
        webInfoBean.setUserName(UserCenter.getInstance().getLoginResponse().getUserName());
        webInfoBean.setUserSignature(UserCenter.getInstance().getLoginResponse().getSignature());
        webInfoBean.setUserGender(UserCenter.getInstance().getLoginResponse().getGender());
        if(isInit) {
            webInfoBean.setColorMode(currentColorMode);
        }
        String json = GsonUtils.toJson(webInfoBean);
        // Calls the page's sendPageSetting function with the JSON as an object literal argument,
        // so the page must define that function globally.
        binding.webView.loadUrl("javascript:sendPageSetting(" + json + ")");
    }

    public String getCurrentColorMode() {
        // Masking uiMode keeps only the night bits, which are compared with UI_MODE_NIGHT_YES
        // below.
        int currentMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The stored preference wins: "light" gives "white" and "dark" gives "dark". Any other
        // value, "system" by default, follows the system night flag. For example, "system" with
        // UI_MODE_NIGHT_YES returns "dark".
        String value = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        if (value.equals("light")) {
            //白天模式
            return "white";
        } else if (value.equals("dark")) {
            //黑夜模式
            return "dark";
        } else if (currentMode == Configuration.UI_MODE_NIGHT_YES) {
            //黑夜模式
            return "dark";
        } else {
            //白天模式
            return "white";
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int currentMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String value = CacheStore.getInstance().getString(Constants.UI_MODE);
        // The activity reacts only when the app follows the system setting. It applies the
        // matching AppCompat night mode and recreates itself so resources reload. Undefined night
        // bits match no case and change nothing.
        if(!value.equals("light") && !value.equals("dark")) {
            switch (currentMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    // 日间模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    recreate();
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    // 夜间模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    recreate();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to ShareInit after the default handling.
        ShareInit.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout whose generated binding supplies webView, tvTitle, ivBack and ivShare.
        return R.layout.activity_sheet_music;
    }

    @Override
    public int initVariableId() {
        return 20;
    }
}
