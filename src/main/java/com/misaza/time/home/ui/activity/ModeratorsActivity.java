/*
 * Builds a tabbed pager from lists passed in the launching Intent, and restarts itself when the
 * configuration changes. initData wires the close button, then initViewPager reads the game id,
 * the requested tab type and two serialized lists from the Intent. For each list with data it adds
 * a title and a ModeratorsFragment, then hands both lists to the pager adapter and the tab layout.
 * The configuration handler relaunches the screen with the same extras, so the tabs are rebuilt
 * from them.
 */
package com.misaza.time.home.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityModeratorsBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.fragment.ModeratorsFragment;
import com.misaza.time.home.ui.viewmodel.ModeratorsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows official and moderator lists as tabs. A list gets a tab only when it passes the ObjectUtils.isNotEmpty
 * check, so there can be zero, one or two tabs.
 */
public class ModeratorsActivity extends BaseActivity<ActivityModeratorsBinding, BaseViewModel> {

    /**
     * titlePager and mFragments are parallel: index i of each describes the same tab, so they are
     * always appended together.
     */
    private final ArrayList<String> titlePager = new ArrayList<>();
    public final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        initListener();
        initViewPager();
    }

    private void initListener() {
        binding.btnClose.setOnClickListener(view -> finish());
    }

    private void initViewPager() {
        String gameId = getIntent().getStringExtra("game_id");
        String type = getIntent().getStringExtra("type");
        List operationList = (List) getIntent().getSerializableExtra("officialData");
        List supplyList = (List) getIntent().getSerializableExtra("moderatorData");

        if (ObjectUtils.isNotEmpty(operationList)) {

            titlePager.add(getString(R.string.official_desc));

            mFragments.add(ModeratorsFragment.newInstance("official", operationList, gameId));

        }
        if (ObjectUtils.isNotEmpty(supplyList)) {
            titlePager.add(getString(R.string.moderator_desc));

            mFragments.add(ModeratorsFragment.newInstance("moderator", supplyList, gameId));
        }

        // The adapter and tab layout are set only when at least one list had data; with none, the
        // pager gets no adapter. The tab icon shows only when there are two tabs.
        if (mFragments.size() > 0) {
            binding.tabLayout.setMIsShowIcon(mFragments.size() > 1);
            BaseFragmentPagerAdapter mTabAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments,
                    titlePager);
            binding.viewPager.setAdapter(mTabAdapter);
            // A limit equal to the tab count keeps every tab's fragment alive while switching
            // tabs.
            binding.viewPager.setOffscreenPageLimit(mFragments.size());
            binding.tabLayout.setViewPager(binding.viewPager, titlePager.toArray(new String[]{}));
        }

        // Index 1 is the moderator tab only when both lists had data. Example: empty officialData
        // with non-empty moderatorData gives one tab at index 0, so type is not checked.
        if (mFragments.size() > 1) {
            if ("moderator".equals(type)) {
                binding.tabLayout.setCurrentTab(1);
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // putExtras copies every extra of the current Intent, so the new instance rebuilds the
        // same tabs before this one finishes.
        startActivity(new Intent(this, ModeratorsActivity.class).putExtras(getIntent()));
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_moderators;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public ModeratorsViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication())).get(ModeratorsViewModel.class);
    }
}
