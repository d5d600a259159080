/*
 * Binds one post from the search results to a list row whose picture area shows the first entry of
 * the post's image list. The constructor turns a PostListBean into display strings, observable
 * flags and visibilities. The view-binding commands hand over views, and the row keeps those views
 * for later clicks: the first image and its entry, the like icon and the dot. Click commands open
 * other screens through the parent SearchPostViewModel or send it the post id. Like clicks also
 * change the local like state and count straight away and call requestLike; itemType copies this
 * row's image data into fields on the parent.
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

import androidx.annotation.NonNull;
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
import com.wgw.photo.preview.ImageBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Row model tied to its parent SearchPostViewModel, which it reads and writes through the
 * inherited viewModel reference.
 */
public class SearchItemOneVerImgViewModel extends MultiItemViewModel<SearchPostViewModel> {
    public String iv_head_img;
    public String tv_username;
    public ObservableField<String> tv_time = new ObservableField<>();
    public ObservableBoolean isLike = new ObservableBoolean();
    public ObservableInt likeNum = new ObservableInt();
    public ObservableField<PostListBean> entity = new ObservableField<>();
    /**
     * Row position passed in by the parent; with type it decides the row's top margin in
     * linearLayout.
     */
    public int itemNum;
    public String type;
    public String tv_content;
    public String tv_topic;
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableInt topicVisibility = new ObservableInt();
    public String commentCount;
    /**
     * Set only when drawableImg runs; onImgClickCommand reads it, so the image must be bound
     * before it is tapped.
     */
    private ImageView bigIv;
    /**
     * First entry of the post's image list, cached by drawableImg for the click preview's abnormal
     * flag.
     */
    private ImgContentEntity mImgContentBean;
    /**
     * Filled by the ivDot binding; setAnimator needs it to be set first.
     */
    public ImageView dotImg;
    /**
     * Filled by the ivLike binding; the like click and setAnimator both change its background.
     */
    public ImageView likeImg;
    /**
     * All display values are read once here, so later changes to listBean do not reach these plain
     * String fields.
     */
    public SearchItemOneVerImgViewModel(@NonNull SearchPostViewModel viewModel, PostListBean listBean, int number, String type) {
        super(viewModel);
        this.itemNum = number;
        this.type = type;
        entity.set(listBean);
        this.iv_head_img = listBean.getUserHeadUrl();
        this.tv_username = listBean.getUserName();
        // Example: show time "2h" with game "Chess" gives "2h · Chess"; an empty game name leaves
        // just "2h".
        if (!TextUtils.isEmpty(listBean.getGameName())) {
            tv_time.set(listBean.getShowTime() + " · " + listBean.getGameName());
        } else {
            tv_time.set(listBean.getShowTime());
        }
        // Content is shown only when the post text is not blank after trimming; otherwise
        // tv_content stays null and its view is hidden.
        if (TextUtils.isEmpty((listBean.getPostContent().trim())) || listBean.getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
            tv_content = listBean.getPostContent();
        }
        // Only the first topic's name is shown, however many topics the post has.
        if (listBean.getTopics() != null && listBean.getTopics().size() > 0) {
            for (int i = 0; i < listBean.getTopics().size(); i++) {
                topicVisibility.set(View.VISIBLE);
                tv_topic = listBean.getTopics().get(0).getTopicName();
            }
        } else {
            topicVisibility.set(View.GONE);
        }
        commentCount = StringUtils.handlerNum(listBean.getCommentCount());
        // Any nonzero isLike value counts as liked.
        isLike.set(listBean.getIsLike() != 0);
        likeNum.set(listBean.getLikeCount());
    }

