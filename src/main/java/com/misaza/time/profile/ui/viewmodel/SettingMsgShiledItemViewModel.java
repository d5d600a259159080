/*
 * Item view model for one blocked-user row. It copies the avatar URL and name from an
 * ImBlockListBean into observable fields for data binding. Its click command records the row's
 * index on the parent view model, then opens ChatActivity with the user's id, nick and head URL.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import com.misaza.libraryim.chat.ui.activity.ChatActivity;
import com.misaza.time.profile.entity.ImBlockListBean;

public class SettingMsgShiledItemViewModel extends ItemViewModel<SettingMsgShiledViewModel> {
    public ObservableField<String> headCodeUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<ImBlockListBean> entity = new ObservableField<>();

    public SettingMsgShiledItemViewModel(SettingMsgShiledViewModel viewModel, final ImBlockListBean mDataBean) {
        super(viewModel);
        entity.set(mDataBean);
        headCodeUrl.set(mDataBean.getUserHeadUrl());
        userName.set(mDataBean.getUserName());
    }

    //给RecyclerView中Item设置点击事件监听
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Stored on the parent before navigation; the index is looked up at click time, so it
            // reflects any rows removed earlier.
            viewModel.removedPosition = getItemPosition();
            bundle.putString("userId", entity.get().getUserId());
            bundle.putBoolean("fromSettingMsgShiled", true);
            bundle.putString("nick", entity.get().getUserName());
            bundle.putString("head", entity.get().getUserHeadUrl());
            viewModel.startActivity(ChatActivity.class, bundle);
        }
    });

    public int getItemPosition() {
        // Linear search of the parent's items by this instance; gives -1 if the row is no longer
        // in the list.
        return viewModel.items.indexOf(this);
    }
}
