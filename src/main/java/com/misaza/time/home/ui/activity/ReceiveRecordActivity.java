/*
 * Loads reward records for a game and period id passed in the Intent, and drives the refresh
 * layout from the view model's events. initData copies the two ids into the view model and calls
 * loadRecords only when both extras are present, with -1 marking a missing one. initViewObservable
 * maps the finishRefresh and finishLoad events onto the SmartRefreshLayout's refresh, load-more
 * and no-more-data states.
 */
package com.misaza.time.home.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityRecordBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.viewmodel.ReceiveRecordViewModel;

public class ReceiveRecordActivity extends BaseActivity<ActivityRecordBinding, ReceiveRecordViewModel> {
    @Override
    public void initData() {
        super.initData();
        int mGameId = getIntent().getIntExtra("gameId", -1);
        int mPeriodId = getIntent().getIntExtra("periodId", -1);
        if (mGameId != -1 && mPeriodId != -1) {
            // The game id goes into rewardType and the period id into rewardState, and both are
            // set before loadRecords is called.
            viewModel.rewardType = mGameId;
            viewModel.rewardState = mPeriodId;
            viewModel.loadRecords();
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Each finishRefresh event re-enables load-more, undoing the disable from the
                // empty-list case, then stops both the refresh and load-more indicators.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        viewModel.refreshEvents.finishLoad.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // With no items, setEnableLoadMore(false) is called before setNoMoreData(true).
                    if (viewModel.items.size() == 0) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    // A false value clears the no-more-data state so that paging can continue.
                    binding.smartRefreshLayout.resetNoMoreData();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_record;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public ReceiveRecordViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication())).get(ReceiveRecordViewModel.class);
    }
}
