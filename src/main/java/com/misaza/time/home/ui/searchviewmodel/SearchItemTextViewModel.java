/*
 * A list-item view model for one text post in search results. The constructor copies a
 * PostListBean into plain strings and observables for the layout to bind. BindingCommands handle
 * taps on the item, avatar, topic, comment and like buttons, and they also receive view references
 * (like icon, dot, container, title) to style them. Like state lives in isLike and likeNum and is
 * changed locally right after requestLike is sent to the parent SearchPostViewModel. itemType
 * writes this post's image data into shared fields on the parent. The like animation uses dotImg
 * and likeImg, so ivDot and ivLike must have been bound before the like command runs.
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
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.home.ui.activity.HomeDiscuAreaActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.utils.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

public class SearchItemTextViewModel extends MultiItemViewModel<SearchPostViewModel> {

    public String iv_head_img;
    public String tv_username;
    public ObservableField<String> tv_time = new ObservableField<>();
    public String tv_content;
    public String tv_topic;
    /**
     * Holds View.VISIBLE or View.GONE, depending on whether the post has topics.
     */
    public ObservableInt topicVisibility;
    public String commentCount;
    public ObservableBoolean isLike = new ObservableBoolean();
    public ObservableInt likeNum = new ObservableInt();
    public ObservableField<PostListBean> entity = new ObservableField<>();
    /**
     * itemNum and type are read only by the linearLayout command to pick the top margin.
     */
    public int itemNum;
    public String type;

    public SearchItemTextViewModel(SearchPostViewModel viewModel,
                                   PostListBean bean, int itemNum, String type) {
        super(viewModel);
        topicVisibility = new ObservableInt();
        this.itemNum = itemNum;
        this.type = type;
        entity.set(bean);
        this.iv_head_img = bean.getUserHeadUrl();
        this.tv_username = bean.getUserName();

        // A game name is appended after a separator, e.g. showTime "2h" and gameName "X" give "2h
        // · X".
        if (!TextUtils.isEmpty(bean.getGameName())) {
            this.tv_time.set(bean.getShowTime() + " · " + bean.getGameName());
        } else {
            this.tv_time.set(bean.getShowTime());
        }
        // getPostContent must not be null, since trim is called on it.
        this.tv_content = bean.getPostContent().trim();

        // Whatever the list size, tv_topic is always the first topic's name; the loop writes the
        // same values on every pass.
        if (bean.getTopics() != null && bean.getTopics().size() > 0) {
            for (int i = 0; i < bean.getTopics().size(); i++) {
                topicVisibility.set(View.VISIBLE);
                this.tv_topic = bean.getTopics().get(0).getTopicName();
            }
        } else {
            topicVisibility.set(View.GONE);
        }
        this.commentCount = StringUtils.handlerNum(bean.getCommentCount());//评论数，需要处理过放大

        // Any nonzero flag counts as liked.
        isLike.set(bean.getIsLike() != 0);
        likeNum.set(bean.getLikeCount());//点赞数量

    }


    //点击事件
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // itemType runs first, so the parent's image fields and selectIndex already hold this
            // item's values when sendPostIdEvent is set.
            itemType();
            viewModel.uc.sendPostIdEvent.setValue(entity.get().getPostId());
        }
    });
    public void itemType(){

        // These parent fields are shared by every item, so each tap overwrites the values left by
        // the previous one.
        viewModel.ImgCount = entity.get().getImgCount();
        viewModel.selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> imgContentBeans = entity.get().getImgContent();
        // Only a post with exactly one image updates imgHeight and imgWidth, and the loop runs
        // once. With other counts the parent keeps earlier values. getImgContent must not return
        // null.
        if(imgContentBeans.size() == 1){
            for (int i = 0; i < imgContentBeans.size(); i++) {
                // If either dimension is 0, both are stored as 0 rather than keeping a half-known
                // size.
                if(imgContentBeans.get(i).getImgHeight() == 0 || imgContentBeans.get(i).getImgWidth() == 0){
                    viewModel.imgHeight = 0;
                    viewModel.imgWidth = 0;
                }else{
                    viewModel.imgHeight = imgContentBeans.get(i).getImgHeight();
                    viewModel.imgWidth = imgContentBeans.get(i).getImgWidth();
                }
            }
        }
    }
    //头像点击事件
    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    //话题跳转
    public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Uses the first topic, the same one shown in tv_topic, so it needs a non-null,
            // non-empty topics list.
            bundle.putInt("topicId", entity.get().getTopics().get(0).getTopicId());
            viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
        }
    });
    //跳转评论页面
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("isCommentImg", 1); //isCommentImg表示是否走点击评论跳转键盘

            bundle.putLong("postId", entity.get().getPostId());
            // Tells the detail screen that it was opened from search results.
            bundle.putString("likeFrom", "searchPost");
            viewModel.startActivity(PostDetailActivity.class, bundle);
            // Unlike itemClick, itemType runs here after the activity start is requested.
            itemType();
        }
    });


    //点赞操作
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            // getLoginResponse is read before the token check, so it must return non-null even
            // when logged out.
            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {//判断是否登录

                viewModel.startActivity(LoginActivity.class);
            } else if (TextUtils.isEmpty(userName)) {//判断是否填写用户信息
                viewModel.startActivity(InformationActivity.class);
            } else if (!TextUtils.isEmpty(userName)) {
                // Action code 2 removes a like and 1 adds one. The count moves by one and isLike
                // is toggled right after the request is sent. For example, a liked post with 5
                // likes sends 2, shows 4, and isLike becomes false.
                if (isLike.get()) {
                    // likeImg must already have been bound by ivLike, or this dereference fails.
                    likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                    //点赞状态，取消点赞
                    viewModel.requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
                    likeNum.set(likeNum.get() - 1);
                } else {

                    //未点赞状态，完成点赞
                    setAnimator();
                    viewModel.requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(),entity.get().getUserId());
                    likeNum.set(likeNum.get() + 1);
                }
                isLike.set(!isLike.get());
            }
        }
    });
    /**
     * Filled in by the ivDot and ivLike commands when the layout binds; both are used by
     * setAnimator.
     */
    public ImageView dotImg, likeImg;
    //动画效果控件
    public BindingCommand<ImageView> ivDot = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            dotImg = imageView;
        }
    });
    //    动画效果控件
    public BindingCommand<ImageView> ivLike = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            likeImg = imageView;
        }
    });
    //设置每个条目的间距
    public BindingCommand<LinearLayout> linearLayout = new BindingCommand<LinearLayout>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout linearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // type must be non-null. The first item of a "refresh" load gets no top margin; every
            // other item gets 20 pixels.
            if (itemNum == 0 && type.equals("refresh")) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(0, 20, 0, 0);
            }
            linearLayout.setLayoutParams(params);
        }
    });
    //设置官方图标、精品图标、不变是字体
    public BindingCommand<TextView> title = new BindingCommand<TextView>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView tv_title) {
            // Official posts get 15 pixels of left padding ahead of the icon.
            if (entity.get().getIsOfficial() != 0) {
                tv_title.setPadding(15, 0, 0, 0);
            }
            String originalText = entity.get().getPostTitle();

            //将搜索关键词的<em>标签替换为高亮颜色
            Pattern pattern= Pattern.compile("<em>");
            // Search highlights are converted into colored spans, e.g. "<em>foo</em>bar" becomes
            // "<font color=#5B4FEC>foo</font>bar".
            String result = pattern.matcher(originalText).replaceAll("<font color=#5B4FEC>");
            Pattern pattern1= Pattern.compile("</em>");
            String highlighted = pattern1.matcher(result).replaceAll("</font>");
            // Four cases on isOfficial and isElite: official only, elite only, both (official icon
            // first), or neither.
            if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() == 0) {

                // The img src is the drawable resource id written as a decimal string; the
                // ImageGetter parses it back into an id.
                String string = "<img src='" + R.drawable.icon_official + "'> ";
                tv_title.setText(Html.fromHtml(string + highlighted, source -> {
                    // Returns null for any src other than the expected id, so other img tags in
                    // the title do not load a drawable.
                    if (source == null || !source.equals(String.valueOf(R.drawable.icon_official))) return null;
                    int id = Integer.parseInt(source);
                    //根据id从资源文件获取图片对象
                    Drawable d = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
                    // The bounds are set to the drawable's intrinsic size, which gives the inline
                    // icon its natural dimensions.
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    return d;
                }, null));
            } else if (entity.get().getIsOfficial() == 0 && entity.get().getIsElite() != 0) {
                String string1 = "<img src='" + R.drawable.icon_speciality + "'> ";
                tv_title.setText(Html.fromHtml(string1 + highlighted, source -> {
                    if (source == null || !source.equals(String.valueOf(R.drawable.icon_speciality))) return null;
                    int id = Integer.parseInt(source);
                    //根据id从资源文件获取图片对象
                    Drawable d = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    return d;
                }, null));
            } else if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() != 0) {
                String string2 = "<img src='" + R.drawable.icon_official + "'> " +
                        "<img src='" + R.drawable.icon_speciality + "'> ";
                tv_title.setText(Html.fromHtml(string2 + highlighted, source -> {
                    // The regex alternation accepts either of the two icon ids.
                    if (source == null || !source.matches(R.drawable.icon_official + "|" + R.drawable.icon_speciality)) return null;
                    int id = Integer.parseInt(source);
                    //根据id从资源文件获取图片对象
                    Drawable d = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    return d;
                }, null));
            } else {
                // With neither flag set, only the highlighted title is rendered.
                tv_title.setText(Html.fromHtml(highlighted));
            }
        }
    });

    /**
     * Marks the post as liked: it shows the dot, swaps the like icon to its selected drawable, and
     * plays the pop animations.
     */
    public void setAnimator() {
        //设置控件显示
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));

        // Despite the variable name, this animates rotation, from -30 to 30 and back to 0 degrees.
        // The scale animators go from 0.5 to 1.5 and settle at 1.
        ObjectAnimator translationY =
                ObjectAnimator.ofFloat(likeImg, "rotation", -30f, 30f, 0);
        ObjectAnimator scaleX =
                ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1);
        ObjectAnimator scaleY =
                ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1);

        ObjectAnimator translationY1 =
                ObjectAnimator.ofFloat(dotImg, "rotation", -30f, 20f, 0);
        ObjectAnimator scaleX1 =
                ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1);
        ObjectAnimator scaleY1 =
                ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1);

        // The icon set and the dot set each run their three animators together for 500 ms, and
        // both sets are started at the same time.
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(translationY).with(scaleX).with(scaleY);
        animSet.setDuration(500);

        AnimatorSet animSet1 = new AnimatorSet();
        animSet1.play(translationY1).with(scaleX1).with(scaleY1);
        animSet1.setDuration(500);

        animSet.start();
        animSet1.start();

        //延迟800毫秒后隐藏
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Runs 800 ms later, after both 500 ms animations have finished. The Handler is
                // tied to the looper of the thread that called setAnimator.
                dotImg.setVisibility(View.GONE);
            }
        }, 800);

    }
}
