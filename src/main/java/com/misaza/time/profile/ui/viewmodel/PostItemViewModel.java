/*
 * Binds one PostBlockListBean into a post row for SettingPostShiledViewModel. The constructor sets
 * the text fields, and view-binding commands work out the media state later. mediaCommand chooses
 * between a content image and a video cover for the shared image view; for videos it also toggles
 * two overlay visibilities by audit status. lottieCommand uses the same status to drive a Lottie
 * animation and a status text for video posts. A tap records the row's index on the parent and
 * opens PostDetailActivity.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.entity.PublishVideoBean;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.home.entity.CommentContentBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.entity.PostBlockListBean;

import unnamed.GlideImageLoader;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

public class PostItemViewModel extends MultiItemViewModel<SettingPostShiledViewModel> {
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
     * 帖子实体
     */
    public ObservableField<PostBlockListBean> postBean = new ObservableField<>();

    /**
     * VISIBLE for every post type except 3, which hides it; this field holds a boxed Integer,
     * unlike the ObservableInt visibilities below.
     */
    public ObservableField<Integer> typeVisibility = new ObservableField<>();
    /**
     * imageVisibility and videoVisibility start GONE in the constructor and only become VISIBLE in
     * mediaCommand, for a post with a video but no image.
     */
    public ObservableInt imageVisibility = new ObservableInt();
    public ObservableInt videoVisibility = new ObservableInt();
    /**
     * Never set in the constructor, so it starts at 0, which equals View.VISIBLE, and keeps that
     * value for posts that have no video.
     */
    public ObservableInt lottieVisibility = new ObservableInt();
    /**
     * Set only for audit status 1 or 2 of a video post; in every other case it keeps its previous
     * value, initially null.
     */
    public ObservableField<String> statusText = new ObservableField<>();


    public PostItemViewModel(SettingPostShiledViewModel viewModel, PostBlockListBean postBlockListBean) {
        super(viewModel);
        postBean.set(postBlockListBean);
        imageVisibility.set(View.GONE);
        videoVisibility.set(View.GONE);
        typeVisibility.set(postBlockListBean.getPostType() == 3 ? View.GONE : View.VISIBLE);
        title.set(postBlockListBean.getPostTitle());
        content.set(postBlockListBean.getPostContent());
        userName.set(postBlockListBean.getUserName());
        timeAndGame.set(postBlockListBean.getCreateTime() + " · " + postBlockListBean.getGameName());
    }

    /**
     * 条目点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Stored before navigating; the index comes from the parent's list as it stands at tap
            // time.
            viewModel.removedPosition = getPosition();
            bundle.putLong("postId", Long.valueOf(postBean.get().getPostId()));
            bundle.putBoolean("fromSettingPostShiled", true);
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    public BindingCommand<ImageView> headImageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            // Passes the default avatar drawable as the fallback resource for the circular head
            // image.
            GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), postBean.get().getUserHeadUrl(), iv_head_img, R.drawable.avatar_image_default);
        }
    });
    //加载 图片和视频封面
    public BindingCommand<RoundedImageView> mediaCommand = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView itemIv) {
            CommentContentBean imgBean = postBean.get().getPostContentImg();
            PublishVideoBean videoBean = postBean.get().getVideoContent();
            // An image wins over a video when both are present; with neither, the image view and
            // both overlays are hidden.
            if (ObjectUtils.isNotEmpty(imgBean) || ObjectUtils.isNotEmpty(videoBean)) {
                itemIv.setVisibility(View.VISIBLE);
                if (ObjectUtils.isNotEmpty(imgBean)) {
                    GlideImageLoader.getInstance().loadImageWithFallback(itemIv.getContext(), imgBean.getUrl(), itemIv, imgBean.isAbnormal(),
                            R.drawable.error_three, R.drawable.image_default_three);
                } else {
                    // Audit status 0 shows the image overlay, and any other value shows the video
                    // overlay; e.g. status 2 makes videoVisibility VISIBLE and imageVisibility
                    // GONE.
                    if (postBean.get().getAuditStatus() == 0) {
                        imageVisibility.set(View.VISIBLE);
                        videoVisibility.set(View.GONE);
                    } else {
                        imageVisibility.set(View.GONE);
                        videoVisibility.set(View.VISIBLE);
                    }
                    // The video cover is always loaded with the abnormal flag set to false.
                    GlideImageLoader.getInstance().loadImageWithFallback(itemIv.getContext(), videoBean.getCoverUrl(), itemIv, false,
                            R.drawable.error_three, R.drawable.image_default_three);
                }
            } else {
                itemIv.setVisibility(View.GONE);
                imageVisibility.set(View.GONE);
                videoVisibility.set(View.GONE);
            }
        }
    });

    public BindingCommand<LottieAnimationView> lottieCommand = new BindingCommand<>(new BindingConsumer<LottieAnimationView>() {
        @Override
        public void call(LottieAnimationView mLottie) {
            PostBlockListBean itemBean = postBean.get();
            // Posts without video content leave the animation view, lottieVisibility and
            // statusText untouched.
            if (itemBean.getVideoContent() != null) {
                // Status 1 plays the animation, shows the converting text and hides
                // lottieVisibility. Status 2 stops the animation and shows lottieVisibility with
                // the load-failure text. Any other status hides both and leaves statusText
                // unchanged.
                if (itemBean.getAuditStatus() == 1) {
                    mLottie.playAnimation();
                    mLottie.setVisibility(View.VISIBLE);
                    lottieVisibility.set(View.GONE);
                    statusText.set(AppContextHolder.getContext().getString(R.string.str_video_converting));
                } else if (itemBean.getAuditStatus() == 2) {
                    mLottie.cancelAnimation();
                    mLottie.setVisibility(View.GONE);
                    lottieVisibility.set(View.VISIBLE);
                    statusText.set(AppContextHolder.getContext().getString(R.string.str_video_load_fail));
                } else {
                    mLottie.cancelAnimation();
                    mLottie.setVisibility(View.GONE);
                    lottieVisibility.set(View.GONE);
                }
            }
        }
    });

    public int getPosition() {
        return viewModel.indexOfItem(this);
    }
}
