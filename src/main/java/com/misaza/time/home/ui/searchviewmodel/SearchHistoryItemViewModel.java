/*
 * Row for one saved search history entry. The search command saves the entry again through the
 * parent SearchPreViewModel and then pushes the entry's text into the parent's searchKeyword. The
 * delete command asks the parent to remove the entry, giving the row's current index and its text.
 */
package com.misaza.time.home.ui.searchviewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;

import unnamed.BindingCommand;

public class SearchHistoryItemViewModel extends ItemViewModel<SearchPreViewModel> {

    public ObservableField<HistorySearchEntity> history = new ObservableField<>();

    public SearchHistoryItemViewModel(@NonNull SearchPreViewModel viewModel, HistorySearchEntity messageBean) {
        super(viewModel);
        history.set(messageBean);
    }


    //搜索历史点击搜索
    public BindingCommand searchCommand = new BindingCommand(() -> searchHistory());
    //删除历史
    public BindingCommand deleteCommand = new BindingCommand(() -> removeHistory());

    private void searchHistory() {
        viewModel.saveHistory(1, history.get());
        viewModel.searchKeyword.setValue(getKeyword());
    }

    private void removeHistory() {
        viewModel.deleteHistory(getPosition(), getKeyword());
    }

    /**
     * Returns an empty string when no entry is held, so a blank row deletes or searches with "".
     */
    public String getKeyword() {
        HistorySearchEntity historySearchEntity = history.get();
        if (historySearchEntity != null) {
            return historySearchEntity.getContent();
        }
        return "";
    }

    /**
     * Looked up on each call rather than stored, so it gives the row's place in the parent's list
     * at the moment of the call.
     */
    public int getPosition() {
        return viewModel.indexOfHistory(this);
    }
}
