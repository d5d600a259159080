/*
 * Builds the new-version cards shown in a ViewPager on the square page. updateVersionViews turns
 * up to three SquareNewBean entries into SquareVersionInfoView pages and installs them in a new
 * BaseViewPagerAdapter. It then sets page width and card margins depending on whether there is one
 * page or several. A page listener gives the selected card its margins and resets the others. The
 * pager must be attached through pagerAttachCommand first; until then, updates are ignored.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseViewPagerAdapter;
import com.misaza.time.trend.entity.SquareNewBean;
import com.misaza.time.trend.ui.view.SquareVersionInfoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;

/**
 * 广场新版本info model
 */
public class SquareVersionViewModel extends MultiItemViewModel<SquareViewModel> {
    public ObservableInt visibility = new ObservableInt(View.GONE);
    private ViewPager viewPager;
    /**
     * Pages of the latest update; the page listener reads this list when a page is selected.
     */
    private final List<View> versionViews = new ArrayList<>();

    public BindingCommand<ViewPager> pagerAttachCommand = new BindingCommand<ViewPager>(viewPager1 -> SquareVersionViewModel.this.setViewPager(viewPager1));

    public SquareVersionViewModel(@NonNull SquareViewModel viewModel) {
        super(viewModel);
    }

    private void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * 更新版本
     */
    public void updateVersionViews(List<SquareNewBean> versionList, int gameId) {
        // Without an attached pager nothing changes, visibility included.
        if (viewPager == null) {
            return;
        }
        visibility.set(ObjectUtils.isNotEmpty(versionList) ? View.VISIBLE : View.GONE);
        versionViews.clear();
        if (ObjectUtils.isNotEmpty(versionList)) {
            for (int i = 0; i < versionList.size(); i++) {
                // Stops after index 2, so at most three cards are built; e.g. five entries give
                // three pages.
                if (i > 2) {
                    break;
                }
                // Uses the top activity as the view context when there is one, otherwise the
                // application context.
                SquareVersionInfoView versionInfoView = new SquareVersionInfoView(AppManager.getAppManager().getTopActivity() != null ? AppManager.getAppManager().getTopActivity() : AppContextHolder.getContext(), versionList.get(i), gameId);
                versionInfoView.bindData(versionList.get(i));
                versionViews.add(versionInfoView);
            }
        }
        // With no entries the section is hidden and the pager keeps its previous adapter.
        if (ObjectUtils.isNotEmpty(versionViews)) {
            BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(versionViews);
            viewPager.setAdapter(adapter);
            //重置
            if (versionViews.size() == 1) {
                // A single card takes the full page width and gets the margins of the only, and so
                // last, page. With several cards, pages are narrowed to 0.96 and the first card
                // gets the margins of a page that is not last.
                adapter.setPageWidth(1f);
                ((SquareVersionInfoView) versionViews.get(0)).updateMargins(true, versionViews.size() - 1 == 0);
            } else {
                adapter.setPageWidth(0.96f);
                ((SquareVersionInfoView) versionViews.get(0)).updateMargins(false, versionViews.size() - 1 == 0 ? true : false);
            }
            // On each selection the chosen card gets margins with a flag for whether it is the
            // last page, and every other card has its margins reset.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    //重置
                    if (ObjectUtils.isNotEmpty(versionViews)) {
                        // e.g. with three cards, selecting position 2 calls updateMargins(false,
                        // true) on that card and resets cards 0 and 1.
                        for (int i = 0; i < versionViews.size(); i++) {
                            if (i == position) {
                                ((SquareVersionInfoView) versionViews.get(i)).updateMargins(false, i == versionViews.size() - 1);
                            } else {
                                ((SquareVersionInfoView) versionViews.get(i)).resetMargins();
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }


    }

}
