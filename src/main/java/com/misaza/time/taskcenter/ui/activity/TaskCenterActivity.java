/*
 * Builds the task center screen: three equal-size entry images and a hot-task pager sized from the
 * screen width, three filter popups (game, platform, sort) and a paged, refreshable task list.
 * Choosing an option in a popup stores it on TaskCenterViewModel, updates the label, resets the
 * page to 1 and fetches tasks again. Each hot-task emission becomes one HotTaskView per item, and
 * their margins change as the pager's selected page changes. The page-width fraction computed at
 * setup is passed to the pager adapter when hot tasks arrive.
 */
package com.misaza.time.taskcenter.ui.activity;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityTaskCenterBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.entity.HotTaskBean;
import com.misaza.time.taskcenter.entity.PopSelectBean;
import com.misaza.time.taskcenter.ui.adapter.HotTasklViewPagerAdapter;
import com.misaza.time.taskcenter.ui.view.HotTaskView;
import com.misaza.time.taskcenter.ui.view.dialog.SelectDialog;
import com.misaza.time.taskcenter.ui.viewmodel.TaskCenterViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterActivity extends BaseActivity<ActivityTaskCenterBinding, TaskCenterViewModel> {
    private HotTasklViewPagerAdapter mHotTasklViewPagerAdapter;
    /**
     * The share of the screen width each hot-task page takes. It stays 0.75 until computerUi
     * assigns it.
     */
    private float percent = 0.75f;
    private final List<HotTaskView> mHotViewList=new ArrayList<>();
    private void computerUi() {
        try {
            // The three images split the screen width after 56dp is taken off. On a 1080px screen
            // at density 3 this gives (1080 - 168) / 3 = 304px wide and 304 / 4 * 3 = 228px high,
            // a 4:3 box, because integer division rounds w / 4 down first.
            int w = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(56.0F)) / 3;
            int h = w / 4 * 3;
            ConstraintLayout.LayoutParams dataCenterLp = (ConstraintLayout.LayoutParams) binding.ivDataCenter.getLayoutParams();
            dataCenterLp.width = w;
            dataCenterLp.height = h;
            binding.ivDataCenter.setLayoutParams(dataCenterLp);

            ConstraintLayout.LayoutParams revenueLp = (ConstraintLayout.LayoutParams) binding.ivRevenueCenter.getLayoutParams();
            revenueLp.width = w;
            revenueLp.height = h;
            binding.ivRevenueCenter.setLayoutParams(revenueLp);

            ConstraintLayout.LayoutParams contributeLp = (ConstraintLayout.LayoutParams) binding.ivMyContribute.getLayoutParams();
            contributeLp.width = w;
            contributeLp.height = h;
            binding.ivMyContribute.setLayoutParams(contributeLp);


            // A hot page spans two image widths plus 12dp, and percent adds another 28dp. With the
            // numbers above, w = 608 + 36 = 644, percent = (644 + 84) / 1080 ≈ 0.674, and the
            // pager height is 644 / 16 * 9 = 360px, about 16:9.
            w = w * 2 + CommonUtils.dipToPx(12.0F);
            percent = (w + CommonUtils.dipToPx(28.0F)) / (float) CommonUtils.getScreenWidth();
            ConstraintLayout.LayoutParams hotLp = (ConstraintLayout.LayoutParams) binding.vpHot.getLayoutParams();
            hotLp.height = w / 16 * 9;
            binding.vpHot.setLayoutParams(hotLp);
        } catch (Exception ex) {

        }
    }


    private void initListener(){
        binding.tvSelectGame.setOnClickListener(v->{
            //游戏选择
            binding.ivGameArrow.setRotation(180);
            // Only the game and platform selectors rotate an arrow; onClosed sets both arrows back
            // to 0 whichever popup closed.
            showPop(1,viewModel.typeSelect,true);
        });
        binding.tvPlatform.setOnClickListener(v->{
            //平台选择
            binding.ivPlatformArrow.setRotation(180);
            showPop(2,viewModel.statusSelect,true);

        });
        binding.tvSort.setOnClickListener(v->{
            //排序
            showPop(3,viewModel.orderSelect,false);

        });
        binding.vpHot.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int lastPosition=0;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages before the selection get setMargin2, told whether the selection moved
                // forward. The selected page gets setMargin, flagged when it is the last page, and
                // the pages after it are reset. lastPosition changes only after the loop, so the
                // comparison uses the previous selection.
                if(ObjectUtils.isNotEmpty(mHotViewList)){
                    for (int i=0;i<mHotViewList.size();i++){
                        if(i==position){
                            mHotViewList.get(i).setMargin(i==mHotViewList.size()-1);
                        }else if(i<position){
                            mHotViewList.get(i).setMargin2(lastPosition<position);
                        }else{
                            mHotViewList.get(i).resetMargins();
                        }
                    }
                }
              lastPosition=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    private void showPop(int type, PopSelectBean popSelectBean, boolean isCenter){
        // An unknown type anchors to the game selector. Only the platform popup passes true to
        // isCenterHorizontal.
        new XPopup.Builder(this).atView(type==1?binding.tvSelectGame:type==2?
                binding.tvPlatform:type==3?binding.tvSort:binding.tvSelectGame).isRequestFocus(false).isCenterHorizontal(type==2).popupPosition(PopupPosition.Bottom).asCustom(new SelectDialog(this, type, popSelectBean, isCenter, new SelectDialog.SelectListener() {
            @Override
            public void onClosed() {
               binding.ivGameArrow.setRotation(0);
               binding.ivPlatformArrow.setRotation(0);
            }

            @Override
            public void onSelect(PopSelectBean selectBean) {
                // type 1 is the game filter, 2 the platform filter and 3 the sort, matching the
                // anchors chosen above. For both filters the generic "all" name is replaced by
                // that filter's own label. Sort id 1 shows the default icon, 2 the up icon, and
                // any other id the down icon.
                switch (type){
                    case 1:
                        viewModel.typeSelect=selectBean;
                        binding.tvSelectGame.setText(ObjectUtils.equals(selectBean.getName(),getString(R.string.str_task_all))?getString(R.string.str_all_game):selectBean.getName());
                        break;
                    case 2:
                        viewModel.statusSelect=selectBean;
                        binding.tvPlatform.setText( ObjectUtils.equals(selectBean.getName(),getString(R.string.str_task_all))?getString(R.string.str_platform):selectBean.getName());
                        break;
                    case 3:
                        viewModel.orderSelect=selectBean;
                        binding.tvSort.setText(selectBean.getName());
                        binding.tvSort.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(TaskCenterActivity.this,selectBean.getId()==1?R.drawable.icon_sort_default:
                                selectBean.getId()==2?R.drawable.icon_sort_up:R.drawable.icon_sort_down) ,null,null,null);
                        break;
                }
                // Every selection sets the page back to 1 before fetching, so results for the new
                // filter start from the first page.
                viewModel.page=1;
                viewModel.fetchTasks();
            }
        })).show();
    }
    @Override
    public void initData() {
        super.initData();
        // percent is computed here, before any fetch starts, because the hot-task observer passes
        // it to the adapter.
        computerUi();
        initListener();
        binding.rvTask.setItemAnimator(null);
        viewModel.fetchGames();
        viewModel.fetchHotTasks();
        viewModel.fetchTasks();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshDoneEvent.observe(this,integer -> {
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });

        viewModel.noMoreEvent.observe(this,b->{
            if(b){
                // An empty list also has load-more turned off, in addition to showing the
                // no-more-data state.
                if(viewModel.items.size()==0)
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                binding.smartRefreshLayout.setNoMoreData(true);
            }else
                binding.smartRefreshLayout.resetNoMoreData();
        });
        viewModel.hotTasks.observe(this,list->{
           // The views are rebuilt from scratch on each emission. An empty or null list only
           // clears them and leaves the pager's current adapter in place.
           mHotViewList.clear();
            if(ObjectUtils.isNotEmpty(list)){
                for (HotTaskBean hotTaskBean:list) {
                    mHotViewList.add(new HotTaskView(this,hotTaskBean));
                }
                // The adapter is created only once, with mHotViewList, which is cleared and
                // refilled rather than replaced. It is set on the pager again on each emission.
                if(mHotTasklViewPagerAdapter==null)
                    mHotTasklViewPagerAdapter=new HotTasklViewPagerAdapter(mHotViewList);
                binding.vpHot.setAdapter(mHotTasklViewPagerAdapter);
                mHotTasklViewPagerAdapter.setPageWidth(percent);
                // Page 0 starts as the selected page, so it gets the selected-page margin, marked
                // as last only when it is the only page.
                mHotViewList.get(0).setMargin(mHotViewList.size()-1==0);
            }

        });

    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public TaskCenterViewModel initViewModel() {
        return ViewModelProviders.of(this, TaskCenterViewModelFactory.getInstance(getApplication())).get(TaskCenterViewModel.class);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_center;
    }



}
