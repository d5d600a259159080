/*
 * Hosts an in-app web page in a WebView, with the title and URL taken from the launching Intent,
 * and serves as the native side of that page's JavaScript bridge. After a page fully loads, and
 * again after login or registration events, setUserData pushes the token, profile fields and
 * optionally a color mode into the page through its sendPageSetting function. Bridge callbacks
 * post their work to the UI thread, where they open native screens, fill the share dialog or close
 * the activity. Jumps that need a logged-in user go through loginAndJump, whose advice checks
 * token and nickname before calling jumHandler.
 */
package com.misaza.librarycommon.ui.webactivity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.databinding.ActivitySheetMusicBinding;
import com.misaza.librarycommon.ui.dialog.bottommanager.BottomManagerDialog;
import com.misaza.librarycommon.ui.dialog.bottommanager.PostShareBean;
import com.misaza.librarycommon.ui.view.webview.WebViewCallBackImpl;
import com.misaza.librarycommon.ui.view.webview.WebViewClientCallBack;
import com.misaza.librarycommon.ui.webactivity.bean.WebAppInnerBean;
import com.misaza.time.common.webactivity.bean.WebInfoBean;
import com.misaza.librarycommon.ui.webactivity.bean.WebShareBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.WebKeyboardUtil;
import com.misaza.sharestatistic.ShareInit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

//内部链接
public class InternalTokenWebActivity extends BaseActivity<ActivitySheetMusicBinding, BaseViewModel> {
    //分享
    private BottomManagerDialog bottomManagerDialog;

