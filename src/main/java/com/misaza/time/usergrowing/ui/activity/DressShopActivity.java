/*
 * Runs the dress shop screen. It reads launch extras, asks the view model to load the catalogue,
 * and rebuilds one list fragment per child category each time the category event arrives. The
 * other view model events set the rest of the screen: the data event chooses a banner or plain
 * header style, the refresh and category-click events return the page to the default sort, and the
 * empty event switches header colours. The sort popup and tab selection share selectRankPosition,
 * mRankList and tabLoadedMap, and these decide when the current fragment is told to re-sort. An
 * EventBus subscription closes the screen when a wear-success message is posted.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.DropDownPop;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityDressShopBinding;
import com.misaza.time.usergrowing.adapter.DressFragmentPagerAdapter;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.DressCategoryChildBean;
import com.misaza.time.usergrowing.ui.fragment.DressShopListFragment;
import com.misaza.time.usergrowing.ui.viewmodel.DressShopViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EventBus;
/**
 * @describe 装扮商城页面
 */
public class DressShopActivity extends BaseActivity<ActivityDressShopBinding, DressShopViewModel> {
    /**
     * Pages and titles are rebuilt together on each category event, so index i in mFragmentList,
     * listTitle, dataList and tabLoadedMap all refer to the same tab.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    List<DressCategoryChildBean> dataList = new ArrayList<>();
    /**
     * Holds only the last fragment created in the category loop; the pages themselves are reached
     * through mFragmentList.
     */
    private DressShopListFragment dressShopListFragment;
    /**
     * Defaults to 0 when the extra is absent; the my-dress click handler compares it against 1,
     * and it is passed to every list fragment.
     */
    private int fromMyDressActivity;//从我的装扮页面跳转而来
    private final List<String> mRankList = new ArrayList<>();
    /**
     * Index into mRankList of the sort shown in tvRank; resetFilter sets it back to 0.
     */
    private int selectRankPosition = 0;
    private int categoryFstId;  //一级分类id
    /**
     * A value of 0, which is also the value when the extra is absent, never triggers a jump; after
     * one use it is set to -1, so only the first category event after launch can jump to a tab.
     */
    private int categorySndId;  //二级标签，跳转到指定二级tab时，用这个值判断命中

    /**
     * Keyed by tab index. Every entry becomes false when the tabs are rebuilt, when a refresh
     * finishes or when a category click arrives, and a tab becomes true on its first selection;
     * resetFilter re-sorts the current fragment only when its entry is true.
     */
    private HashMap<Integer, Boolean> tabLoadedMap = new HashMap<>();//tab页面是否第一次加载过数据

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dress_shop;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras read as 0, so by default the screen counts as not opened from my dress
        // and does not jump to a second-level tab.
        fromMyDressActivity = getIntent().getIntExtra("fromMyDressActivity", 0);
        categoryFstId = getIntent().getIntExtra("categoryFstId", 0);
        categorySndId = getIntent().getIntExtra("categorySndId", 0);

        // Over-scroll drag starts disabled; the data event enables it only when there are no
        // banners.
        binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.btnClose.setOnClickListener(v -> finish());

        //跳转我的装扮
        binding.myDress.setOnClickListener(v -> {
            // When opened from the my-dress screen, finishing returns to it instead of stacking a
            // second copy; otherwise a new one is started and flagged as opened from here.
            if (fromMyDressActivity == 1) {
                finish();
            } else {
                Intent intent = new Intent(this, MyDressActivity.class);
                intent.putExtra("fromDressShopActivity", 1);
                startActivity(intent);
            }
            // The click is tracked in both branches.
            HashMap<String, Object> map = new HashMap<>();
            map.put("source", "装扮商城");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_click", map);
        });

