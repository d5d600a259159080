/*
 * Wraps the view model of a single list item. It keeps the owning list's view model so the item
 * can forward clicks and UI requests through that shared view model.
 */
package com.misaza.basiclib.base;

import androidx.annotation.NonNull;

/**
 * The view model of one list item; it reaches the screen through the view model of its list.
 */
public class ItemViewModel<VM extends BaseViewModel> {

    public VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
