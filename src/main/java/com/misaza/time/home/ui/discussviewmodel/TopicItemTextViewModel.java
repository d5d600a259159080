/*
 * Item view model for one text post in a topic list: the constructor copies display values from a
 * PostListBean, and binding commands from the layout capture the dot and like ImageViews, set the
 * item's top margin and handle clicks. Body and comment clicks open post details and call
 * itemType, which writes image data into fields of the parent TopicListViewModel. The like command
 * checks login state, flips isLike, changes the local count, calls the parent's requestLike and
 * animates. ivLike must run before a like click or setLikeCount, since both use likeImg;
 * setAnimator also needs dotImg from ivDot.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.utils.PostSetImgUtils;
import com.misaza.time.utils.StringUtils;

import java.util.List;

public class TopicItemTextViewModel extends MultiItemViewModel<TopicListViewModel> {

    public String iv_head_img;
    public String tv_username;
    public String tv_time;
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    public ObservableField<String> textlikeCount = new ObservableField<>();
    public String tv_content;
    public String tv_topic;
    public String commentCount;
    /**
     * Local like count, changed by like clicks and setLikeCount; textlikeCount holds its text as
     * formatted by StringUtils.handlerNum.
     */
    public int likeCount;
    public ObservableField<PostListBean> entity = new ObservableField<>();

    /**
     * Both views stay null until the layout calls the ivDot and ivLike commands.
     */
    public ImageView dotImg;
    public ImageView likeImg;
    /**
     * itemNum and type are read only by the linearLayout command to pick the top margin.
     */
    public int itemNum;
    public String type;

    /**
     * VISIBLE when the post has at least one topic, otherwise GONE.
     */
    public ObservableInt topicVisibility = new ObservableInt();

    public TopicItemTextViewModel(TopicListViewModel viewModel,
                                  PostListBean entity,
                                  int itemNum, String type) {
        super(viewModel);
        this.entity.set(entity);
        this.itemNum = itemNum;
        this.type = type;
        //头像
        this.iv_head_img = entity.getUserHeadUrl();
        //名字
        this.tv_username = entity.getUserName();
        this.tv_time = entity.getShowTime();
        //内容
        this.tv_content = entity.getPostContent().trim();

        if (entity.getTopics() != null && entity.getTopics().size() > 0) {
            // Every pass sets the same two values, so only the first topic is shown: for topics
            // [A, B], tv_topic ends as A's name.
            for (int lj = 0; lj < entity.getTopics().size(); lj++) {
                topicVisibility.set(View.VISIBLE);
                this.tv_topic = entity.getTopics().get(0).getTopicName();
            }
        } else {
            topicVisibility.set(View.GONE);
        }
        //点赞数
        this.likeCount = entity.getLikeCount();
        //评论数
        this.commentCount = StringUtils.handlerNum(entity.getCommentCount());
        this.textlikeCount.set(StringUtils.handlerNum(likeCount));
        // postTitle is set only here, by PostSetImgUtils.setImg, which is given the entity and the
        // field.
        PostSetImgUtils.setImg(entity, postTitle);

    }


    //跳转到大图
    public void itemType() {
        // The image count, this item's list position and, for a single image, its size go into
        // shared fields of the parent; with zero or several images, imgHeight and imgWidth keep
        // whatever an earlier call left.
        viewModel.ImgCount = entity.get().getImgCount();
        viewModel.selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> contentList = entity.get().getImgContent();
        //设置图片的宽高
        if (contentList.size() == 1) {
            for (int i = 0; i < contentList.size(); i++) {
                // A zero in either dimension writes 0 to both, e.g. height 0 and width 640 give 0
                // x 0.
                if (contentList.get(i).getImgHeight() == 0 || contentList.get(i).getImgWidth() == 0) {
                    viewModel.imgHeight = 0;
                    viewModel.imgWidth = 0;

                } else {
                    viewModel.imgHeight = contentList.get(i).getImgHeight();
                    viewModel.imgWidth = contentList.get(i).getImgWidth();
                }
            }
        }
    }

    //点击进入帖子详情
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("postId", entity.get().getPostId());
            bundle.putString("broadcastType", "topic_cast");
            // Here itemType runs before the activity is started.
            itemType();
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    //点击头像进入用户中心
    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
        }
    });

    //点击评论进入贴子详情
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            // This path sends the isCommentImg flag instead of broadcastType.
            bundle.putInt("isCommentImg", 1);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
            // Here itemType runs after startActivity is called, the reverse of itemClick's order.
            itemType();
        }
    });
    /**
     * true means the next like click sends a like (action 1); false means it sends action 2 and
     * decrements. ivLike and setLikeCount also set it.
     */
    boolean isLike = true;
    //点赞
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // getLoginResponse() is dereferenced before the token check, so it must return a
            // non-null object even when logged out.
            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            // No token opens login; a token with an empty user name opens the profile information
            // screen; only a named user can like.
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.startActivity(LoginActivity.class);
            } else if (TextUtils.isEmpty(userName)) {
                viewModel.startActivity(InformationActivity.class);
            } else {
                if (!TextUtils.isEmpty(userName)) {
                    if (isLike) {
                        setAnimator();
                        // The count and text change in this same call, after requestLike is
                        // called, without waiting for its outcome.
                        viewModel.requestLike
                                (entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId());
                        likeCount++;
                        textlikeCount.set(StringUtils.handlerNum(likeCount));
                    } else {
                        // Unliking swaps the icon to the empty drawable directly, with no
                        // animation.
                        likeImg.setBackground((AppContextHolder.getContext()).getResources().getDrawable(R.drawable.home_icon_like_d));
                        viewModel.requestLike
                                (entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
                        likeCount--;
                        textlikeCount.set(StringUtils.handlerNum(likeCount));
                    }
                    // 点击之前为true，那么点击之后表示选中，需要发送点赞请求。
                    isLike = !isLike;
                }
            }

        }
    });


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
            // getIsLike() of 0 shows the empty icon and arms the next click as a like; any other
            // value shows the filled icon and arms an unlike.
            if (entity.get().getIsLike() == 0) {
                likeImg.setBackground((AppContextHolder.getContext()).getResources().getDrawable(R.drawable.home_icon_like_d));
                isLike = true;
            } else {
                likeImg.setBackground((AppContextHolder.getContext()).getResources().getDrawable(R.drawable.home_icon_like_s));
                isLike = false;
            }
        }
    });

    //动画相关
    public void setAnimator() {
        // The dot is shown, then hidden 800 ms later, after both 500 ms animator sets have
        // finished.
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground((AppContextHolder.getContext()).getResources().getDrawable(R.drawable.home_icon_like_s));
        // The heart swings from -30 to 30 degrees and back to 0 while scaling 0.5 to 1.5 to 1.0;
        // the dot swings to 20 instead of 30.
        final ObjectAnimator bre = ObjectAnimator.ofFloat(likeImg, "rotation", -30, 30, 0);
        final ObjectAnimator bsx = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1.0f);
        final ObjectAnimator bsy = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1.0f);
        final ObjectAnimator bxre = ObjectAnimator.ofFloat(dotImg, "rotation", -30, 20, 0);
        final ObjectAnimator bxsx = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1.0f);
        final ObjectAnimator bxsy = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1.0f);
        AnimatorSet bousai = new AnimatorSet();
        bousai.play(bre).with(bsx).with(bsy);
        bousai.setDuration(500);
        AnimatorSet bottomAnimatorSet = new AnimatorSet();
        bottomAnimatorSet.play(bxre).with(bxsx).with(bxsy);
        bottomAnimatorSet.setDuration(500);
        bousai.start();
        bottomAnimatorSet.start();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread with
        // one, such as the main thread for a click.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }

    /**
     * 设置点赞状态并更新点赞数
     */
    public void setLikeCount(boolean b) {
        // true shows the filled icon, arms the next click as an unlike and adds one; false does
        // the reverse; unlike the click path it sends no request and plays no animation.
        if (b) {
            likeImg.setBackground((AppContextHolder.getContext()).getResources().getDrawable(R.drawable.home_icon_like_s));
            isLike = false;
            likeCount++;
            textlikeCount.set(StringUtils.handlerNum(likeCount));
        } else {
            likeImg.setBackground((AppContextHolder.getContext()).getResources().getDrawable(R.drawable.home_icon_like_d));
            isLike = true;
            likeCount--;
            textlikeCount.set(StringUtils.handlerNum(likeCount));
        }
    }

    public BindingCommand<LinearLayout> linearLayout = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout view) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 刷新后的第一项不留上边距
            if (itemNum == 0 && type.equals("refresh")) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(0, 20, 0, 0);
            }
            view.setLayoutParams(params);
        }
    });
}
