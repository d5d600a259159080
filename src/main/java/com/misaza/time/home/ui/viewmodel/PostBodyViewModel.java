/*
 * Binds the post body view to a post detail item. The first PostView handed in by data binding is
 * filled from the stored response and wired to the parent PostDetailViewModel, which loads
 * comments once the view finishes loading and handles follow clicks. Later refresh or reload calls
 * go to whichever view is held.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.BindingCommand;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.home.ui.view.postview.PostView;

public class PostBodyViewModel extends MultiItemViewModel<PostDetailViewModel> {

    public PostDetailResponse mPostDetail;

    PostView mPostView = null;

    /**
     * Initialisation and listener registration run only while mPostView is null, that is, on the
     * first binding. Later bindings only swap the reference at the end, without calling initData
     * or adding listeners again.
     */
    public BindingCommand<PostView> postView = new BindingCommand<>(postView -> {
        if (PostBodyViewModel.this.mPostView == null) {
            PostBodyViewModel.this.mPostView = postView;
            PostBodyViewModel.this.mPostView.initData(mPostDetail);
            PostBodyViewModel.this.mPostView.setOnLoadFinishListener(() -> viewModel.setCommentData());
            PostBodyViewModel.this.mPostView.setOnClickListener(() -> {
                // The follow action runs only when ClickThrottle2.tryAcquire returns true.
                if (ClickThrottle2.tryAcquire()) {
                    // When isFollowCheck is true the parent is asked to request with argument 1;
                    // otherwise the follow dialog event fires instead.
                    if (PostBodyViewModel.this.mPostView.isFollowCheck) {
                        PostBodyViewModel.this.viewModel.requestIsFollow(1);
                    } else {
                        PostBodyViewModel.this.viewModel.uc.clickFollowDialogEvent.call();
                    }
                }
            });
        }
        PostBodyViewModel.this.mPostView = postView;
    });

    public PostBodyViewModel(PostDetailViewModel viewModel, PostDetailResponse postDetail) {
        super(viewModel);
        this.mPostDetail = postDetail;
    }

    /**
     * Both refresh methods do nothing until a view has been bound.
     */
    public void refreshWeb(PostDetailResponse postDetailResponse) {
        if (mPostView != null) {
            mPostView.reloadData(postDetailResponse);
        }
    }

    public void reloadWeb() {
        if (mPostView != null) {
            mPostView.reloadWebData();
        }
    }
}
