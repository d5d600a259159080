/*
 * Item model for one row of the message-category list. It holds a message bean and two flags that
 * split the unread count into a small badge for 1 to 9 and a large badge for 10 or more. A tap
 * navigates by the row's position in the parent list. clearUnread zeroes the count and both flags.
 */
package com.misaza.time.information.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.information.entity.MessageBean;
import com.misaza.time.information.ui.activity.ReceivedLikeActivity;
import com.misaza.time.information.ui.activity.RepliesReceivedActivity;

import unnamed.Action;
import unnamed.BindingCommand;

public class NotificationItemViewModel extends ItemViewModel<NotificationViewModel> {

    public ObservableField<MessageBean> messageBean = new ObservableField<>();

    public ObservableBoolean hasFewUnread = new ObservableBoolean();
    public ObservableBoolean hasManyUnread = new ObservableBoolean();


    public BindingCommand itemClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            navigateByType();
        }
    });

    public NotificationItemViewModel(@NonNull NotificationViewModel viewModel,MessageBean bean) {
        super(viewModel);
        messageBean.set(bean);
        int unReadCount = messageBean.get().getUnReadCount();
        // For example, a count of 0 sets neither flag, 5 sets hasFewUnread, and 12 sets
        // hasManyUnread.
        hasFewUnread.set( unReadCount >0 && unReadCount<10);
        hasManyUnread.set(unReadCount >= 10);
    }


    /**
     * Returns the row's index in the parent list, not a field of the bean, so the order of the
     * rows decides the type.
     */
    public int getNoticeType() {
        return viewModel.indexOfItem(NotificationItemViewModel.this);
    }

    private void navigateByType() {
        int type = getNoticeType();
        switch (type) {
            // Position 0 opens the likes screen and position 1 opens the replies screen; any other
            // position does nothing.
            case 0:
                viewModel.startActivity(ReceivedLikeActivity.class);
                break;
            case 1:
                viewModel.startActivity(RepliesReceivedActivity.class);
                break;
            default:
                break;
        }

    }

    public void clearUnread() {
        MessageBean bean = messageBean.get();
        if (bean != null){
            bean.setUnReadCount(0);
        }
        // The bean is changed in place and ObservableField.set does not notify when it is given
        // the same object, so notifyChange is needed to refresh the bound views.
        messageBean.notifyChange();
        hasFewUnread.set(false);
        hasManyUnread.set(false);
    }
}
