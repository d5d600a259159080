/*
 * Lists the user's contributions, with a filter popup, pull-to-refresh paging and a two-step
 * delete. initData reads the optional "type" and "id" extras into the view model, creates the
 * adapter for the selected tab, wires the filter and contribute buttons, and fetches the list.
 * Picking a filter stores it, resets to page 1 and fetches again. Clicking an item opens a delete
 * popup, then a confirmation dialog. Two bus events are handled: "contribute_success"
 * auto-refreshes the list, and "platform_auth" writes the authorized author into the cached task
 * detail and restarts the contribute flow.
 */
package com.misaza.time.taskcenter.ui.activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.bean.TaskDetailBean;
import com.misaza.time.databinding.ActivityMyContributeBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.entity.AuthorBean;
import com.misaza.time.taskcenter.entity.AuthorPlatformBean;
import com.misaza.time.taskcenter.entity.ContributeEntity;
import com.misaza.time.taskcenter.entity.PopSelectBean;
import com.misaza.time.taskcenter.ui.adapter.ContributeListAdapter;
import com.misaza.time.taskcenter.ui.view.dialog.DeleteDialog;
import com.misaza.time.taskcenter.ui.view.dialog.SelectDialog;
import com.misaza.time.taskcenter.ui.viewmodel.MyContributeViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;

import unnamed.AppContextHolder;
import unnamed.AuthorLoginManager;
import unnamed.CacheStore;
import unnamed.EventBus;

/**
 * desc   : 我的投稿
 */

