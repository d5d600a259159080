/*
 * Backs one feed item that shows a post with a single image, bound through data binding. The
 * constructor fills observable fields from a PostListBean and picks the head or no-head layout.
 * Binding commands then hand over views: the image view, the like icon and its dot, and the topic
 * row. Taps build a MultiItemBean and send it to the host view model named by `from`, so the
 * matching setter must be called before any tap. drawableImg must run before onImgClickCommand,
 * because it stores the image view and the first image entry that the preview needs.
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
 * @desc 单图样式 竖图
 */
public class OffItemOneVerImgViewModel extends MultiItemViewModel<BaseViewModel> {
    /**
     * Filled only by setSearchType; the constructor leaves it empty.
     */
    public ObservableField<String> tv_time = new ObservableField<>();
    public String tv_topic;
    /**
     * Set by drawableImg to the first image entry; onImgClickCommand reads its abnormal flag, so
     * the image must be bound before it is tapped.
     */
    private ImgContentEntity mImgContentBean;
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();

    public ObservableBoolean isLike = new ObservableBoolean();
    public ObservableInt likeNum = new ObservableInt();//点赞数
    /**
     * Handed over by the ivDot binding; setAnimator shows it, scales it and hides it again.
     */
    public ImageView dotImg;//放大圆点
    /**
     * Handed over by the ivLike binding; setLikeMethod and setAnimator swap its background, so it
     * must be bound before a like result arrives.
     */
    public ImageView likeImg;
    public ObservableBoolean isShowLevel = new ObservableBoolean();//等级
    public ObservableField<PostListBean> entity = new ObservableField<>();

    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableInt headVibility = new ObservableInt();//有头像
    public ObservableInt noheadVibility = new ObservableInt();//无头像
    public ObservableInt isUserVisibility = new ObservableInt();//标识图是否显示
    /**
     * Host view models, one per source page; only the one that matches `from` is called, so the
     * others can stay unset.
     */
    DiscussAreaViewModel discussAreaViewModel;
    TrendViewModel trendViewModel;
    ProfilePostViewModel profileViewModel;
    SearchPostViewModel searchPostViewModel;
    TopicListViewModel topicListViewModel;
    /**
     * Click routing matches "search", "area", "mine", "topic" and "trend"; any other value makes
     * the switch statements do nothing.
     */
    String from;
    public ObservableField<String> pageFrom = new ObservableField<>();
    public String gameName;
    public String tv_username;
    public String tv_content;
    /**
     * The image view stored by drawableImg, passed to the big-image preview as its source view.
     */
    private ImageView bigIv;
    public String commentCount;
    /**
     * A value of 1 selects the no-head layout, and 4 adds the game name to the time text in
     * setSearchType.
     */
    int clickSendPost;

    /**
     * Precondition: postContent must be non-null, because it is trimmed without a check. With
     * clickSendPost 1, show time T and game name G, gameName becomes "T·G" and the avatar block is
     * hidden.
     */
    public OffItemOneVerImgViewModel(BaseViewModel viewModel, String from, PostListBean response, int clickSendPost) {
        super(viewModel);
        this.from = from;
        this.clickSendPost = clickSendPost;
        entity.set(response);
        pageFrom.set(from);
        //根据不同群组做不同的展示
        if (clickSendPost == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            //时间·游戏名称
            gameName = response.getShowTime() + "·" + response.getGameName();
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
            tv_username = response.getUserName();
        }
        //判断文本是否可见
        if (TextUtils.isEmpty(response.getPostContent().trim()) || response.getPostContent().trim().equals("\n")) {
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
            tv_content = response.getPostContent().trim();
        }
        // The raw comment count goes through GlobalUtil.handlerNum for display.
        commentCount = GlobalUtil.handlerNum(response.getCommentCount());//评论数
        // Any non-zero isLike flag counts as liked.
        isLike.set(response.getIsLike() != 0);//点赞
        likeNum.set(response.getLikeCount());//总赞数
        // Search results skip this title because the title command builds their highlighted title
        // instead.
        if (!from.equals("search")) {//搜索结果单独处理
            PostSetImgUtils.setImg(response, postTitle);//标题
        }
        isUserVisibility.set(!TextUtils.isEmpty(response.getIdentificationUrl()) ? View.VISIBLE : View.GONE);//用户标识
        //只有话题和讨论区显示
        isShowLevel.set((from.equals("topic") || from.equals("area")) && entity.get().getUserLevel() > 0);
    }

