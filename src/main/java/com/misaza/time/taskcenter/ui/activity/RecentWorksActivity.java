/*
 * Shows a refreshable list of videos from RecentWorksViewModel, which is built through the shared
 * task-center factory. Setup copies the "platformType" extra into the view model's page field and
 * starts fetchVideos. Two view-model events then drive the SmartRefreshLayout: one stops the
 * refresh and load-more spinners, and the other switches the no-more-data footer on or off.
 */
package com.misaza.time.taskcenter.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityRecentWorksBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.ui.viewmodel.RecentWorksViewModel;

public class RecentWorksActivity extends BaseActivity<ActivityRecentWorksBinding,RecentWorksViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Bundle.getInt returns 0 when the extras lack this key.
        int page=getIntent().getExtras().getInt("platformType");
        viewModel.page=page;
        viewModel.fetchVideos();
    }

    @Override
    public void initViewObservable() {
        viewModel.events.refreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Load-more is turned back on after every finished refresh, which undoes the
                // disable the no-more-data observer applies to an empty list; both finish calls
                // run so whichever spinner is active stops.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        viewModel.events.noMoreData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // With true, an empty list gets an extra call with false before setNoMoreData(true); with
                // false, only resetNoMoreData() runs.
                if(aBoolean){
                    if(viewModel.items.size()==0)
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.smartRefreshLayout.setNoMoreData(true);
                }else
                    binding.smartRefreshLayout.resetNoMoreData();
            }
        });
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public RecentWorksViewModel initViewModel() {
        return ViewModelProviders.of(this, TaskCenterViewModelFactory.getInstance(getApplication())).get(RecentWorksViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recent_works;
    }
}
