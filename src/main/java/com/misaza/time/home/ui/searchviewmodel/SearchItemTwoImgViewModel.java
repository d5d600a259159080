/*
 * Row view model for one search-result post that shows two images. The constructor copies a
 * PostListBean into plain and observable fields that the layout binds to. Binding commands capture
 * the row's ImageViews and TextViews as they are bound and load images and the styled title into
 * them. Click commands forward to the parent SearchPostViewModel: they record the selected row,
 * post the post id, start activities or send like requests. The like tap animates likeImg and
 * dotImg, so ivLike and ivDot must have been bound before it fires.
 */
package com.misaza.time.home.ui.searchviewmodel;

import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.PostListBean;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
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
import com.misaza.time.utils.ShowBigImageUtil;
import com.misaza.time.utils.StringUtils;

import java.util.regex.Pattern;

/**
 * The parent is reached through viewModel; the commands below write its uc event, selection and
 * image-size fields and call its startActivity and requestLike.
 */
public class SearchItemTwoImgViewModel extends MultiItemViewModel<SearchPostViewModel> {
    public String iv_head_img;
    public String tv_username;
    public String commentCount;
    /**
     * Both stay null until ivDot and ivLike run; setAnimator and the liked branch of the like
     * click use them directly.
     */
    public ImageView dotImg;
    public ImageView likeImg;
    /**
     * Set once in the constructor to the show time, with " · " and the game name appended when the
     * game name is non-empty.
     */
    public ObservableField<String> tv_time = new ObservableField<>();
    public String tv_topic;
    public String tv_content;
    public String img_sum;
    /**
     * Starts as true when the bean's isLike is non-zero, and is flipped by each like tap that gets
     * past the login checks.
     */
    public ObservableBoolean isLike = new ObservableBoolean();

