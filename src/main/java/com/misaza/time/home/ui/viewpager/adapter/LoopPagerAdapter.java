/*
 * Supplies one banner page for each entry of the given list. Each page is a rounded,
 * center-cropped ImageFilterView that is added to the container and returned as its own key. The
 * image is requested once through Glide and again through GlideImageLoader with error and
 * placeholder drawables. A tap logs an analytics event whose name is built from gameId, then opens
 * the banner's target through PageJumpHelper on the top activity.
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
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.home.entity.BannerListEntity;

import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

/**
 * 轮播图的适配器
 */
public class LoopPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, so the page count follows the list as it is now; callers must notify the
     * adapter after changing it.
     */
    private List<BannerListEntity> bannerList;
    /**
     * Inserted into the analytics event name; for example, 12 gives
     * moyu_community_12_banner_click.
     */
    int gameId;

    int sourceBannerList;

    public LoopPagerAdapter(List<BannerListEntity> data, int gameId, int sourceBannerList) {
        bannerList = data;
        this.gameId = gameId;
        this.sourceBannerList = sourceBannerList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageFilterView imageFilterView = new ImageFilterView(AppContextHolder.getContext());
        imageFilterView.setRound(CommonUtils.dipToPx(6f));
        imageFilterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageFilterView);// 添加视图
        Glide.with(AppContextHolder.getContext()).load(bannerList.get(position).getUrl()).into(imageFilterView);
        GlideImageLoader.getInstance().loadImageWithFallback(container.getContext(),bannerList.get(position).getUrl(), imageFilterView, false, R.drawable.error_hor, R.drawable.image_default_hor);

        // Captured as final for use in the click listener below.
        final BannerListEntity banner = bannerList.get(position);

        //埋点 banner
        imageFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("sourceid",banner.getId());
                // The event carries the banner id under the key sourceid.
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_community_"+gameId+ "_banner_click",map);

                if (banner == null) return;

                    Activity topActivity = AppManager.getAppManager().getTopActivity();
                    // Navigation is skipped when no activity is on top.
                    if (topActivity != null) {
                        PageJumpHelper.jumpByContentType(topActivity,banner.getContentSubType(), banner.getContentId(), banner.getH5Url(),banner.getIsNeedToken());
                    }
            }
        });


        return imageFilterView;// 返回该view对象，作为key
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // 固定写法
        return view == object;
    }
}
