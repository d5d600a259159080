/*
 * Shows post search results, loaded lazily. On the first lazy load it chooses a game filter from
 * the cached game list, with an "all" entry added in front, at the saved popup position. It then
 * takes the keyword from the arguments and starts a search. searchByContent, reloadResults,
 * changeSortOrder and the "choose_search_game" event each restart at page 1 in "refresh" mode.
 * Observers close the refresh and load-more states, open a post's detail screen and scroll to the
 * top, and onActivityResult copies the like state back. The AI button fades in after scrolling
 * stops while the empty state is visible.
 */
package com.misaza.time.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.databinding.FragmentSearchPostBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.searchviewmodel.SearchPostViewModel;

import java.util.HashMap;
import java.util.List;

import unnamed.CacheStore;
import unnamed.EventBus;
/**
 * 搜索贴子界面
 */
public class SearchPostFragment extends BaseLazyFragment<FragmentSearchPostBinding, SearchPostViewModel> {

    /**
     * The null value means all games; a game id of -1 from a config entry is mapped to null.
     */
    public Integer gameId = null;
    /**
     * The default 2 is the value changeSortOrder assigns for position 0.
     */
    private int sortType = 2;
    /**
     * Current keyword; the arguments fill it only while it is empty, so a keyword already set by
     * searchByContent takes priority.
     */
    private String searchContent;
    /**
     * Static Handler shared by every instance of this fragment, so one instance's onDestroy clears
     * the pending callbacks of all of them.
     */
    private static final Handler delayHandler = new Handler();
    /**
     * Pending fade-in, kept so a later scroll change can cancel it before it runs.
     */
    private Runnable pendingShowRunnable;

