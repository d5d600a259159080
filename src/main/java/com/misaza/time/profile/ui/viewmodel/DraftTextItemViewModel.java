/*
 * Turns one DraftListBean into observable fields for a text-only draft row, including visibility
 * flags that hide an empty title or content. Row clicks and delete clicks are passed to the parent
 * DraftViewModel. A click posts the entity on draftEvent. A delete records the draft id and
 * position on the parent before raising finishEvent.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.profile.entity.DraftListBean;

public class DraftTextItemViewModel extends MultiItemViewModel<DraftViewModel> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableInt isShowTitleVisibility = new ObservableInt();
    public ObservableInt isShowContentVisibility = new ObservableInt();
    public ObservableField<DraftListBean> entity = new ObservableField<>();

    public DraftTextItemViewModel(DraftViewModel viewModel, DraftListBean response) {
        super(viewModel);
        entity.set(response);
        title.set(response.getPostTitle());
        content.set(response.getReplaceContentStr());
        // The edit time gets the edit-on string resource as a prefix, with nothing between the
        // two.
        time.set(AppContextHolder.getContext().getString(R.string.str_edit_on)+response.getEditTime());
        // TextUtils.isEmpty treats null and "" alike, so a missing title maps to View.GONE and any
        // other title to View.VISIBLE.
        isShowTitleVisibility.set(!TextUtils.isEmpty(response.getPostTitle())?View.VISIBLE: View.GONE);
        // The replaced content string follows the same rule, written with the branches the other
        // way round.
        isShowContentVisibility.set(TextUtils.isEmpty(response.getReplaceContentStr())?View.GONE: View.VISIBLE);

    }

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opening the draft is left to the parent through draftEvent, which receives the whole
            // entity.
            viewModel.uiEvents.draftEvent.setValue(entity.get());
        }
    });


    public BindingCommand onDeleteClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The id and position are stored on the parent first, so they are in place when
            // finishEvent is raised.
            viewModel.draftId = entity.get().getId();
            viewModel.itemPosition = getDraftPosition();
            viewModel.uiEvents.finishEvent.call();
        }
    });

    public int getDraftPosition() {
        return viewModel.positionOf(this);
    }

}
