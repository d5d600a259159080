/*
 * Shows a list of ready-made views as pages. instantiateItem puts the view for a position into the
 * pager and returns that view as the page key, and destroyItem takes it out again.
 */
package com.misaza.librarycommon.ui.view.pagerfragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of plain views; each page may take less than the pager's width so the next one peeks in.
 */
public class BaseViewPagerAdapter extends PagerAdapter {

    private final List<View> views;
    private float pageWidth = 1f;

    public BaseViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    /** The share of the pager's width each page takes, 1 for the whole width. */
    public void setPageWidth(float pageWidth) {
        // Example: 0.8 makes each page 80% of the pager's width, leaving 20% for the next page.
        // The refresh makes the pager lay the pages out again.
        this.pageWidth = pageWidth;
        notifyDataSetChanged();
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key that instantiateItem returns is the view itself, so identity is the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so destroyItem must remove it before the same view can
        // be added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
