/*
 * A ReceiveRecordViewModel row type that holds nothing beyond its parent reference.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.basiclib.base.MultiItemViewModel;

public class HeaderItemViewModel extends MultiItemViewModel<ReceiveRecordViewModel> {

    public HeaderItemViewModel(ReceiveRecordViewModel viewModel) {
        super(viewModel);
    }

}
