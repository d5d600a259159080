/*
 * Pull-to-refresh list screen: initData asks the view model to load, and two view-model events
 * drive smartRefreshLayout. The refresh-finished event ends both refresh and load-more animations
 * and turns load-more back on. The no-more-data event either marks the list end, also disabling
 * load-more when items is empty, or clears that end state.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySettingBlackShiledBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.SettingBlackShiledViewModel;

public class SettingBlackShiledActivity  extends BaseActivity<ActivitySettingBlackShiledBinding,SettingBlackShiledViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_black_shiled;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public SettingBlackShiledViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(SettingBlackShiledViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts only after super.initData, which runs the base class setup first.
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.uiEvents.refreshFinishedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                // Both finish calls run because the same event ends a pull-down refresh or a
                // load-more page, whichever is running.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        //加载完成状态
        viewModel.uiEvents.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // Example: true with 0 items turns load-more off and marks no more data; true with
                // 5 items leaves load-more on but still marks no more data.
                if(aBoolean){
                    // setEnableLoadMore(false) is applied only when a successful load leaves the list empty. Each
                    // refresh event applies setEnableLoadMore(true) again.
                    if(viewModel.items.size()==0){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                }else{
                    // false clears the end-of-list state so that paging can go on after a refresh.
                    binding.smartRefreshLayout.resetNoMoreData();
                }

            }
        });
    }
}
