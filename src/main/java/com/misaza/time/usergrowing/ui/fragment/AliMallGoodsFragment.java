/*
 * Shows a game's goods in a two-column staggered grid that loads lazily when the fragment first
 * becomes visible. newInstance stores the game id in the arguments. onLazyLoadData sets up the
 * grid and scroll handling, copies the id into the view model and starts the first load. The reset
 * and no-more events from the view model drive the refresh layout's indicators and load-more
 * state. While the grid scrolls, a shared static flag in AnalyticsTracker is set to fast or slow.
 */
package com.misaza.time.usergrowing.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentAliMallGoodsBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.AliMallGoodsViewModel;

public class AliMallGoodsFragment extends BaseLazyFragment<FragmentAliMallGoodsBinding, AliMallGoodsViewModel> {

    public static AliMallGoodsFragment newInstance(int gameId) {
        AliMallGoodsFragment fragment = new AliMallGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ali_mall_goods;
    }

    @Override
    public AliMallGoodsViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(BaseApplication.getInstance())).get(AliMallGoodsViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Re-enables load-more before finishing both indicators, undoing any earlier disable
        // caused by an empty list.
        viewModel.resetEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object aBoolean) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        viewModel.noMoreEvent.observe(this, aBoolean -> {
            // A true value means paging has reached the end; false clears the no-more-data footer.
            if (aBoolean) {
                if (viewModel.goodsList.size() == 0) {
                    // Only an empty list also gets setEnableLoadMore(false) before setNoMoreData(true).
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog that is still showing so it is not left attached to a
        // destroyed fragment.
        dismissDialog();
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // The no-data view starts hidden before any result has arrived.
        binding.clNoData.setVisibility(View.GONE);
        // With no item animator, items that change size or move between columns are redrawn at
        // once rather than animated.
        binding.rvGoodsList.setItemAnimator(null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items by itself; the scroll
        // listener below reassigns columns manually instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // 设置 RecyclerView 的布局管理器
        binding.rvGoodsList.setLayoutManager(layoutManager);
        binding.rvGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // One slot per span: for 2 columns, findFirstCompletelyVisibleItemPositions fills
                // index 0 and index 1.
                int[] lastVisibleItemPositions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(lastVisibleItemPositions);
                //停止滑动且第二项完整可见时重新分配列
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItemPositions[0] == 1 || lastVisibleItemPositions[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int distanceY = dy;
                // Direction is ignored: dy of -80 marks the scroll slow, and dy of 150 marks it
                // fast. The flag is static, so it is shared by every screen that reads it.
                if (Math.abs(distanceY) <= 100) {
                    //慢
                    AnalyticsTracker.isSlowScroll = true;
                } else {
                    //快
                    AnalyticsTracker.isSlowScroll = false;
                }
            }
        });

        // Without arguments, no game id is set and nothing is loaded.
        if (getArguments() != null) {
            viewModel.gameId = getArguments().getInt("gameId");
            viewModel.loadGoods(true);
        }
    }
}
