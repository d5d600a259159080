/*
 * Backs one list row for a post that shows a single image. The constructor copies author, time,
 * body, topic and counts from a PostListBean into bindable fields. The BindingCommands are invoked
 * by data binding, either to hand over a view (the image, like icon, dot or title) or to react to
 * a tap. Handed-over views are kept in fields, so drawableImg must run before onImgClickCommand,
 * and ivLike and ivDot before any like tap or setLikeCount. Taps open other screens or send like
 * requests through the parent TopicListViewModel, while the like state lives in isLike and
 * likeCount.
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
import android.widget.LinearLayout;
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
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.utils.PostSetImgUtils;
import com.misaza.time.utils.ShowBigImageUtil;
import com.misaza.time.utils.StringUtils;
import com.wgw.photo.preview.ImageBean;

import java.util.List;

public class TopicItemOneVerImgViewModel extends MultiItemViewModel<TopicListViewModel> {

    /**
     * Filled once in the constructor by PostSetImgUtils.setImg from the post entity.
     */
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    public ObservableField<String> textlikeCount = new ObservableField<>();
    public ObservableField<PostListBean> entity = new ObservableField<>();
    /**
     * Holds View.VISIBLE or View.GONE, decided in the constructor from whether the post body is
     * blank.
     */
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableInt topicVisibility = new ObservableInt();
    public ObservableInt recommondVisibility = new ObservableInt();

    private ImgContentEntity mImgContentBean;

    public String iv_head_img;
    public String tv_username;
    public String tv_time;
    public String tv_content;
    public String tv_topic;
    public String commentCount;
    /**
     * Raw count kept so like taps can step it by one; textlikeCount holds the same value after
     * formatting by StringUtils.handlerNum.
     */
    public int likeCount;
    /**
     * Assigned only when ivDot and ivLike are invoked by binding, and null until then.
     */
    public ImageView dotImg;
    public ImageView likeImg;
    /**
     * itemNum and type together decide the row's top margin in the linearLayout command.
     */
    public int itemNum;
    public String type;
    /**
     * Set by drawableImg and later used as the view that the full-size preview opens from.
     */
    private ImageView bigIv;

    public TopicItemOneVerImgViewModel(TopicListViewModel viewModel, PostListBean entity, int itemNum, String type) {
        super(viewModel);
        this.entity.set(entity);
        this.itemNum = itemNum;
        this.type = type;
        iv_head_img = entity.getUserHeadUrl();
        tv_username = entity.getUserName();
        tv_time = entity.getShowTime();
        // The body is shown only when its trimmed text is non-empty; tv_content keeps the
        // untrimmed text and stays null when the body is hidden.
        if (!TextUtils.isEmpty(entity.getPostContent().trim()) && !entity.getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.VISIBLE);
            tv_content = entity.getPostContent();
        } else {
            contentVisibility.set(View.GONE);
        }
        // However many topics the post has, tv_topic ends up holding the name of the first one.
        if (entity.getTopics() != null && entity.getTopics().size() > 0) {
            for (int i = 0; i < entity.getTopics().size(); i++) {
                topicVisibility.set(View.VISIBLE);
                tv_topic = entity.getTopics().get(0).getTopicName();
            }
        } else {
            topicVisibility.set(View.GONE);
        }
        likeCount = entity.getLikeCount();
        commentCount = StringUtils.handlerNum(entity.getCommentCount());
        this.textlikeCount.set(StringUtils.handlerNum(likeCount));
        PostSetImgUtils.setImg(entity, postTitle);
    }

    /**
     * 条目点击跳入跳转详情页（处理跳转之前的一些操作）
     */
    public void itemType() {
        // Copies the image count, this row's position and, for single-image posts, the image size
        // into fields of the parent view model.
        viewModel.ImgCount = this.entity.get().getImgCount();
        viewModel.selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> imgList = this.entity.get().getImgContent();
        // The size is recorded only when there is exactly one image; for example a 0x800 image
        // stores 0 for both, while any other image count leaves the previous values untouched.
        if (imgList.size() == 1) {
            for (int i = 0; i < imgList.size(); i++) {
                if (imgList.get(i).getImgHeight() == 0 || imgList.get(i).getImgWidth() == 0) {
                    viewModel.imgHeight = 0;
                    viewModel.imgWidth = 0;
                } else {
                    viewModel.imgHeight = imgList.get(i).getImgHeight();
                    viewModel.imgWidth = imgList.get(i).getImgWidth();
                }
            }
        }
    }

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle mBundle = new Bundle();
            mBundle.putLong("postId", entity.get().getPostId());
            mBundle.putString("broadcastType", "topic_cast");
            // itemType runs before the detail screen is started, so the parent's fields are
            // already updated when it launches.
            itemType();
            viewModel.startActivity(PostDetailActivity.class, mBundle);
        }
    });

    //帖子图片
    public BindingCommand onImgClickCommand = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv) {
            // Takes the URL from the entity but the abnormal flag from mImgContentBean, which is
            // set only by drawableImg.
            ShowBigImageUtil.show(new ImageBean(entity.get().getImgContent().get(0).getUrl(), mImgContentBean.getAbnormal(), 2), bigIv);
        }
    });

    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Kept so that onImgClickCommand can open the preview from this view.
            bigIv = imageView;
            PostListBean entity = TopicItemOneVerImgViewModel.this.entity.get();
            if (entity != null) {
                // Only the first image is used, and it is cached for the click handler.
                mImgContentBean = entity.getImgContent().get(0);
                // The query string asks the image server for a 164x164 fill-cropped thumbnail; the
                // two drawables are passed as the error and placeholder images.
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), mImgContentBean.getUrl() + "?x-oss-process=image/resize,m_fill,h_164,w_164", imageView, mImgContentBean.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });

    /**
     * 跳转他人中心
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
     * 话题点击事件
     */
    public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

        }
    });

    /**
     * 評論点击跳入
     */
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Marks the launch as coming from the comment button and, unlike itemClick, sends no
            // broadcastType.
            Bundle mBundle = new Bundle();
            mBundle.putInt("isCommentImg", 1);
            mBundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, mBundle);
            itemType();
        }
    });

    /**
     * Plays the like effect: the heart switches to the liked drawable, and the heart and the dot
     * rotate and scale through 0.5, 1.5 and 1.0 over 500 ms in two sets started together. Requires
     * dotImg and likeImg to be bound.
     */
    public void setAnimator() {
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(likeImg, "rotation", -30f, 30f, 0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(likeImg, "scaleX",
                0.5f, 1.5f, 1.0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(likeImg, "scaleY",
                0.5f, 1.5f, 1.0f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(dotImg, "rotation", -30f, 20f, 0);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(dotImg, "scaleX",
                0.5f, 1.5f, 1.0f);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(dotImg, "scaleY",
                0.5f, 1.5f, 1.0f);
        AnimatorSet set1 = new AnimatorSet();
        set1.play(animator1).with(animator2).with(animator3);
        set1.setDuration(500);
        AnimatorSet set2 = new AnimatorSet();
        set2.play(animator4).with(animator5).with(animator6);
        set2.setDuration(500);
        set1.start();
        set2.start();
        // The dot is hidden 800 ms after the start, which is 300 ms after both animations have
        // ended.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }

    /**
     * Updates the icon and count for a like change made elsewhere; true shows liked, sets the
     * field isLike to false and adds one, so 9 becomes 10, while false reverses each step.
     */
    public void setLikeCount(boolean isLike) {
        if (isLike) {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
            this.isLike = false;
            this.textlikeCount.set(StringUtils.handlerNum(++likeCount));
        } else {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            this.isLike = true;
            this.textlikeCount.set(StringUtils.handlerNum(--likeCount));
        }
    }

    public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            dotImg = imageView;
        }
    });
    /**
     * Inverted sense: true means the post is not liked yet, so the next tap sends a like. It is
     * seeded from the entity in ivLike.
     */
    boolean isLike = true;

    public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            likeImg = imageView;
            // getIsLike of 0 means not liked, so the hollow icon is shown and the next tap will
            // like.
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
     * 点赞，再次点击取消点赞
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Missing login goes to LoginActivity, a missing user name goes to
            // InformationActivity, and only a logged-in user with a name can toggle the like.
            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.startActivity(LoginActivity.class);
            } else if (TextUtils.isEmpty(userName)) {
                viewModel.startActivity(InformationActivity.class);
            } else {
                if (!TextUtils.isEmpty(userName)) {
                    if (isLike) {
                        setAnimator();
                        // Action 1 sends a like and action 2 cancels one; the count changes
                        // locally at once without waiting for the response.
                        viewModel.requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId());
                        textlikeCount.set(StringUtils.handlerNum(++likeCount));
                    } else {
                        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                        viewModel.requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
                        textlikeCount.set(StringUtils.handlerNum(--likeCount));
                    }
                    // Flipping the field after the branch keeps the next tap doing the opposite
                    // action.
                    isLike = !isLike;
                }
            }
        }
    });

    /**
     * 官方title位置修改
     */
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // Official posts get a 15-pixel left padding on the title; other posts keep their
            // layout padding.
            if (entity.get().getIsOfficial() != 0) {
                textView.setPadding(15, 0, 0, 0);
            }
        }
    });

    /**
     * 条目上边距
     */
    public BindingCommand<LinearLayout> linearLayout = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout linearLayout) {
            LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the first row of a refresh load has no top margin; every other row, including
            // row 0 of any other type, gets 20 pixels.
            if (itemNum == 0 && type.equals("refresh")) {
                LayoutParams.setMargins(0, 0, 0, 0);
            } else {
                LayoutParams.setMargins(0, 20, 0, 0);
            }
            linearLayout.setLayoutParams(LayoutParams);
        }
    });

}
