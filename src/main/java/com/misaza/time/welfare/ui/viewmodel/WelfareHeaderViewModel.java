/*
 * Drives the welfare page header through data binding: bindWelfare copies gold, level and coupon
 * counts into observable text, stores the lottery prize config and banner list, then rebuilds the
 * banner carousel and prize items. The carousel also needs the Banner and dot RecyclerView views,
 * which are delivered by binding commands, and a non-null MainActivity.mActivity, so bindBanners
 * runs from all three places and only a call finding all of them plus a non-empty list builds it.
 * The views and a content key from the last build let an unchanged rebind just restart autoplay,
 * and the lifecycle observer and page listener are added once per banner view.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.home.entity.BannerListEntity;
import com.misaza.time.home.ui.viewpager.adapter.HorizontalDotAdapter;
import com.misaza.time.usergrowing.ui.activity.DressShopActivity;
import com.misaza.time.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.time.usergrowing.ui.activity.UserLevelActivity;
import com.misaza.time.welfare.entity.GetIsIconPrizeCfgsBean;
import com.misaza.time.welfare.entity.PrizeCfgsBean;
import com.misaza.time.welfare.entity.UserGoldAndLevelBean;
import com.misaza.time.welfare.entity.WelfareBean;
import com.misaza.time.welfare.ui.activity.SignInActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

/**
 * Header item view model of the welfare page: banner, user stats, prize entry and core entrances.
 */
