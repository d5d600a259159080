/*
 * Shows the welfare screen's task tab as an outer RecyclerView that holds two nested task lists,
 * found by the ids daily_list and growth_list. The view model's task events send taps to a sign-in
 * activity, to an in-app web page, or to a bind-role popup whose quick-bind callback calls back
 * into the view model. A caller can store a task id through locateTask; updateTasks then fills the
 * items and posts a lookup that scrolls the outer list to that task. pickRecyclerView and
 * getItemCount give outside callers the nested lists and their sizes.
 */
package com.misaza.time.welfare.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.FragmentWelfareBPerkBinding;
import com.misaza.time.trend.ui.view.SquareBindRoleDialog;
import com.misaza.time.welfare.entity.CommunityTasksBean;
import com.misaza.time.welfare.entity.DailyTaskBean;
import com.misaza.time.welfare.entity.GrowTaskBean;
import com.misaza.time.welfare.http.WelfareViewModelFactory;
import com.misaza.time.welfare.ui.activity.FishSignActivity;
import com.misaza.time.welfare.ui.viewmodel.WelfareBPerkViewModel;
import com.lxj.xpopup.XPopup;

import java.util.Random;


public class WelfareBPerkFragment extends BaseLazyFragment<FragmentWelfareBPerkBinding, WelfareBPerkViewModel> {

    private static final int NO_TASK_ID = -1;

    /**
     * Task id waiting to be scrolled to, or NO_TASK_ID. Only scrollToItem clears it, once a scroll
     * starts, so a lookup that finds no task or no bound row leaves it set for the next
     * updateTasks.
     */
    private int pendingTaskId = NO_TASK_ID;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_welfare_b_perk;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public WelfareBPerkViewModel initViewModel() {
        WelfareViewModelFactory factory = WelfareViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WelfareBPerkViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.taskEvents.dailyTaskEvent.observe(this, entity -> {
            openFishSign(entity);
        });
        viewModel.taskEvents.growTaskEvent.observe(this, entity -> {
            openCommunityQuestions(entity);
        });
        viewModel.taskEvents.bindRoleEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer gameId) {
                Constants.FROM_WELFARE_BIND_ROLE = Boolean.TRUE;
                // The popup closes on back press or outside touch; its callback runs fastBind,
                // which asks the view model for a quick bind.
                new XPopup.Builder(getActivity())
                        .dismissOnBackPressed(Boolean.TRUE)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .enableDrag(true)
                        .asCustom(new SquareBindRoleDialog(getActivity(), null, gameId, () -> fastBind()))
                        .show();
            }

            private void fastBind() {
                viewModel.requestFastBind();
            }
        });
    }

    private void openFishSign(DailyTaskBean bean) {
        Intent intent = new Intent(getActivity(), FishSignActivity.class);
        startActivity(intent);
    }

    private void openCommunityQuestions(GrowTaskBean growTaskBean) {
        Intent intent = new Intent(getContext(), InternalTokenWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://app.example:8022/community/questions");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // The task is scrolled to once the task lists have been filled and laid out.
    public void locateTask(int taskId) {
        pendingTaskId = taskId;
    }

    public void updateTasks(CommunityTasksBean tasksBean) {
        if (tasksBean == null || viewModel == null || binding == null) {
            return;
        }
        // The contains checks keep each item in the list at most once, so repeated calls only
        // refresh listItem's data. On the first call listItem goes in before spaceItem, which
        // keeps the spacer last.
        if (!viewModel.items.contains(viewModel.listItem)) {
            viewModel.items.add(viewModel.listItem);
        }
        viewModel.listItem.setCommunityData(tasksBean);

        if (!viewModel.items.contains(viewModel.spaceItem)) {
            viewModel.items.add(viewModel.spaceItem);
        }
        // Posted so the lookup runs on a later turn of the UI thread, after the new data has been
        // handed to the list.
        binding.recyclerView.post(this::locatePendingTask);
    }

    private void locatePendingTask() {
        if (pendingTaskId == NO_TASK_ID || binding == null || viewModel == null) {
            return;
        }

        // Daily tasks are searched first, and the growth list is tried only when that gives a
        // negative index; the matching nested list id goes with the index. For example, an id that
        // is not among the daily tasks but sits at index 3 of the growth tasks resolves to
        // position 3 in growth_list.
        int taskPosition = viewModel.listItem.findDailyIndexByTaskId(pendingTaskId);
        int headerResId = R.id.daily_list;

        if (taskPosition < 0) {
            taskPosition = viewModel.listItem.findGrowIndexByTaskId(pendingTaskId);
            headerResId = R.id.growth_list;
        }
        if (taskPosition < 0) {
            return;
        }

        RecyclerView confirmAdapterContainer = binding.recyclerView.findViewById(headerResId);
        if (confirmAdapterContainer == null) {
            return;
        }
        final int finalTaskPosition = taskPosition;

        // Posted again so the nested list can lay out its own rows before a view holder is
        // requested.
        confirmAdapterContainer.post(() -> {
            scrollToItem(confirmAdapterContainer, finalTaskPosition);
        });
    }

    private void scrollToItem(RecyclerView adapterContainer, int itemPosition) {
        // Null when the row at this position is not laid out; the method then returns and
        // pendingTaskId stays set.
        RecyclerView.ViewHolder taskHolder = adapterContainer.findViewHolderForAdapterPosition(itemPosition);
        if (taskHolder == null) {
            return;
        }
        View targetView = taskHolder.itemView;
        Rect targetRect = new Rect();
        targetView.getDrawingRect(targetRect);
        // Convert the item's bounds into the outer list's coordinates and scroll it to the top with a 12dp gap.
        binding.recyclerView.offsetDescendantRectToMyCoords(targetView, targetRect);
        // For example, if the row's top is at 300px in the outer list and dipToPx(12) gives 36,
        // the outer list scrolls by 264px and the row ends 36px below the list's top.
        binding.recyclerView.smoothScrollBy(0, targetRect.top - CommonUtils.dipToPx(12.0F));
        pendingTaskId = NO_TASK_ID;
    }

    /**
     * Gives the row count behind the nested list with this id: daily items for daily_list, growth
     * items for growth_list, and 0 for null, an unknown id, or before the view model exists.
     */
    public int getItemCount(@Nullable RecyclerView recyclerView) {
        if (viewModel == null || recyclerView == null) {
            return 0;
        }
        if (recyclerView.getId() == R.id.daily_list) {
            return viewModel.listItem.dailyItems.size();
        }
        if (recyclerView.getId() == R.id.growth_list) {
            return viewModel.listItem.growItems.size();
        }
        return 0;
    }

    @Nullable
    public RecyclerView pickRecyclerView(Random random) {
        if (binding == null) {
            return null;
        }
        RecyclerView dailyList = binding.recyclerView.findViewById(R.id.daily_list);
        RecyclerView growthList = binding.recyclerView.findViewById(R.id.growth_list);
        if (isRecyclerViewShown(dailyList) && isRecyclerViewShown(growthList)) {
            return random.nextBoolean() ? dailyList : growthList;
        } else if (isRecyclerViewShown(growthList)) {
            return growthList;
        } else if (isRecyclerViewShown(dailyList)) {
            return dailyList;
        } else {
            return null;
        }
    }

    private boolean isRecyclerViewShown(@Nullable RecyclerView recyclerView) {
        // A zero width or height counts as not shown.
        return recyclerView != null && recyclerView.getVisibility() == View.VISIBLE
                && recyclerView.getWidth() > 0 && recyclerView.getHeight() > 0;
    }

}
