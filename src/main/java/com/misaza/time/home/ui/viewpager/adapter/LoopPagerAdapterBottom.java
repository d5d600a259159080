/*
 * Supplies a ViewPager with one rounded, center-cropped image page per banner entry, with no click
 * handling. Each page view is created on demand, added to the container and returned as its own
 * key, so isViewFromObject matches by identity and destroyItem detaches the same view.
 */
package com.misaza.time.home.ui.viewpager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.BannerListEntity;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class LoopPagerAdapterBottom extends PagerAdapter {

    private List<BannerListEntity> bannerItems;

    int gameId;

    int sourceBannerList;

    public LoopPagerAdapterBottom(List<BannerListEntity> bannerItems, int gameId, int sourceBannerList) {
        this.bannerItems = bannerItems;
        this.gameId = gameId;
        this.sourceBannerList = sourceBannerList;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count equals the list size; an empty list gives no pages.
        return this.bannerItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageFilterView iv_banner;
        iv_banner = new ImageFilterView(AppContextHolder.getContext());
        // A 6 dp corner radius, converted to pixels for the screen density.
        iv_banner.setRound(CommonUtils.dipToPx(6f));
        iv_banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(iv_banner);
        Glide.with(AppContextHolder.getContext()).load(bannerItems.get(position).getUrl()).into(iv_banner);
        GlideImageLoader.getInstance().loadImageWithFallback(container.getContext(), bannerItems.get(position).getUrl(), iv_banner, false,  R.drawable.error_hor, R.drawable.image_default_hor);
        return iv_banner;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
