/*
 * Item view model for a comment-section header in a post detail list, keyed by its title string.
 * The constructor maps the title to a visibility code, and layoutCommand sets the header's top
 * margin; both compare the title with localized strings.
 */
package com.misaza.time.home.ui.viewmodel;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class CommentTabItemViewModel extends MultiItemViewModel<PostDetailViewModel> {
    String title;

    public ObservableInt visibility = new ObservableInt();

    public CommentTabItemViewModel(@NonNull PostDetailViewModel viewModel, String title) {
        super(viewModel);
        this.title = title;
        if (AppContextHolder.getContext().getString(R.string.str_hot_comment).equals(title)) {
            // The hot-comment title gives 1 and the all-comments title gives 2; any other title
            // leaves the default of 0.
            visibility.set(1);
        } else if(AppContextHolder.getContext().getString(R.string.all_comment).equals(title)){
            visibility.set(2);
        }
    }

    public BindingCommand<RelativeLayout> layoutCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout relativeLayout) {
            // The current params are copied so that only the margins change: the top margin is 0
            // for the hot-comment header and 15dp converted to pixels for any other title.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(relativeLayout.getLayoutParams());
            if (AppContextHolder.getContext().getString(R.string.str_hot_comment).equals(title)){
                lp.setMargins(0, 0, 0, 0);
            } else {
                lp.setMargins(0, CommonUtils.dipToPx(15.0F),0, 0);
            }
            relativeLayout.setLayoutParams(lp);
        }
    });
}
