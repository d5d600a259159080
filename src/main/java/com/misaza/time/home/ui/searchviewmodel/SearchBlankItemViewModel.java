/*
 * Multi-type list item with no state or commands; it only passes its parent view model to the
 * superclass.
 */
package com.misaza.time.home.ui.searchviewmodel;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;

/**
 * 描述: 空白
 */
public class SearchBlankItemViewModel extends MultiItemViewModel<BaseViewModel> {


    public SearchBlankItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