    /**
     * Measures the view by itself and returns its measured width; llTopic uses it to size topic
     * chips before they are added to a parent.
     */
    public int getViewWidth(View view) {
        view.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return view.getMeasuredWidth();
    }

    /**
     * 帖子展开点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Show type 2 opens the post detail; the payload carries the ids and the sort order
            // for the host to act on.
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(2);//进入帖子详情页
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());//论坛id
            multiItemBean.setOrderType(mOrderType);
            if (entity.get().getGameId()!=null){
                multiItemBean.setGameId(entity.get().getGameId());//游戏id
            }
            // imgContent must be non-null; image dimensions are copied only when the post has
            // exactly one image.
            List<ImgContentEntity> mImgContent = entity.get().getImgContent();
            if (mImgContent.size() == 1) {
                multiItemBean.setImgHeight(mImgContent.get(0).getImgHeight() != 0 ? mImgContent.get(0).getImgHeight() : 0);//高度
                multiItemBean.setImgWidth(mImgContent.get(0).getImgWidth() != 0 ? mImgContent.get(0).getImgWidth() : 0);//宽度
            }
            // The host receives the payload together with this item's position in its own list.
            switch (from) {//根据不同tab，做不同处理
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
            }
        }
    });
    /**
     * 大图
     */
    public BindingCommand onImgClickCommand = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // A one-item list with type 2 is built, so the preview opens at index 0 on the only
            // image.
            List<ImageBean> urls = new ArrayList<>();
            // Uses the first image URL and the abnormal flag stored by drawableImg; if that
            // binding has not run, mImgContentBean is still null.
            ImageBean imageBean = new ImageBean(entity.get().getImgContent().get(0).getUrl(),
                    mImgContentBean.getAbnormal(), 2);
            urls.add(imageBean);
            ShowBigImageUtil.show(urls, bigIv, 0, urls.get(0).getType());
            // A view count is reported only when the post has a game id, again to the host that
            // matches `from`.
            if (entity.get().getGameId() != null) {
                switch (from) {
                    case "search":
                        searchPostViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "area":
                        discussAreaViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "mine":
                        profileViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "topic":
                        topicListViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                    case "trend":
                        trendViewModel.setViewCount(entity.get().getGameId(), entity.get().getPostId());
                        break;
                }
            }
        }
    });
    /**
     * GIF图判断显示
     */
    public ObservableBoolean isGif = new ObservableBoolean();
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Stored before the null check, so the preview has a source view even if the post is
            // missing.
            bigIv = imageView;
            PostListBean it = entity.get();
            if (it == null) {
                return;
            }
            // Only the first image is used; the image list must contain at least one entry.
            mImgContentBean = it.getImgContent().get(0);
            isGif.set(mImgContentBean.isGif());
            // Processing parameters are added to the URL: resize to width 750, quality 60,
            // interlaced, WebP format. The two drawables are passed as the loader's fallbacks.
            GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), mImgContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", imageView, mImgContentBean.getAbnormal(), R.drawable.error_2, R.drawable.image_default_02);
        }
    });

    /**
     * 话题动态添加
     */
    public BindingCommand<ViewGroup> llTopic = new BindingCommand<>(new BindingConsumer<ViewGroup>() {
        @Override
        public void call(ViewGroup layout) {
            // Posted so that it runs after layout; before layout getWidth would return 0 and no
            // chip would fit.
            layout.post(() -> {
                try {
                    // Expects child 0 to be a LinearLayout and child 1 to be a RelativeLayout; a
                    // different layout throws, and the catch below swallows it silently.
                    LinearLayout linearLayout = (LinearLayout) layout.getChildAt(0);
                    RelativeLayout viewTime = (RelativeLayout) layout.getChildAt(1);
                    //当前父布局宽度-时间和状态布局宽度=需要占的宽度
                    int totalVieLayoutWidth = layout.getWidth() - viewTime.getWidth();
                    // Old chips are cleared first because the binding can run again on a reused
                    // row, and chips would otherwise pile up.
                    linearLayout.removeAllViews();
                    PostListBean it = entity.get();
                    if (it == null) {
                        return;
                    }
                    List<TopicEntity> topics = it.getTopics();
                    //循环添加视图到父布局中
                    int viewLayoutWidth = 0;//用于计算展示话题的位置
                    if (topics!=null&&topics.size()>0){
                        for (int i = 0; i < topics.size(); i++) {
                            //动态创建一个TextView
                            TextView tv = new TextView(AppApplication.getInstance());
                            tv.setGravity(Gravity.CENTER);
                            // The chip style follows the UI_MODE setting, which defaults to
                            // "system"; "light" and "dark" use fixed palettes, and any other value
                            // uses theme-aware resources.
                            String savedUiMode = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
                            if (savedUiMode.equals("light")) {
                                tv.setCompoundDrawablesWithIntrinsicBounds(AppApplication.getInstance().getDrawable(R.mipmap.black_topic), null,
                                        AppApplication.getInstance().getDrawable(R.mipmap.arrow), null);
                                tv.setTextColor(AppApplication.getInstance().getColor(R.color.color_2D3556));
                                tv.setBackgroundResource(R.drawable.topic_bg_light);
                            } else if (savedUiMode.equals("dark")) {
                                tv.setCompoundDrawablesWithIntrinsicBounds(AppApplication.getInstance().getDrawable(R.mipmap.black_topic1), null,
                                        AppApplication.getInstance().getDrawable(R.mipmap.arrow1), null);
                                tv.setTextColor(AppApplication.getInstance().getColor(R.color.color_DDDDDD));
                                tv.setBackgroundResource(R.drawable.topic_bg_dark);
                            } else {
                                tv.setCompoundDrawablesWithIntrinsicBounds(AppApplication.getInstance().getDrawable(R.drawable.black_topic), null,
                                        AppApplication.getInstance().getDrawable(R.drawable.arrow), null);
                                tv.setTextColor(AppApplication.getInstance().getColor(R.color.color_topic));
                                tv.setBackgroundResource(R.drawable.topiclist_bg);
                            }
                            tv.setCompoundDrawablePadding(GlobalUtil.dip2px(4));
                            tv.setPadding(GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), GlobalUtil.dip2px(6));
                            tv.setText(topics.get(i).getTopicName());
                            tv.setTextSize(13);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMarginStart(GlobalUtil.dip2px(4));
                            tv.setLayoutParams(layoutParams);
                            // Copied to a final local so that the click lambda captures this
                            // loop's topic.
                            final int index = i;
                            tv.setOnClickListener(view -> topicClick(topics.get(index).getTopicId()));
                            // Example: 600 px available and chips of 200, 250 and 150 px. Chip 0
                            // gives 200+20=220, chip 1 gives 450+40=490, and both fit. Chip 2
                            // gives 600+60=660, which is at least 600, so it is dropped.
                            viewLayoutWidth = viewLayoutWidth + getViewWidth(tv);
                            if (viewLayoutWidth + (i + 1) * 20 >= totalVieLayoutWidth) {
                                // Returns from the whole runnable, so later topics are not tried
                                // even if they are narrower.
                                return;
                            }
                            linearLayout.addView(tv);
                        }
                    }
                } catch (Exception ignored) {
                }
            });
        }
    });


    /**
     * 话题N的点击事件
     *
     * @param topicId
     */
    public void topicClick(int topicId) {
        // On the topic page a topic tap is ignored rather than opening the same kind of page
        // again.
        if (from.equals("topic")) {//不响应自己的事件
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        // Opens the discussion-area screen for the tapped topic id.
        viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
    }

    /**
     * 点击头像
     */
    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The user id is passed as a string for the profile screen.
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * 点击评论
     */
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens post detail with the comment flag set, along with the post id.
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    /**
     * 点赞
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        @IdentityAuth
        public void call() {
            // Locked posts show a toast and send nothing to the host.
            if (entity.get() != null && entity.get().isIs_lock()) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return;
            }
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(2);//点赞
            // Sends operate type 1 (like) when not yet liked and 2 (unlike) when liked. isLike is
            // not changed here; the host reports back through setLikeMethod.
            if (!isLike.get()) {
                multiItemBean.setGameForumId(entity.get().getGameForumId());//论坛id
                multiItemBean.setOperateType(1);//点赞
                multiItemBean.setPostId(entity.get().getPostId());
                multiItemBean.setUserId(entity.get().getUserId());
                if (entity.get().getGameId()!=null){
                    multiItemBean.setGameId(entity.get().getGameId());//游戏id
                }
                multiItemBean.setOrderType(mOrderType);
            } else {
                multiItemBean.setGameForumId(entity.get().getGameForumId());//论坛id
                multiItemBean.setOperateType(2);//取消点赞
                multiItemBean.setPostId(entity.get().getPostId());
                multiItemBean.setUserId(entity.get().getUserId());
                if (entity.get().getGameId()!=null){
                    multiItemBean.setGameId(entity.get().getGameId());//游戏id
                }
                multiItemBean.setOrderType(mOrderType);
            }
            switch (from) {//根据不同tab，做不同处理
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
            }
        }
    });

    /**
     * 点赞动画 成功之后调用
     */
    public void setLikeMethod(boolean mIsLike) {
        // Runs after the host confirms. A like animates the icon and adds 1 (for example, 5
        // becomes 6); an unlike resets the icon and subtracts 1. isLike is flipped rather than set
        // to mIsLike, so each call must match a real change of state.
        if (mIsLike) {//点赞 处理动画
            setAnimator();
            likeNum.set(likeNum.get() + 1);
        } else {//取消点赞
            // likeImg must already be bound by ivLike.
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            likeNum.set(likeNum.get() - 1);
        }
        isLike.set(!isLike.get());
    }

    /**
     * 点赞动画
     */
    public void setAnimator() {
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        // The icon rotates from -30 to 30 to 0 and scales from 0.5 to 1.5 to 1; the dot runs a
        // similar set that ends its swing at 20. Both 500 ms sets start together.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(likeImg, "rotation", -30f, 30f, 0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(dotImg, "rotation", -30f, 20f, 0f);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1f);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1f);
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.play(animator1).with(animator2).with(animator3);
        animatorSet1.setDuration(500);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(animator4).with(animator5).with(animator6);
        animatorSet2.setDuration(500);
        animatorSet1.start();
        animatorSet2.start();
        // The dot is hidden 800 ms later, after the 500 ms animations end. new Handler() uses the
        // calling thread's looper, so this must be called on a looper thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }


    /**
     * 时间和游戏赋值
     *
     * @param searchType
     */
    public void setSearchType(int searchType) {
        // searchType 2 shows the recent reply time. searchType -2, or clickSendPost 4, gives "T ·
        // G" from show time and game name. Any other case shows the time alone.
        if (searchType == 2) {
            tv_time.set(entity.get().getRecentlyReplayTime());
        } else if (searchType == -2) {
            tv_time.set(entity.get().getShowTime() + " · " + entity.get().getGameName());
        } else if (clickSendPost == 4) {
            tv_time.set(entity.get().getShowTime() + " · " + entity.get().getGameName());
        } else {
            tv_time.set(entity.get().getShowTime());
        }
    }

    /**
     * 头像加载
     */
    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // The avatar is loaded with Glide and cropped to a circle.
            Glide.with(AppContextHolder.getContext())
                    .load(entity.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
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
        }
    });
    /**
     * Copied into every click and like payload; it stays 0 until setOrderType is called.
     */
    int mOrderType;

    public void setOrderType(int orderType) {
        mOrderType = orderType;
    }

    public void setDiscussViewModel(DiscussAreaViewModel discussAreaViewModel) {
        this.discussAreaViewModel = discussAreaViewModel;
    }

    public void setTrendViewModel(TrendViewModel trendViewModel) {
        this.trendViewModel = trendViewModel;
    }

    public void setTopicViewModel(TopicListViewModel topicListViewModel) {
        this.topicListViewModel = topicListViewModel;
    }

    public void setSearchViewModel(SearchPostViewModel searchViewModel) {
        this.searchPostViewModel = searchViewModel;
    }

    public void setProfileViewModel(ProfilePostViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
    }

    /**
     * The position comes from asking the host for this item's index; the host must be set,
     * otherwise this throws.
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
     * 查看官方标识和精华
     */
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // Runs 100 ms later; only the search page changes the title here, and other pages keep
            // the title set by PostSetImgUtils.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (from.equals("search")) {
                        if (entity.get().getIsOfficial() != 0) {
                            // Adds 15 px of left padding to official posts.
                            textView.setPadding(15, 0, 0, 0);
                        }
                        String title = entity.get().getPostTitle();
                        //搜索关键字高亮
                        Pattern emBegin = Pattern.compile("<em>");
                        Matcher mBegin = emBegin.matcher(title);
                        title = mBegin.replaceAll("<font color=#5B4FEC>");
                        Pattern emEnd = Pattern.compile("</em>");
                        Matcher mEnd = emEnd.matcher(title);
                        title = mEnd.replaceAll("</font>");
                        // Official without elite shows the brand badge only.
                        if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() == 0) {
                            // The img src holds the drawable resource id as a decimal string; the
                            // ImageGetter parses it back and returns the drawable at its intrinsic
                            // size.
                            title = "<img src='" + R.drawable.ic_brand + "'> " + title;
                            textView.setText(Html.fromHtml(title, source -> {
                                if (source == null || !source.equals(String.valueOf(R.drawable.ic_brand))) return null;
                                Integer valueOf = Integer.parseInt(source);
                                Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), valueOf);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                return drawable;
                            }, null));
                        } else if (entity.get().getIsOfficial() == 0 && entity.get().getIsElite() != 0) {
                            title = "<img src='" + R.drawable.highlight + "'> " + title;
                            textView.setText(Html.fromHtml(title, source -> {
                                if (source == null || !source.equals(String.valueOf(R.drawable.highlight))) return null;
                                Integer valueOf = Integer.parseInt(source);
                                Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), valueOf);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                return drawable;
                            }, null));
                        } else if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() != 0) {
                            // Official and elite put both badges in front of the title.
                            title = "<img src='" + R.drawable.ic_brand + "'> <img src='" + R.drawable.highlight + "'> " + title;
                            textView.setText(Html.fromHtml(title, source -> {
                                // Accepts either resource id through a regex alternation; any
                                // other source returns null.
                                if (source == null || !source.matches(R.drawable.ic_brand + "|" + R.drawable.highlight)) return null;
                                Integer valueOf = Integer.parseInt(source);
                                Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), valueOf);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                return drawable;
                            }, null));
                        } else {
                            // Neither flag is set, so the title is rendered as HTML with no badge.
                            textView.setText(Html.fromHtml(title));
                        }
                    }
                }
            }, 100);
        }
    });
}
