/*
 * Backs one text post row in a discussion-area list. The constructor copies a PostListBean into
 * bindable strings and observables. Click commands open the post detail, author profile or topic
 * screens through the parent DiscussAreaViewModel. Like state is held in isLike and likeCount and
 * changes on each tap or call to setLikeCount. The ivLike and ivDot binding commands supply the
 * row's ImageViews, and the like tap and setAnimator use both of them, so they must be bound
 * before a tap.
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

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.home.ui.activity.HomeDiscuAreaActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.utils.PostSetImgUtils;
import com.misaza.time.utils.StringUtils;

import java.util.List;

public class AreaItemTextViewModel extends MultiItemViewModel<DiscussAreaViewModel> {
    public String iv_head_img;//用户头像
    public String tv_username;//用户昵称
    public String tv_time;//时间
    public String tv_content;//帖子内容
    public String tv_topic;//话题
    /**
     * Filled by PostSetImgUtils.setImg at the end of the constructor.
     */
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    /**
     * Display text for likeCount, re-formatted through StringUtils.handlerNum every time likeCount
     * changes.
     */
    public ObservableField<String> textlikeCount = new ObservableField<>();//点赞数量
    public int likeCount;//点赞数量
    public String commentCount;//评论数量
    public ObservableField<PostListBean> entity = new ObservableField<>();

    public ObservableInt topicVisibility = new ObservableInt();//话题可见

    public ImageView likeImg;//点赞的背景图
    public ImageView dotImg;//点击时出现的小圆点背景图

    /**
     * Runs itemType before starting the detail screen, so the parent's image and position fields
     * already hold this row's values when the activity is launched.
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("postId", entity.get().getPostId());
            bundle.putString("broadcastType", "area_cast");
            itemType();
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class,bundle);
        }
    });

    public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Reads only the first topic; the topic view is visible only when the constructor
            // found a non-empty topic list.
            bundle.putInt( "topicId",entity.get().getTopics().get(0).getTopicId());
            viewModel.startActivity(HomeDiscuAreaActivity.class,bundle);
        }
    });

    /**
     * Passes isCommentImg = 1 and calls itemType after startActivity rather than before it.
     */
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {//跳转评论详情页，可以直接输入评论
            Bundle bundle = new Bundle();
            bundle.putInt("isCommentImg", 1);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
            itemType();
        }
    });
    /**
     * True means the next tap sends a like; false means it cancels. ivLike resets it from the
     * post's isLike flag.
     */
    boolean isLike=true;
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The user name is read before the token check, so getLoginResponse is called even for
            // a logged-out user.
            String userNname = UserCenter.getInstance().getLoginResponse().getUserName();
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.startActivity(LoginActivity.class);
            } else if (TextUtils.isEmpty(userNname)) {
                viewModel.startActivity(InformationActivity.class);
            } else if (!TextUtils.isEmpty(userNname)) {
                // The count changes locally without waiting for requestLike's result. For example,
                // likeCount 9 becomes 10 on a like and goes back to 9 on the next tap.
                if (isLike) {
                    setAnimator();
                    // Action code 1 is sent for a like, together with the forum id, post id and
                    // author id.
                    viewModel.requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId());
                    textlikeCount.set(StringUtils.handlerNum(++likeCount));
                } else {
                    likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                    // Action code 2 is sent for a cancel; only the icon is reset here, with no
                    // animation.
                    viewModel.requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
                    textlikeCount.set(StringUtils.handlerNum(--likeCount));
                }
                // Toggled only on the logged-in, named-user path, so login or profile redirects
                // leave the state unchanged.
                isLike=!isLike;
            }
        }
    });

    public BindingCommand<ImageView> ivDot = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {//点赞的小圆点

        @Override
        public void call(ImageView imageView) {
            // Keeps the dot view for setAnimator, which shows it and hides it again.
            dotImg = imageView;
        }
    });


    public BindingCommand<ImageView> ivLike = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {//点赞的角标

        @Override
        public void call(ImageView imageView) {
            likeImg = imageView;
            // Sets the initial icon and makes isLike agree with it: 0 gives the plain icon and
            // isLike = true, so the first tap likes.
            if (entity.get().getIsLike() == 0) {//0 为未点赞
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                isLike=true;
            } else {
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
                isLike=false;
            }
        }
    });

    public AreaItemTextViewModel(DiscussAreaViewModel viewModel, PostListBean entity) {
        super(viewModel);
        this.entity.set(entity);
        iv_head_img = entity.getUserHeadUrl();
        tv_username = entity.getUserName();
        tv_time = entity.getShowTime();
        // getPostContent must not be null, since it is trimmed directly.
        tv_content = entity.getPostContent().trim();
        // Each loop pass sets the same values, so the result is VISIBLE with the first topic's
        // name. A null or empty list hides the topic view.
        if (entity.getTopics() != null && entity.getTopics().size() > 0) {
            for (int i = 0; i < entity.getTopics().size(); i++) {
                topicVisibility.set(View.VISIBLE);
                tv_topic = entity.getTopics().get(0).getTopicName();
            }
        } else {
            topicVisibility.set(View.GONE);
        }
        likeCount = entity.getLikeCount();//点赞数量
        // The comment count is formatted once here; unlike the like count, it is never updated
        // afterwards.
        commentCount = StringUtils.handlerNum(entity.getCommentCount());//评论数量

        // Sets the initial display text before any tap changes likeCount.
        textlikeCount.set(StringUtils.handlerNum(likeCount));
        PostSetImgUtils.setImg(entity, postTitle);
    }

    /**
     * 帖子详情和评论要用的标记
     */
    public void itemType() {
        // Writes shared fields on the parent, so whichever row was tapped last decides these
        // values.
        viewModel.ImgCount = entity.get().getImgCount();
        viewModel.selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> imgCont = entity.get().getImgContent();
        // Only a single-image post updates the size fields. For example, one 600×400 image stores
        // height 400 and width 600, and a zero side stores 0 and 0. With zero or several images
        // the parent keeps its earlier values. getImgContent must not be null.
        if(imgCont.size() == 1){ //单图
            for (int i = 0; i < imgCont.size(); i++) {
                if (imgCont.get(i).getImgHeight() != 0 && imgCont.get(i).getImgWidth() != 0) {
                    viewModel.imgHeight = imgCont.get(i).getImgHeight();
                    viewModel.imgWidth = imgCont.get(i).getImgWidth();
                } else {
                    viewModel.imgHeight = 0;
                    viewModel.imgWidth = 0;
                }
            }
        }

    }

    /**
     * 点赞的动画，点赞图标和小圆点的旋转缩放动画
     */
    public void setAnimator() {
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        // The icon swings from -30° to 30° and settles at 0°, while scaling 0.5 → 1.5 → 1.0. The
        // dot uses -30, 20, 0 for its rotation.
        ObjectAnimator animatorSet = ObjectAnimator.ofFloat(likeImg, "rotation", -30.0f, 30.0f, 0.0f);
        ObjectAnimator animatorSetx = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator animatorSety = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1.0f);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(dotImg, "rotation", -30, 20, 0);
        ObjectAnimator alphaAnimators = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator alphaAnimatory = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1.0f);

        AnimatorSet animatorS = new AnimatorSet();
        animatorS.play(animatorSet).with(animatorSetx).with(animatorSety);
        animatorS.setDuration(500);

        AnimatorSet animatorS1 = new AnimatorSet();
        animatorS1.play(alphaAnimator).with(alphaAnimators).with(alphaAnimatory);
        animatorS1.setDuration(500);
        // Both sets start together, so the icon and the dot animate in parallel for 500 ms.
        animatorS.start();
        animatorS1.start();

        // The Handler uses the calling thread's Looper. It hides the dot 800 ms after the start,
        // which is 300 ms after both animations have finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }

    /**
     * Changes icon, isLike and count without a request and without animation. true gives the liked
     * icon with likeCount + 1 (10 becomes 11), and false gives the plain icon with likeCount - 1.
     * likeImg must already be bound.
     */
    public void setLikeCount(boolean isCancel){
        if (isCancel) {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
            isLike=false;
            textlikeCount.set(StringUtils.handlerNum(++likeCount));//点赞数量
        } else {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            isLike=true;
            textlikeCount.set(StringUtils.handlerNum(--likeCount));//点赞数量
        }
    }

}
