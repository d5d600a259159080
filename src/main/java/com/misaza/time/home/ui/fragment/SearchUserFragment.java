/*
 * Lists user results for a search text, with refresh and paging state driven by events from
 * SearchUserViewModel. The game filter lives on the view model as gameId. It is set on first lazy
 * load from the cached game list and a saved popup position, and later by "choose_search_game"
 * EventBus events that also rerun the search. A cancel-follow event opens a confirm dialog before
 * the view model is told to unfollow. A floating AI button fades in 400 ms after scrolling stops,
 * and both AI entry points log an analytics event before opening the AI search page with the
 * current text and game.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.databinding.FragmentSearchUserBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.searchviewmodel.SearchUserViewModel;

import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.EventBus;

public class SearchUserFragment extends BaseLazyFragment<FragmentSearchUserBinding, SearchUserViewModel> {
    /**
     * Current search text. It is filled from the arguments on the first lazy load or by
     * refreshSearch, and it is used both for searches and for the AI page.
     */
    private String searchContent;
    /**
     * Static, so one Handler serves every instance; it posts the delayed fade-in of the AI button.
     */
    private static final Handler handler = new Handler();
    /**
     * The pending fade-in task, kept so that the next scroll state change can cancel it.
     */
    private Runnable animRunnable;

    private void trackSearchClick(boolean noResult) {
        // The game comes from the view model, so it reflects the last game chosen or the saved
        // popup position.
        String aiGameId = AiChannelHelper.gameIdToString(viewModel.gameId);

        HashMap<String, Object> map = new HashMap<>();
        map.put("source", noResult ? "搜索无结果" : "搜索有结果");
        map.put("gameId", aiGameId);
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_click", map);

        AiChannelHelper.openAiSearchPage(getActivity(), aiGameId, "4", "3", searchContent);
    }

    private void onGameSelected(GameConfigResponse response) {
        // Nothing happens while viewModel is null.
        if (viewModel != null) {
            // Id -1 becomes null. The game is stored even when there is no text yet, so the next
            // search uses it.
            viewModel.gameId = response.getGameId() == -1 ? null : Integer.valueOf(response.getGameId());
            // ObjectUtils.isEmpty treats both null and "" as empty, so no search runs before any
            // text is known.
            if (ObjectUtils.isEmpty(searchContent)) return;
            // This resets to a first-page refresh before searching, the same steps refreshSearch
            // takes.
            viewModel.loadMode = "refresh";
            viewModel.page = 1;
            viewModel.searchUsers(searchContent);
        }
    }

    private void fadeInButton() {
        binding.aiAction.setAlpha(0f);
        binding.aiAction.setVisibility(View.VISIBLE);
        binding.aiAction.animate().alpha(1f).setDuration(400).start();
    }

    public static SearchUserFragment newInstance(String searchContent) {
        Bundle args = new Bundle();
        args.putString("search_content", searchContent);
        SearchUserFragment fragment = new SearchUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // The empty layout starts hidden.
        binding.emptyLayout.setVisibility(View.GONE);

        // aiActionView logs the no-result case and aiAction the has-result case; apart from that
        // both open the same page.
        binding.aiActionView.setOnClickListener(v -> trackSearchClick(true));
        binding.aiAction.setOnClickListener(v -> trackSearchClick(false));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes true only when the list has come to rest.
                handleScrollState(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every refresh result re-enables load more and ends both the refresh and the load-more
        // indicators.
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
                // true marks the end of the data, and with no users at all load more is also
                // turned off. false clears the no-more-data state so paging can continue.
                if (display) {
                    if (viewModel.userItems.size() == 0)
                        binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.resetNoMoreData();
                }
            }
        });

        // Each event carries the string s for one user. Confirming passes it to followUser, and
        // both buttons close the dialog.
        viewModel.events.cancelFollowEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                SingleLineDialog dialog = new SingleLineDialog(getActivity(), "", AppContextHolder.getContext().getString(R.string.ask_cancel_attention) + "?",
                        AppContextHolder.getContext().getString(R.string.confirm), AppContextHolder.getContext().getString(R.string.cancel), true);
                // The listener is attached right after show, before any button can be pressed.
                dialog.show();
                dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.followUser(2, s);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
        // After a successful refresh the list scrolls back to its first item.
        viewModel.refreshSuccess.observe(this, aBoolean -> {
            binding.recyclerView.scrollToPosition(0);
        });
        // Each game chosen in the game popup goes to onGameSelected.
        EventBus.getDefault().register(this, "choose_search_game", GameConfigResponse.class, response -> onGameSelected(response));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_user;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public SearchUserViewModel initViewModel() {
        // 使用工厂模式实例化viewmodel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SearchUserViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every callback and message queued on the handler, so a pending fadeInButton does
        // not run after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // An entry with id -1 is inserted at index 0, and the saved popup position is read against
        // this list with that entry included.
        List<GameConfigResponse> responseList = CacheStore.getList(BaseApplication.getInstance(), Constants.GAME_CONFIG, GameConfigResponse.class);
        GameConfigResponse response = new GameConfigResponse();
        response.setGameId(-1);
        response.setGameName(getString(R.string.str_total));
        responseList.add(0, response);
        // 根据保存的选中位置确定gameId
        for (int i = 0; i < responseList.size(); i++) {
            // Only the matching index sets viewModel.gameId. Example: saved 0 gives null, while
            // saved 1 gives the first cached game's id. An out-of-range position leaves the value
            // unchanged.
            if (i == CacheStore.getInstance().getInt(Constants.SEARCH_POP_POSITION)) {
                viewModel.gameId = responseList.get(i).getGameId() == -1 ? null : Integer.valueOf(responseList.get(i).getGameId());
            }
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Text set earlier by refreshSearch takes priority over the argument.
            if (TextUtils.isEmpty(searchContent)) {
                searchContent = bundle.getString("search_content");
            }

            // No search runs when the fragment has no arguments.
            viewModel.searchUsers(searchContent);
        }
    }

    /**
     * This resets to a first-page refresh and runs even when the text is empty.
     */
    public void refreshSearch(String searchContent) {
        this.searchContent = searchContent;
        viewModel.loadMode = "refresh";
        viewModel.page = 1;
        viewModel.searchUsers(searchContent);
    }

    public void handleScrollState(boolean canScroll) {
        // The button logic applies only to a game search that shows results.
        if (!viewModel.isGameSearch.get()) return;
        if (viewModel.emptyVisibility.get() != View.GONE) return;

        // At most one fade-in stays pending; a new state change cancels the previous one.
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
