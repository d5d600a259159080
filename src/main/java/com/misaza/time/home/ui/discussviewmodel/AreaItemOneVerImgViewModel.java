/*
 * Backs one post row with a single image in a discussion-area list, exposing its fields and click
 * commands to data binding. The constructor copies display values from a PostListBean. The
 * ImageView-typed binding commands capture views as they bind, and later commands need them: image
 * preview needs drawableImg to have run, and the like button needs ivLike and ivDot. Clicks that
 * open the post first write the image count, row position and single-image size into the parent
 * DiscussAreaViewModel through itemType, and like taps call its requestLike.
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

public class AreaItemOneVerImgViewModel extends MultiItemViewModel<DiscussAreaViewModel> {
    //视图View

    public ImageView dotImg;
    public ImageView likeImg;
    /**
     * Image view from the last drawableImg binding, used as the source view when the full-size
     * preview opens.
     */
    private ImageView bigIv;
    public TextView content;
    /**
     * First image of the post, cached by drawableImg; onImgClickCommand reads its abnormal flag.
     */
    private ImgContentEntity mImgContentBean;

    //显示内容文字
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    //点赞
    public ObservableField<String> textlikeCount = new ObservableField<>();

    //用来展示列表数据
    public ObservableField<PostListBean> entity = new ObservableField<>();
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableInt topicVisibility = new ObservableInt();
    public ObservableInt recommondVisibility = new ObservableInt();
    public String iv_head_img;
    public String tv_username;
    public String tv_time;
    public String tv_content;
    public String tv_topic;
    /**
     * Raw like count, changed by one on each like or unlike; textlikeCount holds its formatted
     * text.
     */
    public int likeCount;
    public String commentCount;

    /**
     * Opens the post detail. itemType runs before startActivity, so the parent already holds this
     * row's image data when navigation starts.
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


    public BindingCommand onImgClickCommand = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Relies on drawableImg having bound first, because mImgContentBean and bigIv are only
            // set there.
            ShowBigImageUtil.show(new ImageBean(entity.get().getImgContent().get(0).getUrl(), mImgContentBean.getAbnormal(), 2), bigIv);
        }
    });


    //加载缩略图
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            bigIv = view;
            PostListBean bean = entity.get();
            if (bean != null) {
                mImgContentBean = bean.getImgContent().get(0);
                // Appends a resize query that asks for a 164 by 164 fill crop. error_2 and
                // image_default_02 are passed to the loader along with the image's abnormal flag.
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), mImgContentBean.getUrl() + "?x-oss-process=image/resize,m_fill,h_164,w_164", view, mImgContentBean.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });


    public AreaItemOneVerImgViewModel(DiscussAreaViewModel viewModel, PostListBean bean) {
        super(viewModel);
        entity.set(bean);
        iv_head_img = bean.getUserHeadUrl();
        tv_username = bean.getUserName();
        tv_time = bean.getShowTime();

        // Hides the text block when the trimmed post content is empty; otherwise the untrimmed
        // content is shown.
        if (TextUtils.isEmpty(bean.getPostContent().trim()) || bean.getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
            tv_content = bean.getPostContent();
        }

        // Only the first topic's name is shown, even when the post has several topics.
        if ((bean.getTopics() != null && bean.getTopics().size() > 0)) {

            for (int i = 0; i < bean.getTopics().size(); i++) {
                topicVisibility.set(View.VISIBLE);
                tv_topic = bean.getTopics().get(0).getTopicName();//话题 可能是多个
            }
        } else {
            topicVisibility.set(View.GONE);
        }

        // The comment count is stored only as formatted text, while likeCount stays an int so like
        // taps can step it up or down.
        likeCount = bean.getLikeCount();//点赞数
        commentCount = StringUtils.handlerNum(bean.getCommentCount());//评论数
        textlikeCount.set(StringUtils.handlerNum(likeCount));
        // Fills postTitle through PostSetImgUtils from the whole bean.
        PostSetImgUtils.setImg(bean, postTitle);
    }

    /**
     * Writes this row's image count and list position into the parent view model. When the post
     * has exactly one image, it also copies that image's size. If either dimension is 0, both are
     * stored as 0, so a 0 by 400 image gives 0 by 0.
     */
    public void itemType() {
        viewModel.ImgCount = entity.get().getImgCount();
        viewModel.selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> imgContent = entity.get().getImgContent();
        if (imgContent.size() == 1) {
            for (int i = 0; i < imgContent.size(); i++) {
                if (imgContent.get(i).getImgHeight() == 0 || imgContent.get(i).getImgWidth() == 0) {
                    viewModel.imgHeight = 0;
                    viewModel.imgWidth = 0;
                } else {
                    viewModel.imgHeight = imgContent.get(i).getImgHeight();
                    viewModel.imgWidth = imgContent.get(i).getImgWidth();
                }
            }
        }
    }

    /**
     * Login comes first: with no token the login screen opens, and with a token but no user name
     * the profile-information screen opens. Otherwise isLike picks the action. true sends type 1,
     * plays the animation and adds one; false sends type 2, shows the unliked icon and subtracts
     * one. The flag then flips, so taps alternate.
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.startActivity(LoginActivity.class);
            } else {
                if (TextUtils.isEmpty(userName)) {
                    viewModel.startActivity(InformationActivity.class);
                } else {
                    if (!TextUtils.isEmpty(userName)) {
                        if (isLike) {
                            // 动画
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

            }
        }
    });

    /**
     * true means the post is not liked yet and the next tap likes it. ivLike sets it from the
     * post's isLike flag, and setLikeCount changes it.
     */
    boolean isLike = true;

    /**
     * Needs dotImg and likeImg from ivDot and ivLike. Shows the dot and the liked icon, then plays
     * two 500 ms sets at once. The heart swings from -30 to 30 to 0 degrees and scales 0.5, 1.5,
     * 1. The dot swings from -30 to 20 to 0 with the same scaling.
     */
    public void setAnimator() {

        // 小红点动画
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(likeImg, "rotation", -30, 30, 0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(likeImg, "scaleX", .5f, 1.5f, 1f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(likeImg, "scaleY", .5f, 1.5f, 1f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(dotImg, "rotation", -30, 20, 0);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(dotImg, "scaleX", .5f, 1.5f, 1f);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(dotImg, "scaleY", .5f, 1.5f, 1f);
        AnimatorSet set = new AnimatorSet();
        AnimatorSet set1 = new AnimatorSet();
        set.play(animator1).with(animator2).with(animator3);
        set.setDuration(500);
        set1.play(animator4).with(animator5).with(animator6);
        set1.setDuration(500);
        set.start();
        set1.start();
        // Hides the dot after 800 ms, about 300 ms after both animation sets end, on the looper of
        // the thread that made the Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }

    /**
     * Applies a like state from outside a tap. Passing true shows the liked icon, makes the next
     * tap an unlike and adds one, so 9 becomes 10. Passing false does the reverse.
     */
    public void setLikeCount(boolean b) {
        if (b) {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
            isLike = false;
            textlikeCount.set(StringUtils.handlerNum(++likeCount));
        } else {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            isLike = true;
            textlikeCount.set(StringUtils.handlerNum(--likeCount));

        }
    }

    // 点击评论进入帖子详情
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

    // 话题点击跳转到对应话题的分区中
    public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("topicId", entity.get().getTopics().get(0).getTopicId());
            viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
        }
    });

    // 点击头像进入个人中心
    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });


    /**
     * Captures the dot view that setAnimator shows and hides.
     */
    public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            dotImg = view;
        }
    });

    /**
     * Captures the like icon and sets both the icon and isLike from the post's flag, where 0 means
     * not liked.
     */
    public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            likeImg = view;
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
     * Official posts, with a non-zero flag, get a 15 pixel left padding on the title view.
     */
    public BindingCommand<TextView> title = new BindingCommand(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView view) {
            if (entity.get().getIsOfficial() != 0) {
                view.setPadding(15, 0, 0, 0);
            }
        }
    });

}
