/*
 * Builds one row of the browse-history list from a HistoryViewBean. The constructor fills the text
 * and title-visibility observables once; the binding commands later receive views from the layout,
 * load images, drive the video status overlay and handle clicks. historyBean is the state every
 * command reads. playVisibility and statusVisibility start as GONE and are switched by
 * coverImageCommand, while statusAnimationCommand sets failVisibility and statusText. Opening a
 * row starts PostDetailActivity with the post id.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.common.VideoContentBean;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.entity.HistoryViewBean;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

public class BrowseHistoryItemViewModel2 extends MultiItemViewModel<BrowseHistoryViewModel> {


    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<HistoryViewBean> historyBean = new ObservableField<>();
    public ObservableInt titleVisibility = new ObservableInt();
    public ObservableInt playVisibility = new ObservableInt();
    public ObservableInt statusVisibility = new ObservableInt();
    public ObservableInt failVisibility = new ObservableInt();
    public ObservableField<String> statusText = new ObservableField<>();

    public BrowseHistoryItemViewModel2(BrowseHistoryViewModel viewModel, HistoryViewBean bean) {
        super(viewModel);
        historyBean.set(bean);
        playVisibility.set(View.GONE);
        statusVisibility.set(View.GONE);
        title.set(bean.getPostTitle());
        // Post type 3 never shows a title, even when one is set; other types show it only when it
        // is non-empty.
        if (bean.getPostType() == 3){
            titleVisibility.set(View.GONE);
        } else {
            titleVisibility.set(TextUtils.isEmpty(bean.getPostTitle()) ? View.GONE : View.VISIBLE);
        }
        userName.set(bean.getUserName());
        // The result is the creation time and the game name joined by " · "; a null on either side
        // is concatenated as the text null.
        subtitle.set(bean.getCreateTime() + " · " +bean.getGameName());
    }

    /**
     * A video cover takes priority over the post image, and only the video branch can make the
     * play button visible.
     */
    public BindingCommand<ImageView> coverImageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            HistoryViewBean bean = historyBean.get();
            // && binds tighter than ||, so the image is hidden for a null bean, or when the
            // content image or its URL is missing and there is also no video.
            if (bean == null || (bean.getPostContentImg() == null || bean.getPostContentImg().getUrl() == null) && bean.getVideoContent() == null) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                if (bean.getVideoContent() != null){
                    // Audit status 0 shows the play button; any other status hides it and shows
                    // the status overlay that statusAnimationCommand fills.
                    if (bean.getAuditStatus() == 0){
                        //视频播放按钮显示
                        playVisibility.set(View.VISIBLE);
                        statusVisibility.set(View.GONE);
                    } else {
                        playVisibility.set(View.GONE);
                        //视频状态动效显示
                        statusVisibility.set(View.VISIBLE);
                    }
                    VideoContentBean videoContent = bean.getVideoContent();
                    // Video covers always pass false as the fourth argument, whereas post images
                    // below pass the image's own getAbnormal value.
                    GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), videoContent.getCoverUrl(), imageView, false, R.drawable.error_two, R.drawable.image_default_ver);
                } else {
                    playVisibility.set(View.GONE);
                    GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), bean.getPostContentImg().getUrl(), imageView, bean.getPostContentImg().getAbnormal(), R.drawable.error_two, R.drawable.image_default_ver);
                }

            }
        }
    });

    /**
     * Changes anything only for video posts. Status 1 plays the Lottie and shows the converting
     * text. Status 2 cancels it and shows the failure view and text. Any other status cancels and
     * hides both and leaves statusText as it was.
     */
    public BindingCommand<LottieAnimationView> statusAnimationCommand = new BindingCommand<>(new BindingConsumer<LottieAnimationView>() {
        @Override
        public void call(LottieAnimationView mLottie) {
            HistoryViewBean bean = historyBean.get();
            if (bean.getVideoContent() != null) {
                if (bean.getAuditStatus() == 1) {
                    //处理中
                    mLottie.playAnimation();
                    mLottie.setVisibility(View.VISIBLE);
                    failVisibility.set(View.GONE);
                    statusText.set(AppContextHolder.getContext().getString(R.string.str_video_converting));
                } else if (bean.getAuditStatus() == 2) {
                    //转码失败
                    mLottie.cancelAnimation();
                    mLottie.setVisibility(View.GONE);
                    failVisibility.set(View.VISIBLE);
                    statusText.set(AppContextHolder.getContext().getString(R.string.str_video_load_fail));
                } else {
                    mLottie.cancelAnimation();
                    mLottie.setVisibility(View.GONE);
                    failVisibility.set(View.GONE);
                }
            }
        }
    });

    public BindingCommand openDetailCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The post id goes through Long.valueOf and is stored as a long under postId, so the
            // detail screen must read it with getLong.
            bundle.putLong("postId", Long.valueOf(historyBean.get().getPostId()));
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    public BindingCommand<ImageView> avatarCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            // The avatar loads through the app context with a circle-crop transform.
            Glide.with(AppContextHolder.getContext()).load(historyBean.get().getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_head_img);
        }
    });

    public BindingCommand<TextView> contentCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView content) {
           // A null content text leaves the view's existing text unchanged.
           if (historyBean.get().getPostContentText() != null) {
               content.setText(historyBean.get().getPostContentText());
           }
           // Type 3 posts allow two lines of content; every other type is forced to a single line.
           if (historyBean.get().getPostType() == 3) {
               content.setMaxLines(2);
           } else {
               content.setSingleLine(true);
           }
        }
    });
}
