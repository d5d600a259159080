/*
 * Drives one post card in several post lists through data binding. The constructor copies a
 * PostListBean into observable fields that the layout reads. The BindingCommand fields receive
 * views from the layout, then size them, load images and PAG decorations, and attach click
 * handlers. Comment, vote and like taps become MultiItemBean events, and the `from` key routes
 * each one to the matching parent list view model. Likes are shown at once: like/unlike save the
 * earlier state, sendLikeOperate tags each request with a rising sequence number, and onLikeResult
 * or rollbackLike act only when they get the latest number.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.common.VoteVoBean;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.time.R;
import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.MultiItemBean;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.time.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.time.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.time.home.ui.view.ReactionPopup;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.time.trend.ui.viewmodel.TrendViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.libpag.PAGImageView;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.ExposureManager;
import unnamed.GlideImageLoader;
import unnamed.LikeAnimHelper;
import unnamed.PostSpanHelper;
import unnamed.ToastHelper;

/**
 * 帖子item  model
 */
public class PostItemViewModel5 extends MultiItemViewModel<BaseViewModel> {
    /**
     * Frame indices passed to PagViewLoader and LikeAnimHelper. START is given when a like
     * animation plays, and END is the frame shown when a liked icon is drawn without playing it.
     */
    private static final int LIKE_ANIM_START_FRAME = 32;
    private static final int LIKE_ANIM_END_FRAME = 24;
    /**
     * Length of the bundled zan.pag play-through in showLikeAsset before it freezes on
     * LIKE_ANIM_END_FRAME.
     */
    private static final long LIKE_ANIM_DURATION_MS = 500L;
    /**
     * A like tap within this many milliseconds of the previous tap, or of a reaction picked by
     * long press, is dropped by onClick.
     */
    private static final long CLICK_DEBOUNCE_MS = 800L;

    /**
     * Parent list view models. The switch on `from` uses only the one whose key matches, and calls
     * it without a null check, so the caller must set that field before any click routes to it.
     */
    public TopicListViewModel topicListViewModel;
    public SearchPostViewModel searchPostViewModel;
    public ProfilePostViewModel profilePostViewModel;
    public DiscussAreaViewModel discussAreaViewModel;
    public TrendViewModel trendViewModel;

    /**
     * Set by bindLikeIcon. Until then showLikeIcon and showLikeAsset return at once, so like state
     * changes only update the observables.
     */
    public PAGImageView likeIconView;
    /**
     * Set by bindFirstReaction and bindSecondReaction. refreshReactionIcons does nothing until
     * both are non-null.
     */
    PAGImageView firstReactionIconView;
    PAGImageView secondReactionIconView;
    /**
     * Created once by bindImageContainer and registered on likeMarginEnd, so later margin changes
     * reach whichever container is stored in imageContainerLayout.
     */
    private Observable.OnPropertyChangedCallback marginChangeCallback;
    /**
     * The latest container passed to bindImageContainer; the margin callback reads this field
     * rather than a captured view.
     */
    private RelativeLayout imageContainerLayout;
    /**
     * Stored by bindFirstImage and bindSecondImage for previewImage, which passes them to the
     * preview as the source views for positions 0 and 1.
     */
    private ImageView firstImageView;
    private ImageView secondImageView;
    /**
     * Written by bindFirstImage and bindSecondImage. They stay 0 until that command runs, and
     * bindFirstMargin/bindSecondMargin use a value above 0 to tell that the image was laid out.
     */
    int firstImageHeight;
    int secondImageHeight;
    /**
     * Stored by the thumb commands and read by the delayed runnables in
     * bindFirstMargin/bindSecondMargin, which change their margins only when the image counts as
     * long.
     */
    ImageView firstThumbView;
    ImageView secondThumbView;

    /**
     * Passed to PostSpanHelper.setItemBackground in bindTagLayout.
     */
    public boolean isForChild;
    /**
     * Sent with the click exposure record in the "area" branch of onCommentClick.
     */
    public Integer forumId;
    /**
     * Copied into every MultiItemBean this item sends (vote, comment and like).
     */
    public int orderType;

    /**
     * Routing key: "search", "area", "mine", "topic" or "trend" pick a parent, and any other value
     * makes the switches send nothing. Many paths call from.equals or switch on it, so it must not
     * be null.
     */
    String from;
    /**
     * List type key; "refresh" with itemPosition 0 hides the refresh row. It also goes to
     * setItemBackground.
     */
    public String listType;
    public int itemPosition;
    /**
     * Constructor flag: 1 selects the click-send layout and the show-time plus game-name text, and
     * 4 makes setTimeText append the game name.
     */
    int clickSendPostFlag;

    /**
     * 时间游戏信息
     */
    public String timeGameText;

    /**
     * 用户名称
     */
    public String userNameText;

    /**
     * 评论数
     */
    public String commentCountText;

    /**
     * 最近时间
     */
    public ObservableField<String> recentTimeText = new ObservableField<>();

    /**
     * 是否赞
     */
    public ObservableBoolean isLiked = new ObservableBoolean();
    /**
     * 赞数
     */
    public ObservableInt likeCount = new ObservableInt();
    /**
     * 是否显示等级
     */
    public ObservableBoolean showUserLevel = new ObservableBoolean();

    /**
     * The card's data. The constructor sets it once; most commands call post.get() without a null
     * check, so they assume it is set.
     */
    public ObservableField<PostListBean> post = new ObservableField<>();

    /**
     * The constructor makes these two a pair: exactly one of normal and click-send is VISIBLE,
     * chosen by clickSendPost == 1.
     */
    public ObservableInt normalLayoutVisibility = new ObservableInt();

    public ObservableInt clickSendLayoutVisibility = new ObservableInt();

    /**
     * 是否标志身份
     */
    public ObservableInt identityVisibility = new ObservableInt();

    /**
     * 待审核
     */
    public ObservableInt auditPendingVisibility = new ObservableInt();

    /**
     * 来源名称
     */
    public ObservableField<String> fromSource = new ObservableField<>();

    /**
     * 圈主标志
     */
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();

    /**
     * 圈主标志visible
     */
    public ObservableInt moderatorVisibility = new ObservableInt();

    /**
     * GONE only for the first item (indexPosition 0) of a list whose type is "refresh"; VISIBLE
     * otherwise.
     */
    public ObservableInt refreshVisibility = new ObservableInt();

