/*
 * Backs one row of the profile post list for a text-only post. The constructor copies a
 * PostListBean into fields that the row layout binds to, with no cover image handling. Taps open
 * post detail, the author's page or a topic through the owning ProfileViewModel, and itemType
 * first records image data and the row position in that parent. The like and dot ImageViews are
 * captured by binding commands and are used by the like toggle, which flips isLike, adjusts
 * likeCount locally and asks the parent to send the request.
 */
package com.misaza.time.profile.ui.viewmodel;

import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.PostListBean;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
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
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.home.ui.activity.HomeDiscuAreaActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.utils.PostSetImgUtils;
import com.misaza.time.utils.StringUtils;

import java.util.List;

public class MineItemTextViewModel extends MultiItemViewModel<ProfileViewModel> {
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    public ObservableField<String> textlikeCount = new ObservableField<>();
    public ObservableField<PostListBean> entity = new ObservableField<>();
    public ObservableInt topicVisibility = new ObservableInt();
    /**
     * Always set as a pair: one shown and the other gone, choosing between the author header and
     * the time-and-game header.
     */
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();
    /**
     * Set only when ViewType is 1, e.g. "today" and "Chess" give "today·Chess".
     */
    public String gameName;

    public String tv_content;
    public String iv_head_img;
    public String tv_username;
    public String tv_time;
    public String tv_topic;
    public int likeCount;
    public String commentCount;
    /**
     * item的跳转
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("postId", entity.get().getPostId());
            bundle.putString("broadcastType", "mine_cast");
            // Writes image count, position and single-image size into the parent before the detail
            // screen opens.
            itemType();
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });



    /**
     * 跳转个人详情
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
     * 跳转话题
     */
    public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Sends only the first topic's id; the topic row is visible only for a non-empty list,
            // which keeps get(0) in range.
            bundle.putInt("topicId", entity.get().getTopics().get(0).getTopicId());
            viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
        }
    });
    /**
     * 跳转帖子
     */
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Marks the launch with isCommentImg 1 instead of broadcastType; itemType runs after
            // the launch call here.
            bundle.putInt("isCommentImg", 1);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
            itemType();
        }
    });


    /**
     * True means the next tap is a like; ivLike sets it from the post, and taps and setLikeCount
     * change it.
     */
    boolean isLike = true;
    /**
     * 点赞或取消点赞
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (isLike) {
                // Needs dotImg and likeImg bound; it switches the icon to the liked drawable and
                // animates it.
                setAnimator();
                ((ProfileViewModel) viewModel).requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId());
                // The count updates before requestLike has any result, e.g. 9 shows as 10; the
                // request carries 1 here and 2 when unliking.
                textlikeCount.set(StringUtils.handlerNum(++likeCount));
            } else {
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                ((ProfileViewModel) viewModel).requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
                textlikeCount.set(StringUtils.handlerNum(--likeCount));
            }
            // Taps alternate between like and unlike.
            isLike = !isLike;
        }
    });


    public MineItemTextViewModel(ProfileViewModel viewModel, PostListBean postListBean, int position, int ViewType) {
        super(viewModel);
        this.entity.set(postListBean);
        if (ViewType == 1) {
            // 8 and 0 are the values of View.GONE and View.VISIBLE.
            headVibility.set(8);
            noheadVibility.set(0);
            gameName = postListBean.getShowTime() + "·" + postListBean.getGameName();

        } else {
            setHeadVisible(postListBean);
        }
        // Content is always stored trimmed, with no visibility switch; getPostContent must not
        // return null.
        tv_content = postListBean.getPostContent().trim();

        if (postListBean.getTopics() != null && postListBean.getTopics().size() > 0) {
            for (int i = 0; i < postListBean.getTopics().size(); i++) {
                // The loop leaves tv_topic as the first topic's name for any topic count.
                topicVisibility.set(View.VISIBLE);
                tv_topic = postListBean.getTopics().get(0).getTopicName();
            }
        } else {
            topicVisibility.set(View.GONE);
        }

        // The raw count is kept for later steps of one; textlikeCount holds the formatted text.
        likeCount = postListBean.getLikeCount();
        commentCount = StringUtils.handlerNum(postListBean.getCommentCount());
        textlikeCount.set(StringUtils.handlerNum(likeCount));

        // PostSetImgUtils builds the postTitle spannable from the bean.
        PostSetImgUtils.setImg(postListBean, postTitle);
    }

    public void setHeadVisible(PostListBean postListBean) {
        headVibility.set(View.VISIBLE);
        noheadVibility.set(View.GONE);
        iv_head_img = postListBean.getUserHeadUrl();
        tv_username = postListBean.getUserName();
        tv_time = postListBean.getShowTime();

    }

    /**
     * Size reaches the parent only for exactly one image: 1080 by 1920 is copied as is, while a
     * zero height or width sets both to 0. Other image counts leave the parent's previous size in
     * place.
     */
    public void itemType() {
        viewModel.ImgCount = entity.get().getImgCount();
        viewModel.selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> imgContent = entity.get().getImgContent();
        if (imgContent.size() == 1) {
            for (int i = 0; i < imgContent.size(); i++) {
                if ((imgContent.get(i).getImgHeight()) != 0 && (imgContent.get(i).getImgWidth()) != 0) {
                    viewModel.imgHeight = imgContent.get(i).getImgHeight();
                    viewModel.imgWidth = imgContent.get(i).getImgWidth();
                } else {
                    viewModel.imgHeight = 0;
                    viewModel.imgWidth = 0;
                }
            }
        }
    }


    /**
     * Null until ivDot and ivLike bind their views.
     */
    public ImageView dotImg;
    public ImageView likeImg;

    public void setAnimator() {
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        // Rotation -30 to 30 to 0 degrees, scale 0.5 to 1.5 to 1.0.
        ObjectAnimator likeimg_zoomX = ObjectAnimator.ofFloat(likeImg, "rotation", -30.0f, 30.0f, 0);
        ObjectAnimator likeimg_scaleX = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator likeimg_scaleY = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1.0f);
        ObjectAnimator doting_zoomX = ObjectAnimator.ofFloat(dotImg, "rotation", -30.0f, 20.0f, 0);
        ObjectAnimator doting_scaleX = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator doting_scaleY = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1.0f);
        // Two 500 ms sets, one for the icon and one for the dot, started together.
        AnimatorSet zamDoting_scale = new AnimatorSet();
        zamDoting_scale.play(likeimg_zoomX).with(likeimg_scaleX).with(likeimg_scaleY);
        zamDoting_scale.setDuration(500);
        AnimatorSet zamDoting = new AnimatorSet();
        zamDoting.play(doting_zoomX).with(doting_scaleX).with(doting_scaleY);
        zamDoting.setDuration(500);
        zamDoting_scale.start();
        zamDoting.start();
        // Hides the dot 800 ms later, once both animations are done, on the calling thread's
        // Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }

    //设置点赞动作的赞同或者取消，true赞同
    public void setLikeCount(boolean isAgreeStatus) {
        // Sets the icon, sets isLike opposite to the given status so the next tap reverses it, and
        // steps the count by one, without calling requestLike.
        if (isAgreeStatus) {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
            isLike = false;
            textlikeCount.set(StringUtils.handlerNum(++likeCount));
        } else {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            isLike = true;
            textlikeCount.set(StringUtils.handlerNum(--likeCount));
        }
    }

    public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            dotImg = imageView;
        }
    });
    public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            likeImg = imageView;
            // 0 means not liked: the unliked icon shows and the next tap likes.
            if (entity.get().getIsLike() == 0) {
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                isLike = true;
            } else {
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
                isLike = false;
            }
        }
    });
}