public class MyContributeActivity extends BaseActivity<ActivityMyContributeBinding, MyContributeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_contribute;
    }

    /**
     * Tab type values. MY_CONTRIBUTE is used when the "type" extra is absent.
     */
    public static final int MY_CONTRIBUTE = 1;
    public static final int CONTRIBUTE_LIST = 2;

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        // With no item animator, list changes are applied without animations.
        binding.rvList.setItemAnimator(null);
        // Sets the empty-state background, image and text for this screen.
        binding.commonEmpty.emptyRoot.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.feed_bg, null));
        binding.commonEmpty.ivEmpty.setImageResource(R.drawable.search_empty_img);
        binding.commonEmpty.tvEmpty.setText(R.string.empty_text6);
        Bundle bundle = getIntent().getExtras();
        // Extras are optional. Without them, selectedTab and taskId keep their view model values.
        // taskId comes from the "id" extra.
        if (ObjectUtils.isNotEmpty(bundle)) {
            viewModel.selectedTab.set(bundle.getInt("type", MY_CONTRIBUTE));
            viewModel.taskId = bundle.getString("id");
        }
        // The adapter is built after the extras are read, so it gets the tab from the "type" extra
        // rather than the view model's initial value.
        viewModel.adapter = new ContributeListAdapter(viewModel.selectedTab.get());
        binding.ivFilter.setOnClickListener(view -> {
            // Passes the current filter so the popup opens with it selected.
            showPop(viewModel.selectedType);
        });
        viewModel.fetchList();
        binding.tvContribute.setOnClickListener(v -> {
            // The contribute flow starts only when ClickThrottle.isIntervalElapsed(1000) returns
            // true.
            if (ClickThrottle.isIntervalElapsed(1000)) {
                AuthorLoginManager.getInstance().startContributeFlow(this, "Contribute");
            }
        });

    }

    private void showPop(PopSelectBean t) {
        // The popup is anchored below the filter icon and shifted up by 10 dp.
        new XPopup.Builder(this).atView(binding.ivFilter).popupPosition(PopupPosition.Bottom).offsetY(-CommonUtils.dipToPx(10.0F))
                .asCustom(new SelectDialog(this, 1, t, false,new SelectDialog.SelectListener() {
                    @Override
                    public void onSelect(PopSelectBean tPopSelectBean) {
                        // Filter id 0 shows the plain icon and any other id shows the selected
                        // icon. Picking id 3, for example, shows icon_contribute_selected.
                        binding.ivFilter.setImageResource(tPopSelectBean.getId() == 0?R.drawable.icon_contribute:R.drawable.icon_contribute_selected);
                        viewModel.selectedType = tPopSelectBean;
                        // Resetting to page 1 makes the filtered list start from its first page.
                        viewModel.page = 1;
                        viewModel.fetchList();
                    }

                    @Override
                    public void onClosed() {

                    }
                })).show();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshDoneEvent.observe(this, o -> {
            // Each completed fetch turns load more back on and ends both animations.
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });

        viewModel.noMoreEvent.observe(this, o -> {
            // A true event with an empty list also disables load more, so an empty result offers
            // no load-more footer. A false event clears the no-more-data state.
            if (o) {
                if (viewModel.items.size() == 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });

        viewModel.itemClick.observe(this, new Observer<ContributeEntity>() {
            @Override
            public void onChanged(ContributeEntity contributeEntity) {
                // 先弹出删除入口，确认后再弹出删除确认框
                new XPopup.Builder(MyContributeActivity.this).dismissOnBackPressed(Boolean.TRUE).dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new DeleteDialog(MyContributeActivity.this, () -> {
                            // The confirmation dialog has an empty title, the delete question as
                            // its message, and delete and cancel buttons.
                            SingleLineDialog singleLineDialog = new SingleLineDialog(MyContributeActivity.this, "", AppContextHolder.getContext().getString(R.string.ask_delete_contribute),
                                    AppContextHolder.getContext().getString(R.string.delete), AppContextHolder.getContext().getString(R.string.cancel), false);
                            singleLineDialog.show();
                            singleLineDialog.setButtonTextColor(ResourcesCompat.getColor(getResources(), R.color.gray04, null), ResourcesCompat.getColor(getResources(), R.color.multicolor_red, null));
                            singleLineDialog.setContentGravity(Gravity.CENTER);
                            singleLineDialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                                @Override
                                public void onConfirm() {
                                    // Deletion runs only when the ObjectUtils.isNotEmpty check on the entity passes.
                                    // Either button dismisses the dialog.
                                    if (ObjectUtils.isNotEmpty(contributeEntity)) {
                                        viewModel.deleteContribute(contributeEntity);
                                    }
                                    singleLineDialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    singleLineDialog.dismiss();
                                }
                            });
                        })).show();
            }
        });


        // A successful contribution triggers an automatic refresh. The binding check skips the
        // refresh when the view binding is gone.
        EventBus.getDefault().register(this, "contribute_success", Boolean.class, b -> {
            if (binding != null) {
                binding.smartRefreshLayout.autoRefresh();
            }
        });

        // When authCode passes ObjectUtils.isNotEmpty, the cached task_detail_bean gets an author list holding only
        // this author. It is written back and the contribute flow is restarted.
        EventBus.getDefault().register(this, "platform_auth", AuthorBean.class, authorBean -> {
            // Any exception, such as a failed parse of the cached JSON, is swallowed, so the event
            // then does nothing.
            try {
                if (ObjectUtils.isNotEmpty(authorBean.getAuthCode())) {
                    TaskDetailBean currectBean= GsonUtils.fromJson(CacheStore.getInstance().getString("task_detail_bean"),TaskDetailBean.class);

                    AuthorPlatformBean authorPlatformBean = new AuthorPlatformBean();
                    ArrayList<AuthorBean> list = new ArrayList<>();
                    list.add(authorBean);
                    authorPlatformBean.setAuthList(list);

                    currectBean.setBean(authorPlatformBean);

                    CacheStore.getInstance().putString("task_detail_bean", GsonUtils.toJson(currectBean));
                    AuthorLoginManager.getInstance().canOpenChooser = false;
                    AuthorLoginManager.getInstance().startContributeFlow(this, "Contribute");
                }
            } catch (Exception ignored) {
            }
        });

    }

    @Override
    public MyContributeViewModel initViewModel() {
        // The view model comes from the shared task center factory, scoped to this activity.
        return ViewModelProviders.of(this, TaskCenterViewModelFactory.getInstance(this.getApplication())).get(MyContributeViewModel.class);
    }
}
