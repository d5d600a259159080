/*
 * Shows claimable goods for a game in a two-column staggered grid, loaded lazily on first display.
 * Pull-to-refresh is turned off in this fragment. A refresh is started from outside through
 * refresh(gameId), and completion is reported by posting "finishRefresh" on the event bus, so the
 * host can stop its own indicator. Paging state from the view model drives load-more on the local
 * refresh layout.
 */
package com.misaza.time.usergrowing.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentApplyGoodsBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyGoodsViewModel;

import unnamed.EventBus;
/**
 * @des:申领商品Fragment
 */
public class ApplyGoodsFragment extends BaseLazyFragment<FragmentApplyGoodsBinding, ApplyGoodsViewModel> {
    public static ApplyGoodsFragment newInstance(int gameId) {
        ApplyGoodsFragment fragment = new ApplyGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ApplyGoodsViewModel initViewModel() {
        // Depends on an attached activity, because the application is reached through
        // getActivity().
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getActivity().getApplication())).get(ApplyGoodsViewModel.class);
    }

    /**
     * 刷新
     */
    public void refresh(int gameId) {
        // viewModel is null until the view model is created, so the event is still posted in that
        // case and a host waiting on it is not left refreshing.
        if (viewModel != null) {
            viewModel.gameId = gameId;
            viewModel.loadMode = "refresh";
            // Resets the view model to page 1 in refresh mode before loading, so results restart
            // from the first page for the new game id.
            viewModel.page = 1;
            viewModel.loadProducts();
        } else {
            EventBus.getDefault().send(true, "finishRefresh");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshDoneEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object aBoolean) {
                EventBus.getDefault().send(true, "finishRefresh");
            }
        });
        viewModel.hasMoreEvent.observe(this, (aBoolean -> {
            // A true value means the last page was reached; if the list is also empty, load-more
            // is disabled entirely.
            if (aBoolean) {
                // Only an empty list also gets setEnableLoadMore(false) before setNoMoreData(true).
                if (viewModel.items.size() == 0) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                binding.refreshLayout.setNoMoreData(true);
            } else {
                // On the false branch the load-more indicator is finished here, because
                // refreshDoneEvent only notifies the bus and never touches this layout.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.resetNoMoreData();
            }
        }));
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Refresh is disabled here because refreshing is driven by the host through
        // refresh(gameId).
        binding.refreshLayout.setEnableRefresh(false);
        binding.goodsList.setItemAnimator(null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With automatic gap handling off, the scroll listener must call invalidateSpanAssignments
        // itself to rebalance the columns.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // 设置 RecyclerView 的布局管理器
        binding.goodsList.setLayoutManager(layoutManager);
        binding.goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] lastVisibleItemPositions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(lastVisibleItemPositions);
                //停止滑动且第二项完整可见时重新分配列
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItemPositions[0] == 1 || lastVisibleItemPositions[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
        // getArguments() is assumed non-null here; instances built with newInstance always carry
        // "gameId".
        viewModel.gameId = getArguments().getInt("gameId");
        viewModel.loadProducts();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_apply_goods;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
