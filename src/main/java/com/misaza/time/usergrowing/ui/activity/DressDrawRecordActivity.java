/*
 * Hosts the record screen. The view model builds the tabs in initData and is handed the binding's
 * ViewPager in initViewObservable. The feedback text opens ContactServiceActivity. On a
 * configuration change the activity checks the stored UI mode and finishes unless it is "light" or
 * "dark".
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityDressRecordBinding;
import com.misaza.time.profile.ui.activity.ContactServiceActivity;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordViewModel;

import unnamed.CacheStore;

public class DressDrawRecordActivity extends BaseActivity<ActivityDressRecordBinding, DressDrawRecordViewModel>{


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dress_record;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
    @Override
    public DressDrawRecordViewModel initViewModel() {
        // 使用带参数的ViewModelFactory
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DressDrawRecordViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initTabs();
        binding.tvFeed.setOnClickListener(v->{
            startActivity(ContactServiceActivity.class);
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model gets this activity's pager through its observable viewPager field, so the
        // tabs it builds can be attached to the page.
        viewModel.viewPager.set(binding.viewPager);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any stored value other than exactly "light" or "dark" makes the activity finish on every
        // configuration change. With either of those two values it stays open.
        String theme = CacheStore.getInstance().getString(Constants.UI_MODE);
        if(!theme.equals("light") && !theme.equals("dark")){
            finish();
        }
    }
}
