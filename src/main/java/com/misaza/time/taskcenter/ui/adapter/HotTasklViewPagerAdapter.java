/*
 * Pages a fixed list of prebuilt HotTaskView instances through a ViewPager. Each view is added to
 * the container when its page is created and removed when the page is destroyed. The page object
 * is the view itself, which is how isViewFromObject matches them. One width fraction from
 * setPageWidth applies to every page.
 */
package com.misaza.time.taskcenter.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.misaza.time.taskcenter.ui.view.HotTaskView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HotTasklViewPagerAdapter extends PagerAdapter {

    /**
     * Fraction of the pager width each page takes, 1.0 being full width; a value such as 0.8
     * leaves part of the next page in view.
     */
    private float pageWidth = 1.0f;
    private final List<HotTaskView> viewList;

    public HotTasklViewPagerAdapter(List<HotTaskView> viewList) {
        this.viewList = viewList;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // The same view instance is added again each time; addView accepts it only because
        // destroyItem removed it from the container earlier.
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as changed on notifyDataSetChanged, so all pages are
        // destroyed and added again.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }
}
