/*
 * Drives the header of a welfare page. It covers the coin, coupon and level text, entry clicks
 * that open other screens and send analytics events, a banner carousel with a row of indicator
 * dots, and a list of prize tiles. Data arrives through onWelfareLoaded, while the Banner and the
 * dots RecyclerView arrive separately through topBannerCommand and dotsCommand. Each of these
 * three calls bindBanners, which only binds once data, both views and MainActivity.mActivity are
 * all present, so the order of arrival does not matter. bindBanners remembers the views and a
 * content key from its last full rebuild, so a repeat call with unchanged content only restarts
 * the carousel, while refreshPrizeItems reconciles prize tiles in place.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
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
 * B页面福利中心头部
 */
public class WelfareBViewModelItem extends MultiItemViewModel<WelfareBViewModel> {
    /**
     * topBanner and topRecycler are the views most recently delivered by binding. prevBanner and
     * prevRecycler are the ones used in the last full rebuild, and bindBanners compares the two
     * pairs to notice a replaced view.
     */
    private Banner topBanner;
    private RecyclerView topRecycler;
    private Banner prevBanner;
    private RecyclerView prevRecycler;
    /**
     * These record which Banner already received the lifecycle observer and the page listener, so
     * each is added once per Banner instance even though adapters are rebuilt on every content
     * change.
     */
    private Banner adapterBanner;
    private Banner pageChangeBanner;
    private HorizontalDotAdapter dotAdapter;
    private OnPageChangeListener pageListener;
    /**
     * Key from buildBannerKey for the last full rebuild; it is null until the first one, so the
     * first complete call never takes the shortcut.
     */
    private String lastBannerKey;
    /**
     * Set true only when bindBanners had non-empty data and all views; any early exit sets it
     * false.
     */
    public ObservableBoolean bannersLoaded = new ObservableBoolean();

    public ObservableField<String> goldText = new ObservableField<>(); // 金币
    public ObservableField<String> levelText = new ObservableField<>();
    public ObservableField<String> couponText = new ObservableField<>(); // 礼券

    /**
     * True whenever the last loaded WelfareBean carried a non-null icon prize config.
     */
    public ObservableBoolean hasIconPrizes = new ObservableBoolean();

    public BindingCommand coinCardClick = new BindingCommand<>(() -> openGoldMall());
    public BindingCommand skinShopClick = new BindingCommand<>(() -> openDressShop());
    public BindingCommand levelCardClick = new BindingCommand<>(() -> openUserLevel());

    /**
     * The binding layer hands over the view instances through these two commands; each stores its
     * view and retries bindBanners.
     */
    public BindingCommand<Banner> topBannerCommand = new BindingCommand<>((banner) -> onTopBannerReady(banner));

    public BindingCommand<RecyclerView> dotsCommand = new BindingCommand<>((recyclerView) -> onDotsReady(recyclerView));

