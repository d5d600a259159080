/*
 * Shows the user's gold balance in a web page. initData requests the total, and each goldNum value
 * reloads the web view with the amount appended as the coin query parameter. Each resume after the
 * first requests the total again.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityGoldDetailBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.GoldDetailViewModel;

/**
 * @describe 金币明细入口
 */
public class GoldDetailActivity extends BaseActivity<ActivityGoldDetailBinding, GoldDetailViewModel> {
    /**
     * True only until the first onResume ends, so the initial resume does not repeat the load
     * started in initData.
     */
    boolean isFirst = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gold_detail;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadTotalGold();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.goldNum.observe(this, aLong -> {
            binding.webView.loadUrl("https://herobox.example:8022/coin.html?coin=" + aLong);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.webView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel instanceof GoldDetailViewModel) {//第一次进入不刷新
            if(!isFirst){
                // Later resumes, such as returning from another screen, reload the balance after a
                // 500 ms delay on the main thread.
                new Handler().postDelayed(() -> viewModel.loadTotalGold(), 500);
            }
        }
        isFirst = false;
    }

    @Override
    public GoldDetailViewModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GoldDetailViewModel.class);
    }
}
