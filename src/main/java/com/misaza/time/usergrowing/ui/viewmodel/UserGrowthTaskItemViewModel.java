/*
 * Builds the display state for one growth task row and handles its button. At construction the
 * bean sets the description, a reward label that shows gold when any gold is given and experience
 * otherwise, and a done/go-to state from the task's progress value. Clicking asks the parent
 * UserExperienceViewModel to jump by the task's skip type, passing a post id first for skip type
 * 3.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.TaskDetailBean;

/**
 * @description 成长任务
 */
public class UserGrowthTaskItemViewModel extends ItemViewModel<UserExperienceViewModel> {
    public int gameId;
    public ObservableField<String> taskDes = new ObservableField<>();
    public ObservableField<String> expDes = new ObservableField<>();
    public ObservableField<Boolean> isNormal = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableField<Boolean> goldGain = new ObservableField<>();


    /**
     * Kept so the click command can read progress, skip type and post id after construction.
     */
    public TaskDetailBean taskDetail;


    public UserGrowthTaskItemViewModel(@NonNull UserExperienceViewModel viewModel,
                                       TaskDetailBean taskDetail, int gameId) {
        super(viewModel);
        this.taskDetail = taskDetail;
        this.gameId = gameId;
        initData(taskDetail);
    }

    //初始化数据
    private void initData(TaskDetailBean taskDetail) {
        taskDes.set(taskDetail.getRemark());
        // goldGain and the label below use the same test, so a task giving both gold and
        // experience shows only gold, e.g. gold 10 with exp 5 shows the gold label plus 10.
        goldGain.set(taskDetail.getGainGold() > 0);
        if (taskDetail.getGainGold() > 0) {
            expDes.set(AppContextHolder.getContext().getString(R.string.str_gold_gain) + taskDetail.getGainGold());
        } else {
            expDes.set(AppContextHolder.getContext().getString(R.string.str_exp_gain) + taskDetail.getGainExp());
        }
        // Completion is an exact float match on 1.0, so a progress of 0.99 still counts as
        // unfinished.
        isNormal.set(taskDetail.getProcess() == 1.f ? false : true);
        // Shows the go-to text unless progress is exactly 1.0, when it shows the done text,
        // matching isNormal.
        buttonText.set(taskDetail.getProcess() != 1.f ? AppContextHolder.getContext().getString(R.string.str_task_go_to) : AppContextHolder.getContext().getString(R.string.str_task_done));
    }


    public BindingCommand ClickGotoTask = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Completed tasks ignore clicks, so the done button never starts a jump.
            if (taskDetail.getProcess() == 1.f) {
                return;
            }

            // The post id is set on the parent before skipTo is called; an empty or null id leaves
            // any earlier postId on the parent as it was.
            if (taskDetail.getSkipType() == 3 && !TextUtils.isEmpty(taskDetail.getPostId())) {
                viewModel.postId = taskDetail.getPostId();
            }

            viewModel.skipTo(taskDetail.getSkipType());
        }
    });
}
