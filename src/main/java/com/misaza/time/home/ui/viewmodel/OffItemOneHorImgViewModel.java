/*
 * Backs one feed row that shows a post with a single image. The constructor copies a PostListBean
 * into bindable fields, and data-binding commands later receive the row's views to fill or keep:
 * head image, like and dot icons, title, topic strip and post image. The `from` string picks which
 * of five host view models ("area", "trend", "mine", "search", "topic") gets click, like and
 * view-count messages, so the matching host setter must run before any click. ivDot and ivLike
 * must bind before setLikeMethod runs, and drawableImg must bind before onImgClickCommand, because
 * those commands read views and data that the binding commands store.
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
import unnamed.ToastHelper;
import com.misaza.librarycommon.annotation.IdentityAuth;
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

/**
 * One row item inside a multi-type list. The parent view model passed to the constructor is used
 * for starting activities, and a separate host view model (set later) receives row events.
 */
public class OffItemOneHorImgViewModel extends MultiItemViewModel<BaseViewModel> {
    /**
     * Holds the ImageView last handed to drawableImg, used as the origin view when the single
     * image is opened in the large preview.
     */
    private ImageView bigIv;
    /**
     * Compared with equals in the constructor, commands and title, so it must be non-null; a value
     * outside the five known keys makes every host switch do nothing.
     */
    String from;
    public String tv_username;
    public String tv_content;
    public ObservableField<String> tv_time = new ObservableField<>();
    public String tv_topic;
    public String gameName;
    public String commentCount;
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    public ObservableBoolean isLike = new ObservableBoolean();
    public ObservableInt likeNum = new ObservableInt();
    public ImageView dotImg;
    public ImageView likeImg;
    public ObservableField<PostListBean> entity = new ObservableField<>();
    public ObservableBoolean isShowLevel = new ObservableBoolean();
    DiscussAreaViewModel discussAreaViewModel;
    /**
     * clickSendPost 1 switches to the head-less layout and clickSendPost 4 adds the game name in
     * setSearchType; mOrderType is copied into each MultiItemBean built on item and like clicks.
     */
    int clickSendPost,mOrderType;
    TrendViewModel trendViewModel;
    TopicListViewModel topicListViewModel;
    SearchPostViewModel searchPostViewModel;
    ProfilePostViewModel profileViewModel;
    /**
     * First entry of the post's image list, cached by drawableImg; the image click reads its
     * abnormal flag, so it stays null until that binding has run.
     */
    private ImgContentEntity mImgContentBean;

    public OffItemOneHorImgViewModel(BaseViewModel viewModel, String from, PostListBean postListBean, int clickSendPost) {
        super(viewModel);
        this.from = from;
        this.clickSendPost = clickSendPost;
        entity.set(postListBean);
        pageFrom.set(from);
        // With clickSendPost 1 the user head is hidden and a "time·game" line is built instead of
        // the username, e.g. showTime "2h" and gameName "G" give "2h·G".
        if (clickSendPost == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            gameName = postListBean.getShowTime() + "·" + postListBean.getGameName();
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
            tv_username = postListBean.getUserName();
        }
        // getPostContent is trimmed without a null check, so the bean must carry non-null content;
        // text that is blank after trimming hides the content block and leaves tv_content null.
        if (!TextUtils.isEmpty(postListBean.getPostContent().trim()) && !postListBean.getPostContent().trim().equals("\n")) {//如果内容为空,就隐藏整个布局
            contentVisibility.set(View.VISIBLE);
            tv_content = postListBean.getPostContent().trim();
        } else {
            contentVisibility.set(View.GONE);
        }

        // The comment count is formatted through GlobalUtil.handlerNum, while the like count stays
        // a raw int because setLikeMethod adds to and subtracts from it.
        commentCount = GlobalUtil.handlerNum(postListBean.getCommentCount());
        // Any nonzero isLike value from the server counts as liked.
        isLike.set(postListBean.getIsLike() != 0);
        likeNum.set(postListBean.getLikeCount());
        // Search rows skip the PostSetImgUtils title; the title command builds theirs from
        // highlighted HTML instead.
        if (!from.equals("search")) {
            PostSetImgUtils.setImg(postListBean, postTitle);
        }
        // The identification badge shows only when the bean has a non-empty identification URL.
        isUserVisibility.set(TextUtils.isEmpty(postListBean.getIdentificationUrl()) ? View.GONE : View.VISIBLE);
        // The user level is shown only on topic and area pages, and only when it is above zero.
        isShowLevel.set((from.equals("topic") || from.equals("area")) && entity.get().getUserLevel() > 0);

    }

