/*
 * Multi-type list item that holds nothing but its parent view model, which it passes to the
 * superclass.
 */
package com.misaza.time.home.ui.searchviewmodel;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;

public class SearchFooterItemViewModel extends MultiItemViewModel<BaseViewModel> {


    public SearchFooterItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
