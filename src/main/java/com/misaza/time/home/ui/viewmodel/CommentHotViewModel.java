/*
 * Section title in the comment list. The constructor publishes the title only when it equals the
 * hot-comment or all-comment string. The layout command gives the hot-comment section no top
 * margin and any other title a 15dp one.
 */
package com.misaza.time.home.ui.viewmodel;

import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.time.R;

public class CommentHotViewModel extends MultiItemViewModel<PostDetailViewModel> {

    public ObservableField<String> titleComment = new ObservableField<>();
    String title;

    public CommentHotViewModel(PostDetailViewModel viewModel, String title) {
        super(viewModel);
        this.title = title;
        // Both branches set the same value; any other title leaves titleComment null.
        if (AppContextHolder.getContext().getString(R.string.str_hot_comment).equals(title)) {
            titleComment.set(title);
        } else if (AppContextHolder.getContext().getString(R.string.all_comment).equals(title)) {
            titleComment.set(title);
        }
    }

    public BindingCommand<RelativeLayout> rlComment = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rl) {
            // The new params copy the current width and height, and the margin is set before they
            // are applied.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rl.getLayoutParams());
            if (AppContextHolder.getContext().getString(R.string.str_hot_comment).equals(title)) {
                lp.setMargins(0, 0, 0, 0);
            } else {
                lp.setMargins(0, GlobalUtil.dip2px(15), 0, 0);
            }
            rl.setLayoutParams(lp);
        }
    });


}
