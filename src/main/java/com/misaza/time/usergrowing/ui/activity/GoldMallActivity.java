/*
 * Shows the gold mall screen: a tabbed goods pager whose tabs and fragments come from
 * GoldMallViewModel, plus a draw entry that appears only when a cached config switch allows it.
 * initData gives the pager to the view model, builds tabs for the game id in the intent, and logs
 * analytics on tab taps and on the lottery button. The view model sends a tab index through
 * currentTab, which is applied to the tab strip, and every resume asks it to refresh the gold
 * total.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.AppBarStateChangeListener;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityGoldMallBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.GoldMallViewModel;
import com.misaza.time.userlogin.entity.ConfigSwitchBean;

import java.util.HashMap;

import unnamed.CacheStore;

/**
 * 金币商城
 */
public class GoldMallActivity extends BaseActivity<ActivityGoldMallBinding, GoldMallViewModel> {
    private AppBarStateChangeListener.State tabsState = AppBarStateChangeListener.State.EXPANDED;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gold_mall;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing gameId extra falls back to 0, and that value goes to initTabs unchanged.
        int id = getIntent().getIntExtra("gameId", 0);
        viewModel.viewPager.set(binding.vpGoods);
        viewModel.initTabs(id);
        // This is read after initTabs, so the limit counts every fragment that call left in the
        // list, and no page is dropped when the user swipes away from it.
        binding.vpGoods.setOffscreenPageLimit(viewModel.fragments.size());
        //判断是否开启装扮抽奖配置
        String confStr = CacheStore.getInstance().getString(Constants.CONFIG_SWITCH);
        ConfigSwitchBean drawSwitch = GsonUtils.fromJson(confStr, ConfigSwitchBean.class);
        // The draw group is shown only when the cached switch parses and drawSwitch equals 1. A
        // missing or unparsable config, or any other value, hides it.
        if (drawSwitch != null && drawSwitch.getDrawSwitch() == 1) {
            binding.groupDraw.setVisibility(View.VISIBLE);
        } else {
            binding.groupDraw.setVisibility(View.GONE);
        }
        binding.goldMallTabs.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The title is looked up by the tapped position, so tabTitles needs an entry for
                // each tab in the strip.
                String title = viewModel.tabTitles.get().get(position);
                HashMap<String, Object> map = new HashMap();
                map.put("type", title);
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_store_classify_click", map);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.ivLottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoldMallActivity.this, DressDrawActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);

                HashMap<String, Object> map = new HashMap();
                map.put("source", "兑换商城");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_click", map);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.currentTab.observe(this, integer -> {
            if (null != integer) {
                // Selects the tab one past the emitted index, after a 100 ms delay on a new
                // Handler. A null value is ignored.
                new Handler().postDelayed(() -> binding.goldMallTabs.setCurrentTab(integer + 1), 100);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            // This runs on every resume, so the total is requested again when the user returns
            // from another screen, such as the draw page.
            viewModel.requestTotalGold();
        }
    }

    @Override
    public GoldMallViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(this.getApplication())).get(GoldMallViewModel.class);
    }
}
