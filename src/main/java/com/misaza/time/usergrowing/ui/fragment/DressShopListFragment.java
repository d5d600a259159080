/*
 * Shows shop dress items in a three-column staggered grid backed by DressShopListViewModel.
 * newInstance stores the category, tab and source values as arguments. onLazyLoadData copies them
 * into the view model, sets up the grid and requests page 1. The view model's loadMoreEnabled
 * event then ends the refresh and load-more animations, and on success it marks the list as having
 * no more data. onSortSelected maps a sort position to an order type, undoes that no-more state,
 * scrolls to the top and reloads from page 1.
 */
package com.misaza.time.usergrowing.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentDressShopBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.DressShopListViewModel;

public class DressShopListFragment extends BaseLazyFragment<FragmentDressShopBinding, DressShopListViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 刷新完成
        viewModel.events.loadMoreEnabled.observe(this, aBoolean -> {
            handleRefreshEvent(aBoolean);
        });
    }

    /**
     * 处理刷新状态
     */
    private void handleRefreshEvent(Boolean isSuccess) {
        // Both animations are ended on every event, whichever gesture started the load, each after
        // 100 ms.
        binding.refreshLayout.finishRefresh(100);
        binding.refreshLayout.finishLoadMore(100);
        // The reset is scheduled only on success. On failure the state stays as the calls above
        // left it.
        if (isSuccess) {
            // LiveData observers run on the main thread, so the no-argument Handler posts to the
            // main looper. The delay uses the same 100 ms as the finish calls above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetRefreshState();
                }
            }, 100);
        }
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Pull-to-refresh is off, so new data comes only from the load-more footer or a reload
        // from onSortSelected.
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.setItemAnimator(null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not rebalance spans on its own, so the
        // scroll listener below asks for it explicitly.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 滚动停止且回到顶部附近时重新分配列，避免瀑布流错位
                int[] i = new int[3];
                // The array holds one entry per span, three here, but only the first two spans are
                // tested. For example, {1, 0, 2} at idle triggers a span reassignment.
                layoutManager.findFirstCompletelyVisibleItemPositions(i);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (i[0] == 1 || i[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });

        if (getArguments() != null) {
            // getInt yields 0 for a missing key. A nonzero fstId selects category mode with tab 0;
            // otherwise categoryId is cleared and sndId picks the tab.
            if (Integer.valueOf(getArguments().getInt("fstId")) != null && getArguments().getInt("fstId") != 0) {
                viewModel.categoryId = getArguments().getInt("fstId");
                viewModel.tabId = 0;
            } else {
                viewModel.categoryId = null;
                viewModel.tabId = getArguments().getInt("sndId");
            }

            viewModel.position = getArguments().getInt("fromMyDressActivity");
        }

        // Paging restarts at 1 before the first request.
        viewModel.pageNum = 1;
        viewModel.loadItems();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dress_shop;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return 31;
    }

    /**
     * 重置刷新状态
     */
    private void resetRefreshState() {
        // These two calls are undone by onSortSelected before it reloads.
        binding.refreshLayout.setNoMoreData(true);
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @NonNull
    public static DressShopListFragment newInstance(int categoryId, int tabId, int fromMyDressActivity) {
        DressShopListFragment fragment = new DressShopListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fstId", categoryId);
        bundle.putInt("sndId", tabId);
        bundle.putInt("fromMyDressActivity", fromMyDressActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DressShopListViewModel initViewModel() {
        // The view model is scoped to this fragment and built through the application-wide
        // factory.
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getActivity().getApplication())).get(DressShopListViewModel.class);
    }

    public void onSortSelected(int position) {
        viewModel.pageNum = 1;

        // Position 0 maps to order type 1, 1 to 4, 2 to 2 and 3 to 3. Any other position keeps the
        // previous order type, but the list still reloads from page 1.
        if (position == 0) {
            viewModel.orderType = 1;
        } else if (position == 1) {
            viewModel.orderType = 4;
        } else if (position == 2) {
            viewModel.orderType = 2;
        } else if (position == 3) {
            viewModel.orderType = 3;
        }

        // This re-enables the footer after resetRefreshState turned it off, so paging can go on
        // under the new order.
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.closeHeaderOrFooter();
        binding.recyclerView.scrollToPosition(0);
        viewModel.loadItems();
    }
}
