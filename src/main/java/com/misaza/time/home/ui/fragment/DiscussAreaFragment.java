/*
 * Shows one forum's posts either as a single-column list (rvList) or, when the forum UI type is 3,
 * as a two-column staggered grid (rvStaggered), and pages more data in as the user scrolls down.
 * newInstance stores the forum bean and game id as arguments, and onLazyLoadData reads them, sets
 * up the grid, observes selectedTabId so each tab change runs onFilterChanged, binds the forum
 * into DiscussAreaViewModel and subscribes to two bus channels. The scroll listeners track whether
 * the list is at its top or bottom and how far it has scrolled, tell the parent OffWaterFragment
 * when to show or hide its indicator, and ask the view model for the next page. The last-load
 * position fields stop repeat requests for the same position, and refreshStartEvent clears them
 * again. View-model events open PostDetailActivity, drive the refresh control's state and attach
 * exposure tracking, and onActivityResult passes the returned like state back to the view model.
 */
package com.misaza.time.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentDiscussAreaBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;

import unnamed.AppContextHolder;
import unnamed.ExposureTracker;
import unnamed.EventBus;
import unnamed.PostExposureReporter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

//圈子详情的帖子列表
public class DiscussAreaFragment extends BaseLazyFragment<FragmentDiscussAreaBinding, DiscussAreaViewModel> {
    /**
     * Set when a scroll starts away from both ends and cleared when scrolling goes idle, so the
     * parent indicator is hidden once per gesture rather than on every state change.
     */
    public boolean isScrolling = false;
    /**
     * Sum of vertical scroll deltas since the list last sat at its top; both onScrolled handlers
     * reset it to 0 whenever the list cannot scroll up, and a manual refresh zeroes it too.
     */
    public int totalScrollY = 0;
    /**
     * Written by onScrolled; while the list is at its top or bottom, a new scroll state does not
     * hide the parent indicator.
     */
    boolean isAtTop = false;
    boolean isAtBottom = false;
    /**
     * forumId is copied from the forum bean's id; gameId comes from the arguments and is passed to
     * exposure reporting.
     */
    private int forumId, gameId; // 圈子ID、游戏ID
    public int selectedTab = 0;
    /**
     * Read from the arguments in onLazyLoadData; the hideLoadingEvent observer calls getId on it,
     * so it must be non-null by the time that event fires.
     */
    private GameAllForumListBean gameForum;
    /**
     * Set by an "expend" bus message; refreshIfNotExpanded skips cancelling once and then clears
     * it, so one expand message suppresses only the next cancel.
     */
    private boolean isExpanded = false;
    /**
     * The value 3 selects the staggered grid and rvStaggered; every other value uses rvList.
     */
    private int formUiType;// 3 为双列瀑布流
    /**
     * Value 1 enables the tab-dependent paging in the list listener and is required before
     * reportExposure does anything.
     */
    private int forumDataType;

    /**
     * Each of these holds the last visible index that triggered a load, so repeated onScrolled
     * calls at the same index send no duplicate requests; -1 means no load has been triggered yet.
     */
    int lastLinearLoadPosition = -1; // 上次加载的位置（列表，标签5）
    int lastListLoadPosition = -1;   // 上次加载的位置（列表）
    int lastStaggerLoadPosition = -1; // 上次加载的位置（瀑布流）
    /**
     * Holds the recIndex used by the last recommend load on tab 5, a second guard alongside
     * lastLinearLoadPosition.
     */
    int lastLoadedPage = -1;
    /**
     * Set by a manual refresh; only the staggered listener reads it, smooth-scrolling to position
     * 0 on its next onScrolled and then clearing it.
     */
    boolean pendingScrollToTop = false;

    /**
     * Handles messages from the "pack_up_top_post" bus channel: "expend" only sets the flag, and
     * any other string runs refreshIfNotExpanded at once.
     */
    private void handleExpandEvent(String paramsStr) {
        if (paramsStr.equals("expend")) {
            isExpanded = true;
        } else {
            refreshIfNotExpanded();
        }
    }

