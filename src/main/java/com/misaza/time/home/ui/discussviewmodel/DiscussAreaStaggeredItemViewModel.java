/*
 * Backs one card in a two-column staggered post list. The constructor copies the post's author,
 * like state, like count and image count into observable fields, and builds a title that carries
 * official or elite badge images. Binding commands size and load the cover, store the like and dot
 * image views, and pass clicks up to the parent list view model. setLikeMethod and setAnimator use
 * the stored views, so ivDot and ivLike must have run before either is called.
 */
package com.misaza.time.home.ui.discussviewmodel;

import com.misaza.time.home.entity.PostListBean;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import unnamed.AppContextHolder;
import unnamed.ToastHelper;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

/**
 *
 * 瀑布流
 */
public class DiscussAreaStaggeredItemViewModel extends MultiItemViewModel<DiscussAreaViewModel> {
    public ObservableField<PostListBean> entity = new ObservableField<>();
    public ObservableField<SpannableStringBuilder>tv_title = new ObservableField<>();
   public ObservableBoolean isLike=new ObservableBoolean();//是否已赞
    public ObservableInt likeNum = new ObservableInt();//点赞数
    public ObservableInt sumImgVisibility = new ObservableInt();
    public String iv_head_img;//头像
    public String tv_username;//用户名
    public String img_sum;

