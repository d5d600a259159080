/*
 * Shows the lucky draw list in a refreshable RecyclerView and closes when the close button is
 * tapped. initData requests the first page only when a network connection exists. It also captures
 * the list's LinearLayoutManager and a fast, top-snapping scroller. The view model then drives the
 * refresh layout through three events. One ends refresh and load-more. One sets or clears the
 * no-more-data state. One scrolls back to the top when a list is shown.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityLuckyDrawBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.LuckyDrawViewModel;

import unnamed.CacheStore;
import unnamed.NetworkUtils;

/**
 * 幸运抽奖
 */
public class LuckyDrawActivity extends BaseActivity<ActivityLuckyDrawBinding, LuckyDrawViewModel> {

    private TopSmoothScroller topSmoothScroller;
    private LinearLayoutManager layoutManager;

    @Override
    public void initData() {
        super.initData();
        // Records in the cache, each time this screen opens, that the lottery icon should be
        // shown.
        CacheStore.getInstance().put(Constants.SHOW_LOTTERY_ICON, true);

        //关闭按钮
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //请求列表
        if (NetworkUtils.isConnected(this)) {
            viewModel.requestList(false);
        }
        // With the item animator removed, inserts, removals and changes are applied without
        // animation.
        binding.rvList.setItemAnimator(null);

        // This cast requires the RecyclerView to have a LinearLayoutManager already set from the
        // layout.
        layoutManager = ((LinearLayoutManager) binding.rvList.getLayoutManager());
        topSmoothScroller = new TopSmoothScroller(this);//平滑滚动的Scroller
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Any refresh end turns load-more back on and stops both the header and footer
                // indicators.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();

            }
        });
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loadMoreEnable) {
                // True marks the list as having no more data, and if the list is also empty it
                // disables load-more altogether. False clears the no-more-data flag so paging can
                // continue.
                if (loadMoreEnable) {
                    if (viewModel.items.size() == 0) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.resetNoMoreData();
                }
            }
        });
        viewModel.uiEvents.showListEvent.observe(this, aBoolean -> {
            // Each time a list is shown, it scrolls smoothly back to the first item, then closes
            // any open header or footer.
            topSmoothScroller.setTargetPosition(0);
            layoutManager.startSmoothScroll(topSmoothScroller);
            binding.smartRefreshLayout.closeHeaderOrFooter();
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });
    }

    @Override
    public LuckyDrawViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(this.getApplication())).get(LuckyDrawViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lucky_draw;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    public static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel at 2 ms per inch of screen. At 480 dpi that is 2/480,
            // about 0.0042 ms per pixel, so 1000 pixels take about 4 ms.
            return 2f / displayMetrics.densityDpi;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // Both snap preferences line up the target item's start with the list's start, so
            // position 0 ends flush with the top.
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
