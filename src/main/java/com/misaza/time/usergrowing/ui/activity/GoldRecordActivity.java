/*
 * Shows the gold record screen. The view model builds its tabs from the money_type intent extra,
 * and a creation_money value also swaps the title. A feedback button logs an analytics event and
 * opens the contact service screen.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityGoldRecordBinding;
import com.misaza.time.profile.ui.activity.ContactServiceActivity;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.GoldRecordViewModel;

import unnamed.CacheStore;

/**
 * 金币记录
 */
public class GoldRecordActivity extends BaseActivity<ActivityGoldRecordBinding, GoldRecordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gold_record;
    }

    @Override
    public int initVariableId() {
        return 31;
    }


    @Override
    public void initData() {
        super.initData();
        String str_label = getIntent().getStringExtra("money_type");
        // Because equals is called on the literal, a missing extra keeps the layout's default
        // title, the same as any other value.
        if ("creation_money".equals(str_label)) {
            binding.titleTv.setText(getString(R.string.str_creation_money));
        }
        // The raw label is passed on as it is, even when it is null.
        viewModel.initTabs(str_label);

        //反馈按钮
        binding.tvFeed.setOnClickListener(v -> {
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_moyucoinsdetailed_feedback_click", null);
            startActivity(ContactServiceActivity.class);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Hands the layout's ViewPager to the view model's observable field.
        viewModel.viewPager.set(binding.viewPager);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String currentUi = CacheStore.getInstance().getString(Constants.UI_MODE);
        // After a configuration change, the screen closes whenever the cached UI mode is neither
        // light nor dark.
        if (!currentUi.equals("light") && !currentUi.equals("dark")) {
            finish();
        }
    }

    @Override
    public GoldRecordViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(this.getApplication())).get(GoldRecordViewModel.class);
    }
}
