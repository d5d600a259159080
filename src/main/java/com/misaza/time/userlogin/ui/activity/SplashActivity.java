/*
 * Runs the launch screen: it resets per-launch state, clears the token when cached login or game
 * data is incomplete, applies the stored light or dark theme, and starts background loads. It then
 * either routes the launch or, when reopened over a running task, finishes at once. Routing goes
 * through pageJump into outLinkJumpMethod, checkPublishShareData or getConfigData. Those requests
 * lead to the ViewModel's splashFinished, whose observer opens MainActivity with a bundle, starts
 * one-tap login, or shows an open-screen ad countdown. The jump fields, sharePublishDataComplete
 * and the static Constants.uri and Constants.startFromSharePublish carry decisions between these
 * steps.
 */
package com.misaza.time.userlogin.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.BottomBarConfigBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.ActivitySplashBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.push.PushImp;
import com.misaza.time.push.entity.PushEntity;
import com.misaza.time.trend.entity.PublishShareDataBean;
import com.misaza.time.userlogin.data.http.UserViewModelFactory;
import com.misaza.time.userlogin.ui.viewmodel.SplashViewModel;
import com.misaza.time.userlogin.utils.LoginUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ToastHelper;
import unnamed.GlideImageLoader;
import unnamed.EventBus;
import unnamed.CacheStore;
import unnamed.ShareContentLoader;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import unnamed.ReportCallback;

