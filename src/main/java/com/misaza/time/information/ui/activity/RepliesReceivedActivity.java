/*
 * Lists replies the user has received, with pull-to-refresh and load-more, using the same event
 * pattern as the likes screen: clearEvent stops the indicators, and noMoreEvent toggles the
 * exhausted state. showDetailEvent opens a post or a reply list for viewModel.currentNotice.
 * refreshLiveData asks for confirmation before clearNotices. In this screen, fewer of the ids read
 * from currentNotice are checked for emptiness before parsing.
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
import com.misaza.time.databinding.ActivityRepliesReceivedBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.activity.ReplyListActivity;
import com.misaza.time.information.data.http.InfoViewModelFactory;
import com.misaza.time.information.ui.viewmodel.RepliesReceivedViewModel;

/**
 * 我收到的回复
 */
public class RepliesReceivedActivity extends BaseActivity<ActivityRepliesReceivedBinding, RepliesReceivedViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Only the empty-state image is set here; its text comes from elsewhere.
        binding.emptyPage.ivEmpty.setImageResource(R.drawable.search_empty_img);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_replies_received;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public RepliesReceivedViewModel initViewModel() {
        return ViewModelProviders.of(this, InfoViewModelFactory.getInstance(getApplication())).get(RepliesReceivedViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clearEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Re-enables load-more, which noMoreEvent may have disabled for an empty list,
                // then closes both indicators.
                binding.refreshLayout.setEnableLoadMore(true);//防止下拉刷新的时候还可以上拉加载
                binding.refreshLayout.finishRefresh();//关闭刷新
                binding.refreshLayout.finishLoadMore();//关闭刷新
            }
        });
        viewModel.noMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // An empty list turns load-more off completely; a non-empty one keeps it but
                    // shows no more data.
                    if (viewModel.items.size() == 0) {
                        binding.refreshLayout.setEnableLoadMore(false);//防止下拉刷新的时候还可以上拉加载
                    }
                    binding.refreshLayout.setNoMoreData(true);//结束刷新并且不再加载更多
                } else {
                    // false clears the exhausted state so loading more works again.
                    binding.refreshLayout.resetNoMoreData();
                }
            }
        });

        viewModel.showDetailEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // postId must hold a numeric string, and postCommentReplyId must also hold one
                // when aBoolean is false. Long.parseLong throws on a null, empty or non-numeric
                // string, and only postCommentId is checked before parsing. true opens
                // PostDetailActivity without a reply id, and false opens ReplyListActivity.
                Intent intent;
                Bundle bundle = new Bundle();
                if (aBoolean) {//帖子，跳转帖子详情
                    intent = new Intent(RepliesReceivedActivity.this, PostDetailActivity.class);
                } else {
                    intent = new Intent(RepliesReceivedActivity.this, ReplyListActivity.class);
                    bundle.putLong("postCommentReplyId", Long.parseLong(viewModel.currentNotice.getPostCommentReplyId()));//评论回复id
                }
                bundle.putLong("postId", Long.parseLong(viewModel.currentNotice.getPostId()));//帖子id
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
            // Any true value shows the one-key-read confirmation; confirm calls clearNotices, and
            // cancel only closes the dialog.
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
            // Set back to false so that LiveData's redelivery of the last value to a new observer
            // does not reopen the dialog.
            viewModel.refreshLiveData.setValue(false);
        });

    }
}
