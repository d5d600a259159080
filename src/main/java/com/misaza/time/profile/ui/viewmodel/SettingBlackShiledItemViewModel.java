/*
 * Backs one row of a blocked-user list. The constructor copies the avatar URL and name into
 * observable fields. A click saves the row's current index on the parent view model and opens
 * ContainHeadActivity for that user.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import com.misaza.time.profile.entity.BlackListBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

public class SettingBlackShiledItemViewModel extends ItemViewModel<SettingBlackShiledViewModel> {
    public ObservableField<String> headCodeUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<BlackListBean> entity = new ObservableField<>();

    public SettingBlackShiledItemViewModel(SettingBlackShiledViewModel viewModel, BlackListBean response) {
        super(viewModel);
        entity.set(response);
        headCodeUrl.set(response.getUserHeadUrl());
        userName.set(response.getUserName());
    }

    /**
     * Looks this row up in the parent's items list on every call rather than caching an index, so
     * it reflects any earlier removals. The result is -1 if the row is no longer in the list.
     */
    public int getItemPosition(){
        return viewModel.items.indexOf(this);
    }

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            // The index is written to the shared parent before startActivity is called, so it is
            // already set when the new screen opens.
            viewModel.removedPosition=getItemPosition();
            bundle.putBoolean("fromSettingBlack",true);
            bundle.putString("userId",entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class,bundle);

        }
    });
}
