/*
 * A selected-topic chip in the topic picker; its clear command hands the chip's name and id back
 * to SelectTopicViewModel.
 */
package com.misaza.time.trend.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import com.misaza.time.trend.entity.GameTopicResponse;

public class SelectTopicHorzionItemViewModel extends ItemViewModel<SelectTopicViewModel> {
    public ObservableField<String> topicName = new ObservableField<>("");
    public GameTopicResponse entity;
    public int topicId;
    public SelectTopicHorzionItemViewModel(SelectTopicViewModel viewModel, String topicName, int topicId) {
        super(viewModel);
        this.topicName.set(topicName);
        this.topicId = topicId;
    }

    public BindingCommand onClearCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The search state is updated for this name first, then toggleTopic receives the same
            // name with the id captured at construction.
            viewModel.updateSearchState(topicName.get(), false);
            viewModel.toggleTopic(topicName.get(), topicId);
        }
    });
}
