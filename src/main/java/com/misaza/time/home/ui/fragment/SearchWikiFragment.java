/*
 * Shows wiki search results for a keyword inside a lazily loaded fragment, and offers a button
 * that hands the query to an AI search page. The keyword comes from the fragment arguments or from
 * setSearchContent. A game chosen over the event bus narrows the search by game id. Each of these
 * routes ends in viewModel.searchWiki(true). A scroll listener and a static handler debounce the
 * AI button: it hides while the list moves and fades back in after the list has been idle for 400
 * ms.
 */
package com.misaza.time.home.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.databinding.FragmentSearchWikiBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.searchviewmodel.SearchWikiViewModel;

import java.util.HashMap;
import java.util.List;

import unnamed.CacheStore;
import unnamed.EventBus;
public class SearchWikiFragment extends BaseLazyFragment<FragmentSearchWikiBinding, SearchWikiViewModel> {
    /**
     * Static, so every instance of this fragment posts to and clears the same handler queue.
     */
    private static final Handler uiHandler = new Handler();
    /**
     * Keeps text passed to setSearchContent, so that onLazyLoadData can prefer it over the
     * argument keyword even when it arrived before the view model existed.
     */
    private String searchContent;
    /**
     * Reference to the delayed fade-in, kept so a later scroll event can cancel it before it runs.
     */
    private Runnable pendingShowTask;

    /**
     * AI搜索按钮点击上报，并跳至AI搜索页
     *
     * @param isSearchDataEmpty true-无数据，false-有数据
     */
    private void reportSearchResult(boolean isSearchDataEmpty) {
        String gameId = AiChannelHelper.gameIdToString(viewModel.gameId);
        HashMap<String, Object> eventValue = new HashMap<>();
        // The label records whether the click came from the empty-result view or from the button
        // shown over results, and the event always carries the current game id as a string.
        String sourceType = isSearchDataEmpty ? "搜索无结果" : "搜索有结果";
        eventValue.put("source", sourceType);
        eventValue.put("gameId", gameId);
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_click", eventValue);

        AiChannelHelper.openAiSearchPage(getActivity(), gameId, "4", "4", viewModel.keyword);
    }

    /**
     * The count delivered by resultEvent is not used; every result ends the refresh spinner and
     * marks the list as having no more pages.
     */
    private void finishRefreshing(Integer newCount) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setNoMoreData(true);

    }

    private void onGameSelected(GameConfigResponse response) {
        if (viewModel != null) {
            // Game id -1 is the all-games entry and maps to null, so no game filter applies; for
            // example, choosing id 7 stores 7 and choosing -1 stores null.
            viewModel.gameId = response.getGameId() == -1 ? null : response.getGameId();
            // With no keyword yet, only the filter is stored, and the next search picks it up.
            if (TextUtils.isEmpty(viewModel.keyword)) {
                return;
            }
            viewModel.searchWiki(true);
        }
    }

    private void fadeInButton() {
        // Alpha is reset to 0 before showing, so the button fades from invisible to opaque over
        // 400 ms instead of appearing at once.
        binding.aiAction.setAlpha(0f);
        binding.aiAction.setVisibility(View.VISIBLE);
        binding.aiAction.animate()
                .alpha(1f)
                .setDuration(400)
                .start();
    }

    public static SearchWikiFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("search_content", content);
        SearchWikiFragment fragment = new SearchWikiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SearchWikiViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SearchWikiViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_wiki;
    }


    @Override
    public void initData() {
        super.initData();
        // The empty view starts hidden; both AI entry points report first and then open the AI
        // page, with true meaning the search had no data.
        binding.emptyLayout.setVisibility(View.GONE);
        binding.viewAiAction.setOnClickListener(v -> reportSearchResult(true));
        binding.aiAction.setOnClickListener(v -> reportSearchResult(false));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                updateButtonVisibility(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.resultEvent.observe(this, newCount -> finishRefreshing(newCount));
        viewModel.hasResultsEvent.observe(this, enabled -> binding.refreshLayout.setEnableLoadMore(enabled));
        // Game picks arrive under the key choose_search_game and re-run the search with the new
        // filter.
        EventBus.getDefault().register(this, "choose_search_game", GameConfigResponse.class, response -> onGameSelected(response));
    }

    /**
     * 设置搜索内容
     *
     * @param searchContent 搜索内容
     */
    public void setSearchContent(String searchContent) {
        // Stored first so that a lazy load happening later still uses this text; if the view model
        // already exists, the search runs at once with the new keyword.
        this.searchContent = searchContent;
        if (viewModel != null) {
            viewModel.keyword = searchContent;
            viewModel.searchWiki(true);
        }
    }

    /**
     * 更新并设置可取消的淡入任务
     */
    public void updateButtonVisibility(boolean isIdle) {
        // Nothing is scheduled or hidden when no game is set or the result list is empty, so the
        // button keeps its current state.
        if (!viewModel.hasGame.get() || viewModel.isEmpty.get()) return;
        // 取消之前的任何显示任务
        if (pendingShowTask != null) {
            uiHandler.removeCallbacks(pendingShowTask);
            pendingShowTask = null;
        }

        // Each idle event restarts a 400 ms timer; if the list stops at 0 ms and moves again at
        // 250 ms, the queued fade is removed and the button hidden, so it only appears after 400
        // ms of uninterrupted rest.
        if (isIdle) {
            // 创建新的显示任务并保存引用
            pendingShowTask = () -> {
                fadeInButton();
            };

            // 延迟执行显示任务
            uiHandler.postDelayed(pendingShowTask, 400);
        } else {
            // 设置隐藏按钮
            binding.aiAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message on the handler, so a queued fade
        // cannot touch the binding after the fragment is destroyed.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        List<GameConfigResponse> gameValues = CacheStore.getList(BaseApplication.getInstance(), Constants.GAME_CONFIG, GameConfigResponse.class);
        GameConfigResponse gameConfigAll = new GameConfigResponse();
        gameConfigAll.setGameId(-1);
        gameConfigAll.setGameName(getString(R.string.str_total));
        // Index 0 becomes an id -1 entry labelled with the total string, so the saved popup
        // position counts that entry: position 0 selects all games (null id), position 1 the first
        // cached game.
        gameValues.add(0, gameConfigAll);
        // The loop only compares each index with the saved position; when none matches, gameId
        // keeps its previous value.
        for (int i = 0; i < gameValues.size(); i++) {
            if (i == CacheStore.getInstance().getInt(Constants.SEARCH_POP_POSITION)) {
                viewModel.gameId = gameValues.get(i).getGameId() == -1 ? null : gameValues.get(i).getGameId();
            }
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The argument keyword is the default, and non-empty text from setSearchContent
            // overrides it; the search runs only when arguments exist.
            viewModel.keyword = arguments.getString("search_content");
            if (ObjectUtils.isNotEmpty(searchContent))
                viewModel.keyword = searchContent;
            viewModel.searchWiki(true);
        }
    }

}
