/*
 * Shows one game's community page inside the parent HomeFragment. When lazily loaded it reads game
 * and forum data from its arguments and builds one DiscussAreaFragment per forum in a ViewPager
 * with a tab strip, plus rotating search keywords and an optional game widget. An AppBarLayout
 * offset listener turns scroll position into a collapse fraction. That fraction fades the tab
 * background and header content, toggles the parent's game indicator past two thresholds, and is
 * forwarded to the parent only while this game is the current one. EventBus events and ViewModel
 * LiveData trigger reloads, and taps on the post button pass through an identity-auth aspect
 * before publishing on the current page.
 */
package com.misaza.time.home.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.common.BottomBarConfigBean;
import com.misaza.librarycommon.common.BottomBarWidgetBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.GradientShapeUtil;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.databinding.FragmentOfficialWaterBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.activity.SearchMainActivity;
import com.misaza.time.home.ui.adapter.SearchKeyWordAdapter;
import com.misaza.time.home.ui.viewmodel.OffWaterViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.BindingConsumer;
import unnamed.EventBus;
import unnamed.GlideImageLoader;
import org.aspectj.runtime.reflect.Factory;

public class OffWaterFragment extends BaseLazyFragment<FragmentOfficialWaterBinding, OffWaterViewModel> {
    /**
     * Stays at the int default 0 until onLazyLoadData reads it from the arguments, so cache keys
     * and parent checks built earlier see 0.
     */
    int gameId;
    public int mainGameId;
    /**
     * Holds one DiscussAreaFragment per forum, in forumList order, so pager index i, tab i and
     * forumList.get(i) refer to the same forum; it stays null until onLazyLoadData runs with a
     * non-null forum list.
     */
    public List<Fragment> pageFragments;
    private ArrayList<GameAllForumListBean> forumList = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private List<String> tabIcons = new ArrayList<>();
    private boolean indicatorShown = false;
    public boolean needsRefresh = false;
    private final Handler scrollHandler = new Handler();
    private List<String> searchKeywords = new ArrayList<>();
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * The two thresholds form a hysteresis band on the collapse fraction: the indicator is shown
     * at 0.82 or more and hidden at 0.68 or less, and between them it keeps its previous state, so
     * 0.75 reached from 0.9 stays visible.
     */
    private static final float EXPAND_THRESHOLD = 0.82f;  // 展开阈值
    private static final float COLLAPSE_THRESHOLD = 0.68f;  // 收起阈值
    /**
     * State of the previous offset callback; wasAtTop starts true because the bar begins fully
     * expanded, and isExpanding/isCollapsing mark a transition still in progress.
     */
    private boolean wasCollapsed = false;
    private boolean wasAtTop = true;
    private boolean isExpanding = false;
    private boolean isCollapsing = false;

    private String gameIconUrl; // 游戏 图标
    /**
     * Ranges from 0 (expanded) to 1 (collapsed); syncIndicatorStatus rebuilds the parent's header
     * from it when this game becomes current again.
     */
    private float scrollRatio = 0f; // 当前游戏滚动比例（用于状态切换时判断是否继承）
    /**
     * Last visibility sent to the parent, so updateIndicatorStatus calls the parent only when the
     * value actually changes.
     */
    public boolean gameIndicatorVisible = false;

    /**
     * Packs the values into the argument bundle that onLazyLoadData reads; note that boKong is
     * stored under "iconUrl" and puImg under "pubBtn".
     */
    public static OffWaterFragment newInstance(ArrayList<GameAllForumListBean> gameAllForumList, int gameId, String gameName, String bgUrl, String seigUrl,
                                               String puImg, String selectStyle, String indexColor, String boKong, String signedBtn, int indexAlpha, String tabImgId) {
        OffWaterFragment f = new OffWaterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        bundle.putString("gameName", gameName);
        bundle.putString("bgUrl", bgUrl);
        bundle.putString("pubBtn", puImg);
        bundle.putString("selectStyle", selectStyle);
        bundle.putString("indexColor", indexColor);
        bundle.putInt("indexAlpha", indexAlpha);
        bundle.putSerializable("gameAllForumList", gameAllForumList);
        bundle.putString("iconUrl", boKong);
        f.setArguments(bundle);
        return f;
    }

