/*
 * Wraps one ShieldEntity as a list row owned by a BlackListViewModel, holding the entity in an
 * observable field for data binding and asking the parent for the row's position when needed.
 */
package com.misaza.time.profile.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.database.entity.ShieldEntity;

import unnamed.BindingCommand;

public class BlackListItemViewModel extends ItemViewModel<BlackListViewModel> {
    public ObservableField<ShieldEntity> shieldEntity = new ObservableField<>();

    public BlackListItemViewModel(@NonNull BlackListViewModel viewModel, ShieldEntity shieldEntity) {
        super(viewModel);
        this.shieldEntity.set(shieldEntity);
    }

    /**
     * 条目点击事件
     */
    public BindingCommand itemClick = new BindingCommand(() -> {
    });

    /**
     * No index is cached; each call asks the parent, so the result reflects the list as it is at
     * call time.
     */
    public int getPosition() {
        return viewModel.indexOfItem(this);
    }

}
