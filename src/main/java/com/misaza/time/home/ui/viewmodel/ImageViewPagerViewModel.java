/*
 * Backs a pager of images. setImages replaces items with one ImageViewPagerItemViewModel per
 * image, and itemBinding renders each one with R.layout.item_viewpager under the viewModel
 * variable. Layout commands reach the screen only through the SingleLiveEvents in uc: closeEvent
 * fires exitCommand, and currentItem forwards the selected position to pageSelected.
 */
package com.misaza.time.home.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.time.BR;
import com.misaza.time.R;
import com.misaza.time.home.entity.ShowImageBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;

/**
 * The big-image viewer: one page per image; a tap closes it, the download button of a page asks
 * the screen to save that image.
 */
public class ImageViewPagerViewModel extends BaseViewModel {

    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableList<ImageViewPagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ImageViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_viewpager);

    public BindingCommand closeEvent = new BindingCommand(() -> uc.exitCommand.call());
    /** The page shown, for the "index / count" label. */
    public BindingCommand<Integer> currentItem = new BindingCommand<>(position -> uc.pageSelected.setValue(position));

    /**
     * This is an inner class, so each instance belongs to one view model, whose screen observes
     * these events.
     */
    public class UIChangeObservable {
        /** The url of the image to save. */
        public SingleLiveEvent<String> downloadImg = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> exitCommand = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pageSelected = new SingleLiveEvent<>();
    }

    public ImageViewPagerViewModel(@NonNull Application application) {
        super(application);
    }

    public void setImages(List<ShowImageBean> images) {
        // Clearing first makes repeated calls replace the pages instead of appending to them. A
        // null list throws at the loop after items is already empty.
        items.clear();
        for (ShowImageBean image : images) {
            items.add(new ImageViewPagerItemViewModel(this, image));
        }
    }
}