    /**
     * Does nothing until a non-empty icon prize config has been loaded; otherwise it opens that
     * config's url and logs a click with its id.
     */
    public BindingCommand lotteryClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (ObjectUtils.isNotEmpty(iconPrizeCfgs)) {
                openWebUrl(iconPrizeCfgs.getUrl());
                HashMap<String, Object> params = new HashMap<>();
                params.put("activity_id", iconPrizeCfgs.getId());
                params.put("source", "顶部核心入口区");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_lottery_click", params);
            }
        }
    });

    public BindingCommand<ConstraintLayout> cardSizeCommand = new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
        @Override
        public void call(ConstraintLayout constraintLayout) {
            ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
            // Integer math with 48 subtracted from the screen width without dp conversion; for
            // example, a width of 1080 gives 1032 * 10 / 36 = 286.
            layoutParams.height = (CommonUtils.getScreenWidth() - 48) * 10 / 36;
            constraintLayout.setLayoutParams(layoutParams);
        }
    });

    public BindingCommand signInClick = new BindingCommand<>(() -> openSignIn());
    public ObservableList<WelfarePrizeItemViewModel> prizeItems = new ObservableArrayList<>();
    public ItemBinding<WelfarePrizeItemViewModel> prizeItemBinding = ItemBinding.of(31, R.layout.dress_draw_item_viewmodel_b);

    /**
     * Both hold the latest values from onWelfareLoaded and are null before it. The banner page
     * listener reads bannerList when it fires, not when it was created.
     */
    private List<BannerListEntity> bannerList;
    private GetIsIconPrizeCfgsBean iconPrizeCfgs;

    public LifecycleOwner lifecycleOwner;

    /**
     * The owner is attached as a lifecycle observer to each new Banner in bindBanners.
     */
    public WelfareBViewModelItem(WelfareBViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(viewModel);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * The id, url and click target fields (content type, contentId, h5Url, token flag) of each
     * entry go into the key, in list order, separated by '|' and ending with ';'. A null entry adds
     * only the separators. A change to any of these fields produces a different key and a rebuild.
     */
    private String buildBannerKey(List<BannerListEntity> data) {
        StringBuilder sb = new StringBuilder();
        for (BannerListEntity item : data) {
            // A null entry contributes "|||||;". For example, a list of one real entry followed by
            // null ends with ";|||||;", so the key still changes with list length.
            sb.append(item == null ? "" : item.getId())
                    .append('|')
                    .append(item == null ? "" : item.getUrl())
                    .append('|')
                    .append(item == null ? "" : item.getContentSubType())
                    .append('|')
                    .append(item == null ? "" : item.getContentId())
                    .append('|')
                    .append(item == null ? "" : item.getH5Url())
                    .append('|')
                    .append(item == null ? "" : item.getIsNeedToken())
                    .append(';');
        }
        return sb.toString();
    }

    /**
     * Reconciles prizeItems with the current prize configs index by index, so matching rows keep
     * their view model objects. A null config or a null prize list gives a target size of 0, which
     * empties the list. For example, 3 existing items and 2 configs update positions 0 and 1,
     * append nothing and remove the last item.
     */
    private void refreshPrizeItems() {
        List<PrizeCfgsBean> prizeCfgs = iconPrizeCfgs == null ? null : iconPrizeCfgs.getPrizeCfgs();
        int targetSize = prizeCfgs == null ? 0 : prizeCfgs.size();
        int commonSize = Math.min(prizeItems.size(), targetSize);
        for (int i = 0; i < commonSize; i++) {
            PrizeCfgsBean prize = prizeCfgs.get(i);
            WelfarePrizeItemViewModel item = prizeItems.get(i);
            PrizeCfgsBean oldPrize = item.prize.get();
            // A row counts as the same prize when it is the identical object or has an equal
            // background string. It then only has its observable prize and url updated; otherwise
            // a new view model replaces it at that index.
            boolean sameItem = oldPrize == prize
                    || (oldPrize != null && prize != null && TextUtils.equals(oldPrize.getBackground(), prize.getBackground()));
            if (sameItem) {
                item.prize.set(prize);
                item.url = iconPrizeCfgs.getUrl();
            } else {
                prizeItems.set(i, new WelfarePrizeItemViewModel(this, prize, iconPrizeCfgs.getUrl()));
            }
        }
        for (int i = commonSize; i < targetSize; i++) {
            prizeItems.add(new WelfarePrizeItemViewModel(this, prizeCfgs.get(i), iconPrizeCfgs.getUrl()));
        }
        // Removal goes from the end, one element at a time, so earlier indices stay stable for
        // observers.
        while (prizeItems.size() > targetSize) {
            prizeItems.remove(prizeItems.size() - 1);
        }
    }

    private void bindBanners(List<BannerListEntity> data) {
        // Called from three places, so this exit is expected until data, the activity and both
        // views all exist.
        if (!ObjectUtils.isNotEmpty(data) || MainActivity.mActivity == null || topBanner == null || topRecycler == null) {
            bannersLoaded.set(false);
            return;
        }
        String bannerKey = buildBannerKey(data);
        // Same views and an identical content key mean nothing to rebuild. The carousel is only
        // marked loaded, and with more than one banner the dots are shown and autoplay restarted,
        // for example after stopBanner.
        if (topBanner == prevBanner && topRecycler == prevRecycler && TextUtils.equals(bannerKey, lastBannerKey)) {
            bannersLoaded.set(true);
            if (data.size() > 1) {
                topRecycler.setVisibility(View.VISIBLE);
                topBanner.start();
            }
            return;
        }
        bannersLoaded.set(true);
        // Each page logs a click with its banner id and jumps through PageJumpHelper using its
        // content fields. Its image loads with error and placeholder drawables.
        BannerImageAdapter adapter = new com.youth.banner.adapter.BannerImageAdapter<BannerListEntity>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerListEntity data, int position, int size) {
                holder.imageView.setOnClickListener(view -> {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("banner_id", data.getId());
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_banner_click", params);
                    PageJumpHelper.jumpByContentType(MainActivity.mActivity, data.getContentSubType(), data.getContentId(), data.getH5Url(), data.getIsNeedToken());
                });
                GlideImageLoader.getInstance().loadImageWithFallback(MainActivity.mActivity, data.getUrl(), holder.imageView, false, R.drawable.error_hor, R.drawable.image_default_hor);
            }
        };
        topBanner.setAdapter(adapter);
        // addBannerLifecycleObserver runs once per Banner instance; later rebuilds on the same
        // Banner skip it.
        if (adapterBanner != topBanner) {
            topBanner.addBannerLifecycleObserver(lifecycleOwner);
            adapterBanner = topBanner;
        }
        // A single banner hides the dots and never starts autoplay. More than one banner gets a
        // fresh horizontal layout manager and a dot adapter with one dot per entry.
        if (data.size() > 1) {
            topBanner.start();
            topRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.mActivity, RecyclerView.HORIZONTAL, false);
            topRecycler.setLayoutManager(layoutManager);
            dotAdapter = new HorizontalDotAdapter(MainActivity.mActivity, data.size(), R.drawable.welfare_select_dot, R.drawable.welfare_unselect_dot);
            topRecycler.setAdapter(dotAdapter);
            // The listener reads dotAdapter, bannerList and topRecycler from the fields each time
            // it fires, so it follows later rebuilds without being added again.
            if (pageChangeBanner != topBanner) {
                pageListener = new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        if (dotAdapter == null || ObjectUtils.isEmpty(bannerList)) {
                            return;
                        }
                        // Positions outside bannerList are ignored. A valid one scrolls the dots
                        // to it, marks it selected and logs an exposure for that banner.
                        if (position >= 0 && position < bannerList.size()) {
                            topRecycler.smoothScrollToPosition(position);
                            dotAdapter.setSelectPosition(position);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("banner_id", bannerList.get(position).getId());
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_banner_exposure", params);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }
                };
                topBanner.addOnPageChangeListener(pageListener);
                pageChangeBanner = topBanner;
            }
            // After a rebuild, the dot row and its selection reset to the first entry.
            topRecycler.scrollToPosition(0);
            dotAdapter.setSelectPosition(0);
        } else {
            topRecycler.setVisibility(View.GONE);
        }
        // Recorded only after a full rebuild, so the next call with the same views and content
        // takes the shortcut above.
        prevBanner = topBanner;
        prevRecycler = topRecycler;
        lastBannerKey = bannerKey;
    }

    private void openGoldMall() {
        viewModel.startActivity(GoldMallActivity.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", "顶部核心入口区");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_coincard_click", map);
    }

    private void openDressShop() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", "顶部核心入口区");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_click", map);
        viewModel.startActivity(DressShopActivity.class);
    }

    /**
     * The level screen receives the current user id and mIsFromMine set to true.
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

    private void onTopBannerReady(Banner b) {
        topBanner = b;
        ViewGroup.LayoutParams banV = b.getLayoutParams();
        // The banner height is a quarter of the width left after subtracting 32dp. For example, a
        // width of 1080 with dipToPx(32) returning 96 gives 984 / 4 = 246.
        banV.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(32.0F)) / 4;
        topBanner.setLayoutParams(banV);
        bindBanners(bannerList);
    }

    private void onDotsReady(RecyclerView r) {
        topRecycler = r;
        bindBanners(bannerList);
    }

    private void openSignIn() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", "顶部核心入口区");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_gamesign_click", params);
        viewModel.startActivity(SignInActivity.class);
    }

    /**
     * Unlike onWelfareLoaded, this overwrites all three texts unconditionally, and the bean must
     * be non-null.
     */
    public void updateGoldAndLevel(UserGoldAndLevelBean userGoldAndLevel) {
        goldText.set(String.valueOf(userGoldAndLevel.getGoldNum()));
        couponText.set(String.valueOf(userGoldAndLevel.getExchangeCouponNum()));
        levelText.set("Lv." + userGoldAndLevel.getLevelTotal());
    }

    /**
     * Also used by WelfarePrizeItemViewModel when a prize tile is clicked.
     */
    public void openWebUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        viewModel.startActivity(InternalTokenWebActivity.class, bundle);
    }

    /**
     * Gold, level and coupon texts change only when their values are non-empty, so older values
     * survive a partial response. iconPrizeCfgs and bannerList are always replaced, even with
     * null. They must be assigned before bindBanners and refreshPrizeItems, which read them.
     */
    public void onWelfareLoaded(WelfareBean bean) {
        if (ObjectUtils.isNotEmpty(bean.getUserGoldAndLevel())) {
            UserGoldAndLevelBean userGoldAndLevel = bean.getUserGoldAndLevel();
            if (ObjectUtils.isNotEmpty(userGoldAndLevel.getGoldNum())) {
                goldText.set(String.valueOf(userGoldAndLevel.getGoldNum()));
            }
            if (ObjectUtils.isNotEmpty(userGoldAndLevel.getLevelTotal())) {
                levelText.set("Lv." + userGoldAndLevel.getLevelTotal());
            }
            if (ObjectUtils.isNotEmpty(userGoldAndLevel.getExchangeCouponNum())) {
                couponText.set(String.valueOf(userGoldAndLevel.getExchangeCouponNum()));
            }
        }
        iconPrizeCfgs = bean.getGetIsIconPrizeCfgs();
        hasIconPrizes.set(iconPrizeCfgs != null);
        bannerList = bean.getBannerList();
        bindBanners(bannerList);
        refreshPrizeItems();
    }

    /**
     * Only stops autoplay; a later bindBanners with unchanged content starts it again when there
     * is more than one banner.
     */
    public void stopBanner(){
        if(topBanner != null){
            topBanner.stop();
        }
    }
}