    private void onAiClick() {
        // Uses the view model's gameId, not this fragment's gameId field.
        String gameIdStr = AiChannelHelper.gameIdToString(viewModel.gameId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", "搜索有结果");
        params.put("gameId", gameIdStr);
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_click", params);
        AiChannelHelper.openAiSearchPage(getActivity(), gameIdStr, "4", "1", searchContent);
    }

    private void onGameChosen(GameConfigResponse gameConfigResponse) {
        // -1 marks the "all" entry and becomes null, which drops the game filter; the reload then
        // runs only if a keyword exists.
        this.gameId = gameConfigResponse.getGameId() == -1 ? null : gameConfigResponse.getGameId();
        reloadResults();
    }

    private void fadeInButton() {
        binding.aiActionView.setAlpha(0f);
        binding.aiActionView.setVisibility(View.VISIBLE);

        binding.aiActionView.animate()
                .alpha(1f)
                .setDuration(400)
                .start();
    }

    public static SearchPostFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("search_content", keyword);
        SearchPostFragment fragment = new SearchPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_post;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        binding.aiActionView.setOnClickListener(v -> onAiClick());

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle scrolling schedules the AI button to fade in; any other scroll state hides
                // it, both only while the empty state is visible.
                updateFabVisibility(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //a、下拉刷新
        viewModel.uiEvents.refreshDone.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Ends both refresh and load-more animations and turns load-more back on, since
                // the no-data branch below may have turned it off.
                binding.refreshLayout.closeHeaderOrFooter();
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        //b、加载更多
        viewModel.uiEvents.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean has) {
                // true marks no more data and also turns off load-more when the list is empty;
                // false clears the no-more-data flag.
                if (has) {
                    if (viewModel.items.size() == 0) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.resetNoMoreData();
                }
            }
        });
        //c、点击item
        viewModel.uiEvents.postIdClick.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long postId) {
                Intent intent = new Intent(viewModel.getApplication(), PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", postId);
                bundle.putString("likeFrom", "searchPost");
                // The flag is added only when the click came from a vote item.
                if (viewModel.clickVoteItem) {
                    bundle.putBoolean("isClickVoteItem", true);
                }
                intent.putExtras(bundle);
                // Request code 101 is matched in onActivityResult to pick up like changes.
                startActivityForResult(intent, 101);
            }
        });

        //d、列表回到顶部
        viewModel.refreshDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Scrolls the list back to the top when this event fires.
                binding.recyclerView.scrollToPosition(0);
            }
        });

        //处理游戏选择
        EventBus.getDefault().register(this, "choose_search_game", GameConfigResponse.class, gameConfigResponse -> onGameChosen(gameConfigResponse));


    }

    @Override
    public SearchPostViewModel initViewModel() {

        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(BaseApplication.getInstance())).get(SearchPostViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for request 101 with result 10002. is_like 0 means liked, and any other value,
        // including the -1 default, means not liked; like_count defaults to 0.
        if (101 == requestCode && resultCode == 10002) {
            if (data != null) {
                int isLike = data.getIntExtra("is_like", -1);
                int likeNum = data.getIntExtra("like_count", 0);
                viewModel.updateLikeState(isLike == 0 ? true : false, likeNum);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static handler is never null. Passing null removes every pending callback, including
        // those posted by other instances.
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // The cached list must be non-null and mutable because the "all" entry is inserted at
        // index 0, which shifts each cached game up by one.
        List<GameConfigResponse> gameConfigResponses = CacheStore.getList(BaseApplication.getInstance(), Constants.GAME_CONFIG, GameConfigResponse.class);
        GameConfigResponse gameConfigResponse = new GameConfigResponse();
        gameConfigResponse.setGameId(-1);
        gameConfigResponse.setGameName(getString(R.string.str_total));
        gameConfigResponses.add(0, gameConfigResponse);
        for (int i = 0; i < gameConfigResponses.size(); i++) {
            // Uses the entry whose index equals the saved position. For example, position 0 gives
            // null (all games) and position 2 gives the second cached game. An out-of-range
            // position leaves gameId unchanged.
            if (i == CacheStore.getInstance().getInt(Constants.SEARCH_POP_POSITION)) {
                gameId = gameConfigResponses.get(i).getGameId() == -1 ? null : gameConfigResponses.get(i).getGameId();
            }
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Keeps a keyword already set by searchByContent instead of overwriting it with the
            // argument.
            if (TextUtils.isEmpty(searchContent)) {
                searchContent = arguments.getString("search_content");
            }
            viewModel.loadSearchResults(true, searchContent, gameId, sortType);
        }
    }

    public void searchByContent(String content) {
        this.searchContent = content;
        // Page 1 and "refresh" mode make the view model start the result list over rather than
        // append to it.
        viewModel.loadType = "refresh";
        viewModel.pageNo = 1;
        viewModel.loadSearchResults(true, content, gameId, sortType);
    }

    /**
     * 重新加载数据
     */
    public void reloadResults() {
        // Without a keyword nothing reloads; changeSortOrder has no such check.
        if (TextUtils.isEmpty(searchContent)) {
            return;
        }
        viewModel.loadType = "refresh";
        viewModel.pageNo = 1;
        viewModel.loadSearchResults(false, searchContent, gameId, sortType);
    }

    /**
     * 切换排序
     *
     * @param selectRankPosition 排序选项位置
     */
    public void changeSortOrder(int selectRankPosition) {
        // Position 0 maps to sort 2, 1 to 3 and 2 to 1. Any other position keeps the current
        // sortType but still reloads.
        if (selectRankPosition == 0) {
            sortType = 2;
        } else if (selectRankPosition == 1) {
            sortType = 3;
        } else if (selectRankPosition == 2) {
            sortType = 1;
        }
        // Before the view model exists only sortType is stored, and the next load uses it.
        if (viewModel != null) {
            viewModel.pageNo = 1;
            viewModel.loadType = "refresh";
            viewModel.loadSearchResults(false, searchContent, gameId, sortType);
        }
    }

    public void updateFabVisibility(boolean showOnIdle) {
        // Acts only while the empty state is visible; otherwise the button is left as it is. Any
        // pending fade-in is cancelled first, so only the latest idle event shows the button: 400
        // ms of delay, then a 400 ms fade.
        if (viewModel.emptyVisible.get()) {
            if (pendingShowRunnable != null) {
                delayHandler.removeCallbacks(pendingShowRunnable);
                pendingShowRunnable = null;
            }

            if (showOnIdle) {
                pendingShowRunnable = () -> {
                    fadeInButton();
                };
                delayHandler.postDelayed(pendingShowRunnable, 400);
            } else {
                binding.aiActionView.setVisibility(View.GONE);
            }
        }
    }
}
