/*
 * Post list screen that first sets up its empty-state view and then asks the view model to load.
 * Later, view-model events drive refreshLayout: refresh-finished ends both animations and
 * re-enables load-more, and no-more-data either ends paging, disabling load-more when items is
 * empty, or resets that state. This is the same event handling as the other list settings screens
 * in this package.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySettingPostShiledBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.SettingPostShiledViewModel;

import unnamed.DensityUtils;

public class SettingPostShiledActivity extends BaseActivity<ActivitySettingPostShiledBinding,SettingPostShiledViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_post_shiled;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public SettingPostShiledViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(SettingPostShiledViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // dp2px turns 128 dp into pixels for the top padding only; the left, right and bottom
        // padding are set to zero.
        binding.noLoginView.parentCl.setPadding(0, DensityUtils.dp2px(128.0F),0,0);
        binding.noLoginView.emptyIv.setImageResource(R.drawable.post_shiled_img);
        // Image and text are set before loadData, so the empty view is ready whenever the first
        // result turns out empty.
        binding.noLoginView.tvContent.setText(getString(R.string.empty_text6));
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.uiEvents.refreshFinishedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Load-more is turned back on each time, so a refresh that now returns items is no
                // longer blocked by an earlier empty result.
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        //加载完成状态
        viewModel.uiEvents.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // Example: true with 0 items disables load-more and marks no more data; true with
                // 10 items only marks no more data.
                if(aBoolean){
                    // setEnableLoadMore(false) is applied only when a successful load leaves the list empty.
                    if(viewModel.items.size()==0){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                }else{
                    // false clears the end state so the next load-more request can run.
                    binding.refreshLayout.resetNoMoreData();
                }

            }
        });
    }
}