    /**
     * Read once from the "url" extra in initData, then loaded by initWeb.
     */
    private String url;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sheet_music;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * initView must run before initWeb, because the updateShareData bridge callback writes into
     * bottomManagerDialog, which initView creates. Both EventBus subscriptions refresh the page's
     * user data without a color mode.
     */
    @Override
    public void initData() {
        super.initData();
        WebKeyboardUtil.assistActivity(InternalTokenWebActivity.this);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));

        url = getIntent().getStringExtra("url");
        initView();
        initWeb();

        EventBus.getDefault().register(this, "login_success_init_websocket", String.class, response -> setUserData(false));
        EventBus.getDefault().register(this, "register_success", String.class, response -> setUserData(false));
    }

    private void initView() {
        bottomManagerDialog = new BottomManagerDialog(this, null);
        bottomManagerDialog.setIsMine(0, "InternalTokenWebActivity", 1);
        // Back walks the WebView history first, and closes the activity only when there is no
        // earlier page.
        binding.ivBack.setOnClickListener(view -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
        binding.ivShare.setOnClickListener(view -> {
            bottomManagerDialog.showDialog();
        });
    }

    private void initWeb() {
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The user data is sent only when the reported progress is 100. That load-time
                // push is the only one that includes the color mode.
                if (view.getProgress() == 100) {
                    setUserData(true);
                }
            }
        });
        binding.webView.setCallBack(new WebViewCallBackImpl() {
            @Override
            @IdentityAuth
            public void jumpToLoginPage(String name) {
                // The result depends on login state. With no token it opens the login screen. With
                // a token but an empty user name it opens the nickname screen. Otherwise it does
                // nothing. Screens are launched from AppManager's current activity, and classes
                // are looked up by name at run time, so a ClassNotFoundException is rethrown
                // unchecked through sneakyThrow.
                try {
                    Log.i("webauth", "aroundJoinPoint: ");
                    //未登录需要跳登录或者跳填昵称页
                    Activity currentActivity = AppManager.getAppManager().currentActivity();
                    String userName = UserCenter.getInstance().getLoginResponse().getUserName();
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        //判断未登录
                        Class cls = Class.forName("com.misaza.time.userlogin.ui.activity.LoginActivity");
                        currentActivity.startActivity(new Intent(currentActivity, cls));
                    } else if (TextUtils.isEmpty(userName)) {
                        //判断未填昵称
                        Class cls = Class.forName("com.misaza.time.userlogin.ui.activity.InformationActivity");
                        currentActivity.startActivity(new Intent(currentActivity, cls));
                    }
                    //已登录已填写昵称时无需处理
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void jumpToPostDetail(String json) {
                // Expects JSON whose postId is a string, such as {"postId":"123"}, which opens the
                // post screen with the long extra 123. Any parse or cast failure is swallowed and
                // nothing opens.
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(json);
                        String postId = (String) jsonObject.get("postId");
                        Class cls = Class.forName("com.misaza.time.home.ui.activity.PostDetailActivity");
                        Intent intent = new Intent(InternalTokenWebActivity.this, cls);
                        intent.putExtra("postId", Long.parseLong(postId));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                });
            }


            @Override
            public void updateShareData(String shareData) {
                super.updateShareData(shareData);
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        binding.ivShare.setVisibility(View.VISIBLE);
                        WebShareBean webShareBean = GsonUtils.fromJson(shareData, WebShareBean.class);
                        PostShareBean postShareBean = new PostShareBean();
                        // Every share payload from the page is marked as music, and its four
                        // fields are copied one by one from WebShareBean into MusicInfoBean.
                        postShareBean.setMusic(true);

                        PostShareBean.MusicInfoBean musicInfoBean = new PostShareBean.MusicInfoBean();
                        musicInfoBean.setDesc(webShareBean.getDesc());
                        musicInfoBean.setImgUrl(webShareBean.getImgUrl());
                        musicInfoBean.setLink(webShareBean.getLink());
                        musicInfoBean.setTitle(webShareBean.getTitle());
                        postShareBean.setMusicInfoBean(musicInfoBean);
                        bottomManagerDialog.setShareData(postShareBean);
                    } catch (Exception e) {
                    }
                });
            }

            @Override
            public void jumpInner(String webAppInnerBeanStr) {
                super.jumpInner(webAppInnerBeanStr);
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        WebAppInnerBean webAppInnerBean = GsonUtils.fromJson(webAppInnerBeanStr, WebAppInnerBean.class);
                        // Pages that webJumpNoLogin accepts go straight to jumHandler. All others
                        // go through loginAndJump, which checks login state first.
                        if (CommonUtils.webJumpNoLogin(webAppInnerBean.getPage())) {
                            jumHandler(webAppInnerBean);
                        } else {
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
                // finish is posted to the UI thread, like the other bridge actions.
                ThreadUtils.runOnUiThread(InternalTokenWebActivity.this::finish);
            }
        });
    }

    @IdentityAuth
    private void loginAndJump(WebAppInnerBean webAppInnerBean) {
        // Builds a join point from the static part, this instance and the argument, and hands it
        // to loginAndJumpAdvice together with the IdentityAuthAspect instance. The advice, not
        // this method, decides whether jumHandler runs.
        JoinPoint joinPoint = Factory.makeJP(loginAndJumpStaticPart, this, this, webAppInnerBean);
        loginAndJumpAdvice(this, webAppInnerBean, joinPoint, IdentityAuthAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Assigned once by the static initializer below, so it is set before any instance exists.
     */
    private static JoinPoint.StaticPart loginAndJumpStaticPart;

    private static void initJoinPointInfo() {
        Factory factory = new Factory("InternalTokenWebActivity.java", InternalTokenWebActivity.class);
        loginAndJumpStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loginAndJump", "com.misaza.librarycommon.ui.webactivity.InternalTokenWebActivity", "com.misaza.librarycommon.ui.webactivity.bean.WebAppInnerBean", "webAppInnerBean", "", "void"), 198);
    }

    static {
        // Runs when the class loads, which guarantees that loginAndJumpStaticPart is ready before
        // loginAndJump first builds a join point.
        initJoinPointInfo();
    }

    /**
     * There are three outcomes. With no token it opens the login screen. With a token but an empty
     * user name it opens the nickname screen. Only when both the token and the user name are
     * non-empty does it call jumHandler on the given instance. Any throwable is rethrown
     * unchecked.
     */
    private static final void loginAndJumpAdvice(InternalTokenWebActivity $this, WebAppInnerBean webAppInnerBean, JoinPoint joinPoint, IdentityAuthAspect $identityAuthAspect, ProceedingJoinPoint proceedingJoinPoint){
        try {
            Log.i("webauth", "aroundJoinPoint: ");
            //未登录需要跳登录或者跳填昵称页，判断已登录未登录走该方法
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                //判断未登录
                Class cls = Class.forName("com.misaza.time.userlogin.ui.activity.LoginActivity");
                currentActivity.startActivity(new Intent(currentActivity, cls));
            } else if (TextUtils.isEmpty(userName)) {
                //判断未填昵称
                Class cls = Class.forName("com.misaza.time.userlogin.ui.activity.InformationActivity");
                currentActivity.startActivity(new Intent(currentActivity, cls));
            } else if (!TextUtils.isEmpty(userName)) {
                //已登录已填写昵称
                $this.jumHandler(webAppInnerBean);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * H5跳转安卓页面
     */
    private void jumHandler(WebAppInnerBean webAppInnerBean) {
        try {
            // Any page not listed in JUMP_PAGES of the common InternalTokenWebActivity is ignored
            // without a message.
            if (!com.misaza.time.common.webactivity.InternalTokenWebActivity.JUMP_PAGES.contains(webAppInnerBean.getPage())) {
                return;
            }
            Intent intent = new Intent();
            // The page string is used directly as the target class name, resolved within this
            // app's package context.
            intent.setComponent(new ComponentName(this, webAppInnerBean.getPage()));
            //跳转各个页面
            switch (webAppInnerBean.getPage()) {
                case "com.misaza.time.MainActivity":  //首页
                    intent.putExtra("bottomP", webAppInnerBean.getBottomPosition());
                    intent.putExtra("gameId", webAppInnerBean.getGamePosition());
                    intent.putExtra("forumId", webAppInnerBean.getForumPosition());
                    intent.putExtra("from", "h5");
                    break;
                case "com.misaza.time.home.ui.activity.PostDetailActivity":  //post详情
                    intent.putExtra("postId", webAppInnerBean.getPostId());
                    break;
                case "com.misaza.time.home.ui.activity.HomeDiscuAreaActivity":
                    intent.putExtra("topicId", webAppInnerBean.getTopicId());
                    break;
                case "com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity"://勋章总览
                    String userHeader = CacheStore.getInstance().getString("SET_HEAD_URL");
                    intent.putExtra("userHeader", userHeader);//个人头像
                    intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());//用户名
                    intent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());//用户签名
                    intent.putExtra("requestType", 1);
                    break;
            }
            // A nonzero other-user id is passed as text, so 42 becomes "42". Otherwise the
            // logged-in user's id is sent, or "" when that id is null.
            if (webAppInnerBean.getOtherUserId() != 0) {
                intent.putExtra("userId", String.valueOf(webAppInnerBean.getOtherUserId()));//userid
            } else {
                intent.putExtra("userId", UserCenter.getInstance().getUserId() == null ? "" : UserCenter.getInstance().getUserId());//userid
            }
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    private void setUserData(boolean setColorMode) {
        //根据手机获取当前处于何种颜色模式
        String currentColorMode = getCurrentColorMode();

        // Each field is read fresh from UserCenter and CacheStore at call time, so after a login
        // event the page receives the new account's data.
        WebInfoBean webBean = new WebInfoBean();
        webBean.setToken(UserCenter.getInstance().getToken());
        webBean.setUserId(UserCenter.getInstance().getUserId());
        webBean.setUserHeadUrl(CacheStore.getInstance().getString("SET_HEAD_URL"));
        webBean.setUserName(UserCenter.getInstance().getLoginResponse().getUserName());
        webBean.setUserSignature(UserCenter.getInstance().getLoginResponse().getSignature());
        webBean.setUserGender(UserCenter.getInstance().getLoginResponse().getGender());
        if (setColorMode) {
            webBean.setColorMode(currentColorMode);
        }
        //调用js方法传递本地数据
        String userDataStr = GsonUtils.toJson(webBean);
        // The JSON is placed directly as the argument literal of the page's sendPageSetting
        // function, for example javascript:sendPageSetting({"token":"..."}), and runs in the
        // currently loaded page.
        binding.webView.loadUrl("javascript:sendPageSetting(" + userDataStr + ")");
    }

    /**
     * A stored preference takes priority. "light" gives "white" and "dark" gives "dark". Any other
     * value, including the default "system", follows the system night bit. For example, with
     * "system" stored and the system in night mode, the result is "dark".
     */
    public String getCurrentColorMode() {
        //根据手机获取当前处于何种颜色模式
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String uiModel = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        String colorMode = "white";
        //默认跟随系统
        if (uiModel.equals("light")) {
            //白天模式
            colorMode = "white";
        } else if (uiModel.equals("dark")) {
            //夜间模式
            colorMode = "dark";
        } else if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            //跟随系统、使用暗色主题
            colorMode = "dark";
        } else {
            //跟随系统、使用浅色主题
            colorMode = "white";
        }
        return colorMode;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Masking uiMode keeps only the night bits, so other configuration changes leave the value
        // at NIGHT_NO or NIGHT_YES.
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String uiModel = CacheStore.getInstance().getString(Constants.UI_MODE);
        //手动设置了白天或夜间模式时不做处理
        if (uiModel.equals("light") || uiModel.equals("dark")) {
            return;
        }
        //跟随系统
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                //跟随系统、使用浅色主题
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                recreate();
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                //跟随系统、使用暗色主题
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                recreate();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to ShareInit, so share flows started from the dialog
        // receive their results here.
        ShareInit.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    //不经声明直接抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)", although the method never returns normally.
        throw (T) thrown;
    }
}
