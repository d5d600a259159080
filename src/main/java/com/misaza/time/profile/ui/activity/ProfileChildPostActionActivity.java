/*
 * Shows the current user's posts in tabs. initData reads the "searchType" extra and loads the tab
 * titles from the post_tab string array. It then builds one fragment per handled tab and passes
 * fragments and titles to a pager adapter, the ViewPager and the tab strip. The order matters
 * because pagerFragment reads searchType and dataList from fields, so both must be set before it
 * runs.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityProfileChildPostBinding;
import com.misaza.time.profile.ui.fragment.ProfilePostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 页面：我的(子页面)
 */
public class ProfileChildPostActionActivity extends BaseActivity<ActivityProfileChildPostBinding, BaseViewModel> {

    /**
     * Set once from the intent in initData and passed to every fragment built in pagerFragment.
     */
    private int searchType;
    private List<String> dataList;
    private List<Fragment> mFragments;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profile_child_post;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        binding.btnClose.setOnClickListener(v -> onBackPressed());
        searchType = getIntent().getIntExtra("searchType", 0);
        // The number of titles in this resource array decides how many indexes pagerFragment
        // walks.
        dataList = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.post_tab));
        mFragments = pagerFragment();
        BaseDiscussFragmentPagerAdapter pagerAdapter = new BaseDiscussFragmentPagerAdapter(
                getSupportFragmentManager(), mFragments, dataList);
        // 给ViewPager设置适配器
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive offscreen, so switching tabs does not recreate a fragment's view.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.tabs.setViewPager(binding.viewPager,dataList.toArray(new String[0]));
    }
    /**
     * Returns an empty list when dataList is null or empty. Index 0 and index 1 build fragments
     * that differ only in the last argument (true, then false). Titles past index 1 get no
     * fragment.
     */
    public List<Fragment> pagerFragment() {
        List<Fragment> fragments = new ArrayList<>();
        if (dataList != null && dataList.size()>0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (i == 0) {
                    ProfilePostFragment profilePostFragment = ProfilePostFragment.newInstance(UserCenter.getInstance().getUserId(), searchType,
                            1, true, true, true);
                    fragments.add(profilePostFragment);
                } else if (i == 1) {
                    ProfilePostFragment profileReportFragment = ProfilePostFragment.newInstance(UserCenter.getInstance().getUserId(), searchType,
                            1, true, true, false);
                    fragments.add(profileReportFragment);
                }
            }
        }
        return fragments;
    }

}
