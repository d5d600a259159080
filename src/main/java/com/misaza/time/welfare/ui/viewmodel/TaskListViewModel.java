/*
 * Holds the welfare screen's daily and growth task lists as observable lists of row view models
 * bound to item layouts. Incoming beans are reordered in place: the sign-in task goes first for
 * daily tasks, then unfinished tasks before fully received ones. They are then matched by task id
 * against a cache of row view models, so existing rows are updated rather than rebuilt. syncList
 * copies the result into the bound list. For growth tasks, fully received rows can be hidden:
 * initialLoad and completedHidden decide this on each load, and toggleCommand flips it afterwards.
 * Row clicks and claims are forwarded to the parent WelfareViewModel.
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

public class TaskListViewModel extends MultiItemViewModel<WelfareViewModel> {
    public ObservableList<DailyTaskViewModel> dailyItems = new ObservableArrayList();
    public ItemBinding<DailyTaskViewModel> dailyItemBinding;
    public ObservableList<GrowTaskItemViewModel> growItems;
    public ItemBinding<GrowTaskItemViewModel> growItemBinding;
    public ObservableInt growListVisibility;
    public ObservableInt expandVisibility;
    public ObservableField<Drawable> arrowIcon;
    List<DailyTaskBean> dailyTasks;
    List<GrowTaskBean> growTasks;
    public List<FishSignDayBean> signDays;
    WelfareViewModel welfareViewModel;
    /**
     * True while fully received growth tasks are left out of growItems. setGrowTasks and
     * toggleCommand keep it in step with the arrow icon.
     */
    boolean completedHidden;
    /**
     * While true, setGrowTasks hides completed growth tasks regardless of completedHidden.
     * loadCommunityTasks clears it at its end; it starts false unless set from outside.
     */
    public boolean initialLoad;
    /**
     * Row view models for every task of the last load in sorted order, hidden ones included;
     * growItems is filled from this cache.
     */
    private List<DailyTaskViewModel> cachedDailyItems;
    private List<GrowTaskItemViewModel> cachedGrowItems;
    public TaskListViewModel(WelfareViewModel viewModel) {
        super(viewModel);
        this.growItems = new ObservableArrayList<GrowTaskItemViewModel>();
        this.dailyItemBinding = ItemBinding.of(31, R.layout.welfare_daily_item_viewmodel);
        this.growItemBinding = ItemBinding.of(31, R.layout.welfare_growth_item_viewmodel);
        // Both start hidden until setGrowTasks finds unfinished or completed growth tasks.
        this.growListVisibility = new ObservableInt(View.GONE);
        this.expandVisibility = new ObservableInt(View.GONE);
        this.arrowIcon = new ObservableField<Drawable>();
        this.cachedDailyItems = new ArrayList<DailyTaskViewModel>();
        this.cachedGrowItems = new ArrayList<GrowTaskItemViewModel>();
        this.welfareViewModel = viewModel;
    }

    /**
     * Rebuilds the caller's list in place: only the last signin task, then unfinished tasks, then
     * tasks whose receiveTimes equals times, each group in its original order. Example: [signin A,
     * X done, Y open, signin B] becomes [B, Y, X], so earlier signin entries are dropped.
     */
    private void sortDailyTasks(List<DailyTaskBean> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        List<DailyTaskBean> signIn = new ArrayList<DailyTaskBean>();
        List<DailyTaskBean> unfinished = new ArrayList<DailyTaskBean>();
        List<DailyTaskBean> completed = new ArrayList<DailyTaskBean>();
        for (DailyTaskBean task : tasks) {
            if ("signin".equals(task.getTaskSource())) {
                signIn.add(task);
            } else {
                if (task.getTimes() == task.getReceiveTimes()) {
                    completed.add(task);
                } else {
                    unfinished.add(task);
                }
            }
        }
        tasks.clear();
        if (!signIn.isEmpty()) {
            tasks.add(signIn.get(signIn.size() - 1));
        }
        tasks.addAll(unfinished);
        tasks.addAll(completed);
    }

    /**
     * Same split without the signin case: unfinished first, then fully received, keeping relative
     * order and modifying the caller's list.
     */
    private void sortGrowTasks(List<GrowTaskBean> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        List<GrowTaskBean> unfinished = new ArrayList<GrowTaskBean>();
        List<GrowTaskBean> completed = new ArrayList<GrowTaskBean>();
        for (GrowTaskBean task : tasks) {
            if (task.getTimes() == task.getReceiveTimes()) {
                completed.add(task);
            } else {
                unfinished.add(task);
            }
        }
        tasks.clear();
        tasks.addAll(unfinished);
        tasks.addAll(completed);
    }

    /**
     * Makes target equal to incoming with few observable changes. Overlapping positions are
     * replaced only when the object differs by reference, extra items are appended, and surplus
     * items are removed from the end backwards so indexes stay valid. Example: target [a, b, c]
     * and incoming [a, d] set index 1 to d, then remove index 2.
     */
    private <T> void syncList(ObservableList<T> target, List<T> incoming) {
        int size1 = target.size();
        int size2 = incoming.size();
        int commonLength = Math.min(size1, size2);
        for (int i = 0; i < commonLength; ++i) {
            if (target.get(i) != incoming.get(i)) {
                target.set(i, incoming.get(i));
            }
        }
        if (size2 > size1) {
            for (int i = size1; i < size2; ++i) {
                target.add(incoming.get(i));
            }
        } else if (size2 < size1) {
            for (int i = size1 - 1; i >= size2; --i) {
                target.remove(i);
            }
        }
    }

    public int indexOfDailyTask(int taskId) {
        for (int i = 0; i < this.dailyItems.size(); ++i) {
            DailyTaskBean bean = this.dailyItems.get(i).task.get();
            if (bean != null && bean.getTaskId() == taskId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Searches only the bound rows, so a hidden completed task returns -1.
     */
    public int indexOfGrowTask(int taskId) {
        for (int i = 0; i < this.growItems.size(); ++i) {
            GrowTaskBean bean = this.growItems.get(i).growTask.get();
            if (bean != null && bean.getTaskId() == taskId) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Sorts in place, then reuses the cached row with the same task id (updated with the current
     * signDays) or creates one. Row objects therefore survive reloads, and syncList replaces only
     * positions whose object changed. Duplicate ids that match one cached row share that row
     * object.
     */
    public void setDailyTasks(List<DailyTaskBean> tasks) {
        if (tasks == null) {
            return;
        }
        this.sortDailyTasks(tasks);
        this.dailyTasks = tasks;
        List<DailyTaskViewModel> newCached = new ArrayList<DailyTaskViewModel>();
        for (DailyTaskBean task : tasks) {
            DailyTaskViewModel existing = null;
            for (DailyTaskViewModel c : this.cachedDailyItems) {
                if (c.task.get() != null && c.task.get().getTaskId() == task.getTaskId()) {
                    existing = c;
                    break;
                }
            }
            if (existing != null) {
                existing.update(task, this.signDays);
                newCached.add(existing);
            } else {
                newCached.add(new DailyTaskViewModel(this, task, this.signDays));
            }
        }
        this.cachedDailyItems = newCached;
        // Rows whose bean is null stay cached but are left out of the bound list.
        List<DailyTaskViewModel> incoming = new ArrayList<DailyTaskViewModel>();
        for (DailyTaskViewModel vm : this.cachedDailyItems) {
            DailyTaskBean b = vm.task.get();
            if (b == null) {
                continue;
            }
            incoming.add(vm);
        }

        syncList(dailyItems, incoming);
    }


    public void setGrowTasks(List<GrowTaskBean> tasks) {
        if (tasks == null) {
            return;
        }

        this.sortGrowTasks(tasks);
        this.growTasks = tasks;
        // `hideCompleted` true means fully received tasks are hidden in this pass.
        boolean hideCompleted = this.initialLoad || this.completedHidden;
        List<GrowTaskItemViewModel> newCached = new ArrayList<GrowTaskItemViewModel>();
        for (GrowTaskBean task : tasks) {
            GrowTaskItemViewModel existing = null;
            for (GrowTaskItemViewModel c : this.cachedGrowItems) {
                if (c.growTask.get() != null && c.growTask.get().getTaskId() == task.getTaskId()) {
                    existing = c;
                    break;
                }
            }
            if (existing != null) {
                existing.updateTask(task);
                newCached.add(existing);
            } else {
                newCached.add(new GrowTaskItemViewModel(this, this.welfareViewModel, task));
            }
        }
        this.cachedGrowItems = newCached;
        List<GrowTaskItemViewModel> incoming = new ArrayList<GrowTaskItemViewModel>();
        // The list becomes visible only if an unfinished task is found below. With only completed
        // tasks it stays gone, even when they are shown.
        this.growListVisibility.set(View.GONE);
        boolean hasCompleted = false;
        for (GrowTaskItemViewModel vm : this.cachedGrowItems) {
            GrowTaskBean b = vm.growTask.get();
            if (b == null) {
                continue;
            }
            // A task counts as completed when receiveTimes equals times, the same rule the sorters
            // use.
            if (b.getTimes() == b.getReceiveTimes()) {
                hasCompleted = true;
                // fully received tasks are hidden while the flag is set
                if (!hideCompleted) {
                    incoming.add(vm);
                }
            } else {
                incoming.add(vm);
                this.growListVisibility.set(View.VISIBLE);
            }
        }

        syncList(this.growItems, incoming);

        if (hasCompleted) {
            this.expandVisibility.set(View.VISIBLE);
            // The arrow and `completedHidden` follow the pass just made: down while completed tasks are
            // hidden, up while they are shown.
            this.completedHidden = hideCompleted;
            this.arrowIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(),
                    hideCompleted ? R.drawable.daily_arrow_down : R.drawable.daily_arrow_up));
        } else {
            // With no completed tasks the toggle is hidden and completedHidden keeps its previous
            // value.
            this.expandVisibility.set(View.GONE);
        }
    }
    /**
     * Sign-in rows open FishSignActivity; other daily rows go to WelfareViewModel through
     * dailyTaskEvent.
     */
    public void onDailyTaskClick(DailyTaskBean task, boolean isAtFishSign) {
        if (isAtFishSign) {
            this.viewModel.startActivity(FishSignActivity.class);
        } else {
            this.viewModel.events.dailyTaskEvent.setValue(task);
        }
    }
    /**
     * Only bound rows are searched. A hidden row or a non-positive amount changes nothing, and
     * only the first matching row is updated.
     */
    public void showGainGoldForTask(int taskId, Integer gainGold) {
        for (GrowTaskItemViewModel item : this.growItems) {
            GrowTaskBean bean = item.growTask.get();
            if (bean != null && bean.getTaskId() == taskId && gainGold > 0) {
                item.showGainGold(gainGold);
                break;
            }
        }
    }

    /**
     * Refreshes one daily row from a fresh response without rebuilding the list. The new tasks are
     * sorted and stored, and only the bound row with taskId is updated; dailyItems keeps its order
     * even if sorting moved that task.
     */
    public void updateDailyTask(CommunityTasksBean result, int taskId) {
        List<DailyTaskBean> tasks = result.getDailyTask();
        this.sortDailyTasks(tasks);
        this.dailyTasks = tasks;
        DailyTaskBean latestTask = null;

        for (int i = 0; i < tasks.size(); i++) {
            if (taskId == tasks.get(i).getTaskId()) {
                latestTask = tasks.get(i);
                break;
            }
        }

        if (latestTask != null) {
            for (DailyTaskViewModel vm : this.dailyItems) {
                if (vm.task.get().getTaskId() != taskId) {
                    continue;
                }
                vm.update(latestTask, this.signDays);
                break;
            }
        }
    }

    /**
     * Growth counterpart of updateDailyTask, skipping rows without a bean. A currently hidden task
     * is not updated here because only growItems is searched, and the row is neither hidden nor
     * shown after its counters change.
     */
    public void updateGrowTask(CommunityTasksBean result, int taskId) {
        List<GrowTaskBean> tasks = result.getGrowTask();
        this.sortGrowTasks(tasks);
        this.growTasks = tasks;
        GrowTaskBean latestTask = null;
        for (int i = 0; i < tasks.size(); i++) {
            if (taskId == tasks.get(i).getTaskId()) {
                latestTask = tasks.get(i);
                break;
            }
        }

        if (latestTask != null) {
            for (GrowTaskItemViewModel vm : this.growItems) {
                if (vm.growTask.get() == null || vm.growTask.get().getTaskId() != taskId) {
                    continue;
                }
                vm.updateTask(latestTask);
                break;
            }
        }
    }
    /**
     * Full load. signDays is set before setDailyTasks because every daily row receives it. The
     * growth list is hidden first, and setGrowTasks runs only for a non-empty list, so the section
     * stays hidden and earlier growth rows stay cached when the response has none. Clearing
     * initialLoad afterwards limits the unconditional hiding of completed tasks to the first load.
     */
    public void loadCommunityTasks(CommunityTasksBean result) {
        this.signDays = result.getDays();
        this.setDailyTasks(result.getDailyTask());
        this.growListVisibility.set(View.GONE);
        if (ObjectUtils.isNotEmpty(result.getGrowTask())) {
            this.setGrowTasks(result.getGrowTask());
        }
        this.initialLoad = false;
    }

    public BindingCommand toggleCommand;
    {
        toggleCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                // Does nothing before any growth task has been cached.
                if (cachedGrowItems.isEmpty()) {
                    return;
                }
                // `completedHidden` true means completed tasks are hidden, so this branch shows them.
                // Missing cached rows are appended after the visible ones, matching the cache
                // order.
                if (completedHidden) {
                    for (GrowTaskItemViewModel vm : cachedGrowItems) {
                        if (!growItems.contains(vm)) {
                            growItems.add(vm);
                        }
                    }
                    arrowIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(),
                            R.drawable.daily_arrow_up));
                } else {
                    // Walks backwards so each removal does not shift the indexes still to be
                    // visited.
                    for (int i = growItems.size() - 1; i >= 0; i--) {
                        GrowTaskItemViewModel vm = growItems.get(i);
                        GrowTaskBean bean = vm.growTask.get();
                        if (bean != null && bean.getTimes() == bean.getReceiveTimes()) {
                            growItems.remove(i);
                        }
                    }
                    arrowIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(),
                            R.drawable.daily_arrow_down));
                }
                completedHidden = !completedHidden;
            }
        });
    }


    /**
     * Daily claims pass 0 to receiveTaskReward; onTaskClaim passes 1 for growth tasks.
     */
    public void onDailyTaskClaim(int taskId) {
        this.viewModel.receiveTaskReward(taskId, 0);
    }

    public void onTaskClaim(int taskId) {
        this.viewModel.receiveTaskReward(taskId, 1);
    }

    public void onReceiveTask(int taskId, int taskIndex) {
        this.viewModel.receiveDailyTask(taskId, taskIndex);
    }

}
