/*
 * A PostDetailViewModel list row type with no state of its own besides its non-null parent.
 */
package com.misaza.time.home.ui.viewmodel;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.MultiItemViewModel;

public class PostEmptyViewModel extends MultiItemViewModel<PostDetailViewModel> {

    public PostEmptyViewModel(@NonNull PostDetailViewModel viewModel) {
        super(viewModel);
    }

}
