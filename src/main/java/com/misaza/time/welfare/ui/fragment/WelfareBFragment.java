/*
 * Runs the welfare page: a collapsing app bar with asset counters, a ViewPager whose sub-pages
 * come from WelfareBViewModel, a cached anniversary entrance and a floating Lottie icon. ViewModel
 * LiveData events feed the render methods, and the entrance bean's show flag switches the floating
 * icon on or off. To place the icon, the code picks one of three regions, then a list item, a
 * child host and a pixel offset, and keeps that choice in CacheStore for the calendar day.
 * Listeners on the chosen RecyclerView re-add the icon whenever its item is rebound, and clicking
 * the icon starts the load that ends in the add-five event.
 */
package com.misaza.time.welfare.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentWelfareBBinding;
import com.misaza.time.usergrowing.ui.activity.DressShopActivity;
import com.misaza.time.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.time.usergrowing.ui.activity.UserLevelActivity;
import com.misaza.time.welfare.entity.FiveAnniversaryAddFiveBean;
import com.misaza.time.welfare.entity.FiveAnniversaryEntranceBean;
import com.misaza.time.welfare.entity.UserGoldAndLevelBean;
import com.misaza.time.welfare.entity.WelfareBean;
import com.misaza.time.welfare.http.WelfareViewModelFactory;
import com.misaza.time.welfare.ui.activity.SignInActivity;
import com.misaza.time.welfare.ui.viewmodel.WelfareBViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import unnamed.AppContextHolder;
import unnamed.CacheStore;

/**
 * Binds FragmentWelfareBBinding to WelfareBViewModel through BaseFragment, which is expected to
 * call initViewModel, initContentView, initData and initViewObservable.
 */
public class WelfareBFragment extends BaseFragment<FragmentWelfareBBinding, WelfareBViewModel> {

    /**
     * Icon edge length in dp, converted with CommonUtils.dipToPx; it is also the minimum width and
     * height a host must have before the icon is added to it.
     */
    private static final int FLOAT_ICON_SIZE_DP = 54;

    /**
     * App bar offset over which the two titles finish their crossfade.
     */
    private static final int MAX_SCROLL_DP = 100;
    /**
     * Sentinel meaning no locateTask request is waiting to be dispatched.
     */
    private static final int NO_PENDING_TASK_ID = -1;
    /**
     * These six keys hold one day's icon placement; the date key stores a yyyyMMdd string, so
     * values written on another day are ignored on restore.
     */
    private static final String FLOAT_ICON_POSITION_DATE_KEY = "welfare_b_float_icon_position_date";
    private static final String FLOAT_ICON_POSITION_REGION_KEY = "welfare_b_float_icon_position_region";
    private static final String FLOAT_ICON_POSITION_ITEM_KEY = "welfare_b_float_icon_position_item";
    private static final String FLOAT_ICON_POSITION_HOST_KEY = "welfare_b_float_icon_position_host";
    private static final String FLOAT_ICON_POSITION_LEFT_KEY = "welfare_b_float_icon_position_left";
    private static final String FLOAT_ICON_POSITION_TOP_KEY = "welfare_b_float_icon_position_top";
    /**
     * Region indices run from 0 to FLOAT_ICON_REGION_COUNT - 1; the count drives the modulo walk
     * and the range checks, so it must match the cases in tryAttachFloatIconToRegion.
     */
    private static final int FLOAT_ICON_REGION_CONS = 0;
    private static final int FLOAT_ICON_REGION_PERK = 1;
    private static final int FLOAT_ICON_REGION_SHOP = 2;
    private static final int FLOAT_ICON_REGION_COUNT = 3;

    /**
     * Set in initData so the first onResume after the initial reload skips loadTasks.
     */
    private boolean skipNextResumeRefresh;
    /**
     * Holds a task id from locateTask until the ViewModel exists to receive it.
     */
    private int pendingTaskId = NO_PENDING_TASK_ID;
    /**
     * Created lazily by ensureFloatIconView and cleared in onDestroyView, so a new view hierarchy
     * gets a new icon.
     */
    private View floatIconView;
    /**
     * List and adapter the icon follows; both are kept so their listeners and observer can be
     * removed again.
     */
    private RecyclerView floatIconTargetRecyclerView;
    private RecyclerView.Adapter<?> floatIconTargetAdapter;
    /**
     * Read again inside posted callbacks, because the icon may have been hidden before they run.
     */
    private boolean isFloatIconVisible;
    /**
     * Placement state, with -1 meaning not chosen yet. The host index is the child slot inside a
     * LinearLayout item, and left and top are pixel margins inside that host.
     */
    private int floatIconTargetRegion = -1;
    private int floatIconTargetPosition = -1;
    private int floatIconTargetHostIndex = -1;
    private int floatIconTargetLeft = -1;
    private int floatIconTargetTop = -1;
    /**
     * One shared generator for region, item, host and offset draws.
     */
    private final Random floatIconRandom = new Random();