    private void initAppBarListener() {
        // The tab strip starts with no visible background, matching the fully expanded bar.
        binding.tabs.getBackground().setAlpha(0);
        offsetListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Returning early avoids dividing by zero when the header cannot scroll.
                if (totalScrollRange <= 0) return;

                // 计算进度
                float collapsePercentage = (float) Math.abs(verticalOffset) / totalScrollRange;
                float expandPercentage = 1.0f - collapsePercentage;

                // 通知进度回调
                onScrollPercent(collapsePercentage, expandPercentage);

                // 判断当前状态
                boolean isCollapsed = Math.abs(verticalOffset) == totalScrollRange;
                boolean isExpanded = verticalOffset == 0;

                // 状态转换检测
                if (wasCollapsed && !isCollapsed) {
                    isExpanding = true;
                    isCollapsing = false;
                    onStartExpand();
                } else if (wasAtTop && !isExpanded) {
                    isCollapsing = true;
                    isExpanding = false;
                    onStartCollapse();
                } else if (isExpanded && isExpanding) {
                    isExpanding = false;
                    onFullyExpanded();
                } else if (isCollapsed && isCollapsing) {
                    isCollapsing = false;
                    onFullyCollapsed();
                }

                // 更新百分比回调
                if (isExpanding) {
                    applyCollapsingPercent(expandPercentage);
                } else if (isCollapsing) {
                    applyExpandingPercent(collapsePercentage);
                }

                // 更新状态记录
                wasCollapsed = isCollapsed;
                wasAtTop = isExpanded;
            }
        };

        binding.appBarLayout.addOnOffsetChangedListener(offsetListener);
    }


    //游戏浮标
    private void initGameWidget() {
        //游戏浮标上次关闭的时间
        long longValue = CacheStore.getInstance().getLong(Constants.CLOSE_GAME_WIDGET + gameId, -1);
        // The widget is hidden here only when it was never closed and the fragment has no
        // activity; every other case reads the widget config.
        if (longValue == -1 && getActivity() == null) {
            binding.clWidget.setVisibility(View.GONE);
        } else {
            //游戏浮标的展示配置文件
            BottomBarConfigBean bottomBarConfigBean = GsonUtils.fromJson(CacheStore.getInstance().getString(Constants.GAME_WIDGET), BottomBarConfigBean.class);
            // Hidden when the cached config or its widget list is empty, or when the widget was
            // closed earlier today, so a close keeps it hidden until the date changes.
            if (!ObjectUtils.isNotEmpty(bottomBarConfigBean) || !ObjectUtils.isNotEmpty(bottomBarConfigBean.getGameWidget()) || DateUtil.isToday(longValue)) {
                binding.clWidget.setVisibility(View.GONE);
            } else {
                List<BottomBarWidgetBean> gameWidget = bottomBarConfigBean.getGameWidget();
                // The first entry whose gameId string parses to this game wins; parseInt throws
                // NumberFormatException for a non-numeric id, and if no entry matches, the
                // widget's visibility is left unchanged.
                for (int i = 0; i < gameWidget.size(); i++) {
                    if (gameId == Integer.parseInt(gameWidget.get(i).getGameId())) {
                        BottomBarWidgetBean widgetBean = gameWidget.get(i);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), widgetBean.getIconUrl(), binding.ivWidget);
                        binding.ivWidget.setOnClickListener(view -> onGameWidgetClick(widgetBean, view));
                        binding.clWidget.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
        // The close listener is attached on every path, whether or not the widget is shown.
        binding.ivWidgetClose.setOnClickListener(view -> onGameWidgetClose(view));
    }

    /**
     * If the payload equals this gameId (and is neither 0 nor -1), this game reloads; a payload of
     * 0 asks the parent to refresh the wiki and home; any other value is ignored. A null payload
     * fails when unboxed for the comparison.
     */
    private void handleGameSwitch(Integer s) {
        Log.i("gameId--------", s + "--------gameId+=====" + gameId);
        if (gameId == s && s != 0 && s != -1) {
            reloadCurrentGame();
        } else if (s == 0) {
            HomeFragment parentFragment = ((HomeFragment) getParentFragment());
            if (parentFragment != null) {
                parentFragment.wikiAndHomeRefresh();
            }
        }
    }

    private void onGameWidgetClick(BottomBarWidgetBean bean, View view) {
        PageJumpHelper.jumpByContentType(getActivity(), bean.getContentSubType(), bean.getContentId(), bean.getUrl(), bean.getNeedLogin());
    }

    private void onGameWidgetClose(View view) {
        // 记录关闭游戏浮标的时间
        CacheStore.getInstance().putLong(Constants.CLOSE_GAME_WIDGET + gameId, System.currentTimeMillis());
        binding.clWidget.setVisibility(View.GONE);
    }

    /**
     * percent is the collapse fraction; this method can only show the indicator, never hide it.
     * Background alpha is 255 * percent (0.5 gives 127), and the header content fades the opposite
     * way.
     */
    private void applyExpandingPercent(float percent) {
        // 当展开进度超过阈值时立即显示 indicator
        Log.i("onExpandingPercent11", percent + "");
        if (percent >= EXPAND_THRESHOLD) {
            updateIndicatorStatus(true);
        }

        // 其他动画效果（同上）
        if (getActivity() != null) {
            Drawable background = binding.tabs.getBackground();
            // mutate() gives this view its own drawable state, so the color filter and alpha do
            // not leak to other views that share the same resource.
            background.mutate();
            background.setColorFilter(getActivity().getColor(R.color.card_bg), PorterDuff.Mode.SRC_ATOP);
            background.setAlpha((int) (255 * percent));
        }
        notifyParentPercent(percent);
        binding.llContent.setAlpha(1 - percent);
    }

    // 收缩动画进度
    private void applyCollapsingPercent(float percent) {
        // 当收起进度低于阈值时立即隐藏 indicator
        Log.i("onExpandingPercent", percent + "");
        // Turns the expand fraction back into a collapse fraction: expand 0.3 becomes 0.7, which
        // is above 0.68, so the indicator is not hidden yet.
        percent = 1 - percent;
        if (percent <= COLLAPSE_THRESHOLD) {
            updateIndicatorStatus(false);
        }

        // 其他动画效果（同上）
        if (getActivity() != null) {
            Drawable background = binding.tabs.getBackground();
            background.mutate();
            background.setColorFilter(getActivity().getColor(R.color.card_bg), PorterDuff.Mode.SRC_ATOP);
            background.setAlpha((int) (255 * percent));
        }
        notifyParentPercent(percent);
        binding.llContent.setAlpha(1 - percent);
    }

    /**
     * Snaps every value to its fully collapsed state, whatever the last fractional update left
     * behind.
     */
    private void onFullyCollapsed() {
        Log.d("AppBar", "完全折叠");
        updateIndicatorStatus(true);
        binding.tabs.updateUnSelectedTabs(true);
        // 处理完全折叠后的逻辑
        if (getActivity() != null) {
            Drawable background = binding.tabs.getBackground();
            background.mutate();
            background.setColorFilter(getActivity().getColor(R.color.card_bg), PorterDuff.Mode.SRC_ATOP);
            background.setAlpha(255);
        }
        // Stored so that syncIndicatorStatus sees a fully collapsed header.
        scrollRatio = 1f;
        notifyParentPercent(1f);
        binding.llContent.setAlpha(0);
    }

    /**
     * Mirrors onFullyCollapsed: indicator hidden, tab background transparent, ratio 0 and content
     * fully opaque.
     */
    private void onFullyExpanded() {
        Log.d("AppBar", "完全展开");
        updateIndicatorStatus(false);
        binding.tabs.updateUnSelectedTabs(false);
        // 处理完全展开后的逻辑
        binding.tabs.getBackground().setAlpha(0);
        scrollRatio = 0f;
        notifyParentPercent(0f);
        binding.llContent.setAlpha(1);
    }

    private void onStartCollapse() {
        Log.d("AppBar", "开始折叠");
    }

    private void onStartExpand() {
        Log.d("AppBar", "开始展开");
    }

    /**
     * Records the collapse fraction for syncIndicatorStatus and applies the hysteresis band; a
     * value between 0.68 and 0.82 leaves the indicator as it was.
     */
    private void onScrollPercent(float collapsePercent, float expandPercent) {
        // 更新外部background
        scrollRatio = collapsePercent;
        if (collapsePercent >= EXPAND_THRESHOLD) {
            updateIndicatorStatus(true);
        } else if (collapsePercent <= COLLAPSE_THRESHOLD) {
            updateIndicatorStatus(false);
        }
        if (getActivity() != null) {
            Drawable background = binding.tabs.getBackground();
            background.mutate();
            background.setColorFilter(getActivity().getColor(R.color.card_bg), PorterDuff.Mode.SRC_ATOP);
            background.setAlpha((int) (255 * collapsePercent));
        }
        notifyParentPercent(collapsePercent);
        binding.llContent.setAlpha(expandPercent);
    }

    private void notifyParentPercent(float collapsePercent) {
        HomeFragment parentFragment = ((HomeFragment) getParentFragment());
        // Only the fragment of the current game pushes its percent, so fragments of other games
        // cannot overwrite the parent's header state.
        if (null == parentFragment || !parentFragment.isCurrentGameFragment(gameId)) return;
        parentFragment.setPercent(collapsePercent);
    }


    @Override
    public OffWaterViewModel initViewModel() {
        // getActivity() must be non-null here; the ViewModel is scoped to this fragment and built
        // through the shared factory.
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(OffWaterViewModel.class);
    }


    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_official_water;
    }

    /**
     * Passing true with keywords posts a runnable that scrolls the list by one row height every
     * 3000 ms and then posts itself again. Passing false clears every pending callback on
     * scrollHandler. Callers stop the loop first, so that only one loop runs at a time.
     */
    public void startAutoScroll(boolean isScroll) {
        try {
            if (isScroll && ObjectUtils.isNotEmpty(searchKeywords)) {
                Runnable scrollRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // If the first row is not laid out yet, the runnable just tries again
                        // after the same delay, keeping the loop alive.
                        if (ObjectUtils.isNotEmpty(binding.searchRecyclerView.getChildAt(0)) && ObjectUtils.isNotEmpty(binding.searchRecyclerView.getChildAt(0).getHeight())) {
                            int itemHeight = binding.searchRecyclerView.getChildAt(0).getHeight();
                            binding.searchRecyclerView.smoothScrollBy(0, itemHeight);
                            scrollHandler.postDelayed(this, 3000);
                        } else {
                            scrollHandler.postDelayed(this, 3000);
                        }
                    }
                };
                scrollHandler.postDelayed(scrollRunnable, 3000);
            } else {
                scrollHandler.removeMessages(0);
                // Passing null removes every callback and message posted to this handler,
                // including the self-reposting scroll runnable.
                scrollHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends the pull-refresh analytics event, then reloads the red point and the keywords; the
     * discussion pages themselves are not reloaded here.
     */
    public void refreshData() {
        HashMap<String, Object> attr = new HashMap<>();
        attr.put("gameid", String.valueOf(gameId));
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_refresh_pull", attr);

        Log.i("elowen", "refresh: " + gameId);
        refreshViewModel();
        viewModel.loadKeywords(gameId);
    }

    /**
     * Selects the tab of the first forum with this id and records the index on the page at the
     * pager's current item. Official forums show the post button only to official moderators,
     * while other forums always show it. An unknown id changes nothing.
     */
    public void selectForumById(int forumId) {
        if (forumList == null || forumList.isEmpty()) return;
        for (int i = 0; i < forumList.size(); i++) {
            if (forumList.get(i).getId() == forumId) {
                binding.tabs.setCurrentTab(i);
                ((DiscussAreaFragment) pageFragments.get(binding.viewPager.getCurrentItem())).selectedTab = i;

                // 设置当前发帖按钮状态
                if (forumList.get(i).getIsOfficial() == 1) {
                    if (UserCenter.getInstance().getIsModeratorOfficial(gameId) == 1) {
                        binding.publishImgListVibility.setVisibility(View.VISIBLE);
                    } else {
                        binding.publishImgListVibility.setVisibility(View.GONE);
                    }
                } else {
                    binding.publishImgListVibility.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Exposure is reported only for the current page, and only when its index lies inside
     * pageFragments.
     */
    public void notifyDiscussGameChanged(int currentGameId) {
        if (!ObjectUtils.isNotEmpty(pageFragments)) return;
        if (pageFragments.size() > binding.viewPager.getCurrentItem())
            ((DiscussAreaFragment) pageFragments.get(binding.viewPager.getCurrentItem())).reportExposure(currentGameId);
    }

    @Override
    public void initData() {
        super.initData();
        initAppBarListener();
        // The click goes through PostClickListener so that the identity-auth aspect runs before
        // publishing; the bus registration below is undone in onDestroy.
        binding.publishImgListVibility.setOnClickListener(new PostClickListener(OffWaterFragment.this));
        // 游戏切换监听
        EventBus.getDefault().register(this, "square_fragment_switch_game", Integer.class, s -> handleGameSwitch(s));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A non-empty list replaces the adapter and restarts the ticker; an empty or null list
        // stops it and shows a static hint that opens the search screen and logs a search event.
        viewModel.events.keywordList.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> s) {
                if (getActivity() != null && ObjectUtils.isNotEmpty(s) && s.size() > 0) {
                    binding.hint.setVisibility(View.GONE);
                    binding.searchRecyclerView.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    binding.searchRecyclerView.setLayoutManager(layoutManager);
                    SearchKeyWordAdapter hotWordAdapter = new SearchKeyWordAdapter(getActivity(), gameId);
                    hotWordAdapter.setKeywords(s);
                    searchKeywords = s;
                    binding.searchRecyclerView.setAdapter(hotWordAdapter);
                    //开始自动滑动
                    startAutoScroll(false);
                    // Stopping first matters: a second start without it would leave two runnables
                    // scrolling at once.
                    startAutoScroll(true);
                } else {
                    startAutoScroll(false);
                    binding.hint.setVisibility(View.VISIBLE);
                    binding.searchRecyclerView.setVisibility(View.GONE);
                    binding.hint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("searchText", getString(R.string.str_search_hint));
                            bundle.putBoolean("searchBtn", false);
                            startActivity(new Intent(getActivity(), SearchMainActivity.class), bundle);

                            HashMap<String, Object> map = new HashMap<>();
                            map.put("source", String.valueOf(gameId));
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_client_search", map);
                        }
                    });
                }
            }
        });


        // 收到事件时展开 AppBarLayout
        viewModel.events.loadEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Any value expands the app bar; the posted value itself is not read.
                binding.appBarLayout.setExpanded(true);
            }
        });
    }

    // 更新游戏indicator状态
    public void updateIndicatorStatus(boolean visible) {
        // Acts only for the current game and only when visibility changes; the last argument is
        // true when there is no login token.
        HomeFragment parentFragment = (HomeFragment) getParentFragment();
        if (ObjectUtils.isNotEmpty(parentFragment) && parentFragment.isCurrentGameFragment(gameId) && this.gameIndicatorVisible != visible) {
            gameIndicatorVisible = visible;
            parentFragment.setHomeGameIndicatorStatus(visible, gameIconUrl, !ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken()));
        }
    }

    public void reloadCurrentGame() {
        // Marks a pending refresh, reloads keywords and forces a refresh of the current page when
        // its index is valid; onLazyLoadData resets the flag.
        needsRefresh = true;
        viewModel.loadKeywords(gameId);
        if (ObjectUtils.isNotEmpty(pageFragments) && pageFragments.size() > binding.viewPager.getCurrentItem())
            ((DiscussAreaFragment) pageFragments.get(binding.viewPager.getCurrentItem())).onRefresh(true);
    }

    public void refreshViewModel() {
        if (viewModel != null) {
            viewModel.loadRedPoint();
        }
    }

    /**
     * 底部按钮的平移动画
     **/
    public void animateIndicator(boolean isShow) {
        // Showing waits 500 ms and then slides clBottomSend back to translationX 0 over 200 ms;
        // hiding slides it 68 dp to the side over 300 ms right away.
        if (isShow) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.clBottomSend, "translationX", 0);
                    animator.setDuration(200);
                    if (!indicatorShown) {
                        animator.setStartDelay(30);
                    }
                    animator.start();
                }
            }, 500);
        } else {
            indicatorShown = false;
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.clBottomSend, "translationX", CommonUtils.dipToPx(68));
            animator.setDuration(300);
            animator.start();
        }
    }

    public void syncIndicatorStatus() {
        HomeFragment parentFragment = (HomeFragment) getParentFragment();
        if (null == parentFragment || !parentFragment.isCurrentGameFragment(gameId)) return;

        // Same hysteresis as the scroll path: 0.9 shows, 0.5 hides, and 0.75 keeps the previous
        // visibility.
        gameIndicatorVisible = scrollRatio >= EXPAND_THRESHOLD || (gameIndicatorVisible && scrollRatio > COLLAPSE_THRESHOLD);

        // Unlike updateIndicatorStatus, this always pushes state to the parent, so the parent's
        // header matches this game after a switch.
        parentFragment.setHomeGameIndicatorStatus(gameIndicatorVisible, gameIconUrl, !ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken()));
        parentFragment.setPercent(scrollRatio);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering, stopping the ticker and removing the offset listener stop callbacks from
        // reaching this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        scrollHandler.removeCallbacksAndMessages(null);
        if (binding != null && binding.appBarLayout != null && offsetListener != null) {
            binding.appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();

        // Order matters here: gameId has to be read before loadKeywords, pagerFragment,
        // GradientShapeUtil and initGameWidget use it. getArguments() must be non-null, as it is
        // for instances built by newInstance.
        needsRefresh = false;
        forumList = (ArrayList<GameAllForumListBean>) getArguments().getSerializable("gameAllForumList");
        gameId = getArguments().getInt("gameId");
        String selectStyle = getArguments().getString("selectStyle");
        binding.tabs.bottomLinePng = selectStyle;

        gameIconUrl = getArguments().getString("iconUrl");

        //背景图片、发帖按钮图片
        GlideImageLoader.getInstance().loadImageWithPlaceholder(BaseApplication.getInstance(), getArguments().getString("bgUrl"), binding.ivGameBg, false, R.drawable.home_default_bg, R.drawable.home_default_bg);
        if (ObjectUtils.isNotEmpty(getArguments().getString("pubBtn"))) {
            Glide.with(BaseApplication.getInstance()).load(getArguments().getString("pubBtn")).into(binding.publishImgListVibility);
        }

        //获取游戏关键字
        viewModel.loadKeywords(gameId);


        // 板块Tab
        if (forumList != null) {
            // With an empty forum list no pages are built, yet one "total" title is still added.
            pageFragments = pagerFragment();

            tabTitles.clear();
            tabIcons.clear();
            if (!forumList.isEmpty()) {

                //Tab 标题和图标
                for (int i = 0; i < forumList.size(); i++) {
                    tabTitles.add(forumList.get(i).getName());
                    tabIcons.add(forumList.get(i).getIconUrl() == null ? "" : forumList.get(i).getIconUrl());
                }
            } else {
                tabTitles.add(AppContextHolder.getContext().getString(R.string.str_total));
                tabIcons.add("");
            }
            BaseDiscussFragmentPagerAdapter pagerAdapter = new BaseDiscussFragmentPagerAdapter(getChildFragmentManager(), pageFragments, tabTitles);
            binding.viewPager.setAdapter(pagerAdapter);
             // Every page is kept alive, so pages are not destroyed when they scroll off screen.
             binding.viewPager.setOffscreenPageLimit(pageFragments.size());

            GradientShapeUtil.setTabDrawable(gameId, binding.tabs);
            binding.tabs.setViewPager(binding.viewPager, tabTitles.toArray(new String[0]), tabIcons.toArray(new String[0]));

            // The last selected forum id, saved by onPageSelected, is restored only for the main
            // game; 0 means nothing was saved.
            int selectModerator = CacheStore.getInstance().getInt("main_select_band");
            if (selectModerator != 0 && gameId == mainGameId) {
                selectForumById(selectModerator);
            }
        }

        initGameWidget();


        // On each page change this sets the post button with the same rule as selectForumById,
        // reloads the selected forum, saves its id for the next load, then marks the tab on the
        // current page and lets it refresh.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 设置当前发帖按钮状态
                if (forumList.get(position).getIsOfficial() == 1) {
                    if (UserCenter.getInstance().getIsModeratorOfficial(gameId) == 1) {
                        binding.publishImgListVibility.setVisibility(View.VISIBLE);
                    } else {
                        binding.publishImgListVibility.setVisibility(View.GONE);
                    }
                } else {
                    binding.publishImgListVibility.setVisibility(View.VISIBLE);
                }

                if (ObjectUtils.isNotEmpty(pageFragments) && pageFragments.size() > binding.viewPager.getCurrentItem())
                    ((DiscussAreaFragment) pageFragments.get(position)).reloadForum();
                if (forumList != null && !forumList.isEmpty()) {
                    CacheStore.getInstance().putInt("main_select_band", forumList.get(position).getId());
                }

                DiscussAreaFragment discussAreaFragment = ((DiscussAreaFragment) pageFragments.get(binding.viewPager.getCurrentItem()));
                discussAreaFragment.selectedTab = position;
                discussAreaFragment.refreshIfNotExpanded();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //黑名单
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            viewModel.loadBlockList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unsubscribing before registering keeps repeated resumes from stacking several RedPoint
        // handlers.
        EventBus.getDefault().unsubscribe(this, "RedPoint");
        EventBus.getDefault().register(this, "RedPoint", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean value) {
                // The red point reloads only when this game is the selected one and the flag is 0;
                // setting the flag to -1 makes later events skip the reload until something resets
                // it.
                if (CacheStore.getInstance().getInt("main_select_game") == gameId && Constants.SWITCH_BACKGROUND == 0) {
                    viewModel.loadRedPoint();
                    Constants.SWITCH_BACKGROUND = -1;
                }
            }
        });
    }


    /**
     * Builds pages from forumList and gameId, so both must be set first; a null or empty list
     * gives an empty page list.
     */
    public List<Fragment> pagerFragment() {
        List<Fragment> pagerFragments = new ArrayList();
        if (forumList != null && !forumList.isEmpty()) {
            for (int i = 0; i < forumList.size(); i++) {
                GameAllForumListBean bean = forumList.get(i);
                pagerFragments.add(DiscussAreaFragment.newInstance(gameId, bean));
            }
        }
        return pagerFragments;
    }

    public void refreshCurrentArea() {
        try {
            if (ObjectUtils.isNotEmpty(pageFragments) && pageFragments.size() > binding.viewPager.getCurrentItem())
                ((DiscussAreaFragment) pageFragments.get(binding.viewPager.getCurrentItem())).reloadForum();
        } catch (Exception e) {
            // Any exception is rewrapped unchecked, so a failure still reaches the caller.
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the post-button click through IdentityAuthAspect's around advice. onClick builds a
     * JoinPoint and hands the aspect a closure over [listener, view, joinPoint], and the aspect
     * decides whether the click goes on.
     */
    static class PostClickListener implements View.OnClickListener {

        /**
         * Built once in the static initializer and reused for every click.
         */
        private static JoinPoint.StaticPart clickJoinPoint;

        final OffWaterFragment fragment;

        static {
            createClickJoinPoint();
        }

        private PostClickListener(final OffWaterFragment fragment) {
            this.fragment = fragment;

        }

        private static void createClickJoinPoint() {
            Factory factory = new Factory("OffWaterFragment.java", PostClickListener.class);
            // Describes the execution of a public onClick(View) that returns void; each click's
            // JoinPoint is built from this static part.
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.misaza.time.home.ui.fragment.OffWaterFragment$2", "android.view.View", "view", "", "void"), 197);
        }

        /**
         * Tracks the click, then starts publishing from the current page if that index exists.
         */
        static final void handlePostClick(PostClickListener postClickListener, View view, JoinPoint joinPoint) {
            // 埋点
            HashMap<String, Object> attr = new HashMap<>();
            attr.put("gameid", String.valueOf(postClickListener.fragment.gameId));
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_post_click", attr);

            // The position is read once, and publishing happens only when it indexes an existing
            // page.
            final int currentPosition = postClickListener.fragment.binding.viewPager.getCurrentItem();
            if (postClickListener.fragment.pageFragments != null && postClickListener.fragment.pageFragments.size() > postClickListener.fragment.binding.viewPager.getCurrentItem())
                ((DiscussAreaFragment) postClickListener.fragment.pageFragments.get(currentPosition)).publishPost();
        }

        @Override
        @IdentityAuth
        public void onClick(final View view) {
            try {
                // This, this, view fill the join point's this, target and argument for the aspect.
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
                IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
                Object[] parameters = new Object[]{this, view, joinPoint};
                aspect.aroundJoinPoint(new OffWaterClickClosure(parameters).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Rethrows any Throwable, checked ones included, without wrapping, so callers see
                // the original exception.
                throw sneakyThrow(throwable);
            }
        }

        // 原样抛出 aroundJoinPoint 声明的受检异常
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
