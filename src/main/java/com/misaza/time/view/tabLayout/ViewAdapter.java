/*
 * Wires a ViewPager of fragments to a SlidingTabLayout in one static call: it reuses the pager's
 * existing adapter or builds one from the activity's support fragment manager, then binds the tabs
 * to the titles and selects the starting tab.
 */
package com.misaza.time.view.tabLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.misaza.time.view.pagerfragment.BaseFragmentPagerAdapter;

import java.util.List;

/**
 * @desc 适配view
 */

public class ViewAdapter {

    /**
     * 设置viewPage
     *
     * @param slidingTabLayout
     * @param title
     * @param fragments
     * @param viewPager
     * @param currentTab
     */
    public static void setViewPage(SlidingTabLayout slidingTabLayout, List<String> title, final List<Fragment> fragments, final ViewPager viewPager, int currentTab) {
        // If the pager already has an adapter it is kept, so the fragments passed in are ignored
        // and only the titles reach the tabs.
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter == null) {
            // Assumes the pager's context is a FragmentActivity; any other context throws
            // ClassCastException here.
            FragmentActivity activity = (FragmentActivity) viewPager.getContext();
            pagerAdapter = new BaseFragmentPagerAdapter(activity.getSupportFragmentManager(), fragments, title);
        }
        viewPager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewPager, title.toArray(new String[0]));
        slidingTabLayout.setCurrentTab(currentTab);
    }
}
