/*
 * Shows a mall screen with one goods page per user game plus an "all goods" page, above a panel of
 * six counts that each carry a change indicator. initData wires the views and calls
 * viewModel.loadPage. The pageDataEvent observer then receives a LookPageBean, rebuilds the pages
 * and their game ids through initFragmentData, and fills the panel. The tab and page listeners
 * keep currentGameId in step with the visible page, and refreshEvent hands that id to the visible
 * fragment. A "finishRefresh" EventBus message ends the pull-to-refresh, and
 * onConfigurationChanged follows the system night mode unless a fixed mode is stored.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.CoinPopup;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityApplyMallBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.LookPageBean;
import com.misaza.time.usergrowing.ui.fragment.ApplyGoodsFragment;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyMallViewModel;
import com.misaza.time.userlogin.entity.UserGameListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;
import unnamed.CacheStore;
import unnamed.AppContextHolder;

public class ApplyMallActivity extends BaseActivity<ActivityApplyMallBinding, ApplyMallViewModel> {


    /**
     * Game id of the selected tab or page. It stays at Java's default of 0 until a tab or page is
     * first selected, so a refresh before that passes 0 rather than the -1 of the "all goods"
     * page.
     */
    private int currentGameId;

    /**
     * Holds the game id for each page, index for index with viewModel.fragments and the tab
     * titles. Index 0 is always -1, for the "all goods" page.
     */
    List<Integer> gameIdList = new ArrayList<>();

    /**
     * Ends up as the last fragment built by initFragmentData. The refresh observer only checks it
     * for null, as a sign that the pages exist; it does not refresh it directly.
     */
    private ApplyGoodsFragment applyGoodsFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_mall;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();

        // Only pull-to-refresh is used here; the finishRefresh handler still ends both states.
        binding.smartRefreshLayout.setEnableLoadMore(false);

        // Hands the pager to the view model so the view model's code can reach it.
        viewModel.viewPager.set(binding.viewpager);
        // Reads the list size at this moment. setOffscreenPageLimit takes a plain int, so
        // fragments added later by initFragmentData do not change the limit set here.
        binding.viewpager.setOffscreenPageLimit(viewModel.fragments.size());
        binding.myCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the coin view that was tapped.
                CoinPopup.showCoinPopup(binding.myCoin);
            }
        });



        // The result comes back through uiEvents.pageDataEvent, which initViewObservable observes.
        viewModel.loadPage();

        binding.goldMallTabs.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Tab index i maps to gameIdList index i because initFragmentData adds titles and
                // ids in the same order.
                currentGameId = gameIdList.get(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping sets the same id as tapping a tab, so both ways of changing page keep
                // currentGameId correct.
                currentGameId = gameIdList.get(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void initFragmentData( ArrayList<UserGameListBean> userGames) {
        // Both lists are cleared first so that a second page load replaces the pages instead of
        // adding to them.
        viewModel.fragments.clear();
        gameIdList.clear();
        List<String> tagList = new ArrayList<>();
        tagList.add(getApplication().getString(R.string.str_total_goods));
        // The "all goods" page always comes first and uses -1 as its game id.
        applyGoodsFragment = ApplyGoodsFragment.newInstance(-1);
        viewModel.fragments.add(applyGoodsFragment);
        gameIdList.add(-1);
        for (UserGameListBean userGameListBean : userGames) {
            tagList.add(userGameListBean.getGameName());
            applyGoodsFragment = ApplyGoodsFragment.newInstance(userGameListBean.getGameId());
            viewModel.fragments.add(applyGoodsFragment);
            gameIdList.add(userGameListBean.getGameId());
        }
        // Setting the titles last, once the fragments and ids are in place, keeps the three lists
        // the same length when the tabs are built.
        viewModel.tagList.set(tagList);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.pageDataEvent.observe(this, new Observer<LookPageBean>() {
            @Override
            public void onChanged(LookPageBean bean) {
                // Rebuilds the pages before filling the panel, because each page load can bring a
                // different game list.
                initFragmentData(bean.getUserGames());
                // The time slot is wrapped in full-width parentheses after the localized label,
                // for example label "（" + slot + "）".
                binding.include.lookText.setText(AppContextHolder
                        .getContext().getString(R.string.look_msg) + "（" + bean.getTimeSlot() + "）");
                // Each of the six counts follows one rule: an empty value shows "-", a value above
                // 999999 shows "999999", and any other value shows as sent. For example "1234567"
                // shows "999999" and "42" shows "42".
                if (!TextUtils.isEmpty(bean.getPostCount())){
                    if(Long.valueOf(bean.getPostCount())>999999){
                        binding.include.textView1.setText("999999");
                    }else {
                        binding.include.textView1.setText(bean.getPostCount());
                    }
                }else {
                    binding.include.textView1.setText("-");
                }
                if (!TextUtils.isEmpty(bean.getEliteCount())){
                    if(Long.valueOf(bean.getEliteCount())>999999){
                        binding.include.textView2.setText("999999");
                    }else {
                        binding.include.textView2.setText(bean.getEliteCount());
                    }
                }else {
                    binding.include.textView2.setText("-");
                }
                if (!TextUtils.isEmpty(bean.getBrowseCount())){
                    if(Long.valueOf(bean.getBrowseCount())>999999){
                        binding.include.textView3.setText("999999");
                    }else {
                        binding.include.textView3.setText(bean.getBrowseCount());
                    }
                }else {
                    binding.include.textView3.setText("-");
                }
                if (!TextUtils.isEmpty(bean.getLikeCount())){
                    if(Long.valueOf(bean.getLikeCount())>999999){
                        binding.include.textView4.setText("999999");
                    }else {
                        binding.include.textView4.setText(bean.getLikeCount());
                    }
                }else {
                    binding.include.textView4.setText("-");
                }
                if (!TextUtils.isEmpty(bean.getCommentCount())){
                    if(Long.valueOf(bean.getCommentCount())>999999){
                        binding.include.textView5.setText("999999");
                    }else {
                        binding.include.textView5.setText(bean.getCommentCount());
                    }
                }else {
                    binding.include.textView5.setText("-");
                }
                if (!TextUtils.isEmpty(bean.getCollectCount())){
                    if(Long.valueOf(bean.getCollectCount())>999999){
                        binding.include.textView6.setText("999999");
                    }else {
                        binding.include.textView6.setText(bean.getCollectCount());
                    }
                }else {
                    binding.include.textView6.setText("-");
                }

                // A change indicator is hidden when its value is empty or zero, so only nonzero
                // changes are seen.
                binding.include.textView11.setVisibility(TextUtils.isEmpty(bean.getPostChangeCount()) || Integer.valueOf(bean.getPostChangeCount()) == 0 ? View.GONE : View.VISIBLE);
                binding.include.textView22.setVisibility(TextUtils.isEmpty(bean.getEliteChangCount()) || Integer.valueOf(bean.getEliteChangCount()) == 0 ? View.GONE : View.VISIBLE);
                binding.include.textView33.setVisibility(TextUtils.isEmpty(bean.getBrowseChangCount()) || Integer.valueOf(bean.getBrowseChangCount()) == 0 ? View.GONE : View.VISIBLE);
                binding.include.textView44.setVisibility(TextUtils.isEmpty(bean.getLikeChangCount()) || Integer.valueOf(bean.getLikeChangCount()) == 0 ? View.GONE : View.VISIBLE);
                binding.include.textView55.setVisibility(TextUtils.isEmpty(bean.getCommentChangCount()) || Integer.valueOf(bean.getCommentChangCount()) == 0 ? View.GONE : View.VISIBLE);
                binding.include.textView66.setVisibility(TextUtils.isEmpty(bean.getCollectChangCount()) || Integer.valueOf(bean.getCollectChangCount()) == 0 ? View.GONE : View.VISIBLE);

                // The sign is dropped from the text, and the arrow and colour show the direction
                // instead. For example "-15" shows "15", while "7" shows "7" unchanged.
                binding.include.textView11.setText(changeOf(bean.getPostChangeCount())<0?String.valueOf(Math.abs(changeOf(bean.getPostChangeCount()))):bean.getPostChangeCount());
                binding.include.textView22.setText(changeOf(bean.getEliteChangCount())<0?String.valueOf(Math.abs(changeOf(bean.getEliteChangCount()))):bean.getEliteChangCount());
                binding.include.textView33.setText(changeOf(bean.getBrowseChangCount())<0?String.valueOf(Math.abs(changeOf(bean.getBrowseChangCount()))):bean.getBrowseChangCount());
                binding.include.textView44.setText(changeOf(bean.getLikeChangCount())<0?String.valueOf(Math.abs(changeOf(bean.getLikeChangCount()))):bean.getLikeChangCount());
                binding.include.textView55.setText(changeOf(bean.getCommentChangCount())<0?String.valueOf(Math.abs(changeOf(bean.getCommentChangCount()))):bean.getCommentChangCount());
                binding.include.textView66.setText(changeOf(bean.getCollectChangCount())<0?String.valueOf(Math.abs(changeOf(bean.getCollectChangCount()))):bean.getCollectChangCount());

                // A positive change gets the up arrow in red and a negative one the down arrow in
                // green. At zero the view is hidden, and its colour and drawable are left as they
                // were.
                Drawable rightDrawable =null;
                if (changeOf(bean.getPostChangeCount())>0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_up);
                    binding.include.textView11.setTextColor(getColor(R.color.multicolor_red));
                }else if (changeOf(bean.getPostChangeCount())<0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_down);

                    binding.include.textView11.setTextColor(getColor(R.color.multicolor_green02));
                }
                if (rightDrawable!=null){
                    // setCompoundDrawables draws a drawable only within the bounds set on it, so
                    // the bounds are set to its minimum size first. The drawable goes in the left
                    // slot.
                    rightDrawable.setBounds(0, 0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                    binding.include.textView11.setCompoundDrawables(rightDrawable, null,
                            null, null);
                }

                 // Reset between rows so that a zero change in this row does not reuse the
                 // previous row's arrow.
                 rightDrawable =null;
                if (changeOf(bean.getEliteChangCount())>0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_up);
                    binding.include.textView22.setTextColor(getColor(R.color.multicolor_red));
                }else if (changeOf(bean.getEliteChangCount())<0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_down);
                    binding.include.textView22.setTextColor(getColor(R.color.multicolor_green02));
                }
                if (rightDrawable!=null){
                    rightDrawable.setBounds(0, 0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                    binding.include.textView22.setCompoundDrawables(rightDrawable, null,
                            null, null);
                }

                 rightDrawable =null;
                if (changeOf(bean.getBrowseChangCount())>0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_up);
                    binding.include.textView33.setTextColor(getColor(R.color.multicolor_red));
                }else if (changeOf(bean.getBrowseChangCount())<0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_down);
                    binding.include.textView33.setTextColor(getColor(R.color.multicolor_green02));
                }
                if (rightDrawable!=null){
                    rightDrawable.setBounds(0, 0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                    binding.include.textView33.setCompoundDrawables(rightDrawable, null,
                            null, null);
                }

                 rightDrawable =null;
                if (changeOf(bean.getLikeChangCount())>0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_up);
                    binding.include.textView44.setTextColor(getColor(R.color.multicolor_red));
                }else if (changeOf(bean.getLikeChangCount())<0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_down);
                    binding.include.textView44.setTextColor(getColor(R.color.multicolor_green02));
                }
                if (rightDrawable!=null){
                    rightDrawable.setBounds(0, 0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                    binding.include.textView44.setCompoundDrawables(rightDrawable, null,
                            null, null);
                }

                 rightDrawable =null;
                if (changeOf(bean.getCommentChangCount())>0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_up);
                    binding.include.textView55.setTextColor(getColor(R.color.multicolor_red));
                }else if (changeOf(bean.getCommentChangCount())<0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_down);
                    binding.include.textView55.setTextColor(getColor(R.color.multicolor_green02));
                }
                if (rightDrawable!=null){
                    rightDrawable.setBounds(0, 0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                    binding.include.textView55.setCompoundDrawables(rightDrawable, null,
                            null, null);
                }

                 rightDrawable =null;
                if (changeOf(bean.getCollectChangCount())>0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_up);
                    binding.include.textView66.setTextColor(getColor(R.color.multicolor_red));
                }else if (changeOf(bean.getCollectChangCount())<0){
                    rightDrawable = AppContextHolder.getContext()
                            .getDrawable(R.drawable.look_down);
                    binding.include.textView66.setTextColor(getColor(R.color.multicolor_green02));
                }

                if (rightDrawable!=null){
                    rightDrawable.setBounds(0, 0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                    binding.include.textView66.setCompoundDrawables(rightDrawable, null,
                            null, null);
                }


            }
        });


        // Passes the selected game id to the fragment of the visible page. Before the first page
        // load creates a fragment, this does nothing.
        viewModel.uiEvents.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The fragment is looked up by the pager's current position, which matches the
                // index in viewModel.fragments because pages were built in list order.
                if (applyGoodsFragment != null) {
                    ((ApplyGoodsFragment) viewModel.fragments.get(binding.viewpager.getCurrentItem())).refresh(currentGameId);
                }
            }
        });

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps only the night bits of uiMode, which can be UI_MODE_NIGHT_NO, UI_MODE_NIGHT_YES or
        // undefined.
        int configMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE);
        // A stored "light" or "dark" choice overrides the system setting, so the change is
        // ignored. Any other stored value makes the screen follow the system.
        if (uiMode.equals("light") || uiMode.equals("dark")) {

        } else {
            switch (configMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    // 日间模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    // Recreating applies the new default night mode to this screen's resources at
                    // once. An undefined night value matches neither case and changes nothing.
                    recreate();
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    // 夜间模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    recreate();

                    break;
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing this activity's registrations before registering means each resume sets up the
        // handler afresh, instead of adding another on top of the last one.
        EventBus.getDefault().unregister(this);
        // The Boolean payload is not read; any "finishRefresh" message stops both the refresh and
        // the load-more states.
        EventBus.getDefault().register(this, "finishRefresh", Boolean.class, aBoolean -> {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });


    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from calling the handler, which
        // touches binding, after the activity is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public ApplyMallViewModel initViewModel() {
        // The factory builds the view model with the application passed in. ViewModelProviders
        // ties the instance to this activity, so repeated initViewModel calls return the same
        // object while the activity's store lives.
        UserGrowingViewModelFactory userFactory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, userFactory).get(ApplyMallViewModel.class);
    }

    /** Parses a change count, treating an empty value as zero. */
    private static long changeOf(String count) {
        // For "-15" this returns -15; for "" or null it returns 0, which the callers treat as no
        // change.
        return TextUtils.isEmpty(count) ? 0 : Long.valueOf(count);
    }


}
