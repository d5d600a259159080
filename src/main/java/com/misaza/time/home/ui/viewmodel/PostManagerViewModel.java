/*
 * A PostDetailViewModel list row type holding only its non-null parent, with no fields or
 * commands.
 */
package com.misaza.time.home.ui.viewmodel;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.MultiItemViewModel;

public class PostManagerViewModel extends MultiItemViewModel<PostDetailViewModel> {

    public PostManagerViewModel(@NonNull PostDetailViewModel viewModel) {
        super(viewModel);
    }

}
