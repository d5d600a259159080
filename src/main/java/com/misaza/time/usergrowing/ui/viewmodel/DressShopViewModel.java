/*
 * Drives a dress-shop screen: it fetches the category list through the repository, turns each
 * category into a head item model for a bound list, and runs two banner ViewPagers that loop and
 * move together. Each banner list with more than one entry is padded with a copy of its last item
 * in front and a copy of its first item behind, and each pager jumps from a copy to its real twin
 * once a scroll goes idle. A Handler drives auto-scroll of the top pager, and each pager's
 * listener mirrors its position onto the other, so the index mapping and the padding must stay in
 * step. The pagers, indicator and banner lists arrive only through bindTopBanner and
 * bindBottomBanner, and loadDressList clears pending scroll callbacks whenever a successful
 * response arrives.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.BannerListEntity;
import com.misaza.time.home.ui.viewpager.adapter.DressLoopPagerAdapter;
import com.misaza.time.home.ui.viewpager.adapter.LoopPagerAdapterBottom;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.DressCategoryBean;
import com.misaza.time.usergrowing.entity.DressCategoryChildBean;
import com.misaza.time.usergrowing.entity.DressListBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

@SuppressLint("CheckResult")
public class DressShopViewModel extends BaseViewModel<UserGrowingRepository> {
    /**
     * Marks a pull-to-refresh load; the error path of loadDressList finishes the refresh indicator
     * only when loadMode holds this value.
     */
    private static final String REFRESH_MODE = "refresh";
    /**
     * Number of real banners before padding; the indicator uses topBannerCount as its tab count,
     * and both counts are handed to the adapters.
     */
    private int topBannerCount;
    private int bottomBannerCount;
    /**
     * Set to REFRESH_MODE by both commands and read only in the error path of loadDressList.
     */
    public String loadMode = REFRESH_MODE;
    public UiEvents uiEvents = new UiEvents();

    /**
     * setupTopBanner sets this to VISIBLE only for two or more real entries, and to GONE for one
     * entry or a null or empty list.
     */
    public ObservableInt bannerVisibility = new ObservableInt();
    public ObservableInt errorVisibility = new ObservableInt(View.GONE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> exchangeCouponText = new ObservableField<>();
    /**
     * Observed by the bound list and rebuilt from scratch on each successful load.
     */
    public ObservableList<DressCategoryItemViewModel> headViewModels = new ObservableArrayList();
    public ItemBinding<DressCategoryItemViewModel> headItemBinding = ItemBinding.of(31, R.layout.dress_head_viewmodel);

    /**
     * The head item currently styled as selected; selectHead restyles it back before selecting
     * another.
     */
    public DressCategoryItemViewModel selectedHead;
    /**
     * Handed unchanged to every DressCategoryItemViewModel that loadDressList builds.
     */
    public int headPosition;

    public DressShopViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    @Override
    protected void onCleared() {
        // Drops every pending auto-scroll step so the Runnable, which uses the pagers, does not
        // run after the view model is cleared.
        bannerHandler.removeCallbacksAndMessages(null);
        super.onCleared();
    }

    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = REFRESH_MODE;
            // Unlike retryCommand, a refresh also raises showLoading before the request starts.
            uiEvents.showLoading.setValue(true);
            loadDressList();
        }
    });

    public BindingCommand retryCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = REFRESH_MODE;
            loadDressList();
        }
    });

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * view model; every auto-scroll step runs there.
     */
    private final Handler bannerHandler = new Handler();
    public long bannerIntervalMs = 3000; // 自动翻页间隔
    /**
     * Set by bindTopBanner and bindBottomBanner; the listeners and the scroll Runnable read them
     * when they run, so a pager may still be null there and each sync checks it first.
     */
    ViewPager topBannerPager, bottomBannerPager;
    MagicIndicator bannerIndicator;
    /**
     * Padded copies of the lists passed in, holding a copy of the last item in front and a copy of
     * the first item at the end, so the real entries sit at 1 to size - 2.
     */
    List<BannerListEntity> topBanners;
    List<BannerListEntity> bottomBanners;

    /**
     * Schedules one step after bannerIntervalMs; each step moves the top pager forward and posts
     * itself again, forming a chain. Nothing is scheduled before the pager is bound or for fewer
     * than two banners. Example with three real banners, padded size 5: from index 3 the next item
     * is 4, the trailing copy of the first banner, and the top listener then jumps to 1 once the
     * scroll is idle. Each call adds a chain next to any already posted; the touch listener,
     * loadDressList and onCleared clear them all.
     */
    private void startAutoScroll() {
        if (topBannerPager != null && ObjectUtils.isNotEmpty(topBanners) && topBanners.size() > 1) {
            bannerHandler.postDelayed(new Runnable() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void run() {
                    // 获取当前viewpager的数据总个数
                    int count = topBanners.size();
                    // 获取下一次跳转的目标项
                    int nextItem = (topBannerPager.getCurrentItem() + 1) % count;
                    topBannerPager.setCurrentItem(nextItem, true);
                    // The bottom pager gets the mapped index rather than nextItem, so when the top
                    // lands on a copy the bottom goes straight to the matching real page.
                    if (bottomBannerPager != null && bottomBanners != null && bottomBanners.size() > 1) {
                        int mappedNextItem = mapTopToBottom(nextItem);
                        bottomBannerPager.setCurrentItem(mappedNextItem, true);
                    }
                    // Re-posts this same Runnable, which keeps the chain alive until the handler
                    // is cleared.
                    bannerHandler.postDelayed(this, bannerIntervalMs);
                    // The touch listener is set again on every step. Down or move clears every
                    // pending callback on the handler, so auto-scroll stops while the finger is on
                    // the pager, and up, or a cancel when a parent takes the gesture, starts a
                    // fresh chain. Returning false leaves the swipe itself to the ViewPager.
                    topBannerPager.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                    bannerHandler.removeMessages(0);
                                    // fall through
                                case MotionEvent.ACTION_DOWN:
                                    // 当ViewPager被触摸或滑动时，清除所有待处理的消息
                                    bannerHandler.removeCallbacksAndMessages(null);
                                    break;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    // 当手指离开ViewPager时，重新开始自动滚动
                                    startAutoScroll();
                                    break;
                            }
                            return false;
                        }
                    });
                }
            }, bannerIntervalMs);
        }
    }
    /**
     * Turns a top-pager index into a bottom-pager index: the front copy 0 becomes
     * topBanners.size() - 2 and the trailing copy becomes 1, so the bottom skips its own copies,
     * while other indexes pass through; the result is then capped at the bottom's last index.
     * Example: top size 5 with bottom size 5 gives 0 to 3, 4 to 1 and 2 to 2; top size 6 with
     * bottom size 4 gives 0 to 4, capped to 3. If either list is null the index comes back as is.
     */
    private int mapTopToBottom(int topIndex) {
        if (topBanners != null && bottomBanners != null) {
            int position = topIndex;
            if (position == 0) {
                position = topBanners.size() - 2; // 映射到底部最后一个真实位置
            } else if (position == topBanners.size() - 1) {
                position = 1; // 映射到底部第一个真实位置
            }
            // 确保位置在bottomBanners范围内
            if (position >= bottomBanners.size()) {
                position = bottomBanners.size() - 1;
            }
            return position;
        }
        return topIndex;
    }
    /**
     * Mirror of mapTopToBottom with the roles swapped, using bottomBanners.size() for the edge
     * cases and capping at topBanners.size() - 1.
     */
    private int mapBottomToTop(int bottomIndex) {
        if (topBanners != null && bottomBanners != null) {
            int position = bottomIndex;
            if (position == 0) {
                position = bottomBanners.size() - 2; // 映射到顶部最后一个真实位置
            } else if (position == bottomBanners.size() - 1) {
                position = 1; // 映射到顶部第一个真实位置
            }
            // 确保位置在topBanners范围内
            if (position >= topBanners.size()) {
                position = topBanners.size() - 1;
            }
            return position;
        }
        return bottomIndex;
    }

    /**
     * Builds the top banner: it stores a padded copy, and for two or more entries also builds the
     * indicator, sets the loop adapter on index 1 and starts auto-scroll. Requires topBannerPager
     * to be bound, and bannerIndicator too when there are two or more entries.
     */
    private void setupTopBanner(List<BannerListEntity> bannerList) {
        if (ObjectUtils.isNotEmpty(bannerList) && !bannerList.isEmpty()) {
            topBanners = new ArrayList<>(bannerList);
            topBannerCount = bannerList.size();
            if (topBanners.size() > 1) {
                // Example: A, B, C becomes C, A, B, C after the first add, and the second add
                // appends the item at index 1 (A), giving C, A, B, C, A.
                topBanners.add(0, topBanners.get(topBanners.size() - 1));
                topBanners.add(topBanners.size(), topBanners.get(1));
                CommonNavigator commonNavigator = new CommonNavigator(AppContextHolder.getContext());
                commonNavigator.setAdjustMode(true);
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return topBannerCount;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, int i) {
                        CommonPagerTitleView titleView = new CommonPagerTitleView(AppContextHolder.getContext());
                        View rootView = LayoutInflater.from(context).inflate(R.layout.home_banner_indicator_layout, null);
                        ImageView selectedIndicator = rootView.findViewById(R.id.home_banner_indicator_selected_bg);
                        selectedIndicator.setBackground(new RoundedBackground(context.getColor(R.color.white),
                                CommonUtils.dipToPx(3), CommonUtils.dipToPx(3), CommonUtils.dipToPx(3), CommonUtils.dipToPx(3)));

                        // Integer division in dp: three banners give 8 dp bars, and more than 26
                        // banners would give 0.
                        int selectedIndicatorWidth = 26 / topBannerCount;
                        ViewGroup.LayoutParams lp = selectedIndicator.getLayoutParams();
                        lp.width = CommonUtils.dipToPx(selectedIndicatorWidth);
                        lp.height = CommonUtils.dipToPx(3);
                        selectedIndicator.setLayoutParams(lp);

                        titleView.setContentView(rootView);
                        // onSelected shows the tab's bar, onDeselected hides it, and onEnter and onLeave do nothing, so
                        // only the selected tab shows a bar.
                        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                            @Override
                            public void onDeselected(int index, int totalCount) {
                                selectedIndicator.setVisibility(View.GONE);
                            }

                            @Override
                            public void onSelected(int index, int totalCount) {
                                selectedIndicator.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                            }

                            @Override
                            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                            }
                        });
                        return titleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        // Returning null leaves the bar inside each title view as the only
                        // selection marker.
                        return null;
                    }
                });
                bannerIndicator.setNavigator(commonNavigator);
                // Selects tab 0 to match the pager starting on index 1, the first real banner.
                bannerIndicator.onPageSelected(0);
            }
            if (topBanners.size() > 1) {
                DressLoopPagerAdapter pagerAdapter = new DressLoopPagerAdapter(topBanners, 0, topBannerCount);
                topBannerPager.setAdapter(pagerAdapter);
                // 预加载所有页面
                topBannerPager.setOffscreenPageLimit(topBanners.size());
                // Starts on the first real banner, not on the front copy.
                topBannerPager.setCurrentItem(1, false);
                startAutoScroll();
                bannerVisibility.set(View.VISIBLE);
            } else {
                topBannerPager.setAdapter(new DressLoopPagerAdapter(topBanners, 0, topBannerCount));
                // 预加载所有页面
                topBannerPager.setOffscreenPageLimit(topBanners.size());
                topBannerPager.setCurrentItem(0, false);
                bannerVisibility.set(View.GONE);
            }
            topBannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Last selected index, written by onPageSelected and read when the scroll goes
                // idle.
                int position;
                // Set only around the calls into the other pager; ViewPager delivers
                // onPageSelected inside setCurrentItem, so if the bottom pager's listener moves
                // this pager back within the same call, this listener's nested callback finds the
                // flag set and does not sync again.
                boolean isScrolling = false;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (!isScrolling && bottomBannerPager != null && bottomBanners != null && bottomBanners.size() > 1) {
                        isScrolling = true;
                        int bottomItem = mapTopToBottom(position);
                        // Drags the bottom pager pixel by pixel with the top one; example:
                        // bottomItem 2, offset 0.5 and width 1000 give scrollX 2500, half way
                        // between pages 2 and 3.
                        int scrollX = (int) ((bottomItem + positionOffset) * bottomBannerPager.getWidth());
                        bottomBannerPager.setScrollX(scrollX);
                        isScrolling = false;
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    this.position = position;
                    if (!isScrolling && bottomBannerPager != null && bottomBanners != null && bottomBanners.size() > 1) {
                        isScrolling = true;
                        int bottomItem = mapTopToBottom(position);
                        // 使用相同的索引设置底部viewpager的当前项
                        bottomBannerPager.setCurrentItem(bottomItem, false);
                        isScrolling = false;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (topBanners.size() > 1) {
                        switch (state) {
                            // State 0 is the idle state, so the slide onto a copy finishes before
                            // the pager swaps to the real twin without animation.
                            case 0:
                                if (position == 0) {
                                    // 当滑动状态是SCROLL_STATE_IDLE且当前项是第一项时，跳转到列表最后一个真实项
                                    topBannerPager.setCurrentItem(topBanners.size() - 2, false);
                                } else if (position == topBanners.size() - 1) {
                                    // 当滑动状态是SCROLL_STATE_IDLE且当前项是最后一项时，跳转到第一个真实项
                                    topBannerPager.setCurrentItem(1, false);
                                }
                                // 更新 bannerIndicator 的位置
                                int realPosition = (position - 1) % topBannerCount;
                                bannerIndicator.onPageSelected(realPosition);
                                break;
                        }
                    }
                }
            });
        } else {
            bannerVisibility.set(View.GONE);
        }
    }

    /**
     * Same padding and adapter setup as the top banner, without indicator or auto-scroll and
     * without touching bannerVisibility; a null or empty list leaves bottomBanners as it was.
     * Requires bottomBannerPager to be bound.
     */
    private void setupBottomBanner(List<BannerListEntity> bannerList) {
        if (ObjectUtils.isNotEmpty(bannerList) && !bannerList.isEmpty()) {
            bottomBanners = new ArrayList<>(bannerList);
            bottomBannerCount = bannerList.size();
            if (bottomBanners.size() > 1) {
                bottomBanners.add(0, bottomBanners.get(bottomBanners.size() - 1));
                bottomBanners.add(bottomBanners.size(), bottomBanners.get(1));
            }
            if (bottomBanners.size() > 1) {
                LoopPagerAdapterBottom pagerAdapter = new LoopPagerAdapterBottom(bottomBanners, 0, bottomBannerCount);
                bottomBannerPager.setAdapter(pagerAdapter);
                // 预加载所有页面
                bottomBannerPager.setOffscreenPageLimit(bottomBanners.size());
                bottomBannerPager.setCurrentItem(1, false);
            } else {
                bottomBannerPager.setAdapter(new LoopPagerAdapterBottom(bottomBanners, 0, bottomBannerCount));
                // 预加载所有页面
                bottomBannerPager.setOffscreenPageLimit(bottomBanners.size());
                bottomBannerPager.setCurrentItem(0, false);
            }
            // Mirrors the top pager's listener in the other direction through mapBottomToTop, with
            // its own position field and guard flag.
            bottomBannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                int position;
                boolean isScrolling = false;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (!isScrolling && topBannerPager != null && topBanners != null && topBanners.size() > 1) {
                        isScrolling = true;
                        int topItem = mapBottomToTop(position);
                        int scrollX = (int) ((topItem + positionOffset) * topBannerPager.getWidth());
                        topBannerPager.setScrollX(scrollX);
                        isScrolling = false;
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    this.position = position;
                    if (!isScrolling && topBannerPager != null && topBanners != null && topBanners.size() > 1) {
                        isScrolling = true;
                        int topItem = mapBottomToTop(position);
                        // 使用相同的索引设置顶部viewpager的当前项
                        topBannerPager.setCurrentItem(topItem, false);
                        isScrolling = false;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (bottomBanners.size() > 1) {
                        switch (state) {
                            case 0:
                                if (position == 0) {
                                    // 当滑动状态是SCROLL_STATE_IDLE且当前项是第一项时，跳转到列表最后一个真实项
                                    bottomBannerPager.setCurrentItem(bottomBanners.size() - 2, false);
                                } else if (position == bottomBanners.size() - 1) {
                                    // 当滑动状态是SCROLL_STATE_IDLE且当前项是最后一项时，跳转到第一个真实项
                                    bottomBannerPager.setCurrentItem(1, false);
                                }
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns -1 when the model is not in the current list, for example after a reload has rebuilt
     * it.
     */
    public int indexOfHead(DressCategoryItemViewModel itemViewModel) {
        return headViewModels.indexOf(itemViewModel);
    }

    /**
     * Requests the categories once per call. A successful response with categories publishes the
     * coupon count and dataLoaded and rebuilds headViewModels; a successful one without categories
     * shows the empty view; an unsuccessful response or a thrown error shows the error view, and
     * all three raise showEmpty. Every outcome calls dismissDialog.
     */
    public void loadDressList() {
        model.getCategory()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<DressListBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<DressListBean> response) throws Exception {
                        dismissDialog();
                        // The success path finishes the refresh indicator whatever loadMode holds,
                        // while the error path checks loadMode first.
                        uiEvents.finishRefresh.call();
                        if (response.isSuccess()) {
                            errorVisibility.set(View.GONE);
                            uiEvents.showEmpty.setValue(false);
                            // 移除待处理的消息，防止滚动
                            if (ObjectUtils.isNotEmpty(bannerHandler)) {
                                bannerHandler.removeMessages(0);
                                bannerHandler.removeCallbacksAndMessages(null);
                            }
                            // Cleared before the data check, so a successful response without
                            // categories leaves the list empty.
                            headViewModels.clear();
                            DressListBean bannerAndCategoryBean = response.getData();
                            if (ObjectUtils.isNotEmpty(bannerAndCategoryBean) && ObjectUtils.isNotEmpty(bannerAndCategoryBean.getCategory()) && !bannerAndCategoryBean.getCategory().isEmpty()) {
                                // Appending the empty string turns the number into text.
                                exchangeCouponText.set(bannerAndCategoryBean.getExchangeCouponNum() + "");
                                emptyVisibility.set(View.GONE);
                                uiEvents.dataLoaded.setValue(response.getData());
                                List<DressCategoryBean> categories = bannerAndCategoryBean.getCategory();
                                for (int i = 0; i < categories.size(); i++) {
                                    DressCategoryBean categoryBean = categories.get(i);
                                    List<DressCategoryChildBean> childList = categoryBean.getChildList();
                                    if (childList != null && childList.size() > 0) {
                                        // When showAll is 1 a leading child labelled 全部 is
                                        // inserted with the category's id and 0, changing the
                                        // bean's own child list; categories with a null or empty
                                        // child list never get it.
                                        if (categoryBean.getShowAll() == 1) {
                                            childList.add(0, new DressCategoryChildBean(categoryBean.getId(), 0, "全部"));
                                        }
                                        categoryBean.setChildList(childList);
                                    }
                                    // The loop index i gives each item its position in the list.
                                    DressCategoryItemViewModel viewModel = new DressCategoryItemViewModel(DressShopViewModel.this, categoryBean, i, headPosition);
                                    headViewModels.add(viewModel);
                                }
                            } else {
                                uiEvents.showEmpty.setValue(true);
                                emptyVisibility.set(View.VISIBLE);
                            }
                        } else {
                            errorVisibility.set(View.VISIBLE);
                            uiEvents.showEmpty.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        errorVisibility.set(View.VISIBLE);
                        uiEvents.showEmpty.setValue(true);
                        // Only a refresh load finishes the refresh indicator here.
                        if (REFRESH_MODE.equals(loadMode)) {
                            uiEvents.finishRefresh.call();
                        }
                        // Any other throwable shows no toast.
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort((((ResponseThrowable) throwable)).message);
                        }
                    }
                });
    }

    /**
     * Groups the one-shot events the screen observes; in this class only finishRefresh,
     * dataLoaded, showLoading and showEmpty are raised.
     */
    public class UiEvents {
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
        public SingleLiveEvent<DressCategoryBean> categoryEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<DressListBean> dataLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showLoading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showEmpty = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> categoryClickEvent = new SingleLiveEvent<>();
    }

    /**
     * The top banner can only show after this call. Calling it again replaces the adapter,
     * listener and padded list and adds another auto-scroll chain.
     */
    public void bindTopBanner(ViewPager viewPager, MagicIndicator indicator, List<BannerListEntity> bannerList) {
        topBannerPager = viewPager;
        bannerIndicator = indicator;
        setupTopBanner(bannerList);
    }

    /**
     * The top pager's sync reads bottomBanners and bottomBannerPager only when it runs, so this
     * call may come before or after bindTopBanner.
     */
    public void bindBottomBanner(ViewPager viewPager, List<BannerListEntity> bannerList) {
        bottomBannerPager = viewPager;
        setupBottomBanner(bannerList);
    }

    /**
     * Deselects the previous head, then styles the given one with colors and drawables from the
     * current activity, which must not be null here. Passing the head that is already selected
     * leaves it selected, because the deselect runs first.
     */
    public void selectHead(DressCategoryItemViewModel viewModel) {
        Activity sActivity = AppManager.getAppManager().currentActivity();
        if (selectedHead != null) {
            selectedHead.textColor.set(ResourcesCompat.getColor(sActivity.getResources(), R.color.gray03, null));
            selectedHead.checkedBackground.set(null);
            selectedHead.checkedStroke.set(null);
            // Clears the bean's check flag so its state matches the styling just removed.
            selectedHead.category.get().setCheck(false);
        }
        viewModel.category.get().setCheck(true);
        viewModel.textColor.set(ResourcesCompat.getColor(sActivity.getResources(), R.color.card_bg, null));
        viewModel.checkedBackground.set(ResourcesCompat.getDrawable(sActivity.getResources(), R.drawable.shape_rectangle_btn_h_9, null));
        viewModel.checkedStroke.set(ResourcesCompat.getDrawable(sActivity.getResources(), R.drawable.shape_oval_stroke_btn_h_bg_1, null));
        selectedHead = viewModel;
    }
}
