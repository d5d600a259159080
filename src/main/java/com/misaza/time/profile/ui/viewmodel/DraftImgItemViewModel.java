/*
 * Turns one DraftListBean into observable fields for a draft row that can show a picture. The
 * constructor fills the title, the replaced content string and an edit-time line, and it chooses
 * either the post cover URL or a bundled default image. Clicks and deletes are not handled here:
 * both commands write to the parent DraftViewModel and raise its uiEvents, and the parent acts on
 * them.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.profile.entity.DraftListBean;

public class DraftImgItemViewModel extends MultiItemViewModel<DraftViewModel> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> drawableImg = new ObservableField<>();
    public ObservableField<Drawable> defaultDrawable = new ObservableField<>();
    public ObservableField<DraftListBean> entity = new ObservableField<>();

    public DraftImgItemViewModel(DraftViewModel viewModel, DraftListBean response) {
        super(viewModel);
        entity.set(response);
        title.set(response.getPostTitle());
        content.set(response.getReplaceContentStr());
        // The edit-on string resource is put directly in front of the edit time, with no separator
        // added here.
        time.set(AppContextHolder.getContext().getString(R.string.str_edit_on)+response.getEditTime());
        // TextUtils.isEmpty treats null and "" alike. An empty or null cover leaves drawableImg
        // null and sets defaultDrawable instead; otherwise only drawableImg is set.
        if (!TextUtils.isEmpty(response.getPostCover())){
            drawableImg.set(entity.get().getPostCover());

        }else {
            defaultDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.draft_default_img));

        }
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

    /**
     * Gets this item's position from the parent's positionOf at the moment of the call, so the
     * value reflects the list as it is when the delete is clicked.
     */
    public int getDraftPosition() {
        return viewModel.positionOf(this);
    }

}
