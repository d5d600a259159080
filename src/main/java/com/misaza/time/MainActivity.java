/*
 * Runs the app's main screen: five tab fragments kept in mFragments, tagged by their index string
 * and switched through the bottom tab bar. An optional full-screen ad counts down each second and
 * must finish or be skipped before the main layout shows and the update check runs. initData
 * builds the fragments and tab listener at once, then a posted task handles the ad and registers
 * EventBus subscriptions for tab dots, tab jumps, the welfare A/B swap and the shared-post flow.
 * Much state passes through CacheStore keys that other screens write and this activity reads and
 * clears.
 */
package com.misaza.time;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.BottomBarConfigBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.GameCenterBean;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.librarycommon.ui.view.tabLayout.OnMainBottomTabListener;
import com.misaza.librarycommon.upgrade.AppUpdater;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.GameIdListUtils;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.librarycommon.utils.CommonUtils;
import com.blankj.utilcode.util.AppUtils;
import com.misaza.librarycommon.websocket.UnreadStatusFetcher;
import com.misaza.libraryim.IMInitHelper;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.common.webactivity.bean.ReasonBean;
import com.misaza.time.databinding.ActivityMainBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.activity.ChannelActivity;
import com.misaza.time.home.ui.activity.SearchMainActivity;
import com.misaza.time.home.ui.fragment.HomeFragment;
import com.misaza.time.information.ui.fragment.InformationParentFragment;
import com.misaza.time.profile.ui.activity.AccountCanclePhoneActivity;
import com.misaza.time.profile.ui.activity.BlackUserBottomActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.profile.ui.fragment.ProfileFragment;
import com.misaza.time.push.PushImp;
import com.misaza.time.push.entity.PushCustomBean;
import com.misaza.time.push.entity.PushEntity;
import com.misaza.time.trend.entity.PublishShareDataBean;
import com.misaza.time.trend.ui.activity.PublishActivity;
import com.misaza.time.trend.ui.fragment.SquareFragment;
import com.misaza.time.userlogin.entity.OpenScreenAdBean;
import com.misaza.time.userlogin.ui.activity.AgreementActivity;
import com.misaza.time.userlogin.utils.LoginRecordUtils;
import com.misaza.time.userlogin.utils.LoginUtils;
import com.misaza.time.welfare.ui.fragment.WelfareBFragment;
import com.misaza.time.welfare.ui.fragment.WelfareFragment;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