    public ObservableInt likeNum = new ObservableInt();
    public ObservableField<PostListBean> entity = new ObservableField<>();
    /**
     * These three hold View.VISIBLE or View.GONE, chosen in the constructor.
     */
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableInt topicVisibility = new ObservableInt();
    public ObservableInt sumImgVisibility = new ObservableInt();
    /**
     * Together with type, this decides the top margin set in the linearLayout command.
     */
    public int itemNum; //记录items位置
    public String type;

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // itemType runs before the event is posted, so the parent's selectIndex, ImgCount and
            // size fields are already set when observers get the post id.
            itemType();
            viewModel.uc.sendPostIdEvent.setValue(entity.get().getPostId());
        }
    });

    // 图片1点击
    public BindingCommand onImgLeftClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Index 0 opens the first image. Both captured views and the count 2 go to the viewer;
            // they stay null until drawableImgLeft and drawableImgRight have been bound.
            ShowBigImageUtil.show(entity.get().getImgContent(), 0, ivLeft, ivRight, 2);
        }
    });

    // 图片2点击
    public BindingCommand onImgRightClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ShowBigImageUtil.show(entity.get().getImgContent(), 1, ivLeft, ivRight, 2);
        }
    });

    private ImageView ivLeft, ivRight;
    public BindingCommand<ImageView> drawableImgLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView ivImg) {
            // The view is stored even when there is no entity, so the big-image viewer still gets
            // it.
            ivLeft = ivImg;
            PostListBean offWaterBean = entity.get();
            if (offWaterBean != null) {
                ImgContentEntity imgContentBean = offWaterBean.getImgContent().get(0);
                // Hands the first entry's URL, its getAbnormal() value and the error_2 and
                // image_default_02 drawables to the shared loader.
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), imgContentBean.getUrl(),
                        ivImg, imgContentBean.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });

    public BindingCommand<ImageView> drawableImgRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView ivImg) {
            ivRight = ivImg;
            PostListBean offWaterBean = entity.get();
            if (offWaterBean != null) {
                // Index 1 means the image list must hold at least two entries.
                ImgContentEntity imgContentBean = offWaterBean.getImgContent().get(1);
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), imgContentBean.getUrl(),
                        ivImg, imgContentBean.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });

    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The profile screen gets the author's id under the key "userId".
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    //话题点击
    public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Uses the id of the first topic, the same topic whose name the constructor put in
            // tv_topic.
            bundle.putInt("topicId", entity.get().getTopics().get(0).getTopicId());
            viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
        }
    });
    //评论点击
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens post detail with isCommentImg set to 1 and likeFrom set to "searchPost".
            // Selection state is recorded after the start call.
            bundle.putInt("isCommentImg", 1);
            bundle.putLong("postId", entity.get().getPostId());
            bundle.putString("likeFrom", "searchPost");
            viewModel.startActivity(PostDetailActivity.class, bundle);
            itemType();
        }
    });
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The checks run in order. With no token the tap opens login; with a token but an
            // empty user name it opens the information screen; only otherwise does the like
            // toggle.
            String nickum = UserCenter.getInstance().getLoginResponse().getUserName();
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.startActivity(LoginActivity.class);
            } else if (TextUtils.isEmpty(nickum)) {
                viewModel.startActivity(InformationActivity.class);
            } else if (!TextUtils.isEmpty(nickum)) {
                // When not liked, this animates, sends action 1 and adds one. When liked, it
                // restores the plain icon, sends action 2 and subtracts one. For example, 5 likes
                // and not liked becomes 6 and liked.
                if (!isLike.get()) {
                    setAnimator();
                    viewModel.requestLike(entity.get().getGameForumId(),
                            1, entity.get().getPostId(),entity.get().getUserId());
                    likeNum.set(likeNum.get() + 1);
                } else {
                    likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                    viewModel.requestLike(entity.get().getGameForumId(),
                            2, entity.get().getPostId(),entity.get().getUserId());
                    likeNum.set(likeNum.get() - 1);
                }
                // The flag flips after either branch, so the next tap takes the other branch.
                isLike.set(!isLike.get());
            }
        }
    });

    /**
     * Copies the image count and this row's position into the parent. For a post with exactly one
     * image it also copies that image's size, with both set to 0 when either side is 0. For
     * example, 640×0 gives 0×0.
     */
    public void itemType() {
        viewModel.ImgCount = entity.get().getImgCount();
        viewModel.selectIndex = viewModel.getItemPosition(SearchItemTwoImgViewModel.this);
        if (entity.get().getImgContent().size() == 1) {
            for (int i = 0; i < entity.get().getImgContent().size(); i++) {
                if ((entity.get().getImgContent().get(i).getImgHeight() == 0)
                        || (entity.get().getImgContent().get(i).getImgWidth() == 0)) {
                    viewModel.imgHeight = 0;
                    viewModel.imgWidth = 0;
                } else {
                    viewModel.imgHeight = entity.get().getImgContent().get(i).getImgHeight();
                    viewModel.imgWidth = entity.get().getImgContent().get(i).getImgWidth();
                }
            }
        }
    }

    public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView ivImg) {
            // Keeps the dot view for setAnimator, which shows it, animates it and hides it again.
            dotImg = ivImg;
        }
    });

    public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView ivImg) {
            likeImg = ivImg;
        }
    });

    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // Official posts get 15 px of left padding on the title view.
            if (entity.get().getIsOfficial() != 0) {
                textView.setPadding(15, 0, 0, 0);
            }
            String htmlTitle = entity.get().getPostTitle();
            // Search highlights come as em tags and are recoloured. For example, "a <em>b</em>"
            // becomes "a <font color=#5B4FEC>b</font>".
            htmlTitle = Pattern.compile("<em>").matcher(htmlTitle).replaceAll("<font color=#5B4FEC>");
            htmlTitle = Pattern.compile("</em>").matcher(htmlTitle).replaceAll("</font>");
            // img src values are drawable resource ids, resolved by the ImageGetter
            if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() == 0) {
                // Official but not elite: one icon is prefixed. The elite-only branch uses the
                // other id, and the branch where both flags are non-zero puts both icons in that
                // order.
                htmlTitle = "<img src='2131230960'> " + htmlTitle;

                textView.setText(Html.fromHtml(htmlTitle, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        return resolveDrawable(source);
                    }
                }, null));
            } else if (entity.get().getIsOfficial() == 0 && entity.get().getIsElite() != 0) {
                htmlTitle = "<img src='2131230967'> " + htmlTitle;

                textView.setText(Html.fromHtml(htmlTitle, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        return resolveDrawable(source);
                    }
                }, null));
            } else if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() != 0) {
                htmlTitle = "<img src='2131230960'> " + "<img src='2131230967'> " + htmlTitle;
                textView.setText(Html.fromHtml(htmlTitle, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        return resolveDrawable(source);
                    }
                }, null));
            } else {
                /*转义*/
                textView.setText(Html.fromHtml(htmlTitle));
            }
        }
    });

    public BindingCommand<LinearLayout> linearLayout = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout linearLayout) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the first item of a "refresh" list gets no top margin; every other row gets 20
            // px. itemNum is tested first.
            if (itemNum == 0 && type.equals("refresh")) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(0, 20, 0, 0);
            }
            // New WRAP_CONTENT params replace whatever the layout had, so both dimensions become
            // wrap-content here.
            linearLayout.setLayoutParams(params);

        }
    });

    public SearchItemTwoImgViewModel(SearchPostViewModel viewModel,
                                     PostListBean postListBean, int itemNum, String type) {
        // postListBean and its post content must be non-null, because both are dereferenced below.
        super(viewModel);
        this.itemNum = itemNum;
        this.type = type;
        entity.set(postListBean);
        iv_head_img = postListBean.getUserHeadUrl();
        tv_username = postListBean.getUserName();
        if (!TextUtils.isEmpty(postListBean.getGameName())) {
            tv_time.set(postListBean.getShowTime() + " · " + postListBean.getGameName());
        } else {
            tv_time.set(postListBean.getShowTime());
        }
        //内容
        if (TextUtils.isEmpty(postListBean.getPostContent().trim()) ||
                postListBean.getPostContent().trim().equals("\n")) {
            // Content counts as empty when its trimmed text is empty or just a newline. tv_content
            // then stays null.
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
            tv_content = postListBean.getPostContent();
        }
        //话题
        if (postListBean.getTopics() != null && postListBean.getTopics().size() > 0) {
            for (int i = 0; i < postListBean.getTopics().size(); i++) {
                // The topic row becomes visible with the name of the first topic. With null or
                // empty topics it stays GONE.
                topicVisibility.set(View.VISIBLE);
                tv_topic = postListBean.getTopics().get(0).getTopicName();
            }
        } else {
            topicVisibility.set(View.GONE);
        }
        if (postListBean.getImgCount() == 2) {
            // Exactly two images hides the counter. Any other count shows it, so 5 becomes "共5张".
            sumImgVisibility.set(View.GONE);
        } else {
            sumImgVisibility.set(View.VISIBLE);
            img_sum = "共" + postListBean.getImgCount() + "张";
        }

        // StringUtils.handlerNum turns the comment count into the text shown.
        commentCount = StringUtils.handlerNum(postListBean.getCommentCount());
        isLike.set(postListBean.getIsLike() != 0);
        likeNum.set(postListBean.getLikeCount());
    }

    /**
     * The ImageGetter passes each img src here. It is parsed as a drawable resource id, and the
     * bounds are set to the drawable's intrinsic size so Html can lay it out. A non-numeric source
     * or an unknown id throws a RuntimeException, which turns into null.
     */
    private static Drawable resolveDrawable(String source) {
        try {
            Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), Integer.parseInt(source));
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            return drawable;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Shows the dot and switches likeImg to the selected icon. It then runs two 500 ms sets
     * together, rotating through -30, 30, 0 (the dot through -30, 20, 0) and scaling 0.5, 1.5, 1.
     * The no-argument Handler needs a Looper on the calling thread. The dot is hidden after 800
     * ms, once both sets have finished.
     */
    public void setAnimator() {
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        ObjectAnimator rotation = ObjectAnimator.ofFloat(likeImg, "rotation", -30, 30, 0);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1f);
        ObjectAnimator dotRotation = ObjectAnimator.ofFloat(dotImg, "rotation", -30, 20, 0);
        ObjectAnimator dotscaleX = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1f);
        ObjectAnimator dotscaleY = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(rotation).with(scaleX).with(scaleY);
        animSet.setDuration(500);
        AnimatorSet dotSet = new AnimatorSet();
        dotSet.play(dotRotation).with(dotscaleX).with(dotscaleY);
        dotSet.setDuration(500);
        animSet.start();
        dotSet.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }
}
