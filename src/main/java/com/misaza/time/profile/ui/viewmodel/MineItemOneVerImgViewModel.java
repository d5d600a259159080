/*
 * Backs one row of the profile post list for a post shown with a single cover image. The
 * constructor copies a PostListBean into observable and plain fields that the row layout binds to.
 * Binding commands capture the cover, like and dot ImageViews when the layout binds them, and
 * later click commands depend on those captured views. Taps open post detail, the author's page or
 * a topic through the owning ProfileViewModel; itemType first writes the image count, row position
 * and single-image size into that parent. Like taps flip isLike, adjust likeCount locally and ask
 * the parent to send the like request.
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
import com.wgw.photo.preview.ImageBean;

import java.util.List;

public class MineItemOneVerImgViewModel extends MultiItemViewModel<ProfileViewModel> {
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    public ObservableField<String> textlikeCount = new ObservableField<>();
    public ObservableField<PostListBean> entity = new ObservableField<>();
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableInt topicVisibility = new ObservableInt();
    public ObservableInt recommondVisibility = new ObservableInt();
    /**
     * headVibility and noheadVibility are always set as a pair, one shown and the other gone, so
     * the row shows either the author header or the time-and-game header.
     */
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();

    /**
     * Set only when ViewType is 1, e.g. showTime "today" and gameName "Chess" give "today·Chess";
     * otherwise it stays null.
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
     * Cover view captured by drawableImg; the big-image preview opens from it.
     */
    private ImageView bigIv;

    /**
     * First image entry, filled by drawableImg, so the image click below relies on the cover
     * binding having run first.
     */
    private ImgContentEntity mImgContentBean;

    /**
     * item的跳转
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("postId", entity.get().getPostId());
            bundle.putString("broadcastType", "mine_cast");
            // Writes image data and this row's position into the parent before the detail screen
            // opens.
            itemType();
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    /**
     * 图片跳转
     */
    public BindingCommand onImgClickCommand = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // The preview gets the first image's plain URL, without the resize suffix added for
            // the thumbnail, plus that image's abnormal flag.
            ShowBigImageUtil.show(new ImageBean(entity.get().getImgContent().get(0).getUrl(), mImgContentBean.getAbnormal(), 2), bigIv);
        }
    });

    /**
     * 初始化加载方形图片
     */
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            bigIv = imageView;
            PostListBean postListBean = entity.get();
            if (postListBean != null) {
                // Only the first image is shown, so getImgContent must hold at least one entry.
                mImgContentBean = postListBean.getImgContent().get(0);
                // The appended query asks for a 164 by 164 fill-resized thumbnail; error_2 and
                // image_default_02 are handed to the loader as its fallback drawables, together
                // with the abnormal flag.
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), mImgContentBean.getUrl() + "?x-oss-process=image/resize,m_fill,h_164,w_164", imageView, mImgContentBean.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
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
            // Only the first topic's id is sent; the topic row is visible only when the list is
            // non-empty, which keeps get(0) in range.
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
            // Unlike itemClick, this sends isCommentImg set to 1 and no broadcastType, and
            // itemType runs after the launch call.
            bundle.putInt("isCommentImg", 1);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
            itemType();
        }
    });


    /**
     * True means the next tap is a like. ivLike sets it from the post's liked state, and each tap
     * and each setLikeCount call changes it.
     */
    boolean isLike = true;
    /**
     * 点赞或取消点赞
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (isLike) {
                // setAnimator switches the icon to the liked drawable and animates it, so ivDot
                // and ivLike must already have bound their views.
                setAnimator();
                ((ProfileViewModel) viewModel).requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId());
                // The shown count changes at once without waiting for requestLike, e.g. 9 becomes
                // 10 before formatting; the request passes 1 here and 2 on the unlike branch.
                textlikeCount.set(StringUtils.handlerNum(++likeCount));
            } else {
                // Unliking only swaps the icon back, with no animation.
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                ((ProfileViewModel) viewModel).requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
                textlikeCount.set(StringUtils.handlerNum(--likeCount));
            }
            // Flipping after either branch makes taps alternate between like and unlike.
            isLike = !isLike;

        }
    });


    public MineItemOneVerImgViewModel(ProfileViewModel viewModel, PostListBean postListBean, int position, int ViewType) {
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
        // Content shows only when the trimmed text is non-empty; tv_content keeps the untrimmed
        // text. getPostContent must not return null.
        if (!TextUtils.isEmpty(postListBean.getPostContent().trim()) && !postListBean.getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.VISIBLE);
            tv_content = postListBean.getPostContent();
        } else {
            contentVisibility.set(View.GONE);
        }

        // Whatever the number of topics, tv_topic ends up as the first topic's name.
        if (postListBean.getTopics() != null && postListBean.getTopics().size() > 0) {
            for (int i = 0; i < postListBean.getTopics().size(); i++) {
                topicVisibility.set(View.VISIBLE);
                tv_topic = postListBean.getTopics().get(0).getTopicName();
            }
        } else {
            topicVisibility.set(View.GONE);
        }

        // The raw count is kept so like taps can step it by one; textlikeCount holds the formatted
        // form.
        likeCount = postListBean.getLikeCount();
        commentCount = StringUtils.handlerNum(postListBean.getCommentCount());
        textlikeCount.set(StringUtils.handlerNum(likeCount));

        // PostSetImgUtils fills the postTitle spannable from the bean.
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
     * Shares data with the parent. Size is copied only when the post has exactly one image, e.g.
     * 1080 wide by 1920 high gives imgWidth 1080 and imgHeight 1920; a zero height or width sets
     * both to 0. With any other image count the parent's previous size is left as it was.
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
     * Both are null until ivDot and ivLike bind them.
     */
    public ImageView dotImg;
    public ImageView likeImg;

    //点赞动画
    public void setAnimator() {
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        // Rotation runs from -30 to 30 and back to 0 degrees, and scale runs 0.5 to 1.5 to 1.0.
        ObjectAnimator likeimg_zoomX = ObjectAnimator.ofFloat(likeImg, "rotation", -30.0f, 30.0f, 0);
        ObjectAnimator likeimg_scaleX = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator likeimg_scaleY = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1.0f);
        ObjectAnimator doting_zoomX = ObjectAnimator.ofFloat(dotImg, "rotation", -30.0f, 20.0f, 0);
        ObjectAnimator doting_scaleX = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator doting_scaleY = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1.0f);
        // The icon set and the dot set each run 500 ms and start together.
        AnimatorSet zamDoting_scale = new AnimatorSet();
        zamDoting_scale.play(likeimg_zoomX).with(likeimg_scaleX).with(likeimg_scaleY);
        zamDoting_scale.setDuration(500);
        AnimatorSet zamDoting = new AnimatorSet();
        zamDoting.play(doting_zoomX).with(doting_scaleX).with(doting_scaleY);
        zamDoting.setDuration(500);
        zamDoting_scale.start();
        zamDoting.start();
        // The dot is hidden 800 ms later, after both animations end; the Handler posts to the
        // calling thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }

    //设置点赞动作的赞同或者取消，true赞同
    public void setLikeCount(boolean isAgreeStatus) {
        // Applies a like state decided elsewhere: it sets the icon, sets isLike to the opposite of
        // the status so the next tap reverses it, and steps the count by one, without calling
        // requestLike.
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
            // 0 means not liked, so the unliked icon shows and the next tap likes.
            if (entity.get().getIsLike() == 0) {
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                isLike = true;
            } else {
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
                isLike = false;
            }
        }
    });

    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // Official posts get 15 pixels of left padding; other posts keep the padding they had.
            if (entity.get().getIsOfficial() != 0) {
                textView.setPadding(15, 0, 0, 0);
            }
        }
    });
}
