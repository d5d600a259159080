/*
 * Turns task data for the welfare page into daily and growth item view models. setCommunityData is
 * the entry point: it stores the sign days, then calls setDailyTasks and setGrowTasks. Both
 * setters sort the incoming list in place, reuse cached item view models that share a task id, and
 * sync the visible observable list with syncList. Fully received growth tasks can be hidden:
 * setGrowTasks filters them from the hide flags, and toggleCommand restores or removes them from
 * growItemCache. The two share completedHidden. Child items call back into onDailyItemClick,
 * onDailyTaskAction, onGrowTaskAction and onReceiveReward, which pass the work to the owning perk
 * view model.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.welfare.entity.CommunityTasksBean;
import com.misaza.time.welfare.entity.DailyTaskBean;
import com.misaza.time.welfare.entity.FishSignDayBean;
import com.misaza.time.welfare.entity.GrowTaskBean;
import com.misaza.time.welfare.ui.activity.FishSignActivity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.EventBus;
/**
 * 福利页面 - 每日任务
 */
public class WelfareDailyTaskListViewModel extends MultiItemViewModel<WelfareBPerkViewModel> {

    /**
     * Holds the rows shown on screen. dailyItemCache holds the full set from the last load.
     */
    public ObservableList<DailyTaskItemViewModel2> dailyItems = new ObservableArrayList<>();

    public ItemBinding<DailyTaskItemViewModel2> dailyItemBinding = ItemBinding.of(31, R.layout.welfare_daily_item_viewmodel_b);

    public ObservableList<GrowTaskViewModel> growItems = new ObservableArrayList<>();

    public ItemBinding<GrowTaskViewModel> growItemBinding = ItemBinding.of(31, R.layout.welfare_growth_item_viewmodel_b);

    /**
     * 成长任务的展示状态
     */
    public ObservableInt growVisibility = new ObservableInt(View.GONE);

    /**
     * 折叠/展开 按钮的展示状态
     */
    public ObservableInt toggleVisibility = new ObservableInt(View.GONE);

    /**
     * 折叠/展开 图标
     */
    public ObservableField<Drawable> arrowIcon = new ObservableField<>();

    /**
     * The item view models from the last setDailyTasks, in sorted order. They are looked up by
     * task id so they can be reused.
     */
    private List<DailyTaskItemViewModel2> dailyItemCache = new ArrayList<>();

    /**
     * Includes fully received tasks that growItems hides, so toggleCommand can add them back.
     */
    private List<GrowTaskViewModel> growItemCache = new ArrayList<>();

    WelfareBPerkViewModel perkViewModel;

    public List<FishSignDayBean> signDays;

    /**
     * Flipped on every toggle click. setGrowTasks resets it to its local hideCompleted value whenever
     * a fully received task exists.
     */
    boolean completedHidden;
    /**
     * When true, the next setGrowTasks hides fully received tasks whatever completedHidden is.
     */
    public boolean hideCompletedOnLoad;

    List<DailyTaskBean> dailyTasks;
    List<GrowTaskBean> growTasks;

