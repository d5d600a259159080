/*
 * Shows the data center screen: a tabbed pager of per-platform detail fragments and four summary
 * numbers that fill in when the view model emits dataCenterEvent. initData reads the tab titles,
 * builds the fragments from them, wires the pager and starts the first load. Selecting a page only
 * records platformType. The current fragment is switched to that platform when refreshEvent fires.
 * onResume re-registers a "finishRefresh" bus listener that stops the refresh animations, and
 * onDestroy unregisters it. When the configuration changes, the screen follows the system night
 * mode unless the cached UI mode is "light" or "dark".
 */
package com.misaza.time.taskcenter.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityDataCenterBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.entity.DataCenterBean;
import com.misaza.time.taskcenter.ui.fragment.DataCenterDetailFragment;
import com.misaza.time.taskcenter.ui.viewmodel.DataCenterViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CacheStore;
import unnamed.EventBus;

/**
 * desc   : 数据中心
 */

public class DataCenterActivity extends BaseActivity<ActivityDataCenterBinding, DataCenterViewModel> {
    /**
     * Platform code for the selected tab: 2 for the first tab, 1 for any other. This matches the
     * arguments pagerFragment gives each fragment, and it starts at 2 because the pager opens on
     * page 0.
     */
    private int platformType = 2;
    private List<String> dataList;
    private List<Fragment> mFragments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_data_center;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    /**
     * Asks the view model to reload. Results come back through the dataCenterEvent and
     * refreshEvent observers set up in initViewObservable.
     */
    public void handsRefresh() {
        viewModel.loadDataCenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Load more is turned off, so the refresh layout offers only pull-to-refresh.
        binding.smartRefreshLayout.setEnableLoadMore(false);

        // dataList must be set before pagerFragment runs, because pagerFragment reads it. An empty
        // tab array yields no fragments.
        dataList = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.platform_tab));
        mFragments = pagerFragment();
        BaseDiscussFragmentPagerAdapter adapter = new BaseDiscussFragmentPagerAdapter(getSupportFragmentManager(), mFragments, dataList);
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit equals the fragment count, so every page stays alive. With two tabs,
        // the limit is 2.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.tabs.setViewPager(binding.viewPager, dataList.toArray(new String[0]));

        viewModel.loadDataCenter();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 maps to 2 and any other position maps to 1. Swiping to the second tab
                // sets 1. The fragment is not refreshed here; that waits for refreshEvent.
                platformType = position == 0 ? 2 : 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.rlAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DataCenterActivity.this, JoinActionActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.dataCenterEvent.observe(this, new Observer<DataCenterBean>() {
            @Override
            public void onChanged(DataCenterBean dataCenterBean) {
                binding.actionText.setText(dataCenterBean.getAddNum());
                binding.attenText.setText(dataCenterBean.getAttendActNum());
                binding.awardText.setText(dataCenterBean.getAwardNum());
                binding.moneyText.setText(dataCenterBean.getAwardPrizeNum());
            }
        });

        // On each refresh, the fragment at the pager's current index gets the platform chosen by
        // the last page selection.
        viewModel.uiEvents.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // 刷新当前页数据
                DataCenterDetailFragment fragment = (DataCenterDetailFragment) mFragments.get(binding.viewPager.getCurrentItem());
                if (fragment != null) {
                    fragment.switchPlatform(platformType);
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps only the night bits of uiMode, so the switch can compare them with
        // UI_MODE_NIGHT_YES and UI_MODE_NIGHT_NO.
        int mode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String uiModeTag = CacheStore.getInstance().getString(Constants.UI_MODE);
        // A cached "light" or "dark" overrides the system, so nothing changes. Otherwise the app's
        // default night mode is set to match the system and the activity is recreated to apply it.
        // An undefined night value hits no case and changes nothing.
        if (!uiModeTag.equals("light") && !uiModeTag.equals("dark")) {
            switch (mode) {
                case Configuration.UI_MODE_NIGHT_YES://深色主题
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    recreate();
                    break;
                case Configuration.UI_MODE_NIGHT_NO://浅色主题
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    recreate();
                    break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unregistering first stops repeated onResume calls from stacking duplicate
        // "finishRefresh" listeners.
        EventBus.getDefault().unregister(this);
        // One "finishRefresh" event ends both the refresh and the load-more animations, whatever
        // Boolean it carries.
        EventBus.getDefault().register(this, "finishRefresh", Boolean.class, aObject -> {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Index 0 gets a fragment for platform 2 and index 1 gets one for platform 1. Indexes past 1
     * add nothing, so with three titles the list holds two fragments.
     */
    public List<Fragment> pagerFragment() {
        List<Fragment> mFragments = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (i == 0) {
                    mFragments.add(DataCenterDetailFragment.newInstance(2));
                } else if (i == 1) {
                    mFragments.add(DataCenterDetailFragment.newInstance(1));
                }
            }
        }
        return mFragments;
    }

    @Override
    public DataCenterViewModel initViewModel() {
        // The view model comes from the shared task center factory, scoped to this activity.
        return ViewModelProviders.of(this, TaskCenterViewModelFactory.getInstance(this.getApplication())).get(DataCenterViewModel.class);
    }
}
