/*
 * Wraps one bindable game as a list row and, when bindCommand fires, routes the user to a
 * role-binding screen for that game. bindRole reads the game id from the held bean and packs it
 * into a Bundle. It then asks the parent BindRoleViewModel to start the activity matching the id
 * and to finish itself. Four ids each have their own activity, id 510 does nothing, and every
 * other id shows the str_please_update_bind toast.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.R;
import com.misaza.time.profile.entity.BindGameBean;
import com.misaza.time.profile.ui.activity.BindRoleAcewarActivity;
import com.misaza.time.profile.ui.activity.BindRoleCreatMagicActivity;
import com.misaza.time.profile.ui.activity.BindRoleSoulTideActivity;
import com.misaza.time.profile.ui.activity.BindRoleStarActivity;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.ToastHelper;

public class BindRoleItemViewModel extends ItemViewModel<BindRoleViewModel> {
    public ObservableField<BindGameBean> bindGame = new ObservableField<>();
    public ObservableInt visibility = new ObservableInt();

    public BindRoleItemViewModel(@NonNull BindRoleViewModel viewModel, BindGameBean bindGameBean, boolean last) {
        super(viewModel);
        bindGame.set(bindGameBean);
    }

    /**
     * The index is asked from the parent on every call rather than stored, so it follows later
     * changes to the parent's list.
     */
    public int getPosition(){
        return viewModel.indexOfItem(this);
    }

    public BindingCommand bindCommand = new BindingCommand<>(()->bindRole());

    private void bindRole(){
        Bundle bundle = new Bundle();
        // The id is stored as a String, for example 356 becomes "356", so the target screens must
        // read gameId with getString.
        bundle.putString("gameId", String.valueOf(bindGame.get().getGameId()));
        if (bindGame.get().getGameId() == 356) {
            viewModel.startActivity(BindRoleCreatMagicActivity.class, bundle);
            viewModel.finish();
        } else if (bindGame.get().getGameId() == 827) {
            viewModel.startActivity(BindRoleAcewarActivity.class, bundle);
            viewModel.finish();
        } else if (bindGame.get().getGameId() == 649) {
            viewModel.startActivity(BindRoleSoulTideActivity.class, bundle);
            viewModel.finish();
        } else if (bindGame.get().getGameId() == 358) {
            viewModel.startActivity(BindRoleStarActivity.class, bundle);
            viewModel.finish();
        } else if (bindGame.get().getGameId() != 510) {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_please_update_bind));
        }
    }
}