    /**
     * Measures the view without attaching it and returns the measured width; llTopic adds these
     * widths up to decide how many topic chips fit.
     */
    public int getViewWidth(View view) {
        view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view.getMeasuredWidth();
    }

    /**
     * On the topic page a chip click does nothing. Elsewhere it opens HomeDiscuAreaActivity with
     * the topic id in the bundle.
     */
    public void topicClick(int topicId) {
        if (from.equals("topic")) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
    }

    /**
     * isLike is flipped rather than set to mIsLike, so callers must pass the value opposite to the
     * current state to keep the icon, count and flag in step. A like plays the animation and adds
     * one; an unlike swaps the icon back and subtracts one. likeImg must already be bound.
     */
    public void setLikeMethod(boolean mIsLike) {
        if (mIsLike) {
            setAnimator();
            likeNum.set(likeNum.get() + 1);
        } else {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            likeNum.set(likeNum.get() - 1);
        }
        isLike.set(!isLike.get());
    }

    /**
     * Plays two 500 ms sets in parallel: the heart turns -30°→30°→0° while scaling 0.5→1.5→1.0,
     * and the dot does the same but ends its swing at 20°. The dot is hidden again 800 ms later,
     * after both sets finish. new Handler() uses the calling thread's Looper, so this must run on
     * a thread with a Looper, such as the main thread.
     */
    public void setAnimator() {
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));

        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(likeImg, "rotation",
                -30f, 30f, 0f);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(likeImg, "scaleX",
                0.5f, 1.5f, 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(likeImg, "scaleY",
                0.5f, 1.5f, 1.0f);

        ObjectAnimator rotateDotAnim = ObjectAnimator.ofFloat(dotImg, "rotation",
                -30f, 20f, 0f);
        ObjectAnimator scaleDotXAnim = ObjectAnimator.ofFloat(dotImg, "scaleX",
                0.5f, 1.5f, 1.0f);
        ObjectAnimator scaleDotYAnim = ObjectAnimator.ofFloat(dotImg, "scaleY",
                0.5f, 1.5f, 1.0f);
        AnimatorSet set1 = new AnimatorSet();
        set1.play(rotateAnim).with(scaleXAnim).with(scaleYAnim);
        set1.setDuration(500);
        AnimatorSet set2 = new AnimatorSet();
        set2.play(rotateDotAnim).with(scaleDotXAnim).with(scaleDotYAnim);
        set2.setDuration(500);
        set1.start();
        set2.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);

            }
        }, 800);
    }

    //决定显示信息的类型
    public void setSearchType(int type) {
        // Type is checked before clickSendPost, so type 2 shows the recent-reply time even when
        // clickSendPost is 4. Type -2 or clickSendPost 4 gives "time · game", e.g. "2h · G"; any
        // other case shows the time alone.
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
     * Only stored here; it is sent with later item and like clicks, so it must be set before they
     * happen to take effect.
     */
    public void setOrderType(int type) {
        this.mOrderType = type;
    }

    /**
     * The host setters only store references; at click time only the host whose key matches `from`
     * is used.
     */
    public void setDiscussViewModel(DiscussAreaViewModel viewModel) {
        discussAreaViewModel = viewModel;
    }

    public void setTrendViewModel(TrendViewModel trendViewModel) {
        this.trendViewModel = trendViewModel;
    }

    public void setTopicViewModel(TopicListViewModel topicViewModel) {
        this.topicListViewModel = topicViewModel;
    }

    public void setSearchViewModel(SearchPostViewModel viewModel) {
        this.searchPostViewModel = viewModel;
    }

    public void setProfileViewModel(ProfilePostViewModel viewModel) {
        this.profileViewModel = viewModel;
    }

    /**
     * Each position getter asks its host for this item's index, which goes with the MultiItemBean
     * to setClickItemSendMsg; the host for `from` must be set.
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
     * pageFrom mirrors `from` for the layout; it is set once in the constructor.
     */
    public ObservableField<String> pageFrom = new ObservableField();
    public ObservableInt contentVisibility = new ObservableInt();
    /**
     * headVibility and noheadVibility always hold opposite View visibility constants, set together
     * in the constructor.
     */
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();
    public ObservableInt isUserVisibility = new ObservableInt();
    //点击item
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Show type 1 marks the message as a post-item click for the host. The game id is
            // copied only when present.
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(1);
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            if (entity.get().getGameId() != null) {
                multiItemBean.setGameId(entity.get().getGameId());
            }
            List<ImgContentEntity> imgContent = entity.get().getImgContent();
            // Image width and height are sent only when the post has exactly one image entry;
            // getImgContent must be non-null here.
            if (imgContent.size() == 1) {
                multiItemBean.setImgHeight(imgContent.get(0).getImgHeight());
                multiItemBean.setImgWidth(imgContent.get(0).getImgWidth());
            }

            // Routes the click to the host for `from` together with this row's index in that
            // host's list; unknown keys send nothing.
            switch (from) {
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
            }
        }
    });


    //点击图片
    public BindingCommand onImgClickCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // The preview list holds only the first image, with the abnormal flag from
            // mImgContentBean and type 1, and it opens at index 0 from bigIv.
            List<ImageBean> imgUrlList = new ArrayList<ImageBean>();
            imgUrlList.add(new ImageBean(entity.get().getImgContent().get(0).getUrl(),mImgContentBean.getAbnormal(),1));
            ShowBigImageUtil.show(imgUrlList, bigIv, 0, imgUrlList.get(0).getType());
            // The view count is reported only when the post has a game id, and only to the host
            // matching `from`.
            if (entity.get().getGameId() != null) {//显示大图统计
                switch (from) {
                    case "area":
                        discussAreaViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "trend":
                        trendViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "mine":
                        profileViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "search":
                        searchPostViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "topic":
                        topicListViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                }
            }

        }
    });

    /**
     * Set by drawableImg from the first image entry, so it stays false until the image binding
     * runs.
     */
    public ObservableBoolean isGif = new ObservableBoolean();
    /**
     * Caches the first image entry, sets isGif, and loads its URL with an image-processing query
     * string appended, passing the abnormal flag and error and placeholder drawables to the
     * loader. bigIv is stored even when the entity is null, so the preview always has an origin
     * view.
     */
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            PostListBean listBean = entity.get();
            if (listBean != null) {
                mImgContentBean = listBean.getImgContent().get(0);
                isGif.set(mImgContentBean.isGif());
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(),  mImgContentBean.getUrl()+"?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", imageView,mImgContentBean.getAbnormal(),R.drawable.error_1, R.drawable.image_default_01);
            }
            bigIv = imageView;
        }

    });

    /**
     * Expects child 0 to be the LinearLayout of chips and child 1 a RelativeLayout at the end.
     * post() defers the work until after layout so getWidth returns real sizes. The space for
     * chips is the container width minus child 1's width. Any exception ends the pass quietly and
     * keeps whatever chips were already added.
     */
    public BindingCommand<ImageView> llTopic = new BindingCommand((BindingConsumer<ViewGroup>) (v) -> {
        v.post(() -> {
            try {
                LinearLayout topicLin = (LinearLayout) v.getChildAt(0);
                RelativeLayout lastTopicRlt = (RelativeLayout) v.getChildAt(1);
                int topicViewMaxWidth = v.getWidth() - lastTopicRlt.getWidth();
                // Clears the chips from any earlier binding first, because rows are rebound and
                // would otherwise stack duplicate chips.
                topicLin.removeAllViews();
                PostListBean bean = entity.get();
                if (null == bean) {
                    return;
                }
                List<TopicEntity> topics = bean.getTopics();
                if (topics != null && topics.size() > 0) {
                    int width = 0;
                    for (int i = 0; i < topics.size(); i++) {
                        TextView view = new TextView(AppApplication.getInstance());
                        view.setGravity(Gravity.CENTER);
                        // The UI mode is read once per chip. "light" and "dark" pick mipmap icons
                        // and their own colors and backgrounds; any other value, including the
                        // default "system", uses the drawable set.
                        String uiModel = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
                        if (uiModel.equals("light")) {
                            view.setCompoundDrawablesWithIntrinsicBounds(AppApplication.getInstance().getDrawable(R.mipmap.black_topic), null, AppApplication.getInstance().getDrawable(R.mipmap.arrow), null);
                            view.setTextColor(AppApplication.getInstance().getColor(R.color.color_2D3556));
                            view.setBackgroundResource(R.drawable.topic_bg_light);
                        } else if (uiModel.equals("dark")) {
                            view.setCompoundDrawablesWithIntrinsicBounds(AppApplication.getInstance().getDrawable(R.mipmap.black_topic1), null, AppApplication.getInstance().getDrawable(R.mipmap.arrow1), null);
                            view.setTextColor(AppApplication.getInstance().getColor(R.color.color_DDDDDD));
                            view.setBackgroundResource(R.drawable.topic_bg_dark);

                        } else {
                            view.setCompoundDrawablesWithIntrinsicBounds(AppApplication.getInstance().getDrawable(R.drawable.black_topic), null, AppApplication.getInstance().getDrawable(R.drawable.arrow), null);
                            view.setTextColor(AppApplication.getInstance().getColor(R.color.color_topic));
                            view.setBackgroundResource(R.drawable.topiclist_bg);
                        }
                        // Icon spacing of 4dp, inner padding of 6dp and text size 13 are set
                        // before measuring, so getViewWidth includes them.
                        view.setCompoundDrawablePadding(GlobalUtil.dip2px(4));

                        view.setPadding(GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), GlobalUtil.dip2px(6));
                        view.setText(topics.get(i).getTopicName());
                        view.setTextSize(13);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMarginStart(GlobalUtil.dip2px(4));
                        view.setLayoutParams(lp);
                        // Copies the loop index into an effectively final local so the click
                        // lambda can capture it.
                        int finalI = i;
                        view.setOnClickListener((view1 -> {
                            topicClick(topics.get(finalI).getTopicId());

                        }));

                        // Keeps a running total of measured widths plus 20 px for each chip so
                        // far. The first chip that would reach the limit ends the whole pass, so
                        // later chips are never tried even if they are shorter. E.g. limit 600
                        // with chips 150, 200, 200: 170 and 390 fit, then 550+60=610 stops, so two
                        // chips show.
                        width = width + getViewWidth(view);
                        //先把默认的20px算在宽度之内
                        if ((width + (20 * (i + 1))) >= topicViewMaxWidth) {
                            return;
                        }
                        topicLin.addView(view);
                    }
                }
            } catch (Exception e) {
            }
        });
    });

    /**
     * Opens ContainHeadActivity with the post author's userId in the bundle.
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
     * Opens PostDetailActivity for this post with isCommentImg set to true.
     */
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);

        }
    });

    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        @IdentityAuth
        public void call() {
            // A locked post shows the lock toast and sends nothing.
            if (entity.get() != null && entity.get().isIs_lock()) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return;
            }
            // Both branches fill the same fields and differ only in operateType: 1 when the post
            // is not yet liked, 2 when it is. This command does not change isLike or likeNum;
            // setLikeMethod is the method here that updates them.
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(1);
            if (!isLike.get()) {//喜欢
                multiItemBean.setGameForumId(entity.get().getGameForumId());
                multiItemBean.setOperateType(1);
                multiItemBean.setPostId(entity.get().getPostId());
                multiItemBean.setUserId(entity.get().getUserId());
                if (entity.get().getGameId() != null) {
                    multiItemBean.setGameId(entity.get().getGameId());
                }
                multiItemBean.setOrderType(mOrderType);
            } else {//取消喜欢
                multiItemBean.setGameForumId(entity.get().getGameForumId());
                multiItemBean.setOperateType(2);
                multiItemBean.setPostId(entity.get().getPostId());
                multiItemBean.setUserId(entity.get().getUserId());
                if (entity.get().getGameId() != null) {
                    multiItemBean.setGameId(entity.get().getGameId());
                }
                multiItemBean.setOrderType(mOrderType);
            }

            // Sends the like or unlike request to the host matching `from`, with this row's index;
            // unknown keys send nothing.
            switch (from) {
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
            }
        }
    });

    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView img) {
            // Loads the author's head image with Glide through the app context and crops it to a
            // circle.
            Glide.with(AppContextHolder.getContext())
                    .load(entity.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())) // 裁剪为圆形
                    .into(img);
        }
    });


    /**
     * Only stores the dot view; setAnimator shows, animates and hides it.
     */
    public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView img) {
            dotImg = img;
        }
    });

    /**
     * Only stores the heart view; setLikeMethod and setAnimator swap its background and animate
     * it.
     */
    public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView img) {
            likeImg = img;

        }
    });


    /**
     * Waits 100 ms on the current thread's Looper, then rewrites the title for search rows only.
     * Official posts get 15 px of left padding. Each <em> and </em> pair from the search result
     * becomes a colored font tag, e.g. "a <em>b</em>" becomes "a <font color=#5B4FEC>b</font>".
     */
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (from.equals("search")) {
                        //判断是否是官方
                        if (entity.get().getIsOfficial() != 0) {
                            title.setPadding(15, 0, 0, 0);
                        }

                        String pattern = entity.get().getPostTitle();
                        Pattern r = Pattern.compile("<em>");
                        Matcher m = r.matcher(pattern);
                        pattern = m.replaceAll("<font color=#5B4FEC>");
                        r = Pattern.compile("</em>");
                        m = r.matcher(pattern);
                        pattern = m.replaceAll("</font>");
                        // The official and elite flags together pick none, one or two numeric
                        // <img> sources to put before the title; these are resolved through
                        // loadTitleImage, and the plain case uses fromHtml with no image getter.
                        if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() == 0) {
                            pattern = "<img src='2131231035'> " + pattern;
                            title.setText(Html.fromHtml(pattern, OffItemOneHorImgViewModel::loadTitleImage, null));
                        } else if (entity.get().getIsOfficial() == 0 && entity.get().getIsElite() != 0) {
                            pattern = "<img src='2131231042'> " + pattern;
                            title.setText(Html.fromHtml(pattern, OffItemOneHorImgViewModel::loadTitleImage, null));
                        } else if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() != 0) {
                            pattern = "<img src='2131231035'> <img src='2131231042'> " + pattern;
                            title.setText(Html.fromHtml(pattern, OffItemOneHorImgViewModel::loadTitleImage, null));
                        } else {
                            title.setText(Html.fromHtml(pattern));
                        }
                    }
                }
            }, 100);

        }
    });

    /**
     * Treats the img source as an integer drawable resource id and sizes the bounds to the
     * drawable's intrinsic width and height. A non-numeric source throws NumberFormatException,
     * and an unknown id throws Resources.NotFoundException; both are RuntimeExceptions, so either
     * case returns null.
     */
    private static Drawable loadTitleImage(String source) {
        try {
            Drawable d = ContextCompat.getDrawable(AppContextHolder.getContext(), Integer.parseInt(source));
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        } catch (RuntimeException e) {
            return null;
        }
    }

}
