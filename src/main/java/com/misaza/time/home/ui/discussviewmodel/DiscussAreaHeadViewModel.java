/*
 * Backs the header row of a discussion list: a looping banner carousel, the sort label and
 * time-range switches, and a strip of pinned posts. The constructor turns the search and forum
 * types into visibility and label fields, builds one child item per pinned post, and pads the
 * banner list for endless paging. Once the layout hands over its ViewPager through mPager, a
 * Handler drives auto-scroll, which touch events and the "stopLooper" event bus message stop or
 * restart. Clicks are forwarded as events on the parent view model's uc holder, which is also
 * where getGameId reads the game id that child items use for analytics.
 */
package com.misaza.time.home.ui.discussviewmodel;

import com.misaza.time.home.entity.BannerListBean;
import com.misaza.time.home.entity.TopListBean;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.EventBus;
import unnamed.AppContextHolder;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.entity.DiscussAreaResponse;
import com.misaza.time.home.ui.viewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiscussAreaHeadViewModel extends MultiItemViewModel<DiscussAreaViewModel> {
    /**
     * Set when the layout binds the drop-down image through iv; null until then.
     */
    public ImageView mHomeFilterIV;

    public DiscussAreaHeadViewModel(DiscussAreaViewModel viewModel,
                                    int gameId,
                                    List<BannerListBean> bannerList,
                                    List<TopListBean> topList,
                                    int searchType,
                                    int forumDataType,
                                    int clickTopicPosition,
                                    Integer mColorHour,
                                    Integer mColorWeek,
                                    Integer mColorMonth,
                                    int mRace1,
                                    int mRace2,
                                    int mRace3) {
        super(viewModel);
        // A true value clears every pending auto-scroll callback; false starts a new cycle via
        // autoScroll, which does nothing until a ViewPager is bound and there is more than one
        // banner.
        EventBus.getDefault().register(this, "stopLooper", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isStop) {
                if (isStop&&mHandler!=null){
                    mHandler.removeMessages(0);
                    mHandler.removeCallbacksAndMessages(null);
                }else{
                    autoScroll();
                }
            }
        });
        // When colors are supplied they are resolved as color resource ids against the application
        // context, and the three race visibilities are applied with them; with no colors these
        // fields keep their defaults.
        if (mColorHour!=null||mColorWeek!=null||mColorMonth!=null){
            hourTextColor.set(ContextCompat.getColor(AppApplication.getInstance(), mColorHour));
            weekTextColor.set(ContextCompat.getColor(AppApplication.getInstance(), mColorWeek));
            monthTextColor.set(ContextCompat.getColor(AppApplication.getInstance(), mColorMonth));
            race1Vibility.set(mRace1);
            race2Vibility.set(mRace2);
            race3Vibility.set(mRace3);
        }

        // Taken before the padding below, so it stays the real banner count that the adapter and
        // the analytics index rely on.
        sourceBannerList=bannerList.size();//元轮播图个数
        this.gameId = gameId;
        // Each search type sets the time-sort row and picks the label; type 3 shows the row unless
        // forum data type 3 has a topic clicked past the first. Any other type leaves the row at
        // ObservableInt's default 0, which equals View.VISIBLE, and the label null.
        if (searchType == 1) {
            rlTimeVibility.set(View.GONE);
            newRecent.set(AppContextHolder.getContext().getString(R.string.recent_post));
        } else if (searchType == 2) {
            rlTimeVibility.set(View.GONE);
            newRecent.set(AppContextHolder.getContext().getString(R.string.recent_reply));
        } else if (searchType == 3) {
            if (forumDataType == 3 && clickTopicPosition > 0) {
                rlTimeVibility.set(View.GONE);
            } else {
                rlTimeVibility.set(View.VISIBLE);
            }
            newRecent.set(AppContextHolder.getContext().getString(R.string.str_host));
        } else if (searchType == 4) {
            rlTimeVibility.set(View.GONE);
            newRecent.set(AppContextHolder.getContext().getString(R.string.tv_jing));
        }
        // Forum data type 2 hides the filter bar but still shows a non-empty banner; of the other
        // types only type 1 shows the banner, and again only when it has entries.
        if (forumDataType == 2) {
            rlFilterVibility.set(View.GONE);
            view1Vibility.set(View.GONE);
            bannerVibilty.set(bannerList.size()>0?View.VISIBLE:View.GONE);
        } else {
            rlFilterVibility.set(View.VISIBLE);
            view1Vibility.set(View.VISIBLE);
            if (forumDataType == 1){
                bannerVibilty.set(bannerList.size()>0?View.VISIBLE:View.GONE);
            }else {
                bannerVibilty.set(View.GONE);
            }
        }
        // The pinned strip shows only when the list is non-null and non-empty.
        if (topList != null && topList.size() > 0) {
            view2Vibility.set(View.VISIBLE);
        } else {
            view2Vibility.set(View.GONE);
        }
        initTopList(topList);
        this.bannerList = bannerList;
        // Pads the caller's list in place for endless paging: the loop appends 30 more copies of
        // the n real banners (get(i) always reads an entry already present), then a copy of the
        // last goes to the front and a copy of the first to the end. For n = 3, A B C becomes C,
        // then A B C repeated 31 times, then A: 95 items. A single banner is left as is.
        if (bannerList.size()>1){
            addBannersize=bannerList.size();
            for (int i=0;i<addBannersize*30;i++){
                bannerList.add(bannerList.get(i));
            }

            bannerList.add(0, bannerList.get(bannerList.size() - 1));
            bannerList.add(bannerList.size(), bannerList.get(1));
        }

    }

    /**
     * Visibility of the banner carousel, set by the constructor from forum data type and banner
     * count.
     */
    public ObservableInt bannerVibilty = new ObservableInt();

    /**
     * Appends one child item per pinned post, passing the parent view model and this header; null
     * or empty input adds nothing, and the list is not cleared first, so a second call adds
     * duplicates.
     */
    public void initTopList(List<TopListBean> topList) {
        if (topList != null && topList.size() > 0) {
            for (int i = 0; i < topList.size(); i++) {
                TopListBean bean = topList.get(i);
                DiscussAreaPostFilterItemViewModel filterItemViewModel = new DiscussAreaPostFilterItemViewModel(viewModel, this, bean);
                observableListFilter.add(filterItemViewModel);
            }
        }
    }

    /**
     * 筛选条
     */
    public ObservableList<DiscussAreaPostFilterItemViewModel> observableListFilter = new ObservableArrayList<>();
    /**
     * Binds each pinned-post item into discuss_area_filter_item under the variable id 21.
     */
    public ItemBinding<DiscussAreaPostFilterItemViewModel> itemBindingFilter = ItemBinding.of(21, R.layout.discuss_area_filter_item);

    public ObservableField<String> newRecent = new ObservableField<>();
    public ObservableInt view1Vibility = new ObservableInt();//精国贴和筛选条
    public ObservableInt view2Vibility = new ObservableInt();//置顶贴
    public ObservableInt rlTimeVibility = new ObservableInt();//时间排序容器（最新，热门，时间线）
    public ObservableInt rlFilterVibility = new ObservableInt();//筛选条容器
    public ObservableField<Integer> hourTextColor = new ObservableField<>();//时间排序颜色文字
    public ObservableField<Integer> weekTextColor = new ObservableField<>();//时间排序颜色文字
    public ObservableField<Integer> monthTextColor = new ObservableField<>();//时间排序颜色文字
    public ObservableInt race1Vibility = new ObservableInt();
    public ObservableInt race2Vibility = new ObservableInt();
    public ObservableInt race3Vibility = new ObservableInt();

    /**
     * Runs when the layout binds the ViewPager; with a null or empty banner list the pager is not
     * stored, so autoScroll stays inert.
     */
    public BindingCommand<ViewPager> mPager = new BindingCommand<>(new BindingConsumer<ViewPager>() {
        @Override
        public void call(ViewPager viewPager) {
            viewPager.setPageMargin(32);
            if (bannerList == null || bannerList.size() <= 0) return;
            mViewPager = viewPager;
            // With several banners the pager starts at index 1, the first real banner, because
            // index 0 is the copy of the last; the offscreen limit equals the padded size so all
            // pages are kept.
            if (bannerList.size() > 1) {
                mViewPager.setAdapter(new LoopPagerAdapter(bannerList,gameId,sourceBannerList));
                mViewPager.setOffscreenPageLimit(bannerList.size());

                //设置当前item
                mViewPager.setCurrentItem(1, false);
                Log.i("tag1","当前页面1---"+bannerList.get(1).getUrl());
                autoScroll();

            } else {
                mViewPager.setPadding(20, 0, 0, 0);

                mViewPager.setAdapter(new LoopPagerAdapter(bannerList,gameId,sourceBannerList));
                mViewPager.setOffscreenPageLimit(bannerList.size());

                mViewPager.setCurrentItem(0, false);

            }
            // The first banner shown is reported as index 0 whichever branch ran.
            UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "moyu_community_banner_c" + gameId + "_b" + 0 + "_show", null);
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Last selected page, read by the idle handler below.
                int currentPosition;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    //静止没有滑动时 state == 0
                        if (bannerList.size() > 1) {
                        // Only once scrolling settles: landing on the leading copy jumps without
                        // animation to the real last banner at size - 2, and landing on the
                        // trailing copy jumps to the real first at 1, so the swap is not seen.
                        if (state != ViewPager.SCROLL_STATE_IDLE) return;
                        if (currentPosition == 0) {
                            mViewPager.setCurrentItem(bannerList.size() - 2, false);
                        } else if (currentPosition == bannerList.size() - 1) {
                            mViewPager.setCurrentItem(1, false);
                        }
                        //位置0是最后一张的副本，取非负余数
                        int q=((currentPosition -1)%sourceBannerList+sourceBannerList)%sourceBannerList;
                        // With 3 banners, position 0 gives ((-1 % 3) + 3) % 3 = 2, the last
                        // banner, and position 94 gives 93 % 3 = 0, the first; a show event goes
                        // out each time scrolling settles.
                        UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "moyu_community_banner_c" + gameId + "_b" + q + "_show", null);
                    }
                }


            });


        }
    });

    /**
     * Delay in milliseconds before the first automatic page turn and between later ones.
     */
    public long time=6000;
    /**
     * Bound to the looper of the thread that builds this object; its queue holds the pending
     * auto-scroll runnable.
     */
    private Handler mHandler = new Handler();
    /**
     * Posts a runnable that, after time ms, moves one page on with animation and reposts itself;
     * with 3 banners (95 pages) it goes from page 1 to 2, and from 94 wraps to 0. Each call queues
     * its own runnable.
     */
    private void autoScroll() {
        if (mViewPager != null && bannerList.size() > 1) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    int currentItem = mViewPager.getCurrentItem();
                    mViewPager.setCurrentItem((currentItem + 1) % bannerList.size(), true);
                    //每次滚动后，重新添加任务
                    mHandler.postDelayed(this, time);
                    // Index of the page just requested, used only for the log line.
                    int q=(currentItem + 1) % bannerList.size();
                    Log.i("tag1","当前页面"+q+"---"+bannerList.get(q).getUrl());
                    //每次滑动时，先移除之前的任务
                    mViewPager.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // ACTION_MOVE has no break and runs on into the ACTION_DOWN case, so
                            // both clear every pending callback and halt the cycle while the
                            // finger is down; returning false lets the ViewPager still handle the
                            // swipe.
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                    mHandler.removeMessages(0);
                                case MotionEvent.ACTION_DOWN:
                                    mHandler.removeCallbacksAndMessages(null);
                                    break;
                                // Lifting the finger, or losing the gesture to a parent, restarts
                                // the cycle with a full delay.
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    autoScroll();
                                    break;
                            }
                            return false;
                        }
                    });


                }
            }, time);

        }
    }

    /**
     * Value passed to the constructor, used for the adapter and banner analytics.
     */
    int gameId;
    /**
     * Null until mPager runs; autoScroll checks it.
     */
    ViewPager mViewPager;
    List<BannerListBean> bannerList;
    private int addBannersize;
    /**
     * Real banner count before padding; the modulus that maps a page to its analytics index.
     */
    private final int sourceBannerList;

    //筛选
    public BindingCommand onFilterClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Each click command here only fires the matching event on the parent's uc holder; the
            // filter, hour, week and month handling lives there.
            viewModel.uc.clickFilterEvent.call();
        }
    });

    public BindingCommand onTvHourClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.uc.clickHourEvent.call();
        }
    });
    public BindingCommand onTvWeekClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.uc.clickWeekEvent.call();
        }
    });
    public BindingCommand onTvMonthClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.uc.clickMonthEvent.call();
        }
    });
    //圈子列表
    public BindingCommand<ImageView> iv = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView v) {
            // Kept locally and also published through dropDownIv so the parent side receives the
            // same view.
            mHomeFilterIV = v;
            viewModel.uc.dropDownIv.setValue(v);
        }
    });

    /**
     * Returns the parent view model's gameId, not the gameId field set in this constructor;
     * pinned-post items use it for click analytics.
     */
    public int getGameId() {
        return viewModel.gameId;
    }

    public BindingCommand<RelativeLayout> rlHead = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout v) {
            //瀑布流布局时头部占满整行
            if (viewModel.forumUiType == 3) {
                // The cast holds only where the view's params are
                // StaggeredGridLayoutManager.LayoutParams, which this branch takes to be so in
                // mode 3.
                StaggeredGridLayoutManager.LayoutParams paramBanner = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
                paramBanner.setFullSpan(true);
            }
        }
    });
}
