/*
 * Lists topic results for a search text, with refresh and paging state driven by events from
 * SearchTopicViewModel and an optional game filter. On first lazy load, gameId comes from the
 * cached game list and a saved popup position; later it comes from "choose_search_game" EventBus
 * events, and id -1 becomes null. searchTopics runs from onLazyLoadData, refreshSearch and
 * reloadSearch, and the last two reset page to 1 first. A floating AI button fades in 400 ms after
 * scrolling stops, and both AI entry points log an analytics event before opening the AI search
 * page with the current text and game.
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
import com.misaza.time.databinding.FragmentSearchTopicBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.searchviewmodel.SearchTopicViewModel;

import java.util.HashMap;
import java.util.List;

import unnamed.CacheStore;
import unnamed.EventBus;

public class SearchTopicFragment extends BaseLazyFragment<FragmentSearchTopicBinding, SearchTopicViewModel> {
    private String searchContent;
    /**
     * Static, so one Handler serves every instance; it posts the delayed fade-in of the AI button.
     */
    private static final Handler handler = new Handler();
    /**
     * The pending fade-in task, kept so that the next scroll state change can cancel it before it
     * runs.
     */
    private Runnable animRunnable;
    /**
     * Game filter passed to searchTopics; null is used for the entry whose id is -1.
     */
    public Integer gameId = null;

    @Override
    public void initData() {
        super.initData();
        // The empty layout starts hidden.
        binding.emptyLayout.setVisibility(View.GONE);

        // The two AI views differ only in the "source" value they log: aiActionView reports the
        // no-result case and aiAction the has-result case.
        binding.aiActionView.setOnClickListener(v -> trackSearchClick(true));
        binding.aiAction.setOnClickListener(v -> trackSearchClick(false));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes true only when the list has come to rest; dragging and settling both
                // count as scrolling.
                handleScrollState(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }

    private void trackSearchClick(boolean noResult) {
        // The same string form of gameId goes into the analytics map and to the AI page, so both
        // carry the same value.
        String aiGameId = AiChannelHelper.gameIdToString(gameId);

        HashMap<String, Object> map = new HashMap<>();
        map.put("source", noResult ? "搜索无结果" : "搜索有结果");
        map.put("gameId", aiGameId);
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_click", map);

        AiChannelHelper.openAiSearchPage(getActivity(), aiGameId, "4", "2", searchContent);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every refresh result re-enables load more and ends both the refresh and the load-more
        // indicators, whichever of the two was running.
        viewModel.events.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // 更新刷新控件状态
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.events.loadEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean display) {
                // true marks the end of the data. With no topics at all, load more is also turned
                // off so an empty list shows no footer. false clears the no-more-data state so
                // paging can go on.
                if (display) {
                    if (viewModel.topicItems.size() == 0)
                        binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.resetNoMoreData();
                }
            }
        });
        viewModel.refreshSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After a successful refresh the list jumps back to the top, so the new results
                // are shown from their first item.
                binding.recyclerView.scrollToPosition(0);
            }
        });
        EventBus.getDefault().register(this, "choose_search_game", GameConfigResponse.class, response -> onGameSelected(response));
    }

    private void onGameSelected(GameConfigResponse response) {
        // The entry with id -1 maps to null. reloadSearch then reruns the current text with the
        // new filter.
        gameId = response.getGameId() == -1 ? null : Integer.valueOf(response.getGameId());
        reloadSearch();
    }

    /**
     * Alpha is reset to 0 first so the button always fades in over 400 ms, even if it was visible
     * before.
     */
    private void fadeInButton() {
        binding.aiAction.setAlpha(0f);
        binding.aiAction.setVisibility(View.VISIBLE);
        binding.aiAction.animate().alpha(1f).setDuration(400).start();
    }

    public static SearchTopicFragment newInstance(String searchContent) {
        Bundle args = new Bundle();
        args.putString("search_content", searchContent);
        SearchTopicFragment fragment = new SearchTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_topic;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public SearchTopicViewModel initViewModel() {
        // 使用工厂模式实例化viewmodel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SearchTopicViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears every callback and message queued on the handler, so a pending fadeInButton
            // does not run after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // An entry with id -1 and the str_total name is inserted at index 0, and the saved
        // position is read against this list with that entry included.
        List<GameConfigResponse> responseList = CacheStore.getList(BaseApplication.getInstance(), Constants.GAME_CONFIG, GameConfigResponse.class);
        GameConfigResponse response = new GameConfigResponse();
        response.setGameId(-1);
        response.setGameName(getString(R.string.str_total));
        responseList.add(0, response);
        // 根据保存的选中位置确定gameId
        for (int i = 0; i < responseList.size(); i++) {
            if (i == CacheStore.getInstance().getInt(Constants.SEARCH_POP_POSITION)) {
                gameId = responseList.get(i).getGameId() == -1 ? null : Integer.valueOf(responseList.get(i).getGameId());
            }
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Text already set by refreshSearch takes priority; the argument is used only while
            // searchContent is still empty.
            if (TextUtils.isEmpty(searchContent)) {
                searchContent = bundle.getString("search_content");
            }

            // No search runs when the fragment has no arguments.
            viewModel.searchTopics(true, searchContent, gameId);
        }
    }

    /**
     * Unlike reloadSearch, this runs even with empty text and passes true as the first argument
     * instead of false.
     */
    public void refreshSearch(String searchContent) {
        this.searchContent = searchContent;
        viewModel.loadMode = "refresh";
        viewModel.page = 1;
        viewModel.searchTopics(true, searchContent, gameId);
    }

    public void reloadSearch() {
        // There is nothing to reload before any text is known, for example when a game is chosen
        // before the first search.
        if (TextUtils.isEmpty(searchContent)) {
            return;
        }
        viewModel.loadMode = "refresh";
        viewModel.page = 1;
        viewModel.searchTopics(false, searchContent, gameId);
    }

    public void handleScrollState(boolean canScroll) {
        // The button logic applies only to a game search with results showing; otherwise the
        // button is left as it is.
        if (!viewModel.isGameSearch.get()) return;
        if (viewModel.emptyVisibility.get() != View.GONE) return;

        // Cancelling the previous task keeps at most one fade-in pending.
        if (animRunnable != null) {
            handler.removeCallbacks(animRunnable);
            animRunnable = null;
        }

        // 滚动停止后延迟显示按钮
        if (canScroll) {
            animRunnable = () -> fadeInButton();
            handler.postDelayed(animRunnable, 400);
        } else {
            binding.aiAction.setVisibility(View.GONE);
        }
    }
}