    /**
     * 先结束当前浮标所在列表的旧引用，避免继续接收旧布局事件。
     */
    private void clearFloatIconRecyclerTarget() {
        if (floatIconTargetRecyclerView != null) {
            floatIconTargetRecyclerView.removeOnChildAttachStateChangeListener(floatIconChildAttachListener);
            floatIconTargetRecyclerView.removeOnLayoutChangeListener(floatIconLayoutChangeListener);
        }
        if (floatIconTargetAdapter != null) {
            floatIconTargetAdapter.unregisterAdapterDataObserver(floatIconAdapterDataObserver);
        }
        // Setting every placement field back to -1 makes the next attach either restore today's
        // cached values or draw new random ones.
        floatIconTargetRecyclerView = null;
        floatIconTargetAdapter = null;
        floatIconTargetRegion = -1;
        floatIconTargetPosition = -1;
        floatIconTargetHostIndex = -1;
        floatIconTargetLeft = -1;
        floatIconTargetTop = -1;
    }

    /**
     * 列表数据刷新或布局变化后重新贴回目标 item。
     */
    private void postAttachFloatIconToVisibleTarget() {
        if (!isFloatIconVisible || floatIconTargetRecyclerView == null) {
            return;
        }
        // Posted so the re-attach runs after the RecyclerView has finished its current layout pass
        // and bound its children.
        floatIconTargetRecyclerView.post(() -> {
            if (isFloatIconVisible) {
                attachFloatIconToVisibleTarget();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_welfare_b;
    }

    @Override
    public void initData() {
        super.initData();
        // Loaded from cache first so the entrance and icon can appear before the network reload
        // answers.
        initFiveAnniversaryEntranceFromCache();
        viewModel.viewPager.set(binding.viewPager);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        viewModel.lifecycleOwner = getViewLifecycleOwner();
        setupTitleActions();
        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        // Set before reload so that onResume does not ask for the tasks a second time during the
        // first show.
        skipNextResumeRefresh = true;
        viewModel.reload();
        // Sends any task id that locateTask stored before the ViewModel existed.
        dispatchPendingTaskLocation();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only pages 0 and 1 put a to_tab value; any other page sends the click event with
                // an empty map.
                HashMap<String, Object> params = new HashMap<>();
                if(position == 0) {
                    params.put("to_tab", "福利日常");
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_dailytask_node_exposure", null);
                } else if(position == 1) {
                    params.put("to_tab", "摸鱼商城");
                    AnalyticsTracker.onEvent(AppContextHolder.getContext(), "moyu_welfare_mall_section_exposure", null);
                }
                AnalyticsTracker.onEvent(AppContextHolder.getContext(), "moyu_welfare_subtab_click", params);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.refreshFinishedEvent.observe(this, integer -> {
            binding.smartRefreshLayout.finishRefresh();
        });

        // Each ViewModel event maps to one render step; the observers use the fragment as
        // lifecycle owner.
        viewModel.events.welfareEvent.observe(this, welfareBean -> {
            renderUserAssets(welfareBean);
        });
        viewModel.events.entranceEvent.observe(this, bean -> {
            setFiveAnniversaryEntranceData(bean);
        });
        viewModel.events.addFiveEvent.observe(this, bean -> {
            // Rewrites the cached entrance with its show flag set to 0, so that
            // initFiveAnniversaryEntranceFromCache will not bring the icon back from stale data.
            String cache = CacheStore.getInstance().getString("find_5_entrance");
            if (ObjectUtils.isNotEmpty(cache)) {
                FiveAnniversaryEntranceBean anniversaryEntranceBean = GsonUtils.fromJson(cache, FiveAnniversaryEntranceBean.class);
                if(anniversaryEntranceBean != null) {
                    anniversaryEntranceBean.setIsShowFive(0);
                    CacheStore.getInstance().putString("find_5_entrance", GsonUtils.toJson(anniversaryEntranceBean));
                }
            }
            // Hidden before anything else, since the icon click has already been handled.
            setFloatIconVisible(false);
            // When progress has not reached its target, the animations play and the entrance is
            // not reloaded here; otherwise a fresh entrance load updates the page.
            if (shouldPlayFiveAddAnimations(bean)) {
                playFlower5Animation();
                playFiveLuckyRecordAnimation(bean);
                return;
            }
            if (viewModel != null && bean != null) {
                viewModel.loadFiveAnniversaryEntrance();
            }
        });
    }

    /**
     * Stores the request first, so a call made before initData stays pending and initData
     * dispatches it.
     */
    public void locateTask(int taskId) {
        pendingTaskId = taskId;
        dispatchPendingTaskLocation();
    }

    @Override
    public void onDestroyView() {
        // Listeners and the icon are detached before the view is dropped, and the binding is still
        // usable for the app bar listener removal that follows.
        clearFloatIconRecyclerTarget();
        removeFloatIconFromParent();
        floatIconView = null;
        // 移除 AppBar 偏移监听。
        binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        super.onDestroyView();
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public WelfareBViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建WelfareBViewModel
        WelfareViewModelFactory factory = WelfareViewModelFactory.getInstance(requireActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WelfareBViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        Constants.FROM_WELFARE_BIND_ROLE = false;

        // Tab 首次初始化已经完成加载，首次 onResume 不再额外追加请求，切回页面时再刷新数据。
        viewModel.loadFiveAnniversaryEntrance();
        // The flag is used once, so each later resume reloads the tasks.
        if (skipNextResumeRefresh) {
            skipNextResumeRefresh = false;
            return;
        }
        viewModel.loadTasks();
    }

    /**
     * Does nothing before the ViewModel is created.
     */
    public void refreshData() {
        if (viewModel != null) {
            viewModel.loadFiveAnniversaryEntrance();
            viewModel.loadTasks();
        }
    }

    /**
     * Showing defers selection to a posted callback; hiding drops the list target and removes the
     * icon at once.
     */
    public void setFloatIconVisible(boolean visible) {
        isFloatIconVisible = visible;
        if (visible) {
            selectAndAttachFloatIcon();
        } else {
            clearFloatIconRecyclerTarget();
            removeFloatIconFromParent();
        }
    }

    private void dispatchPendingTaskLocation() {
        if (pendingTaskId != NO_PENDING_TASK_ID && viewModel != null) {
            int taskId = pendingTaskId;
            // The id is cleared before switchToTask runs, so each locateTask request is sent at
            // most once.
            pendingTaskId = NO_PENDING_TASK_ID;
            viewModel.switchToTask(taskId);
        }
    }

    /**
     * Recycled rows reuse their views, so the icon is added when the target position is bound and
     * removed when the row that holds it leaves the window; otherwise it would travel to other
     * positions.
     */
    private final RecyclerView.OnChildAttachStateChangeListener floatIconChildAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    attachFloatIconIfTarget(view);
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    removeFloatIconFromDetachedView(view);
                }
            };

    /**
     * Any adapter change can move the target position to another child, so every callback queues a
     * fresh lookup.
     */
    private final RecyclerView.AdapterDataObserver floatIconAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            postAttachFloatIconToVisibleTarget();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            postAttachFloatIconToVisibleTarget();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            postAttachFloatIconToVisibleTarget();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            postAttachFloatIconToVisibleTarget();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            postAttachFloatIconToVisibleTarget();
        }
    };

