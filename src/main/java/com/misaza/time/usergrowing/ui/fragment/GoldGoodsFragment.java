/*
 * Shows goods for one game in a two-column staggered grid backed by GoldGoodsViewModel.
 * newInstanceForGame stores the game id. onLazyLoadData sets up the grid and passes that id to
 * changeGame, or -1 when there are no arguments. Two view-model events then drive the refresh
 * layout: emptyEvent ends the animations, returns to the top and redraws the list; loadFinishEvent
 * either marks the end of the data or resets that state.
 */
package com.misaza.time.usergrowing.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentGoldGoodsBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel;


public class GoldGoodsFragment extends BaseLazyFragment<FragmentGoldGoodsBinding, GoldGoodsViewModel> {

    public static GoldGoodsFragment newInstanceForGame(int gameId){
        GoldGoodsFragment goldGoodsFragment = new GoldGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameId",gameId);
        goldGoodsFragment.setArguments(bundle);
        return goldGoodsFragment;
    }

    @Override
    public GoldGoodsViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getActivity().getApplication())).get(GoldGoodsViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.emptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // This turns load-more back on in case an earlier loadFinishEvent disabled it for
                // an empty list.
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.goodsList.scrollToPosition(0);
                // The adapter is null-checked because the list may not have one attached yet when
                // the event fires.
                if (binding.goodsList.getAdapter() != null) {
                    binding.goodsList.getAdapter().notifyDataSetChanged();
                }
            }
        });
        viewModel.loadFinishEvent.observe(this, b -> {
            if (b) {
                // When a finished load leaves zero items, the footer is switched off entirely.
                // Otherwise it stays and shows the no-more-data state.
                if (viewModel.items.size() == 0) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                binding.refreshLayout.setNoMoreData(true);
            } else {
                // On false, the animations end and the no-more flag is cleared, so scrolling down
                // can load the next page.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.resetNoMoreData();
            }
        });
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        binding.goodsList.setItemAnimator(null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
        // GAP_HANDLING_NONE leaves span rebalancing to the scroll listener below.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.goodsList.setLayoutManager(layoutManager);
        binding.goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 滚动停止且回到顶部附近时重新分配列，避免瀑布流错位
                int[] i = new int[2];
                // The array has one slot per span, two here. For example, {0, 1} at idle reassigns
                // spans.
                layoutManager.findFirstCompletelyVisibleItemPositions(i);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (i[0] == 1 || i[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
        // Without arguments the id is -1. With arguments but no gameId key, getInt gives 0.
        int gameId = getArguments()==null?-1:getArguments().getInt("gameId");
        viewModel.changeGame(gameId);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gold_goods;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return 31;
    }
}
