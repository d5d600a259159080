/*
 * Data-binding adapter that, from the XML attributes tabs, fragments, viewPage and currentTab,
 * links a SlidingTabLayout to a ViewPager. Only when tabs is non-empty does it ensure the pager
 * has an adapter, pass the titles as an array, then select currentTab.
 */
package com.misaza.librarycommon.ui.view.tabLayout;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;

import java.util.List;

/**
 * describe：（自定义属性）
 */
public class ViewAdapter {

    /**
     * tabs      标签标题
     * fragments 各页面对应的 Fragment
     */
    @BindingAdapter(value = {"tabs", "fragments",  "viewPage","currentTab"}, requireAll = false)
    public static void setViewPage(SlidingTabLayout slidingTabLayout,
                                   List<String> tab,
                                   final List<Fragment> fragments,
                                   ViewPager viewPager,int currentTab){

        if (ObjectUtils.isNotEmpty(tab)) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter == null) {
                // An existing pager adapter is reused; otherwise the pager's context must be a
                // FragmentActivity or this cast throws.
                FragmentActivity activity = (FragmentActivity) viewPager.getContext();
                adapter = new BaseFragmentPagerAdapter(activity.getSupportFragmentManager(), fragments,tab);
            }
            viewPager.setAdapter(adapter);

            slidingTabLayout.setViewPager(viewPager,tab.toArray(new String[0]));
            // With requireAll false, an unbound currentTab arrives as 0.
            slidingTabLayout.setCurrentTab(currentTab);

        }
    }
}
