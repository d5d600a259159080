/*
 * Lists likes the user has received, with pull-to-refresh and load-more, driven by events that
 * ReceivedLikeViewModel posts. clearEvent stops both indicators, and noMoreEvent switches the
 * no-more-data state on or off. showDetailEvent opens either the post detail or the reply list for
 * viewModel.currentNotice, so the view model must set currentNotice before posting it.
 * refreshLiveData raises a confirmation dialog whose confirm button calls clearNotices.
 */
package com.misaza.time.information.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityReceivedLikeBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.activity.ReplyListActivity;
import com.misaza.time.information.data.http.InfoViewModelFactory;
import com.misaza.time.information.ui.viewmodel.ReceivedLikeViewModel;

/**
 * 我收到的赞
 */
public class ReceivedLikeActivity extends BaseActivity<ActivityReceivedLikeBinding, ReceivedLikeViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Text and image for the shared empty-state layout.
        binding.commonEmpty.tvEmpty.setText(getString(R.string.str_no_zan));
        binding.commonEmpty.ivEmpty.setImageResource(R.drawable.search_empty_img);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_received_like;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public ReceivedLikeViewModel initViewModel() {
        return ViewModelProviders.of(this, InfoViewModelFactory.getInstance(getApplication())).get(ReceivedLikeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Re-enables load-more first, undoing the disable noMoreEvent applies to an empty list,
        // then stops the refresh and load-more indicators.
        viewModel.clearEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.smartRefreshLayout.setEnableLoadMore(true);//防止下拉刷新的时候还可以上拉加载
                binding.smartRefreshLayout.finishRefresh();//关闭刷新
                binding.smartRefreshLayout.finishLoadMore();//关闭刷新
            }
        });
        viewModel.noMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // With no items, load-more is switched off entirely; with items, load-more
                    // stays on but is marked exhausted.
                    if (viewModel.items.size() == 0) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);//防止下拉刷新的时候还可以上拉加载
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);//结束刷新并且不再加载更多
                } else {
                    // false clears the exhausted state so a later pull can load more again.
                    binding.smartRefreshLayout.resetNoMoreData();
                }
            }
        });

        viewModel.showDetailEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true opens PostDetailActivity and false opens ReplyListActivity, with the same
                // extras either way. Each id is a decimal string parsed by Long.parseLong and
                // added only when non-empty, so postId "1024" becomes long 1024 under "postId". A
                // non-numeric value would throw NumberFormatException. numCount is always added.
                Intent intent;
                Bundle bundle = new Bundle();
                if (aBoolean) {//帖子，跳转帖子详情
                    intent = new Intent(ReceivedLikeActivity.this, PostDetailActivity.class);
                    if (!TextUtils.isEmpty(viewModel.currentNotice.getPostCommentReplyId())) {
                        bundle.putLong("postCommentReplyId", Long.parseLong(viewModel.currentNotice.getPostCommentReplyId()));//评论回复id
                    }

                } else {
                    intent = new Intent(ReceivedLikeActivity.this, ReplyListActivity.class);
                    if (!TextUtils.isEmpty(viewModel.currentNotice.getPostCommentReplyId())) {
                        bundle.putLong("postCommentReplyId", Long.parseLong(viewModel.currentNotice.getPostCommentReplyId()));//评论回复id
                    }
                }


                if (!TextUtils.isEmpty(viewModel.currentNotice.getPostId())) {
                    bundle.putLong("postId", Long.parseLong(viewModel.currentNotice.getPostId()));//帖子id
                }

                if (!TextUtils.isEmpty(viewModel.currentNotice.getPostCommentId())) {
                    bundle.putLong("postCommentId", Long.parseLong(viewModel.currentNotice.getPostCommentId()));
                }
                bundle.putInt("numCount", viewModel.currentNotice.getNumCount());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        viewModel.refreshLiveData.observe(this, aBoolean -> {
            if (!aBoolean) {
                return;
            }
            // Any true value shows the one-key-read confirmation; confirming calls clearNotices,
            // and cancelling only dismisses.
            SingleLineDialog dialog = new SingleLineDialog(this, "", getResources().getString(R.string.str_one_key_read), getResources().getString(R.string.confirm_text), getResources().getString(R.string.cancel), true);
            dialog.show();
            dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    viewModel.clearNotices();
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            // Resets the flag at once, because LiveData redelivers its latest value to a new
            // observer, for example after rotation, and a stale true would reopen the dialog.
            viewModel.refreshLiveData.setValue(false);
        });

    }

}
