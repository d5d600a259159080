/*
 * Wraps one ShieldEntity as a list item of BlackListViewModel and holds it in an observable field
 * for data binding.
 */
package com.misaza.time.profile.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.BindingCommand;
import com.misaza.librarycommon.database.entity.ShieldEntity;

public class BlackItemViewModel  extends ItemViewModel<BlackListViewModel> {
    public ObservableField<ShieldEntity> entity = new ObservableField<>();
    public BindingCommand removeBlackCommand = new BindingCommand(() -> {

    });

    public BlackItemViewModel(BlackListViewModel viewModel, ShieldEntity response) {
        super(viewModel);
        entity.set(response);
    }


    /**
     * The position is found with indexOf on the parent's items, so it follows the current list
     * order rather than being stored.
     */
    public int getPosition() {
        return viewModel.items.indexOf(this);
    }
}
