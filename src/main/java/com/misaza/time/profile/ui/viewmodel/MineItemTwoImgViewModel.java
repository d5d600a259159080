/*
 * Turns one post with two images into item-level display fields and click commands for a
 * data-bound list row, sharing state with the parent ProfileViewModel. The constructor reads the
 * PostListBean once and fills the plain fields and observables the layout shows. The binding
 * consumers capture the row's ImageViews into fields that later commands depend on: the image
 * binders fill ivLeft and ivRight for the big-image viewer, and ivLike and ivDot fill likeImg and
 * dotImg for the like toggle and animation. isLike decides whether the next like click sends a
 * like or an unlike, and itemType copies image count, position and size into the parent before a
 * detail screen opens.
 */
package com.misaza.time.profile.ui.viewmodel;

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

import androidx.annotation.NonNull;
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
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.home.ui.activity.HomeDiscuAreaActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.utils.PostSetImgUtils;
import com.misaza.time.utils.ShowBigImageUtil;
import com.misaza.time.utils.StringUtils;

import java.util.List;

public class MineItemTwoImgViewModel extends MultiItemViewModel<ProfileViewModel> {
    /**
     * Handed to PostSetImgUtils.setImg together with the entity at the end of the constructor;
     * nothing else in this class writes it.
     */
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    /**
     * Captured by the ivDot binder; setAnimator shows it and hides it again after a delay, so the
     * binder must have run before any like animation.
     */
    public ImageView dotImg;
    public ImageView likeImg;
    public ObservableField<String> textlikeCount = new ObservableField<>();
    public ObservableField<PostListBean> entity = new ObservableField<>();

    /**
     * Set only by drawableImgLeft and drawableImgRight, and null until those binders run; both
     * image-click commands pass the pair to ShowBigImageUtil.
     */
    private ImageView ivLeft, ivRight;
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableInt topicVisibility = new ObservableInt();
    public ObservableInt recommondVisibility = new ObservableInt();
    public ObservableInt sumImgVisibility = new ObservableInt();
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();

    //内容
    public String tv_content;
    public String gameName;
    //显示图片的张数
    public String img_sum;

    //点赞数
    public int likeCount;

    //评论数
    public String commentCount;
    // 头像
    public String iv_head_img;

    //用户名
    public String tv_username;
    //时间
    public String tv_time;
    //话题内容
    public String tv_topic;

    /**
     * When discuss is 1 the avatar block is hidden and gameName joins the show time and game name
     * with a middle dot, for example "2h" and "Chess" give "2h·Chess"; any other value fills the
     * avatar, user name and time through setHeadVisible.
     */
    public MineItemTwoImgViewModel(@NonNull ProfileViewModel viewModel, PostListBean entity, int position, int discuss) {
        super(viewModel);
        this.entity.set(entity);
        if (discuss == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            gameName = entity.getShowTime() + "·" + entity.getGameName();
        } else {
            setHeadVisible(entity);
        }

        // Content is hidden when it is blank after trimming; otherwise the untrimmed text is kept
        // in tv_content.
        if (TextUtils.isEmpty(entity.getPostContent().trim()) || entity.getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
            tv_content = entity.getPostContent();
        }

        // Only the first topic's name is shown, however many topics the list holds; an absent or
        // empty list hides the topic row.
        if (entity.getTopics() != null && entity.getTopics().size() > 0) {
            for (int i = 0; i < entity.getTopics().size(); i++) {
                topicVisibility.set(View.VISIBLE);
                tv_topic = entity.getTopics().get(0).getTopicName();
            }
        } else {
            topicVisibility.set(View.GONE);
        }


        // Exactly two images hides the count badge; any other count shows it, for example 5 gives
        // "共5张".
        if (entity.getImgCount() == 2) {
            sumImgVisibility.set(View.GONE);
        } else {
            sumImgVisibility.set(View.VISIBLE);
            img_sum = "共" + entity.getImgCount() + "张";
        }
        //默认显示点赞数
        likeCount = entity.getLikeCount();
        // Comment and like counts go through StringUtils.handlerNum; likeCount keeps the raw
        // number so later clicks can add to or subtract from it.
        commentCount = StringUtils.handlerNum(entity.getCommentCount());
        textlikeCount.set(StringUtils.handlerNum(likeCount));
        PostSetImgUtils.setImg(entity, postTitle);
    }

    public void setHeadVisible(PostListBean entity) {
        headVibility.set(View.VISIBLE);
        noheadVibility.set(View.GONE);
        iv_head_img = entity.getUserHeadUrl();
        tv_username = entity.getUserName();
        tv_time = entity.getShowTime();
    }

