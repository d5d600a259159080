/*
 * Backs one row of the message list: it holds a MessageBean, sets two flags choosing a one-digit
 * or two-digit unread badge, and on click opens a screen picked by the row's position in the
 * parent InfoViewModel. cleanUp zeroes the unread count and hides both badges.
 */
package com.misaza.time.information.ui.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.BindingCommand;
import com.misaza.time.information.entity.MessageBean;
import com.misaza.time.information.ui.activity.HeroHelpActivity;
import com.misaza.time.information.ui.activity.ReceivedLikeActivity;
import com.misaza.time.information.ui.activity.RepliesReceivedActivity;

public class MessageItemViewModel extends ItemViewModel<InfoViewModel> {
    public ObservableField<MessageBean> entity = new ObservableField<>();
    public ObservableBoolean singleShow = new ObservableBoolean();
    public ObservableBoolean doubleShow = new ObservableBoolean();

    /**
     * Position 0 opens received likes, 1 received replies, 2 hero help; any other position does
     * nothing, so the parent's row order must match these cases.
     */
    public BindingCommand itemClick = new BindingCommand(() -> {

        switch (getPosition()) {

            case 0:
                viewModel.startActivity(ReceivedLikeActivity.class);
                break;
            case 1:
                viewModel.startActivity(RepliesReceivedActivity.class);
                break;
            case 2:
                viewModel.startActivity(HeroHelpActivity.class);
                break;
        }
    });


    public MessageItemViewModel(InfoViewModel infoViewModel, MessageBean messageBean) {
        super(infoViewModel);
        entity.set(messageBean);
        int unReadCount = entity.get().getUnReadCount();
        // For example, 5 unread sets only singleShow, 12 sets only doubleShow, and 0 sets neither.
        singleShow.set(unReadCount > 0 && unReadCount < 10);
        doubleShow.set(unReadCount >= 10);
    }

    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

    public void cleanUp() {
        MessageBean model = entity.get();
        if (model != null) {
            model.setUnReadCount(0);
        }
        // The bean is changed in place, so set() with the same object would not notify observers;
        // notifyChange forces the rebind.
        entity.notifyChange();
        singleShow.set(false);
        doubleShow.set(false);
    }
}
