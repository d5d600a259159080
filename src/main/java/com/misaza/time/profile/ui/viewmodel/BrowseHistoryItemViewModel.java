/*
 * Turns one HistoryViewBean into bound text and image fields for a multi-type row in
 * BrowseHistoryViewModel. The constructor copies title, content, author name and a combined time
 * line. It then sets either a cover URL or an error drawable, depending on whether the post's
 * content image is marked abnormal, so only one of those two fields is set. A tap opens
 * PostDetailActivity with the post id, and binding the avatar ImageView loads the author's head
 * image through Glide, cropped to a circle.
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
import com.misaza.time.profile.entity.HistoryViewBean;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

public class BrowseHistoryItemViewModel extends MultiItemViewModel<BrowseHistoryViewModel> {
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
     * Set only when the content image is abnormal; otherwise it stays null and coverUrl carries
     * the image.
     */
    public ObservableField<Drawable> errorIcon = new ObservableField<>();
    /**
     * 帖子实体
     */
    public ObservableField<HistoryViewBean> historyBean = new ObservableField<>();

    public BrowseHistoryItemViewModel(BrowseHistoryViewModel viewModel, HistoryViewBean historyViewBean) {
        super(viewModel);
        historyBean.set(historyViewBean);
        title.set(historyViewBean.getPostTitle());
        content.set(historyViewBean.getPostContent());
        userName.set(historyViewBean.getUserName());
        // Joins creation time and game name with a middle dot, e.g. "3 min" and "X" give "3 min ·
        // X"; a null part prints as "null" through string concatenation.
        timeAndGame.set(historyViewBean.getCreateTime() + " · " + historyViewBean.getGameName());
        if (!historyViewBean.getPostContentImg().getAbnormal()) {
            coverUrl.set(historyBean.get().getPostCover());
        } else {
            errorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.error_two));
        }
    }

    /**
     * 条目点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("postId", Long.valueOf(historyBean.get().getPostId()));
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    public BindingCommand<ImageView> headImageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            // Loading with the application context means the request is not tied to the row's
            // Activity or Fragment lifecycle.
            Glide.with(AppContextHolder.getContext())
                    .load(historyBean.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_head_img);
        }
    });

}
