/*
 * Browse history list whose load starts in initData. The view model's refresh and load-more events
 * drive the refresh layout's spinners and footer state.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBrowseBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.BrowseHistoryViewModel;

public class BrowseHistoryActivity extends BaseActivity<ActivityBrowseBinding, BrowseHistoryViewModel> {
    @Override
    public void initData() {
        super.initData();

        viewModel.loadHistory();
    }

    @Override
    public void initViewObservable() {
        viewModel.listState.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                // Finishes both refresh and load-more, whichever was running, and re-enables
                // load-more in case the empty-list branch below turned it off.
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.listState.loadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                // When more data may follow, setEnableLoadMore(false) is called first if the list is still empty,
                // then setNoMoreData(true). When nothing more follows, only resetNoMoreData() is called.
                if (hasMore) {
                    // Example: hasMore true with 0 items turns load-more off and marks no more
                    // data. With 5 items, only the no-more-data mark is set, and it stays until a
                    // false value calls resetNoMoreData.
                    if (viewModel.items.size() == 0) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }

                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.resetNoMoreData();
                }
            }
        });
    }

    @Override
    public BrowseHistoryViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BrowseHistoryViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_browse;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