    /**
     * 投票帖
     */
    public ObservableInt voteVisibility = new ObservableInt();
    /**
     * VISIBLE when the vote has more than two options, while only the first two option texts are
     * set below.
     */
    public ObservableInt voteOptionVisibility = new ObservableInt();
    /**
     * Vote title with an icon ImageSpan over its first character, built in the constructor.
     */
    public ObservableField<SpannableStringBuilder> voteTitle = new ObservableField<>();
    public ObservableField<String> voteDeadlineText = new ObservableField<>();
    public ObservableField<String> voteJoinText = new ObservableField<>();
    public ObservableField<String> voteOptionOne = new ObservableField<>();
    public ObservableField<String> voteOptionTwo = new ObservableField<>();

    /**
     * 热榜角标
     */
    public ObservableInt hotRankVisibility = new ObservableInt();

    /**
     * Like-area state. likeAnimVisibility and likeMarginEnd switch between the static icon (GONE,
     * margin 0) and an animated PAG icon (VISIBLE, margin -12dp), and showLikeIcon/showLikeAsset
     * set them together.
     */
    public ObservableInt likeAnimVisibility = new ObservableInt(View.GONE);
    public ObservableInt firstReactionVisibility = new ObservableInt(View.GONE);
    public ObservableInt secondReactionVisibility = new ObservableInt(View.GONE);
    public ObservableInt likeCountVisibility = new ObservableInt(View.GONE);
    public ObservableInt likeMarginEnd = new ObservableInt(0);
    /**
     * Starts as gray03 and is then set by the constructor, like, unlike, rollbackLike and
     * LikeAnimHelper.applyLikeResult.
     */
    public ObservableField<Integer> likeCountColor = new ObservableField<>(
            Integer.valueOf(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray03)));

    /**
     * Sends the post with clickVoteItem set to the parent list. gameId is copied only when
     * non-null, so the bean keeps its own default otherwise.
     */
    public BindingCommand onVoteClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            MultiItemBean bean = new MultiItemBean();
            bean.setPostId(post.get().getPostId());
            bean.setImgCount(post.get().getImgCount());
            bean.setGameForumId(post.get().getGameForumId());
            bean.setOrderType(orderType);
            bean.setClickVoteItem(true);
            if (post.get().getGameId() != null) {
                bean.setGameId(post.get().getGameId());
            }
            // Same routing as the other click paths. A null `from` throws here, and an unknown key
            // ignores the click.
            switch (from) {
                case "search":
                    searchPostViewModel.onItemClick(bean,
                            searchPostViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                case "area":
                    discussAreaViewModel.handleItemEvent(bean,
                            discussAreaViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                case "mine":
                    profilePostViewModel.onItemClick(bean,
                            profilePostViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                case "topic":
                    topicListViewModel.onItemClick(bean,
                            topicListViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                case "trend":
                    trendViewModel.onItemAction(bean, trendViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * Sends a showType 3 bean to the parent. Unlike onVoteClick, it also carries the post type and
     * always copies gameId, null or not.
     */
    public BindingCommand onCommentClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            MultiItemBean bean = new MultiItemBean();
            bean.setShowType(3);
            // requireNonNull makes an unset post fail here with a NullPointerException instead of
            // inside a parent view model.
            bean.setPostType(Objects.requireNonNull(post.get()).getPostType());
            bean.setPostId(Objects.requireNonNull(post.get()).getPostId());
            bean.setImgCount(Objects.requireNonNull(post.get()).getImgCount());
            bean.setGameForumId(Objects.requireNonNull(post.get()).getGameForumId());
            bean.setOrderType(orderType);
            bean.setGameId(Objects.requireNonNull(post.get()).getGameId());
            switch (from) {
                case "search":
                    searchPostViewModel.onItemClick(bean,
                            searchPostViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                case "area":
                    // Click exposure is reported only for the area list, with forumId, and for
                    // the topic list, without it.
                    ExposureManager.getInstance().recordExposure(post.get(), true, 1, forumId);
                    discussAreaViewModel.handleItemEvent(bean,
                            discussAreaViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                case "mine":
                    profilePostViewModel.onItemClick(bean,
                            profilePostViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                case "topic":
                    // Topic exposure goes with false and no forumId, while the area branch passes
                    // true and forumId.
                    ExposureManager.getInstance().recordExposure(post.get(), false, 1, null);
                    topicListViewModel.onItemClick(bean,
                            topicListViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                case "trend":
                    trendViewModel.onItemAction(bean, trendViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * Opens ContainHeadActivity for the post's author, passing the author id under the "userId"
     * key.
     */
    public BindingCommand onHeadClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * Clears any earlier text first so an old title never shows. The title is hidden when it is
     * empty or when the post type is 3. Search results use the HTML-image variant, and all other
     * lists use bindPostTitle.
     */
    public BindingCommand<TextView> titleBinding = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            title.setText("");
            if (!TextUtils.isEmpty(post.get().getPostTitle())
                    && !post.get().getPostTitle().trim().equals("\n")) {
                if (post.get().getPostType() != 3) {
                    title.setVisibility(View.VISIBLE);
                    if (!from.equals("search")) {
                        PostSpanHelper.bindPostTitle(post.get(), title);
                    } else {
                        PostSpanHelper.bindTitleHtmlImages(post.get(), title);
                    }
                } else {
                    title.setVisibility(View.GONE);
                }
            } else {
                title.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Clears the text, then hides the view for empty content. Post type 3 delegates to
     * PostSpanHelper with gray01 text. Other types turn <em>…</em> markup into colored HTML, parse
     * it and replace emoji codes.
     */
    public BindingCommand<TextView> contentBinding = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView mContent) {
            mContent.setText("");
            if (ObjectUtils.isNotEmpty(post.get().getPostContent())) {
                mContent.setVisibility(View.VISIBLE);
                if (post.get().getPostType() != 3) {
                    String content = post.get().getPostContent().trim();
                    // Example: "a <em>b</em>" becomes "a <font color=#9279FE>b</font>", so
                    // Html.fromHtml shows "a b" with "b" in that color.
                    Pattern pattern = Pattern.compile("<em>");
                    SpannableStringBuilder builder = SpannableStringBuilder.valueOf(Html.fromHtml(Pattern.compile("</em>")
                            .matcher(pattern.matcher(content).replaceAll("<font color=#9279FE>")).replaceAll("</font>")));
                    mContent.setText(EmojiUtils.applyEmojis(mContent.getContext(), builder));
                } else {
                    PostSpanHelper.bindPostContent(post.get(), mContent, mContent.getContext(), from);
                    mContent.setTextColor(mContent.getContext().getColor(R.color.gray01));
                }
            } else {
                mContent.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Both preview commands open the full image list; the index only picks the starting image.
     */
    public BindingCommand onPreviewFirstImage = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            previewImage(0);
        }
    });

    public BindingCommand onPreviewSecondImage = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            previewImage(1);
        }
    });

    /**
     * Gif flags are set by the image commands and cleared by the margin commands when no image
     * height was computed. Long flags are set by the delayed margin runnables.
     */
    public ObservableBoolean firstImageIsGif = new ObservableBoolean();
    public ObservableBoolean secondImageIsGif = new ObservableBoolean();
    public ObservableBoolean firstImageIsLong = new ObservableBoolean();
    public ObservableBoolean secondImageIsLong = new ObservableBoolean();

    /**
     * Sizes the view as a square half of the screen width less 37dp. Example: a 1080 px screen
     * where dipToPx(37) is 111 gives (1080−111)/2 = 484 (integer division), so 484×484. It then
     * loads image 0 at that size, with a resize query suffix on the URL.
     */
    public BindingCommand<ImageView> bindFirstImage = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            int width = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(37.0F)) / 2;
            firstImageHeight = (int) (width / 1.0F);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = firstImageHeight;
            layoutParams.width = width;
            imageView.setLayoutParams(layoutParams);
            PostListBean bean = post.get();
            if (bean != null) {
                // Needs at least one entry in imgContent; get(0) throws on an empty list.
                ImgContentEntity entity = bean.getImgContent().get(0);
                firstImageIsGif.set(entity.isGif());
                GlideImageLoader.getInstance().loadResizedImage(BaseApplication.getInstance(),
                        entity.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg",
                        imageView, entity.getAbnormal(), R.drawable.error_two,
                        R.drawable.image_default_two, layoutParams.height, layoutParams.width);
            }
            // Stored even when post is null, so previewImage always has a view, or null, for
            // position 0.
            firstImageView = imageView;
        }
    });

    /**
     * Mirror of bindFirstImage for imgContent index 1, so the post must have at least two images.
     */
    public BindingCommand<ImageView> bindSecondImage = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            int width = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(37.0F)) / 2;
            secondImageHeight = (int) (width / 1.0F);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = secondImageHeight;
            layoutParams.width = width;
            imageView.setLayoutParams(layoutParams);
            PostListBean bean = post.get();
            if (bean != null) {
                ImgContentEntity entity = bean.getImgContent().get(1);
                secondImageIsGif.set(entity.isGif());
                GlideImageLoader.getInstance().loadResizedImage(BaseApplication.getInstance(),
                        entity.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg",
                        imageView, entity.getAbnormal(), R.drawable.error_two,
                        R.drawable.image_default_two, layoutParams.height, layoutParams.width);
            }
            secondImageView = imageView;
        }
    });

    public BindingCommand<ImageView> bindFirstThumb = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            firstThumbView = imageView;
        }
    });

    public BindingCommand<ImageView> bindSecondThumb = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            secondThumbView = imageView;
        }
    });

    /**
     * If the first image was sized, it gives this badge view 6dp top and end margins; if not, it
     * clears the gif flag. About 100 ms later it marks the image long when height/width is above
     * 3, and widens the thumb's end margin.
     */
    public BindingCommand<ImageView> bindFirstMargin = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            if (firstImageHeight > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.setMargins(0, CommonUtils.dipToPx(6.0F), CommonUtils.dipToPx(6.0F), 0);
                imageView.setLayoutParams(layoutParams);
            } else {
                firstImageIsGif.set(false);
            }
            // 等图片布局完成后再判断是否为长图
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skipped when the thumb view was never bound; the long flag then keeps its
                    // previous value.
                    if (firstThumbView != null) {
                        ImgContentEntity entity = post.get().getImgContent().get(0);
                        int imgWidth = entity.getImgWidth();
                        int imgHeight = entity.getImgHeight();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) firstThumbView.getLayoutParams();
                        // Equal sides are never long. Other ratios compare strictly above 3:
                        // 600×2000 (3.33) is long, 600×1800 (3.0) is not. A zero width with a
                        // nonzero height divides to Infinity in float and counts as long.
                        if (imgHeight == imgWidth) {
                            firstImageIsLong.set(false);
                        } else {
                            firstImageIsLong.set((float) imgHeight / imgWidth > 3.0F);
                        }
                        // Long gifs get a 40dp end margin on the thumb and long stills get 6dp;
                        // short images leave its margins unchanged.
                        if (entity.isGif()) {
                            if (firstImageIsLong.get()) {
                                layoutParams.setMargins(0, CommonUtils.dipToPx(6.0F), CommonUtils.dipToPx(40.0F), 0);
                                firstThumbView.setLayoutParams(layoutParams);
                            }
                        } else if (firstImageIsLong.get()) {
                            layoutParams.setMargins(0, CommonUtils.dipToPx(6.0F), CommonUtils.dipToPx(6.0F), 0);
                            firstThumbView.setLayoutParams(layoutParams);
                        }
                    }
                }
            }, 100L);
        }
    });

    /**
     * Mirror of bindFirstMargin for image index 1, using the second height, thumb and flags.
     */
    public BindingCommand<ImageView> bindSecondMargin = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            if (secondImageHeight > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.setMargins(0, CommonUtils.dipToPx(6.0F), CommonUtils.dipToPx(6.0F), 0);
                imageView.setLayoutParams(layoutParams);
            } else {
                secondImageIsGif.set(false);
            }
            // 等图片布局完成后再判断是否为长图
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (secondThumbView != null) {
                        List<ImgContentEntity> imgContent = post.get().getImgContent();
                        ImgContentEntity entity = imgContent.get(1);
                        int imgWidth = entity.getImgWidth();
                        int imgHeight = entity.getImgHeight();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) secondThumbView.getLayoutParams();
                        if (imgHeight == imgWidth) {
                            secondImageIsLong.set(false);
                        } else {
                            secondImageIsLong.set((float) imgHeight / imgWidth > 3.0F);
                        }
                        if (entity.isGif()) {
                            if (secondImageIsLong.get()) {
                                layoutParams.setMargins(0, CommonUtils.dipToPx(6.0F), CommonUtils.dipToPx(40.0F), 0);
                                secondThumbView.setLayoutParams(layoutParams);
                            }
                        } else if (secondImageIsLong.get()) {
                            layoutParams.setMargins(0, CommonUtils.dipToPx(6.0F), CommonUtils.dipToPx(6.0F), 0);
                            secondThumbView.setLayoutParams(layoutParams);
                        }
                    }
                }
            }, 100L);
        }
    });

    /**
     * Defers the tag layout until the layout's message queue runs the post, so showTags runs after
     * the current binding pass rather than inside it.
     */
    public BindingCommand<RelativeLayout> bindTags = new BindingCommand<>(layout -> postShowTags(layout));

    /**
     * Opens PostDetailActivity for this post, with isCommentImg set to true.
     */
    public BindingCommand onDetailClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", post.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    /**
     * Stores the post as the view's tag, then lets PostSpanHelper choose the card background from
     * the list type, source, child flag, position and click-send flag.
     */
    public BindingCommand<RelativeLayout> bindTagLayout = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout view) {
            view.setTag(post.get());
            PostSpanHelper.setItemBackground(listType, view, from, isForChild, itemPosition, clickSendPostFlag);
        }
    });

    /**
     * Adds a 12dp top margin only in the "mine" list when the post has a decorate widget. Every
     * other case sets all margins to zero, so a margin set by an earlier bind of this view does
     * not stay.
     */
    public BindingCommand<RelativeLayout> bindMarginLayout = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rlhome_margin) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlhome_margin.getLayoutParams();
            if (Objects.equals(from, "mine") && ObjectUtils.isNotEmpty(post.get().getDecorateWidget())) {
                layoutParams.setMargins(0, CommonUtils.dipToPx(12.0F), 0, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            rlhome_margin.setLayoutParams(layoutParams);
        }
    });

    public BindingCommand<ImageView> bindHeadImage = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            // Loads the author avatar as a circle, with avatar_image_default as the fallback.
            GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), post.get().getUserHeadUrl(),
                    iv_head_img, R.drawable.avatar_image_default);
        }
    });

    /**
     * Each decoration URL drives two views, a static ImageView and a PAGImageView, split by a
     * case-insensitive ".pag" suffix. A non-empty URL shows exactly one of them and an empty one
     * hides both. Example: ".../frame.PAG" goes to bindHeadPagFrame.
     */
    public BindingCommand<ImageView> bindHeadFrame = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_frame) {
            if (ObjectUtils.isNotEmpty(post.get().getHeadFrame())
                    && !post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                head_frame.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadFrame(),
                        head_frame);
            } else {
                head_frame.setVisibility(View.GONE);
            }
        }
    });

    /**
     * PAG half of the head frame pair; shown only when the frame URL ends in ".pag" in any case.
     */
    public BindingCommand<PAGImageView> bindHeadPagFrame = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_frame) {
            if (ObjectUtils.isNotEmpty(post.get().getHeadFrame())
                    && post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                head_pag_frame.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_frame, post.get().getHeadFrame());
            } else {
                head_pag_frame.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Static half of the head pendant pair, using the same ".pag" split as the frame.
     */
    public BindingCommand<ImageView> bindHeadPendant = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_pendant) {
            if (ObjectUtils.isNotEmpty(post.get().getHeadWidget())
                    && !post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                head_pendant.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadWidget(),
                        head_pendant);
            } else {
                head_pendant.setVisibility(View.GONE);
            }
        }
    });

    /**
     * PAG half of the head pendant pair.
     */
    public BindingCommand<PAGImageView> bindHeadPagPendant = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_pendant) {
            if (ObjectUtils.isNotEmpty(post.get().getHeadWidget())
                    && post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                head_pag_pendant.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_pendant, post.get().getHeadWidget());
            } else {
                head_pag_pendant.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Static post background. Its height is a third of the screen width, so a 1080 px screen gives
     * 360 px, matching bindPostPagBg and bindGradient.
     */
    public BindingCommand<ImageView> bindPostBg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView post_bg) {
            if (ObjectUtils.isNotEmpty(post.get().getDecorateBg())
                    && !post.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
                post_bg.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getDecorateBg(),
                        post_bg);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) post_bg.getLayoutParams();
                layoutParams.height = CommonUtils.getScreenWidth() / 3;
                post_bg.setLayoutParams(layoutParams);
            } else {
                post_bg.setVisibility(View.GONE);
            }
        }
    });

    /**
     * PAG post background, sized the same as the static one so either fills the same area.
     */
    public BindingCommand<PAGImageView> bindPostPagBg = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView post_pag_bg) {
            if (ObjectUtils.isNotEmpty(post.get().getDecorateBg())
                    && post.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
                post_pag_bg.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(post_pag_bg, post.get().getDecorateBg());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) post_pag_bg.getLayoutParams();
                layoutParams.height = CommonUtils.getScreenWidth() / 3;
                post_pag_bg.setLayoutParams(layoutParams);
            } else {
                post_pag_bg.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Static decorate widget; the same widget also triggers the 12dp top margin in
     * bindMarginLayout for the "mine" list.
     */
    public BindingCommand<ImageView> bindPostPendant = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView post_pendant) {
            if (ObjectUtils.isNotEmpty(post.get().getDecorateWidget())
                    && !post.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                post_pendant.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getDecorateWidget(),
                        post_pendant);
            } else {
                post_pendant.setVisibility(View.GONE);
            }
        }
    });

    /**
     * PAG decorate widget, the ".pag" counterpart of bindPostPendant.
     */
    public BindingCommand<PAGImageView> bindPostPagPendant = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView post_pag_pendant) {
            if (ObjectUtils.isNotEmpty(post.get().getDecorateWidget())
                    && post.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                post_pag_pendant.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(post_pag_pendant, post.get().getDecorateWidget());
            } else {
                post_pag_pendant.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Overlay with the same one-third-width height as the backgrounds. The theme mode "white"
     * picks shape_gradient_forfeed and any other mode picks shape_gradient_forfeed1.
     */
    public BindingCommand<ImageView> bindGradient = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView gradient) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gradient.getLayoutParams();
            layoutParams.height = CommonUtils.getScreenWidth() / 3;
            gradient.setLayoutParams(layoutParams);
            if (CommonUtils.getThemeMode().equals("white")) {
                gradient.setBackgroundResource(R.mipmap.shape_gradient_forfeed);
            } else {
                gradient.setBackgroundResource(R.mipmap.shape_gradient_forfeed1);
            }
        }
    });

    /**
     * Shared by onClick and onReactionSelected, so a tap soon after a long-press reaction falls
     * inside the debounce window.
     */
    private long lastLikeClickTime = 0L;

    /**
     * 点赞/取消点赞
     */
    public BindingCommand<LinearLayout> onLikeClick = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        // Gate for the long-press reaction popup: a locked post shows the lock toast and refuses.
        private boolean canReact() {
            if (post.get() != null && post.get().isIs_lock()) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return false;
            }
            return true;
        }

        // A picked reaction is always a like (operate type 1), even if the post was already liked
        // with another reaction. Each pick starts a new request sequence.
        private void onReactionSelected(SlotListBean bean) {
            like(bean);
            sendLikeOperate(1, bean);
            PostSpanHelper.trackReactionEvent(0, bean.getReactionId(), String.valueOf(post.get().getPostId()));
            lastLikeClickTime = System.currentTimeMillis();
        }

        private boolean onTouch(View view, MotionEvent event) {
            // Hands every touch to ReactionPopup; the returned boolean goes back to the touch
            // listener, so true consumes the event before the click listener sees it.
            return ReactionPopup.dispatchLongPressTouch(view, event, () -> canReact(), bean -> onReactionSelected(bean));
        }

        // A tap toggles the like. A liked post sends operate type 2 with the slot of its current
        // reaction, and an unliked one sends type 1 with the last slot used in the popup. Tracking
        // falls back to reaction id 1 when no slot or id is found.
        private void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastLikeClickTime < CLICK_DEBOUNCE_MS) {
                return;
            }
            // Stamped before the lock check, so a refused tap on a locked post still starts the
            // debounce window.
            lastLikeClickTime = currentTimeMillis;
            if (post.get() != null && post.get().isIs_lock()) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return;
            }
            // 1 点赞，2 取消点赞
            int operateType = isLiked.get() ? 2 : 1;
            SlotListBean bean;
            if (operateType == 1) {
                bean = ReactionPopup.getLastSlot();
            } else {
                bean = ReactionPopup.findSlotByReactionId(post.get().getReactionId());
            }
            if (operateType == 1) {
                like(bean);
                PostSpanHelper.trackReactionEvent(1,
                        bean != null && bean.getReactionId() != null ? bean.getReactionId().intValue() : 1,
                        String.valueOf(post.get().getPostId()));
            } else {
                unlike();
                PostSpanHelper.trackReactionEvent(2,
                        bean != null && bean.getReactionId() != null ? bean.getReactionId().intValue() : 1,
                        String.valueOf(post.get().getPostId()));
            }
            // Runs after like/unlike, so the bean carries likePreRender = true, and the new
            // sequence number is the one later replies must match.
            sendLikeOperate(operateType, bean);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void call(LinearLayout rlLike) {
            // The touch listener runs first; the click listener only fires when onTouch returns
            // false.
            rlLike.setOnTouchListener((view, event) -> onTouch(view, event));
            rlLike.setOnClickListener(view -> onClick(view));
        }
    });

    /**
     * Snapshot for the optimistic like. like/unlike fill it, rollbackLike restores it, and
     * onLikeResult clears the flags. Example: like (seq 1), then unlike (seq 2); a failure for seq
     * 1 calls rollbackLike(1), which does nothing because 1 ≠ 2.
     */
    private boolean likePreRender = false;
    private boolean likeRollbackPending = false;
    private boolean likeBeforeAction = false;
    private int likeCountBeforeAction = 0;
    private int reactionIdBeforeAction = 0;
    private int likeActionSeq = 0;

    /**
     * Stores the view, then draws the current state without playing. Unliked gets the static icon;
     * liked gets the last frame of the reaction's PAG URL, or of the bundled zan.pag when no URL
     * matches the reaction id.
     */
    public BindingCommand<PAGImageView> bindLikeIcon = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike) {
            likeIconView = ivLike;
            if (!isLiked.get()) {
                showLikeIcon(null, false);
                return;
            }
            String pagUrl = ReactionPopup.getAniUrlById(post.get().getReactionId());
            if (pagUrl == null) {
                showLikeAsset(false);
            } else {
                showLikeIcon(pagUrl, false);
            }
        }
    });

    /**
     * Lock held by refreshReactionIcons while it reads the two reaction views and the post.
     */
    private Object likeLock = new Object();

    /**
     * Clears the view's tag before refreshing, then tries refreshReactionIcons, which acts only
     * once both reaction views are bound.
     */
    public BindingCommand<PAGImageView> bindFirstReaction = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike2) {
            firstReactionIconView = ivLike2;
            if (ivLike2 != null) {
                ivLike2.setTag(null);
            }
            refreshReactionIcons();
        }
    });

    /**
     * Mirror of bindFirstReaction; whichever of the two binds last is the one whose refresh does
     * the work.
     */
    public BindingCommand<PAGImageView> bindSecondReaction = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike3) {
            secondReactionIconView = ivLike3;
            if (ivLike3 != null) {
                ivLike3.setTag(null);
            }
            refreshReactionIcons();
        }
    });

    /**
     * Registers the margin callback at most once per item, since it is created only when the field
     * is null. It then applies the current likeMarginEnd to this container at once. Layout params
     * are reset only when the margin differs, to avoid needless relayouts.
     */
    public BindingCommand<RelativeLayout> bindImageContainer = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rlImg2) {
            imageContainerLayout = rlImg2;
            if (marginChangeCallback == null) {
                marginChangeCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (imageContainerLayout == null) {
                            return;
                        }
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageContainerLayout.getLayoutParams();
                        if (layoutParams != null) {
                            int marginEnd = likeMarginEnd.get();
                            if (layoutParams.getMarginEnd() != marginEnd) {
                                layoutParams.setMarginEnd(marginEnd);
                                imageContainerLayout.setLayoutParams(layoutParams);
                            }
                        }
                    }
                };
                likeMarginEnd.addOnPropertyChangedCallback(marginChangeCallback);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlImg2.getLayoutParams();
            if (layoutParams != null) {
                int marginEnd = likeMarginEnd.get();
                if (layoutParams.getMarginEnd() != marginEnd) {
                    layoutParams.setMarginEnd(marginEnd);
                    rlImg2.setLayoutParams(layoutParams);
                }
            }
        }
    });

    /**
     * Fills every display observable from the response. clickSendPost 1 selects the click-send
     * layout and builds timeGameText from show time and game name, with an extra trailing
     * separator when audit status is 1 (pending badge shown). Any other flag shows the normal
     * layout with the user name.
     */
    public PostItemViewModel5(BaseViewModel viewModel, String from, PostListBean response, int clickSendPost, String type,
            int indexPosition) {
        super(viewModel);
        this.from = from;
        listType = type;
        itemPosition = indexPosition;
        clickSendPostFlag = clickSendPost;
        post.set(response);
        fromSource.set(from);
        if (clickSendPost == 1) {
            normalLayoutVisibility.set(View.GONE);
            clickSendLayoutVisibility.set(View.VISIBLE);
            if (response.getAuditStatus() == 1) {
                auditPendingVisibility.set(View.VISIBLE);
                timeGameText = response.getShowTime() + "\u00b7" + response.getGameName() + "\u00b7";
            } else {
                auditPendingVisibility.set(View.GONE);
                timeGameText = response.getShowTime() + "\u00b7" + response.getGameName();
            }
        } else {
            normalLayoutVisibility.set(View.VISIBLE);
            clickSendLayoutVisibility.set(View.GONE);
            auditPendingVisibility.set(View.GONE);
            userNameText = response.getUserName();
        }
        // A zero count shows a fixed label instead of a number; nonzero counts go through
        // formatCountWan.
        commentCountText = response.getCommentCount() != 0 ? CommonUtils.formatCountWan(response.getCommentCount()) : "\u8bc4\u8bba";
        isLiked.set(response.getIsLike() == 1);
        likeCount.set(response.getLikeCount());
        likeCountVisibility.set(response.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
        // Starts at 0 when liked and -12dp when not; bindLikeIcon later replaces it through
        // showLikeIcon/showLikeAsset once the like view binds.
        likeMarginEnd.set(response.getIsLike() == 1 ? 0 : CommonUtils.dipToPx(-12.0F));
        initReactionVisibility(response);
        if (isLiked.get()) {
            likeCountColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        } else {
            likeCountColor.set(LikeAnimHelper.getUnlikedTextColor());
        }
        identityVisibility.set(TextUtils.isEmpty(response.getIdentificationUrl()) ? View.GONE : View.VISIBLE);
        // The level shows only in "topic" and "area" lists and only for a level above 0.
        showUserLevel.set((from.equals("topic") || from.equals("area")) && post.get().getUserLevel() > 0);
        // Identity null or 2, or the "mine" list, hides the badge. 0 picks moderator_game and 1
        // picks moderator_guan; any other value leaves the badge visible with moderatorIcon
        // unchanged.
        if (response.getUserModeratorIdentity() != null && response.getUserModeratorIdentity().intValue() != 2
                && !from.equals("mine")) {
            moderatorVisibility.set(View.VISIBLE);
            if (response.getUserModeratorIdentity().intValue() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            } else if (response.getUserModeratorIdentity().intValue() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        } else {
            moderatorVisibility.set(View.GONE);
        }
        refreshVisibility.set(Objects.equals(type, "refresh") && indexPosition == 0 ? View.GONE : View.VISIBLE);
        if (response.getVoteVo() != null) {
            voteVisibility.set(View.VISIBLE);
            VoteVoBean voteVo = response.getVoteVo();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The two leading spaces reserve position 0 for the icon span set below. The suffix is
            // str_more_choose when more than one option may be chosen, e.g. optionNum 3, and
            // str_single_choose otherwise.
            builder.append("  ").append(response.getVoteVo().getVoteTitle())
                    .append(AppContextHolder.getContext().getString(voteVo.getVoteOptionNum() > 1
                            ? R.string.str_more_choose : R.string.str_single_choose));
            Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.vote_title_img);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            voteTitle.set(builder);
            // With no deadline timestamp the text is left unset. Past the end it reads
            // str_vote_over; otherwise vote_end_time is filled with the formatted deadline date.
            if (voteVo.getDeadlineTimestamp() != null) {
                if (voteVo.isOverEndTime()) {
                    voteDeadlineText.set(AppContextHolder.getContext().getString(R.string.str_vote_over));
                } else {
                    voteDeadlineText.set(String.format(StringUtils.getString(R.string.vote_end_time,
                            DateUtil.timeStamp2Date(voteVo.getDeadlineTimestamp().longValue()))));
                }
            }
            voteJoinText.set(String.format(AppContextHolder.getContext().getString(R.string.str_join_num),
                    CommonUtils.formatCountWan(voteVo.getVoteUserNum())));
            // Option texts are set only for lists of two or more. Example: three options fill the
            // first two texts and make voteOptionVisibility VISIBLE; exactly two make it GONE.
            if (voteVo.getOptionList() != null && voteVo.getOptionList().size() >= 2) {
                voteOptionOne.set(voteVo.getOptionList().get(0).getOptionContent());
                voteOptionTwo.set(voteVo.getOptionList().get(1).getOptionContent());
                voteOptionVisibility.set(voteVo.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            voteVisibility.set(View.GONE);
        }
        // Any non-null, nonzero hot-ranking value shows the badge, which also narrows the tag
        // width in showTags.
        hotRankVisibility.set(post.get().getIsHotRanking() != null && post.get().getIsHotRanking().intValue() != 0
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Fallback for reactions with no animation URL: uses the bundled zan.pag with the same
     * visibility and -12dp margin as the animated branch of showLikeIcon. With playAnim it plays
     * from START to END over 500 ms and then freezes; without it, it only shows END.
     */
    private void showLikeAsset(boolean playAnim) {
        if (likeIconView == null) {
            return;
        }
        likeAnimVisibility.set(View.VISIBLE);
        likeMarginEnd.set(CommonUtils.dipToPx(-12.0F));
        likeIconView.setBackground(null);
        if (playAnim) {
            PagViewLoader.playAssetForDurationThenFreezeLastFrame(likeIconView, "zan.pag", LIKE_ANIM_START_FRAME,
                    LIKE_ANIM_END_FRAME, LIKE_ANIM_DURATION_MS);
        } else {
            PagViewLoader.showAssetLastFrame(likeIconView, "zan.pag", LIKE_ANIM_END_FRAME);
        }
    }

    /**
     * Builds the like request for the parent list. An unlike (type 2) sends the reaction id with a
     * null slot index, while a like also sends the slot index. The sequence is pre-incremented, so
     * the first request is 1, and the reply must return it to take effect.
     */
    private void sendLikeOperate(int operateType, SlotListBean reactionItem) {
        MultiItemBean bean = new MultiItemBean();
        bean.setShowType(3);
        bean.setOperateType(operateType);
        bean.setGameForumId(Objects.requireNonNull(post.get()).getGameForumId());
        bean.setPostId(Objects.requireNonNull(post.get()).getPostId());
        bean.setUserId(Objects.requireNonNull(post.get()).getUserId());
        bean.setGameId(Objects.requireNonNull(post.get()).getGameId());
        bean.setOrderType(orderType);
        if (reactionItem != null) {
            bean.setReactionId(reactionItem.getReactionId());
            bean.setSlotIndex(operateType == 2 ? null : Integer.valueOf(reactionItem.getSlotIndex()));
        }
        bean.setLikePreRender(likePreRender);
        bean.setLikeActionSeq(++likeActionSeq);
        switch (from) {
            case "search":
                searchPostViewModel.onItemClick(bean, searchPostViewModel.indexOfItem(this));
                break;
            case "area":
                discussAreaViewModel.handleItemEvent(bean, discussAreaViewModel.indexOfItem(this));
                break;
            case "mine":
                profilePostViewModel.onItemClick(bean, profilePostViewModel.indexOfItem(this));
                break;
            case "topic":
                topicListViewModel.onItemClick(bean, topicListViewModel.indexOfItem(this));
                break;
            case "trend":
                trendViewModel.onItemAction(bean, trendViewModel.indexOfItem(this));
                break;
            default:
                break;
        }
    }

    /**
     * Both reaction bind commands call this, so the helper runs only once both views exist. A null
     * post stops it.
     */
    private void refreshReactionIcons() {
        synchronized (likeLock) {
            if (firstReactionIconView != null && secondReactionIconView != null) {
                PostListBean bean = post.get();
                if (bean == null) {
                    return;
                }
                LikeAnimHelper.updateReactionRank(isLiked.get(), bean.getReactionId(), bean.getReactionRankList(),
                        firstReactionVisibility, secondReactionVisibility, firstReactionIconView,
                        secondReactionIconView, false);
            }
        }
    }

    /**
     * Builds parallel URL and large-image lists over all images. Abnormal images get an empty URL
     * and count as large. Others count as large when width exceeds twice the screen width or
     * height exceeds twice the screen height: on a 1080×2340 screen, 2500×1000 is large because
     * 2500 > 2160. Only the two bound views are passed.
     */
    private void previewImage(int position) {
        ArrayList<Object> urls = new ArrayList<>();
        ArrayList<Boolean> largeFlags = new ArrayList<>();
        ArrayList<ImageView> imageViews = new ArrayList<>();
        for (ImgContentEntity entity : post.get().getImgContent()) {
            if (entity.getAbnormal()) {
                urls.add("");
                largeFlags.add(Boolean.TRUE);
                continue;
            }
            urls.add(entity.getUrl());
            largeFlags.add(Boolean.valueOf(entity.getImgWidth() > CommonUtils.getScreenWidth() * 2
                    || entity.getImgHeight() > CommonUtils.getScreenHeight() * 2));
        }
        imageViews.add(firstImageView);
        imageViews.add(secondImageView);
        PreView.getInstance().ImagePreviewDownload(position, imageViews, urls, largeFlags);
    }

    /**
     * Sets the two reaction slots from the rank list. Examples: liked with reaction 5 and list [5,
     * 7, 9] counts 7 and 9, so both show. Unliked with list [5] counts 1, so only the first shows.
     * Null entries and null ids are skipped, and an empty or missing list hides both.
     */
    private void initReactionVisibility(PostListBean response) {
        if (response != null && response.getReactionRankList() != null && !response.getReactionRankList().isEmpty()) {
            // 统计除自己点过的表态外的表态数，最多 2 个
            int count = 0;
            for (SlotListBean bean : response.getReactionRankList()) {
                if (bean != null && bean.getReactionId() != null
                        && (response.getIsLike() != 1 || bean.getReactionId().intValue() != response.getReactionId())
                        && ++count >= 2) {
                    break;
                }
            }
            firstReactionVisibility.set(count >= 1 ? View.VISIBLE : View.GONE);
            secondReactionVisibility.set(count >= 2 ? View.VISIBLE : View.GONE);
            return;
        }
        firstReactionVisibility.set(View.GONE);
        secondReactionVisibility.set(View.GONE);
    }

    /**
     * Gives the tag row half the screen width, minus 94dp when the hot-rank badge shows and 32dp
     * otherwise. On a 1080 px screen at 3 px per dp that is 540−282 = 258 px, or 540−96 = 444 px.
     */
    private void showTags(RelativeLayout layout) {
        int maxWidth = CommonUtils.getScreenWidth() / 2
                - (hotRankVisibility.get() == View.VISIBLE ? CommonUtils.dipToPx(94.0F) : CommonUtils.dipToPx(32.0F));
        PostSpanHelper.bindTopicTags(post.get(), layout, from, viewModel, maxWidth);
    }

    /**
     * Runs showTags on the layout's queue, after the current layout pass.
     */
    private void postShowTags(RelativeLayout layout) {
        layout.post(() -> showTags(layout));
    }

    /**
     * Saves the prior state for rollbackLike, then shows the like at once. The animation source is
     * the slot's URL, then the popup's last URL, then the bundled asset. The count rises only when
     * the post was not already liked, so switching reactions on a liked post keeps it, e.g. 10
     * stays 10, while a fresh like makes 10 into 11.
     */
    private void like(SlotListBean reactionItem) {
        likeRollbackPending = true;
        likeBeforeAction = isLiked.get();
        likeCountBeforeAction = likeCount.get();
        reactionIdBeforeAction = post.get() == null ? 0 : post.get().getReactionId();
        likePreRender = true;
        String pagUrl;
        if (reactionItem == null) {
            pagUrl = null;
        } else {
            pagUrl = reactionItem.getAniUrl();
        }
        if (TextUtils.isEmpty(pagUrl)) {
            pagUrl = ReactionPopup.getLastAniUrl();
        }
        if (TextUtils.isEmpty(pagUrl)) {
            showLikeAsset(true);
        } else {
            showLikeIcon(pagUrl, true);
        }
        if (!isLiked.get()) {
            likeCount.set(likeCount.get() + 1);
        }
        isLiked.set(true);
        likeCountColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        likeCountVisibility.set(likeCount.get() <= 0 ? View.GONE : View.VISIBLE);
        if (reactionItem != null && reactionItem.getReactionId() != null) {
            PostSpanHelper.trackReactionEvent(3, reactionItem.getReactionId(), String.valueOf(post.get().getPostId()));
        }
    }

    /**
     * Saves the same snapshot as like, then shows the static icon. The count drops only if the
     * post was liked, and never below 0.
     */
    private void unlike() {
        likeRollbackPending = true;
        likeBeforeAction = isLiked.get();
        likeCountBeforeAction = likeCount.get();
        reactionIdBeforeAction = post.get() == null ? 0 : post.get().getReactionId();
        likePreRender = true;
        showLikeIcon(null, false);
        if (isLiked.get()) {
            likeCount.set(Math.max(0, likeCount.get() - 1));
        }
        isLiked.set(false);
        likeCountColor.set(LikeAnimHelper.getUnlikedTextColor());
        likeCountVisibility.set(likeCount.get() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A null URL resets the view to the static 24dp like_no icon. It stops any running PAG
     * playback and scale animation and clears the composition, so no animated frame stays over the
     * drawable. A non-null URL shows the PAG icon, played from START or frozen at END.
     */
    private void showLikeIcon(String pagUrl, boolean playAnim) {
        if (likeIconView == null) {
            return;
        }
        if (pagUrl == null) {
            likeIconView.setTag(null);
            likeAnimVisibility.set(View.GONE);
            likeMarginEnd.set(0);
            if (likeIconView.isPlaying()) {
                likeIconView.pause();
            }
            likeIconView.animate().cancel();
            likeIconView.setScaleX(1.0F);
            likeIconView.setScaleY(1.0F);
            likeIconView.setComposition(null);
            ViewGroup.LayoutParams layoutParams = likeIconView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = layoutParams.width = CommonUtils.dipToPx(24.0F);
                likeIconView.setLayoutParams(layoutParams);
            }
            likeIconView.setBackgroundResource(R.drawable.like_no);
            likeIconView.setVisibility(View.VISIBLE);
        } else {
            likeAnimVisibility.set(View.VISIBLE);
            likeMarginEnd.set(CommonUtils.dipToPx(-12.0F));
            likeIconView.setBackground(null);
            if (playAnim) {
                LikeAnimHelper.playLikeAnim(likeIconView, pagUrl, LIKE_ANIM_START_FRAME);
            } else {
                PagViewLoader.showLastFrame(likeIconView, pagUrl, LIKE_ANIM_END_FRAME);
            }
        }
    }

    /**
     * 点赞请求失败时恢复到操作前的状态
     */
    public void rollbackLike(int actionSeq) {
        // Acts only for the latest sequence while a rollback is pending. Clearing the flag first
        // makes a repeated call, or one after onLikeResult, do nothing.
        if (actionSeq == likeActionSeq && likeRollbackPending) {
            likeRollbackPending = false;
            likePreRender = false;
            isLiked.set(likeBeforeAction);
            likeCount.set(likeCountBeforeAction);
            likeCountVisibility.set(likeCountBeforeAction > 0 ? View.VISIBLE : View.GONE);
            if (post.get() != null) {
                post.get().setReactionId(reactionIdBeforeAction);
            }
            // Restores the icon from the saved reaction id, using the bundled asset when no
            // animation URL matches, then recolors and re-ranks the reaction icons from the
            // restored state.
            if (likeBeforeAction) {
                String pagUrl = ReactionPopup.getAniUrlById(reactionIdBeforeAction);
                if (TextUtils.isEmpty(pagUrl)) {
                    showLikeAsset(false);
                } else {
                    showLikeIcon(pagUrl, false);
                }
                likeCountColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
            } else {
                showLikeIcon(null, false);
                likeCountColor.set(LikeAnimHelper.getUnlikedTextColor());
            }
            if (post.get() != null) {
                LikeAnimHelper.updateReactionRank(likeBeforeAction, reactionIdBeforeAction,
                        post.get().getReactionRankList(), firstReactionVisibility, secondReactionVisibility,
                        firstReactionIconView, secondReactionIconView, false);
            }
        }
    }

    /**
     * 点赞请求成功后同步状态
     */
    public void onLikeResult(boolean mIsLike, Integer reactionId, int actionSeq) {
        // Replies for older sequences are dropped. The pre-render flag is read before clearing, so
        // the helper knows whether the local state already shows the optimistic like.
        if (actionSeq != likeActionSeq) {
            return;
        }
        boolean preRender = likePreRender;
        likePreRender = false;
        likeRollbackPending = false;
        LikeAnimHelper.applyLikeResult(mIsLike, reactionId, preRender, post.get(), isLiked, likeCount,
                likeCountVisibility, likeCountColor, firstReactionVisibility, secondReactionVisibility,
                firstReactionIconView, secondReactionIconView, false);
    }

    /**
     * searchType is checked first: 2 shows the recent reply time, and −2 shows show time plus game
     * name. Otherwise clickSendPostFlag 4 also adds the game name, and any other case shows the
     * show time alone.
     */
    public void setTimeText(int searchType) {
        if (searchType == 2) {
            recentTimeText.set(post.get().getRecentlyReplayTime());
        } else if (searchType == -2) {
            recentTimeText.set(post.get().getShowTime() + " \u00b7 " + post.get().getGameName());
        } else if (clickSendPostFlag == 4) {
            recentTimeText.set(post.get().getShowTime() + " \u00b7 " + post.get().getGameName());
        } else {
            recentTimeText.set(post.get().getShowTime());
        }
    }
}