    /**
     * When completedHidden is true, this re-adds the cached items missing from growItems and shows the up
     * arrow. Otherwise it removes every item with times == receiveTimes and shows the down arrow.
     * Appending keeps cache order because sortGrowTasks puts fully received tasks last. The click
     * does nothing while the cache is empty.
     */
    public BindingCommand toggleCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (growItemCache.isEmpty()) {
                return;
            }
            if (completedHidden) {
                for (GrowTaskViewModel item :
                        growItemCache) {
                    // Only missing items are appended, so rows that are already visible are not
                    // duplicated.
                    if (!growItems.contains(item)) {
                        growItems.add(item);
                    }
                }
                arrowIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.daily_arrow_up));
            } else {
                // Walking backwards keeps removals from shifting indices that have not been
                // visited yet.
                for (int i = growItems.size() - 1; i >= 0; i--) {
                    GrowTaskViewModel item = growItems.get(i);
                    GrowTaskBean task = item.task.get();
                    if (task != null && task.getTimes() == task.getReceiveTimes()) {
                        growItems.remove(i);
                    }
                }
                arrowIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.daily_arrow_down));
            }
            completedHidden = !completedHidden;
        }
    });

    public WelfareDailyTaskListViewModel(WelfareBPerkViewModel viewModel) {
        super(viewModel);
        this.perkViewModel = viewModel;
    }

    /**
     * 排序规则
     * (1)签到任务放在最前面；
     * (2)任务状态：已完成任务放在未完成下面
     */
    private void sortDailyTasks(List<DailyTaskBean> originTasks) {
        if (originTasks == null || originTasks.isEmpty()) {
            return;
        }
        DailyTaskBean signTask = null;
        List<DailyTaskBean> completedTasks = new ArrayList<>();
        List<DailyTaskBean> uncompleteTasks = new ArrayList<>();
        for (DailyTaskBean task :
                originTasks) {
            if ("signin".equals(task.getTaskSource())) {
                signTask = task;
                continue;
            }
            if (task.getTimes() == task.getReceiveTimes()) {
                completedTasks.add(task);
            } else {
                uncompleteTasks.add(task);
            }
        }
        originTasks.clear();
        if (signTask != null) {
            originTasks.add(signTask);
        }
        originTasks.addAll(uncompleteTasks);
        originTasks.addAll(completedTasks);
    }

    /**
     * Works like the daily sort without the signin step. Fully received tasks go last and order is
     * kept within each group, which toggleCommand relies on when it appends.
     */
    private void sortGrowTasks(List<GrowTaskBean> originTasks) {
        if (originTasks == null || originTasks.isEmpty()) {
            return;
        }
        List<GrowTaskBean> completedTasks = new ArrayList<>();
        List<GrowTaskBean> uncompleteTasks = new ArrayList<>();
        for (GrowTaskBean task :
                originTasks) {
            if (task.getTimes() == task.getReceiveTimes()) {
                completedTasks.add(task);
            } else {
                uncompleteTasks.add(task);
            }
        }
        originTasks.clear();
        originTasks.addAll(uncompleteTasks);
        originTasks.addAll(completedTasks);
    }

    /**
     * 同步数据
     *
     * @param source 要更新的 source 源
     * @param target 要同步成的 target 目标源
     * @param <T>    数据类型
     */
    private <T> void syncList(ObservableList<T> source, List<T> target) {
        // 源数据项的数量
        int size = source.size();
        // 目标数据项的数量
        int size2 = target.size();
        // 将两个数组中都存在的数据更新到当前列表中
        int minSize = Math.min(size, size2);
        for (int i = 0; i < minSize; i++) {
            if (source.get(i) != target.get(i)) {
                source.set(i, target.get(i));
            }
        }
        // 目标数量比源数据多，说明要将新的数据项添加到当前列表中
        if (size2 > size) {
            for (int i = size; i < size2; i++) {
                source.add(target.get(i));
            }
        }
        // 目标数量比源数据少，说明当前列表中有目标列表中没有的数据项，要将当前列表中多出来的项移除
        else if (size2 < size) {
            for (int i = size - 1; i >= size2; i--) {
                source.remove(i);
            }
        }
    }

    /**
     * Returns -1 when no shown row has the id.
     */
    public int findDailyIndexByTaskId(int taskId) {
        for (int i = 0; i < dailyItems.size(); i++) {
            DailyTaskBean task = dailyItems.get(i).dailyTask.get();
            if (task != null && task.getTaskId() == taskId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Searches only the visible rows, so a hidden growth task returns -1.
     */
    public int findGrowIndexByTaskId(int taskId) {
        for (int i = 0; i < growItems.size(); i++) {
            GrowTaskBean task = growItems.get(i).task.get();
            if (task != null && task.getTaskId() == taskId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null list is ignored. A non-null list is sorted in place, so the caller sees the new
     * order. signDays must be set before this runs, because both new and reused items read it.
     */
    public void setDailyTasks(List<DailyTaskBean> datas) {
        if (datas == null) {
            return;
        }
        sortDailyTasks(datas);
        dailyTasks = datas;

        List<DailyTaskItemViewModel2> vms = new ArrayList<>();
        for (DailyTaskBean task :
                datas) {
            if ("signin".equals(task.getTaskSource())) {
                // 通知是否展示签到
                EventBus.getDefault().send(task.getCompleteTimes() == 0, "is_show_sign");
            }
            DailyTaskItemViewModel2 foundVm = null;
            for (DailyTaskItemViewModel2 oldVm : dailyItemCache) {
                DailyTaskBean oldTask = oldVm.dailyTask.get();
                if (oldTask != null && oldTask.getTaskId() == task.getTaskId()) {
                    foundVm = oldVm;
                    break;
                }
            }
            if (foundVm != null) {
                // Reused items are refreshed in place, so their bindings keep their identity.
                foundVm.updateTask(task, this.signDays);
                vms.add(foundVm);
            } else {
                vms.add(new DailyTaskItemViewModel2(this, task, this.signDays));
            }
        }

        // The cache is replaced, so view models for tasks that no longer appear are dropped.
        dailyItemCache = vms;

        List<DailyTaskItemViewModel2> finalVms = new ArrayList<>();
        for (DailyTaskItemViewModel2 vm :
                dailyItemCache) {
            DailyTaskBean task = vm.dailyTask.get();
            if (task == null) {
                continue;
            }
            finalVms.add(vm);
        }
        syncList(dailyItems, finalVms);
    }

    /**
     * A null list is ignored. growVisibility becomes VISIBLE only when at least one task is not
     * fully received. For example, if every task has times equal to receiveTimes, the section
     * stays hidden even though growItems is filled.
     */
    public void setGrowTasks(List<GrowTaskBean> datas) {
        if (datas == null) {
            return;
        }
        sortGrowTasks(datas);

        growTasks = datas;
        // True when the field flag or the current completedHidden state is set. When true, fully
        // received tasks are left out of growItems.
        boolean hideCompleted = this.hideCompletedOnLoad || completedHidden;

        List<GrowTaskViewModel> vms = new ArrayList<>();
        for (GrowTaskBean task :
                datas) {
            GrowTaskViewModel foundVm = null;
            for (GrowTaskViewModel oldVm : growItemCache) {
                GrowTaskBean oldTask = oldVm.task.get();
                if (oldTask != null && oldTask.getTaskId() == task.getTaskId()) {
                    foundVm = oldVm;
                    break;
                }
            }
            if (foundVm != null) {
                foundVm.update(task);
                vms.add(foundVm);
            } else {
                // New growth items get this view model and the perk view model, so their actions
                // can reach both.
                vms.add(new GrowTaskViewModel(this, perkViewModel, task));
            }
        }
        growItemCache = vms;

        List<GrowTaskViewModel> finalVms = new ArrayList<>();

        growVisibility.set(View.GONE);
        boolean hasCompleteItem = false;
        for (GrowTaskViewModel vm :
                growItemCache) {
            GrowTaskBean task = vm.task.get();
            if (task == null) {
                continue;
            }
            if (task.getTimes() == task.getReceiveTimes()) {
                // 已领取全部奖励的任务
                hasCompleteItem = true;
                if (hideCompleted) {
                    // 折叠状态下过滤掉已完成的任务
                    continue;
                }
            } else {
                growVisibility.set(View.VISIBLE);
            }
            finalVms.add(vm);
        }
        syncList(growItems, finalVms);
        // The toggle appears only when a fully received task exists. completedHidden is set to the filter
        // state, so the next click re-adds the filtered items.
        if (hasCompleteItem) {
            toggleVisibility.set(View.VISIBLE);
            completedHidden = hideCompleted;
            arrowIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), hideCompleted ? R.drawable.daily_arrow_down : R.drawable.daily_arrow_up));
        } else {
            toggleVisibility.set(View.GONE);
        }
    }

    /**
     * With seeMore set, FishSignActivity is opened. Otherwise the bean is posted to the perk view
     * model's dailyTaskEvent.
     */
    public void onDailyItemClick(DailyTaskBean task, boolean seeMore) {
        if (seeMore) {
            viewModel.startActivity(FishSignActivity.class);
            return;
        }
        viewModel.taskEvents.dailyTaskEvent.setValue(task);
    }

    /**
     * signDays is assigned before setDailyTasks so that the item view models get the current days.
     * growVisibility stays GONE unless setGrowTasks runs. Because hideCompletedOnLoad is cleared afterwards,
     * it only affects the setGrowTasks call made here.
     */
    public void setCommunityData(CommunityTasksBean data) {
        // data must be non-null.
        this.signDays = data.getDays();
        setDailyTasks(data.getDailyTask());
        growVisibility.set(View.GONE);
        if (ObjectUtils.isNotEmpty(data.getGrowTask())) {
            setGrowTasks(data.getGrowTask());
        }
        hideCompletedOnLoad = false;
    }

    /**
     * The daily claim from a row in state 1 is routed to receiveGrowTask, the same call
     * onGrowTaskAction makes.
     */
    public void onDailyTaskAction(int taskId) {
        viewModel.receiveGrowTask(taskId);
    }

    public void onGrowTaskAction(int taskId) {
        viewModel.receiveGrowTask(taskId);
    }

    /**
     * Passes the task id and the count of the reward to claim.
     */
    public void onReceiveReward(int taskId, int receiveCount) {
        viewModel.receiveDailyTask(taskId, receiveCount);
    }

}
