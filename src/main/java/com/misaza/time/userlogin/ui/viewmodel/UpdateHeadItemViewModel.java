/*
 * Holds one selectable avatar head in the head picker. The constructor stores the HeadResponse,
 * its URL, a default avatar placeholder and circle-crop image options, and starts with no
 * selection marker. Clicking marks the parent as using a preset head, sends the head over the
 * EventBus under HEAD_MESSAGE and records it on the parent; setSelect swaps the marker drawable on
 * or off.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.common.Constants;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.userlogin.entity.GameNewHeadBean.HeadResponse;

public class UpdateHeadItemViewModel extends ItemViewModel<UpdateHeadViewModel> {
    public ObservableField<HeadResponse> entity = new ObservableField<>();
    public String imgUrl = "";
    /**
     * Selection marker overlay; null means the head is not selected.
     */
    public ObservableField<Drawable> drawable = new ObservableField<>();
    /**
     * Placeholder loaded from the parent's Application context, shown while or instead of the URL
     * image.
     */
    public Drawable placeImg;
    public RequestOptions requestOptions;

    public UpdateHeadItemViewModel(@NonNull UpdateHeadViewModel viewModel, HeadResponse entity) {
        super(viewModel);
        placeImg = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.avatar_image_default);
        this.entity.set(entity);
        imgUrl = entity.getUrl();
        // Circle-crop transform so each head loads as a round image.
        requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        // Every item starts unselected until setSelect(true) is called.
        drawable.set(null);
    }

    /**
     * 用戶點選
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Set before the message is sent so any receiver of HEAD_MESSAGE sees that a preset
            // head, not the uploaded image, is chosen.
            viewModel.useUrl = false;
            // The HeadResponse itself is the message payload, tagged with HEAD_MESSAGE.
            EventBus.getDefault().send(entity.get(),Constants.HEAD_MESSAGE);
            // The parent holds no list of heads, only the chosen one, which confirmCommand saves.
            viewModel.headResponse = entity.get();
        }
    });


    /**
     * Shows the blue thumb drawable when selected and clears it otherwise; it touches only this
     * item, so unmarking other items is left to the caller.
     */
    public void setSelect(boolean isSelect) {
        if (isSelect) {
            drawable.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.blue_thumb, null));
        } else {
            drawable.set(null);
        }
    }
}
