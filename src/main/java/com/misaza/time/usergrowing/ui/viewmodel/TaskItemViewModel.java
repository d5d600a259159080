/*
 * Shows one task from a TaskDetailBean and sends taps to UserExperienceViewModel. At construction,
 * bind fills the remark, the reward text and the done state. A tap is ignored for a finished task;
 * otherwise it calls skipTo with the task's skip type.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.TaskDetailBean;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.AppContextHolder;

public class TaskItemViewModel extends ItemViewModel<UserExperienceViewModel> {

    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<String> gainText = new ObservableField<>();
    public ObservableField<Boolean> processVisible = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableField<Boolean> gainGoldVisible = new ObservableField<>();

    public TaskDetailBean taskDetail;
    public int gameId;

    public TaskItemViewModel(@NonNull UserExperienceViewModel viewModel, TaskDetailBean detailBean, int gameId) {
        super(viewModel);
        taskDetail = detailBean;
        this.gameId = gameId;
        bind(detailBean);
    }

    private void bind(TaskDetailBean task) {
        remark.set(task.getRemark());
        // Gold takes precedence. With gold 5 and exp 20, the text is " +5" and gold is shown. With
        // gold 0, the text is " +20".
        gainGoldVisible.set(task.getGainGold() > 0);
        if (task.getGainGold() > 0) {
            gainText.set(" +" + task.getGainGold());
        } else {
            gainText.set(" +" + task.getGainExp());
        }

        // A process value of 1 marks the task done: the progress is hidden and str_task_done is
        // shown. Any other value shows str_task_go_to.
        processVisible.set(!(task.getProcess() == 1));
        buttonText.set(task.getProcess() != 1 ? AppContextHolder.getContext().getString(R.string.str_task_go_to) :
                AppContextHolder.getContext().getString(R.string.str_task_done));
    }

    public BindingCommand clickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Finished tasks do nothing on tap, so skipTo is never reached for them.
            if (taskDetail.getProcess() == 1) {
                return;
            }

            // For skip type 3 the post id is stored in viewModel.postId before skipTo runs. An
            // empty post id leaves postId unchanged.
            if (taskDetail.getSkipType() == 3 && !TextUtils.isEmpty(taskDetail.getPostId())) {
               viewModel.postId = taskDetail.getPostId();
            }

            viewModel.skipTo(taskDetail.getSkipType());
        }
    });
}
