/*
 * Builds the home screen's tab pager, which has a follow (trend) page first and then one game page
 * for each entry in a cached game-config list, topped by an image tab strip that stays in step
 * with the ViewPager. Page 0 is the trend page, and page p (p > 0) maps to dataList entry p - 1;
 * this offset appears throughout. On each page change it writes the selected game and position to
 * CacheStore, pauses or resumes per-page auto-scroll, sets the status-bar font colour and logs
 * analytics. initData must run first, because it fills dataList, mFragments and the adapter that
 * the public refresh, jump and header methods read.
 */
package com.misaza.time.home.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.GradientShapeUtil;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentBasePagerBinding;
import com.misaza.time.home.ui.activity.ChannelActivity;
import com.misaza.time.home.ui.activity.SearchMainActivity;
import com.misaza.time.trend.ui.fragment.TrendFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.ExposureManager;
import unnamed.GlideImageLoader;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.AppContextHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeFragment extends BaseFragment<FragmentBasePagerBinding, BaseViewModel> {

    /**
     * Public handle on the same pager as binding.viewPager; initData assigns it whether or not any
     * pages were built.
     */
    public ViewPager mViewPager;
    /**
     * Index 0 holds a TrendFragment and every later index holds an OffWaterFragment, and the casts
     * across this class rely on that layout.
     */
    private List<Fragment> mFragments;
    /**
     * Holds the last OffWaterFragment that the loop in pagerFragment created, so it is the
     * fragment for the final game and null until pages are built.
     */
    private OffWaterFragment mOffWaterFragment;

    /**
     * One list reused for the whole life of the fragment: pagerTitleString clears and refills it,
     * so titlePager is this same object.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<String> titlePager;

    /**
     * Game configs in tab order; entry i belongs to pager page i + 1.
     */
    public List<GameConfigResponse> dataList = new ArrayList<>();

    private int currentPosition = 0;
    /**
     * onPageSelected shifts currentPosition into this before it stores the new page, so the page
     * being left can be paused.
     */
    private int previousPosition;  //记录上一次滑动的位置
    /**
     * Makes sure on_page_red_dot_refresh is sent only the first time page 0 is selected through
     * the listener.
     */
    private boolean isInit;

    /**
     * Set to true by refreshData just before it reloads a game page.
     */
    public boolean isClickRefresh = false;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_base_pager;
    }

    @Override
    public int initVariableId() {
        return 31;
    }


    @Override
    public void initData() {
        super.initData();

        try {

            // When a token exists, the red-dot refresh is scheduled; its 200 ms delay lets
            // initData finish building pages first.
            String token = UserCenter.getInstance().getToken();
            if (ObjectUtils.isNotEmpty(token)) {
                setRedDotHomeFragment();
            }

            // Pages must be built before titles, because pagerFragment reloads dataList and
            // pagerTitleString reads it.
            mFragments = pagerFragment();
            titlePager = pagerTitleString();

            if (titlePager.size() > 0) {
                // getChildFragmentManager needs an attached fragment; returning here also skips
                // the page listener and the button click handlers below.
                if (!isAdded()) {
                    return;
                }

                BaseFragmentPagerAdapter baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
                binding.viewPager.setAdapter(baseFragmentPagerAdapter);

                // The indicator is set up after the adapter because it binds to the pager and
                // reads titlePager for its count.
                initMagicIndicator();


                // Keeps every page alive, so the fragments cast below stay in memory; for example,
                // 4 games give 5 pages and a limit of 5.
                binding.viewPager.setOffscreenPageLimit(mFragments.size());
                CacheStore.getInstance().put("homePosition", 0);

                ExposureManager.getInstance().startTimer();
            }
            mViewPager = binding.viewPager;
            // -1 marks that no game is selected, which holds while the trend page is shown.
            CacheStore.getInstance().put("homeSelectGameId", -1);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The old position is recorded first so the page being left can be found
                    // below.
                    previousPosition = currentPosition;
                    currentPosition = position;
                    //暂停自动轮播
                    if (previousPosition != 0 && ObjectUtils.isNotEmpty(mFragments) && mFragments.size() > previousPosition) {
                        ((OffWaterFragment) mFragments.get(previousPosition)).startAutoScroll(false);
                    }

                    if (position == 0 && !isInit) {
                        isInit = true;
                        EventBus.getDefault().send(true, "on_page_red_dot_refresh");
                    }

                    if (position != 0) {
                        setImmersionBarStatus(false);

                        // Guard for the p - 1 mapping: with 3 games, position 3 passes (3 + 1 > 3)
                        // and reads dataList[2].
                        if (dataList != null && dataList.size() + 1 > position) {
                            GameConfigResponse gameConfigResponse = dataList.get(position - 1);
                            int gameId = gameConfigResponse.getGameId();

                            if (gameId != 888) {
                                CacheStore.getInstance().put("square_select_game_id", gameId);
                            }

                            // homePosition stores the dataList index, not the pager index, so
                            // pager page 2 is stored as 1.
                            CacheStore.getInstance().put("main_select_game", gameId);
                            CacheStore.getInstance().put("homePosition", position - 1);
                            CacheStore.getInstance().put("homeSelectGameId", gameId);

                            // Resumes auto-scroll on the new page, then tells that page which game
                            // is selected and has it refresh its area and indicator.
                            if (ObjectUtils.isNotEmpty(mFragments) && mFragments.size() > binding.viewPager.getCurrentItem()) {
                                ((OffWaterFragment) mFragments.get(position)).startAutoScroll(true);
                                OffWaterFragment fragment = (OffWaterFragment) mFragments.get(binding.viewPager.getCurrentItem());

                                fragment.notifyDiscussGameChanged(gameId);
                                fragment.refreshCurrentArea();

                                fragment.syncIndicatorStatus();
                            }
                            // The event name embeds the game id, so game 5 logs
                            // "moyu_community_5_show".
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_" + gameId + "_show", null);
                        }
                    } else {
                        // On the follow page the status bar follows the theme, main_select_game
                        // becomes 0 (follow) and homeSelectGameId goes back to -1.
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_follow_show", null);
                        setTrendFragmentImmersionBar();
                        CacheStore.getInstance().put("main_select_game", 0);
                        CacheStore.getInstance().put("homeSelectGameId", -1);
                    }
                    // This refreshes only the last game's fragment, whichever page was selected.
                    if (mOffWaterFragment != null) {
                        mOffWaterFragment.refreshViewModel();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });


            //页面传递选中
            initLoadSelectHomeGame();

        } catch (Exception e) {
            e.printStackTrace();
        }

        //搜索按钮
        binding.searchButton.setOnClickListener(view -> {
            //统计搜索按钮
            int selectGameId = CacheStore.getInstance().getInt("main_select_game");
            if (selectGameId != -1) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("source", String.valueOf(selectGameId == 0 ? "follow" : selectGameId));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_client_search", map);
            }
            startActivityForResult(new Intent(getActivity(), SearchMainActivity.class), 200);
        });

        //折叠页面
        binding.foldSearchImage.setOnClickListener(view -> {
            //统计搜索按钮
            int selectGameId = CacheStore.getInstance().getInt("main_select_game");
            if (selectGameId != -1) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("client_search_ceiling", String.valueOf(selectGameId == 0 ? "follow" : selectGameId));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_client_search", map);
            }
            startActivityForResult(new Intent(getActivity(), SearchMainActivity.class), 200);
        });

        //频道
        binding.channelImage.setOnClickListener(view -> {
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_channel_click", null);
            startActivityForResult(new Intent(getActivity(), ChannelActivity.class), 2020);
        });
    }


    /**
     * If no pages exist, nothing is selected, so the pager stays on page 0.
     */
    private void initLoadSelectHomeGame() {
        int gameId = CacheStore.getInstance().getInt("main_select_game");
        int forumId = CacheStore.getInstance().getInt("main_select_band");
        if (mFragments != null && mFragments.size() > 0) {
            selectPosition(gameId, forumId, false);
        }
    }

    /**
     * Builds the MagicIndicator tab strip. Each title view inflates an image layout rather than
     * text and hooks into EventBus for the follow-tab red dot.
     */
    private void initMagicIndicator() {

        CommonNavigator navigator = new CommonNavigator(getActivity());
        // Pivot for the strip's auto-scroll: the selected tab is kept near 18% of the strip width
        // from its start.
        navigator.setScrollPivotX(0.18f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per title, which is dataList.size() + 1 with the follow tab.
                return titlePager.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.simple_home_image_title_layout, null);
                ConstraintLayout cl_padd = view.findViewById(R.id.cl_padd);

                RoundedImageView homeImageTitle = view.findViewById(R.id.simple_home_image_tab);
                ImageView homeImageTab_selected = view.findViewById(R.id.simple_home_image_tab_selected);
                RoundedImageView homeImageIcon = view.findViewById(R.id.riv_game_icon);
                RoundedImageView homeImageIcon_Select = view.findViewById(R.id.riv_game_icon_Select);
                ConstraintLayout cl_tab = view.findViewById(R.id.cl_tab);

                // The follow tab uses local drawables, and game tabs load the icon URL from
                // dataList[index - 1] into all three icon views.
                if (index == 0) {
                    GlideImageLoader.getInstance().loadResourceImage(context, R.drawable.tab_attention_icon, homeImageTitle);
                    GlideImageLoader.getInstance().loadResourceImage(context, R.drawable.tab_attention_selected_icon, homeImageTab_selected);
                    cl_padd.setPadding(CommonUtils.dipToPx(16.0f), 0, 0, 0);
                } else {
                    GlideImageLoader.getInstance().loadImageNoRounding(context, dataList.get(index - 1).getIconUrl(), homeImageTitle);
                    GlideImageLoader.getInstance().loadImageNoRounding(context, dataList.get(index - 1).getIconUrl(), homeImageIcon);
                    GlideImageLoader.getInstance().loadImageNoRounding(context, dataList.get(index - 1).getIconUrl(), homeImageIcon_Select);
                    if (index == dataList.size()) { //最后一个
                        // The last game tab gets end padding of screen width minus 145 dp; on a
                        // 1080 px screen at density 3, that is 1080 - 435 = 645 px of trailing
                        // space.
                        cl_padd.setPadding(CommonUtils.dipToPx(12.0f), 0, CommonUtils.getScreenWidth() - CommonUtils.dipToPx(145.0f), 0);
                    } else {
                        cl_padd.setPadding(CommonUtils.dipToPx(12.0f), 0, 0, 0);
                    }
                    // Each game tab's background gradient is chosen by its game id.
                    GradientShapeUtil.setHomeTab(cl_tab, dataList.get(index - 1).getGameId());
                }
                commonPagerTitleView.setContentView(view);

                //关注显出小红点
                ImageView dotImage = view.findViewById(R.id.attention_image_dot);
                // Every title view registers its own listener, but only the follow tab (index 0)
                // shows or hides its dot from trend_red_dot_refresh.
                EventBus.getDefault().register(this, "trend_red_dot_refresh", Boolean.class, hasUpdate -> {
                    if (index == 0) {
                        dotImage.setVisibility(hasUpdate ? View.VISIBLE : View.GONE);
                    }

                });
                // Hides the dot when onPageSelected first lands on page 0 and sends
                // on_page_red_dot_refresh.
                EventBus.getDefault().register(this, "on_page_red_dot_refresh", Boolean.class, hasUpdate -> {
                    if (dotImage.getVisibility() == View.VISIBLE)
                        dotImage.setVisibility(View.GONE);
                });

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Each selection broadcasts pack_up_top_post before the tab swaps to its
                        // selected image.
                        EventBus.getDefault().send("pack", "pack_up_top_post");
                        homeImageTitle.setVisibility(View.GONE);
                        if (index == 0) {
                            // In dark UI mode the follow tab's selected icon is swapped for the
                            // dark variant.
                            if (CacheStore.getInstance().getString(Constants.UI_MODE).equals("dark")) {
                                GlideImageLoader.getInstance().loadResourceImage(context, R.drawable.tab_attention_selected_icon_dark, homeImageTab_selected);
                            }
                            // The search button shows only on the follow tab; game tabs show the
                            // channel button instead.
                            binding.searchButton.setVisibility(View.VISIBLE);
                            binding.channelImage.setVisibility(View.GONE);
                            homeImageTab_selected.setBackground(null);
                            homeImageTab_selected.setVisibility(View.VISIBLE);
                            homeImageIcon.setVisibility(View.GONE);
                            homeImageIcon_Select.setVisibility(View.GONE);
                        } else {
                            binding.searchButton.setVisibility(View.GONE);
                            binding.channelImage.setVisibility(View.VISIBLE);
                            homeImageTab_selected.setVisibility(View.GONE);
                            homeImageIcon.setVisibility(View.GONE);
                            homeImageIcon_Select.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselecting a tab brings back its plain image and hides every
                        // selected-state icon.
                        homeImageTitle.setVisibility(View.VISIBLE);
                        homeImageIcon.setVisibility(View.GONE);
                        homeImageIcon_Select.setVisibility(View.GONE);
                        homeImageTab_selected.setVisibility(View.GONE);
                        if (index == 0) {
                            homeImageTitle.setBackground(null);
                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // Tapping a tab jumps straight to its page without a smooth scroll.
                commonPagerTitleView.setOnClickListener(v -> selectViewPagerPage(index, v));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline indicator is drawn; the selected state shows
                // only through the title views.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Relays pager scroll and selection events to the strip so its onSelected and onDeselected
        // callbacks fire.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        //首页指示器页面
        binding.magicIndicator.onPageSelected(0);

    }

    /**
     * Jumps without animation; the view argument is not read.
     */
    private void selectViewPagerPage(int index, View view) {
        binding.viewPager.setCurrentItem(index, false);
    }

    /**
     * Makes the status bar transparent; true gives dark font for light backgrounds and false gives
     * light font. Nothing happens when there is no host activity.
     */
    private void setImmersionBarStatus(boolean isSet) {
        if (ObjectUtils.isNotEmpty(getActivity()))
            ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(isSet).init();//白底使用黑色
    }

    /**
     * An explicit light or dark UI_MODE setting wins; any other value falls back to the system
     * night-mode flag.
     */
    private void setTrendFragmentImmersionBar() {
        String mode = CacheStore.getInstance().getString(Constants.UI_MODE);
        if (mode.equals("light")) {
            setImmersionBarStatus(true);
        } else if (mode.equals("dark")) {
            setImmersionBarStatus(false);
        } else {
            // Masking uiMode keeps only the night bits, so only UI_MODE_NIGHT_YES picks light font
            // and every other value picks dark font.
            int currentNightMode = AppContextHolder.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode) {
                default:
                    // Night mode is not active, we're using the light theme
                    setImmersionBarStatus(true);
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    // Night mode is active, we're using dark theme
                    setImmersionBarStatus(false);
                    break;
            }
        }

    }

    /**
     * When the fragment is shown again, the status bar is reapplied: theme-based on the follow
     * page, light font on game pages.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (currentPosition == 0) {
                setTrendFragmentImmersionBar();
            } else {
                setImmersionBarStatus(false);
            }
        }
    }

    /**
     * 页面显示
     */
    public List<Fragment> pagerFragment() {
        // This local list shadows the field; initData stores the returned list into mFragments.
        List<Fragment> mFragments = new ArrayList<>();


        //游戏配置
        dataList = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        //第一个推荐关注页
        TrendFragment trendFragment = new TrendFragment();
        mFragments.add(trendFragment);

        //首页页面显示
        if (!dataList.isEmpty()) {
            // Adds one OffWaterFragment per game after the trend page, so 3 games give 4
            // fragments; each pass overwrites mOffWaterFragment.
            for (int i = 0; i < dataList.size(); i++) {
                List<GameAllForumListBean> allForumLists = dataList.get(i).getGameAllForumList();
                // The cast requires the cached forum list to be an ArrayList instance.
                ArrayList<GameAllForumListBean> gameAllForumListBeans = (ArrayList<GameAllForumListBean>) allForumLists;

                GameConfigResponse gameConfigResponse = dataList.get(i);
                mOffWaterFragment = OffWaterFragment.newInstance(gameAllForumListBeans, gameConfigResponse.getGameId(),
                        gameConfigResponse.getGameName(), gameConfigResponse.getBgUrl(), gameConfigResponse.getSignPic(),
                        gameConfigResponse.getPubBtn(), gameConfigResponse.getSelectStyle(), gameConfigResponse.getIndexColor(), gameConfigResponse.getIconUrl(),
                        gameConfigResponse.getSignDonePic(), gameConfigResponse.getIndexAlpha(), gameConfigResponse.getWelfarePic());
                mFragments.add(mOffWaterFragment);
            }
        }
        return mFragments;
    }


    /**
     * 传递标题显示
     */
    public List<String> pagerTitleString() {
        // Titles line up with pages: the follow label comes first, then game names in dataList
        // order.
        listTitle.clear();
        listTitle.add("关注");

        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                listTitle.add(dataList.get(i).getGameName());
            }
        }
        return listTitle;
    }


    /**
     * The trend page reruns its own auto-refresh. A game page is marked as click-refreshed,
     * reloads its game, broadcasts HAND_REQUEST_REFRESH and logs a tab-click refresh for real game
     * ids. Exceptions are printed, not thrown.
     */
    public void refreshData() {

        try {
            if (ObjectUtils.isNotEmpty(mFragments) && ObjectUtils.isNotEmpty(binding.viewPager)) {
                if (binding.viewPager.getCurrentItem() == 0) {
                    ((TrendFragment) mFragments.get(0)).autoRefresh();
                } else {
                    isClickRefresh = true;
                    ((OffWaterFragment) mFragments.get(binding.viewPager.getCurrentItem())).reloadCurrentGame();

                    EventBus.getDefault().send(true, Constants.HAND_REQUEST_REFRESH);
                    //统计
                    int gameId = CacheStore.getInstance().getInt("main_select_game");
                    // Ids -1 (none) and 0 (follow) are not logged.
                    if (gameId != -1) {
                        if (gameId != 0) {
                            HashMap<String, Object> map2 = new HashMap<>();
                            map2.put("gameid", String.valueOf(gameId));
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_refresh_tabclick", map2);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the game whose id matches gameID and jumps to its page without animation. If forumId
     * is not -1, that page also selects the forum. If the walk reaches the last entry without a
     * match, the pager lands on page 1. Exceptions are printed and swallowed.
     */
    public void selectPosition(int gameID, int forumId, boolean needSign) {

        try {
            if (dataList == null || dataList.isEmpty()) {
                return;
            }
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getGameId() == gameID) {
                    if (mFragments != null && mFragments.size() > i) {
                        // The match at dataList index i is pager page i + 1, because page 0 is the
                        // trend page.
                        OffWaterFragment fragment = (OffWaterFragment) mFragments.get(i + 1);
                        fragment.mainGameId = gameID;
                        binding.viewPager.setCurrentItem(i + 1, false);
                        if (forumId != -1) {
                            fragment.selectForumById(forumId);
                        }
                    }
                    break;
                } else {
                    if (gameID == 0) {
                        setTrendFragmentImmersionBar();
                        binding.viewPager.setCurrentItem(1, false);
                        break;
                    } else if (gameID == -1) {
                        binding.viewPager.setCurrentItem(1, false);
                        break;
                    } else if (i == dataList.size() - 1) {
                        binding.viewPager.setCurrentItem(1, false);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes only when the trend page is showing; on a game page this does nothing.
     */
    public void wikiAndHomeRefresh() {
        if (ObjectUtils.isNotEmpty(mFragments) && ObjectUtils.isNotEmpty(binding.viewPager)) {
            if (binding.viewPager.getCurrentItem() == 0) {
                ((TrendFragment) mFragments.get(0)).autoRefresh();
            }
        }
    }

    public void setHomeGameIndicatorStatus(boolean fold, String iconUrl, boolean needExpandAnim) {
        // Runs only on a game page whose position maps into dataList; with currentPosition 2 it
        // shows dataList[1]'s name.
        if (currentPosition > 0 && dataList != null && dataList.size() >= currentPosition) {

            GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), iconUrl, binding.foldImageTab);

            binding.gameNameText.setText(dataList.get(currentPosition - 1).getGameName());
            MainActivity activity = (MainActivity) getActivity();
            // Folding cross-fades to the compact header and tells MainActivity to turn on the
            // bottom tab's return-to-top; expanding does the reverse.
            if (fold) {
                CommonUtils.fadeOut(binding.expandedLayout);
                CommonUtils.fadeIn(binding.foldLayout);
                if (activity != null) {
                    activity.setBottomTabReturnTop(true);
                }
            } else {
                CommonUtils.fadeOut(binding.foldLayout);
                CommonUtils.fadeIn(binding.expandedLayout);
                if (activity != null) {
                    activity.setBottomTabReturnTop(false);
                }
            }
        }
    }

    public void setLoginTabScrollVisable() {
        // On game pages only, forces the page's game indicator visible and updates its status.
        if (binding.viewPager.getCurrentItem() != 0) {
            OffWaterFragment fragment = (OffWaterFragment) mFragments.get(binding.viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.gameIndicatorVisible = true;
                fragment.updateIndicatorStatus(false);
            }
        }
    }

    public void setPercent(float percent) {
        // 确保百分比在有效范围内
        float verifyPercent = Math.max(0f, Math.min(1f, percent));
        float compPercent = 1 - verifyPercent;

        // 清除任何现有动画，防止冲突
        binding.expandedLayout.clearAnimation();
        binding.foldLayout.clearAnimation();
        // At 0 the folded layout is gone and at 1 the expanded layout is gone; for 0.3, folded
        // alpha is 0.3 and expanded alpha is 0.7.
        binding.expandedLayout.setVisibility(compPercent == 0 ? View.GONE : View.VISIBLE);
        binding.foldLayout.setVisibility(verifyPercent == 0 ? View.GONE : View.VISIBLE);

        // 让视图显示透明度随着滚动变化

        // 设置展开布局的透明度
        binding.expandedLayout.setAlpha(compPercent);

        // 设置折叠布局的透明度
        binding.foldLayout.setAlpha(verifyPercent);
    }

    /**
     * True only if the current page is a game page whose config has this id; for example,
     * currentPosition 2 compares against dataList[1].
     */
    public boolean isCurrentGameFragment(int gameId) {
        if (currentPosition <= 0) {
            return false;
        }
        if (dataList == null) {
            return false;
        }
        if (!(dataList.size() >= currentPosition)) {
            return false;
        }
        if (dataList.get(currentPosition - 1).getGameId() != gameId) {
            return false;
        }
        return true;
    }

    public void setRedDotHomeFragment() {
        // A Handler made this way posts to the calling thread's looper, so the refresh runs about
        // 200 ms later on that thread; it acts on mOffWaterFragment only if it is set by then.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOffWaterFragment != null) {
                    mOffWaterFragment.refreshViewModel();
                }
            }
        }, 200);
    }
}
