/*
 * Binds one experience task row: bindTask copies the task's remark, gained experience and
 * completion counts into observable fields. The constructor calls it once, and a later bindTask
 * call refreshes the same row.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.usergrowing.entity.TaskDetailBean;

public class UserExperienceItemViewModel extends ItemViewModel<UserExperienceViewModel> {

    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<String> gainText = new ObservableField<>();
    public ObservableField<String> progressText = new ObservableField<>();
    public ObservableField<Integer> totalTimes = new ObservableField<>();
    public ObservableField<Integer> completeTimes = new ObservableField<>();
    public ObservableField<Boolean> completed = new ObservableField<>();

    public UserExperienceItemViewModel(@NonNull UserExperienceViewModel viewModel, TaskDetailBean task) {
        super(viewModel);
        bindTask(task);
    }

    public void bindTask(TaskDetailBean task) {
        remark.set(task.getRemark());
        // Adds a leading space and plus sign, so 20 becomes " +20"; progress reads completed over
        // total, for example 3/5.
        gainText.set(" +" + task.getGainExp());
        progressText.set(task.getCompleteTimes() + "/" + task.getTimes());
        totalTimes.set(task.getTimes());
        completeTimes.set(task.getCompleteTimes());
        if (task.getCompleteTimes() == task.getTimes()) {
            completed.set(false);
        } else {
            completed.set(true);
        }
    }

}
