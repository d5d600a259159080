/*
 * Backs one post card in a list shared by several screens, turning a PostListBean into observable
 * fields and view-binding commands that the item layout calls with its views. The constructor
 * fills the observable state once from the bean, while each BindingCommand reads post.get() again
 * whenever the layout invokes it, loading text, images and PAG animations into the given view.
 * Taps on the card, the vote block and the like button build a MultiItemBean and forward it to the
 * parent view model picked by sourcePage, so the matching public parent field must be assigned
 * before any click. A like is drawn at once, snapshotted and tagged with a rising sequence number;
 * the parent later answers through confirmLike or rollbackLike with that number, and answers for
 * older numbers are dropped. Animation updates need likePagView, which only likeIconBinder sets.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.common.VoteVoBean;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.time.R;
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

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.libpag.PAGImageView;

import unnamed.AppContextHolder;
import unnamed.ExposureManager;
import unnamed.GlideImageLoader;
import unnamed.LikeAnimHelper;
import unnamed.PostSpanHelper;
import unnamed.ToastHelper;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
/**
 * Typed on BaseViewModel so the same item works under any parent; startActivity goes through the
 * parent passed to the constructor, while click routing uses the screen-specific parent fields
 * declared below.
 */
public class PostItemViewModel3 extends MultiItemViewModel<BaseViewModel> {
    /**
     * Frame index handed to the playing helpers, playLikeAnim and
     * playAssetForDurationThenFreezeLastFrame, when a like is animated.
     */
    private static final int LIKE_ANIM_START_FRAME = 32;
    /**
     * Frame shown by the static paths, showLastFrame and showAssetLastFrame, and the frame the
     * timed default animation freezes on.
     */
    private static final int LIKE_ANIM_LAST_FRAME = 24;
    /**
     * Playing time of the bundled default like animation before it freezes.
     */
    private static final long LIKE_ANIM_DURATION_MS = 500L;
    /**
     * Minimum gap between like taps: with lastClickTime at 1000 ms, a tap at 1500 ms gives 500 <
     * 800 and is ignored, while one at 1900 ms goes through.
     */
    private static final long CLICK_DEBOUNCE_MS = 800L;
    /**
     * Left empty by the constructor; only refreshTimeText fills it.
     */
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableBoolean isLiked = new ObservableBoolean();
    public ObservableInt likeCount = new ObservableInt();
    public ObservableField<String> fromSource = new ObservableField<>();
    public ObservableBoolean showUserLevel = new ObservableBoolean();

    /**
     * Only read when an "area" card is tapped, as the last argument of the exposure record; never
     * assigned in this class.
     */
    public Integer forumId;
    /**
     * Holds the bean passed to the constructor; every binder and click handler reads it lazily, so
     * they work on whatever bean it holds at call time.
     */
    public ObservableField<PostListBean> post = new ObservableField<>();
    public ObservableInt userNameVisibility = new ObservableInt();
    public ObservableInt sendTimeVisibility = new ObservableInt();
    public ObservableInt identificationVisibility = new ObservableInt();
    public ObservableInt auditPendingVisibility = new ObservableInt();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();
    public ObservableInt dividerVisibility = new ObservableInt();

    public ObservableInt voteVisibility = new ObservableInt();
    public ObservableInt voteMoreOptionsVisibility = new ObservableInt();
    public ObservableField<SpannableStringBuilder> voteTitle = new ObservableField<>();
    public ObservableField<String> voteDeadline = new ObservableField<>();
    public ObservableField<String> voteJoinNum = new ObservableField<>();
    public ObservableField<String> voteOptionOne = new ObservableField<>();
    public ObservableField<String> voteOptionTwo = new ObservableField<>();
    public ObservableInt hotRankVisibility = new ObservableInt();

    /**
     * Copied into every MultiItemBean sent to the parent; not assigned here, so it stays 0 unless
     * the owner sets it.
     */
    public int orderType;

    public BindingCommand voteItemCommand;
    public BindingCommand postClickCommand;
    public BindingCommand headClickCommand;
    public BindingCommand<TextView> titleBinder;
    public BindingCommand<TextView> contentBinder;
    public BindingCommand<ImageView> layoutLoadedCommand;
    public BindingCommand commentClickCommand;

    public BindingCommand<RelativeLayout> tagBinder;
    public BindingCommand<RelativeLayout> marginBinder;
    public BindingCommand<ImageView> headImageBinder;
    public BindingCommand<ImageView> headFrameBinder;
    public BindingCommand<PAGImageView> headFramePagBinder;
    public BindingCommand<ImageView> headPendantBinder;
    public BindingCommand<PAGImageView> headPendantPagBinder;

    public BindingCommand<ImageView> bgImageBinder;
    public BindingCommand<PAGImageView> bgPagBinder;
    public BindingCommand<ImageView> pendantBinder;
    public BindingCommand<PAGImageView> pendantPagBinder;
    public BindingCommand<ImageView> gradientBinder;
    /**
     * Shared by the tap debounce and the long-press reaction pick, so a tap within 800 ms after a
     * reaction is chosen is also ignored.
     */
    private long lastClickTime = 0;
    public BindingCommand<LinearLayout> likeBinder;
    public BindingCommand<PAGImageView> likeIconBinder;
    public BindingCommand<PAGImageView> rankAnimBinderOne;
    public BindingCommand<PAGImageView> rankAnimBinderTwo;
    public BindingCommand<RelativeLayout> marginEndBinder;

