/*
 * Manages which medals the user wears. A narrow ViewPager shows the worn medals with the selected
 * one's name beneath it, and a horizontal RecyclerView lists them below. MedalWornList and
 * MedalWornViewList are kept in step, index for index, with the pager adapter. currentMedalIndex
 * names the page shown, and each change to it is passed to the view model through selectWearItem.
 * The view model sends the full worn list through wearListEvent, which builds the pager. After
 * that, single insert or delete changes arrive through wearChangeEvent and patch the lists and
 * pager in place.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityMedalManageBinding;
import com.misaza.time.usergrowing.adapter.MedalViewPagerAdapter;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.UserMedalBean;
import com.misaza.time.usergrowing.ui.view.MedalView;
import com.misaza.time.usergrowing.ui.viewmodel.MedalManageViewModel;
import com.misaza.time.userlogin.ui.activity.AgreementActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;

public class MedalManageActivity extends BaseActivity<ActivityMedalManageBinding, MedalManageViewModel> {

    /**
     * Holds the pager views, one per entry of MedalWornList and in the same order, so the two
     * lists must always be changed together.
     */
    private List<MedalView> MedalWornViewList = new ArrayList<>();
    private List<UserMedalBean> MedalWornList = new ArrayList<>();
    private MedalViewPagerAdapter baseViewPagerAdapter;
    /**
     * Index of the medal shown in the pager. It becomes -1 once the last worn medal is removed.
     */
    private int currentMedalIndex = 0;

    /**
     * Switches between the pager and the no-medal image. The empty state also replaces the name
     * with a placeholder in a dimmed, normal-weight style.
     */
    private void changeViewWithWornMedal(boolean isHaveMedal) {
        if (isHaveMedal) {
            binding.medalViewPager.setVisibility(View.VISIBLE);
            binding.ivNoMedal.setVisibility(View.GONE);
            binding.tvMedalName.setTextColor(getColor(R.color.white));
            binding.tvMedalName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            binding.medalViewPager.setVisibility(View.GONE);
            binding.ivNoMedal.setVisibility(View.VISIBLE);
            binding.tvMedalName.setTextColor(getColor(R.color.common_FFFFFF_50));
            binding.tvMedalName.setText(getString(R.string.str_no_wear_medal));
            binding.tvMedalName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    private void handleMedalViewPagerAfterChange(boolean isAdd, int position, UserMedalBean bean) {
        if (isAdd) {
            // Checked before the add, so the visible state switches only on the move from zero
            // worn medals to one.
            if (MedalWornList.size() == 0 && MedalWornViewList.size() == 0) {
                //  从无佩戴 到佩戴
                changeViewWithWornMedal(true);
            }
            MedalWornList.add(bean);
            MedalWornViewList.add(new MedalView(this, bean.getIconUrl()));
            // Before the pager has been built, only the two lists grow, and the selection and view
            // model are left as they are.
            if (baseViewPagerAdapter != null) {
                baseViewPagerAdapter.setMedalViews(MedalWornViewList);
                baseViewPagerAdapter.notifyDataSetChanged();
                // Jumps to the newly added medal, which always sits at the end.
                currentMedalIndex = MedalWornViewList.size() - 1;
                binding.medalViewPager.setCurrentItem(currentMedalIndex);
                binding.tvMedalName.setText(MedalWornList.get(currentMedalIndex).getName());
                viewModel.selectWearItem(currentMedalIndex);
            }
        } else {
            Log.d("MedalManageActivity", "handleMedalViewPagerAfterChange: " + this);
            MedalWornViewList.remove(position);
            MedalWornList.remove(position);
            if (baseViewPagerAdapter != null) {
                baseViewPagerAdapter.setMedalViews(MedalWornViewList);
                baseViewPagerAdapter.notifyDataSetChanged();
                // Keeps the index valid after a removal. With three medals at index 2, removing 2
                // leaves size 2, so the index becomes 1. Removing 0 while at 1 shifts it to 0.
                // Removing the selected middle medal keeps index 1, which now shows the next
                // medal. Removing the only medal gives -1.
                if (currentMedalIndex == MedalWornViewList.size()) {
                    currentMedalIndex = MedalWornViewList.size() - 1;
                } else if (position < currentMedalIndex) {
                    currentMedalIndex -= 1;
                }
                // At -1 nothing is left to show, so the empty state returns, though selectWearItem
                // still receives -1.
                if (currentMedalIndex != -1) {
                    binding.medalViewPager.setCurrentItem(currentMedalIndex);
                    binding.tvMedalName.setText(MedalWornList.get(currentMedalIndex).getName());
                } else {
                    changeViewWithWornMedal(false);
                }
                viewModel.selectWearItem(currentMedalIndex);
            }
        }
        updateWearMedalNumber();
    }

    private void initMedalWornViewPager(List<UserMedalBean> medalList) {
        //佩戴勋章展示
        MedalWornViewList.clear();
        MedalWornList.clear();
        MedalWornList.addAll(medalList);
        changeViewWithWornMedal(medalList.size() > 0);
        //更新已选数量
        updateWearMedalNumber();
        for (UserMedalBean bean : medalList) {
            MedalWornViewList.add(new MedalView(MedalManageActivity.this, bean.getIconUrl()));
        }
        Log.d("MedalManageActivity", "initMedalWornViewPager: " + this);
        // Three or five medals start on the middle one. Any other count keeps the index from
        // before.
        if (medalList.size() == 3) {
            currentMedalIndex = 1;
        } else if (medalList.size() == 5) {
            currentMedalIndex = 2;
        }
        // A new adapter is created on each rebuild, seeded with the starting index.
        baseViewPagerAdapter = new MedalViewPagerAdapter(MedalWornViewList, currentMedalIndex);
        binding.medalViewPager.setAdapter(baseViewPagerAdapter);
        binding.medalViewPager.setOffscreenPageLimit(5);
        binding.medalViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the adapter highlight, the name label, the stored index and the
                // view model selection together.
                if (baseViewPagerAdapter != null) {
                    baseViewPagerAdapter.setCurrentPosition(position);
                    baseViewPagerAdapter.notifyDataSetChanged();
                    binding.tvMedalName.setText(MedalWornList.get(position).getName());
                    currentMedalIndex = position;
                    viewModel.selectWearItem(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With no medals, no page is selected and the placeholder name set above stays.
        if (MedalWornViewList.size() > 0) {
            binding.medalViewPager.setCurrentItem(currentMedalIndex);
            binding.tvMedalName.setText(MedalWornList.get(currentMedalIndex).getName());
        }
    }

    // 更新已经佩戴勋章数目
    private void updateWearMedalNumber() {
        String str = String.format(getString(R.string.str_wear_medal_num), MedalWornList.size());
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // Colours only the single character at index 3 of the formatted text, since start 3 is
        // inclusive and end 4 is exclusive.
        builder.setSpan(new ForegroundColorSpan(getColor(R.color.multicolor_red)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSelectNumber.setText(builder);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_medal_manage;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        binding.rvMedalWorn.setItemAnimator(null);
        //自定义LinearLayoutManager，禁止横向滑动
        binding.rvMedalWorn.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        int width = CommonUtils.getScreenWidth();
        ViewGroup.LayoutParams lp = binding.medalViewPager.getLayoutParams();
        // The pager is a quarter of the screen wide, for example 270 px on a 1080 px screen.
        lp.width = width / 4;
        binding.medalViewPager.setLayoutParams(lp);
        // Touches on the surrounding layout are forwarded to the pager, so swipes outside its
        // narrow bounds still turn pages.
        binding.clMedalList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return binding.medalViewPager.onTouchEvent(event);
            }
        });
        //请求勋章
        viewModel.requestMedals();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.wearChangeEvent.observe(this, map -> {
            // A change that arrives before the list has an adapter is dropped entirely, and the
            // pager is not touched either.
            if (binding.rvMedalWorn.getAdapter() != null) {
                // The map carries either an insert index with the added bean, or a delete index
                // with a size. Insert is checked first.
                if (map.containsKey("insert") && map.get("insert") != null) {
                    //刷新勋章列表
                    binding.rvMedalWorn.getAdapter().notifyItemInserted((Integer) map.get("insert"));
                    if (map.containsKey("bean") && map.get("bean") != null) {
                        handleMedalViewPagerAfterChange(true, -1, (UserMedalBean) map.get("bean"));
                    }
                } else if (map.containsKey("delete") && map.get("delete") != null) {
                    binding.rvMedalWorn.getAdapter().notifyItemRemoved((Integer) map.get("delete"));
                    // Rebinds the rows from the deleted index onward. With size 5 and delete 2,
                    // the count is 3, covering rows 2 through 4.
                    binding.rvMedalWorn.getAdapter().notifyItemRangeChanged((Integer) map.get("delete"), (Integer) map.get("size") - (Integer) map.get("delete"));
                    handleMedalViewPagerAfterChange(false, (Integer) map.get("delete"), null);
                }
            }
        });

        viewModel.events.wearListEvent.observe(this, new Observer<List<UserMedalBean>>() {
            @Override
            public void onChanged(@Nullable List<UserMedalBean> medalList) {
                initMedalWornViewPager(medalList);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String currentUi = CacheStore.getInstance().getString(Constants.UI_MODE);
        if (!currentUi.equals("light") && !currentUi.equals("dark")) {
            // When the cached UI mode is neither light nor dark, the screen hands over to
            // AgreementActivity, tagged with where it came from.
            reloadActivity();
        }
    }

    public void reloadActivity() {
        Intent intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("from", "medalManage");
        startActivity(intent);
        finish();
    }

    @Override
    public MedalManageViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(this.getApplication())).get(MedalManageViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content sit under a transparent status bar and keeps the status bar icons light.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }
}
