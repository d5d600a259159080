/*
 * Holds one hot-post row for GameHotListViewModel. The constructor copies the post and user name
 * into observable fields and sets the divider and video flags. Data binding then calls the
 * BindingCommands with their views to fill the title, cover image and round avatar. imageCommand
 * updates videoVisibility and isGif as it runs, so those fields match the post only after the
 * image view has been bound. openDetailCommand opens PostDetailActivity through the parent view
 * model with the post id.
 */
package com.misaza.time.home.ui.viewmodel;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.common.VideoContentBean;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;

import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

public class HotPostItemViewModel extends MultiItemViewModel {

    public ObservableField<String> userName = new ObservableField<>();

    /**
     * Starts as GONE; imageCommand sets it to VISIBLE when the post carries video content and back
     * to GONE for an image post.
     */
    public ObservableInt videoVisibility = new ObservableInt();

    /**
     * GONE for the last row of the list and VISIBLE for every other row, so no divider is drawn
     * under the final item.
     */
    public ObservableInt lastDividerVisibility = new ObservableInt();

    public ObservableField<PostListBean> post = new ObservableField<>();

    public ObservableBoolean isGif = new ObservableBoolean();

    /**
     * Used to start activities from openDetailCommand.
     */
    BaseViewModel parentViewModel;
    GameHotListViewModel listViewModel;

    public HotPostItemViewModel(BaseViewModel viewModel, GameHotListViewModel listViewModel, PostListBean postListBean, boolean isLast) {
        super(viewModel);
        parentViewModel = viewModel;
        this.listViewModel = listViewModel;
        post.set(postListBean);
        videoVisibility.set(View.GONE);
        isGif.set(false);
        userName.set(postListBean.getUserName());

        lastDividerVisibility.set(isLast ? View.GONE : View.VISIBLE);
    }

    public BindingCommand<TextView> titleCommand = new BindingCommand<TextView>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // When the title is empty, the TextView is never written and keeps whatever text it
            // already had.
            if(!TextUtils.isEmpty(post.get().getPostTitle()) && !post.get().getPostTitle().trim().equals("\n")){
                if (post.get().getIsElite() == 1) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // The two leading spaces reserve room: the span below covers index 0 to 1, so
                    // the first space is drawn as the elite icon and the second separates the icon
                    // from the title.
                    spannableStringBuilder.append("  " + post.get().getPostTitle());
                    //图标使用灵活的CenterAlignImageSpan
                    spannableStringBuilder.setSpan(new CenterAlignImageSpan(AppContextHolder.getContext(), BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(),
                            R.drawable.icon_jing), ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableStringBuilder);
                } else {
                    textView.setText(post.get().getPostTitle());
                }
            }
        }
    });


    public BindingCommand<RoundedImageView> imageCommand = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView imageView) {
            PostListBean postListBean = post.get();
            // && binds tighter than ||, so this branch runs when there is at least one image or
            // any video content; otherwise the placeholder branch runs.
            if (postListBean.getImgContent() != null && postListBean.getImgContent().size() > 0 || postListBean.getVideoContent() != null) {
                // Video wins when both are present: the cover URL is loaded and the play overlay
                // is shown.
                if (postListBean.getVideoContent() != null) {
                    videoVisibility.set(View.VISIBLE);
                    VideoContentBean videoContentBean = postListBean.getVideoContent();
                    GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), videoContentBean.getCoverUrl(),imageView, false, R.drawable.hot_error, R.drawable.hot_default);
                } else {
                    // Only the first image is shown, and its gif flag is exposed through isGif.
                    ImgContentEntity imgContentEntity = postListBean.getImgContent().get(0);
                    isGif.set(imgContentEntity.isGif());
                    videoVisibility.set(View.GONE);
                    GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), imgContentEntity.getUrl(),imageView, imgContentEntity.isAbnormal(), R.drawable.hot_error, R.drawable.hot_default);
                }
            } else {
                // With no media, an empty URL is loaded so the preview drawable fills the view as
                // both fallback images.
                GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), "", imageView, true, R.drawable.hot_default_preview, R.drawable.hot_default_preview);
            }
            // Applies 0.5dp padding to all four sides, converted to pixels on each bind.
            imageView.setPadding(CommonUtils.dipToPx(0.5f), CommonUtils.dipToPx(0.5f), CommonUtils.dipToPx(0.5f), CommonUtils.dipToPx(0.5f));
        }
    });

    public BindingCommand openDetailCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The id is sent as a long under the key "postId".
            bundle.putLong("postId", post.get().getPostId());
            parentViewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    public BindingCommand<ImageView> headImageCommand = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            // Loads the avatar with CircleCrop so it is drawn round, using the application context
            // rather than the view's.
            Glide.with(AppContextHolder.getContext()).load(post.get().getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_head_img);
        }
    });
}