    /**
     * 条目点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The parent records which card was opened before the post id is published, so a
            // listener reacting to the event can already read selectDouIndex.
            viewModel.selectDouIndex = viewModel.getStaggeredItemPosition(DiscussAreaStaggeredItemViewModel.this);
            viewModel.uc.sendStaggerPostIdEvent.setValue(entity.get().getPostId());
        }
    });

    public ObservableBoolean isGif = new ObservableBoolean();

    /**
     * 封面
     */
    public BindingCommand<ImageView> iv_cover = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            WindowManager windowManager = (WindowManager) viewModel.getApplication()
                    .getSystemService(Context.WINDOW_SERVICE);
           // Each column is half the screen width. For example, a 1080 px display gives 540 px for
           // the width, the max width and the max height.
           int width = windowManager.getDefaultDisplay().getWidth()/2;
            ViewGroup.LayoutParams layoutParams =view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);
            view.setMaxWidth(width);
            view.setMaxHeight(width);
            // Covers taller than they are wide, such as 600x900, are centre-cropped inside the
            // square max bounds. Wider or square covers, and posts with no cover data, are
            // stretched with FIT_XY.
            if (entity.get().getPostCoverVo()!=null&&(entity.get().getPostCoverVo().getImgHeight() > entity.get().getPostCoverVo().getImgWidth())) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                view.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            PostListBean offWaterEntity = entity.get();
            if (offWaterEntity != null&&offWaterEntity.getPostCoverVo()!=null) {
                // The inner null check repeats the guard on the line above, so isGif always comes
                // from the cover here.
                isGif.set(offWaterEntity.getPostCoverVo() != null ? offWaterEntity.getPostCoverVo().isGif() : false);
                // An image-processing query is appended to the cover URL to ask for a resized,
                // lower-quality webp. The cover's abnormal flag and both drawables go to the
                // loader with it.
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), offWaterEntity.getPostCoverVo().getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view, offWaterEntity.getPostCoverVo().getAbnormal(), R.drawable.img_error_stragger, R.drawable.image_default_stragger);
            }else {
                // With no cover data, the loader gets a null URL, a false abnormal flag and the
                // same two drawables.
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), null, view,false, R.drawable.img_error_stragger, R.drawable.image_default_stragger);
            }
        }
    });

    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        @IdentityAuth
        public void call() {
            // Locked posts only show a toast. No request is sent and the like state is left as it
            // is.
            if(entity.get() != null && entity.get().isIs_lock()) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return;}
            // Action code 1 is sent when the post is not yet liked and 2 when it is. The request
            // goes out only when the post has a game id. Neither branch changes isLike or likeNum
            // here.
            if (!isLike.get()) {
                if (entity.get().getGameId() != null) {
                    ((DiscussAreaViewModel) viewModel).requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId(), entity.get().getGameId(), -1, getPosition());
                }

            } else {
                if (entity.get().getGameId() != null) {
                    ((DiscussAreaViewModel) viewModel).requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId(), entity.get().getGameId(), -1, getPosition());
                }

            }

        }
    });

    public ImageView dotImg;//点赞小圆点
    public ImageView likeImg;
    public BindingCommand<ImageView> ivDot = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView v) {
            // The view is kept so that setAnimator and setLikeMethod can change its visibility and
            // animate it later.
            dotImg = v;
        }

    });

    public BindingCommand<ImageView> ivLike = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView v) {
            // The stored view has its background swapped in setLikeMethod and setAnimator, so it
            // must be captured before either runs.
            likeImg = v;
        }
    });

    public int getPosition() {
        // The index is looked up in the parent on every call rather than cached, so it follows any
        // reordering of the list.
        return viewModel.getStaggeredItemPosition(this);
    }

    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            //点击发布者跳主页
            Bundle mBundle = new Bundle();
            // The publisher's user id is passed under the "userId" key to the profile screen.
            mBundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, mBundle);

        }
    });

    public DiscussAreaStaggeredItemViewModel(DiscussAreaViewModel viewModel , PostListBean bean) {
        super(viewModel);
        entity.set(bean);
        iv_head_img = bean.getUserHeadUrl();
        tv_username = bean.getUserName();
        // Any non-zero value counts as liked.
        isLike.set(bean.getIsLike() != 0);
        likeNum.set(bean.getLikeCount());
        // The image-count label shows only for three or more images. For example, 5 images formats
        // total_picture_num with 5. At two or fewer, img_sum stays null.
        if (bean.getImgCount() <= 2) {
            sumImgVisibility.set(View.GONE);
        } else {
            sumImgVisibility.set(View.VISIBLE);
            img_sum = String.format(AppContextHolder.getContext().getString(R.string.total_picture_num), bean.getImgCount());
        }

        //是否官方0否1是
        // 是否精品 0否 1是
        //显示官或精
        if (bean.getIsOfficial()!=0&&bean.getIsElite()==0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("  " + bean.getPostTitle());
            ImageSpan span = new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_guan);
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_title.set(builder);
        } else if (bean.getIsOfficial()==0&&bean.getIsElite()!=0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("  "+bean.getPostTitle());
            ImageSpan span = new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_jing);
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_title.set(builder);
        }  else if (bean.getIsOfficial()!=0&&bean.getIsElite()!=0) {
            // When both flags are set, five spaces are used. The elite icon covers index 0 and the
            // official icon covers index 3, leaving spaces between and after them.
            SpannableStringBuilder builder = new SpannableStringBuilder("     " + bean.getPostTitle());
            ImageSpan span0 = new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_guan);
            builder.setSpan(span0, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ImageSpan span1 = new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_jing);
            builder.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.set(builder);
        } else  {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(bean.getPostTitle());
            tv_title.set(builder);
        }

    }

    /**
     * A true argument plays the animation and adds one to the count. A false argument swaps in the
     * unliked icon and subtracts one. isLike is flipped rather than set from the argument, so each
     * call must match a real change of state.
     */
    public void setLikeMethod(boolean mIsLike) {
        if (mIsLike) {
            //首次点赞  就设置动画
            setAnimator();
            likeNum.set(likeNum.get() + 1);

        } else {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            likeNum.set(likeNum.get() - 1);

        }

        isLike.set(!isLike.get());

    }

    /**
     * The dot is shown first so that its animation is visible.
     */
    public void setAnimator() {
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        //点赞图标  旋转-30-30-0
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(likeImg, "rotation", -30, 30, 0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1f);

        //点赞小圆点
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(dotImg, "rotation", -30, 20, 0);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1f);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1f);

        // Both sets last 500 ms and start together, so the icon and the dot pop at the same time.
        AnimatorSet linkeSet = new AnimatorSet();
        linkeSet.play(animator1).with(animator2).with(animator3);
        linkeSet.setDuration(500);
        AnimatorSet dotSet = new AnimatorSet();
        dotSet.play(animator4).with(animator5).with(animator6);
        dotSet.setDuration(500);
        linkeSet.start();
        dotSet.start();
        //handle post 机制 小圆点消失
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }
}
