/*
 * Pages through prebuilt MedalView instances and highlights the one at currentPosition.
 * instantiateItem adds that same view to the container and returns it as the page key, which is
 * why isViewFromObject compares by identity and destroyItem removes the key as a view. The
 * starting value of -1 selects no page.
 */
package com.misaza.time.usergrowing.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.misaza.time.usergrowing.ui.view.MedalView;

import java.util.List;

/**
 * @description:  勋章墙 pager适配器
 */
public class MedalViewPagerAdapter extends PagerAdapter {
    private List<MedalView> medalViews;
    private int currentPosition = -1;

    public MedalViewPagerAdapter(List<MedalView> viewList, int current) {
        medalViews = viewList;
        currentPosition = current;
    }


    /**
     * Takes effect only when pages are instantiated again; getItemPosition returning POSITION_NONE
     * lets notifyDataSetChanged redo that.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //删除该view
        container.removeView((View) object);
    }

    public void setMedalViews(List<MedalView> medalViewList) {
        medalViews = medalViewList;
    }

    @Override
    public int getCount() {
        return medalViews.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MedalView view = medalViews.get(position);
        // With currentPosition 2, only page 2 is marked selected and every other page is cleared.
        view.setMedalSelect(currentPosition == position);
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * 方法是判断是否由对象生成界面。
     * 如果是则返回真，否则返回假。
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
