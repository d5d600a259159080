/*
 * Shows one user row, with avatar URL and name copied from a BlackListBean, in
 * SettingBlackShiledViewModel's list. Tapping it opens ContainHeadActivity with the user's id and
 * a fromSettingBlack flag.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.profile.entity.BlackListBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import unnamed.Action;
import unnamed.BindingCommand;

public class BlackUserItemViewModel extends ItemViewModel<SettingBlackShiledViewModel> {
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<BlackListBean> blackListBean = new ObservableField<>();



    public BlackUserItemViewModel(SettingBlackShiledViewModel viewModel, BlackListBean blackListBean) {
        super(viewModel);
        this.blackListBean.set(blackListBean);
        headUrl.set(blackListBean.getUserHeadUrl());
        userName.set(blackListBean.getUserName());
    }

    /**
     * 条目点击事件
     */
    public BindingCommand itemClick=new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Stores this row's index on the parent as removedPosition before navigating. The
            // index is looked up at tap time, so earlier removals are already reflected.
            viewModel.removedPosition = getPosition();
            bundle.putBoolean("fromSettingBlack", true);
            bundle.putString("userId", blackListBean.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public int getPosition() {
        return viewModel.indexOfItem(this);
    }

}