    /**
     * Writes the image count and this item's list position into the parent, and the image size
     * only when the list holds exactly one entry, using 0 for both if either side is 0; with any
     * other size the parent's earlier height and width stay as they were.
     */
    public void itemType() {
        viewModel.ImgCount = entity.get().getImgCount();
        viewModel.selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> imgContent = entity.get().getImgContent();
        if (imgContent.size() == 1) {
            for (int i = 0; i < imgContent.size(); i++) {
                if (imgContent.get(i).getImgHeight() != 0 && imgContent.get(i).getImgWidth() != 0) {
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
     * Opens the post detail with the post id and "mine_cast" as broadcastType; itemType runs
     * first, so the parent fields are filled before the activity starts.
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("postId", entity.get().getPostId());
            bundle.putString("broadcastType", "mine_cast");
            itemType();
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    public BindingCommand onImgLeftClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens the viewer at index 0 with both captured views; onImgRightClickCommand below
            // does the same at index 1.
            ShowBigImageUtil.show(entity.get().getImgContent(),0,ivLeft, ivRight,2);
        }
    });
    public BindingCommand onImgRightClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ShowBigImageUtil.show(entity.get().getImgContent(),1,ivLeft, ivRight,2);
        }
    });

    /**
     * Captures the left view and loads the first image, with the entry's abnormal value and two
     * drawables passed as fallbacks; a null entity skips the load but still keeps the view.
     */
    public BindingCommand<ImageView> drawableImgLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ivLeft = imageView;
            PostListBean postListBean = entity.get();
            if (postListBean != null) {
                ImgContentEntity imgContentBean = postListBean.getImgContent().get(0);
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), imgContentBean.getUrl(), imageView,imgContentBean.getAbnormal(),R.drawable.error_2,R.drawable.image_default_02);
            }
        }
    });
    public BindingCommand<ImageView> drawableImgRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ivRight = imageView;
            PostListBean postListBean = entity.get();
            if (postListBean != null) {
                // Index 1 assumes the list holds at least two entries, as this two-image row is
                // built for.
                ImgContentEntity imgContentBean = postListBean.getImgContent().get(1);
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), imgContentBean.getUrl(), imageView,imgContentBean.getAbnormal(),R.drawable.error_2,R.drawable.image_default_02);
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
     * Sends the id of the first topic, the same one whose name the constructor shows.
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
     * Same detail screen as itemClick, with isCommentImg set to 1; here itemType runs after
     * startActivity.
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
     * True means the next click likes and false means it unlikes; the ivLike binder resets it from
     * the entity's isLike flag.
     */
    boolean isLike = true;
    /**
     * Each click updates the icon, sends requestLike with action 1 for like or 2 for unlike,
     * adjusts likeCount by one and flips isLike, without waiting for the request. For example,
     * likeCount 9 with isLike true becomes 10 and false, and a second click returns 9 and true.
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (isLike) {
                //点赞动画
                setAnimator();
                viewModel.requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId());
                likeCount = likeCount + 1;
                textlikeCount.set(StringUtils.handlerNum(likeCount));
            } else {
                // Unliking only swaps the icon back to the unliked drawable; there is no
                // animation.
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                viewModel.requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
                likeCount = likeCount - 1;
                textlikeCount.set(StringUtils.handlerNum(likeCount));
            }
            isLike = !isLike;
        }
    });

    public BindingCommand<ImageView> ivDot = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            dotImg = imageView;
        }
    });

    //点赞封装
    public BindingCommand<ImageView> ivLike = new BindingCommand(new BindingConsumer<ImageView>() {
        // Stores the like view and matches both the icon and isLike to the entity: isLike 0 shows
        // the unliked icon and lets the next click like.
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


    public BindingCommand<TextView> title = new BindingCommand(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // A nonzero isOfficial sets a 15-pixel left padding and zero on the other sides.
            if (entity.get().getIsOfficial() != 0) {
                textView.setPadding(15, 0, 0, 0);
            }
        }
    });


    /**
     * Shows the dot, switches to the liked icon, then runs two 500 ms animator sets at once: the
     * icon rotates -30 to 30 to 0 degrees and the dot -30 to 20 to 0, while both scale 0.5 to 1.5
     * to 1. likeImg and dotImg must already be captured.
     */
    public void setAnimator() {
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        ObjectAnimator likeSrimg;
        likeSrimg = ObjectAnimator.ofFloat(likeImg, "rotation", -30, 30, 0);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1);

        ObjectAnimator img, img2, img3;
        //动画旋转。先逆时针旋转，接着顺时针旋转。
        img = ObjectAnimator.ofFloat(dotImg, "rotation", -30, 20, 0);
        img2 = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1);
        img3 = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1);
        //动画集合
        AnimatorSet likeSrimgsets = new AnimatorSet();
        likeSrimgsets.play(likeSrimg).with(scaleX).with(scaleY);
        likeSrimgsets.setDuration(500);//同时播放动画时间

        AnimatorSet animatorSets = new AnimatorSet();
        animatorSets.play(img).with(img2).with(img3);
        animatorSets.setDuration(500);
        likeSrimgsets.start();
        animatorSets.start();

        // Hides the dot 800 ms later, after both 500 ms animations have finished; the Handler
        // posts to the Looper of the thread calling setAnimator.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }

    /**
     * Applies a like state from outside a click: true shows the liked icon, adds one and leaves
     * isLike false so the next click unlikes; false does the reverse. Unlike onLikeClickCommand it
     * sends no request.
     */
    public void setLikeCount(boolean isLike) {
        if (isLike) {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
            this.isLike = false;
            likeCount += 1;
            textlikeCount.set(StringUtils.handlerNum(likeCount));
        } else {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            this.isLike = true;
            likeCount -= 1;
            textlikeCount.set(StringUtils.handlerNum(likeCount));
        }
    }
}
