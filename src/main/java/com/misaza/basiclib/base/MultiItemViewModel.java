/*
 * Adds a type tag to an item view model so a list with mixed rows can pick a layout per item. The
 * tag is set with multiItemType and read back with getItemType; it is null until set.
 */
package com.misaza.basiclib.base;

import androidx.annotation.NonNull;

/**
 * An item of a list with several kinds of rows; {@link #multiItemType} names its kind.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {

    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    /**
     * The tag may be any object; adapters compare it to decide which layout to use.
     */
    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
