/*
 * PagerAdapter over a fixed list of ready-built views. ViewPager asks instantiateItem to attach a
 * page and destroyItem to detach it, and each page view serves as its own key.
 */
package com.misaza.time.home.ui.viewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages a menu whose pages are ready-made views.
 */
public class PageViewPagerAdapter extends PagerAdapter {

    private final List<View> pages;

    public PageViewPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // The count is read from the list on every call, so it follows the list's current size.
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        // A view can have only one parent, so destroyItem must remove a page before ViewPager adds
        // it again.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
