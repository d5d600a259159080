/*
 * Connects one PostView to PostDetailViewModel. Binding gives the view the view model and the post
 * data, and installs a listener that forwards the view's events (login needs, reactions, votes,
 * follow, refresh and visibility) to the view model's events and commands. The view is kept in
 * postView, and the public methods pass updates from the view model on to it.
 */
package com.misaza.time.home.ui.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.home.entity.VoteDetailEntity;
import com.misaza.time.home.ui.view.postview.PostView;

import unnamed.BindingCommand;

public class PostItemViewModel7 extends MultiItemViewModel<PostDetailViewModel> {
    /**
     * Data binding calls bindPostView with the view each time it binds this item.
     */
    public BindingCommand<PostView> viewBinder = new BindingCommand<>(this::bindPostView);
    /**
     * Null until the first bind, and replaced whenever a different view binds.
     */
    PostView postView = null;
    public PostDetailResponse postDetail;
    public PostItemViewModel7(@NonNull PostDetailViewModel viewModel, PostDetailResponse postDetail) {
        super(viewModel);
        this.postDetail = postDetail;
    }
    private void bindPostView(PostView view) {
        // The view model is rebound on every bind, but the editor content and the listener only when
        // a different view is bound.
        view.bindViewModel(viewModel);
        if (postView != view) {
            // Only the first view's load builds the comment list; the rows stay when a later view
            // loads the same post.
            boolean firstView = postView == null;
            postView = view;
            view.bindEditor(postDetail);
            // The listener is set on each newly bound view.
            postView.setOnLoadFinishListener(new PostView.PostEventListener() {
                @Override
                public void onStart() {
                    // The start event only matters to logged-out users, who are asked to log in
                    // through needLoginEvent.
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        viewModel.events.needLoginEvent.postValue(true);
                    }
                }

                @Override
                public void onReactionChanged(int type, Integer reactionId, Integer slotIndex, String url) {
                    viewModel.onReactionSelected(type, reactionId, slotIndex, url);
                }

                @Override
                public void onVoteCount(String userNum) {
                    viewModel.events.userNumEvent.postValue(userNum);
                }

                @Override
                public void onVoteDetail(VoteDetailEntity voteDetailEntity) {
                    viewModel.events.voteDetailEvent.postValue(voteDetailEntity);
                }

                @Override
                public void onFollowClick() {
                    viewModel.collectCommand.execute();
                }

                @Override
                public void onRefresh() {
                    viewModel.events.refreshEvent.postValue(true);
                }

                @Override
                public void onVisibilityChanged(boolean visible) {
                    viewModel.events.visibilityEvent.setValue(visible);
                }

                @Override
                public void onFinish() {
                    // firstView is fixed when this listener is created, so only the listener of
                    // the first bound view builds the comment list, and it does so on every finish
                    // it reports.
                    if (firstView) {
                        viewModel.buildCommentList();
                    }
                }
            });
        }
        postView = view;
    }

    /**
     * Like every forwarder below, this does nothing while no view is bound, so an update made
     * before the first bind is lost.
     */
    public void release() {
        if (postView != null) {
            postView.discardOldestUndo();
        }
    }

    public void updateReaction(int type, SlotListBean likeBean, Integer currentReactionId) {
        if (postView != null) {
            postView.applyReaction(type, likeBean, currentReactionId);
        }
    }

    /**
     * Rebinds the view with a new response without changing postDetail, so a view bound later
     * still receives the original post through bindEditor.
     */
    public void refreshPost(PostDetailResponse response) {
        if (postView != null) {
            postView.bindPost(response);
        }
    }

    public void onDataRefresh() {
        if (postView != null) {
            postView.reloadEditor();
        }
    }

    public void onDataLoaded() {
        if (postView != null) {
            postView.restoreLikeState();
        }
    }

    public void updateFollowState(int isFollow) {
        if (postView != null) {
            postView.setFollowState(isFollow);
        }
    }
}
