/*
 * A view-model for one row in a topic list that shows a post with a single long image. The
 * constructor copies fields from a PostListBean into plain and observable fields for data binding,
 * and the layout drives the BindingCommands. Commands that receive views (ivLike, ivDot,
 * drawableImg) store those views in fields. Later like clicks, image clicks and setAnimator read
 * those fields, so the views must be bound first. Clicks open the detail, author, login or
 * profile-completion screens through the parent TopicListViewModel. The like state is kept in
 * isLike and likeCount, and is flipped either by onLikeClickCommand or by setLikeCount.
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

public class TopicItemOneHorImgViewModel extends MultiItemViewModel<TopicListViewModel> {
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    public TextView content;
    public ImageView dotImg;
    public ObservableField<String> textlikeCount = new ObservableField<>();
    public ImageView likeImg;
    private ImageView bigIv;
    //为true时点击执行点赞，为false时点击取消点赞
    boolean isLike = true;
    /**
     * Local like total, seeded from the entity in the constructor and moved by one on each toggle;
     * textlikeCount holds its formatted text.
     */
    public int likeCount;
    public String commentCount;
    public String tv_time;
    public String tv_username;
    public String iv_head_img;
    public String tv_content;
    public String tv_topic;
    public int itemNum;
    public String type;
    /**
     * Holds the row's post; only drawableImg checks it for null, and the other commands call
     * entity.get() directly.
     */
    public ObservableField<PostListBean> entity = new ObservableField<>();
    /**
     * Set only in drawableImg; onImgClickCommand reads its abnormal flag, so the image must be
     * bound before it is clicked.
     */
    private ImgContentEntity mImgContentBean;
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableInt topicVisibility = new ObservableInt();
    public ObservableInt recommondVisibility = new ObservableInt();

    /**
     * 绑定长图的点击事件
     */

    public BindingCommand itemClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens the post detail with the post id and the "topic_cast" broadcast type.
            bundle.putLong("postId", entity.get().getPostId());
            bundle.putString("broadcastType", "topic_cast");
            // Runs before startActivity, so the parent already holds this row's position and image
            // size when the detail screen is started.
            TopicItemOneHorImgViewModel.this.itemType();
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    /**
     * 点击查看大图
     */

    public BindingCommand onImgClickCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView s) {
            // Previews the first image's url, using the view stored by drawableImg rather than the
            // clicked view s.
            ShowBigImageUtil.show(new ImageBean(entity.get().getImgContent().get(0).getUrl(), mImgContentBean.getAbnormal(), 1), bigIv);
        }
    });

    /**
     * 绑定长图drawable
     */
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv) {
            // Keeps the bound view so that onImgClickCommand can pass it to the preview.
            bigIv = iv;
            PostListBean entity2 = entity.get();
            if (entity2 != null) {
                // Only the first image is shown, so the list must hold at least one entry.
                mImgContentBean = entity2.getImgContent().get(0);
                // The error_1 and image_default_01 drawables are passed to the loader along with
                // the abnormal flag of that image.
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), mImgContentBean.getUrl(), iv, mImgContentBean.getAbnormal(), R.drawable.error_1, R.drawable.image_default_01);
            }
        }
    });

    /**
     * 绑定头像点击
     */

    public BindingCommand onHeadClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The author's id is the only extra passed to the profile screen.
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });


    /**
     * Bound by the layout, but a topic click does nothing.
     */
    public BindingCommand onTopicClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {

        }
    });

    public BindingCommand onCommentClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Unlike itemClick, this marks the detail screen with isCommentImg = 1.
            bundle.putInt("isCommentImg", 1);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
            // Here itemType runs after startActivity has been called.
            TopicItemOneHorImgViewModel.this.itemType();
        }
    });

    public BindingCommand onLikeClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The user name is read before the token check, so this relies on getLoginResponse
            // returning an object even when no one is logged in.
            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            // With no token the user goes to login; with a token but an empty name the user goes
            // to InformationActivity; only otherwise is the like toggled.
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.startActivity(LoginActivity.class);
            } else if (TextUtils.isEmpty(userName)) {
                viewModel.startActivity(InformationActivity.class);
            } else {
                if (!TextUtils.isEmpty(userName)) {
                    // If isLike is true, the click likes with request type 1; otherwise it unlikes
                    // with type 2. For example, with likeCount 9 a like shows 10 and sets isLike
                    // false, and the next click shows 9 again.
                    if (isLike) {
                        //请求点赞接口，状态改为已点赞
                        setAnimator();

                        // Sends the forum id, the request type, the post id and the author id to
                        // the parent.
                        viewModel.requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId());
                        //点赞数量+1
                        textlikeCount.set(StringUtils.handlerNum(++likeCount));

                    } else {
                        //请求点赞接口，状态改为未点赞
                        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                        viewModel.requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
                        //点赞数量-1
                        textlikeCount.set(StringUtils.handlerNum(--likeCount));

                    }
                    // Flipped after either branch, so the next click does the opposite.
                    isLike = !isLike;
                }
            }
        }

    });


    /**
     * Stores the dot view that setAnimator shows, animates and then hides.
     */
    public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv) {
            dotImg = iv;

        }
    });

    /**
     * Stores the like icon and sets the first state. getIsLike 0 shows the unliked icon and makes
     * the next click like; any other value shows the liked icon.
     */
    public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv) {
            likeImg = iv;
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
        public void call(TextView t) {
            // Official posts get a left padding of 15 pixels.
            if (entity.get().getIsOfficial() != 0) {
                t.setPadding(15, 0, 0, 0);

            }
        }
    });

    public BindingCommand<LinearLayout> linearLayout = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout t) {
            // New WRAP_CONTENT params replace whatever params the layout had.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first row of a "refresh" load gets no top margin, and every other row gets 20
            // pixels. Because && short-circuits, type is only read when itemNum is 0.
            if (itemNum == 0 && type.equals("refresh")) {
                params.setMargins(0, 0, 0, 0);

            } else {
                params.setMargins(0, 20, 0, 0);
            }
            t.setLayoutParams(params);
        }
    });

    /**
     * Copies the display fields from entity and sets the visibility of the content and topic
     * parts.
     */
    public TopicItemOneHorImgViewModel(TopicListViewModel viewModel, PostListBean entity, int itemNum, String typ) {
        super(viewModel);
        this.entity.set(entity);
        this.itemNum = itemNum;
        this.type = typ;
        iv_head_img = entity.getUserHeadUrl();
        tv_username = entity.getUserName();
        tv_time = entity.getShowTime();
        // Content is hidden when the trimmed text is empty or is "\n"; in that case tv_content
        // stays null.
        if (TextUtils.isEmpty(entity.getPostContent().trim()) || entity.getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
            tv_content = entity.getPostContent();
        }
        // The loop writes the same values each time, so, whatever the count, tv_topic is the first
        // topic's name.
        if (entity.getTopics() != null && entity.getTopics().size() > 0) {
            for (int i = 0; i < entity.getTopics().size(); i++) {

                topicVisibility.set(View.VISIBLE);
                tv_topic = entity.getTopics().get(0).getTopicName();
            }
        } else {
            topicVisibility.set(View.GONE);

        }
        likeCount = entity.getLikeCount();
        // Comment and like counts are stored as text formatted by StringUtils.handlerNum.
        commentCount = StringUtils.handlerNum(entity.getCommentCount());
        textlikeCount.set(StringUtils.handlerNum(likeCount));
        // Hands the entity and postTitle to PostSetImgUtils.setImg; postTitle is not set anywhere
        // else in this class.
        PostSetImgUtils.setImg(entity, postTitle);

    }

    /**
     * Copies this row's image count and list position into the parent. When the post has exactly
     * one image, it also copies that image's height and width.
     */
    public void itemType() {
        ((TopicListViewModel) viewModel).ImgCount = entity.get().getImgCount();
        ((TopicListViewModel) viewModel).selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> imgContent = entity.get().getImgContent();
        // With two or more images, the parent's imgHeight and imgWidth keep their earlier values.
        if (imgContent.size() == 1) {
            for (int i = 0; i < imgContent.size(); i++) {
                // If either side is 0, both are stored as 0. For example, 1080 by 0 gives 0 by 0.
                if (imgContent.get(i).getImgHeight() != 0 && imgContent.get(i).getImgWidth() != 0) {
                    ((TopicListViewModel) viewModel).imgHeight = imgContent.get(i).getImgHeight();
                    ((TopicListViewModel) viewModel).imgWidth = imgContent.get(i).getImgWidth();
                } else {
                    ((TopicListViewModel) viewModel).imgHeight = 0;
                    ((TopicListViewModel) viewModel).imgWidth = 0;
                }
            }
        }

    }

    /**
     * 设置点赞动画
     */
    public void setAnimator() {
        // Shows the dot and the liked icon, then plays two 500 ms sets of rotation and scale
        // together. The icon turns from -30 to 30 to 0 degrees and the dot from -30 to 20 to 0,
        // while both scale from 0.5 to 1.5 to 1.
        dotImg.setVisibility(View.VISIBLE);
        //设置图片点赞背景
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        final ObjectAnimator likeAnimatorRotation = ObjectAnimator.ofFloat(likeImg, "rotation", -30F, 30F, 0F);
        final ObjectAnimator likeAnimatorScaleX = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5F, 1.5F, 1F);
        final ObjectAnimator likeAnimatorScaleY = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5F, 1.5F, 1F);

        final ObjectAnimator dotAnimatorRotation = ObjectAnimator.ofFloat(dotImg, "rotation", -30F, 20F, 0F);
        final ObjectAnimator dotAnimatorScaleX = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5F, 1.5F, 1F);
        final ObjectAnimator dotAnimatorScaleY = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5F, 1.5F, 1F);

        AnimatorSet likeAnimatorSet = new AnimatorSet();

        likeAnimatorSet.play(likeAnimatorRotation).with(likeAnimatorScaleX).with(likeAnimatorScaleY);
        likeAnimatorSet.setDuration(500);
        AnimatorSet dotAnimatorSet = new AnimatorSet();
        dotAnimatorSet.play(dotAnimatorRotation).with(dotAnimatorScaleX).with(dotAnimatorScaleY);
        dotAnimatorSet.setDuration(500);
        likeAnimatorSet.start();
        dotAnimatorSet.start();
        // The Handler is tied to the calling thread's Looper. The dot is hidden at 800 ms, which
        // is 300 ms after both sets end.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                dotImg.setVisibility(View.GONE);

            }
        }, 800);
    }

    /**
     * 设置点赞的数量
     */

    public void setLikeCount(boolean isLike) {
        // Applies a like state from outside without a request or animation. true shows the liked
        // icon, adds one and makes the next click unlike; false does the reverse. The count moves
        // by one whatever the previous state was.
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
