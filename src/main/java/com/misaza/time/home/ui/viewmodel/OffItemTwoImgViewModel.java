/*
 * Backs a data-bound list row for a post with two images, turning one PostListBean into observable
 * fields and plain strings that the layout reads. The constructor decides which header variant,
 * content, image total, badges and level show. Binding commands receive views from the layout and
 * store the image views, like icon and dot so later clicks and animations can reach them, load the
 * images and avatar, and build the topic row once widths are known. Item and image clicks are
 * routed by the "from" key to the parent list view model given through the matching setter, which
 * must be set before such clicks. Likes flip isLike, adjust likeNum and animate the stored icon
 * and dot.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.entity.TopicEntity;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import unnamed.CacheStore;
import unnamed.AppContextHolder;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.time.utils.ShowBigImageUtil;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.home.entity.MultiItemBean;
import com.misaza.time.home.ui.activity.HomeDiscuAreaActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.time.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.time.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.time.home.utils.PostSetImgUtils;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.time.trend.ui.viewmodel.TrendViewModel;
import com.wgw.photo.preview.ImageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OffItemTwoImgViewModel extends MultiItemViewModel<BaseViewModel> {


    /**
     * Filled only by setSearchType, never by the constructor.
     */
    public ObservableField<String> tv_time = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();  //贴子标题
    public ObservableBoolean isLike = new ObservableBoolean();//否喜欢
    public ObservableInt likeNum = new ObservableInt(); //喜欢数
    public ObservableBoolean isShowLevel = new ObservableBoolean();  //是否显示等级
    /**
     * The bound post; commands read it through entity.get() when they run, not when they are
     * created, so they always see the currently set post.
     */
    public ObservableField<PostListBean> entity = new ObservableField<>();
    public ObservableInt contentVisibility = new ObservableInt();  //贴子内容是否显示
    public ObservableInt sumImgVisibility = new ObservableInt();   //图片总个数是否显示
    /**
     * Set opposite to noheadVibility in the constructor: hidden when sendPost is 1, visible
     * otherwise.
     */
    public ObservableInt headVibility = new ObservableInt();   //默认布局
    public ObservableInt noheadVibility = new ObservableInt();   //没头像布局
    public ObservableInt isUserVisibility = new ObservableInt();       //是否认证
    public ObservableField<String> pageFrom = new ObservableField<>();
    /**
     * Filled only when sendPost is not 1; gameName is filled only when it is 1.
     */
    public String tv_username;   //用户名
    /**
     * Left null when the post has exactly two images, because the total label is then hidden.
     */
    public String img_sum; //总图片个数
    public String tv_content; //显示内容
    public String commentCount; //评论个数
    public String gameName;
    public String tv_topic;
    /**
     * Assigned by the ivLike binding; setLikeMethod and setAnimator use it, so that binding must
     * have run first.
     */
    public ImageView likeImg;


    /**
     * Builds a MultiItemBean with show type 3 from the post id, image count, forum id and the
     * order type from setOrderType (0 if never set), then hands it to the parent chosen by from,
     * together with this row's position. The game id is copied only when non-null. An unmatched
     * from value does nothing.
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            MultiItemBean bean = new MultiItemBean();
            bean.setShowType(3);
            bean.setPostId(entity.get().getPostId());
            bean.setImgCount(entity.get().getImgCount());
            bean.setGameForumId(entity.get().getGameForumId());
            bean.setOrderType(mOrderType);
            if (entity.get().getGameId() != null)
                bean.setGameId(entity.get().getGameId());
            switch (from) {
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(bean, getDiscussAreaPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(bean, getProfilePosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(bean, getTopicPosition());
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(bean, getSearchPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(bean, getTrendPosition());
                    break;

            }
        }
    });

    /**
     * Opens the image viewer over all of the post's images, starting at index 0, with the two
     * bound image views passed along, then reports a view through setImgViewCount.
     */
    public BindingCommand onImgLeftClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            List<ImageBean> images = new ArrayList<>();
            for (ImgContentEntity imgBean : entity.get().getImgContent()
                    ) {
                images.add(new ImageBean(imgBean.getUrl(), imgBean.getAbnormal(), 2));
            }
            // ivLeft and ivRight are only set by the drawableImgLeft and drawableImgRight
            // bindings.
            ShowBigImageUtil.show(images, ivLeft, ivRight, 0, 2);
            setImgViewCount();
        }
    });
    /**
     * Same as the left-image click, but the viewer starts at index 1.
     */
    public BindingCommand onImgRightClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            List<ImageBean> images = new ArrayList<>();
            for (ImgContentEntity imgBean : entity.get().getImgContent()
                    ) {
                images.add(new ImageBean(imgBean.getUrl(), imgBean.getAbnormal(), 2));
            }
            ShowBigImageUtil.show(images, ivLeft, ivRight, 1, 2);
            setImgViewCount();
        }
    });

    /**
     * Opens ContainHeadActivity for the post author's userId.
     */
    public BindingCommand onHeadClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);

        }
    });
    /**
     * Opens PostDetailActivity for this post with isCommentImg set to true.
     */
    public BindingCommand onCommentClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });


    public BindingCommand onLikeClickCommand = new BindingCommand<>(new LikeClickAction(this));
    /**
     * Source key: "area", "mine", "topic", "search" or "trend" pick the parent for clicks and view
     * counts. It also decides whether the title binding acts and whether the level shows.
     */
    String from;
    /**
     * A value of 1 selects the header without avatar; setSearchType also checks it for 4.
     */
    int clickSendPost;
    DiscussAreaViewModel discussAreaViewModel;
    TopicListViewModel topicListViewModel;
    SearchPostViewModel searchPostViewModel;
    ProfilePostViewModel profileViewModel;
    TrendViewModel trendViewModel;
    int mOrderType;

    /**
     * Stores the view for the image viewer, flags whether the first image is a GIF, and loads its
     * URL unchanged with error and placeholder drawables. This needs at least one entry in
     * getImgContent whenever a post is set.
     */
    public BindingCommand<ImageView> drawableImgLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imgIg) {
            ivLeft = imgIg;
            PostListBean userBean = entity.get();
            if (userBean != null) {
                ImgContentEntity imgBean = userBean.getImgContent().get(0);
                isGifLeft.set(imgBean.isGif());
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), imgBean.getUrl(), imgIg, imgBean.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
            }
        }
    });
    /**
     * Like the left binding but for the second image, so it needs two entries. The URL gets an
     * image-processing query appended, while the left image loads the raw URL.
     */
    public BindingCommand<ImageView> drawableImgRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imgIg) {
            ivRight = imgIg;
            PostListBean userBean = entity.get();
            if (userBean != null) {
                ImgContentEntity imgBean = userBean.getImgContent().get(1);
                isGifRight.set(imgBean.isGif());
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), imgBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", imgIg, imgBean.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);

            }
        }
    });
    /**
     * Loads the author's avatar with Glide, cropped to a circle.
     */
    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            Glide.with(AppContextHolder.getContext()).load(entity.get().getUserHeadUrl()).
                    apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_head_img); //加载用户头像
        }
    });
    public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView ivDot) {
            dotImg = ivDot;
        }
    });
    public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView ivLike) {
            likeImg = ivLike;
        }
    });

    private ImageView ivLeft, ivRight;
    public ObservableBoolean isGifLeft = new ObservableBoolean();
    public ObservableBoolean isGifRight = new ObservableBoolean();

    /**
     * Runs inside post() so the container and its second child have been measured. Child 0 is the
     * row the topics go into. Available width is the container width minus child 1's width. The
     * row is cleared first, so rebinding does not duplicate topics.
     */
    public BindingCommand<ViewGroup> llTopic = new BindingCommand<>(topimg -> {
        topimg.post(() -> {
            try {
                LinearLayout llTop = (LinearLayout) topimg.getChildAt(0);
                RelativeLayout rl = (RelativeLayout) topimg.getChildAt(1);
                int allTopicWidth = topimg.getWidth() - rl.getWidth();
                llTop.removeAllViews();

                PostListBean userBean = entity.get();
                if (userBean == null) return;

                List<TopicEntity> list = userBean.getTopics();
                if (list != null && list.size() > 0) {
                    int topicWidth = 0;

                    for (int i = 0; i < list.size(); i++) {
                        TextView textView = new TextView(AppApplication.getInstance());
                        textView.setGravity(Gravity.CENTER);
                        // Read once per topic. "light" and "dark" pick their own icons, colours
                        // and backgrounds; any other value, including the "system" default, uses
                        // the third set.
                        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
                        if (uiMode.equals("light")) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(AppApplication.getInstance().getDrawable(R.mipmap.black_topic), null,
                                    AppApplication.getInstance().getDrawable(R.mipmap.arrow), null);
                            textView.setTextColor(AppApplication.getInstance().getColor(R.color.color_2D3556));
                            textView.setBackgroundResource(R.drawable.topic_bg_light);
                        } else if (uiMode.equals("dark")) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(AppApplication.getInstance().getDrawable(R.mipmap.black_topic1), null,
                                    AppApplication.getInstance().getDrawable(R.mipmap.arrow1), null);

                            textView.setTextColor(AppApplication.getInstance().getColor(R.color.color_DDDDDD));
                            textView.setBackgroundResource(R.drawable.topic_bg_dark);
                        } else {
                            textView.setCompoundDrawablesWithIntrinsicBounds(AppApplication.getInstance().getDrawable(R.drawable.black_topic), null,
                                    AppApplication.getInstance().getDrawable(R.drawable.arrow), null);
                            textView.setTextColor(AppApplication.getInstance().getColor(R.color.color_topic));
                            textView.setBackgroundResource(R.drawable.topiclist_bg);
                        }

                        textView.setCompoundDrawablePadding(GlobalUtil.dip2px(4));
                        textView.setPadding(GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), GlobalUtil.dip2px(6));

                        textView.setText(list.get(i).getTopicName());
                        textView.setTextSize(13);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMarginStart(GlobalUtil.dip2px(4));
                        textView.setLayoutParams(params);
                        int finalI = i;
                        // finalI captures the loop index so each chip opens its own topic through
                        // topicClick.
                        textView.setOnClickListener(v -> {
                            topicClick(list.get(finalI).getTopicId());
                        });

                        // The TextView is not attached yet, so getViewWidth measures it on its
                        // own.
                        int width = getViewWidth(textView);
                        topicWidth += width;
                        // stop adding topics once they no longer fit in the row
                        if ((i + 1) * 20 + topicWidth >= allTopicWidth) {
                            // Worked example: if 600 px are available and chip widths are 200, 220
                            // and 150, then 20+200=220 and 40+420=460 both fit, but 60+570=630 is
                            // too wide, so only two chips show. Returning ends the whole loop, so
                            // a later, narrower topic is never tried.
                            return;
                        }

                        llTop.addView(textView);
                    }
                }
            } catch (Exception e) {

            }
        });
    });
    /**
     * Only the "search" source sets the title here, after a 100 ms delay; other sources get
     * postTitle from PostSetImgUtils in the constructor.
     */
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView titleTv) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (from.equals("search")) {

                        if (entity.get().getIsOfficial() != 0) {
                            // A raw 15 px left padding is applied to official posts.
                            titleTv.setPadding(15, 0, 0, 0);
                        }
                        String str = entity.get().getPostTitle();//数据
                        // The search highlight tags <em> and </em> become font-colour tags, so
                        // Html.fromHtml colours the matched words.
                        Pattern p = Pattern.compile("<em>");
                        Matcher m = p.matcher(str);
                        String startTag = "<font color=#5B4FEC>";
                        String result = m.replaceAll(startTag);

                        p = Pattern.compile("</em>");
                        m = p.matcher(result);
                        String endTag = "</font>";
                        result = m.replaceAll(endTag);

                        // The official and elite flags choose one badge, the other, both, or none.
                        // Each img src is a number that getBadgeDrawable parses as a drawable
                        // resource id.
                        if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() == 0) {
                            String imgOfficial = "<img src='2131231035'> " + result;
                            titleTv.setText(Html.fromHtml(imgOfficial, source -> getBadgeDrawable(source), null));
                        } else if (entity.get().getIsOfficial() == 0 && entity.get().getIsElite() != 0) {
                            String imgWonderful = "<img src='2131231042'> " + result;
                            titleTv.setText(Html.fromHtml(imgWonderful, source -> getBadgeDrawable(source), null));
                        } else if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() != 0) {
                            String imgOfWo = "<img src='2131231035'> <img src='2131231042'> " + result;
                            titleTv.setText(Html.fromHtml(imgOfWo, source -> getBadgeDrawable(source), null));
                        } else {
                            titleTv.setText(Html.fromHtml(result));
                        }
                    }
                }
            }, 100);


        }
    });


    /**
     * The caller supplies the post t; its getPostContent must not be null, since it is trimmed
     * directly.
     */
    public OffItemTwoImgViewModel(@NonNull BaseViewModel viewModel, String from, PostListBean t, int sendPost) {
        super(viewModel);
        this.from = from;
        this.clickSendPost = sendPost;
        entity.set(t);
        pageFrom.set(from);
        // sendPost 1 shows the avatar-less header with "showTime·gameName"; any other value shows
        // the avatar header with the username.
        if (sendPost == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            gameName = t.getShowTime() + "·" + t.getGameName();
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
            tv_username = t.getUserName();
        }
        // Content shows only when the trimmed text is non-empty, and tv_content holds that trimmed
        // text.
        if (!TextUtils.isEmpty(t.getPostContent().trim()) && !t.getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.VISIBLE);
            tv_content = t.getPostContent().trim();
        } else {
            contentVisibility.set(View.GONE);
        }
        // The total label shows for any count other than 2. For example, 5 images format
        // total_picture_num with 5.
        if (t.getImgCount() == 2) {
            sumImgVisibility.set(View.GONE);
        } else {
            sumImgVisibility.set(View.VISIBLE);
            img_sum = String.format(AppContextHolder.getContext().getString(R.string.total_picture_num),
                    t.getImgCount());  //图片总张数
        }


        commentCount = GlobalUtil.handlerNum(t.getCommentCount());//评论个数
        // Any non-zero isLike value counts as liked.
        isLike.set(t.getIsLike() != 0);  //是否喜欢
        likeNum.set(t.getLikeCount()); //赞个数
        // Search titles need highlight handling, which the title binding does, so only other
        // sources build postTitle here.
        if (!from.equals("search"))
            PostSetImgUtils.setImg(t, postTitle);

        // The verification mark shows only when the post has an identification URL.
        isUserVisibility.set(TextUtils.isEmpty(t.getIdentificationUrl()) ? View.GONE : View.VISIBLE);


        // The level shows only in topic and area lists, and only for a user level above 0.
        isShowLevel.set((from.equals("topic") || from.equals("area")) && entity.get().getUserLevel() > 0);


    }

    /**
     * Each setter supplies the parent used when from matches that list. itemClick, setImgViewCount
     * and the position getters call the stored instance directly.
     */
    public void setDiscussViewModel(DiscussAreaViewModel viewModel) {
        this.discussAreaViewModel = viewModel;
    }

    public void setTrendViewModel(TrendViewModel viewModel) {
        this.trendViewModel = viewModel;
    }

    public void setTopicViewModel(TopicListViewModel viewModel) {
        this.topicListViewModel = viewModel;
    }

    public void setSearchViewModel(SearchPostViewModel viewModel) {
        this.searchPostViewModel = viewModel;
    }

    public void setProfileViewModel(ProfilePostViewModel viewModel) {
        this.profileViewModel = viewModel;
    }

    /**
     * Asks the parent list for this row's index; itemClick sends that index with the clicked bean.
     */
    public int getTopicPosition() {
        return topicListViewModel.getItemPosition(this);
    }

    public int getSearchPosition() {
        return searchPostViewModel.getItemPosition(this);
    }

    public int getProfilePosition() {
        return profileViewModel.getItemPosition(this);
    }

    public int getTrendPosition() {
        return trendViewModel.getItemPosition(this);
    }

    public int getDiscussAreaPosition() {
        return discussAreaViewModel.getItemPosition(this);
    }

    /**
     * Measures the view with -2 for both specs and returns the measured width. The topic row uses
     * it on chips before they are added.
     */
    public int getViewWidth(View view) {
        view.measure(-2, -2);
        return view.getMeasuredWidth();
    }

    /**
     * Treats source as a drawable resource id and bounds the drawable to its intrinsic size so
     * Html draws it at natural size. A non-numeric or unknown id throws a RuntimeException, which
     * is caught, and null is returned.
     */
    private static Drawable getBadgeDrawable(String source) {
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
     * Reports a view of this post, by game id and post id, to the parent chosen by from. Nothing
     * is sent when the game id is null or from matches no case.
     */
    public void setImgViewCount() {
        if (entity.get().getGameId() != null) {
            switch (from) {
                case "area":
                    discussAreaViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                    break;
                case "mine":
                    profileViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                    break;
                case "topic":
                    topicListViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                    break;
                case "search":
                    searchPostViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                    break;
                case "trend":
                    trendViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                    break;
            }
        }
    }

    /**
     * Ignored inside a topic list, where the topic page is already open; otherwise opens
     * HomeDiscuAreaActivity with the topic id.
     */
    public void topicClick(int topicId) {
        if (from.equals("topic")) return;
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
    }

    /**
     * A true argument animates the selected icon and adds 1; false sets the unselected icon and
     * subtracts 1. isLike is then toggled rather than set from the argument, so callers must pass
     * the opposite of the current state. For example, isLike false with 10 likes becomes true with
     * 11.
     */
    public void setLikeMethod(boolean isLike) {
        if (isLike) {
            setAnimator();
            likeNum.set(likeNum.get() + 1);
        } else {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            likeNum.set(likeNum.get() - 1);
        }
        this.isLike.set(!this.isLike.get());
    }

    /**
     * Assigned by the ivDot binding; setAnimator shows and hides it.
     */
    public ImageView dotImg;

    /**
     * Shows the dot and the selected icon, then runs two 500 ms sets at once. The icon rotates -30
     * to 30 to 0 degrees and the dot rotates -30 to 20 to 0 degrees, and both scale 0.5 to 1.5 to
     * 1.0. The dot is hidden after 800 ms, once both sets have ended.
     */
    public void setAnimator() {
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(likeImg, "rotation", -30f, 30f, 0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1.0f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(dotImg, "rotation", -30f, 20f, 0f);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.play(animator1).with(animator2).with(animator3);
        set.setDuration(500);
        AnimatorSet set2 = new AnimatorSet();
        set2.play(animator4).with(animator5).with(animator6);
        set2.setDuration(500);
        set.start();
        set2.start();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        },800);
    }


    /**
     * The type argument wins over clickSendPost. Type 2 shows the recent reply time; -2, or a
     * clickSendPost of 4, shows "showTime · gameName" with spaces, unlike the constructor's
     * format; anything else shows the time alone.
     */
    public void setSearchType(int type) {
        if (type == 2) {
            tv_time.set(entity.get().getRecentlyReplayTime());
        } else if (type == -2) {
            tv_time.set(entity.get().getShowTime() + " · " + entity.get().getGameName());
        } else if (clickSendPost == 4) {
            tv_time.set(entity.get().getShowTime() + " · " + entity.get().getGameName());
        } else {
            tv_time.set(entity.get().getShowTime());
        }
    }

    /**
     * Stored only for itemClick, which copies it into the MultiItemBean.
     */
    public void setOrderType(int type) {
        this.mOrderType = type;
    }
}
