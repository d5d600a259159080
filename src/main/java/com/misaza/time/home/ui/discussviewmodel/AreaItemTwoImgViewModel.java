/*
 * Turns one PostListBean into the display state of a two-image post row, and handles that row's
 * taps. The constructor fills the plain strings and visibility flags once. The binding commands
 * for the images and icons run when the layout binds their views, and they store those views in
 * fields. The click commands and setAnimator later rely on those fields, so ivLike and ivDot must
 * have bound before any like click or setLikeCount call. The like commands keep isLike, likeCount
 * and textlikeCount in step and send each toggle to the parent DiscussAreaViewModel.
 */
package com.misaza.time.home.ui.discussviewmodel;

import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.PostListBean;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.home.ui.activity.HomeDiscuAreaActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.utils.PostSetImgUtils;
import com.misaza.time.utils.ShowBigImageUtil;
import com.misaza.time.utils.StringUtils;

import java.util.List;

/**
 * Row item owned by a DiscussAreaViewModel, which it uses to start activities, send like requests
 * and store the selected post's image data.
 */
public class AreaItemTwoImgViewModel extends MultiItemViewModel<DiscussAreaViewModel>{

    /**
     * These strings are set only in the constructor and never change afterwards, so the layout
     * reads them as fixed values.
     */
    public String iv_head_img;
    public String tv_username;
    public String tv_time;
    public String tv_content;
    public String img_sum;
    public String tv_topic;

    /**
     * Running like total, changed locally on every toggle; textlikeCount holds its formatted copy
     * for display.
     */
    public int likeCount;
    public String commentCount;
    //存储标题
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();

    public ObservableField<String> textlikeCount = new ObservableField<>();

    public ObservableField<PostListBean> entity = new ObservableField<>();

    /**
     * Hold View.VISIBLE or View.GONE, chosen once in the constructor.
     */
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableInt topicVisibility = new ObservableInt();
    public ObservableInt recommondVisibility = new ObservableInt();
    public ObservableInt sumImgVisibility = new ObservableInt();//非两张图时显示共几张

    /**
     * Expects a non-null postListBean with non-null post content, because trim() is called on the
     * content straight away.
     */
    public AreaItemTwoImgViewModel(DiscussAreaViewModel viewModel, PostListBean postListBean) {
        super(viewModel);
        entity.set(postListBean);
        iv_head_img = postListBean.getUserHeadUrl();
        tv_username = postListBean.getUserName();
        tv_time = postListBean.getShowTime();
        // Content that is empty after trimming hides the text view, and tv_content then stays
        // null.
        if (TextUtils.isEmpty(postListBean.getPostContent().trim()) || postListBean.getPostContent().trim().equals("\n")){
            contentVisibility.set(View.GONE);
        }else {
            contentVisibility.set(View.VISIBLE);
            tv_content = postListBean.getPostContent();
        }

        // A null or empty topic list hides the topic label; otherwise the label shows the first
        // topic's name.
        if (postListBean.getTopics() == null || postListBean.getTopics().size() <= 0) {
            topicVisibility.set(View.GONE);
        } else {
            for (int i = 0; i < postListBean.getTopics().size(); i++) {
                topicVisibility.set(View.VISIBLE);
                tv_topic = postListBean.getTopics().get(0).getTopicName();
            }
        }

        // The count label is hidden only when there are exactly two images; for example, 5 images
        // show "共5张".
        if (postListBean.getImgCount() ==2){
            sumImgVisibility.set(View.GONE);
        }else {
            sumImgVisibility.set(View.VISIBLE);
            img_sum = "共"+postListBean.getImgCount()+"张";
        }

        // The comment count is formatted once here, while the like count is formatted again after
        // each like toggle.
        likeCount = postListBean.getLikeCount();
        commentCount = StringUtils.handlerNum(postListBean.getCommentCount());
        textlikeCount.set(StringUtils.handlerNum(likeCount));

        PostSetImgUtils.setImg(postListBean,postTitle);

    }


    /**
     * Copies the post's image count and this row's adapter position into the parent view model.
     * When the post has exactly one image, it also copies that image's height and width, or 0 for
     * both if either one is 0. Both click paths that open PostDetailActivity call this method.
     */
    public void itemType() {
        viewModel.ImgCount = entity.get().getImgCount();
        viewModel.selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> imgContent = entity.get().getImgContent();
        if (imgContent.size() == 1) {
            for (int i=0;i<imgContent.size();i++){
                if (imgContent.get(i).getImgHeight() ==0 || imgContent.get(i).getImgWidth() ==0){
                    viewModel.imgHeight = 0;
                    viewModel.imgWidth = 0;
                }else {
                    viewModel.imgHeight = imgContent.get(i).getImgHeight();
                    viewModel.imgWidth = imgContent.get(i).getImgWidth();
                }
            }
        }
    }
    /**
     * Set by drawableImgLeft and drawableImgRight when the views bind, and passed to
     * ShowBigImageUtil so the viewer receives both image views.
     */
    private ImageView ivLeft;
    private ImageView ivRight;

