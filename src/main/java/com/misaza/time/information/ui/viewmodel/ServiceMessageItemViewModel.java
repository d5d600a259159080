/*
 * Wraps one ServiceMessageNoticeBean as a list row. Its clicks are forwarded to the parent
 * ServiceMessageViewModel with the row's index, which is looked up when the click happens.
 */
package com.misaza.time.information.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.information.entity.ServiceMessageNoticeBean;

import unnamed.Action;
import unnamed.BindingCommand;

public class ServiceMessageItemViewModel extends ItemViewModel<ServiceMessageViewModel> {
    //通知
    public ObservableField<ServiceMessageNoticeBean> notice = new ObservableField<>();
    public BindingCommand removeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Forwards to the parent's onItemClick with this row's index, found by identity
            // through indexOfItem.
            viewModel.onItemClick(viewModel.indexOfItem(ServiceMessageItemViewModel.this));
        }
    });
    public BindingCommand itemClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ServiceMessageNoticeBean serviceMessageNoticeBean = notice.get();
            if (serviceMessageNoticeBean != null) {
               // csMsgId is written before onItemLongClick so the parent handler can read the
               // chosen message's id. A row with a null notice ignores the click.
               viewModel.csMsgId = serviceMessageNoticeBean.getId();
                viewModel.onItemLongClick(viewModel.indexOfItem(ServiceMessageItemViewModel.this));
            }
        }
    });

    public ServiceMessageItemViewModel(@NonNull ServiceMessageViewModel viewModel, ServiceMessageNoticeBean serviceMessageNoticeBean) {
        super(viewModel);
        notice.set(serviceMessageNoticeBean);

    }

}