    /**
     * A layout change can resize hosts or rebind rows, so it also queues a lookup.
     */
    private final View.OnLayoutChangeListener floatIconLayoutChangeListener =
            (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                postAttachFloatIconToVisibleTarget();
            };

    /**
     * Example: with a 100dp range and an offset of -50dp, alpha is 0.5 and both titles are half
     * visible. At offset 0 the scroll title is GONE, and offsets past 100dp clamp alpha to 1.
     */
    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = (appBarLayout, verticalOffset) -> {
        int scrollRange = CommonUtils.dipToPx(MAX_SCROLL_DP);
        float alpha = Math.min(1f, Math.abs(verticalOffset) / (float) scrollRange);
        binding.welfareTitleText.setAlpha(1 - alpha);
        binding.includeTitle.scrollTitle.setAlpha(alpha);
        binding.includeTitle.scrollTitle.setVisibility(alpha > 0 ? View.VISIBLE : View.GONE);
    };

    /**
     * Tries today's cached region first. Otherwise it starts at a random region other than the
     * last cached one and walks all three. For example, excluding 1 and starting at 2, it tries 2,
     * 0, then 1, so the excluded region still comes last. If every region fails, a delayed retry
     * is queued.
     */
    private void attachFloatIconToRandomRegion() {
        if (restoreTodayFloatIconPosition() && tryAttachFloatIconToRegion(floatIconTargetRegion)) {
            return;
        }
        int excludeRegion = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_REGION_KEY, -1);
        int startRegion = getRandomFloatIconRegion(excludeRegion);
        for (int i = 0; i < FLOAT_ICON_REGION_COUNT; i++) {
            int candidateRegion = (startRegion + i) % FLOAT_ICON_REGION_COUNT;
            // Clears any restored or earlier placement so each candidate region starts fresh.
            resetFloatIconTargetPosition(candidateRegion);
            if (tryAttachFloatIconToRegion(candidateRegion)) {
                return;
            }
        }
        retryAttachFloatIconToRandomRegion();
    }

    /**
     * The perk sub-page chooses one of its lists with the shared random generator. The shop
     * sub-page supplies its own item count for the draw, which limits the positions the icon may
     * land on. Unknown regions fail.
     */
    private boolean tryAttachFloatIconToRegion(int region) {
        switch (region) {
            case FLOAT_ICON_REGION_CONS:
                return tryAttachFloatIconToCons();
            case FLOAT_ICON_REGION_PERK:
                RecyclerView perkRecyclerView = viewModel.getPerkFragment().pickRecyclerView(floatIconRandom);
                int perkItemCount = viewModel.getPerkFragment().getItemCount(perkRecyclerView);
                return tryAttachFloatIconToRecyclerView(perkRecyclerView, perkItemCount);
            case FLOAT_ICON_REGION_SHOP:
                RecyclerView shopRecyclerView = viewModel.getShopFragment().getRecyclerView();
                return tryAttachFloatIconToRecyclerView(
                        shopRecyclerView,
                        viewModel.getShopFragment().getFloatIconRandomItemCount());
            default:
                return false;
        }
    }

    /**
     * This region has no list to follow; it fails when the layer is smaller than the icon, for
     * example while its width is still 0 before layout.
     */
    private boolean tryAttachFloatIconToCons() {
        int targetSize = CommonUtils.dipToPx(FLOAT_ICON_SIZE_DP);
        if (!canShowFullFloatIcon(binding.floatIconLayer, targetSize)) {
            return false;
        }
        floatIconTargetRegion = FLOAT_ICON_REGION_CONS;
        floatIconTargetRecyclerView = null;
        floatIconTargetPosition = -1;
        attachFloatIconToHost(binding.floatIconLayer);
        return true;
    }

    /**
     * Succeeds whenever the list has items, even if the target row is off screen; the attach
     * listener adds the icon once that row is bound. A restored position is kept if it is in
     * range; otherwise a new one is drawn that avoids the cached item.
     */
    private boolean tryAttachFloatIconToRecyclerView(@Nullable RecyclerView recyclerView, int itemCount) {
        if (recyclerView == null || itemCount <= 0) {
            return false;
        }
        floatIconTargetRecyclerView = recyclerView;
        if (floatIconTargetPosition < 0 || floatIconTargetPosition >= itemCount) {
            int excludePosition = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_ITEM_KEY, -1);
            floatIconTargetPosition = getRandomFloatIconPosition(itemCount, excludePosition);
        }
        registerFloatIconRecyclerTarget(recyclerView);
        attachFloatIconToVisibleTarget();
        return true;
    }

    /**
     * Looks through the currently attached children for the target adapter position. The icon is
     * removed when that position no longer exists or is not on screen, and the attach listener
     * puts it back later.
     */
    private void attachFloatIconToVisibleTarget() {
        if (!isFloatIconVisible || floatIconTargetRecyclerView == null || floatIconTargetPosition == -1) {
            return;
        }
        if (floatIconTargetRecyclerView.getAdapter() == null
                || floatIconTargetPosition >= floatIconTargetRecyclerView.getAdapter().getItemCount()) {
            removeFloatIconFromParent();
            return;
        }
        // Called here too because the list may have swapped adapters since registration.
        ensureFloatIconTargetAdapterObserver();
        int childCount = floatIconTargetRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = floatIconTargetRecyclerView.getChildAt(i);
            if (floatIconTargetRecyclerView.getChildAdapterPosition(child) == floatIconTargetPosition) {
                attachFloatIconIfTarget(child);
                return;
            }
        }
        removeFloatIconFromParent();
    }

    /**
     * Allows at most FLOAT_ICON_ATTACH_MAX_RETRY attempts 100 ms apart, with the count reset by
     * selectAndAttachFloatIcon. An attempt runs only if the icon is still wanted, no list target
     * was set, and the icon is not already in a parent.
     */
    private void retryAttachFloatIconToRandomRegion() {
        if (!isFloatIconVisible) {
            return;
        }
        if (floatIconAttachRetryCount >= FLOAT_ICON_ATTACH_MAX_RETRY) {
            return;
        }
        floatIconAttachRetryCount++;
        binding.getRoot().postDelayed(() -> {
            if (isFloatIconVisible && floatIconTargetRecyclerView == null
                    && (floatIconView == null || floatIconView.getParent() == null)) {
                attachFloatIconToRandomRegion();
            }
        }, FLOAT_ICON_ATTACH_RETRY_DELAY_MS);
    }

    /**
     * Removing before adding keeps repeated registrations from stacking duplicate listeners on the
     * same list.
     */
    private void registerFloatIconRecyclerTarget(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnChildAttachStateChangeListener(floatIconChildAttachListener);
        recyclerView.addOnChildAttachStateChangeListener(floatIconChildAttachListener);
        recyclerView.removeOnLayoutChangeListener(floatIconLayoutChangeListener);
        recyclerView.addOnLayoutChangeListener(floatIconLayoutChangeListener);
        ensureFloatIconTargetAdapterObserver();
    }

    /**
     * Follows adapter swaps, unregistering from the old adapter before registering on the new one,
     * so only one adapter notifies this fragment.
     */
    private void ensureFloatIconTargetAdapterObserver() {
        if (floatIconTargetRecyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> currentAdapter = floatIconTargetRecyclerView.getAdapter();
        if (currentAdapter == floatIconTargetAdapter) {
            return;
        }
        if (floatIconTargetAdapter != null) {
            floatIconTargetAdapter.unregisterAdapterDataObserver(floatIconAdapterDataObserver);
        }
        floatIconTargetAdapter = currentAdapter;
        if (floatIconTargetAdapter != null) {
            floatIconTargetAdapter.registerAdapterDataObserver(floatIconAdapterDataObserver);
        }
    }

    @Nullable
    private ViewGroup findFloatIconHost(@NonNull ViewGroup itemRoot, int targetSize) {
        if (!(itemRoot instanceof LinearLayout)) {
            floatIconTargetHostIndex = -1;
            return canShowFullFloatIcon(itemRoot, targetSize) ? itemRoot : null;
        }
        int childCount = itemRoot.getChildCount();
        if (floatIconTargetHostIndex >= 0 && floatIconTargetHostIndex < childCount) {
            View targetHost = itemRoot.getChildAt(floatIconTargetHostIndex);
            if (targetHost instanceof ViewGroup && targetHost.getVisibility() == View.VISIBLE
                    && canShowFullFloatIcon((ViewGroup) targetHost, targetSize)) {
                return (ViewGroup) targetHost;
            }
        }
        int randomIndex = childCount > 0 ? floatIconRandom.nextInt(childCount) : 0;
        for (int i = 0; i < childCount; i++) {
            int index = (randomIndex + i) % childCount;
            View child = itemRoot.getChildAt(index);
            if (!(child instanceof ViewGroup) || child.getVisibility() != View.VISIBLE) {
                continue;
            }
            ViewGroup host = (ViewGroup) child;
            if (canShowFullFloatIcon(host, targetSize)) {
                floatIconTargetHostIndex = index;
                return host;
            }
        }
        floatIconTargetHostIndex = -1;
        return null;
    }

    /**
     * A host that has not been laid out has size 0 and fails this check.
     */
    private boolean canShowFullFloatIcon(@NonNull ViewGroup host, int targetSize) {
        return host.getWidth() >= targetSize && host.getHeight() >= targetSize;
    }

    /**
     * The offset is drawn once and clamped to the current width each time. Example: a 300px host
     * with a 162px icon draws from 0 to 138; if the host later shrinks to 200px, a stored 138 is
     * clamped to 38.
     */
    private int getFloatIconLeft(@NonNull ViewGroup host, int targetSize) {
        if (floatIconTargetLeft == -1) {
            floatIconTargetLeft = getRandomFloatIconOffset(host.getWidth(), targetSize);
        }
        return clampFloatIconOffset(floatIconTargetLeft, host.getWidth(), targetSize);
    }

    private int getFloatIconTop(@NonNull ViewGroup host, int targetSize) {
        if (floatIconTargetTop == -1) {
            floatIconTargetTop = getRandomFloatIconOffset(host.getHeight(), targetSize);
        }
        return clampFloatIconOffset(floatIconTargetTop, host.getHeight(), targetSize);
    }

    /**
     * Draws uniformly from 0 to hostSize - targetSize inclusive, and returns 0 when the host is
     * not larger than the icon.
     */
    private int getRandomFloatIconOffset(int hostSize, int targetSize) {
        int maxOffset = hostSize - targetSize;
        return maxOffset <= 0 ? 0 : floatIconRandom.nextInt(maxOffset + 1);
    }

    /**
     * Callers guarantee itemCount > 0. Example: with 4 items and 2 excluded, the draw is 0 to 2
     * and values at or above 2 shift up one, giving 0, 1 or 3. With one item or an out-of-range
     * exclusion, every position is possible.
     */
    private int getRandomFloatIconPosition(int itemCount, int excludePosition) {
        if (itemCount <= 1 || excludePosition < 0 || excludePosition >= itemCount) {
            return floatIconRandom.nextInt(itemCount);
        }
        int candidate = floatIconRandom.nextInt(itemCount - 1);
        return candidate >= excludePosition ? candidate + 1 : candidate;
    }

    /**
     * Same exclusion as for positions: with region 0 excluded, a draw of 0 or 1 becomes 1 or 2.
     */
    private int getRandomFloatIconRegion(int excludeRegion) {
        if (excludeRegion < 0 || excludeRegion >= FLOAT_ICON_REGION_COUNT) {
            return floatIconRandom.nextInt(FLOAT_ICON_REGION_COUNT);
        }
        int candidate = floatIconRandom.nextInt(FLOAT_ICON_REGION_COUNT - 1);
        return candidate >= excludeRegion ? candidate + 1 : candidate;
    }

    /**
     * Keeps a stored offset inside the host; the upper bound is never below 0, so a host smaller
     * than the icon gives 0.
     */
    private int clampFloatIconOffset(int offset, int hostSize, int targetSize) {
        int maxOffset = Math.max(0, hostSize - targetSize);
        return Math.max(0, Math.min(offset, maxOffset));
    }

    /**
     * A repeat count of -1 makes Lottie loop the animation without end; the view is built once and
     * reused across hosts.
     */
    private void ensureFloatIconView() {
        if (floatIconView == null) {
            LottieAnimationView lottieView = new LottieAnimationView(requireContext());
            lottieView.setAnimation("find5.json");
            lottieView.setRepeatCount(-1);
            lottieView.playAnimation();
            lottieView.setOnClickListener(v -> onFloatIconClick());
            floatIconView = lottieView;
        }
    }

    /**
     * Builds params of the host's own type so that the top and left margins position the icon. A
     * ConstraintLayout child also needs top and left constraints to the parent for its margins to
     * take effect.
     */
    private ViewGroup.LayoutParams createFloatIconLayoutParams(ViewGroup host, int size, int topMargin, int leftMargin) {
        ViewGroup.LayoutParams layoutParams;
        if (host instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(size, size);
            constraintParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams = constraintParams;
        } else if (host instanceof FrameLayout) {
            layoutParams = new FrameLayout.LayoutParams(size, size);
        } else if (host instanceof RelativeLayout) {
            layoutParams = new RelativeLayout.LayoutParams(size, size);
        } else if (host instanceof LinearLayout) {
            layoutParams = new LinearLayout.LayoutParams(size, size);
        } else {
            layoutParams = new ViewGroup.MarginLayoutParams(size, size);
        }
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.leftMargin = leftMargin;
            marginLayoutParams.topMargin = topMargin;
        }
        return layoutParams;
    }

    /**
     * Called when a row leaves the window, and removes the icon only if it sits somewhere inside
     * that row.
     */
    private void removeFloatIconFromDetachedView(@NonNull View view) {
        if (floatIconView != null && isFloatIconInDetachedView(view)) {
            removeFloatIconFromParent();
        }
    }

    private void removeFloatIconFromParent() {
        if (floatIconView != null && floatIconView.getParent() != null) {
            ((ViewGroup) floatIconView.getParent()).removeView(floatIconView);
        }
    }

    /**
     * Walks up from the icon's direct parent and stops with false at the first ancestor whose
     * parent is not a View, which is the top of the hierarchy.
     */
    private boolean isFloatIconInDetachedView(@NonNull View view) {
        if (floatIconView == null || floatIconView.getParent() == null) {
            return false;
        }
        View parent = (View) floatIconView.getParent();
        while (parent != null) {
            if (parent == view) {
                return true;
            }
            if (!(parent.getParent() instanceof View)) {
                return false;
            }
            parent = (View) parent.getParent();
        }
        return false;
    }

    /**
     * Posted to the root so the lists and hosts have sizes before selection. Any earlier target
     * and icon are cleared so the new placement starts clean.
     */
    private void selectAndAttachFloatIcon() {
        if (!isFloatIconVisible) {
            return;
        }
        binding.getRoot().post(() -> {
            if (!isFloatIconVisible) {
                return;
            }
            floatIconAttachRetryCount = 0;
            clearFloatIconRecyclerTarget();
            removeFloatIconFromParent();
            attachFloatIconToRandomRegion();
        });
    }

    /**
     * Skips rows at other positions, and rows that already contain the icon so it is not added
     * twice. When no host fits because the row is still 0 wide or high, it retries after layout; a
     * laid-out row with no fitting host leaves the icon off.
     */
    private void attachFloatIconIfTarget(@NonNull View view) {
        if (!isFloatIconVisible || floatIconTargetRecyclerView == null || floatIconTargetPosition == -1) {
            return;
        }
        if (floatIconTargetRecyclerView.getAdapter() == null
                || floatIconTargetPosition >= floatIconTargetRecyclerView.getAdapter().getItemCount()) {
            removeFloatIconFromParent();
            return;
        }
        int position = floatIconTargetRecyclerView.getChildAdapterPosition(view);
        if (position != floatIconTargetPosition) {
            return;
        }
        if (floatIconView != null && isFloatIconInDetachedView(view)) {
            return;
        }
        if (view instanceof ViewGroup) {
            int targetSize = CommonUtils.dipToPx(FLOAT_ICON_SIZE_DP);
            ViewGroup perkTextContent = findFloatIconHost((ViewGroup) view, targetSize);
            if (perkTextContent != null) {
                attachFloatIconToHost(perkTextContent);
            } else if (view.getWidth() == 0 || view.getHeight() == 0) {
                view.post(() -> attachFloatIconIfTarget(view));
            }
        }
    }

    /**
     * The icon is removed from its old parent first because a view can have only one parent. It is
     * raised by 20dp of elevation and brought to front so it draws above the host's children. The
     * clamped margins are then stored and the whole placement saved for the day.
     */
    private void attachFloatIconToHost(ViewGroup host) {
        if (host.getParent() == null) {
            return;
        }
        removeFloatIconFromParent();
        ensureFloatIconView();
        int targetSize = CommonUtils.dipToPx(FLOAT_ICON_SIZE_DP);
        if (!canShowFullFloatIcon(host, targetSize)) {
            return;
        }
        int leftMargin = getFloatIconLeft(host, targetSize);
        int topMargin = getFloatIconTop(host, targetSize);
        host.addView(floatIconView, createFloatIconLayoutParams(host, targetSize, topMargin, leftMargin));
        floatIconView.setElevation(CommonUtils.dipToPx(20));
        floatIconView.bringToFront();
        floatIconTargetLeft = leftMargin;
        floatIconTargetTop = topMargin;
        saveTodayFloatIconPosition();
    }

    /**
     * Restores only when the cached date is today and the region is in range; the other fields may
     * come back as -1 and are then drawn again.
     */
    private boolean restoreTodayFloatIconPosition() {
        String today = getTodayFloatIconPositionDate();
        String cacheDate = CacheStore.getInstance().getString(FLOAT_ICON_POSITION_DATE_KEY);
        if (!today.equals(cacheDate)) {
            return false;
        }
        int region = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_REGION_KEY, -1);
        if (region < 0 || region >= FLOAT_ICON_REGION_COUNT) {
            return false;
        }
        floatIconTargetRegion = region;
        floatIconTargetPosition = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_ITEM_KEY, -1);
        floatIconTargetHostIndex = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_HOST_KEY, -1);
        floatIconTargetLeft = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_LEFT_KEY, -1);
        floatIconTargetTop = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_TOP_KEY, -1);
        return true;
    }

    /**
     * Skipped while no valid region is selected, so an incomplete placement is never written.
     */
    private void saveTodayFloatIconPosition() {
        if (floatIconTargetRegion < 0 || floatIconTargetRegion >= FLOAT_ICON_REGION_COUNT) {
            return;
        }
        CacheStore.getInstance().putString(FLOAT_ICON_POSITION_DATE_KEY, getTodayFloatIconPositionDate());
        CacheStore.getInstance().putInt(FLOAT_ICON_POSITION_REGION_KEY, floatIconTargetRegion);
        CacheStore.getInstance().putInt(FLOAT_ICON_POSITION_ITEM_KEY, floatIconTargetPosition);
        CacheStore.getInstance().putInt(FLOAT_ICON_POSITION_HOST_KEY, floatIconTargetHostIndex);
        CacheStore.getInstance().putInt(FLOAT_ICON_POSITION_LEFT_KEY, floatIconTargetLeft);
        CacheStore.getInstance().putInt(FLOAT_ICON_POSITION_TOP_KEY, floatIconTargetTop);
    }

    /**
     * Unlike clearFloatIconRecyclerTarget, this leaves listeners and the adapter observer in place
     * and only resets the choice for the given region.
     */
    private void resetFloatIconTargetPosition(int region) {
        floatIconTargetRegion = region;
        floatIconTargetRecyclerView = null;
        floatIconTargetPosition = -1;
        floatIconTargetHostIndex = -1;
        floatIconTargetLeft = -1;
        floatIconTargetTop = -1;
    }

    /**
     * Formatted in the device's default locale and time zone, so the cached placement changes at
     * local midnight.
     */
    private String getTodayFloatIconPositionDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    /**
     * Without a list target it runs a full new selection; otherwise it re-attaches to the current
     * target row.
     */
    private void attachFloatIconToVisibleHost() {
        if (!isFloatIconVisible) {
            return;
        }
        if (floatIconTargetRecyclerView == null) {
            selectAndAttachFloatIcon();
            return;
        }
        attachFloatIconToVisibleTarget();
    }

    @SuppressLint("SetTextI18n")
    private void renderUserAssets(WelfareBean welfareBean) {
        // Leaves the counters unchanged when the bean or its asset part is missing.
        if (welfareBean == null || welfareBean.getUserGoldAndLevel() == null) {
            return;
        }
        UserGoldAndLevelBean userAssets = welfareBean.getUserGoldAndLevel();
        binding.includeTitle.levelNum.setText("Lv." + userAssets.getLevelTotal());
        binding.includeTitle.coinNum.setText(String.valueOf(userAssets.getGoldNum()));
        binding.includeTitle.dressNum.setText(String.valueOf(userAssets.getExchangeCouponNum()));
    }

    /**
     * Reads the same cache entry that the add-five observer rewrites.
     */
    private void initFiveAnniversaryEntranceFromCache() {
        String cache = CacheStore.getInstance().getString("find_5_entrance");
        if (ObjectUtils.isNotEmpty(cache)) {
            FiveAnniversaryEntranceBean bean = GsonUtils.fromJson(cache, FiveAnniversaryEntranceBean.class);
            setFiveAnniversaryEntranceData(bean);
        }
    }

    /**
     * Each asset card opens its own screen and reports a click event tagged with the same source
     * value.
     */
    private void setupTitleActions() {
        binding.includeTitle.rlCoin.setOnClickListener(v -> {
            startActivity(GoldMallActivity.class);
            reportAssetAreaClick("moyu_welfare_coincard_click");
        });
        binding.includeTitle.rlLevel.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", UserCenter.getInstance().getUserId());
            bundle.putBoolean("mIsFromMine", true);
            startActivity(UserLevelActivity.class, bundle);
            reportAssetAreaClick("moyu_welfare_levelcard_click");
        });
        binding.includeTitle.rlDress.setOnClickListener(v -> {
            reportAssetAreaClick("moyu_skinshop_click");
            startActivity(DressShopActivity.class);
        });
        binding.includeTitle.goSign.setOnClickListener(v -> {
            reportAssetAreaClick("moyu_welfare_gamesign_click");
            viewModel.startActivity(SignInActivity.class);
        });
    }

    private void reportAssetAreaClick(String actionName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("source","吸顶栏");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), actionName, map);
    }

    /**
     * The binding check guards calls that arrive while no view is bound. A show flag of 1 turns
     * the icon on; any other flag or a null bean turns it off, and a null bean also hides the
     * entrance.
     */
    private void setFiveAnniversaryEntranceData(FiveAnniversaryEntranceBean bean) {
        if (binding == null) {
            return;
        }
        if (bean != null) {
            binding.fiveAnniversaryEntrance.setEntranceData(bean);
            binding.fiveAnniversaryEntrance.setVisibility(View.VISIBLE);
            if (bean.getIsShowFive() == 1) {
                setFloatIconVisible(true);
            } else {
                setFloatIconVisible(false);
            }
        } else {
            binding.fiveAnniversaryEntrance.setVisibility(View.GONE);
            setFloatIconVisible(false);
        }
    }

    /**
     * Missing values count as 0 collected out of 5. Example: "3" of "5" plays the animations,
     * while "5" of "5" falls through to an entrance reload.
     */
    private boolean shouldPlayFiveAddAnimations(FiveAnniversaryAddFiveBean bean) {
        if (bean == null) {
            return false;
        }
        int currentNum = parseFiveLuckyRecordNum(bean.getHasNum(), 0);
        int targetNum = parseFiveLuckyRecordNum(bean.getTotal(), 5);
        return currentNum != targetNum;
    }

    /**
     * The end position is minus the layout's full width so it leaves the screen entirely. It
     * starts past the right edge, using the root width or, before layout, the screen width. Any
     * running animation is cancelled first, and the layout hides itself after the 8-second run.
     */
    private void playFiveLuckyRecordAnimation(FiveAnniversaryAddFiveBean bean) {
        int lotteryRecordWidth = setFiveLuckyRecordText(bean);
        binding.fiveLuckyRecordLayout.animate().cancel();
        binding.fiveLuckyRecordLayout.clearAnimation();
        binding.fiveLuckyRecordLayout.post(() -> {
            int containerWidth = binding.getRoot().getWidth();
            int fromRightX = containerWidth > 0 ? containerWidth : getResources().getDisplayMetrics().widthPixels;
            binding.fiveLuckyRecordLayout.setTranslationX(fromRightX);
            binding.fiveLuckyRecordLayout.setVisibility(View.VISIBLE);
            binding.fiveLuckyRecordLayout.animate()
                    .translationX(-lotteryRecordWidth)
                    .setDuration(8000)
                    .withEndAction(() -> binding.fiveLuckyRecordLayout.setVisibility(View.GONE))
                    .start();
        });
    }

    /**
     * Old listeners are removed first so earlier end callbacks do not pile up, and progress is
     * reset so each play starts from the first frame.
     */
    private void playFlower5Animation() {
        binding.lavFlower.removeAllAnimatorListeners();
        binding.lavFlower.setVisibility(View.VISIBLE);
        binding.lavFlower.setProgress(0f);
        binding.lavFlower.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.lavFlower.setVisibility(View.GONE);
                binding.lavFlower.removeAllAnimatorListeners();
            }
        });
        binding.lavFlower.playAnimation();
    }

    /**
     * Colours the three-character 「5」 marker and the "current/target" text when the formatted
     * string contains them. The width is measured from the plain text plus padding, and the
     * container adds 64dp. Example: 400px of text, 20px padding on each side and 64dp at 3x
     * (192px) give 632px, which is returned.
     */
    private int setFiveLuckyRecordText(FiveAnniversaryAddFiveBean bean) {
        String hasNum = bean == null ? "" : bean.getHasNum();
        String total = bean == null ? "" : bean.getTotal();
        if (TextUtils.isEmpty(hasNum)) {
            hasNum = "0";
        }
        if (TextUtils.isEmpty(total)) {
            total = "5";
        }
        int currentCount = parseFiveLuckyRecordNum(hasNum, 0);
        int targetCount = parseFiveLuckyRecordNum(total, 5);
        String progressText = currentCount + "/" + targetCount;
        String content = getString(R.string.str_five_lucky_record, currentCount, targetCount);
        SpannableString spannableString = new SpannableString(content);
        int accentColor = Color.parseColor("#FF8744");
        int fiveIndex = content.indexOf("「5」");
        int progressIndex = content.indexOf(progressText);
        if (fiveIndex >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(accentColor), fiveIndex, fiveIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (progressIndex >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(accentColor), progressIndex, progressIndex + progressText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.fiveLuckyRecordText.setText(spannableString);
        int textMaxWidth = (int) Math.ceil(binding.fiveLuckyRecordText.getPaint().measureText(content))
                + binding.fiveLuckyRecordText.getPaddingStart()
                + binding.fiveLuckyRecordText.getPaddingEnd();
        ViewGroup.LayoutParams textParams = binding.fiveLuckyRecordText.getLayoutParams();
        textParams.width = textMaxWidth;
        binding.fiveLuckyRecordText.setLayoutParams(textParams);
        ViewGroup.LayoutParams containerParams = binding.fiveLuckyRecordLayout.getLayoutParams();
        containerParams.width = CommonUtils.dipToPx(64) + textMaxWidth;
        binding.fiveLuckyRecordLayout.setLayoutParams(containerParams);
        return containerParams.width;
    }

    /**
     * Empty or non-numeric input falls back to the caller's default instead of throwing.
     */
    private int parseFiveLuckyRecordNum(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private void onFloatIconClick() {
        viewModel.loadFiveAnniversary();
    }

    /**
     * Limits and delay for retryAttachFloatIconToRandomRegion.
     */
    private static final int FLOAT_ICON_ATTACH_MAX_RETRY = 3;
    private static final long FLOAT_ICON_ATTACH_RETRY_DELAY_MS = 100L;
    private static final int FLOAT_ICON_OFFSET_UNSET = -1;
    /**
     * Counts retries within one selection; selectAndAttachFloatIcon resets it to 0.
     */
    private int floatIconAttachRetryCount;
}