    /**
     * 点左边图片的动作
     */
    public BindingCommand onImgLeftClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Passes the full image list with start index 0; the right-image command passes 1.
            ShowBigImageUtil.show(entity.get().getImgContent(), 0, ivLeft, ivRight, 2);
        }
    });

    /**
     * 点右边图片的动作
     */
    public BindingCommand onImgRightClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ShowBigImageUtil.show(entity.get().getImgContent(), 1, ivLeft, ivRight, 2);
        }
    });

    /**
     * 左边图片
     */
    public BindingCommand<ImageView> drawableImgLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // The view is stored before the post is checked, so the click commands have it even if
            // no image loads.
            ivLeft = imageView;
            PostListBean postListBean = entity.get();
            if (postListBean != null) {
                // Needs at least one entry in the image list; the right image reads index 1, so it
                // needs two.
                ImgContentEntity sinleImg = postListBean.getImgContent().get(0);
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), sinleImg.getUrl(), imageView, sinleImg.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });
    /**
     * 右边图片
     */
    public BindingCommand<ImageView> drawableImgRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ivRight = imageView;
            PostListBean postListBean = entity.get();
            if (postListBean != null) {
                ImgContentEntity sinleImg = postListBean.getImgContent().get(1);
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), sinleImg.getUrl(), imageView, sinleImg.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });

    /**
     * 点击头像
     */
    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * 点击话题
     */
    public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("topicId", entity.get().getTopics().get(0).getTopicId());
            viewModel.startActivity(HomeDiscuAreaActivity.class, bundle1);
        }
    });

    /**
     * 点击评论布局
     */
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("isCommentImg", 1);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
            itemType();
        }
    });

    /**
     * True means the next like tap sends request type 1 and adds one; false means it sends type 2
     * and removes one. ivLike overwrites this value from the post's isLike flag when the icon
     * binds.
     */
    boolean isLike = true;
    /**
     * Captured by the ivLike and ivDot bindings, and used by setAnimator and setLikeCount.
     */
    public ImageView likeImg;
    public ImageView dotImg;
    /**
     * 点击喜欢布局
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            // With no token, the tap opens login; with a token but an empty user name, it opens
            // InformationActivity instead. The like is only sent when both are present.
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.startActivity(LoginActivity.class);
            } else if (TextUtils.isEmpty(userName)) {
                viewModel.startActivity(InformationActivity.class);
            } else {
                if (!TextUtils.isEmpty(userName)) {
                    // Example: with isLike true and likeCount 10, a tap plays the animation, sends
                    // type 1, shows the formatted 11, and then flips isLike to false.
                    if (isLike) {
                        setAnimator();
                        viewModel.requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId());
                        likeCount++;
                        textlikeCount.set(StringUtils.handlerNum(likeCount));
                    } else {
                        // Unliking skips the animation and only swaps the icon back to the outline
                        // drawable.
                        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                        viewModel.requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
                        likeCount--;
                        textlikeCount.set(StringUtils.handlerNum(likeCount));
                    }
                    // The flag flips locally right after the request call, without waiting for any
                    // response.
                    isLike = !isLike;
                }
            }
        }

    });

    /**
     * item点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("postId", entity.get().getPostId());
            bundle.putString("broadcastType", "area_cast");
            // In this path the parent's image fields are written before the detail activity
            // starts; the comment click writes them after.
            itemType();
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });



    /**
     * 赞小动画
     */
    public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // The dot view is only stored here; setAnimator shows it and hides it again.
            dotImg = imageView;
        }
    });

    /**
     * 喜欢图标，按是否已赞设置背景
     */
    public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            likeImg = imageView;
            // An isLike value of 0 shows the outline icon and arms the next tap as a like; any
            // other value shows the filled icon and arms it as an unlike.
            if (entity.get().getIsLike() ==0){
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                isLike = true;
            }else {
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
                isLike = false;
            }

        }
    });

    /**
     * 点赞动画
     */
    public void setAnimator() {
        // The dot is made visible before the animators start, so its scale and rotation can be
        // seen.
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        // The icon swings from -30 to 30 degrees and back to 0 while scaling from 0.5 to 1.5 to 1.
        // The dot does the same, except its rotation peaks at 20 degrees.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(likeImg, "rotation", -30, 30, 0);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1f);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1f);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(dotImg, "rotation", -30, 20, 0);
        ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1f);
        ObjectAnimator objectAnimator6 = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1f);
        // Two separate sets, each 500 ms long, are started back to back so the icon and the dot
        // animate together.
        AnimatorSet set = new AnimatorSet();
        set.play(objectAnimator).with(objectAnimator2).with(objectAnimator3);
        set.setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator4).with(objectAnimator5).with(objectAnimator6);
        animatorSet.setDuration(500);
        set.start();
        animatorSet.start();
        // The dot is hidden 800 ms after the start, which is 300 ms after both animations end. The
        // Handler is bound to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }

    /**
     * 点赞
     * @param support
     */
    public void setLikeCount(boolean support) {
        // Sets the like state directly from the support argument instead of toggling it. Example:
        // true shows the filled icon, sets isLike to false and raises likeCount by one, from 4 to
        // 5.
        if (support) {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
            isLike = false;
            likeCount++;
            textlikeCount.set(StringUtils.handlerNum(likeCount));
        } else {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            isLike = true;
            likeCount--;
            textlikeCount.set(StringUtils.handlerNum(likeCount));
        }

    }
    /**
     * 官方帖子标题左侧留白
     */
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView tv) {
            // Any non-zero isOfficial value gives the title a 15-pixel left padding; for zero the
            // padding is left unchanged.
            if (entity.get().getIsOfficial()!= 0){
                tv.setPadding(15,0,0,0);
            }
        }
    });
}
