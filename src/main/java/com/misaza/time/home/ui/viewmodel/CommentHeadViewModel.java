/*
 * Header row of the comment list: tapping it hides its own view-all control and reloads comments
 * from the first page, with comment type 0, order type 2 and type set to refresh, all on the
 * parent PostDetailViewModel.
 */
package com.misaza.time.home.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
public class CommentHeadViewModel extends MultiItemViewModel<PostDetailViewModel> {

    public ObservableInt topLookAllComVibility = new ObservableInt();


    public CommentHeadViewModel(PostDetailViewModel viewModel) {
        super(viewModel);
    }

    public BindingCommand positiveClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            topLookAllComVibility.set(View.GONE);
            viewModel.setCommentType(0);
            viewModel.pageIndex = 1;
            viewModel.setOrderType(2);
            viewModel.type = "refresh";
            viewModel.requestCommentList();
        }
    });


}
