/*
 * Wraps one BindGameBean as a list item of BindRoleViewModel. Clicking the item opens a bind-role
 * screen chosen by the game id.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.BindingCommand;
import com.misaza.time.profile.entity.BindGameBean;
import com.misaza.time.profile.ui.activity.BindRoleAcewarActivity;
import com.misaza.time.profile.ui.activity.BindRoleDetailActivity;

public class GameItemViewModel extends ItemViewModel<BindRoleViewModel> {
    public ObservableField<BindGameBean> entity = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // The game id is passed as a string under the key gameId, so id 12 becomes "12".
        bundle.putString("gameId", String.valueOf(entity.get().getGameId()));
        // Only game id 356 goes to BindRoleDetailActivity; every other id opens
        // BindRoleAcewarActivity.
        if (entity.get().getGameId() != 356) {
            viewModel.startActivity(BindRoleAcewarActivity.class, bundle);
        } else {
            viewModel.startActivity(BindRoleDetailActivity.class, bundle);
        }

    });

    public GameItemViewModel(BindRoleViewModel viewModel, BindGameBean response) {
        super(viewModel);
        entity.set(response);
    }

    /**
     * The position comes from the parent's getItemPosition rather than being stored on the item.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }
}
