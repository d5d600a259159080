/*
 * List item offering tap-to-refresh for the comments of a post detail view model. Tapping hides
 * the item, resets the parent's comment filters and asks the parent to reload comments from the
 * first page.
 */
package com.misaza.time.home.ui.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;

import unnamed.Action;
import unnamed.BindingCommand;

public class RefreshCommentItemViewModel extends MultiItemViewModel<PostDetailViewModel> {

    //点击刷新数据
    public ObservableInt visibility = new ObservableInt();
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            visibility.set(View.GONE);
            // The parent state is set first (authorOnly 0, page 1, comment order 2, load type
            // refresh), and then loadPostComments is called.
            viewModel.setAuthorOnly(0);
            viewModel.pageNumber = 1;
            viewModel.setCommentOrder(2);
            viewModel.loadType = "refresh";
            viewModel.loadPostComments();
        }
    });

    public RefreshCommentItemViewModel(@NonNull PostDetailViewModel viewModel) {
        super(viewModel);
    }
}