public class WelfareHeaderViewModel extends MultiItemViewModel<WelfareViewModel> {
    /**
     * True once bindBanners has a non-empty list and both views, whether it rebuilt or reused the
     * carousel; any missing piece resets it to false.
     */
    public ObservableBoolean bannerLoaded = new ObservableBoolean();
    public ObservableField<String> goldText = new ObservableField<>();
    public ObservableField<String> levelText = new ObservableField<>();
    public ObservableField<String> couponText = new ObservableField<>();
    public ObservableBoolean hasPrize = new ObservableBoolean();
    public BindingCommand goldMallCommand = new BindingCommand(() -> openGoldMall());
    public BindingCommand dressShopCommand = new BindingCommand(() -> openDressShop());
    public BindingCommand levelCommand = new BindingCommand(() -> openUserLevel());
    public BindingCommand signInCommand = new BindingCommand(() -> openSignIn());
    /**
     * Each view command stores the delivered view and retries bindBanners, so the carousel is
     * built by whichever of the data, the banner or the dot list arrives last.
     */
    public BindingCommand<Banner> topBannerCommand = new BindingCommand<Banner>(banner -> onTopBannerReady(banner));
    public BindingCommand<RecyclerView> dotRecyclerCommand = new BindingCommand<RecyclerView>(view -> onDotListReady(view));
    public BindingCommand lotteryCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Nothing happens until bindWelfare has stored a prize config; the web page opens
            // first, then the click is logged with the config id.
            if (ObjectUtils.isNotEmpty(prizeConfig)) {
                openWebPage(prizeConfig.getUrl());
                HashMap<String, Object> map = new HashMap<>();
                map.put("activity_id", prizeConfig.getId());
                map.put("source", "顶部核心入口区");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_lottery_click", map);
            }
        }
    });
    public BindingCommand<RelativeLayout> bannerHeightCommand = new BindingCommand<>(
        new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout relativeLayout) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                // The height is the screen width less 48 px, scaled by 10/36 with integer
                // division, plus 4 dp. On a 1080 px screen, (1080-48)*10/36 = 286 px before the 4
                // dp is added.
                lp.height = (CommonUtils.getScreenWidth() - 16 * 3) * 10 / 36 +
                    CommonUtils.dipToPx(4f);
                relativeLayout.setLayoutParams(lp);
            }
        });
    public BindingCommand<RecyclerView> dotRecyclerHeightCommand = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView rv) {
            // This is the same 10/36 banner height minus 60 dp, clamped at 0 so a narrow screen
            // cannot yield a negative height. On a 1080 px screen it is 286 px less 60 dp.
            int targetHeight = Math.max(
                0,
                (CommonUtils.getScreenWidth() - 16 * 3) * 10 / 36 - CommonUtils.dipToPx(60f)
            );
            ViewGroup.LayoutParams lp = rv.getLayoutParams();
            // Leaving the params untouched when the height already matches avoids a
            // setLayoutParams call, which requests a new layout every time it runs.
            if (lp.height == targetHeight) {
                return;
            }
            lp.height = targetHeight;
            rv.setLayoutParams(lp);
        }
    });

    /**
     * Holds one item per prize config and is kept in step by syncPrizeItems; changes to it update
     * the bound list directly.
     */
    public ObservableList<WelfareSideItemViewModel> prizeItems = new ObservableArrayList();
    public ItemBinding<WelfareSideItemViewModel> prizeItemBinding = ItemBinding.of(31, R.layout.dress_draw_item_viewmodel);

    private Banner topBanner;
    private RecyclerView dotRecycler;
    private HorizontalDotAdapter dotAdapter;
    private OnPageChangeListener pageChangeListener;
    private List<BannerListEntity> bannerList;
    private GetIsIconPrizeCfgsBean prizeConfig;
    /**
     * These three fields hold the banner view, dot view and content key of the last full build;
     * bindBanners compares all three to decide whether to skip rebuilding the adapter.
     */
    private Banner previousTopBanner;
    private RecyclerView previousDotRecycler;
    private String lastBannerKey;
    /**
     * These two fields record the banner instances that already got the lifecycle observer and the
     * page listener; a new view gets each once, and a reused view never gets them again.
     */
    private Banner lifecycleBanner;
    private Banner pageListenerBanner;
    /**
     * Passed to addBannerLifecycleObserver so the banner can react to this owner's lifecycle.
     */
    public LifecycleOwner lifecycleOwner;

    public WelfareHeaderViewModel(WelfareViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(viewModel);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Unlike bindWelfare, this overwrites all three texts without emptiness checks; a level total
     * of 5 shows as "Lv.5".
     */
    public void updateUserInfo(UserGoldAndLevelBean userGoldAndLevelBean) {
        goldText.set(String.valueOf(userGoldAndLevelBean.getGoldNum()));
        couponText.set(String.valueOf(userGoldAndLevelBean.getExchangeCouponNum()));
        levelText.set("Lv." + userGoldAndLevelBean.getLevelTotal());
    }

    public void openWebPage(String actionUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("url", actionUrl);
        // The page is started through the parent view model's startActivity, with the target URL
        // under the "url" key.
        viewModel.startActivity(InternalTokenWebActivity.class, bundle);
    }

    public void bindWelfare(WelfareBean welfareBean) {
        // Each count is copied only when present, so a response lacking one keeps the value shown
        // before.
        if (ObjectUtils.isNotEmpty(welfareBean.getUserGoldAndLevel())) {
            UserGoldAndLevelBean userGoldAndLevelBean = welfareBean.getUserGoldAndLevel();
            if (ObjectUtils.isNotEmpty(userGoldAndLevelBean.getGoldNum())) {
                goldText.set(String.valueOf(userGoldAndLevelBean.getGoldNum()));
            }
            if (ObjectUtils.isNotEmpty(userGoldAndLevelBean.getLevelTotal())) {
                levelText.set("Lv." + userGoldAndLevelBean.getLevelTotal());
            }
            if (ObjectUtils.isNotEmpty(userGoldAndLevelBean.getExchangeCouponNum())) {
                couponText.set(String.valueOf(userGoldAndLevelBean.getExchangeCouponNum()));
            }
        }
        // A null prize config clears hasPrize and, through syncPrizeItems, empties the prize list.
        prizeConfig = welfareBean.getGetIsIconPrizeCfgs();
        hasPrize.set(prizeConfig != null);
        // bannerList is stored before bindBanners because the click and page listeners read the
        // field at event time, and the view commands pass it when they retry later.
        bannerList = welfareBean.getBannerList();
        bindBanners(bannerList);
        // This must run after prizeConfig is set, since it reads that field for the configs and
        // their URL.
        syncPrizeItems();
    }

    /**
     * Updates prizeItems in place instead of replacing the list: overlapping positions are reused
     * or swapped, extra configs are appended, and surplus items are dropped from the end. With 3
     * items and 2 configs, shared is 2, nothing is appended and one item is removed; with no
     * config, sourceSize is 0 and every item is removed.
     */
    private void syncPrizeItems() {
        List<PrizeCfgsBean> source = prizeConfig == null ? null : prizeConfig.getPrizeCfgs();
        int sourceSize = source == null ? 0 : source.size();
        int shared = Math.min(prizeItems.size(), sourceSize);
        for (int index = 0; index < shared; index++) {
            PrizeCfgsBean bean = source.get(index);
            WelfareSideItemViewModel item = prizeItems.get(index);
            PrizeCfgsBean previous = item.prize.get();
            // The same object, or two non-null beans with equal background strings
            // (TextUtils.equals treats two nulls as equal), counts as the same look. In that case
            // the existing view model is kept and only its prize field is updated.
            boolean sameVisual = previous == bean ||
                (previous != null && bean != null && TextUtils.equals(previous.getBackground(), bean.getBackground()));
            if (sameVisual) {
                item.prize.set(bean);
            } else {
                // A differing background gets a new view model; calling set on the observable list
                // reports a change at that index.
                prizeItems.set(index, new WelfareSideItemViewModel(this, bean, prizeConfig.getUrl()));
            }
        }
        for (int index = shared; index < sourceSize; index++) {
            prizeItems.add(new WelfareSideItemViewModel(this, source.get(index), prizeConfig.getUrl()));
        }
        // Removing from the end keeps earlier indices valid and stops once the sizes match.
        while (prizeItems.size() > sourceSize) {
            prizeItems.remove(prizeItems.size() - 1);
        }
    }

    private void bindBanners(List<BannerListEntity> source) {
        // Any missing piece (an empty list, no main activity, or either view not yet delivered)
        // leaves the carousel unbuilt; a later call from bindWelfare or a view command retries.
        if (!ObjectUtils.isNotEmpty(source) || MainActivity.mActivity == null || topBanner == null || dotRecycler == null) {
            bannerLoaded.set(false);
            return;
        }
        // The key captures every field the adapter and click handler use, so a list with equal
        // content skips rebuilding.
        String key = buildBannerKey(source);
        // Same views and same key: the adapter is not rebuilt. Autoplay is only restarted
        // for more than one banner.
        boolean sameSource = topBanner == previousTopBanner
            && dotRecycler == previousDotRecycler
            && TextUtils.equals(key, lastBannerKey);
        if (sameSource) {
            bannerLoaded.set(true);
            if (source.size() > 1) {
                dotRecycler.setVisibility(View.VISIBLE);
                topBanner.start();
            }
            return;
        }
        bannerLoaded.set(true);
        // Each page loads its URL with two fallback drawables, and a click on it opens the
        // banner's content and logs the banner id.
        BannerImageAdapter<BannerListEntity> adapter = new BannerImageAdapter<BannerListEntity>(source) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerListEntity data, int position, int size) {
                holder.imageView.setOnClickListener(view -> onBannerClick(data, position, view));
                GlideImageLoader.getInstance().loadImageWithFallback(MainActivity.mActivity, data.getUrl(),
                    holder.imageView, false,
                    R.drawable.error_hor,
                    R.drawable.image_default_hor);
            }

            private void onBannerClick(BannerListEntity data, int position, View view) {
                PageJumpHelper.jumpByContentType(MainActivity.mActivity, data.getContentSubType(), data.getContentId(), data.getH5Url(), data.getIsNeedToken());
                HashMap<String, Object> map = new HashMap<>();
                // This reads the bannerList field, which every caller passes as source, so
                // position indexes the same list the adapter shows.
                map.put("banner_id", bannerList.get(position).getId());
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_banner_click", map);
            }
        };
        topBanner.setAdapter(adapter);
        // The lifecycle observer is registered only the first time this banner view is seen, so
        // rebuilds for new data don't stack observers.
        if (lifecycleBanner != topBanner) {
            topBanner.addBannerLifecycleObserver(lifecycleOwner);
            lifecycleBanner = topBanner;
        }
        // A single banner neither autoplays nor shows dots; with two or more banners, a horizontal
        // dot list gets one dot per banner.
        if (source.size() > 1) {
            topBanner.start();
            dotRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(MainActivity.mActivity, LinearLayoutManager.HORIZONTAL, false);
            dotRecycler.setLayoutManager(manager);
            // A fresh dot adapter per rebuild is sized to the new count. The page listener reads
            // the dotAdapter field, so it follows the replacement without being added again.
            dotAdapter = new HorizontalDotAdapter(MainActivity.mActivity, source.size(),
                R.drawable.welfare_select_dot, R.drawable.welfare_unselect_dot);
            dotRecycler.setAdapter(dotAdapter);
            if (pageListenerBanner != topBanner) {
                pageChangeListener = new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (dotAdapter != null) {
                            if (ObjectUtils.isEmpty(bannerList)) {
                                return;
                            }
                            // Pages outside the current list are ignored, so a callback arriving
                            // after the list shrinks cannot index past its end.
                            if (position < 0 || position >= bannerList.size()) {
                                return;
                            }
                            // The dot strip scrolls to and highlights the selected page, then the
                            // page's exposure is logged with its banner id.
                            dotRecycler.smoothScrollToPosition(position);
                            dotAdapter.setSelectPosition(position);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("banner_id", bannerList.get(position).getId());
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_banner_exposure", map);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                };
                topBanner.addOnPageChangeListener(pageChangeListener);
                pageListenerBanner = topBanner;
            }
            // A rebuild restarts the dot highlight at the first banner.
            dotRecycler.scrollToPosition(0);
            dotAdapter.setSelectPosition(0);
        } else {
            dotRecycler.setVisibility(View.GONE);
        }
        // These are recorded only after a full build, so the next call with the same views and key
        // takes the short path.
        previousTopBanner = topBanner;
        previousDotRecycler = dotRecycler;
        lastBannerKey = key;
    }

    /**
     * Covers id, url and the click target (content type, content id, h5 url, token flag), each
     * followed by '|', the last by ';'. A null item adds only the separators. A change to any of
     * them forces a rebuild.
     */
    private String buildBannerKey(List<BannerListEntity> source) {
        StringBuilder builder = new StringBuilder();
        for (BannerListEntity item : source) {
            // A null item adds only separators, but a non-null item whose getter returns null
            // appends the text null. For example, id 7, url a, type 1, content id 9, a null h5 url
            // and token flag 0 give 7|a|1|9|null|0;.
            builder.append(item == null ? "" : item.getId()).append('|')
                .append(item == null ? "" : item.getUrl()).append('|')
                .append(item == null ? "" : item.getContentSubType()).append('|')
                .append(item == null ? "" : item.getContentId()).append('|')
                .append(item == null ? "" : item.getH5Url()).append('|')
                .append(item == null ? "" : item.getIsNeedToken()).append(';');
        }
        return builder.toString();
    }

    /**
     * Autoplay stops only if the banner view has been delivered; a later bindBanners call with
     * more than one banner starts it again.
     */
    public void stopBanner() {
        if (topBanner != null) {
            topBanner.stop();
        }
    }

    /**
     * Each entry click opens its screen first, then logs an event tagged with the header entry
     * area as its source.
     */
    private void openGoldMall() {
        viewModel.startActivity(GoldMallActivity.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", "顶部核心入口区");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_click", map);
    }

    private void openDressShop() {
        viewModel.startActivity(DressShopActivity.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", "顶部核心入口区");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_coincard_click", map);
    }

    /**
     * The level screen opens for the signed-in user's id with mIsFromMine set to true.
     */
    private void openUserLevel() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", UserCenter.getInstance().getUserId());
        bundle.putBoolean("mIsFromMine", true);
        viewModel.startActivity(UserLevelActivity.class, bundle);
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", "顶部核心入口区");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_levelcard_click", map);
    }

    private void openSignIn() {
        viewModel.startActivity(SignInActivity.class);
    }

    /**
     * The banner view is stored and its height set to a quarter of the screen width less 32 dp. On
     * a 1080 px screen where 32 dp is 96 px, that is (1080-96)/4 = 246 px.
     */
    private void onTopBannerReady(Banner banner) {
        topBanner = banner;
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(32f)) / 4;
        topBanner.setLayoutParams(layoutParams);
        bindBanners(bannerList);
    }

    private void onDotListReady(RecyclerView view) {
        dotRecycler = view;
        bindBanners(bannerList);
    }
}