    /**
     * Ignores the Boolean payload and just closes whichever header or footer animation the refresh
     * layout is showing.
     */
    private void onRefreshRequested(Boolean b) {
        binding.smartRefreshLayout.closeHeaderOrFooter();
    }

    /**
     * The keys "gameEntity" and "gameId" must match the ones read in onLazyLoadData, which is the
     * only place these arguments are used.
     */
    public static DiscussAreaFragment newInstance(int gameId, GameAllForumListBean gameEntity) {
        Bundle args = new Bundle();
        args.putParcelable("gameEntity", gameEntity);
        args.putInt("gameId", gameId);
        DiscussAreaFragment fragment = new DiscussAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view model is scoped to this fragment and built by the factory from the activity's
     * application, so getActivity must be non-null when this runs.
     */
    @Override
    public DiscussAreaViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getActivity().getApplication())).get(DiscussAreaViewModel.class);
    }

    /**
     * Cancels pending view-model requests unless an expand was flagged since the last call; the
     * flag is cleared either way. Runs from onPause and from non-"expend" bus messages.
     */
    public void refreshIfNotExpanded() {
        if (viewModel != null && !isExpanded) {
            viewModel.cancelRequests();
        }
        isExpanded = false;
    }

    /**
     * Asks whichever recycler is in use; direction -1 means toward the start, so false means the
     * visible list is at its top.
     */
    public boolean canScrollUp() {
        if (formUiType == 3) {
            return binding.rvStaggered.canScrollVertically(-1);
        } else {
            return binding.rvList.canScrollVertically(-1);
        }
    }

    /**
     * With isAuto true this only starts the refresh layout's animation; autoRefresh fires the
     * OnRefreshListener set in initData, which calls onRefresh(false), so the reload itself always
     * runs in the else branch.
     */
    public void onRefresh(boolean isAuto) {
        if (viewModel != null) {
            if (isAuto) {
                binding.smartRefreshLayout.autoRefresh();
            } else {
                // The parent is refreshed first; the cast sits inside the try, so a parent of
                // another type only prints a stack trace and the list still refreshes.
                try {
                    OffWaterFragment parentFragment = (OffWaterFragment) getParentFragment();
                    if (parentFragment != null) {
                        parentFragment.refreshData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 下次滚动时回到顶部
                pendingScrollToTop = true;
                totalScrollY = 0;
                // Runs after the scroll state is reset, so the staggered grid returns to the top
                // on its next scroll callback.
                viewModel.refresh();
            }
        }
    }

    /**
     * Passes true when the forum's data type is 1 or its trend flag is 1, and false otherwise,
     * including when no forum bean was loaded.
     */
    public void publishPost() {
        if (viewModel != null) {
            if (gameForum != null && (gameForum.getForumDataType() == 1 || gameForum.getIsTrend() == 1)) {
                viewModel.onPublishClick(true);
            } else {
                viewModel.onPublishClick(false);
            }
        }
    }

    /**
     * Runs for each selectedTabId value and restarts paging: page 1, refresh mode, load-more
     * re-enabled and the no-more footer cleared. Tab 5 resets the recommend indices and loads
     * recommendations. Tab 3 sets filterType 1, and any other tab sets filterType 0; sortType
     * keeps the raw tab, so tab 3 gives filterType 1 and sortType 3, and tab 2 gives filterType 0
     * and sortType 2.
     */
    public void onFilterChanged(int filterType) {
        if (viewModel != null) {
            viewModel.pageNum = 1;
            viewModel.loadMode = "refresh";
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.setNoMoreData(false);
            if (filterType == 5) {
                viewModel.newIndex = 0;
                viewModel.recIndex = 0;
                viewModel.hotListLoaded = false; // 重置加载状态
                viewModel.loadRecommend(true,false);
            } else {
                if (filterType == 3) {
                    viewModel.filterType = 1;
                    viewModel.sortType = filterType; // 记住当前排序类型
                    viewModel.loadFeed(true,false);
                } else {
                    viewModel.filterType = 0;
                    viewModel.sortType = filterType; // 记住当前排序类型
                    viewModel.loadFeed(true,false);
                }
            }
        }
    }

    /**
     * 曝光上报
     *
     * @param gameId
     */
    public void reportExposure(int gameId) {
        // Reports only for forums with data type 1 while tab 5 is selected, and only the rows of
        // rvList.
        if(forumDataType==1) {
            if (viewModel != null) {
                if (ObjectUtils.isNotEmpty(viewModel.selectedTabId.getValue()) && viewModel.selectedTabId.getValue() == 5) {
                    new PostExposureReporter().report(binding.rvList, gameId);
                }
            }
        }
    }

    /**
     * Delegates entirely to the view model's reportSelectedTabs.
     */
    public void reloadForum() {
        if (viewModel != null) {
            viewModel.reportSelectedTabs();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Paging and indicator listener for the single-column list.
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every state change and assumes that a parent, when present, is an
                // OffWaterFragment; no parent means no indicator animation.
                OffWaterFragment parentFragment = (OffWaterFragment) getParentFragment();
                if (parentFragment != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isScrolling = false;
                        parentFragment.animateIndicator(true);
                    } else if (!isScrolling && !isAtBottom && !isAtTop) {
                        isScrolling = true;
                        parentFragment.animateIndicator(false);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes rvList uses a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //找到最后一个完全可见的项目位置
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // 是否滚动到底部
                boolean canScrollDown = recyclerView.canScrollVertically(+1);
                // 是否滚动到顶部
                boolean canScrollUp = recyclerView.canScrollVertically(-1);
                isAtBottom = !canScrollDown;
                isAtTop = !canScrollUp;
                // 更新滚动总距离
                totalScrollY += dy;
                // 如果回到顶部，重置滚动总距离
                if (isAtTop) {
                    totalScrollY = 0;
                }
                // Only downward scrolls can request more data; the top and bottom flags above are
                // updated on every scroll.
                if (dy > 0) {
                    if (forumDataType == 1) {
                        Integer value = viewModel.selectedTabId.getValue();
                        if (ObjectUtils.isNotEmpty(value)) {
                            if (value == 5) {
                                if (viewModel.recommendBean != null && viewModel.recommendBean.hasNext != null) {
                                    // Recommend paging on tab 5 runs only while the recommend
                                    // response reports a next page and the feed already holds at
                                    // least one item.
                                    if (viewModel.recommendBean.hasNext == 1 && viewModel.feedItemCount > 0) {
                                        // 数据不到10条时，手动触发加载更多
                                        if (lastVisibleItemPosition != lastLinearLoadPosition && viewModel.feedItemCount < 10) {
                                            viewModel.loadMode = "load";
                                            lastLinearLoadPosition = lastVisibleItemPosition;
                                            // 确保只在页码变化时请求数据
                                            if (lastLoadedPage != viewModel.recIndex) {
                                                lastLoadedPage = viewModel.recIndex;
                                                viewModel.loadRecommend(false,false);
                                            }
                                        } else if (lastVisibleItemPosition != lastLinearLoadPosition && (lastVisibleItemPosition == viewModel.items.size() - 10 || lastVisibleItemPosition == viewModel.items.size() - 1)) {
                                            viewModel.loadMode = "load";
                                            lastLinearLoadPosition = lastVisibleItemPosition;
                                            // 确保只在页码变化时请求数据
                                            if (lastLoadedPage != viewModel.recIndex) {
                                                lastLoadedPage = viewModel.recIndex;
                                                viewModel.loadRecommend(false,false);
                                            }
                                        }
                                    } else if (viewModel.postList == null || viewModel.postList.isEmpty()) {
                                        viewModel.events.loadMoreEvent.setValue(true);
                                        if (!viewModel.bottomAdded) viewModel.addBottomSpace();
                                    }
                                }
                            } else {//其他
                                // 检查是否能加载更多和数据数量
                                if (viewModel.discussResponse != null && viewModel.discussResponse.hasNext != null && viewModel.discussResponse.hasNext == 1 && viewModel.feedItemCount > 0) {
                                    // 数据不到10条时，手动触发加载更多
                                    if (lastVisibleItemPosition != lastListLoadPosition && viewModel.feedItemCount < 10) {
                                        viewModel.loadMode = "load";
                                        // Feed paging advances pageNum before requesting, unlike
                                        // the recommend path, which relies on recIndex.
                                        viewModel.pageNum++;
                                        lastListLoadPosition = lastVisibleItemPosition;
                                        viewModel.loadFeed(false,false);
                                    } else if (lastVisibleItemPosition != lastListLoadPosition && (lastVisibleItemPosition == viewModel.items.size() - 10 || lastVisibleItemPosition == viewModel.items.size() - 1)) {
                                        viewModel.loadMode = "load";
                                        viewModel.pageNum++;
                                        lastListLoadPosition = lastVisibleItemPosition;
                                        viewModel.loadFeed(false,false);
                                    }
                                }
                            }
                        }
                    } else {//其他
                        // 检查是否能加载更多和数据数量
                        if (viewModel.discussResponse != null && viewModel.discussResponse.hasNext != null && viewModel.discussResponse.hasNext == 1 && viewModel.feedItemCount > 0) {
                            // 数据不到10条时，手动触发加载更多
                            if (lastVisibleItemPosition != lastListLoadPosition && viewModel.feedItemCount < 10) {
                                // Forums whose data type is not 1 use the same trigger rule as the
                                // non-5 tabs above.
                                viewModel.loadMode = "load";
                                viewModel.pageNum++;
                                lastListLoadPosition = lastVisibleItemPosition;
                                viewModel.loadFeed(false,false);
                            } else if (lastVisibleItemPosition != lastListLoadPosition && (lastVisibleItemPosition == viewModel.items.size() - 10 || lastVisibleItemPosition == viewModel.items.size() - 1)) {
                                viewModel.loadMode = "load";
                                viewModel.pageNum++;
                                lastListLoadPosition = lastVisibleItemPosition;
                                viewModel.loadFeed(false,false);
                            }
                        }
                    }
                }
            }
        });
        //瀑布流
        binding.rvStaggered.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The staggered grid drives the parent indicator the same way as the list, and it also
            // pauses Glide image requests while scrolling and resumes them once scrolling goes
            // idle.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                OffWaterFragment parentFragment = (OffWaterFragment) getParentFragment();
                if (parentFragment != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isScrolling = false;
                        parentFragment.animateIndicator(true);
                    } else if (!isScrolling && !isAtBottom && !isAtTop) {
                        isScrolling = true;
                        parentFragment.animateIndicator(false);
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滑动时恢复图片加载
                    Glide.with(AppContextHolder.getContext()).resumeRequests();
                } else {
                    //滑动时暂停图片加载
                    Glide.with(AppContextHolder.getContext()).pauseRequests();
                }
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) binding.rvStaggered.getLayoutManager();
                // Makes the layout manager recompute column assignments on each state change;
                // together with GAP_HANDLING_NONE this keeps items from shifting between columns.
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 是否滚动到底部
                boolean canScrollDown = recyclerView.canScrollVertically(+1);
                // 是否滚动到顶部
                boolean canScrollUp = recyclerView.canScrollVertically(-1);
                isAtBottom = !canScrollDown;
                isAtTop = !canScrollUp;
                // Consumes the flag set by a manual refresh, so the scroll back to the top happens
                // on the first scroll callback after the refresh.
                if (pendingScrollToTop) {
                    binding.rvStaggered.smoothScrollToPosition(0);
                    pendingScrollToTop = false;
                }
                // 更新滚动总距离
                totalScrollY += dy;
                // 如果回到顶部，重置滚动总距离
                if (isAtTop) {
                    totalScrollY = 0;
                }

                // Each column reports its own last visible position, and the largest one is taken:
                // with two spans reporting [14, 15], the index is 15.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int spanCount = layoutManager.getSpanCount();
                int[] lastVisibleItemPositions = new int[spanCount];
                layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
                // 获取所有列中的最大索引
                int lastVisibleItemIndex = lastVisibleItemPositions[0];
                for (int i = 0; i < spanCount; i++) {
                    if (lastVisibleItemPositions[i] > lastVisibleItemIndex) {
                        lastVisibleItemIndex = lastVisibleItemPositions[i];
                    }
                }
                // Paging requires a next page from the feed response and a downward scroll; the
                // position work above runs on every scroll anyway.
                if (viewModel.discussResponse != null && viewModel.discussResponse.hasNext != null && viewModel.discussResponse.hasNext == 1 && dy > 0) {
                    // Below 10 staggered items, any new index loads. Otherwise the view model must
                    // have set reachedEnd, and the index must be exactly 10 from the end or the
                    // last item (30 or 39 of 40). reachedEnd is cleared there, so each arrival
                    // loads once.
                    if (lastVisibleItemIndex != lastStaggerLoadPosition && viewModel.staggerItemCount < 10) { //加载更多
                        viewModel.loadMode = "load";
                        viewModel.pageNum++;
                        lastStaggerLoadPosition = lastVisibleItemIndex;
                        viewModel.loadFeed(false,false);
                        Log.i("tag111", "请求同人接口数据 currentStaggerListSize---" + viewModel.staggerItemCount);
                    } else if (viewModel.reachedEnd) {
                        if (lastVisibleItemIndex != lastStaggerLoadPosition && (lastVisibleItemIndex == viewModel.staggerItems.size() - 10 || lastVisibleItemIndex == viewModel.staggerItems.size() - 1)) {
                            viewModel.loadMode = "load";
                            viewModel.pageNum++;
                            lastStaggerLoadPosition = lastVisibleItemIndex;
                            viewModel.reachedEnd = false;
                            viewModel.loadFeed(false,false);
                            Log.i("tag1111", "请求同人接口数据 currentStaggerListSize---" + viewModel.staggerItemCount);
                        }
                    }
                }
            }
        });
        // A pull-to-refresh always takes the manual path, which also refreshes the parent.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                DiscussAreaFragment.this.onRefresh(false);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each hot-tab event reports exposure for the current rows of rvList.
        viewModel.events.hotTabEvent.observe(this, (none) -> {
            new PostExposureReporter().report(binding.rvList, gameId);
        });
        // true attaches a new tracker to the staggered grid with staggerPostBeans, and false
        // attaches one to rvList with no bean list; a new tracker is attached on every emission.
        viewModel.events.hideLoadingEvent.observe(this, (response) -> {
            if (response) {
                new ExposureTracker().attachTo(binding.rvStaggered,
                        true, true, viewModel.staggerPostBeans, gameForum.getId());
            } else {
                new ExposureTracker().attachTo(binding.rvList,
                        true, false,
                        null, gameForum.getId());
            }
        });
        viewModel.events.publishEvent.observe(this, intent -> {
            startActivity(intent);
        });
        /**
         * 文章列表跳转贴子详情页面
         */
        viewModel.events.openPostEvent.observe(this, (postId) -> {
            // Opened with request code 104 and source "AreaPost"; the vote flag is added only when
            // the view model recorded a vote click, and onActivityResult matches 104 with result
            // 10005.
            Intent intent = new Intent(getActivity(), PostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("postId", postId);
            bundle.putString("likeFrom", "AreaPost");
            if (viewModel.clickedVote) {
                bundle.putBoolean("isClickVoteItem", true); // 告知 PostDetailActivity 用户是点击了投票选项
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 104);
        });
        /**
         * 同人列表跳转贴子详情页面
         */
        viewModel.events.likeEvent.observe(this, (postId) -> {
            // 使用 startActivityForResult 等待结果
            Intent intent = new Intent(getActivity(), PostDetailActivity.class);
            // Opened with request code 106 and source "DoujinPost", without the vote flag; the
            // result is matched with result 10007.
            Bundle bundle = new Bundle();
            bundle.putLong("postId", postId);
            bundle.putString("likeFrom", "DoujinPost");
            intent.putExtras(bundle);
            startActivityForResult(intent, 106);
        });
        /**
         * 请求结束后更新刷新控件状态
         */
        viewModel.events.loadMoreEvent.observe(this, (empty) -> {
            // true means no more data: load-more stays enabled only if the visible list already
            // has items, and the footer shows no-more. false finishes the footer and re-enables
            // loading only when hasNextPage is 1.
            if (empty) {
                boolean hasItems = formUiType == 3 ? viewModel.staggerItems.size() != 0 : viewModel.items.size() != 0;
                binding.smartRefreshLayout.setEnableLoadMore(hasItems);
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.resetNoMoreData();
                binding.smartRefreshLayout.finishLoadMore();
                // 还有下一页时重新启用加载
                if (viewModel != null && viewModel.hasNextPage != null && viewModel.hasNextPage == 1) {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
            }
        });
        viewModel.events.refreshDoneEvent.observe(this, unused -> {
            // Ends the pull-to-refresh animation once the view model signals that the refresh is
            // done.
            binding.smartRefreshLayout.finishRefresh();
        });
        /**
         * 重置加载位置
         */
        viewModel.events.refreshStartEvent.observe(this, (unused) -> {
            // Clears only the guards for the current tab: tab 5 resets the list position and the
            // recommend page, and other tabs reset both the list and staggered positions. If no
            // tab is set, nothing is reset.
            if (ObjectUtils.isNotEmpty(viewModel.selectedTabId.getValue())) {
                if (viewModel.selectedTabId.getValue() == 5) {
                    lastLinearLoadPosition = -1; // 重置加载状态
                    lastLoadedPage = -1; // 重置页码记录
                } else {
                    lastListLoadPosition = -1; // 重置加载状态
                    lastStaggerLoadPosition = -1; // 重置加载状态
                }
            }
        });
    }

    //Activity 给Fragment返回值
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The like flag passed on is true only when "is_like" equals 0; a missing extra reads as
        // -1, so false, and a missing count becomes 0.
        if (requestCode == 104 && resultCode == 10005 && data != null) {
            int isLike = data.getIntExtra("is_like", -1);
            int likeCount = data.getIntExtra("like_count", 0);
            viewModel.updateFeedLike(isLike == 0, likeCount);
        } else if (requestCode == 106 && resultCode == 10007 && data != null) {
            int isLike = data.getIntExtra("is_like", -1);
            int likeCount = data.getIntExtra("like_count", 0);
            viewModel.updateStaggerLike(isLike == 0, likeCount);
        }
    }

    /**
     * 懒加载
     */
    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Requires non-null arguments; a null bean skips all binding and leaves selectedTabId
        // unobserved, but the two bus subscriptions after this block still run.
        gameForum = getArguments().getParcelable("gameEntity");
        if (gameForum != null) {
            gameId = getArguments().getInt("gameId");
            forumId = gameForum.getId();
            formUiType = gameForum.getForumUiType();
            String iconUrl = gameForum.getIconUrl();
            String iconWhiteUrl = gameForum.getIconWhiteUrl();
            String name = gameForum.getName();
            forumDataType = gameForum.getForumDataType();
            //双列瀑布流
            if (formUiType == 3) {
                // Two vertical columns for forum UI type 3.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                binding.rvStaggered.setLayoutManager(layoutManager);
                // 减少布局重绘避免项目闪烁
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                //添加滚动监听器
                binding.rvStaggered.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        layoutManager.invalidateSpanAssignments(); // 减少布局重绘避免项目闪烁
                    }
                });
                // Staggered forums start with sortType 4 before bindForum runs.
                viewModel.sortType = 4;
            }
            viewModel.feedMode = gameForum.getIsOfficial();
            // Observed before bindForum, so a tab value set during binding reaches
            // onFilterChanged; LiveData also delivers any current value once this fragment is
            // active.
            viewModel.selectedTabId.observe(this, this::onFilterChanged);
            viewModel.bindForum(forumId, formUiType, gameId, name, iconUrl, iconWhiteUrl, gameForum, forumDataType);
        }
        //对应标题栏操作 展开
        EventBus.getDefault().register(this, "pack_up_top_post", String.class, this::handleExpandEvent);
        //刷新
        EventBus.getDefault().register(this, Constants.HAND_REQUEST_REFRESH, Boolean.class, this::onRefreshRequested);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page cancels the view model's pending requests unless an expand message
        // arrived since the last cancel.
        refreshIfNotExpanded();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Returns the layout resource id for the base class to inflate, rather than inflating a view
     * here.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_discuss_area;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
