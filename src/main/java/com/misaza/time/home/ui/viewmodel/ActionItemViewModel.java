/*
 * Holds the bindable state of one banner card. The entity, title and content are ObservableFields
 * that notify bound views when set. The parent view model goes to ItemViewModel.
 */
package com.misaza.time.home.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.home.entity.ActiveBannerListEntity;

import unnamed.BackgroundConfig;

/**
 * A card of an activity banner: its image, title, text and the background of the card.
 */
public class ActionItemViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<ActiveBannerListEntity> entity = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    /**
     * Unlike the fields above, this field is not observable, so reassigning it sends no change
     * notification.
     */
    public BackgroundConfig background;

    public ActionItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
