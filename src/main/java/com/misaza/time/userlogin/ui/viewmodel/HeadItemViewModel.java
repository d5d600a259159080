/*
 * Models one avatar choice in the head list. headDrawable is the selection overlay: blue_thumb
 * when selected and null otherwise, and it starts null. A click sends this item's head response on
 * EventBus under Constants.HEAD_MESSAGE, then asks the parent to select this item's own position.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.userlogin.entity.GameNewHeadBean;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.EventBus;

public class HeadItemViewModel extends ItemViewModel<HeadListViewModel> {
    public ObservableField<GameNewHeadBean.HeadResponse> headResponse = new ObservableField<>();
public String headUrl="";
    public ObservableField<Drawable> headDrawable = new ObservableField<>();
    public Drawable defaultDrawable;
    public HeadItemViewModel(@NonNull HeadListViewModel viewModel, GameNewHeadBean.HeadResponse headResponse) {
        super(viewModel);
        // Loaded through the application of the parent view model.
        defaultDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.avatar_image_default);
        this.headResponse.set(headResponse);
        this.headUrl=headResponse.getUrl();
        this.headDrawable.set(null);
    }
    /**
     * Called by the parent to mark or clear this item. Only the overlay changes; headResponse and
     * headUrl stay as they are.
     */
    public void updateSelected(boolean selected) {
        if (selected) {
            headDrawable.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.blue_thumb, null));
        } else {
            headDrawable.set(null);
        }

    }


    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            /**
             * 选中某个头像处理
             */
            EventBus.getDefault().send( headResponse.get(),Constants.HEAD_MESSAGE);

            // The position comes from the parent's current headItems list. If this item is no
            // longer in the list, indexOf gives -1 and that value is passed on unchanged.
            int position = viewModel.headItems.indexOf(HeadItemViewModel.this);
            // Runs after the EventBus send, so listeners get the chosen head before the parent
            // updates its selection.
            viewModel.selectHead(position, false);

        }
    });


}
