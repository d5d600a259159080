/*
 * Row model for a post list owned by HappeningViewModel. The constructor stores the PostListBean
 * in an observable field, and each binding command reads it back when the layout invokes it to set
 * the title, cover, avatar and bottom margin. The click commands read the same post to build a
 * Bundle and ask the inherited parent view model to open a screen. Only imageBinding changes
 * coverVisibility and isGif after the constructor sets them to GONE and false.
 */
package com.misaza.time.home.ui.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.common.VideoContentBean;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

/**
 * 正在发生列表条目ViewModel
 */
public class HappenItemViewModel extends ItemViewModel<HappeningViewModel> {
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Set to VISIBLE only for video posts; image posts and posts without media leave it GONE.
     */
    public ObservableInt coverVisibility = new ObservableInt();
    public ObservableField<PostListBean> post = new ObservableField<>();
    /**
     * Taken from the first image of an image post; video posts and posts without media keep the
     * value it already had.
     */
    public ObservableBoolean isGif = new ObservableBoolean();

    //帖子标题绑定
    public BindingCommand<TextView> titleBinding = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // An empty title clears the TextView.
            if (!TextUtils.isEmpty(post.get().getPostTitle()) && !post.get().getPostTitle().trim().equals("\n")) {
                // Elite posts (getIsElite() == 1) get two leading spaces, and an image span over
                // index 0 to 1 draws the icon in place of the first space. For example, the title
                // "Hi" becomes "  Hi" with the icon on character 0 and a gap before the text.
                if (post.get().getIsElite() == 1) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("  " + post.get().getPostTitle());
                    Bitmap b = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.icon_jing);
                    builder.setSpan(new CenterAlignImageSpan(AppContextHolder.getContext(), b, 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(builder);
                } else {
                    textView.setText(post.get().getPostTitle());
                }
            } else {
                textView.setText("");
            }
        }
    });
    //帖子图片绑定
    public BindingCommand<RoundedImageView> imageBinding = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView imageView) {
            PostListBean post = HappenItemViewModel.this.post.get();
            // Because && binds tighter than ||, this branch runs when there is at least one image
            // or there is a video. Video is checked first, so a post with both shows its video
            // cover.
            if (null != post.getImgContent() && post.getImgContent().size() > 0 || post.getVideoContent() != null) {
                if (post.getVideoContent() != null) {//视频贴
                    VideoContentBean videoContentBean = post.getVideoContent();
                    coverVisibility.set(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), videoContentBean.getCoverUrl(), imageView, false, R.drawable.hot_error, R.drawable.hot_default);
                } else {//图片贴
                    // Only the first image is loaded, and its abnormal flag is handed to the
                    // loader.
                    ImgContentEntity imgContent = post.getImgContent().get(0);
                    isGif.set(imgContent.isGif());
                    coverVisibility.set(View.GONE);
                    GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), imgContent.getUrl(), imageView, imgContent.isAbnormal(), R.drawable.hot_error, R.drawable.hot_default);
                }
            } else {
                // A post with no media loads an empty URL, passing true in the slot the image
                // branch fills with the abnormal flag. The preview placeholder is used for both
                // drawable arguments.
                GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), "", imageView, true, R.drawable.hot_default_preview, R.drawable.hot_default_preview);
            }
            // Half a dip of padding on every side is applied after all three branches.
            imageView.setPadding(
                    CommonUtils.dipToPx(0.5F),
                    CommonUtils.dipToPx(0.5F), CommonUtils.dipToPx(0.5F),
                    CommonUtils.dipToPx(0.5F));
        }
    });
    //帖子点击
    public BindingCommand itemClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The post id goes in as a long under "postId", while the user click below passes the
            // user id as a String.
            bundle.putLong("postId", post.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    //头像绑定
    public BindingCommand<ImageView> headImageBinding = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            Glide.with(AppContextHolder.getContext()).load(post.get().getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_head_img);
        }
    });
    //用户头像点击事件
    public BindingCommand userClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            //跳转到个人主页（被查看主页对象）
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    //改变item间距
    public BindingCommand<RelativeLayout> marginBinding = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout mRl) {
            //初始化控件布局
            ViewGroup.MarginLayoutParams p = (RecyclerView.LayoutParams) mRl.getLayoutParams();
            // The last row gets a 34 dip bottom margin and every other row gets 6 dip. isLast is
            // read when the binding runs, not when the field is declared.
            p.setMargins(0, 0, 0, CommonUtils.dipToPx(isLast ? 34 : 6));
            mRl.setLayoutParams(p);
        }
    });
    boolean isLast = false;

    public HappenItemViewModel(HappeningViewModel viewModel, PostListBean entity, boolean isLast) {
        super(viewModel);
        post.set(entity);
        this.isLast = isLast;
        coverVisibility.set(View.GONE);
        isGif.set(false);
        userName.set(entity.getUserName());
    }
}
