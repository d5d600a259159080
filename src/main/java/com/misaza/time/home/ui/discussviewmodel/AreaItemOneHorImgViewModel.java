/*
 * Builds the display state for one post in a discussion-area list from a PostListBean and exposes
 * the binding commands its layout calls. The constructor copies the author, time, content, first
 * topic and counts into fields and observables. View-binding commands capture the post image, like
 * icon and dot views so later clicks can change them. Click commands open the post detail, profile
 * or topic screens through the parent DiscussAreaViewModel, and itemType first writes the image
 * data and list position into that parent. Liking flips the local isLike flag, updates the shown
 * count and calls the parent's requestLike.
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
import com.wgw.photo.preview.ImageBean;

import java.util.List;

public class AreaItemOneHorImgViewModel extends MultiItemViewModel<DiscussAreaViewModel> {
    public String iv_head_img;
    public String tv_username;
    public String tv_time;
    public String tv_content;
    public String tv_topic;
    /**
     * Raw like count, kept as an int so taps can add or remove one before it is formatted into
     * textlikeCount by StringUtils.handlerNum.
     */
    public int likeCount;
    public String commentCount;
    /**
     * Filled once in the constructor by PostSetImgUtils.setImg from the same bean.
     */
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    //点赞数
    public ObservableField<String> textlikeCount = new ObservableField<>();
    public ObservableField<PostListBean> entity = new ObservableField<>();

    //隐藏内容
    public ObservableInt contentVisibility = new ObservableInt();
    //隐藏话题
    public ObservableInt topicVisibility = new ObservableInt();
    //隐藏推荐
    public ObservableInt recommondVisibility = new ObservableInt();

    /**
     * Opens the post detail with the postId and the "area_cast" broadcast type; itemType runs
     * before startActivity so the parent's image fields and selectIndex are set when the screen
     * starts.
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

    /**
     * Set only by drawableImg, so onImgClickCommand reads its abnormal flag from the image that
     * was last bound.
     */
    private ImgContentEntity mImgContentBean;
    private ImageView bigIv;

    /**
     * Shows the post's first image full size, taking the URL from the entity and the abnormal flag
     * from the cached bean, anchored on bigIv rather than on the view passed in.
     */
    public BindingCommand onImgClickCommand = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ShowBigImageUtil.show(new ImageBean(entity.get().getImgContent().get(0).getUrl(), mImgContentBean.getAbnormal(), 1), bigIv);
        }
    });

    /**
     * Called by binding with the image view: caches it and the first ImgContentEntity, then loads
     * the URL with error_1 and image_default_01 as fallback drawables; does nothing while the
     * entity is null.
     */
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            bigIv = imageView;
            PostListBean postListBean = entity.get();
            if (postListBean != null) {
                mImgContentBean = postListBean.getImgContent().get(0);
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), mImgContentBean.getUrl(), imageView, mImgContentBean.getAbnormal(), R.drawable.error_1, R.drawable.image_default_01);
            }
        }
    });

    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });


    /**
     * Only the first topic's id is sent, matching tv_topic, which shows only the first topic's
     * name.
     */
    public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("topicId", entity.get().getTopics().get(0).getTopicId());
            viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
        }
    });

    /**
     * Unlike itemClick, this sends isCommentImg = 1 and no broadcastType, so the detail screen can
     * tell a reply tap from a plain item tap.
     */
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            //帖子详情页回复功能，
            Bundle bundle = new Bundle();
            bundle.putInt("isCommentImg", 1);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
            itemType();
        }
    });


    /**
     * True means the next tap sends a like (type 1); false means it sends type 2 and restores the
     * unliked icon. Seeded by ivLike from the server's isLike and flipped by each tap and by
     * setLikeCount.
     */
    boolean isLike = true;

    /**
     * No token opens login, and a token with an empty user name opens InformationActivity.
     * Otherwise it toggles: with likeCount 10 and isLike true, it sends type 1, shows 11 and sets
     * isLike false. The next tap sends type 2, shows 10 and sets isLike true. The count changes
     * right after the request call, without waiting for its result.
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.startActivity(LoginActivity.class);
            } else if (TextUtils.isEmpty(userName)) {
                viewModel.startActivity(InformationActivity.class);
            } else if (!TextUtils.isEmpty(userName)) {
                if (isLike) {
                    setAnimator();
                    viewModel.requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId());
                    textlikeCount.set(StringUtils.handlerNum(++likeCount));
                } else {
                    likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                    viewModel.requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
                    textlikeCount.set(StringUtils.handlerNum(--likeCount));
                }
                isLike = !isLike;
            }
        }
    });

    /**
     * 点赞动画
     */
    public ImageView dotImg;
    public ImageView likeImg;

    /**
     * Keeps the dot view so setAnimator can show, animate and hide it.
     */
    public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            dotImg = imageView;
        }
    });
    /**
     * Keeps the like icon and sets the starting state from the server. An isLike of 0 gives the
     * unliked icon and isLike true; any other value gives the liked icon and isLike false.
     */
    public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            likeImg = imageView;
            if (entity.get().getIsLike() == 0) {
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                isLike = true;
            } else {
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
                isLike = false;
            }
        }
    });

    /**
     * When getIsOfficial is non-zero, 15 px of left padding leaves room for the official logo;
     * otherwise the padding is left untouched.
     */
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            //左侧LOGO，默认不显示，是官方就显示
            if (entity.get().getIsOfficial() != 0) {
                textView.setPadding(15, 0, 0, 0);
            }
        }
    });

    public AreaItemOneHorImgViewModel(DiscussAreaViewModel viewModel, PostListBean bean) {
        super(viewModel);
        entity.set(bean);
        iv_head_img = bean.getUserHeadUrl();
        tv_username = bean.getUserName();
        tv_time = bean.getShowTime();
        // Content shows only if its trimmed text is non-empty and not just a newline; otherwise it
        // is hidden and tv_content stays null. getPostContent must not be null, since trim is
        // called on it.
        if (!TextUtils.isEmpty(bean.getPostContent().trim()) && !bean.getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.VISIBLE);
            tv_content = bean.getPostContent();
        } else {
            contentVisibility.set(View.GONE);
        }
        // A non-empty topic list shows the topic row with the first topic's name; a null or empty
        // list hides it.
        if (bean.getTopics() != null && bean.getTopics().size() > 0) {
            for (int i = 0; i < bean.getTopics().size(); i++) {
                topicVisibility.set(View.VISIBLE);
                tv_topic = bean.getTopics().get(0).getTopicName();
            }
        } else {
            topicVisibility.set(View.GONE);
        }
        likeCount = bean.getLikeCount();
        commentCount = StringUtils.handlerNum(bean.getCommentCount());
        textlikeCount.set(StringUtils.handlerNum(likeCount));
        PostSetImgUtils.setImg(bean, postTitle);
    }

    /**
     * Copies the image count and this item's position in the parent's list into the parent. When
     * there is exactly one image, it also copies that image's height and width, or 0 and 0 if
     * either is 0. With any other image count, the parent's imgHeight and imgWidth keep their
     * earlier values.
     */
    public void itemType() {
        ((DiscussAreaViewModel) viewModel).ImgCount = entity.get().getImgCount();
        ((DiscussAreaViewModel) viewModel).selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> list = entity.get().getImgContent();
        if (list.size() == 1) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getImgHeight() != 0 && list.get(i).getImgWidth() != 0) {
                    ((DiscussAreaViewModel) viewModel).imgHeight = list.get(i).getImgHeight();
                    ((DiscussAreaViewModel) viewModel).imgWidth = list.get(i).getImgWidth();
                } else {
                    ((DiscussAreaViewModel) viewModel).imgHeight = 0;
                    ((DiscussAreaViewModel) viewModel).imgWidth = 0;
                }
            }
        }
    }

    /**
     * 点赞动画
     */
    public void setAnimator() {

        // Needs dotImg and likeImg, captured by ivDot and ivLike, or these calls fail on null
        // views.
        dotImg.setVisibility(View.VISIBLE);

        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));

        // The like icon swings from -30 to 30 to 0 degrees while scaling 0.5 to 1.5 to 1.0. The
        // dot does the same but stops its swing at 20 degrees, and both sets run together for 500
        // ms.
        ObjectAnimator likeAnimatorR = ObjectAnimator.ofFloat(likeImg, "rotation", -30f, 30f,
                0f);
        ObjectAnimator likeAnimatorX = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator likeAnimatorY = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1.0f);

        ObjectAnimator dotAnimatorR = ObjectAnimator.ofFloat(dotImg, "rotation", -30f, 20f, 0f);
        ObjectAnimator dotAnimatorX = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator dotAnimatorY = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1.0f);

        AnimatorSet likeAnimatorSet = new AnimatorSet();
        likeAnimatorSet.play(likeAnimatorR).with(likeAnimatorX).with(likeAnimatorY);
        likeAnimatorSet.setDuration(500);

        AnimatorSet dotAnimatorSet = new AnimatorSet();
        dotAnimatorSet.play(dotAnimatorR).with(dotAnimatorX).with(dotAnimatorY);
        dotAnimatorSet.setDuration(500);

        likeAnimatorSet.start();
        dotAnimatorSet.start();

        // Hides the dot 800 ms after the start, 300 ms after the animations end; the Handler posts
        // to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);

    }


    /**
     * True marks the item as liked: liked icon, isLike false so the next tap unlikes, and count
     * plus one. False reverses each step. Neither branch sends a request or plays the animation.
     */
    public void setLikeCount(boolean isLike) {
        if (isLike) {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
            this.isLike = false;
            textlikeCount.set(StringUtils.handlerNum(++likeCount));
        } else {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            this.isLike = true;
            textlikeCount.set(StringUtils.handlerNum(--likeCount));
        }
    }

}