    /**
     * Writes this row's image count, its list position and, for a post with exactly one image,
     * that image's size into fields on the parent view model.
     */
    public void itemType() {
        viewModel.ImgCount = entity.get().getImgCount();
        viewModel.selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> list = entity.get().getImgContent();
        if (list.size() == 1) {
            for (int i = 0; i < list.size(); i++) {
                // When either dimension is 0, both are written as 0, so the parent never keeps a
                // half-known size.
                if (list.get(i).getImgHeight() != 0 && list.get(i).getImgWidth() != 0) {
                    viewModel.imgHeight = list.get(i).getImgHeight();
                    viewModel.imgWidth = list.get(i).getImgWidth();
                } else {
                    viewModel.imgHeight = 0;
                    viewModel.imgWidth = 0;
                }
            }
        }
    }
    /**
     * item点击
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Runs before the event so the parent's fields already hold this post's values when
            // its post id is sent.
            itemType();
            viewModel.uc.sendPostIdEvent.setValue(entity.get().getPostId());
        }
    });
    public BindingCommand onImgClickCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Uses the first image's URL and the abnormal flag cached by drawableImg, and previews
            // into the bound view bigIv, not the view passed to this call.
            ImageBean imageBean = new ImageBean(entity.get().getImgContent().get(0).getUrl(), mImgContentBean.getAbnormal(), 2);
            ShowBigImageUtil.show(imageBean, bigIv);
        }
    });
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            bigIv = imageView;
            PostListBean listBean = entity.get();
            if (listBean != null) {
                mImgContentBean = listBean.getImgContent().get(0);
                // Adds an image-processing query to the URL that asks for a 164 by 164 fill
                // resize; the two drawables are passed as the loader's error and default images.
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), mImgContentBean.getUrl()+"?x-oss-process=image/resize,m_fill,h_164,w_164", imageView, mImgContentBean.getAbnormal(), R.drawable.error_2,R.drawable.image_default_02);
            }
        }
    });
    /**
     * 头像
     */
    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The profile screen receives the author under the key "userId".
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    /**
     * 话题
     */
    public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens the first topic only, the same one whose name tv_topic shows.
            bundle.putInt("topicId", entity.get().getTopics().get(0).getTopicId());
            viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
        }
    });
    /**
     * 评论
     */
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Marks the detail screen as opened from the comment button of a search result.
            bundle.putInt("isCommentImg", 1);
            bundle.putLong("postId", entity.get().getPostId());
            bundle.putString("likeFrom","searchPost");
            viewModel.startActivity(PostDetailActivity.class, bundle);
            // Runs after the screen is started, unlike itemClick, which calls it before sending
            // its event.
            itemType();
        }
    });
    /**
     * 点赞
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The user name is read before the token check, so the login response is read even for
            // users without a token.
            String user_name = UserCenter.getInstance().getLoginResponse().getUserName();
            // Gatekeeping order: no token sends the user to login; a token without a user name
            // sends them to fill in their profile; only then does the like toggle.
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.startActivity(LoginActivity.class);
            } else if (TextUtils.isEmpty(user_name)) {
                viewModel.startActivity(InformationActivity.class);
            } else if (!TextUtils.isEmpty(user_name)) {
                // Not yet liked: play the animation, send action 1 and add one to the count.
                // Liked: reset the icon, send action 2 and take one away. Example: count 5 goes to
                // 6, then back to 5.
                if (!isLike.get()) {
                    setAnimator();
                    viewModel.requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId());
                    likeNum.set(likeNum.get() + 1);
                } else {
                    // Unliking swaps the icon straight back with no animation.
                    likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                    viewModel.requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
                    likeNum.set(likeNum.get() - 1);
                }
                // The flag is flipped after the request call, so both branches decide on the state
                // from before the click.
                isLike.set(!isLike.get());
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
        public void call(ImageView img) {
            likeImg = img;
        }
    });
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // Official posts get 15 px of left padding on the title.
            if (entity.get().getIsOfficial() != 0) {
                textView.setPadding(15,0,0,0);
            }
            String title = entity.get().getPostTitle();
            // Turns highlight tags into colored text: "a <em>b</em>" becomes "a <font
            // color=#5B4FEC>b</font>" before Html.fromHtml parses it.
            Pattern p = Pattern.compile("<em>");
            Matcher m = p.matcher(title);
            String line = m.replaceAll("<font color=#5B4FEC>");
            Pattern endP = Pattern.compile("</em>");
            Matcher endM = endP.matcher(line);
            String str = endM.replaceAll("</font>");

            // The official and elite flags pick which image tags go before the title; each tag's
            // src string is parsed to an int and loaded as a drawable.
            if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() == 0) {
                String s = "2131230960";
                textView.setText(Html.fromHtml("<img " + "src='" + s + "'> " + str, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        // Any src other than the one this branch added yields null, so no other
                        // image is drawn.
                        if (source == null || !source.equals("2131230960")) return null;
                        int id = Integer.parseInt(source);//转换为int类型
                        Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
                        // The drawable's bounds are set to its own size, because text spans draw
                        // nothing without bounds.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }
                }, null));
            } else if (entity.get().getIsOfficial() == 0 && entity.get().getIsElite() != 0) {
                String s = "2131230967";
                textView.setText(Html.fromHtml("<img " + "src='" + s + "'> " + str, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        if (source == null || !source.equals("2131230967")) return null;
                        int id = Integer.parseInt(source);//转换为int类型
                        Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }
                }, null));
            } else if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() != 0) {
                String s = "2131230960";
                String s1 = "2131230967";
                // Both flags set: both images are added in order, and the getter accepts either
                // src.
                textView.setText(Html.fromHtml("<img " + "src='" + s + "'> " + "<img " + "src='" + s1 + "'> " + str, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        if (source == null || !source.matches("2131230960|2131230967")) return null;
                        int id = Integer.parseInt(source);//转换为int类型
                        Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }
                }, null));
            } else {
                // Neither flag set: only the highlighted title is shown.
                textView.setText(Html.fromHtml(str));
            }
        }
    });
    public BindingCommand<LinearLayout> linearLayout = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout imageView) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the first row of a "refresh" load sits flush at the top; every other row gets a
            // 20 px top margin.
            if (itemNum == 0 && type.equals("refresh")) {
                linearParams.setMargins(0, 0, 0, 0); //第一位0为左距离，第2位为上距离，第3位为右距离，第4位为下距离，单位为像素
            } else {
                linearParams.setMargins(0, 20, 0, 0); //第一位0为左距离，第2位为上距离，第3位为右距离，第4位为下距离，单位为像素
            }
            imageView.setLayoutParams(linearParams);
        }
    });

    /**
     * Shows the liked icon and dot with a rotate and scale bounce; needs likeImg and dotImg to be
     * bound first.
     */
    public void setAnimator() {
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        // Each animation passes through three values: the icon swings from -30 to 30 degrees and
        // settles at 0, while its scale goes 0.5 to 1.5 to 1.0.
        ObjectAnimator scalekAnimator = ObjectAnimator.ofFloat(likeImg, "rotation", new float[]{-30, 30, 0});
        ObjectAnimator sXScaleAnimator = ObjectAnimator.ofFloat(likeImg, "scaleX", new float[]{0.5f, 1.5f, 1.0f});
        ObjectAnimator sYScaleAnimator = ObjectAnimator.ofFloat(likeImg, "scaleY", new float[]{0.5f, 1.5f, 1.0f});
        ObjectAnimator scalekAnimator2 = ObjectAnimator.ofFloat(dotImg, "rotation", new float[]{-30, 20, 0});
        ObjectAnimator sXScaleAnimator2 = ObjectAnimator.ofFloat(dotImg, "scaleX", new float[]{0.5f, 1.5f, 1.0f});
        ObjectAnimator sYScaleAnimator2 = ObjectAnimator.ofFloat(dotImg, "scaleY", new float[]{0.5f, 1.5f, 1.0f});

        // The two sets start one after the other on the same thread, so the icon and the dot
        // animate together for 500 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scalekAnimator).with(sXScaleAnimator).with(sYScaleAnimator);
        animatorSet.setDuration(500);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(scalekAnimator2).with(sXScaleAnimator2).with(sYScaleAnimator2);
        animatorSet2.setDuration(500);

        animatorSet.start();
        animatorSet2.start();

        // The dot is hidden 800 ms later, after both 500 ms animations have ended.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }
}
