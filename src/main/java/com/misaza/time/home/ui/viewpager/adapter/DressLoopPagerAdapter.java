/*
 * Supplies a ViewPager with one rounded, center-cropped image page per banner entry, loading each
 * banner's image URL into a freshly built ImageFilterView. The view itself is the page key
 * returned from instantiateItem, so isViewFromObject compares by identity and destroyItem removes
 * that same view from the container. A tap on a page records an analytics event tagged with its
 * position, then asks PageJumpHelper to open the banner's content from the activity currently on
 * top.
 */
package com.misaza.time.home.ui.viewpager.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.home.entity.BannerListEntity;

import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class DressLoopPagerAdapter extends PagerAdapter {

    private List<BannerListEntity> bannerItems;

    int gameId;

    int sourceBannerList;

    /**
     * Stores the list reference as given, so getCount and instantiateItem read whatever the list
     * holds at call time.
     */
    public DressLoopPagerAdapter(List<BannerListEntity> bannerItems, int gameId, int sourceBannerList) {
        this.bannerItems = bannerItems;
        this.gameId = gameId;
        this.sourceBannerList = sourceBannerList;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per entry and no extra positions, so a list of 3 banners yields pages 0 to 2.
        return this.bannerItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageFilterView iv_banner;
        iv_banner = new ImageFilterView(AppContextHolder.getContext());
        // The corner radius is 6 dp converted to pixels for the current screen density.
        iv_banner.setRound(CommonUtils.dipToPx(6f));
        iv_banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(iv_banner);
        Glide.with(AppContextHolder.getContext()).load(bannerItems.get(position).getUrl()).into(iv_banner);
        GlideImageLoader.getInstance().loadImageWithFallback(container.getContext(), bannerItems.get(position).getUrl(), iv_banner, false,  R.drawable.error_hor, R.drawable.image_default_hor);

        // The entry is captured once here, so the click handler opens the banner that was at this
        // position when the page was built.
        final BannerListEntity banner = bannerItems.get(position);
        iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> extraMap = new HashMap<>();
                // The event is sent before the null check, so a click is counted even when the
                // entry is null and no page opens.
                extraMap.put("type", position + "");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_banner_click", extraMap);
                if (banner == null) {
                    return;
                }
                // Navigation runs from the top activity reported by AppManager; when none is
                // available, the click only logs the event.
                Activity realTopActivity = AppManager.getAppManager().getTopActivity();
                if (realTopActivity != null) {
                    PageJumpHelper.jumpByContentType(realTopActivity, banner.getContentSubType(), banner.getContentId(), banner.getH5Url(), banner.getIsNeedToken());
                }
            }
        });
        return iv_banner;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