import unnamed.AppContextHolder;
import unnamed.BindingConsumer;
import unnamed.CacheStore;
import unnamed.EmojiManager;
import unnamed.EventBus;
import unnamed.ExposureManager;
import unnamed.GlideImageLoader;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ReportCallback;
import unnamed.TaskRunner;
import unnamed.TextChecker;
import unnamed.ToastHelper;
import com.google.gson.reflect.TypeToken;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Read from the launch intent's extras in initGetOpenScreen; the ad image click listener reads
     * its content type, id and H5 url to decide where to jump.
     */
    private OpenScreenAdBean openScreenAdBean;
    /**
     * Seconds left on the open-screen ad, seeded from the ad's showTime and decremented once per
     * handler message.
     */
    private int time;
    /**
     * Index is both the tab position and the fragment tag: 0 home, 1 square, 2 welfare, 3
     * information, 4 profile. Slot 2 can be replaced by refreshWelfareFragmentByAbGroup, so read
     * it from the list each time instead of caching it.
     */
    private List<Fragment> mFragments;
    private AppUpdater appUpdater;
    /**
     * Request code compared in onActivityResult to retry installing a downloaded update once the
     * install-unknown-apps permission has been granted.
     */
    public static final int INSTALL_APP_PROGRESS = 0x012d;
    /**
     * Set to the latest instance in onCreate so other code can reach this activity statically.
     */
    public static MainActivity mActivity;
    /**
     * Tab selected before the current onSelected call; it is written only at the end of
     * onSelected, so the switch cases there still see the previous tab.
     */
    int selectindex = 0;
    /**
     * How long the welfare sign-in bubble stays visible before hideHomeNoSignRunnable hides it.
     */
    private static final long HOME_NO_SIGN_SHOW_DURATION = 3000L;
    /**
     * Set when a channel page returns result 2020; the next GAME_HAVE_BIND_ROLE event consumes it
     * and is otherwise ignored.
     */
    boolean fromChannelPage = false;
    /**
     * Game id from the last accepted GAME_HAVE_BIND_ROLE event; a repeat tap on tab 1 launches
     * this game, and setTabWidget uses it for the tab icon. Values of 0 or below do nothing on
     * repeat taps.
     */
    int mSelectGameId;
    /**
     * True while the sign-in bubble is owed but could not be shown yet, for example because the ad
     * layout still covers the main layout.
     */
    private boolean pendingHomeNoSignImg;
    /**
     * Guards initFollowGameCallback so repeated pushJump calls add only one observer to
     * saveResult.
     */
    private boolean followGameCallbackRegistered;
    /**
     * Kept as a single instance so removeCallbacks can cancel exactly the runnable that
     * postDelayed scheduled.
     */
    private final Runnable hideHomeNoSignRunnable = () -> hideHomeNoSignImg();

    /**
     * Shows the fragment for a tab. Every tagged fragment is hidden first in its own transaction,
     * then the tagged fragment is shown or, on first use, the list entry is added under its index
     * tag. Example: the first call with 2 finds no tag "2" and adds mFragments.get(2) as "2". If
     * the entry is already added but not found by tag, the transaction is never committed. Commits
     * allow state loss so calls after onSaveInstanceState do not throw.
     */
    private void commitAllowingStateLoss(int position) {
        hideAllFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(position + "");
        if (fragment != null) {
            fragmentTransaction.show(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragment = mFragments.get(position);
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.frameLayout, fragment, position + "");
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Group "B" gets WelfareBFragment; any other cached value, including an empty or missing one,
     * gets WelfareFragment.
     */
    private Fragment createWelfareFragment() {
        String abTestGroup = CacheStore.getInstance().getString("ab_test_group");
        return "B".equals(abTestGroup) ? new WelfareBFragment() : new WelfareFragment();
    }

    /**
     * Makes tab slot 2 match the cached A/B group. The fragment already in the manager under tag
     * "2" wins over the list entry, and if its class already matches the group it is only written
     * back into the list. Otherwise a new variant goes into the list, and then either it is shown
     * right away (not yet added and tab 2 selected) or the old fragment is swapped out in one
     * transaction. Example: group turns to B while tab 0 is selected, so the WelfareFragment
     * tagged "2" is removed and a hidden WelfareBFragment is added as "2".
     */
    private void refreshWelfareFragmentByAbGroup() {
        // Needs at least three entries so index 2 exists; before initFragment the list is null and
        // the call does nothing.
        if (mFragments == null || mFragments.size() <= 2) {
            return;
        }
        String abTestGroup = CacheStore.getInstance().getString("ab_test_group");
        Fragment taggedWelfareFragment = getSupportFragmentManager().findFragmentByTag("2");
        Fragment currentWelfareFragment = taggedWelfareFragment;
        if (currentWelfareFragment == null) {
            currentWelfareFragment = mFragments.get(2);
        }
        boolean isB = "B".equals(abTestGroup);
        if ((isB && currentWelfareFragment instanceof WelfareBFragment)
                || (!isB && currentWelfareFragment instanceof WelfareFragment)) {
            mFragments.set(2, currentWelfareFragment);
            return;
        }

        Fragment newFragment = createWelfareFragment();
        mFragments.set(2, newFragment);

        // Never added, so nothing to remove; the list change alone is enough, and
        // commitAllowingStateLoss adds the new fragment when tab 2 is shown.
        if (taggedWelfareFragment == null) {
            if (selectindex == 2) {
                commitAllowingStateLoss(2);
            }
            return;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.remove(taggedWelfareFragment);
        ft.add(R.id.frameLayout, newFragment, "2");
        // The swap must not reveal the welfare page over another tab, so the new fragment stays
        // hidden unless tab 2 is selected.
        if (selectindex != 2) {
            ft.hide(newFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Hides every fragment found under tags "0" up to the list size minus one; tabs never shown
     * have no tag and are skipped.
     */
    private void hideAllFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Created in initBottomBar and stopped in onDestroy; it pauses and resumes the exposure timer
     * as the screen turns off and on.
     */
    private ScreenStatusController mScreenStatusController;

    /**
     * Builds the bottom bar from cached config and installs the tab listener; any exception while
     * doing so is printed and the screen listener is still set up.
     */
    private void initBottomBar() {
        try {
            setBottomTabData(false);
            binding.mainBottomTab.setMainBottomTabListener(new OnMainBottomTabListener() {
                @Override
                public void onRepeat(int position) {
                    // Throttles repeat taps to one action per 1000 ms; tab 0 refreshes the home
                    // feed and tab 1 opens the bound game.
                    if (ClickThrottle.isIntervalElapsed(1000)) {
                        // 重复点击刷新对应tab页面的数据
                        if (position == 0) {
                            HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
                            homeFragment.refreshData();
                        } else if (position == 1) {
                            if (mSelectGameId > 0) {
                                // HERO_GAME_LIST holds a JSON map of game center entries. The loop
                                // does not stop at a match, so every entry whose string gameId
                                // equals mSelectGameId acts: an installed package is launched,
                                // otherwise its url opens in the in-app web page.
                                Map<Integer, GameCenterBean> gameCenterBeanMap = (Map<Integer, GameCenterBean>) GsonUtils.fromJson(CacheStore.getInstance().getString(Constants.HERO_GAME_LIST), new TypeToken<Map<Integer, GameCenterBean>>() {
                                }.getType());
                                if (gameCenterBeanMap != null && !gameCenterBeanMap.isEmpty()) {
                                    for (Integer key : gameCenterBeanMap.keySet()) {
                                        GameCenterBean bean = gameCenterBeanMap.get(key);
                                        if (bean != null) {
                                            if (bean.getGameId() != null && bean.getGameId().equals(String.valueOf(mSelectGameId))) {
                                                if (CommonUtils.isAppInstalled(AppContextHolder.getContext(), bean.getPackageName())) {
                                                    AppUtils.launchApp(bean.getPackageName());
                                                    HashMap<String, Object> dic = new HashMap<>();
                                                    dic.put("game_id", bean.getName());
                                                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_gc_bar_click", dic);
                                                } else {
                                                    //游戏中心游戏跳转链接
                                                    if (!TextUtils.isEmpty(bean.getUrl())) {
                                                        String url = bean.getUrl();
                                                        // Adds needNav=1 with the right separator: a url
                                                        // "g?id=1" becomes "g?id=1&needNav=1", while "g"
                                                        // becomes "g?needNav=1".
                                                        if (bean.getUrl().contains("?")) {
                                                            url += "&needNav=1";
                                                        } else {
                                                            url += "?needNav=1";
                                                        }
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("url", url);
                                                        bundle.putString("gameName", bean.getName());
                                                        bundle.putString("gameId", bean.getGameId());
                                                        viewModel.startActivity(InternalTokenWebActivity.class, bundle);
                                                        HashMap<String, Object> dic = new HashMap<>();
                                                        dic.put("game_id", bean.getName());
                                                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_gc_bar_webview_click", dic);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onSelected(int selectIndex, int oldPosition) {
                    // Every tab change resets the welfare bind-role marker to -1.
                    Constants.WELFARE_BIND_ROLE = -1;
                    HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
                    // If the home list holds only the entry with id 888, the selection is reverted
                    // to oldPosition and the channel page opens with request code 2020 instead of
                    // showing tab 1.
                    if (selectIndex == 1 && //只有“新增游戏”一项时，跳转频道页添加游戏
                            homeFragment.dataList.size() == 1 &&
                            homeFragment.dataList.get(0).getGameId() == 888) {
                        binding.mainBottomTab.setSelect(oldPosition, false);
                        Intent intent = new Intent(MainActivity.this, ChannelActivity.class);
                        intent.putExtra("type", 888);
                        startActivityForResult(intent, 2020);
                    } else {
                        // Only this branch changes the visible fragment and updates selectindex.
                        commitAllowingStateLoss(selectIndex);
                        // Game last chosen on the home tab; -1 when none was stored, and 0 and 888
                        // are also ignored by the cases below.
                        int gameId = CacheStore.getInstance().getInt("main_select_game", -1);
                        switch (selectIndex) {
                            case 0://首页
                                ImmersionBar.with(MainActivity.this).transparentStatusBar().statusBarDarkFont(false).init();
                                ExposureManager.getInstance().startTimer();
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_tab_community_show", null);
                                int game_id = CacheStore.getInstance().getInt("square_select_game_id", -1);
                                int forumId = CacheStore.getInstance().getInt("main_select_band");
                                if (ObjectUtils.isNotEmpty(homeFragment)) {
                                    // Re-selects the stored game and forum on home only when a
                                    // square game id exists and the home game is a real one, not
                                    // -1, 0 or 888.
                                    if (game_id != -1 && gameId != -1 && gameId != 0&& gameId != 888) {
                                        homeFragment.selectPosition(game_id, forumId, false);
                                    }
                                }
                                setTabWidget(false);
                                break;
                            case 1://游戏圈
                                ImmersionBar.with(MainActivity.this).transparentStatusBar().statusBarDarkFont(false).init();
                                ExposureManager.getInstance().cancelTimer();
                                clickBottomTabToRequestRed();
                                SquareFragment squareFragment = (SquareFragment) mFragments.get(1);
                                if (ObjectUtils.isNotEmpty(squareFragment)) {
                                    if (gameId != -1 && gameId != 0) {
                                        squareFragment.refreshData(gameId);
                                    }
                                }
                                setTabWidget(true);
                                break;
                            case 2://福利
                                // Entering the welfare tab clears welfare_dot_show so the sign-in
                                // bubble is not shown again later.
                                CacheStore.getInstance().putBoolean("welfare_dot_show", false);
                                setStatusBarFontMode();
                                ExposureManager.getInstance().cancelTimer();
                                clickBottomTabToRequestRed();
                                setTabWidget(false);
                                {
                                    // Slot 2 holds whichever A/B variant is current, so both
                                    // classes are checked and only the matching one refreshes.
                                    Fragment welfareFragment = mFragments.get(2);
                                    if (ObjectUtils.isNotEmpty(welfareFragment) && welfareFragment instanceof WelfareBFragment) {
                                        ((WelfareBFragment) welfareFragment).refreshData();
                                    }
                                    if (ObjectUtils.isNotEmpty(welfareFragment) && welfareFragment instanceof WelfareFragment) {
                                        ((WelfareFragment) welfareFragment).refreshData();
                                    }
                                }
                                HashMap<String, Object> dic = new HashMap<>();
                                dic.put("source", "首页底部 Tab");
                                dic.put("ab_group", CacheStore.getInstance().getString("ab_test_group"));
                                dic.put("user_type", CacheStore.getInstance().getString("ab_test_group_type"));
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_tab_click", dic);
                                break;
                            case 3://信息
                                // selectindex still holds the old tab here, so the information
                                // page reloads only when arriving from another tab, not on a
                                // repeat selection.
                                if (selectindex != 3)
                                    ((InformationParentFragment) mFragments.get(3)).clickBottomTabRequest();
                                setStatusBarFontMode();
                                ExposureManager.getInstance().cancelTimer();
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_tab_message_show", null);
                                clickBottomTabToRequestRed();
                                setTabWidget(false);
                                break;
                            case 4://我的
                                ActivityApiHelper.loadGameCenterList(true);
                                ImmersionBar.with(MainActivity.this).transparentStatusBar().statusBarDarkFont(false).init();
                                ExposureManager.getInstance().cancelTimer();
                                //进入我的界面 刷新用户信息
                                String name = UserCenter.getInstance().getLoginResponse().getUserName();//当前是否登录
                                String token = UserCenter.getInstance().getToken();
                                ProfileFragment profileFragment = (ProfileFragment) mFragments.get(4);
                                if (!TextChecker.isEmpty(token) && !TextChecker.isEmpty(name)) {
                                    profileFragment.clickBottomTabRequest();//刷新用户信息
                                }
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_tab_mypage_show", null);
                                clickBottomTabToRequestRed();
                                setTabWidget(false);
                                break;
                        }

                        selectindex = selectIndex;

                        // dataList comes from the haveGameMsgToHome cache parsed in onResume when
                        // tab 0 was not selected. Its first later visit to tab 0 restarts through
                        // reloadActivity, rebuilds the home list, clears the pending list and
                        // cache key, and posts a chat unread refresh one second later.
                        if (selectindex == 0 && dataList != null && !dataList.isEmpty()) {
                            try {
                                reloadActivity();
                                HomeFragment homeFragmentIndex = (HomeFragment) mFragments.get(0);
                                homeFragmentIndex.dataList.clear();
                                homeFragmentIndex.initData();
                                dataList.clear();
                                CacheStore.getInstance().remove("haveGameMsgToHome");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().send("", "chat_un_read_refresh");
                                    }
                                }, 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pauses the home exposure timer when the screen turns off and restarts it on unlock only
        // while tab 0 is selected.
        mScreenStatusController = new ScreenStatusController(AppContextHolder.getContext());
        mScreenStatusController.startListen();
        mScreenStatusController.setScreenStatusListener(new ScreenStatusListener() {
            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
                ExposureManager.getInstance().cancelTimer();
            }

            @Override
            public void userPresent() {
                if (binding.mainBottomTab.getSelected() == 0) {
                    ExposureManager.getInstance().startTimer();
                }
            }
        });
    }

    /**
     * Only logged-in users, meaning a non-empty token, trigger the home fragment's red-dot
     * refresh.
     */
    public void clickBottomTabToRequestRed() {
        String token = UserCenter.getInstance().getToken();
        if (ObjectUtils.isNotEmpty(token)) {
            HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
            if (homeFragment != null) {
                homeFragment.setRedDotHomeFragment();
            }
        }
    }

    /**
     * Wires the ad overlay. Both skip and image taps only set isClickScreenIv; the next countdown
     * tick, at most a second later, closes the overlay. The image tap also jumps to the ad's
     * content, throttled to once per 1000 ms.
     */
    private void initClickBtn() {
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickScreenIv = true;
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_startscreen_skip_click", null);
            }
        });

        binding.ivOpenScreen.setOnClickListener(v -> {
            if (ClickThrottle.isIntervalElapsed(1000)) {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_startscreen_click", null);
                isClickScreenIv = true;
                PageJumpHelper.jumpByContentType(this, openScreenAdBean.getContentSubType(), openScreenAdBean.getContentId(),openScreenAdBean.getH5Url(), openScreenAdBean.getIsNeedToken());
            }
        });
    }


    /**
     * Tabs 0, 1, 3 and 4 always get new instances. Slot 2 reuses a welfare fragment the manager
     * restored under tag "2", so a restored one is not added twice. Tab 0 is shown first, then
     * slot 2 is reconciled with the current A/B group.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new SquareFragment());
        Fragment welfareFragment = getSupportFragmentManager().findFragmentByTag("2");
        mFragments.add(welfareFragment == null ? createWelfareFragment() : welfareFragment);
        mFragments.add(new InformationParentFragment());
        mFragments.add(new ProfileFragment());

        commitAllowingStateLoss(0);
        refreshWelfareFragmentByAbGroup();
    }

    /**
     * 是否展示开屏
     */
    private void initGetOpenScreen() {
        // Starts with the main layout visible; the ad covers it only when the extras carry an ad
        // bean with an image url, otherwise the update check runs at once.
        binding.layoutOpenScreen.setVisibility(View.GONE);
        binding.layoutMain.setVisibility(View.VISIBLE);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            openScreenAdBean = (OpenScreenAdBean) extras.getSerializable("openScreenAdBean");
            if(openScreenAdBean != null && openScreenAdBean.getUrl() != null) {
                //展示开屏
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_startscreen_show", null);
                binding.layoutOpenScreen.setVisibility(View.VISIBLE);
                binding.layoutMain.setVisibility(View.GONE);
                GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(MainActivity.this, openScreenAdBean.getUrl(), binding.ivOpenScreen, R.drawable.screen_top_img);
                binding.tvSkip.setVisibility(View.VISIBLE);
                // The tick text starts at showTime and the first countdown message fires after
                // 1000 ms.
                binding.tvSkip.setText(String.format(getString(R.string.str_open_screen_tick), openScreenAdBean.getShowTime()));
                time = openScreenAdBean.getShowTime();
                handler.sendEmptyMessageDelayed(0, 1000);
                initClickBtn();

            } else {
                setCheckVersion();
            }
        } else {
            setCheckVersion();
        }

    }

    /**
     * Set by the skip button or an ad image tap; read by the countdown handler on its next tick.
     */
    public boolean isClickScreenIv = false;
    /**
     * Each message is one countdown second. It decrements time, refreshes the label while time is
     * not 0, then either closes the overlay (skip flag set or time reached 0) or schedules the
     * next tick. Example: showTime 3 gives ticks at 1 s (2 left), 2 s (1 left) and 3 s, which
     * closes the ad. Closing clears AD_REFRESH_SHOW and runs setCheckVersion.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            if(time != 0) {
                binding.tvSkip.setText(String.format(getString(R.string.str_open_screen_tick), time));
            }

            if(isClickScreenIv){
                CacheStore.getInstance().putBoolean(Constants.AD_REFRESH_SHOW, false);
                handler.removeMessages(0);
                binding.layoutOpenScreen.setVisibility(View.GONE);
                binding.layoutMain.setVisibility(View.VISIBLE);
                setCheckVersion();
                return;
            }

            if (time == 0) {
                CacheStore.getInstance().putBoolean(Constants.AD_REFRESH_SHOW, false);
                handler.removeMessages(0);
                binding.layoutOpenScreen.setVisibility(View.GONE);
                binding.layoutMain.setVisibility(View.VISIBLE);
                setCheckVersion();
            } else {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };
    /**
     * Time of the last back press that showed the exit toast; 0 at start, so the first press
     * always shows the toast.
     */
    private long firstTime = 0;

    /**
     * Back needs two presses within 2000 ms to exit. Example: a press at t=0 toasts; one at t=1500
     * finishes the activity, tells the analytics agent the process is ending and calls
     * System.exit(0); one at t=2500 instead toasts again and restarts the window. Other keys go to
     * the base class, and any exception is rethrown wrapped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                long currentTime = System.currentTimeMillis();
                //两次返回间隔超过2秒则提示，否则退出应用
                if (currentTime - firstTime > 2000) {
                    ToastHelper.showShort(getString(R.string.str_back_and_quit));
                    firstTime = currentTime;
                } else {
                    //APP正常退出
                    finish();
                    MobclickAgent.onKillProcess(this);
                    System.exit(0);
                }
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public MainViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    /**
     * 检测升级
     **/
    private void initImageDir() {
        // A new updater is built on every call; setCheckVersion relies on this running before
        // checkUpdate.
        appUpdater = new AppUpdater.Builder()
                .setActivity(this)
                .setFlag("update_main")
                .build();
    }

    /**
     * Visibility must be switched before showHomeNoSignImgIfNeeded, which returns early while
     * layoutMain is hidden. initImageDir has to run before checkVersion because it creates
     * appUpdater.
     */
    private void setCheckVersion() {
        binding.layoutOpenScreen.setVisibility(View.GONE);
        binding.layoutMain.setVisibility(View.VISIBLE);

        showHomeNoSignImgIfNeeded();
        initImageDir();
        // The lambda given to checkUpdate shows the bulletin for this activity.
        appUpdater.checkUpdate(() -> {
            ActivityApiHelper.showBulletin(this);
        });
    }

    /**
     * Shows the sign-in bubble above the welfare tab. Calls from other threads are reposted to the
     * UI thread, and a finishing or destroyed activity is left alone. Any pending hide is
     * cancelled and translation reset before showing, so repeated calls restart the 3000 ms timer.
     */
    private void showHomeNoSignImg() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> showHomeNoSignImg());
            return;
        }
        if (isFinishing() || isDestroyed() || binding == null) {
            return;
        }
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_signin_bubble_exposure", null);
        binding.ivHomeNoSign.removeCallbacks(hideHomeNoSignRunnable);
        binding.ivHomeNoSign.setTranslationX(0);
        binding.ivHomeNoSign.setVisibility(View.VISIBLE);
        // Positions are read in a posted runnable so layout has given the views their sizes and
        // window positions.
        binding.ivHomeNoSign.post(() -> {
            if (binding.mainBottomTab.isHaveActivity) {
                View welfareView = binding.mainBottomTab.findViewById(R.id.cl_tab_welfare);

                if (welfareView != null) {
                    int[] welfareLoc = new int[2];
                    int[] notSignLoc = new int[2];
                    welfareView.getLocationInWindow(welfareLoc);
                    binding.ivHomeNoSign.getLocationInWindow(notSignLoc);

                    // The bubble is shifted so its center lines up with the welfare tab's center.
                    // Example: a tab at x 400 of width 200 has center 500; a bubble at x 300 of
                    // width 100 has center 350; translationX becomes 150.
                    float welfareCenterX = welfareLoc[0] + welfareView.getWidth() / 2f;
                    float notSignCenterX = notSignLoc[0] + binding.ivHomeNoSign.getWidth() / 2f;

                    binding.ivHomeNoSign.setTranslationX(welfareCenterX - notSignCenterX);
                }
            }
            binding.ivHomeNoSign.postDelayed(hideHomeNoSignRunnable, HOME_NO_SIGN_SHOW_DURATION);
        });
    }

    /**
     * Shows the bubble at most once per pending flag. It waits while the main layout is hidden,
     * keeping the flag; otherwise it takes the flag from welfare_dot_show, shows the bubble and
     * clears both the flag and the cached value.
     */
    private void showHomeNoSignImgIfNeeded() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> showHomeNoSignImgIfNeeded());
            return;
        }
        if (isFinishing() || isDestroyed() || binding == null) {
            return;
        }
        if (binding.layoutMain.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!pendingHomeNoSignImg) {
            pendingHomeNoSignImg = CacheStore.getInstance().getBoolean("welfare_dot_show", false);
        }
        Log.i("dev-MainActivity", "显示未签到气泡-" + pendingHomeNoSignImg);
        if (!pendingHomeNoSignImg) {
            return;
        }
        showHomeNoSignImg();
        pendingHomeNoSignImg = false;
        CacheStore.getInstance().putBoolean("welfare_dot_show", false);
    }

    /**
     * Hides and resets the bubble and logs a welfare tab click with source 签到气泡 each time, whether
     * the bubble was tapped, timed out or was dismissed by a touch elsewhere.
     */
    private void hideHomeNoSignImg() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> hideHomeNoSignImg());
            return;
        }
        if (binding == null) {
            return;
        }
        binding.ivHomeNoSign.removeCallbacks(hideHomeNoSignRunnable);
        binding.ivHomeNoSign.setVisibility(View.GONE);
        binding.ivHomeNoSign.setTranslationX(0);
        HashMap<String, Object> dic = new HashMap<>();
        dic.put("source", "签到气泡");
        dic.put("ab_group", CacheStore.getInstance().getString("ab_test_group"));
        dic.put("user_type", CacheStore.getInstance().getString("ab_test_group_type"));
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_tab_click", dic);
    }

    /**
     * A touch-down outside the visible bubble's on-screen bounds hides it; the event still goes to
     * super, so the touch reaches whatever lies underneath.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && binding != null
                && binding.ivHomeNoSign.getVisibility() == View.VISIBLE) {
            Rect rect = new Rect();
            binding.ivHomeNoSign.getGlobalVisibleRect(rect);
            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                hideHomeNoSignImg();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        super.initData();
        pendingHomeNoSignImg = CacheStore.getInstance().getBoolean("welfare_dot_show", false);
        // Tapping the bubble hides it and selects the welfare tab.
        binding.ivHomeNoSign.setOnClickListener(v -> {
            hideHomeNoSignImg();
            binding.mainBottomTab.setSelect(2, false);
        });
        ImmersionBar.with(MainActivity.this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        // Clears CHANGE_MODE at start; onActivityResult with result 20071 reloads only if another
        // screen has set it in the meantime.
        CacheStore.getInstance().putBoolean(Constants.CHANGE_MODE,false);

        new Handler().postDelayed(() -> {
            initGetOpenScreen();

            //初始化红点
            initRedDot();

            // Unread counts and reward status are fetched only when a token exists.
            if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
                UnreadStatusFetcher.getInstance(this).fetchUnReadCount(AiChannelHelper.isAiMessageEnabled());
                UnreadStatusFetcher.getInstance(this).fetchRewardStatus();
            }

            LoginRecordUtils.loginRecord();
        }, 1);


        initFragment();

        initBottomBar();

        // 跳转到个人主页
        EventBus.getDefault().register(this, "jump_to_profile", String.class,
                new BindingConsumer<String>() {
                    @Override
                    public void call(String userId) {
                        Activity activity = AppManager.getAppManager().currentActivity();
                        if (activity != null) {
                            Intent intent = new Intent(AppManager.getAppManager().currentActivity(), ContainHeadActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", userId);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                    }
                });

        binding.mainBottomTab.postDelayed(() -> pushJump(getIntent()), 500);

        // The emoji refresh runs through a TaskRunner tied to this activity, which onDestroy
        // releases.
        TaskRunner.of(this).post(() -> {
            if (EmojiManager.getInstance().needsRefresh()) {
                EmojiUtils.clearEmojiCache();
                ActivityApiHelper.loadEmojiList();
            }

        });

        EventBus.getDefault().register(this, "jump_to_main", String.class,
                new BindingConsumer<String>() {
                    @Override
                    public void call(String s) {
                        binding.mainBottomTab.setSelect(0, false);
                    }
                });

        // Bind-role events update the square tab icon only for logged-in users. One event is
        // swallowed after a channel page result (fromChannelPage), or when the square fragment
        // came from login while tab 1 is not selected; each flag is reset as it is consumed.
        // Example: s = 5 with tab 1 selected shows an active icon for game 5; s = 0 or another tab
        // shows it inactive.
        EventBus.getDefault().register(this, Constants.GAME_HAVE_BIND_ROLE, Integer.class,
                new BindingConsumer<Integer>() {
                    @Override
                    public void call(Integer s) {
                        if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
                            SquareFragment squareFragment = null;
                            if (mFragments != null && !mFragments.isEmpty()) {
                                squareFragment = (SquareFragment) mFragments.get(1);
                            }
                            if (!fromChannelPage) {
                                if (!(squareFragment != null && squareFragment.fromLoginPage && selectindex != 1)) {
                                    mSelectGameId = s;
                                    binding.mainBottomTab.setBindRoleGameIcon(!(s == 0 || selectindex != 1), s, selectindex);
                                } else {
                                    squareFragment.fromLoginPage = false;
                                }
                            } else {
                                fromChannelPage = false;
                            }
                        }
                    }
                });
        ActivityApiHelper.loadGameCenterList(false);
    }

    /**
     * Runs after saveUserGame succeeds. The loop keeps the last GAME_CONFIG entry matching the
     * shared game id. If none matches, nothing is followed or opened, but the shared data is still
     * cleared.
     */
    public void initFollowGameCallback() {
        if (followGameCallbackRegistered) {
            return;
        }
        followGameCallbackRegistered = true;
        // The observer is bound to this activity's lifecycle and re-reads the shared-post data
        // from cache on each result instead of capturing it.
        viewModel.saveResult.observe(this, result -> {
            String shareData = CacheStore.getInstance("share_publish_data").getString("PublishShareData");
            PublishShareDataBean publishShareDataBean = (PublishShareDataBean) new Gson().fromJson(shareData, new TypeToken<PublishShareDataBean>() {
            }.getType());
            GameConfigResponse gameConfigResponse = null;
            for (GameConfigResponse bean : CacheStore.getList(this, Constants.GAME_CONFIG, GameConfigResponse.class)) {
                if (bean.getGameId() == publishShareDataBean.getGameId()) {
                    gameConfigResponse = bean;
                }
            }
            if (gameConfigResponse != null) {
                // The matched game is appended to the followed list and saved before the publish
                // page opens, so that page and the reload see it as followed.
                List<GameConfigResponse> newList = CacheStore.getList(this, Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
                newList.add(gameConfigResponse);
                // 关联游戏列表
                CacheStore.saveList(getApplication(), Constants.HAVE_GAME_CONFIG, newList);
                startActivity(getIntent(publishShareDataBean));
                //重新加载关联游戏列表
                reloadGameAfterChange();
            }
            CacheStore.getInstance("share_publish_data").clear();
        });
    }

    /**
     * Gated entry for the shared-post flow; callers pass the raw JSON from the share_publish_data
     * store.
     */
    @IdentityAuth
    @UserMute(type = MuteType.POST)
    private void checkPublishShare(String sharePublishStr) {
        // Woven: the login check runs first, then the mute check, then the body.
        try {
            // The join point carries this activity as both this and target, plus the JSON
            // argument, for the aspects to inspect.
            JoinPoint joinPoint = Factory.makeJP(checkPublishShareStaticPart, this, this, sharePublishStr);
            // Any Throwable raised in the aspect chain or the body, checked or not, is rethrown
            // wrapped in a RuntimeException.
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new PublishShareAroundBody2(new Object[]{this, sharePublishStr, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Static description of checkPublishShare built once in the static block and shared by every
     * join point made for it.
     */
    private static final JoinPoint.StaticPart checkPublishShareStaticPart;

    static {
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        // The modifier string "2" matches java.lang.reflect.Modifier.PRIVATE, and the name,
        // declaring type, parameter and return type must match the real method.
        checkPublishShareStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkPublishShare",
                "com.misaza.time.MainActivity", "java.lang.String", "sharePublishStr", "", "void"), 854);
    }

    /**
     * Second stage of the chain: it looks up the UserMute annotation on checkPublishShare by
     * reflection so the mute aspect sees type POST. Renaming the method or changing its parameter
     * makes getDeclaredMethod throw, which ends up wrapped in a RuntimeException.
     */
    static final void checkPublishShare_aroundBody2(MainActivity activity, String sharePublishStr, JoinPoint joinPoint) {
        try {
            Annotation annotation = MainActivity.class.getDeclaredMethod("checkPublishShare", String.class).getAnnotation(UserMute.class);
            UserMuteAspect.aspectOf().aroundJoinPoint(new PublishShareAroundBody0(new Object[]{activity, sharePublishStr, joinPoint}).linkClosureAndJoinPoint(69648), (UserMute) annotation);
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Body of the shared-post flow. A game the user already follows, or one unknown to the config
     * (888), opens the publish page at once and clears the share cache. A known but unfollowed
     * game instead sends the followed ids plus the shared id to saveUserGame and leaves the share
     * cache for the saveResult observer to use and clear.
     */
    static final void checkPublishShare_aroundBody0(MainActivity activity, String sharePublishStr, JoinPoint joinPoint) {
        //查询本地是否有 关联游戏id 的游戏数据
        PublishShareDataBean publishShareDataBean = (PublishShareDataBean) new Gson().fromJson(sharePublishStr, new TypeToken<PublishShareDataBean>() {
        }.getType());

        int checkId = activity.checkGameIdForSharePublish(publishShareDataBean.getGameId());

        if (checkId != -1) {
            CacheStore.getInstance("share_publish_data").clear();
            publishShareDataBean.setGameId(checkId);
            activity.startActivity(activity.getIntent(publishShareDataBean));
        } else {
            // Example: with followed ids joined as the list of games 3 and 7 and a shared game 9,
            // the shared id is appended after a comma before saving.
            String sb = GameIdListUtils.joinGameIds(CacheStore.getList(activity, Constants.HAVE_GAME_CONFIG, GameConfigResponse.class)) + "," +
                    publishShareDataBean.getGameId();
            // 直接保存用户已关联的游戏列表
            //保存用户游戏组
            activity.viewModel.saveUserGame(sb);
        }
    }

    //检测用户关联游戏是否有这个gameId，有的话直接跳转发布页，无的话触发关联
    private int checkGameIdForSharePublish(int gameId) {
        for (GameConfigResponse bean : CacheStore.getList(this, Constants.HAVE_GAME_CONFIG, GameConfigResponse.class)) {
            if (bean.getGameId() == gameId) {
                return gameId;
            }
        }
        for (GameConfigResponse bean2 : CacheStore.getList(this, Constants.GAME_CONFIG, GameConfigResponse.class)) {
            if (bean2.getGameId() == gameId) {
                return -1;
            }
        }
        return 888;
    }

    /**
     * Overloads Activity.getIntent with a parameter and builds the publish-page intent.
     * publishType 2 opens an action post with image and content, 1 opens a plain post with content
     * and title, and any other value carries only type and gameId.
     */
    private Intent getIntent(PublishShareDataBean publishShareDataBean) {
        //跳转发帖页面，携带游戏数据
        Intent intent = new Intent(MainActivity.this, PublishActivity.class);
        intent.putExtra("type", "share");
        intent.putExtra("gameId", publishShareDataBean.getGameId());
        if (publishShareDataBean.getPublishType() == 2) {
            //跳转行动贴发布
            intent.putExtra("is_publish_type", "publish_type_action");
            intent.putExtra("publishShareImage", publishShareDataBean.getPublishShareImage());
            intent.putExtra("publishShareContent", publishShareDataBean.getPublishShareContent());
        } else if (publishShareDataBean.getPublishType() == 1) {
            //跳转普通贴发布
            intent.putExtra("is_publish_type", "publish_type_post");
            intent.putExtra("publishShareContent", publishShareDataBean.getPublishShareContent());
            intent.putExtra("publishShareTitle", publishShareDataBean.getPublishShareTitle());
        }
        return intent;
    }

    /**
     * Registers the event subscriptions that drive tab dots, navigation requests, logout cleanup,
     * bottom-bar reloads and the game-center jump. Subscribers bound to this activity may be
     * called off the UI thread, so view updates go through runOnUiThread.
     */
    public void initRedDot() {
        EventBus.getDefault().register(this, "welfare_receive_dot_refresh", Boolean.class,
                new BindingConsumer<Boolean>() {
                    private void showWelfareDot(Boolean showReceiverDot) {
                        // true passes state 0 and false passes state 2 to the welfare dot.
                        binding.mainBottomTab.showWelfareDot(showReceiverDot ? 0 : 2);
                    }

                    @Override
                    public void call(Boolean showReceiverDot) {
                        Log.e("WelfareRedShow", "MainActivity---1" + showReceiverDot);
                        runOnUiThread(() -> showWelfareDot(showReceiverDot));
                        // Each welfare dot event also retries the sign-in bubble, which moves
                        // itself to the UI thread.
                        showHomeNoSignImgIfNeeded();
                    }
                });
        // Notice flag drives the dot on tab 3, the information tab.
        EventBus.getDefault().register(this, "token_red_dot_refresh", Boolean.class,
                new BindingConsumer<Boolean>() {
                    private void setDot(Boolean haveNewNotice) {
                        binding.mainBottomTab.setDotVisibility(haveNewNotice, 3);
                    }

                    @Override
                    public void call(Boolean haveNewNotice) {
                        Log.e("InfoMsgRedShow","MainActivity---1" + haveNewNotice);
                        runOnUiThread(() -> setDot(haveNewNotice));
                    }
                });

        EventBus.getDefault().register(this, "chat_un_read_refresh", String.class,
                new BindingConsumer<String>() {
                    private void showDot() {
                        binding.mainBottomTab.setDotVisibility(true, 3);
                    }

                    private void hideDot() {
                        binding.mainBottomTab.setDotVisibility(false, 3);
                    }

                    private void showDotFallback() {
                        binding.mainBottomTab.setDotVisibility(true, 3);
                    }

                    private void hideDotFallback() {
                        binding.mainBottomTab.setDotVisibility(false, 3);
                    }

                    @Override
                    public void call(String s) {
                        // The message tab dot is shown when the IM unread count is positive or either
                        // unread counter is non-zero; the new-notice flag is also checked only
                        // when an unread-count object exists.
                        if (UserCenter.getInstance().getNoticeStatus() != null) {
                            if (IMInitHelper.getUnreadCount() > 0
                                    || UserCenter.getInstance().getUnreadNoticeCount() != 0
                                    || UserCenter.getInstance().getUnreadNotificationCount() != 0
                                    || UserCenter.getInstance().getNoticeStatus().isHaveNewNotice()) {
                                Log.e("InfoMsgRedShow", "MainActivity---2");
                                runOnUiThread(() -> showDot());
                            } else {
                                Log.e("InfoMsgRedShow", "MainActivity---3");
                                runOnUiThread(() -> hideDot());
                            }
                        } else {
                            if (IMInitHelper.getUnreadCount() > 0
                                    || UserCenter.getInstance().getUnreadNoticeCount() != 0
                                    || UserCenter.getInstance().getUnreadNotificationCount() != 0
                            ) {
                                Log.e("InfoMsgRedShow", "MainActivity---4");
                                runOnUiThread(() -> showDotFallback());
                            } else {
                                Log.e("InfoMsgRedShow", "MainActivity---5");
                                runOnUiThread(() -> hideDotFallback());
                            }
                        }
                    }
                });
        // New-fan flag drives the dot on tab 4, the profile tab.
        EventBus.getDefault().register(this, "profile_red_dot_refresh", Boolean.class,
                new BindingConsumer<Boolean>() {
                    private void setDot(Boolean haveNewFans) {
                        binding.mainBottomTab.setDotVisibility(haveNewFans, 4);
                    }

                    @Override
                    public void call(Boolean haveNewFans) {
                        runOnUiThread(() -> setDot(haveNewFans));
                    }
                });
        // After login, only the main_check_share_publish payload resumes a pending shared post,
        // and only when share data is still cached.
        EventBus.getDefault().register(this, "login_success_init_websocket", String.class,
                new BindingConsumer<String>() {

                    @Override
                    public void call(String s) {
                        if ("main_check_share_publish".equals(s)) {
                            String shareData = CacheStore.getInstance("share_publish_data").getString("PublishShareData");
                            if (!ObjectUtils.isNotEmpty(shareData)) {
                                return;
                            }
                            checkPublishShare(shareData);
                        }
                    }
                });
        // The A/B group can change at runtime; the welfare slot is swapped on the UI thread.
        EventBus.getDefault().register(this, "ab_test_group_updated", String.class, s -> {
            runOnUiThread(() -> refreshWelfareFragmentByAbGroup());
        });
        // Logout clears the dots on tabs 3 and 4 and sets the welfare dot to state 2, as onResume
        // does when there is no token.
        EventBus.getDefault().register(this, "isLogout", Boolean.class,
                new BindingConsumer<Boolean>() {

                    @Override
                    public void call(Boolean s) {
                        if (s) {
                            binding.mainBottomTab.setDotVisibility(false, 3);
                            binding.mainBottomTab.setDotVisibility(false, 4);
                            binding.mainBottomTab.showWelfareDot(2);
                        }
                    }
                });
        EventBus.getDefault().register(this, "ToAccountCanclePhoneActivity", ReasonBean.class,
                new BindingConsumer<ReasonBean>() {
                    @Override
                    public void call(ReasonBean reasonBean) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectPosition", reasonBean.getSelectPosition());
                        bundle.putString("reasonDetail", reasonBean.getReasonDetail());
                        startActivity(AccountCanclePhoneActivity.class, bundle);
                    }
                });

        // Reloads the bottom bar config. On failure the cached config is blanked, on success it is
        // replaced with the new JSON, and both rebuild the bar with activeChange true. binding is
        // checked because the response can arrive after the views are gone.
        EventBus.getDefault().register(this, "notify_main_bottom_tab", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean haveNewNotice) {
                ActivityApiHelper.loadBottomBarConfig(new ReportCallback<TimeBasicResponse<BottomBarConfigBean>>() {
                    @Override
                    public void onError() {
                        CacheStore.getInstance().putString(Constants.BOTTOM_BAR_CONFIG, "");
                        if (binding != null) {
                            setBottomTabData(true);
                        }
                    }

                    @Override
                    public void onSuccess(TimeBasicResponse<BottomBarConfigBean> response) {

                        CacheStore.getInstance().putString(Constants.BOTTOM_BAR_CONFIG, GsonUtils.toJson(response.getData()));
                        if (binding != null) {
                            setBottomTabData(true);
                        }
                    }
                });
            }
        });

        // Opens a game from the game center on the home tab. A non-numeric id or any other
        // exception is swallowed. If either cached list is empty nothing is selected. An
        // unfollowed game is added to the followed list, synced to push if logged in, saved to the
        // server and reloaded into home and square; a game missing from GAME_CONFIG stops the
        // flow.
        EventBus.getDefault().register(this, "change_page_state_from_game_center", String.class, s -> {
            try {
                int gameId = Integer.parseInt(s);
                AppManager.getAppManager().killAll(MainActivity.class);
                if (binding != null && binding.mainBottomTab.getSelected() != 0) {
                    binding.mainBottomTab.setSelect(0, false);
                    setTabWidget(false);
                }
                List<GameConfigResponse> newList = CacheStore.getList(AppContextHolder.getContext(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
                List<GameConfigResponse> originList = CacheStore.getList(AppContextHolder.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
                if (ObjectUtils.isEmpty(newList) || ObjectUtils.isEmpty(originList)) {
                    return;
                }
                boolean isFind = false;
                for (GameConfigResponse bean : newList) {
                    if (bean.getGameId() == gameId) isFind = true;
                }
                HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
                if (!isFind) {
                    GameConfigResponse currentGame = null;
                    for (GameConfigResponse bean : originList) {
                        if (bean.getGameId() == gameId) {
                            currentGame = bean;
                            break;
                        }
                    }
                    if (currentGame != null) {
                        newList.add(currentGame);
                        CacheStore.saveList(AppContextHolder.getContext(), Constants.HAVE_GAME_CONFIG, newList);
                        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                            PushImp.followChange(BaseApplication.getInstance(), newList);
                        }
                        ActivityApiHelper.saveUserGame(GameIdListUtils.joinGameIds(newList));
                        homeFragment.dataList.clear();
                        homeFragment.initData();
                        if (ObjectUtils.isNotEmpty(mFragments) && mFragments.size() > 1) {
                            SquareFragment squareFragment = (SquareFragment) mFragments.get(1);
                            if (squareFragment != null)
                                squareFragment.refreshGameList();
                        }
                    } else {
                        return;
                    }
                }
                homeFragment.selectPosition(gameId, 0, false);
            } catch (Exception ignored) {
            }
        });

        // 0 selects the welfare tab; any other value selects home, and 2 also moves home to the
        // entry with id 888.
        EventBus.getDefault().register(MainActivity.this, "jump_to_main_from_welfare", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer tabJump) {
                if (tabJump == 0) {
                    binding.mainBottomTab.setSelect(2, false);
                } else {
                    binding.mainBottomTab.setSelect(0, false);
                    // 跳转到首页新增游戏tab
                    if (tabJump == 2) {
                        HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
                        homeFragment.selectPosition(888, 0, false);
                    }
                }
            }
        });
    }

    /**
     * Branches on the result code only, except the install branch, which also needs RESULT_OK and
     * INSTALL_APP_PROGRESS as request code.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == INSTALL_APP_PROGRESS) {
            // canRequestPackageInstalls needs API 26, hence the annotation. Without the permission
            // or an updater, a toast reports the missing install permission.
            if (getPackageManager().canRequestPackageInstalls()) {
                if (appUpdater != null) {
                    appUpdater.installDownloadedApk();
                    return;
                }
            }
            ToastHelper.showShort(getString(R.string.str_no_permission_install_apk));
        } else if (resultCode == 2021) {
            Intent intent = new Intent(MainActivity.this, SearchMainActivity.class);
            startActivityForResult(intent, 201);
        } else if (resultCode == 20071) {
            // Result 20071 restarts the activity only when CHANGE_MODE was set, then clears it.
            if (CacheStore.getInstance().getBoolean(Constants.CHANGE_MODE) == true){
                reloadActivity();
            }
            CacheStore.getInstance().putBoolean(Constants.CHANGE_MODE, false);

        } else if (resultCode == 2020) {
            //修改关注游戏
            fromChannelPage = true;
            //关注新增游戏
            reloadGameAfterChange();
        } else if (resultCode == 20072) {
            reloadActivity();
        }
    }

    /**
     * Routes an intent delivered to the running activity. A welfare task reminder wins and stops
     * further handling; push or share sources and tab jumps go to pushJump; an h5 source goes
     * straight to mainFromH5Jump, where openSign 1 becomes true.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        if (handleWelfareTaskIntent(intent)) {
            return;
        }
        String from = intent.getStringExtra("from");
        int tabJump = intent.getIntExtra("tabJump", -1);
        if (!TextUtils.isEmpty(from) && ("push".equals(from) || "share".equals(from))) {
            pushJump(intent);
        } else if (tabJump != -1) {
            pushJump(intent);
        } else if (!TextUtils.isEmpty(from) && "h5".equals(from)) {
            mainFromH5Jump(intent.getIntExtra("bottomP", 0), intent.getIntExtra("gameId", 0), intent.getIntExtra("forumId", 0), intent.getIntExtra("openSign", 0) == 1);
        }
    }

    /**
     * Consumes an open-screen ad jump left by login once, by clearing the static after jumping.
     * With IS_GREY_THEME set, a zero-saturation color filter on a hardware layer over the decor
     * view renders the whole window in grayscale. A non-null saved state means the system
     * recreated the activity, so it restarts through reloadActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(LoginUtils.openScreenAdBean)){
            PageJumpHelper.jumpByContentType(this, LoginUtils.openScreenAdBean.getContentSubType(), LoginUtils.openScreenAdBean.getContentId(),LoginUtils.openScreenAdBean.getH5Url(), LoginUtils.openScreenAdBean.getIsNeedToken());
            LoginUtils.openScreenAdBean = null;
        }
        if (CacheStore.getInstance().getBoolean("IS_GREY_THEME")) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0f);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        viewModel.followYtGame();
        mActivity = this;
        if (savedInstanceState != null) {
            // 被系统回收，重新加载
            reloadActivity();
        }
    }

    /**
     * Restarts the app flow by opening AgreementActivity with from=main and finishing this
     * instance.
     */
    public void reloadActivity() {
        Intent mStartActivity = new Intent(this, AgreementActivity.class);
        mStartActivity.putExtra("from", "main");
        startActivity(mStartActivity);
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Followed games that another screen left under haveGameMsgToHome; parsed in onResume and
     * consumed on tab 0 either there or in onSelected.
     */
    private List<GameConfigResponse> dataList;

    /**
     * A stored UI mode of light or dark ignores configuration changes; any other stored value
     * restarts through reloadActivity.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String uiModel = CacheStore.getInstance().getString(Constants.UI_MODE);
        if (uiModel.equals("light") ||  uiModel.equals("dark")){
            return;
        }else {
            reloadActivity();
        }
    }

    /**
     * Clears tab dots when logged out. If haveGameMsgToHome holds a list and home is selected, it
     * refollows, rebuilds the home list, restores the stored game and forum, and removes the cache
     * key so this runs once. On another tab the list stays in dataList until tab 0 is chosen.
     * Malformed JSON is caught and printed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (TextChecker.isEmpty(UserCenter.getInstance().getToken())) {
                if (binding != null) {
                    binding.mainBottomTab.setDotVisibility(false, 3);
                    binding.mainBottomTab.setDotVisibility(false, 4);
                    binding.mainBottomTab.showWelfareDot(2);
                }
            }
            dataList = (List<GameConfigResponse>) new Gson().fromJson(CacheStore.getInstance().getString("haveGameMsgToHome"), new TypeToken<List<GameConfigResponse>>() {
            }.getType());
            if (dataList != null) {
                if(selectindex == 0) {
                    if (viewModel != null) {
                        viewModel.followYtGame();
                    }
                    HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
                    homeFragment.dataList.clear();
                    homeFragment.initData();
                    homeFragment.setLoginTabScrollVisable();
                    homeFragment.selectPosition(CacheStore.getInstance().getInt("main_select_game"), CacheStore.getInstance().getInt("main_select_band"), false);
                    dataList.clear();
                    CacheStore.getInstance().remove("haveGameMsgToHome");
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    public void setBottomTabReturnTop(boolean visibleReturnTop) {
        binding.mainBottomTab.setBottomTabReturnTop(visibleReturnTop);
    }

    /**
     * The bubble's hide callback is removed before super.onDestroy. Pending countdown messages are
     * dropped so no tick touches views after destruction; the update dialog, screen listener and
     * task runner are also released.
     */
    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.ivHomeNoSign.removeCallbacks(hideHomeNoSignRunnable);
        }
        super.onDestroy();
        if (appUpdater != null){
            appUpdater.dismissDialog();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }
        TaskRunner.of(this).release();
    }

    /**
     * Runs 100 ms later and only when DEFAULT_BIND is set: isBindRole true shows the bound game
     * icon, active only for a non-zero mSelectGameId, and false clears the tab selection.
     */
    public void setTabWidget(boolean isBindRole) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Constants.DEFAULT_BIND) {
                    if (isBindRole) {
                        binding.mainBottomTab.setBindRoleGameIcon(!(mSelectGameId == 0), mSelectGameId, selectindex);
                    } else {
                        binding.mainBottomTab.selectNoTab();
                    }
                }
            }
        }, 100);
    }

    /**
     * Rebuilds the tab bar from config. When the bar has an activity widget, the bar grows from 54
     * dp to 76 dp, the circular icon loads and its click jumps to the widget's content; otherwise
     * the widget stays hidden.
     */
    private void setBottomTabData(boolean activeChange) {
        binding.mainBottomTab.initData(activeChange);
        binding.ivActivityWidget.setVisibility(binding.mainBottomTab.isHaveActivity ? View.VISIBLE : View.GONE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.mainBottomTab.getLayoutParams();
        if (binding.mainBottomTab.isHaveActivity) {
            params.height = CommonUtils.dipToPx(76f);
            GlideImageLoader.getInstance().loadCircleImage(this, binding.mainBottomTab.bottomBarWidgetBean.getIconUrl(), binding.ivActivityWidget);
            binding.ivActivityWidget.setOnClickListener(v -> {
                PageJumpHelper.jumpByContentType(this, binding.mainBottomTab.bottomBarWidgetBean.getContentSubType(), binding.mainBottomTab.bottomBarWidgetBean.getContentId(), binding.mainBottomTab.bottomBarWidgetBean.getUrl(), binding.mainBottomTab.bottomBarWidgetBean.getNeedLogin());
            });
        } else {
            params.height = CommonUtils.dipToPx(54f);
        }
        binding.mainBottomTab.setLayoutParams(params);
    }


    /**
     * Handles launch and new intents in three branches: a push with a bean, a tab jump with no
     * source, and everything else, which restores the stored home selection and resumes any cached
     * shared post.
     */
    private void pushJump(Intent intent) {
        String from = intent.getStringExtra("from");
        int tabJump = intent.getIntExtra("tabJump", -1);
        PushEntity pE = intent.getParcelableExtra("bean");

        if (!TextUtils.isEmpty(from) && "push".equals(from) && pE != null) {
            // Push handling waits 500 ms. Main_Tab selects the pushed tab, Main_Band opens home at
            // the pushed game and forum, and any other activity, or any exception while parsing or
            // comparing, falls back to PushImp.jumpPage.
            new Handler().postDelayed(() -> {
                try {
                    PushCustomBean custom = GsonUtils.fromJson(pE.getBody().getCustom(), PushCustomBean.class);
                    if (custom != null && custom.getActivity().equals("Main_Tab")) {
                        //游戏tab
                        int pos = custom.getTabPosition();
                        if (binding != null && pos != binding.mainBottomTab.getSelected()) {
                            binding.mainBottomTab.setSelect(pos, false);
                        }
                    } else if (custom != null && custom.getActivity().equals("Main_Band")) {
                        if (binding != null && binding.mainBottomTab.getSelected() != 0) {
                            binding.mainBottomTab.setSelect(0, false);
                        }
                        //调起板块
                        int gameId = custom.getGameId();
                        int bandId = custom.getForumId();

                        if (mFragments != null && mFragments.size() > 0 && mFragments.get(0) != null) {
                            HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
                            homeFragment.selectPosition(gameId, bandId, false);
                        }
                    } else {
                        PushImp.jumpPage(this, pE);
                    }
                } catch (Exception e) {
                    PushImp.jumpPage(this, pE);
                }
            }, 500);
        } else if (TextUtils.isEmpty(from) && tabJump != -1) {
            //从h5进入splash，跳转到相应的tab，并选中
            mainFromH5Jump(tabJump, intent.getIntExtra("tabJumpGame", 0), 0, intent.getIntExtra("tabJumpOpenSign", 0) == 1);
        } else {
            //选中上次保存的游戏和板块
            new Handler().postDelayed(() -> {
                // Runs 100 ms later so the home fragment can receive the stored game and forum.
                int gameId = CacheStore.getInstance().getInt("main_select_game");
                int forumId = CacheStore.getInstance().getInt("main_select_band");

                if (mFragments != null && !mFragments.isEmpty() && mFragments.get(0) != null) {
                    HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
                    homeFragment.selectPosition(gameId, forumId, false);
                }
            }, 100);

            String shareData = CacheStore.getInstance("share_publish_data").getString("PublishShareData");
            if (ObjectUtils.isNotEmpty(shareData)) {
                // The observer must exist before checkPublishShare, because an unfollowed game
                // finishes only in the saveResult callback.
                initFollowGameCallback();
                checkPublishShare(shareData);
            }
        }
    }

    /**
     * 从h5跳转到main页面
     */
    private void mainFromH5Jump(int bottomPosition, int gameId, int forumId, boolean openSign) {
        //设置该页面选择从h5跳转到哪个bottom，以及跳转到对应的游戏和板块
        if (binding != null && bottomPosition != binding.mainBottomTab.getSelected()) {
            // Only switches tab when it differs, so an already selected tab is not re-entered.
            binding.mainBottomTab.setSelect(bottomPosition, false);
        }

        if (bottomPosition == 0) {
            if (mFragments != null && !mFragments.isEmpty() && mFragments.get(0) != null) {
                HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
                homeFragment.selectPosition(gameId, forumId, openSign);
            }
        } else if (bottomPosition == 1) {
            // On tab 1 the game is selected only if it is in the followed list; an unfollowed or
            // zero id leaves the square page as it is.
            List<GameConfigResponse> newList = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
            if (mFragments != null && !mFragments.isEmpty() && mFragments.get(1) != null && ObjectUtils.isNotEmpty(newList)) {
                SquareFragment squareFragment = (SquareFragment) mFragments.get(1);
                for (int i = 0; i < newList.size(); i++) {
                    if (newList.get(i).getGameId() == gameId) {
                        squareFragment.selectGame(gameId);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the home game list, refreshes the square game list, then re-selects the stored game
     * and forum on home.
     */
    private void reloadGameAfterChange() {
        HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
        homeFragment.dataList.clear();
        homeFragment.initData();

        if (ObjectUtils.isNotEmpty(mFragments) && mFragments.size() > 1) {
            SquareFragment squareFragment = (SquareFragment) mFragments.get(1);
            if (squareFragment != null)
                squareFragment.refreshGameList();
        }

        homeFragment.selectPosition(CacheStore.getInstance().getInt("main_select_game"), CacheStore.getInstance().getInt("main_select_band"), false);
    }

    /**
     * Returns true whenever the task extra is present, even for a negative id or before fragments
     * exist, so onNewIntent stops routing. The extra is removed so the same intent is not handled
     * twice. A valid id selects the welfare tab and locates the task.
     */
    private boolean handleWelfareTaskIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        boolean [] isReloadWelfare = {false};
        if (intent.hasExtra("extra_welfare_task_id")) {
            int taskId = intent.getIntExtra("extra_welfare_task_id", -1);
            intent.removeExtra("extra_welfare_task_id");
            if (taskId >= 0 && binding != null && mFragments != null && mFragments.size() > 2) {
                // Read before setSelect: true when the welfare tab was already shown. Example:
                // task 5 while on tab 2 with WelfareFragment calls locateTask(5) and then
                // refreshData.
                isReloadWelfare[0] = binding.mainBottomTab.getSelected()==2;
                HashMap<String, Object> dic = new HashMap<>();
                dic.put("source", "任务完成提醒Bar");
                dic.put("ab_group", CacheStore.getInstance().getString("ab_test_group"));
                dic.put("user_type", CacheStore.getInstance().getString("ab_test_group_type"));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_tab_click", dic);
                binding.mainBottomTab.setSelect(2, false);
                Fragment welfareFragment = mFragments.get(2);
                if (welfareFragment instanceof WelfareBFragment) {
                    ((WelfareBFragment) welfareFragment).locateTask(taskId);
                } else if (welfareFragment instanceof WelfareFragment) {
                    ((WelfareFragment) welfareFragment).locateTask(taskId);
                    if (isReloadWelfare[0]) {
                        ((WelfareFragment) welfareFragment).refreshData();
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Opens BlackUserBottomActivity for the given user from the caller's activity.
     */
    public static void jumpBlackUserActivity(String userId, Activity activity) {
        Intent intent = new Intent(activity, BlackUserBottomActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }
}
