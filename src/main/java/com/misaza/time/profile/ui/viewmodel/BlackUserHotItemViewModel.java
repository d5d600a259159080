/*
 * Backs one row of a user list in a bottom panel owned by BlackUserBottomViewModel. The
 * constructor picks the header title and shows the header only on the first row. Binding a
 * SwitchButton syncs it to the bean's isBlack flag and records the row's index as the parent's
 * selectedIndex. Each later toggle is written back into the shared hotsList, and the whole list is
 * posted through the parent's hotUsersEvent.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.time.R;
import com.misaza.time.profile.entity.BlackUserHotBean;

import java.util.List;
import java.util.Objects;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

public class BlackUserHotItemViewModel extends ItemViewModel<BlackUserBottomViewModel> {
    public ObservableField<BlackUserHotBean> hotUser = new ObservableField<>();
    public ObservableInt headerVisibility = new ObservableInt(View.GONE);
    public ObservableInt hotVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> titleText = new ObservableField<>();
    public List<BlackUserHotBean> hotsList;


    public BlackUserHotItemViewModel(@NonNull BlackUserBottomViewModel viewModel, BlackUserHotBean blackUserHotBean, List<BlackUserHotBean> hotsList, boolean isFirst, BlackUserHotBean recomBean) {
        super(viewModel);
        hotUser.set(blackUserHotBean);
        this.hotsList = hotsList;
        // A non-null recomBean only switches the title and lets hotVisibility follow isFirst; its
        // contents are never read. Example: isFirst true and recomBean null give a visible header
        // with hotVisibility GONE.
        if (recomBean != null) {
            titleText.set(AppContextHolder.getContext().getString(R.string.str_black_recom));
            headerVisibility.set(isFirst ? View.VISIBLE : View.GONE);
            hotVisibility.set(isFirst ? View.VISIBLE : View.GONE);
        } else {
            titleText.set(AppContextHolder.getContext().getString(R.string.str_black_hot));
            headerVisibility.set(isFirst ? View.VISIBLE : View.GONE);
            hotVisibility.set(View.GONE);
        }
    }

    public BindingCommand<SwitchButton> switchCommand = new BindingCommand<>(new BindingConsumer<SwitchButton>() {
        @Override
        public void call(SwitchButton switchButton) {
            // Clearing the listener first keeps the setChecked below from reaching a listener left
            // over from an earlier binding of this view.
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setChecked(Objects.requireNonNull(hotUser.get()).getIsBlack() == 1);
            //点击事件发射到ViewModel中
            int position = getPosition();
            viewModel.selectedIndex = position;
            switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    // position is captured when the switch is bound and indexes hotsList directly,
                    // so the row's index in the parent must match its index in hotsList.
                    BlackUserHotBean bean = hotsList.get(position);
                    bean.setIsBlack(isChecked ? 1 : 0);
                    hotsList.set(position, bean);
                    viewModel.hotUsers.hotUsersEvent.postValue(hotsList);
                }
            });

        }
    });

    public int getPosition() {
        return viewModel.indexOfItem(this);
    }
}