        //跳转装扮抽奖页面
        binding.rlDressCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DressShopActivity.this, DressDrawActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                //统计
                HashMap<String, Object> map = new HashMap<>();
                map.put("source", "装扮商城");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_click", map);
            }
        });
        // The first-level id is handed to the view model before the list load starts.
        viewModel.headPosition = categoryFstId;
        viewModel.loadDressList();
        // Fills the sort labels that resetFilter and the sort popup index into.
        initFilter();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each category event replaces the whole pager, clearing and recreating titles and
        // fragments from the child list, so a null or empty child list leaves the pager with no
        // pages.
        viewModel.uiEvents.categoryEvent.observe(this, dressCategoryBean -> {
            //初始化分类
            listTitle.clear();
            mFragmentList.clear();
            dataList = dressCategoryBean.getChildList();
            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    DressCategoryChildBean bean = dataList.get(i);
                    listTitle.add(bean.getName());
                    dressShopListFragment = DressShopListFragment.newInstance(bean.getFstId(), bean.getId(), fromMyDressActivity);
                    mFragmentList.add(dressShopListFragment);
                }
            }
            // Detaching the old adapter first makes the pager drop its previous pages before the
            // new adapter is attached.
            binding.viewPager.setAdapter(null);
            DressFragmentPagerAdapter adapter = new DressFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, listTitle);
            binding.viewPager.setAdapter(adapter);
            // A limit equal to the page count keeps every page alive, so switching tabs does not
            // recreate fragments.
            binding.viewPager.setOffscreenPageLimit(mFragmentList.size());
            binding.tabs.setViewPager(binding.viewPager, listTitle.toArray(new String[0]));
            binding.tabs.setCurrentTab(0);
            binding.tabs.notifyDataSetChanged();

            // Example: categorySndId 12 with child ids [5, 12, 20] selects index 1; if no id
            // matches, index stays 0 and the first tab is shown.
            if (categorySndId > 0) {//二级标签跳转
                //遍历tab数据列表，找到跳转对应的index，拉渲染滑动页面到对应index
                int index = 0;
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getId() == categorySndId) {
                            index = i;
                            break;
                        }
                    }
                }
                binding.viewPager.setCurrentItem(index);

                // Setting it to -1 means a later category event, such as one after a refresh, does
                // not jump again.
                categorySndId = -1;//保证只适用一次
            }

            // Every tab starts as unloaded after a rebuild.
            for (int i = 0; i < mFragmentList.size(); i++) {
                tabLoadedMap.put(i, false);
            }

            // The tracking map starts with the first tab's title and is logged once below; each
            // later tab selection overwrites its type with the selected title.
            HashMap<String, Object> map = new HashMap<>();
            if (!listTitle.isEmpty()) {
                map.put("type", listTitle.get(0));
            }
            binding.tabs.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // On a tab's first selection the sort is reset before the tab is marked
                    // loaded, so resetFilter still sees false and does not ask that tab's fragment
                    // to re-sort; later selections of the same tab leave the chosen sort alone.
                    if (!tabLoadedMap.get(position)) {
                        resetFilter();
                        tabLoadedMap.put(position, true);
                    }
                    map.put("type", listTitle.get(position));
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_filter_click", map);

        });

        // When a pull refresh finishes, the page returns to the first tab with the default sort,
        // and every tab counts as unloaded again.
        viewModel.uiEvents.finishRefresh.observe(this, o -> {
            binding.smartRefreshLayout.finishRefresh();
            if (binding.viewPager != null && mFragmentList.size() > 0) {
                binding.viewPager.setCurrentItem(0);
                binding.tabs.setCurrentTab(0);
                resetFilter();
                for (int i = 0; i < mFragmentList.size(); i++) {
                    tabLoadedMap.put(i, false);
                }
            }

        });
        // Shows the sort bar and picks the header style. With banners the collapsing head is 192
        // dp tall with light text and icons; without them it shrinks to 0 height and uses dark
        // text and icons.
        viewModel.uiEvents.dataLoaded.observe(this, dressListBean -> {
            binding.rlRank.setVisibility(View.VISIBLE);
            if (dressListBean.getBanner() != null && !dressListBean.getBanner().isEmpty()) {
                binding.profileBgMainColorView.setVisibility(View.VISIBLE);
                binding.title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                binding.couponNum.setTextColor(ResourcesCompat.getColor(getResources(), R.color.common_2B3044, null));
                binding.btnClose.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_back_white, null));
                binding.myDress.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_my_dress_banner_white, null));
                binding.rlDressCoupon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_common_ffffff_14, null));
                binding.smartRefreshLayout.setEnableOverScrollDrag(false);

                ViewGroup.LayoutParams layoutParams = binding.collapsingHead.getLayoutParams();
                layoutParams.height = CommonUtils.dipToPx(192.0F);
                binding.collapsingHead.setLayoutParams(layoutParams);
                viewModel.bindBottomBanner(binding.bannerViewPagerBottom, dressListBean.getBanner());
                viewModel.bindTopBanner(binding.bannerViewPager, binding.indicatorBanner, dressListBean.getBanner());
                binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // verticalOffset goes negative as the app bar collapses. Past 550 px, for
                        // example at -600, the scroll background appears and the header turns
                        // dark; at -300 it keeps the light banner style.
                        if (verticalOffset < -550) {
                            binding.scrollBg.setVisibility(View.VISIBLE);
                            binding.profileBgMainColorView.setVisibility(View.GONE);
                            binding.title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray01, null));
                            binding.couponNum.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray01, null));
                            binding.btnClose.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_back_black, null));
                            binding.myDress.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_my_dress_banner_black, null));
                            binding.rlDressCoupon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_common_aaadbb_14, null));
                        } else {
                            binding.scrollBg.setVisibility(View.GONE);
                            binding.profileBgMainColorView.setVisibility(View.VISIBLE);
                            binding.title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                            binding.couponNum.setTextColor(ResourcesCompat.getColor(getResources(), R.color.common_2B3044, null));
                            binding.btnClose.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_back_white, null));
                            binding.myDress.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_my_dress_banner_white, null));
                            binding.rlDressCoupon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_common_ffffff_14, null));
                        }
                    }
                });
            } else {
                //最外层滑动背景隐藏
                binding.profileBgMainColorView.setVisibility(View.GONE);
                binding.title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray01, null));
                binding.couponNum.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray01, null));
                binding.btnClose.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_back_black, null));
                binding.myDress.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_my_dress_banner_black, null));
                binding.rlDressCoupon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_common_aaadbb_14, null));
                // Over-scroll drag is enabled only in this banner-less layout.
                binding.smartRefreshLayout.setEnableOverScrollDrag(true);
                //隐藏头部折叠区域
                ViewGroup.LayoutParams layoutParams = binding.collapsingHead.getLayoutParams();
                layoutParams.height = 0;
                binding.collapsingHead.setLayoutParams(layoutParams);
            }
        });

        // True switches the header to the dark style; false restores the light style used over a
        // banner.
        viewModel.uiEvents.showEmpty.observe(this, aBoolean -> {
            if (aBoolean) {
                //资源加载失败，显示灰色样式
                binding.title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray01, null));
                binding.couponNum.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray01, null));
                binding.btnClose.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_back_black, null));
                binding.myDress.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_my_dress_banner_black, null));
                binding.rlDressCoupon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_common_aaadbb_14, null));

            } else {
                //显示顶部背景样式
                binding.title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                binding.couponNum.setTextColor(ResourcesCompat.getColor(getResources(), R.color.common_2B3044, null));
                binding.btnClose.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_back_white, null));
                binding.myDress.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_my_dress_banner_white, null));
                binding.rlDressCoupon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_common_ffffff_14, null));
            }
        });

        // On true, every tab is marked unloaded before resetFilter runs, so the reset changes the
        // label and tracks the default sort but does not call onSortSelected on the current
        // fragment.
        viewModel.uiEvents.categoryClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    for (int i = 0; i < mFragmentList.size(); i++) {
                        tabLoadedMap.put(i, false);
                    }
                    //重置过滤条件和tab页面加载状态
                    resetFilter();
                }
            }
        });
    }


    /**
     * Adds four labels in popup order, with index 0 as the default that resetFilter reads, so this
     * must run before any reset; each call appends another four.
     */
    private void initFilter() {
        mRankList.add(getString(R.string.str_dress_filter1));
        mRankList.add(getString(R.string.str_dress_filter2));
        mRankList.add(getString(R.string.str_dress_filter3));
        mRankList.add(getString(R.string.str_dress_filter4));

        // The popup gets the current selection. The chosen index updates the label, is tracked,
        // and is passed to the fragment of the page now shown; the bounds check covers a pager
        // with no pages.
        binding.tvRank.setOnClickListener(view -> DropDownPop.showDressRankPop(binding.tvRank, selectRankPosition, new DropDownPop.SelectCallback() {

            @Override
            public void onSelect(int selectPosition) {
                selectRankPosition = selectPosition;
                binding.tvRank.setText(mRankList.get(selectPosition));

                HashMap<String, Object> map = new HashMap<>();
                map.put("type", mRankList.get(selectPosition));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_sort_click", map);

                //当前tabIndex
                int index = binding.viewPager.getCurrentItem();
                if (index >= 0 && index < mFragmentList.size()) {
                    Fragment fragment = mFragmentList.get(index);
                    if (fragment instanceof DressShopListFragment) {
                        DressShopListFragment listFragment = (DressShopListFragment) fragment;
                        listFragment.onSortSelected(selectPosition);
                    }
                }
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //监听跳转装扮成功消息，关闭页面
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this, Constants.FROM_WEAR_SUCCESS, Boolean.class,
                aBoolean -> finish());
    }

    @Override
    protected void onDestroy() {
        // Drops the subscription so no message reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Returns the sort to the first label and tracks it. The current fragment is told to sort by 0
     * only if its tab is already marked loaded; otherwise only the label changes.
     */
    public void resetFilter(){
        selectRankPosition = 0;
        binding.tvRank.setText(mRankList.get(0));
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", mRankList.get(0));
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_sort_click", map);

        int currentIndex = binding.viewPager.getCurrentItem();
        if (currentIndex >= 0 && currentIndex < mFragmentList.size() && tabLoadedMap.get(currentIndex)) {//对应tab中已包含的数据
            Fragment fragment = mFragmentList.get(currentIndex);
            if (fragment instanceof DressShopListFragment) {
                DressShopListFragment listFragment = (DressShopListFragment) fragment;
                listFragment.onSortSelected(0);
            }
        }
    }

    @Override
    public DressShopViewModel initViewModel() {
        // The shared factory builds the view model, and ViewModelProviders keeps the same instance
        // for this activity across configuration changes.
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DressShopViewModel.class);
    }

}
