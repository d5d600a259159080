/*
 * Shows the list of joined actions. initData starts the load, and initViewObservable maps the view
 * model's events onto the refresh layout. refreshEvent ends the refresh and load-more animations
 * and turns load more back on. noMoreEvent sets or resets the no-more-data state.
 */
package com.misaza.time.taskcenter.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityJoinActionBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.ui.viewmodel.JoinActionViewModel;

public class JoinActionActivity extends BaseActivity<ActivityJoinActionBinding, JoinActionViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_join_action;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        // The load starts after the base setup, so its events can drive the layout.
        viewModel.loadJoinActions();
    }

    @Override
    public void initViewObservable() {
        // Load more is turned back on after every refresh. This undoes a disable from an earlier
        // empty result: if a refresh returns items after an empty list, scrolling can load further
        // pages again.
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        viewModel.uiEvents.noMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // When the event is true and no actions are loaded, setEnableLoadMore(false) is applied before
                // setNoMoreData(true). A false event takes resetNoMoreData() instead.
                if (aBoolean){
                    if (viewModel.actions.size() == 0){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                }else {
                    binding.smartRefreshLayout.resetNoMoreData();
                }
            }
        });
    }

    @Override
    public JoinActionViewModel initViewModel() {
        // The view model comes from the shared task center factory, scoped to this activity.
        return ViewModelProviders.of(this, TaskCenterViewModelFactory.getInstance(this.getApplication())).get(JoinActionViewModel.class);
    }
}
