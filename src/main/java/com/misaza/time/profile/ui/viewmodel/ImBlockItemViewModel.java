/*
 * Represents one user row in SettingMsgShiledViewModel's list, with avatar URL and name copied
 * from an ImBlockListBean. Tapping it records the row's index on the parent and opens ChatActivity
 * with the user's id, nickname, avatar URL and a fromSettingMsgShiled flag.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.libraryim.chat.ui.activity.ChatActivity;
import com.misaza.time.profile.entity.ImBlockListBean;

import unnamed.Action;
import unnamed.BindingCommand;

public class ImBlockItemViewModel extends ItemViewModel<SettingMsgShiledViewModel> {
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<ImBlockListBean> blockBean = new ObservableField<>();



    public ImBlockItemViewModel(SettingMsgShiledViewModel viewModel, ImBlockListBean blockBean) {
        super(viewModel);
        this.blockBean.set(blockBean);
        headUrl.set(blockBean.getUserHeadUrl());
        userName.set(blockBean.getUserName());


    }

    /**
     * 条目点击事件
     */
    public BindingCommand itemClick=new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The index is looked up at tap time and stored before startActivity, so the parent
            // already holds it while the chat screen is open.
            viewModel.removedPosition = getPosition();
            bundle.putString("userId", blockBean.get().getUserId());
            bundle.putBoolean("fromSettingMsgShiled", true);
            bundle.putString("nick", blockBean.get().getUserName());
            bundle.putString("head", blockBean.get().getUserHeadUrl());
            viewModel.startActivity(ChatActivity.class, bundle);
        }
    });

    public int getPosition() {
        return viewModel.indexOfItem(this);
    }

}
