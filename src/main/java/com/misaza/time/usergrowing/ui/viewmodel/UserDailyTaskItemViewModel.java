/*
 * Builds the display state for one daily task row in the experience rules list from a
 * TaskDetailBean, filling bindable fields for the description, experience label, progress text,
 * progress bar bounds and completion flag once at construction.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.TaskDetailBean;

/**
 * @description 等级经验规则的每日任务
 */
public class UserDailyTaskItemViewModel extends ItemViewModel<UserExperienceViewModel> {

    public ObservableField<String> taskDes = new ObservableField<>();
    public ObservableField<String> expDes = new ObservableField<>();
    public ObservableField<String> progressDes = new ObservableField<>();
    public ObservableField<Integer> progressMax = new ObservableField<>();
    public ObservableField<Integer> progressDone = new ObservableField<>();
    public ObservableField<Boolean> isNormal = new ObservableField<>();



    /**
     * The bean is read only here; later changes to it do not reach the fields unless initData is
     * called again.
     */
    public UserDailyTaskItemViewModel(@NonNull UserExperienceViewModel viewModel, TaskDetailBean taskDetail) {
        super(viewModel);
        initData(taskDetail);
    }

    public void  initData(TaskDetailBean taskDetail){
        taskDes.set(taskDetail.getRemark());
        // The localized label is joined directly to the experience number with no separator.
        expDes.set(AppContextHolder.getContext().getString(R.string.str_exp_gain) + taskDetail.getGainExp());
        // Progress text is completed count over required count, e.g. 2 done of 5 gives "2/5".
        progressDes.set(taskDetail.getCompleteTimes() + "/" +  taskDetail.getTimes());
        progressMax.set(taskDetail.getTimes());
        progressDone.set(taskDetail.getCompleteTimes());
        // isNormal turns false once the completed count matches the required count, e.g. 3 of 3,
        // and stays true for 2 of 3.
        isNormal.set(taskDetail.getCompleteTimes() != taskDetail.getTimes());

    }
}
