/*
 * Maps one PostBlockListBean onto a multi-type row in SettingPostShiledViewModel's list. It fills
 * text fields for title, content, author and a time-and-game line, plus either a cover URL or an
 * error drawable chosen by the bean's abnormal flag. A tap stores the row's index on the parent as
 * removedPosition and opens PostDetailActivity with the post id and a fromSettingPostShiled flag.
 * Binding the avatar ImageView loads the author's head URL through Glide with a circle crop.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.entity.PostBlockListBean;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

public class PostBlockItemViewModel extends MultiItemViewModel<SettingPostShiledViewModel> {
    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * 内容
     */
    public ObservableField<String> content = new ObservableField<>();
    /**
     * 用户昵称
     */
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * 时间和游戏
     */
    public ObservableField<String> timeAndGame = new ObservableField<>();
    /**
     * 封面图
     */
    public ObservableField<String> coverUrl = new ObservableField<>();
    /**
     * Stays null unless the post is abnormal.
     */
    public ObservableField<Drawable> errorIcon = new ObservableField<>();
    /**
     * 帖子实体
     */
    public ObservableField<PostBlockListBean> postBean = new ObservableField<>();

    public PostBlockItemViewModel(SettingPostShiledViewModel viewModel, PostBlockListBean postBlockListBean) {
        super(viewModel);
        postBean.set(postBlockListBean);
        title.set(postBlockListBean.getPostTitle());
        content.set(postBlockListBean.getPostContent());
        userName.set(postBlockListBean.getUserName());
        timeAndGame.set(postBlockListBean.getCreateTime() + " · " + postBlockListBean.getGameName());
        // Here the abnormal flag comes from the bean itself, while the browse-history row reads it
        // from the post's content image; exactly one of errorIcon and coverUrl ends up set.
        if (postBlockListBean.isAbnormal()) {
            errorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.error_two));
        } else {
            coverUrl.set(postBean.get().getPostCover());
        }
    }

    /**
     * 条目点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Recorded before startActivity, so the parent already holds the index when the detail
            // screen opens.
            viewModel.removedPosition = getPosition();
            bundle.putBoolean("fromSettingPostShiled", true);
            bundle.putLong("postId", Long.valueOf(postBean.get().getPostId()));
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    public BindingCommand<ImageView> headImageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            // Loading with the application context means the request is not cancelled along with
            // the row's screen.
            Glide.with(AppContextHolder.getContext())
                    .load(postBean.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_head_img);
        }
    });

    public int getPosition() {
        return viewModel.indexOfItem(this);
    }
}
