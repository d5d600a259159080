/*
 * Hosts a paged ranking view for a forum. The forumId extra is copied into the view model's
 * rankType, and the ViewPager is handed to the view model through its observable field, with two
 * off-screen pages kept alive on each side.
 */
package com.misaza.time.home.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityFraternityListBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.discussviewmodel.FraternityViewModel;

public class FraternityListActivity extends BaseActivity<ActivityFraternityListBinding, FraternityViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fraternity_list;
    }

    @Override
    public int initVariableId() {
        return 31;
    }


    @Override
    public void initData() {
        super.initData();
        // Defaults to -1 when the extra is missing, and that value is stored unchanged.
        int forumId = getIntent().getIntExtra("forumId", -1);
        if (viewModel != null) {
            viewModel.rankType = forumId;
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Keeps two pages on each side of the current one alive instead of rebuilding them on
        // swipe.
        binding.viewPager.setOffscreenPageLimit(2);
        viewModel.viewPager.set(binding.viewPager);
    }

    @Override
    public FraternityViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FraternityViewModel.class);
    }
}
