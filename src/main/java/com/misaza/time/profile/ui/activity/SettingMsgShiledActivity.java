/*
 * Message list screen with the same flow as the other list settings screens: initData starts
 * viewModel.loadData, refresh-finished events stop both refreshLayout animations and turn
 * load-more back on, and no-more-data events set or reset the end-of-list state. Whether load-more
 * stays on after the last page depends on viewModel.items being empty at the moment the event
 * arrives.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySettingMsgShiledBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.SettingMsgShiledViewModel;

public class SettingMsgShiledActivity extends BaseActivity<ActivitySettingMsgShiledBinding,SettingMsgShiledViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_msg_shiled;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public SettingMsgShiledViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(SettingMsgShiledViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The view-model load is the only work done after the base setup; there is no empty-state
        // setup here.
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.uiEvents.refreshFinishedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        //加载完成状态
        viewModel.uiEvents.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // Example: true with 3 items keeps load-more enabled and only shows the end
                // footer; true with 0 items also disables load-more.
                if(aBoolean){
                    // setEnableLoadMore(false) is applied only when a successful load leaves the list empty, and
                    // it is called before setNoMoreData(true).
                    if(viewModel.items.size()==0){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                }else{
                    // false means more pages exist, so the earlier no-more-data mark is cleared.
                    binding.refreshLayout.resetNoMoreData();
                }

            }
        });
    }
}
