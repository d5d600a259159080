/*
 * One row in the topic picker for a topic name. Selecting the row first updates the parent's
 * search state with that name and then toggles the topic by name and id on the parent
 * SelectTopicViewModel.
 */
package com.misaza.time.trend.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.trend.entity.GameTopicResponse;

import unnamed.Action;
import unnamed.BindingCommand;

public class NewTopicItemViewModel extends ItemViewModel<SelectTopicViewModel> {

    public ObservableField<String> topicName = new ObservableField<>("");
    public int topicId;
    public GameTopicResponse topicResponse;
    public NewTopicItemViewModel(@NonNull SelectTopicViewModel viewModel, String topicName, int topicId) {
        super(viewModel);
        this.topicName.set(topicName);
        this.topicId = topicId;
    }

    public BindingCommand selectTopicCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Both calls read the name at click time, not at construction. The search state is
            // updated with false as its second argument before the toggle runs.
            viewModel.updateSearchState(topicName.get(), false);
            viewModel.toggleTopic(topicName.get(), topicId);
        }
    });

}