/**
 * splash启动页面
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Thirty days in milliseconds: 1000 × 60 × 60 × 24 × 30 = 2,592,000,000, which exceeds the int
     * maximum of 2,147,483,647, so the arithmetic starts from a long literal.
     */
    public static final Long TOKEN_CYCLE_TIME = 1000L * 60 * 60 * 24 * 30;
    /**
     * Ten hours in milliseconds: 1000 × 60 × 60 × 10 = 36,000,000.
     */
    public static final Long KEY_CYCLE_TIME = 1000L * 60 * 60 * 10;
    /**
     * onStop cancels this timer and sets it to null, so a later scheduleTimeout call does nothing.
     */
    private Timer mTimer = new Timer();
    /**
     * Set false while a share-publish load is running; the splashFinished observer returns early
     * while it is false, leaving navigation to the loader's callback.
     */
    private boolean sharePublishDataComplete = true;
    private static final long TIMEOUT_MILLS = 10_000L;

    /**
     * -1 means unset. A /mainTab link fills these, and the splashFinished observer copies any that
     * are set into the MainActivity bundle.
     */
    private int jumpPosition = -1;
    private int jumpGameId = -1;
    private int jumpOpenSign = -1;
    /**
     * Fires once, TIMEOUT_MILLS after scheduleTimeout, on the Timer thread, so it switches to the
     * UI thread; the toast shows only if this splash is still the current activity.
     */
    private final TimerTask timeoutTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(()->{
                if(AppManager.getAppManager().currentActivity() instanceof SplashActivity) {
                    ToastHelper.showLong("网络异常，请重试");
                }
            });
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public SplashViewModel initViewModel() {
        // Built through UserViewModelFactory and scoped to this activity, so the same ViewModel is
        // kept across the recreate() calls in initData.
        return ViewModelProviders.of(this, UserViewModelFactory.getInstance(this.getApplication())).get(SplashViewModel.class);
    }

    /**
     * 检查是否含有分享发帖数据
     */
    private void checkPublishShareData(boolean needGetConfigData, Uri uri) {
        // Marked incomplete before the asynchronous load starts, so a splashFinished event
        // arriving meanwhile does not navigate on its own.
        sharePublishDataComplete = false;
        // The splashFinished observer turns this static flag into from=share in the bundle and
        // then clears it.
        Constants.startFromSharePublish = true;
        String shareUrl = uri.getQueryParameter("shareUrl");
        String shareUrlDesc = uri.getQueryParameter("urlDesc");
        String shareUrlType = uri.getQueryParameter("urlType");
        String publishType = uri.getQueryParameter("shareType");
        String publishTitle = uri.getQueryParameter("title");
        String publishText = uri.getQueryParameter("content");
        String gameId = uri.getQueryParameter("gameId");
        // A missing or non-numeric urlType or shareType makes parseInt throw before load is
        // called; the catch then resets both flags and falls back to getConfigData.
        try {
            ShareContentLoader.load(
                    shareUrl, shareUrlDesc, Integer.parseInt(shareUrlType), Integer.parseInt(publishType), publishText,
                    v -> {
                        // A null result skips caching, but the flag reset and navigation below
                        // still run.
                        if (v != null) {
                            PublishShareDataBean publishShareDataBean = new PublishShareDataBean();
                            publishShareDataBean.setPublishType(Integer.parseInt(publishType));
                            // gameId is optional; a missing or bad value leaves the bean's default
                            // game id.
                            try {
                                publishShareDataBean.setGameId(Integer.parseInt(gameId));
                            } catch (NumberFormatException ignored) {
                            }
                            // With shareType 2 the loaded value is an image and the content comes
                            // from the link; with 1 the loaded value is the content and the title
                            // comes from the link; other types store only the type and game id.
                            if (2 == Integer.parseInt(publishType)) {
                                publishShareDataBean.setPublishShareImage(v);
                                publishShareDataBean.setPublishShareContent(publishText);
                            } else if (1 == Integer.parseInt(publishType)) {
                                publishShareDataBean.setPublishShareContent(v);
                                publishShareDataBean.setPublishShareTitle(publishTitle);
                            }
                            // Stored as JSON in the separate "share_publish_data" store, which
                            // initData clears on every launch.
                            CacheStore.getInstance("share_publish_data").putString("PublishShareData", new Gson().toJson(publishShareDataBean));
                        }
                        sharePublishDataComplete = true;
                        // pageJump passes true (policy not yet agreed) to continue the normal
                        // config flow; outLinkJumpMethod passes false, which opens MainActivity
                        // directly.
                        if (needGetConfigData) {
                            getConfigData();
                        } else {
                            startActivity(MainActivity.class);
                            finish();
                        }
                    });
        } catch (Exception e) {
            sharePublishDataComplete = true;
            Constants.startFromSharePublish = false;
            getConfigData();
        }
    }

    /**
     * 获取配置数据、开屏页面数据
     */
    private void getConfigData() {
        // Callbacks can reach this before the ViewModel is set.
        if(viewModel == null) return ;
        // The open-screen ad is requested only when the policy was agreed and no deep link is
        // pending; otherwise only the config is requested.
        if (CacheStore.getInstance().getBoolean("POLICY_AGREE") && Constants.uri == null) {
            viewModel.requestOpenScreen();
        } else {
            viewModel.requestConfig(false);
        }
        //获取底部导航信息
        ActivityApiHelper.loadBottomBarConfig(new ReportCallback<TimeBasicResponse<BottomBarConfigBean>>() {
            // On failure both cached values are emptied so an older bottom-bar config is not
            // reused.
            @Override
            public void onError() {
                //失败时清空底部导航栏的缓存信息
                CacheStore.getInstance().putString(Constants.BOTTOM_BAR_CONFIG, "");
                CacheStore.getInstance().putString(Constants.GAME_WIDGET, "");
            }

            @Override
            public void onSuccess(TimeBasicResponse<BottomBarConfigBean> data) {
                // The same payload is written under both keys.
                CacheStore.getInstance().putString(Constants.BOTTOM_BAR_CONFIG, GsonUtils.toJson(data.getData()));
                CacheStore.getInstance().putString(Constants.GAME_WIDGET, GsonUtils.toJson(data.getData()));
            }
        });
        viewModel.requestConfigSwitch();
        //请求平台的显示开关
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            viewModel.requestSwitchByUserId();
        } else {
            CacheStore.getInstance().putBoolean("is_show_platform", false);
        }
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            viewModel.requestModeratorPermission();
        }
    }

    /**
     * 初始化点击按钮回调
     */
    private void initClickBtn() {
        //点击跳过
        binding.tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown handler sees this on its next tick, stops counting and hides the
                // ad.
                isClickScreenIv = true;
                LoginUtils.oneLogin();
                // Finishing is delayed one second and skipped if the activity is already finishing
                // by another path.
                binding.getRoot().postDelayed(() -> finishIfActive(), 1000);
            }

            private void finishIfActive() {
                if (!isFinishing()) {
                    finish();
                }
            }
        });
        binding.ivScreen.setOnClickListener(view -> {
            // Clicks within one second of the last are ignored. Only logged-out users go to login,
            // and the ad bean is handed to LoginUtils first. For logged-in users the tap only
            // stops the countdown.
            if (ClickThrottle.isIntervalElapsed(1000)) {
                isClickScreenIv = true;
                if (ObjectUtils.isEmpty(UserCenter.getInstance().getToken())) {
                    LoginUtils.openScreenAdBean = viewModel.openScreenAd;

                    LoginUtils.oneLogin();
                    binding.getRoot().postDelayed(() -> {
                        if (!isFinishing()) {
                            finish();
                        }
                    }, 1000);
                }
            }
        });
    }
    @SuppressLint("CheckResult")
    private void initGetOpenScreen() {
        //显示背景图片
        binding.rlBg.setVisibility(View.VISIBLE);
        // The ad image loads into ivScreen with a local placeholder shown until it arrives.
        GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(this, viewModel.openScreenAd.getUrl(), binding.ivScreen, R.drawable.screen_top_img);
        binding.tvJump.setVisibility(View.VISIBLE);
        binding.tvJump.setText(String.format(getString(R.string.str_open_screen_tick), viewModel.openScreenAd.getShowTime()));
        //计时器
        time = viewModel.openScreenAd.getShowTime();
        handler.sendEmptyMessageDelayed(0, 1000);
        initClickBtn();
    }

    private int time;
    public boolean isClickScreenIv = false;
    /**
     * 开屏页倒计时
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            // Zero is never written to the label, because the ad is hidden on that same tick.
            if (time != 0) {
                binding.tvJump.setText(String.format(getString(R.string.str_open_screen_tick), time));
            }
            // A click wins over the countdown; login is not started here because the click
            // listener already handled it.
            if (isClickScreenIv) {
                // Cleared once the ad ends; initData sets it to true at every launch.
                CacheStore.getInstance().putBoolean(Constants.AD_REFRESH_SHOW, false);
                handler.removeMessages(0);
                binding.rlBg.setVisibility(View.GONE);
            } else if (time == 0) {
                CacheStore.getInstance().putBoolean(Constants.AD_REFRESH_SHOW, false);
                handler.removeMessages(0);
                binding.rlBg.setVisibility(View.GONE);
                LoginUtils.oneLogin();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            } else {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling stops a pending timeout toast after the user leaves. A cancelled Timer cannot
        // schedule again, so it is set to null for scheduleTimeout to skip.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Created by outLinkJumpMethod and reused by jumpWeb, which therefore depends on that method
     * running first.
     */
    private Intent jumpIntent;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The value is ignored; each emission decides the destination from the login state, the
        // launch extras and the fields set by deep links.
        viewModel.splashFinished.observe(this, b -> {
            // 跳转MainActivity
            Bundle bundle = new Bundle();
            String from = getIntent().getStringExtra("from");
            PushEntity bean = getIntent().getParcelableExtra("bean");
            if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
                //添加进入首页的来源标志来源：推送
                if (!TextUtils.isEmpty(from) && "push".equals(from) && bean != null) {
                    bundle.putString("from", from);
                    bundle.putParcelable("bean", bean);
                } else {
                    //跳转到指定的导航
                    if(jumpPosition != -1) {
                        bundle.putInt("tabJump", jumpPosition);
                        if(jumpGameId != -1) {
                            bundle.putInt("tabJumpGame", jumpGameId);
                        }
                        if(jumpOpenSign != -1) {
                            bundle.putInt("tabJumpOpenSign", jumpOpenSign);
                        }
                    } else {
                        //保存默认游戏Id到首页
                        List<GameConfigResponse> gameList = CacheStore.getList(
                                AppContextHolder.getContext(),
                                Constants.HAVE_GAME_CONFIG,
                                GameConfigResponse.class);
                        // The first cached game's id becomes the home screen's selected game.
                        if (!gameList.isEmpty()) {
                            CacheStore.getInstance().putInt("homeSelectGameId", gameList.get(0).getGameId());
                        }
                        if (viewModel.openScreenAd != null) {
                            bundle.putSerializable("openScreenAdBean",
                                    viewModel.openScreenAd);
                        }
                    }
                }
                // The share loader's callback will call getConfigData or open MainActivity itself
                // once it finishes.
                if (!sharePublishDataComplete) {
                    //分享发帖数据未处理完成时，由其回调继续跳转
                    return;
                }
                // The flag is consumed here so a later launch does not inherit the share source.
                if (Constants.startFromSharePublish) {
                    bundle.putString("from", "share");
                    Constants.startFromSharePublish = false;
                }
                startActivity(MainActivity.class, bundle);
                finish();
            } else {
                //未登录且没有开屏数据时直接一键登录
                if (viewModel.openScreenAd == null) {
                    LoginUtils.oneLogin();
                } else {
                    //保存默认游戏Id到首页
                    List<GameConfigResponse> gameList = CacheStore.getList(
                            AppContextHolder.getContext(),
                            Constants.HAVE_GAME_CONFIG,
                            GameConfigResponse.class);
                    if (!gameList.isEmpty()) {
                        CacheStore.getInstance().putInt("homeSelectGameId", gameList.get(0).getGameId());
                    }
                    //显示开屏页
                    initGetOpenScreen();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        // Static fields may still hold values from an earlier launch in the same process, so they
        // are reset here.
        AnalyticsTracker.init();
        Constants.uri = null;
        LoginUtils.openScreenAdBean = null;
        //删除缓存的分享发帖数据
        CacheStore.getInstance("share_publish_data").clear();
        //更新开屏动画显示状态
        CacheStore.getInstance().putBoolean(Constants.AD_REFRESH_SHOW, true);

        //登录信息不完整或游戏配置异常时清除token
        List<GameConfigResponse> gameList = CacheStore.getList(this, Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        // The token is cleared if the user name or avatar is empty, if no game config is cached,
        // or if the only cached game has id 888.
        if (TextUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getUserName()) ||
                TextUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getHeadUrl()) ||
                ObjectUtils.isEmpty(gameList) || (gameList.size() == 1 && gameList.get(0).getGameId() == 888)) {
            LoginUtils.clearToken();
        }
        // 设置主题模式
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String key = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        if (key.equals("light")
                && mode != Configuration.UI_MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            recreate();
        } else if (key.equals("dark")
                && mode != Configuration.UI_MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            recreate();
        } else {
            ActivityApiHelper.loadAbTestGroup();
            ActivityApiHelper.loadFiveAnniversaryEntrance();
            //显示福利红点
            showWelfareDot();
            //请求公钥
            setPublicKey();
            ActivityApiHelper.loadMuteState();
            viewModel.requestCommonConfig();
            ActivityApiHelper.loadAiChannelList();
            // Routing runs for a VIEW link, a fresh task, or a launch carrying a from extra.
            // Otherwise the splash was opened over a running task: a logged-in user's state is
            // refreshed, and the activity closes without animation.
            if ("android.intent.action.VIEW".equals(getIntent().getAction())
                    || isTaskRoot()
                    || !TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
                scheduleTimeout();
                pageJump();
                // Later out-link events re-route using Constants.uri; the string payload is not
                // used.
                EventBus.getDefault().register(this, Constants.OUT_LINK_KEY, String.class, new BindingConsumer<String>() {
                    @Override
                    public void call(String s) {
                        outLinkJumpMethod(Constants.uri);
                    }
                });
            } else {
                if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                    viewModel.requestConfig(true);
                    viewModel.requestModeratorPermission();
                    //回到前台时重置退桌面状态
                    Constants.SWITCH_BACKGROUND = 0;
                    //检测小红点展示
                    EventBus.getDefault().send(true, "RedPoint");
                }
                finish();
                overridePendingTransition(0,0);
            }
        }
    }

    private void scheduleTimeout() {
        if(mTimer != null) {
            // The timeout task can be scheduled once per instance; this is its only call site and
            // it runs once per initData.
            mTimer.schedule(timeoutTask, TIMEOUT_MILLS);
        }
    }

    public void outLinkJumpMethod(Uri uri) {
        // The config is always requested, whatever the path is.
        viewModel.requestConfig(false);
        jumpIntent = new Intent();
        String path = uri.getPath();
        if ("/postDetail".equals(path)) {
            String postId = uri.getQueryParameter("postId");
            long longPostId;
            try {
                // A missing postId also throws NumberFormatException, so both cases fall back to
                // the normal config flow.
                longPostId = Long.parseLong(postId);
            } catch (NumberFormatException e) {
                getConfigData();
                return;
            }
            jumpIntent.setClass(SplashActivity.this, PostDetailActivity.class);
            jumpIntent.putExtra("postId", longPostId);
            startActivity(jumpIntent);
            finish();
        } else if ("/music".equals(path)) {
            jumpWeb(uri);
        } else if ("/mainTab".equals(path)) {
            //底部导航跳转
            try {
                // A missing or bad bottomPosition leaves -1, and the observer then takes its
                // default branch.
                jumpPosition = Integer.parseInt(uri.getQueryParameter("bottomPosition"));
            } catch(Exception ignored) {
            }
            String gamePosition = uri.getQueryParameter("gamePosition");
            if(gamePosition != null && !gamePosition.isEmpty()) {
                try {
                    jumpGameId = Integer.parseInt(gamePosition);
                } catch(Exception ignored) {
                }
            }
            String openSign = uri.getQueryParameter("openSign");
            if(openSign != null && !openSign.isEmpty()) {
                try {
                    jumpOpenSign = Integer.parseInt(openSign);
                } catch(Exception ignored) {
                }
            }
            // Emitting directly makes the observer build the tab bundle without waiting for config
            // responses.
            viewModel.splashFinished.setValue(true);
        } else if ("/publishShare".equals(path)) {
            // Passing false makes the loader callback open MainActivity instead of fetching
            // config.
            checkPublishShareData(false, uri);
        } else {
            getConfigData();
        }
    }

    /**
     * A flag inside the url itself overrides the link's isNeedToken. For example, isNeedToken=0 on
     * the link with "isNeedToken=1" in url requires a token, and a logged-out user is sent to
     * login instead of the web page.
     */
    private void jumpWeb(Uri uri) {
        try {
            String url = uri.getQueryParameter("url");
            String isNeedToken = uri.getQueryParameter("isNeedToken");
            int paramIsNeedToken = isNeedToken != null ? Integer.parseInt(isNeedToken) : 0;
            int realIsNeedToken = paramIsNeedToken;
            if (url != null) {
                if (url.contains("isNeedToken=0")) {
                    realIsNeedToken = 0;
                } else if (url.contains("isNeedToken=1")) {
                    realIsNeedToken = 1;
                }
            }
            if (realIsNeedToken == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                // Repeated triggers of the login screen are throttled.
                if(ClickThrottle2.tryAcquire()) {
                    LoginUtils.oneLogin();
                }
            } else {
                jumpIntent.setClass(this, InternalTokenWebActivity.class);
                jumpIntent.putExtra("url", url);
                startActivity(jumpIntent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置公钥
     */
    public void setPublicKey() {
        // A public key is fetched when none is cached; otherwise the request key is refreshed.
        String key = CacheStore.getInstance().getString(Constants.PUBLIC_KEY);
        if (TextUtils.isEmpty(key)) {
            ActivityApiHelper.loadPublicKey();
        } else {
            ActivityApiHelper.refreshRequestKey();
        }
    }

    /**
     * 显示福利红点
     */
    public void showWelfareDot() {
        // Everything here needs a logged-in user, including registering the user id for push.
        if(ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())){
            viewModel.requestActionUpdate();
            PushImp.handleLogin(BaseApplication.getInstance(), UserCenter.getInstance().getUserId());
            //福利页面红点
            String today = CommonUtils.getTodayDate();
            // The welfare dot is shown once per day. If the stored date is yesterday's, today's
            // date is saved and welfare_dot_show is set.
            if (!CacheStore.getInstance().getString(Constants.TodayDate).equals(today)) {
                Log.i("mira-SplashActivity", "日期不一致显示福利红点");
                CacheStore.getInstance().putString(Constants.TodayDate, today);
                CacheStore.getInstance().putBoolean("welfare_dot_show", true);
            }
        }
    }

    /**
     * 页面跳转
     */
    private void pageJump() {
        // With the policy agreed, a VIEW link is stored in Constants.uri, which also suppresses
        // the open-screen ad in getConfigData. A logged-in user is routed; a logged-out one is
        // sent to login after initData returns.
        if (CacheStore.getInstance().getBoolean("POLICY_AGREE")) {
            Intent intent = getIntent();
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                Uri uri = intent.getData();
                if (uri != null) {
                    Constants.uri = uri;
                    if(ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
                        outLinkJumpMethod(uri);
                    } else {
                        binding.ivLogo.postDelayed(()->{
                            LoginUtils.oneLogin();
                        }, 0);
                    }
                } else {
                    getConfigData();
                }
            } else {
                getConfigData();
            }
        } else {
            // Before the policy is agreed, only a /publishShare link is handled, and the config
            // flow runs regardless.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri uri = getIntent().getData();
                if(uri != null) {
                    if ("/publishShare".equals(uri.getPath())) {
                        checkPublishShareData(true, uri);
                    }
                }
            }
            getConfigData();
        }
    }
}