    /**
     * Routing key for every click and for several display choices; the switches know "trend",
     * "search", "topic", "mine" and "area", and any other value makes the click handlers send
     * nothing.
     */
    String sourcePage;
    /**
     * A value of 1 swaps the user name for a time and game subtitle in the constructor, a value of
     * 4 adds the game name in refreshTimeText, and the value is also handed to setItemBackground.
     */
    int clickSendType;
    public String refreshType;
    public int indexPosition;
    public String subtitleText;
    public String userName;
    public String commentCountText;
    /**
     * Snapshot of the UI taken before the last optimistic like or unlike; rollbackLike restores
     * these values and both rollbackLike and confirmLike clear the pending flags.
     */
    private boolean likePreRender = false;
    private boolean hasPendingLike = false;
    private boolean likeWasLiked = false;
    private int likeCountBackup = 0;
    private int reactionBackup = 0;
    /**
     * Pre-incremented for each dispatched like operation and echoed back by the parent; only a
     * reply carrying the current value is applied.
     */
    private int likeActionSeq = 0;
    /**
     * Only forwarded to setItemBackground.
     */
    public boolean isForChild;

    /**
     * Captured by likeIconBinder; while it is null the like animation methods return without
     * touching the view or likeMarginEnd.
     */
    public PAGImageView likePagView;
    PAGImageView rankPagViewOne;
    PAGImageView rankPagViewTwo;
    /**
     * Serializes refreshReactionRank only; the other paths that update the rank views do not take
     * it.
     */
    private Object likeLock = new Object(); 
    /**
     * Latest view handed to marginEndBinder; the single callback reads this field, so rebinding to
     * a new view redirects later margin changes to it.
     */
    private RelativeLayout marginEndView;
    private Observable.OnPropertyChangedCallback marginEndCallback;
    /**
     * Starting values until the constructor and the like methods set them.
     */
    public ObservableInt likeAnimVisibility = new ObservableInt(View.GONE);
    public ObservableInt rankFirstVisibility = new ObservableInt(View.GONE);
    public ObservableInt rankSecondVisibility = new ObservableInt(View.GONE);
    public ObservableInt likeCountVisibility = new ObservableInt(View.GONE);
    public ObservableInt likeMarginEnd = new ObservableInt(0);
    /**
     * Overwritten in the constructor from the initial like state.
     */
    public ObservableField<Integer> likeTextColor = new ObservableField<>(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray03));
    /**
     * Only the one matching sourcePage is used for routing; none of them is assigned in this
     * class.
     */
    public DiscussAreaViewModel discussAreaViewModel;
    public TopicListViewModel topicListViewModel;
    public SearchPostViewModel searchPostViewModel;
    public ProfilePostViewModel profilePostViewModel;
    public TrendViewModel trendViewModel;

    /**
     * Builds every command first and fills the state afterwards; this order works because the
     * commands only read fields when the layout invokes them. Parameters map as from to
     * sourcePage, clickSendPost to clickSendType, type to refreshType and pos to indexPosition.
     */
    public PostItemViewModel3(BaseViewModel viewModel, String from, PostListBean response, int clickSendPost, String type, int pos) {
        super(viewModel);

        // Sends the same ids as a card tap but sets clickVoteItem, omits postType and showType,
        // and copies gameId only when it is non-null.
        voteItemCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                MultiItemBean multiItemBean = new MultiItemBean();
                multiItemBean.setPostId(post.get().getPostId());
                multiItemBean.setImgCount(post.get().getImgCount());
                multiItemBean.setGameForumId(post.get().getGameForumId());
                multiItemBean.setOrderType(orderType);
                multiItemBean.setClickVoteItem(true);
                if (post.get().getGameId() != null)
                    multiItemBean.setGameId(post.get().getGameId());
                // A switch on a null String throws NullPointerException, so sourcePage must be
                // set; unmatched values send nothing.
                switch (sourcePage) {
                    case "trend":
                        trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel3.this));
                        break;

                    case "search":
                        searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel3.this));
                        break;
                    case "topic":

                        topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel3.this));
                        break;
                    case "mine":
                        profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(PostItemViewModel3.this));
                        break;
                    case "area":
                        discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(PostItemViewModel3.this));
                        break;
                }

            }
        });
        postClickCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                MultiItemBean multiItemBean = new MultiItemBean();
                multiItemBean.setShowType(0);
                multiItemBean.setPostType(post.get().getPostType());
                multiItemBean.setPostId(post.get().getPostId());
                multiItemBean.setImgCount(post.get().getImgCount());
                multiItemBean.setGameForumId(post.get().getGameForumId());
                multiItemBean.setOrderType(orderType);
                multiItemBean.setGameId(post.get().getGameId());
                // Click analytics are sent only for "topic" (no sort mode) and "area" (with
                // forumId). Other sources just forward the click.
                switch (sourcePage) {
                    case "mine":

                        profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(PostItemViewModel3.this));
                        break;
                    case "topic":
                        // The exposure record differs by source: "topic" passes false and no forum
                        // id, "area" passes true and forumId; both pass 1 and run before the click
                        // is forwarded.
                        ExposureManager.getInstance().recordExposure(post.get(), false, 1, null);
                        topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel3.this));
                        break;
                    case "area":
                        ExposureManager.getInstance().recordExposure(post.get(), true, 1, forumId);
                        discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(PostItemViewModel3.this));
                        break;
                    case "search":
                        searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel3.this));
                        break;
                    case "trend":
                        trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel3.this));
                }

            }
        });
        // Opens the author's page, keyed by the post's user id under "userId".
        headClickCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putString("userId", post.get().getUserId());
                viewModel.startActivity(ContainHeadActivity.class, bundle);
            }
        });
        // Clears the text first so a hidden title never keeps text from an earlier bind.
        titleBinder = new BindingCommand(new BindingConsumer<TextView>() {
            @Override
            public void call(TextView title) {


                title.setText("");

                // Titles that are empty, or whose trimmed text equals a newline, hide the view.
                if (TextUtils.isEmpty(post.get().getPostTitle()) || post.get().getPostTitle().trim().equals("\n")) {
                    title.setVisibility(View.GONE);

                } else
                {
                    // Posts of type 3 never show a title, even when one is present.
                    if (post.get().getPostType() != 3) {
                        title.setVisibility(View.VISIBLE);
                        // Search results take the HTML-image title path; every other source uses
                        // the plain post-title binding.
                        if (!sourcePage.equals("search"))
                            PostSpanHelper.bindPostTitle(post.get(), title);
                        else
                            PostSpanHelper.bindTitleHtmlImages(post.get(), title);

                    } else
                        title.setVisibility(View.GONE);
                }
            }
        });
        // For post types other than 3 the content is trimmed, each <em> becomes a colored <font>
        // tag and each </em> becomes </font>, then Html.fromHtml renders it and emojis are
        // applied; "a <em>b</em>" becomes "a <font color=#9279FE>b</font>", showing b in that
        // color. Type 3 content goes to PostSpanHelper and is forced to gray01.
        contentBinder = new BindingCommand(new BindingConsumer<TextView>() {

            @Override
            public void call(TextView mContent) {

                mContent.setText("");
                if (ObjectUtils.isNotEmpty(post.get().getPostContent())) {
                    mContent.setVisibility(View.VISIBLE);
                    if (post.get().getPostType() != 3) {
                        String contentText = post.get().getPostContent().trim();
                        Pattern pattern = Pattern.compile("<em>");
                        Matcher matcher = pattern.matcher(contentText);
                        contentText = matcher.replaceAll("<font color=#9279FE>");
                        pattern = Pattern.compile("</em>");
                        matcher = pattern.matcher(contentText);
                        contentText = matcher.replaceAll("</font>");
                        SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(Html.fromHtml(contentText));
                        mContent.setText(EmojiUtils.applyEmojis(mContent.getContext(), spannable));
                    } else {
                        PostSpanHelper.bindPostContent(post.get(), mContent, mContent.getContext(), sourcePage);
                        mContent.setTextColor(mContent.getContext().getColor(R.color.gray01));
                    }
                } else
                    mContent.setVisibility(View.GONE);
            }
        });

        // Hands the view to postBindTopicTags, which casts it to RelativeLayout, so the bound view
        // must be one.
        layoutLoadedCommand = new BindingCommand(view -> {

            postBindTopicTags((RelativeLayout) view);
        });
        // Opens the detail screen with isCommentImg set to true and the post id as a long.
        commentClickCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCommentImg", true);
                bundle.putLong("postId", post.get().getPostId());
                viewModel.startActivity(PostDetailActivity.class, bundle);
            }
        });

        // Stores the bean as the view's tag, then styles the background from refresh type, source,
        // child flag, position and send type.
        tagBinder = new BindingCommand(new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout view) {
                view.setTag(post.get());
                PostSpanHelper.setItemBackground(refreshType, view, sourcePage, isForChild, indexPosition, clickSendType);
            }
        });

        // Gives a 12 dp top margin only to "mine" cards that carry a decoration widget and resets
        // it to zero otherwise, so a reused view does not keep it; the cast requires the view's
        // parent to be a LinearLayout.
        marginBinder = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout rlhome_margin) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlhome_margin.getLayoutParams();
                if (Objects.equals(sourcePage, "mine") && ObjectUtils.isNotEmpty(post.get().getDecorateWidget())) {
                    layoutParams.setMargins(0, CommonUtils.dipToPx(12), 0, 0);
                } else {
                    layoutParams.setMargins(0, 0, 0, 0);
                }
                rlhome_margin.setLayoutParams(layoutParams);
            }
        });
        // Loads the avatar as a circle, falling back to avatar_image_default.
        headImageBinder = new BindingCommand(new BindingConsumer<ImageView>() {

            @Override
            public void call(ImageView iv_head_img) {
                GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), post.get().getUserHeadUrl(),
                        iv_head_img,
                        R.drawable.avatar_image_default);
            }
        });
        // Each decoration URL (head frame, head widget, background, widget) drives a pair of
        // binders: a URL ending in ".pag", checked case-insensitively, goes to the PAGImageView
        // and any other non-empty URL to the ImageView, so at most one view of a pair is visible
        // and both hide when the URL is empty. For example "frame.PAG" lowercases to end in ".pag"
        // and shows only the PAG view.
        headFrameBinder = new BindingCommand(new BindingConsumer<ImageView>() {

            @Override
            public void call(ImageView head_frame) {
                if (ObjectUtils.isNotEmpty(post.get().getHeadFrame()) && !post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                    head_frame.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadFrame(), head_frame);
                } else
                    head_frame.setVisibility(View.GONE);
            }
        });
        headFramePagBinder = new BindingCommand(new BindingConsumer<PAGImageView>() {

            @Override
            public void call(PAGImageView head_pag_frame) {
                if (ObjectUtils.isNotEmpty(post.get().getHeadFrame()) && post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                    head_pag_frame.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(head_pag_frame, post.get().getHeadFrame());
                } else
                    head_pag_frame.setVisibility(View.GONE);
            }
        });
        headPendantBinder = new BindingCommand(new BindingConsumer<ImageView>() {

            @Override
            public void call(ImageView head_pendant) {

                if (ObjectUtils.isNotEmpty(post.get().getHeadWidget()) && !post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                    head_pendant.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadWidget(), head_pendant);
                } else
                    head_pendant.setVisibility(View.GONE);
            }
        });
        headPendantPagBinder = new BindingCommand(new BindingConsumer<PAGImageView>() {

            @Override
            public void call(PAGImageView head_pag_pendant) {
                if (ObjectUtils.isNotEmpty(post.get().getHeadWidget()) && post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                    head_pag_pendant.setVisibility(View.VISIBLE);

                    PagViewLoader.loadPAGFromNetwork(head_pag_pendant, post.get().getHeadWidget());
                } else
                    head_pag_pendant.setVisibility(View.GONE);
            }
        });

        // The background is sized to one third of the screen width; a 1080 px wide screen gives
        // 360 px.
        bgImageBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {

            @Override
            public void call(ImageView post_bg) {
                if (ObjectUtils.isNotEmpty(post.get().getDecorateBg()) && !post.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
                    post_bg.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getDecorateBg(), post_bg);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) post_bg.getLayoutParams();
                    layoutParams.height = CommonUtils.getScreenWidth() / 3;
                    post_bg.setLayoutParams(layoutParams);
                } else
                    post_bg.setVisibility(View.GONE);
            }
        });
        bgPagBinder = new BindingCommand<>(new BindingConsumer<PAGImageView>() {

            @Override
            public void call(PAGImageView post_pag_bg) {
                if (ObjectUtils.isNotEmpty(post.get().getDecorateBg()) && post.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
                    post_pag_bg.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(post_pag_bg, post.get().getDecorateBg());
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) post_pag_bg.getLayoutParams();
                    layoutParams.height = CommonUtils.getScreenWidth() / 3;
                    post_pag_bg.setLayoutParams(layoutParams);
                } else
                    post_pag_bg.setVisibility(View.GONE);
            }
        });
        pendantBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {

            @Override
            public void call(ImageView post_pendant) {
                if (ObjectUtils.isNotEmpty(post.get().getDecorateWidget()) && !post.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                    post_pendant.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getDecorateWidget(), post_pendant);
                } else
                    post_pendant.setVisibility(View.GONE);
            }
        });
        pendantPagBinder = new BindingCommand<>(new BindingConsumer<PAGImageView>() {

            @Override
            public void call(PAGImageView post_pag_pendant) {
                if (ObjectUtils.isNotEmpty(post.get().getDecorateWidget()) && post.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                    post_pag_pendant.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(post_pag_pendant, post.get().getDecorateWidget());
                } else
                    post_pag_pendant.setVisibility(View.GONE);
            }
        });
        // Uses the same one-third-width height as the background; the image resource depends on
        // whether the theme mode is "white".
        gradientBinder = new BindingCommand(new BindingConsumer<ImageView>() {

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
        // Wires two paths on the like button: a touch listener handing long presses to the
        // reaction popup, and a click listener for plain taps.
        likeBinder = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
            // Gate passed to the popup: a locked post shows the lock toast and refuses the
            // reaction.
            private boolean isUnlocked() {
                if (post.get() != null && post.get().isIs_lock()) {
                    ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                    return false;
                }
                return true;
            }

            // A reaction picked from the popup is always sent as a like, operate type 1, even when
            // the post is already liked, and it stamps lastClickTime so the debounce also covers
            // the moment after the pick.
            private void onLikeSelected(SlotListBean slotListBean) {
                likeOptimistically(slotListBean);
                dispatchLikeOperation(1, slotListBean);
                PostSpanHelper.trackReactionEvent(0, slotListBean.getReactionId(), String.valueOf(post.get().getPostId()));
                lastClickTime = System.currentTimeMillis();
            }

            // Returns what the popup reports; when it is true the touch is consumed and Android
            // does not deliver that gesture as a click to onLikeClick.
            private boolean onLikeTouch(View view, MotionEvent event) {
                return ReactionPopup.dispatchLongPressTouch(view, event, this::isUnlocked, this::onLikeSelected);
            }

            // Checks run in order: debounce, then lock, then like versus unlike; a tap on a locked
            // post still updates lastClickTime.
            private void onLikeClick(View view) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < CLICK_DEBOUNCE_MS)
                    return;
                lastClickTime = currentTime;
                if (post.get() != null && post.get().isIs_lock()) {
                    ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                    return;
                }
                int operateType = isLiked.get() ? 2 : 1; // 1 = like, 2 = unlike
                // A like uses the slot last used in the popup and an unlike looks up the slot of
                // the post's current reaction; either may be null, in which case the tracked
                // reaction id falls back to 1 and no reaction id goes to the parent.
                SlotListBean slotListBean = (operateType == 1) 
                    ? ReactionPopup.getLastSlot() 
                    : ReactionPopup.findSlotByReactionId(post.get().getReactionId());
                
                if (operateType == 1) {
                    likeOptimistically(slotListBean);
                    PostSpanHelper.trackReactionEvent(1, slotListBean != null && slotListBean.getReactionId() != null ? slotListBean.getReactionId() : 1, String.valueOf(post.get().getPostId()));
                } else {
                    unlikeOptimistically();
                    PostSpanHelper.trackReactionEvent(2, slotListBean != null && slotListBean.getReactionId() != null ? slotListBean.getReactionId() : 1, String.valueOf(post.get().getPostId()));
                }
                
                // Sent after the optimistic update, so the UI already shows the new state while
                // the parent handles the request.
                dispatchLikeOperation(operateType, slotListBean);
            }

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public void call(LinearLayout rlLike) {
                // Both listeners are replaced on every bind, so a reused view always reports to
                // this item.
                rlLike.setOnTouchListener((view, event) -> onLikeTouch(view, event));
                rlLike.setOnClickListener((view) -> onLikeClick(view));
            }
        });

        // Captures the like view and restores the resting look without playing anything: not liked
        // shows the like_no background, liked shows the chosen reaction's frame or, when the popup
        // has no URL for that reaction id, the bundled default.
        likeIconBinder = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView ivLike) {
                likePagView = ivLike;

                if (!isLiked.get()) {
                    // Not liked: default background state.
                    updateLikeAnim((String) null, false);
                } else {
                    String reactionUrl = ReactionPopup.getAniUrlById(post.get().getReactionId());
                    // Fallback to default like animation if reaction URL is not available.
                    if (reactionUrl == null) {
                        playDefaultLikeAnim(false);
                    } else {
                        updateLikeAnim(reactionUrl, false);
                    }
                }
            }
        });

        // Clears any tag left on the view, then refreshes; the refresh does nothing until both
        // rank views have been bound.
        rankAnimBinderOne = new BindingCommand<>(new BindingConsumer<PAGImageView>() {

            @Override
            public void call(PAGImageView ivLike2) {
                rankPagViewOne = ivLike2;
                if (rankPagViewOne != null)
                    rankPagViewOne.setTag(null);
                refreshReactionRank();

            }
        });
        rankAnimBinderTwo = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView ivLike3) {
                rankPagViewTwo = ivLike3;
                if (rankPagViewTwo != null)
                    rankPagViewTwo.setTag(null);
                refreshReactionRank();

            }
        });
        // The callback is registered once per item and moves the current marginEndView whenever
        // likeMarginEnd changes, for instance when updateLikeAnim sets -12 dp; the current value
        // is also applied right away. Layout params are only reset when the margin actually
        // differs, which avoids needless relayouts.
        marginEndBinder = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout rlImg2) {
                marginEndView = rlImg2;
                if (marginEndCallback == null) {
                    marginEndCallback = new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            if (marginEndView == null) return;
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) marginEndView.getLayoutParams();
                            if (lp != null) {
                                int newMargin = likeMarginEnd.get();
                                if (lp.getMarginEnd() != newMargin) {
                                    lp.setMarginEnd(newMargin);
                                    marginEndView.setLayoutParams(lp);
                                }
                            }
                        }
                    };
                    likeMarginEnd.addOnPropertyChangedCallback(marginEndCallback);
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlImg2.getLayoutParams();
                if (lp != null) {
                    int newMargin = likeMarginEnd.get();
                    if (lp.getMarginEnd() != newMargin) {
                        lp.setMarginEnd(newMargin);
                        rlImg2.setLayoutParams(lp);
                    }
                }
            }
        });

        // State is filled from here on; the commands above read these fields later.
        this.post.set(response);

        this.sourcePage = from;
        this.refreshType = type;
        this.indexPosition = pos;
        this.clickSendType = clickSendPost;

        fromSource.set(from);

        // With clickSendPost 1 the card shows time and game instead of the user name; an audit
        // status of 1 adds the pending badge and keeps a trailing separator, so time "3m" and game
        // "G" give "3m·G·" rather than "3m·G".
        if (clickSendPost == 1) {
            userNameVisibility.set(View.GONE);
            sendTimeVisibility.set(View.VISIBLE);
            if (response.getAuditStatus() == 1) {
                auditPendingVisibility.set(View.VISIBLE);
                subtitleText = response.getShowTime() + "·" + response.getGameName() + "·";
            } else {
                auditPendingVisibility.set(View.GONE);
                subtitleText = response.getShowTime() + "·" + response.getGameName();
            }
        } else {
            userNameVisibility.set(View.VISIBLE);
            sendTimeVisibility.set(View.GONE);
            auditPendingVisibility.set(View.GONE);
            userName = response.getUserName();
        }

        // A zero count shows a fixed label; other counts go through formatCountWan.
        commentCountText = response.getCommentCount() != 0 ? CommonUtils.formatCountWan(response.getCommentCount()) : "评论";
        isLiked.set(response.getIsLike() == 1);
        likeCount.set(response.getLikeCount());
        likeCountVisibility.set(response.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
        // Matches the -12 dp end margin that the like animation paths set, so the first layout
        // already has the liked spacing.
        likeMarginEnd.set(response.getIsLike() == 1 ? CommonUtils.dipToPx(-12) : 0);
        // Computed from data alone, before any rank view exists; refreshReactionRank takes over
        // once both are bound.
        updateRankVisibility(response);
        if (isLiked.get()) {
            likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        } else {
            likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        }

        identificationVisibility.set(TextUtils.isEmpty(response.getIdentificationUrl()) ? View.GONE : View.VISIBLE);
        // User level is shown only on "topic" and "area" cards and only for levels above 0.
        showUserLevel.set(sourcePage.equals("topic") || sourcePage.equals("area") ? (post.get().getUserLevel() > 0) : false);

        // A null identity, the value 2 or the "mine" source hides the moderator badge; 0 and 1
        // choose its icon.
        if (response.getUserModeratorIdentity() == null || response.getUserModeratorIdentity() == 2 || sourcePage.equals("mine")) {
            moderatorVisibility.set(View.GONE);
        } else {
            moderatorVisibility.set(View.VISIBLE);
            if (response.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            } else if (response.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        }

        // Only the first card of a "refresh" load hides its divider.
        dividerVisibility.set(Objects.equals(refreshType, "refresh") && indexPosition == 0 ? View.GONE : View.VISIBLE);


        if (response.getVoteVo() != null) {
            voteVisibility.set(View.VISIBLE);
            VoteVoBean voteVoBean = response.getVoteVo();
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The two leading spaces give the ImageSpan a character to replace at index 0; the
            // suffix comes from str_more_choose when more than one option may be chosen, else from
            // str_single_choose.
            ssb.append("  ").append(response.getVoteVo().getVoteTitle())
                    .append(voteVoBean.getVoteOptionNum() > 1 ? AppContextHolder.getContext().getString(R.string.str_more_choose) : AppContextHolder.getContext().getString(R.string.str_single_choose));
            Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.vote_title_img);
            // A drawable with empty bounds draws nothing, so it is sized to its intrinsic width
            // and height before the span uses it.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ssb.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            voteTitle.set(ssb);

            // A null deadline leaves voteDeadline unset; an ended vote shows str_vote_over,
            // otherwise the deadline date is formatted into vote_end_time.
            if (voteVoBean.getDeadlineTimestamp() != null) {
                if (voteVoBean.isOverEndTime()) {
                    voteDeadline.set(AppContextHolder.getContext().getString(R.string.str_vote_over));
                } else {
                    voteDeadline.set(String.format(StringUtils.getString(R.string.vote_end_time, DateUtil.timeStamp2Date(voteVoBean.getDeadlineTimestamp()))));
                }
            }
            voteJoinNum.set(String.format(AppContextHolder.getContext().getString(R.string.str_join_num), CommonUtils.formatCountWan(voteVoBean.getVoteUserNum())));

            // The two option texts are filled only when at least two options exist; three options,
            // for example, show the first two plus the more-options marker.
            if (voteVoBean.getOptionList() != null && voteVoBean.getOptionList().size() >= 2) {
                voteOptionOne.set(voteVoBean.getOptionList().get(0).getOptionContent());
                voteOptionTwo.set(voteVoBean.getOptionList().get(1).getOptionContent());

                voteMoreOptionsVisibility.set(voteVoBean.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            voteVisibility.set(View.GONE);
        }

        // A null or 0 hot-rank flag hides the badge; any other value shows it and widens the space
        // reserved in bindTopicTags.
        hotRankVisibility.set(post.get().getIsHotRanking() == null || post.get().getIsHotRanking() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Needs both rank views and a bean; it uses the live like state and reaction id, so it
     * reflects any optimistic change already made.
     */
    private void refreshReactionRank() {
        synchronized (likeLock) {
            if (rankPagViewOne == null || rankPagViewTwo == null) return;
            PostListBean bean = post.get();
            if (bean == null) return;
            LikeAnimHelper.updateReactionRank(
                    this.isLiked.get(),
                    bean.getReactionId(),
                    bean.getReactionRankList(),
                    this.rankFirstVisibility,
                    this.rankSecondVisibility,
                    rankPagViewOne,
                    rankPagViewTwo,
                    false
            );
        }
    }

    /**
     * Counts at most two usable entries, skipping null items, items without a reaction id and,
     * when liked, the current reaction. With ranks [A, B, C] and a like on A, B makes 1 and C
     * makes 2, so both slots show; with [A, B] the count ends at 1 and only the first shows.
     */
    private void updateRankVisibility(PostListBean response) {
        if (response == null || response.getReactionRankList() == null || response.getReactionRankList().isEmpty()) {
            rankFirstVisibility.set(View.GONE);
            rankSecondVisibility.set(View.GONE);
        } else {
            int count = 0;
            // 排除当前已选反应。
            for (SlotListBean item : response.getReactionRankList()) {
                if (item == null || item.getReactionId() == null) continue;
                if (response.getIsLike() == 1 && item.getReactionId() == response.getReactionId()) continue;
                count++;
                if (count >= 2) break;
            }
            rankFirstVisibility.set(count >= 1 ? View.VISIBLE : View.GONE);
            rankSecondVisibility.set(count >= 2 ? View.VISIBLE : View.GONE);
        }
    }

    private void bindTopicTags(RelativeLayout layout) {
        // Width left for tags is half the screen minus 94 dp with the hot-rank badge or 32 dp
        // without; on a 1080 px screen where dipToPx(94) is 282 and dipToPx(32) is 96, that gives
        // 258 px or 444 px.
        int spaceNum = (CommonUtils.getScreenWidth() / 2	) - (hotRankVisibility.get()==View.VISIBLE?CommonUtils.dipToPx(94):CommonUtils.dipToPx(32));

        PostSpanHelper.bindTopicTags(post.get(), layout, sourcePage, viewModel, spaceNum);
    }

    private void postBindTopicTags(RelativeLayout layout) {
        // Runs the binding later from the view's message queue on the UI thread instead of inside
        // the binding call itself.
        layout.post(() -> bindTopicTags(layout));
    }

    /**
     * Records the pre-click state for rollbackLike before changing anything, then picks the
     * animation source in order: the reaction's own URL, the popup's last URL, and finally the
     * bundled asset.
     */
    private void likeOptimistically(SlotListBean reaction) {
        hasPendingLike = true;
        likeWasLiked = isLiked.get();
        likeCountBackup = likeCount.get();
        reactionBackup = post.get() == null ? 0 : post.get().getReactionId();
        likePreRender = true;
        String reactionUrl = reaction == null ? null : reaction.getAniUrl();
        // Fall back to the default reaction URL.
        if (TextUtils.isEmpty(reactionUrl)) {
            reactionUrl = ReactionPopup.getLastAniUrl();
        }
        // Use the bundled default animation when no URL is available.
        if (TextUtils.isEmpty(reactionUrl)) {
            playDefaultLikeAnim(true);
        } else {
            updateLikeAnim(reactionUrl, true);
        }
        // The count rises only when the post was not liked, so switching reaction on a liked post
        // keeps it: 5 unliked becomes 6, while 6 liked stays 6.
        if (!isLiked.get()) 
            likeCount.set(likeCount.get() + 1);
        isLiked.set(true);
        likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);
        // Event 3 is tracked only when the reaction and its id are known; the post's reactionId is
        // not changed here.
        if (reaction != null && reaction.getReactionId() != null) {
            PostSpanHelper.trackReactionEvent(3, reaction.getReactionId(), String.valueOf(post.get().getPostId()));
        }
    }

    /**
     * Takes the same snapshot as a like, then shows the resting icon; the count falls only if the
     * post was liked and never below 0.
     */
    private void unlikeOptimistically() {
        hasPendingLike = true;
        likeWasLiked = isLiked.get();
        likeCountBackup = likeCount.get();
        reactionBackup = post.get() == null ? 0 : post.get().getReactionId();
        likePreRender = true;
        updateLikeAnim((String) null, false);
        if (isLiked.get()) 
            likeCount.set(Math.max(0, likeCount.get() - 1));
        isLiked.set(false);
        likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A null URL resets the view to the resting icon: playback paused, pending view animations
     * cancelled, scale back to 1, composition cleared, size forced to 24 dp and the like_no
     * background set. A URL shows the animation view with a -12 dp end margin, either playing from
     * LIKE_ANIM_START_FRAME or showing frame LIKE_ANIM_LAST_FRAME.
     */
    private void updateLikeAnim(String reactionUrl, boolean playAnim) {
        View likeView = likePagView;
        if (likeView == null) {
            return;
        }
        if (reactionUrl == null) {
            likeView.setTag(null);
            likeAnimVisibility.set(View.GONE);
            likeMarginEnd.set(0);
            if (likePagView.isPlaying()) {
                likePagView.pause();
            }
            likePagView.animate().cancel();
            likePagView.setScaleX(1.0f);
            likePagView.setScaleY(1.0f);
            likePagView.setComposition(null);
            ViewGroup.LayoutParams layoutParams = likePagView.getLayoutParams();
            if (layoutParams != null) {
                int size = CommonUtils.dipToPx(24);
                layoutParams.width = size;
                layoutParams.height = size;
                likePagView.setLayoutParams(layoutParams);
            }
            likePagView.setBackgroundResource(R.drawable.like_no);
            likeView.setVisibility(View.VISIBLE);
            return;
        }

        likeAnimVisibility.set(View.VISIBLE);
        likeMarginEnd.set(CommonUtils.dipToPx(-12));
        // Drops the resting like_no background so only the animation is drawn.
        likePagView.setBackground(null);

        if (playAnim) {
            LikeAnimHelper.playLikeAnim(likePagView, reactionUrl, LIKE_ANIM_START_FRAME);
        } else {
            PagViewLoader.showLastFrame(likePagView, reactionUrl, LIKE_ANIM_LAST_FRAME);
        }
    }

    /**
     * Bundled-asset counterpart of updateLikeAnim for when no reaction URL exists; animated plays
     * for LIKE_ANIM_DURATION_MS and then freezes, otherwise the freeze frame is shown directly.
     */
    private void playDefaultLikeAnim(boolean animated) {
        if (likePagView == null) {
            return;
        }
        likeAnimVisibility.set(View.VISIBLE);
        likeMarginEnd.set(CommonUtils.dipToPx(-12));
        likePagView.setBackground(null);
        if (animated) {
            PagViewLoader.playAssetForDurationThenFreezeLastFrame(
                    likePagView,
                    "zan.pag",
                    LIKE_ANIM_START_FRAME,
                    LIKE_ANIM_LAST_FRAME,
                    LIKE_ANIM_DURATION_MS
            );
        } else {
            PagViewLoader.showAssetLastFrame(likePagView, "zan.pag", LIKE_ANIM_LAST_FRAME);
        }
    }

    /**
     * Builds the like request for the parent; an unlike still carries the reaction id but a null
     * slot index, and a null reaction sends neither. The sequence is incremented before sending,
     * so the first request carries 1; with an unmatched sourcePage nothing is sent but the number
     * still advances.
     */
    private void dispatchLikeOperation(int operateType, SlotListBean reaction) {
        MultiItemBean multiItemBean = new MultiItemBean();
        multiItemBean.setShowType(0);
        multiItemBean.setOperateType(operateType);
        multiItemBean.setGameForumId(post.get().getGameForumId());
        multiItemBean.setPostId(post.get().getPostId());
        multiItemBean.setUserId(post.get().getUserId());
        multiItemBean.setGameId(post.get().getGameId());
        multiItemBean.setOrderType(orderType);
        if (reaction != null) {
            multiItemBean.setReactionId(reaction.getReactionId());
            multiItemBean.setSlotIndex(operateType == 2 ? null : reaction.getSlotIndex());
        }
        multiItemBean.setLikePreRender(likePreRender);
        multiItemBean.setLikeActionSeq(++likeActionSeq);

        switch (sourcePage) {
            case "mine":

                profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(PostItemViewModel3.this));
                break;
            case "topic":
                topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel3.this));
                break;
            case "area":
                discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(PostItemViewModel3.this));
                break;
            case "search":
                searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel3.this));
                break;
            case "trend":
                trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel3.this));

        }
    }

    /**
     * searchType 2 shows only the latest reply time; -2, or a clickSendType of 4, shows the show
     * time, " · " and the game name; anything else shows the show time alone.
     */
    public void refreshTimeText(int searchType) {
        if (searchType == 2) {
            timeText.set(post.get().getRecentlyReplayTime());
            return;
        }
        if (searchType == -2) timeText.set(post.get().getShowTime() + " · " + post.get().getGameName());
        else if (clickSendType == 4)
            timeText.set(post.get().getShowTime() + " · " + post.get().getGameName());
        else timeText.set(post.get().getShowTime());
    }

    /**
     * Ignores replies for an older sequence or when nothing is pending; after likes numbered 2 and
     * 3, rollbackLike(2) does nothing. Otherwise it restores the liked flag, count, visibility and
     * the post's reaction id, redraws the icon from the restored reaction (the default asset if it
     * has no URL) and recomputes the rank views.
     */
    public void rollbackLike(int seq) {
        if (seq != likeActionSeq || !hasPendingLike) {
            return;
        }
        hasPendingLike = false;
        likePreRender = false;
        isLiked.set(likeWasLiked);
        likeCount.set(likeCountBackup);
        likeCountVisibility.set(likeCountBackup > 0 ? View.VISIBLE : View.GONE);
        if (post.get() != null) {
            post.get().setReactionId(reactionBackup);
        }
        if (likeWasLiked) {
            String curReactionUrl = ReactionPopup.getAniUrlById(reactionBackup);
            if (TextUtils.isEmpty(curReactionUrl)) {
                playDefaultLikeAnim(false);
            } else {
                updateLikeAnim(curReactionUrl, false);
            }
            likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        } else {
            updateLikeAnim((String) null, false);
            likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        }
        if (post.get() != null) {
            LikeAnimHelper.updateReactionRank(likeWasLiked, reactionBackup, post.get().getReactionRankList(), rankFirstVisibility, rankSecondVisibility, rankPagViewOne, rankPagViewTwo, false);
        }
    }

    /**
     * Applies only the reply for the current sequence and, unlike rollbackLike, does not require a
     * pending like. The pre-render flag is read before being cleared and handed to applyLikeResult
     * together with every observable it may update.
     */
    public void confirmLike(boolean mIsLike, Integer reactionId, int seq) {
        if (seq != likeActionSeq) {
            return;
        }
        boolean usedPrerender = likePreRender;
        likePreRender = false;
        hasPendingLike = false;
        LikeAnimHelper.applyLikeResult(mIsLike, reactionId, usedPrerender, post.get(), isLiked, likeCount, likeCountVisibility, likeTextColor, rankFirstVisibility, rankSecondVisibility, rankPagViewOne, rankPagViewTwo, false);
    }
}
