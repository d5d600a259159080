/*
 * Shows a pageable list of videos for one task and lets a selection be contributed. initData takes
 * the platform type and task id from a cached task-detail JSON, sets the title for that platform
 * and starts the first load. initViewObservable links view-model events to the load-more state,
 * the contribute button and the loading overlay. When a platform-authorisation notice with an auth
 * code arrives on the EventBus, the list is refreshed. The contribute button sends the current
 * selection through the view model.
 */
package com.misaza.time.taskcenter.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.bean.TaskDetailBean;
import com.misaza.time.databinding.ActivityChooseContributeBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.entity.AuthVideoDetailBean;
import com.misaza.time.taskcenter.entity.AuthorBean;
import com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeViewModel;

import java.util.List;

import unnamed.CacheStore;
import unnamed.EventBus;

public class ChooseContributeActivity extends BaseActivity<ActivityChooseContributeBinding, ChooseContributeViewModel> {


    private void initListener() {
        binding.closeButton.setOnClickListener(v -> finish());


        binding.contributeButton.setOnClickListener(v -> {
            // Sends the task id, platform type, the selected videos as JSON, and contributeType.
            viewModel.contribute(viewModel.taskId, viewModel.platformType,
                    GsonUtils.toJson(viewModel.selectedVideos), viewModel.contributeType);
        });
        //点击弹窗内容区
        binding.contentLayout.setOnClickListener(v -> {

        });
        //点击弹窗空余区域
        binding.parentLayout.setOnClickListener(v -> {
            // The content area has its own empty listener, so only taps on the surrounding area
            // reach here and close the screen.
            finish();
        });
    }

    /**
     * The button is enabled only when at least one video is selected, and its label always shows
     * the count. Three selected videos give an enabled button formatted with 3, and none gives a
     * disabled one formatted with 0.
     */
    private void refreshContributeBtn(List<AuthVideoDetailBean> authVideoDetailBeans) {
        if (authVideoDetailBeans.isEmpty()) {
            binding.contributeButton.setEnabled(false);
            binding.contributeButton.setTextColor(getColor(R.color.gray04));
            binding.contributeButton.setBackgroundResource(R.drawable.shape_rectangle_gray06_22);
        } else {
            binding.contributeButton.setEnabled(true);
            binding.contributeButton.setTextColor(getColor(R.color.card_bg));
            binding.contributeButton.setBackgroundResource(R.drawable.shape_rectangle_btn_h_bg_22);
        }
        binding.contributeButton.setText(String.format(getString(R.string.str_num_contribute),
                authVideoDetailBeans.size()
        ));
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 1. Used as the platform type only for multi-platform tasks.
        int type = getIntent().getIntExtra("type", 1);
        // The task detail is read from the cache under "task_detail_bean", not from the intent.
        String taskDetailBeanJson = CacheStore.getInstance().getString("task_detail_bean");
        TaskDetailBean taskDetailBean = GsonUtils.fromJson(taskDetailBeanJson, TaskDetailBean.class);
        // If no bean is available, platformType and taskId keep their view model defaults.
        if (taskDetailBean != null) {
            if (taskDetailBean.isMorePlatform()) {//是多平台任务
                viewModel.platformType = type;
            } else {
                // getIsDouyin == 1 maps to platform 1; any other value maps to platform 2.
                viewModel.platformType = taskDetailBean.getIsDouyin() == 1 ? 1 : 2;
            }
            // getGame() must be non-null whenever a bean is present.
            binding.gameText.setText(taskDetailBean.getGame().getName());
            viewModel.taskId = taskDetailBean.getId();
        }

        //空数据
        binding.emptyStatusView.parentCl.setPadding(0, CommonUtils.dipToPx(110), 0, 0);
        binding.emptyStatusView.emptyIv.setImageResource(R.drawable.search_empty_img);
        binding.emptyStatusView.tvContent.setText(getString(R.string.empty_text6));

        initListener();

        // Platform 1 uses the str_dy icon and title; every other value uses str_ks.
        if (viewModel.platformType == 1) {
            binding.titleIcon.setImageResource(R.drawable.icon_task_dy);
            binding.titleText.setText(String.format(getString(R.string.str_platform_work), getString(R.string.str_dy)));
        } else {
            binding.titleIcon.setImageResource(R.drawable.icon_task_ks);
            binding.titleText.setText(String.format(getString(R.string.str_platform_work), getString(R.string.str_ks)));
        }
        // Runs last, once platformType and taskId are set on the view model and the listeners are
        // in place.
        viewModel.loadVideoList(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // When there is no more data, load-more stays enabled only if the list has items, so the
        // no-more footer shows. An empty list turns load-more off instead. When more data exists,
        // load-more is enabled and the no-more state is cleared.
        viewModel.noMoreEvent.observe(this, noMore -> {
            if (noMore) {
                if (viewModel.videoList.isEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.resetNoMoreData();
            }
        });
        // Every change in the selection updates the contribute button.
        viewModel.selectedVideosEvent.observe(this, authVideoDetailBeans -> refreshContributeBtn(authVideoDetailBeans));
        viewModel.loadingEvent.observe(this, loading -> setDialogProgressVisible(loading));
        //授权通知
        EventBus.getDefault().register(this, "platform_auth_notify", AuthorBean.class, authorBean -> {
            if (ObjectUtils.isNotEmpty(authorBean.getAuthCode())) {
                viewModel.refresh();
            }
        });
    }

    /**
     * 设置是否显示转圈动画
     *
     * @param loading 是否进展
     */
    public void setDialogProgressVisible(boolean loading) {
        // Shows the overlay while loading and hides it otherwise.
        if (loading) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
        } else {
            binding.loadingLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public ChooseContributeViewModel initViewModel() {
        return ViewModelProviders.of(this, TaskCenterViewModelFactory.getInstance(getApplication())).get(ChooseContributeViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_contribute;
    }

    @Override
    public int initVariableId() {
        return 31;
    }


}
