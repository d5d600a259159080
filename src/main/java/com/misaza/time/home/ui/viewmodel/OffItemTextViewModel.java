/*
 * Backs one text-post row in several post lists: the constructor copies a PostListBean into
 * observable fields and plain strings that the item layout binds to, choosing header or headerless
 * display from from2. The from string ("topic", "search", "mine", "trend", "area") selects which
 * parent list view model receives item clicks and supplies this row's position; that parent must
 * first be injected through the matching setter. Binding commands also build the topic chip row,
 * render the highlighted search title, load the avatar and capture the like and dot ImageViews.
 * setLikeMethod and setAnimator use those captured views, so ivLike and ivDot must have been bound
 * before a like is shown. tv_time is filled only when setSearchType is called, and mOrderType only
 * through setOrderType.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.entity.TopicEntity;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import unnamed.CacheStore;
import unnamed.AppContextHolder;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.GlobalUtil;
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

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("CheckResult")
public class OffItemTextViewModel extends MultiItemViewModel<BaseViewModel> {

    /**
     * Empty until setSearchType runs; the constructor never sets it.
     */
    public ObservableField<String> tv_time = new ObservableField<>();
    /**
     * Filled in the constructor by PostSetImgUtils except when from is "search", where the title
     * binding sets the TextView text directly instead.
     */
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    /**
     * Starts from the bean's isLike (any nonzero value means liked) and is flipped by
     * setLikeMethod.
     */
    public ObservableBoolean isLike = new ObservableBoolean();
    public ObservableInt likeNum = new ObservableInt();
    public ObservableField<String> pageFrom = new ObservableField<>();
    public ObservableBoolean isShowLevel = new ObservableBoolean();
    public ObservableField<PostListBean> entity = new ObservableField<>();
    /**
     * Assigned by the ivDot and ivLike bindings; setAnimator and setLikeMethod dereference them,
     * so a like before binding throws NullPointerException.
     */
    public ImageView dotImg;
    public ImageView likeImg;
    public String tv_topic;
    public String tv_username;
    public String tv_content;
    public String gameName;
    public String commentCount;

    /**
     * Always opposite to noheadVibility: from2 == 1 hides the header and shows the headerless
     * layout, any other value does the reverse.
     */
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();
    /**
     * GONE when the bean's identification URL is null or empty, VISIBLE otherwise.
     */
    public ObservableInt isUserVisibility = new ObservableInt();

    /**
     * Parent list view models; only the one matching from is read, by itemClick and the position
     * getters, and each is set through its own setter.
     */
    TopicListViewModel topicListViewModel;
    SearchPostViewModel searchPostViewModel;
    ProfilePostViewModel profileViewModel;
    TrendViewModel trendViewModel;
    DiscussAreaViewModel discussAreaViewModel;

    /**
     * Switched on in itemClick and compared with equals elsewhere, so it must be non-null; a null
     * value throws NullPointerException.
     */
    String from;
    /**
     * The constructor's from2: 1 selects the headerless layout, and 4 makes setSearchType append
     * the game name for ordinary search flags.
     */
    int clickSendPost;

    /**
     * Copied into the MultiItemBean that itemClick sends to the parent.
     */
    int mOrderType;


    //查看详情
    public BindingCommand itemClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {

            // Builds a MultiItemBean with show type 0 from the bound post and hands it, together
            // with this row's index in its parent list, to the parent chosen by from.
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(0);
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);

            // gameId is copied only when present, so a null leaves whatever default MultiItemBean
            // has.
            if (entity.get().getGameId() != null) {
                multiItemBean.setGameId(entity.get().getGameId());
            }

            // A from value not listed here falls through and the click does nothing.
            switch (from) {
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, getTopicPosition());
                    break;

                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, getSearchPosition());
                    break;

                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, getTrendPosition());
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, getDiscussAreaPosition());
                    break;
            }
        }
    });

    /**
     * Fills the first child of the topic row with one chip per topic, stopping at the first chip
     * that would overflow the space left beside the second child.
     */
    public BindingCommand<LinearLayout> llTopic = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout linearLayout) {
            // Deferred with post so the row and its RelativeLayout have been laid out and getWidth
            // returns real sizes rather than 0.
            linearLayout.post(() -> {
                try {
                    // Expects child 0 to be a LinearLayout holding the chips and child 1 a
                    // RelativeLayout; other child types make the casts throw into the catch below.
                    LinearLayout llContainer = (LinearLayout) linearLayout.getChildAt(0);
                    RelativeLayout rlContainer = (RelativeLayout) linearLayout.getChildAt(1);
                    int containerWidth = linearLayout.getWidth() - rlContainer.getWidth();

                    // Cleared before rebuilding so binding the same row again does not stack
                    // duplicate chips.
                    llContainer.removeAllViews();
                    PostListBean beanData = entity.get();
                    if (beanData == null) {
                        return;
                    }
                    List<TopicEntity> topics = beanData.getTopics();
                    if (topics != null && topics.size() > 0) {
                        int showW = 0;
                        for (int i = 0; i < topics.size(); i++) {
                            TextView textView = new TextView(AppApplication.getInstance());
                            textView.setGravity(Gravity.CENTER);
                            // The UI mode comes from the cache with "system" as default; "light"
                            // and "dark" pick mipmap icons and fixed colours, and any other value
                            // uses the drawable resources and color_topic.
                            String model = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
                            if (model.equals("light")) {
                                textView.setCompoundDrawablesWithIntrinsicBounds(AppApplication.getInstance().getDrawable(R.mipmap.black_topic), null,
                                        AppApplication.getInstance().getDrawable(R.mipmap.arrow), null);
                                textView.setTextColor(AppApplication.getInstance().getColor(R.color.color_2D3556));
                                textView.setBackgroundResource(R.drawable.topic_bg_light);
                            } else if (model.equals("dark")) {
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
                            textView.setText(topics.get(i).getTopicName());
                            textView.setTextSize(13);
                            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams
                                    (LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                            linearParams.setMarginStart(GlobalUtil.dip2px(4));
                            textView.setLayoutParams(linearParams);
                            // Copies i into an effectively final local so the click lambda
                            // captures this chip's index.
                            int finalI = i;
                            textView.setOnClickListener(v -> topicClick(topics.get(finalI).getTopicId()));
                            // showW is the running sum of the measured chip widths, taken before
                            // the chip is attached.
                            showW += (getViewWidth(textView));
                            // stop adding topics once they no longer fit in the row
                            if (showW + (i + 1) * 20 >= containerWidth) {
                                return;
                            }
                            llContainer.addView(textView);
                        }
                    }
                } catch (Exception e) {

                }
            });
        }
    });

    /**
     * Measures the unattached view and returns its measured width, which llTopic sums to decide
     * how many chips fit.
     */
    public int getViewWidth(View view) {
        view.measure(-2, -2);
        // 获取测量出来的宽度
        int width = view.getMeasuredWidth();
        return width;

    }

    /**
     * Opens ContainHeadActivity for the post author, passing the bean's user id under "userId".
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


    /**
     * Like clicks are handled by a LikeClickAction that holds a reference to this row.
     */
    public BindingCommand onLikeClickCommand = new BindingCommand<>(new LikeClickAction(this));



    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Loads the author avatar with Glide, circle-cropped, into the bound ImageView.
            Glide.with(AppContextHolder.getContext()).load(entity.get().getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }
    });

    public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            dotImg = view;
        }
    });

    public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            likeImg = view;
        }
    });

    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView view) {
            // Runs 100 ms later on the calling thread's Looper, and only when from is "search";
            // other lists get their title through postTitle.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (from.equals("search")) {
                        if (entity.get().getIsOfficial() != 0) {
                            // Official posts get 15 px of left padding, in raw pixels rather than
                            // dip.
                            view.setPadding(15, 0, 0, 0);
                        }
                        String string = entity.get().getPostTitle();
                        // Turns search highlight tags into coloured font tags, for example "a
                        // <em>b</em>" into "a <font color=#5B4FEC>b</font>".
                        Pattern pattern = Pattern.compile("<em>");
                        Matcher matcher = pattern.matcher(string);
                        String s2 = matcher.replaceAll("<font color=#5B4FEC>");
                        Pattern pattern2 = Pattern.compile("</em>");
                        Matcher matcher2 = pattern2.matcher(s2);
                        String s3 = matcher2.replaceAll("</font>");
                        if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() == 0) {
                            // The img src holds the drawable resource id as text, which the
                            // ImageGetter below parses back with Integer.parseInt.
                            String s4 = "<img src='" + R.drawable.post_repo + "'> " + s3;
                            view.setText(Html.fromHtml(s4, old -> {
                                // Any other src yields null, so only the expected badge is drawn;
                                // bounds are set to the intrinsic size so the drawable is not
                                // drawn at zero size.
                                if (old == null || !old.equals(String.valueOf(R.drawable.post_repo))) return null;
                                int idRes = Integer.parseInt(old);
                                Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), idRes);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                                return drawable;
                            }, null));
                        } else if (entity.get().getIsOfficial() == 0 && entity.get().getIsElite() != 0) {
                            String s4 = "<img src='" + R.drawable.post_good + "'> " + s3;
                            view.setText(Html.fromHtml(s4, old -> {
                                if (old == null || !old.equals(String.valueOf(R.drawable.post_good))) return null;
                                int idRes = Integer.parseInt(old);
                                Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), idRes);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                                return drawable;
                            }, null));
                        } else if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() != 0) {
                            // Official and elite posts show both badges, the official one first.
                            String s4 = "<img src='" + R.drawable.post_repo + "'> " + "<img src='" + R.drawable.post_good + "'> " + s3;
                            view.setText(Html.fromHtml(s4, old -> {
                                // Accepts either of the two ids through a regex alternation of
                                // their decimal values.
                                if (old == null || !old.matches(R.drawable.post_repo + "|" + R.drawable.post_good)) return null;
                                int idRes = Integer.parseInt(old);
                                Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), idRes);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                                return drawable;
                            }, null));
                        } else {
                            view.setText(Html.fromHtml(s3));//不是官方，不是精品 原样不动
                        }
                    }
                }
            }, 100);
        }
    });

    /**
     * Each getter asks its parent for this row's index and throws NullPointerException if that
     * parent was never set.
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
     * Returns without navigating when the row is already in a topic list; otherwise opens
     * HomeDiscuAreaActivity with the topic id.
     */
    public void topicClick(int topicId) {
        if (from.equals("topic")) return;
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
    }

    /**
     * from2 == 1 builds gameName as show time and game name joined by "·", e.g. "2h" and "Chess"
     * give "2h·Chess"; any other value uses the author name instead. The post content is trimmed,
     * so it must be non-null.
     */
    public OffItemTextViewModel(@NonNull BaseViewModel viewModel, String from, PostListBean postsBean, int from2) {
        super(viewModel);
        entity.set(postsBean);
        this.from = from;
        clickSendPost = from2;

        pageFrom.set(from);
        if (from2 == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            gameName = postsBean.getShowTime() + "·" + postsBean.getGameName();
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
            tv_username = postsBean.getUserName();
        }
        tv_content =  postsBean.getPostContent().trim();
        commentCount = GlobalUtil.handlerNum(postsBean.getCommentCount());
        isLike.set(postsBean.getIsLike() == 0 ? false : true);
        likeNum.set(postsBean.getLikeCount());

        // Search titles are rendered later by the title binding, so postTitle stays empty for
        // them.
        if (!from.equals("search")) {
            PostSetImgUtils.setImg(postsBean, postTitle);
        }
        isUserVisibility.set(TextUtils.isEmpty(postsBean.getIdentificationUrl()) ? View.GONE : View.VISIBLE);
        // The level badge appears only in topic or area lists and only when the user level is
        // above 0.
        isShowLevel.set(((from.equals("topic") || from.equals("area")) && entity.get().getUserLevel() > 0) ? true : false);

    }

    /**
     * isLike is the new state: true adds 1 and plays the animation, false shows the unliked icon
     * and subtracts 1. The field is toggled rather than assigned, so callers must pass the
     * opposite of the current state for the two to stay in step.
     */
    public void setLikeMethod(boolean isLike) {
        if (isLike) {
            //点赞，显示红心
            setAnimator();
            likeNum.set(likeNum.get() + 1);
        } else {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            likeNum.set(likeNum.get() - 1);
        }
        this.isLike.set(!this.isLike.get());
    }

    /**
     * The heart and dot animations run in parallel for 500 ms: rotation -30 to 30 to 0 (the dot to
     * 20), scale 0.5 to 1.5 to 1.0. The dot is hidden at 800 ms, 300 ms after both finish.
     */
    public void setAnimator() {//喜欢的缩放动画
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(likeImg, "rotation", -30, 30, 0);
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1.0f);

        ObjectAnimator rotateAnimator1 = ObjectAnimator.ofFloat(dotImg, "rotation", -30, 20, 0);
        ObjectAnimator scaleAnimatorX1 = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator scaleAnimatorY1 = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1.0f);
        AnimatorSet hartSet = new AnimatorSet();
        hartSet.play(rotateAnimator).with(scaleAnimatorX).with(scaleAnimatorY);
        hartSet.setDuration(500);
        AnimatorSet dotSet = new AnimatorSet();
        dotSet.play(rotateAnimator1).with(scaleAnimatorX1).with(scaleAnimatorY1);
        dotSet.setDuration(500);
        //播放
        hartSet.start();
        dotSet.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        }, 800);
    }

    @SuppressLint("CheckResult")
    public void setSearchType(int searchFlag) {//搜索类型
        if (searchFlag == 2) {
            tv_time.set(entity.get().getRecentlyReplayTime());
        } else if (searchFlag == -2) {
            tv_time.set(entity.get().getShowTime() + " · " + entity.get().getGameName());
        } else {
            if (clickSendPost == 4) {
                tv_time.set(entity.get().getShowTime() + " · " + entity.get().getGameName());
            } else {
                tv_time.set(entity.get().getShowTime());
            }
        }
    }

    public void setOrderType(int type) {
        mOrderType = type;
    }


    /**
     * Injects the parent list view models; call the one matching from before any click or position
     * lookup.
     */
    public void setDiscussViewModel(DiscussAreaViewModel viewModel) {
        discussAreaViewModel = viewModel;
    }

    public void setTrendViewModel(TrendViewModel viewModel) {
        trendViewModel = viewModel;
    }

    public void setTopicViewModel(TopicListViewModel viewModel) {
        topicListViewModel = viewModel;
    }

    public void setSearchViewModel(SearchPostViewModel viewModel) {
        searchPostViewModel = viewModel;
    }

    public void setProfileViewModel(ProfilePostViewModel viewModel) {
        profileViewModel = viewModel;
    }


}
