/*
 * Drives one post card in a data-bound feed list. The constructor reads a PostListBean once into
 * observable fields and strings, and builds BindingCommands; layouts call these with real views to
 * load images, set spans and size views. Clicks on a vote, the post or the like button become a
 * MultiItemBean. The `from` string routes it to one of five parent list view models, and the field
 * for that model has to be set before the click. A like is shown at once: a snapshot is saved, an
 * animation plays and the counters change. The request then goes out with a new sequence number,
 * and applyLikeResult or revertLike later settle only the matching number. The like icon and the
 * reaction-rank views are captured when they bind and are shared with the like logic.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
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
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.common.VideoContentBean;
import com.misaza.librarycommon.common.VoteVoBean;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.CommonUtils;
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

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.libpag.PAGImageView;

import unnamed.ToastHelper;
import unnamed.LikeAnimHelper;
import unnamed.GlideImageLoader;
import unnamed.ExposureManager;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import unnamed.PostSpanHelper;

public class PostItemViewModel6 extends MultiItemViewModel<BaseViewModel> {
    /**
     * Square size in dp that the like icon is reset to when it shows the plain icon, also passed
     * to the last-frame renderers.
     */
    private static final int PAG_SIZE_DP = 24;
    /**
     * Subtracted from half the screen width in bindPostLayout when no hot-rank badge shows, and
     * passed as an argument to LikeAnimHelper.playLikeAnim and
     * PagViewLoader.playAssetForDurationThenFreezeLastFrame, whose use of it is defined there.
     */
    private static final int HORIZONTAL_PADDING_DP = 32;
    /**
     * How long the built-in zan.pag asset plays before it freezes on its last frame, used only
     * when a like has no reaction animation URL.
     */
    private static final long ZAN_ANIM_DURATION_MS = 500L;
    /**
     * A tap on the like button within this many ms of the last accepted tap, or of a long-press
     * reaction pick, is ignored.
     */
    private static final long CLICK_DEBOUNCE_MS = 800L;

    /**
     * Parent list models. Only the one that matches `from` is used, by voteItemClickCommand,
     * voteCommand and sendLikeAction, and none is assigned in this class.
     */
    public DiscussAreaViewModel discussAreaModel;
    public TopicListViewModel topicListModel;
    public SearchPostViewModel searchPostModel;
    public TrendViewModel trendModel;
    public ProfilePostViewModel profilePostModel;

    /**
     * Copied into every outgoing MultiItemBean so the parent can tell which sort order the item
     * came from.
     */
    public int orderType;
    /**
     * With type "refresh", position 0 hides the top divider through topVisibility; also passed to
     * setItemBackground.
     */
    public int indexPosition;
    /**
     * Passed to the exposure record only when a post click comes from "area".
     */
    public Integer gameForumId;

    /**
     * Filled only by refreshSubtitle.
     */
    public ObservableField<String> subtitle = new ObservableField();
    /**
     * timeText is built only when clickSendPost is 1 and authorName only otherwise, so exactly one
     * of them is non-null after construction.
     */
    public String timeText;
    public String authorName;
    public String commentCountText;

    /**
     * Seeded from the bean, changed at once by optimisticLike/optimisticUnlike, and put back from
     * the snapshot by revertLike.
     */
    public ObservableBoolean isLiked = new ObservableBoolean();
    public ObservableInt likeCount = new ObservableInt();
    /**
     * Every binding reads the bean through post.get() when it runs, so it sees the bean set in the
     * constructor.
     */
    public ObservableField<PostListBean> post = new ObservableField<>();
    public ObservableBoolean showUserLevel = new ObservableBoolean();

    public ObservableField<String> source = new ObservableField<>();

    /**
     * These three are set by the clickSendPost branch in the constructor: author-style cards show
     * the user name and possibly the audit hint, and other cards show the post type.
     */
    public ObservableInt postTypeVisibility = new ObservableInt();
    public ObservableInt userNameVisibility = new ObservableInt();
    public ObservableInt auditHintVisibility = new ObservableInt();

    public ObservableInt identificationVisibility = new ObservableInt();
    /**
     * Both start GONE in the constructor. coverBinding and videoCoverBinding set them again when
     * their views bind.
     */
    public ObservableInt videoCoverVisibility = new ObservableInt();
    public ObservableInt videoMaskVisibility = new ObservableInt();
    public ObservableField<String> convertHint = new ObservableField<>();

    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();
    /**
     * True only when the post has video content and audit status 1.
     */
    boolean hasVideo = false;


    /**
     * GONE only for the first item of a list built with type "refresh".
     */
    public ObservableInt topVisibility = new ObservableInt();
    public ObservableInt voteVisibility = new ObservableInt();
    /**
     * VISIBLE only when the vote has more than two options, since only the first two are shown.
     */
    public ObservableInt voteMoreVisibility = new ObservableInt();
    /**
     * Holds the vote title with an image span over its first character.
     */
    public ObservableField<SpannableStringBuilder> voteTitle = new ObservableField<>();
    public ObservableField<String> voteDeadline = new ObservableField<>();
    public ObservableField<String> voteJoinNum = new ObservableField<>();
    public ObservableField<String> voteOption1 = new ObservableField<>();
    public ObservableField<String> voteOption2 = new ObservableField<>();

    /**
     * Also narrows the topic tag area in bindPostLayout when visible.
     */
    public ObservableInt hotRankVisibility = new ObservableInt();

    /**
     * VISIBLE while the like icon shows a reaction or default animation. playLikeReaction hides it
     * again when it resets to the plain icon.
     */
    public ObservableInt reactionTopVisibility = new ObservableInt(View.GONE);
    /**
     * The second and third rank slots are set by updateReactionVisibility at construction and
     * later by LikeAnimHelper.
     */
    public ObservableInt reactionSecondVisibility = new ObservableInt(View.GONE);
    public ObservableInt reactionThirdVisibility = new ObservableInt(View.GONE);
    /**
     * VISIBLE only while likeCount is above zero, set again after every like change.
     */
    public ObservableInt likeCountVisibility = new ObservableInt(View.GONE);
    /**
     * The constructor seeds it from isLiked. Once likeView is bound, playLikeReaction and
     * playDefaultLikeAnim overwrite it: 0 for the plain icon and -12 dp when an animation shows.
     * marginCallback pushes each change onto imgLayout.
     */
    public ObservableInt likeIconMargin = new ObservableInt(0);
    /**
     * Brand colour while liked, LikeAnimHelper's unliked colour otherwise.
     */
    public ObservableField<Integer> likeTint = new ObservableField<>(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray03));

    /**
     * true：已乐观更新、尚未收到结果回调；applyLikeResult 或 revertLike 处理后置 false。
     */
    private boolean likeInFlight = false;
    /**
     * 保存乐观更新前的点赞状态快照，用于回滚
     */
    private boolean wasLikedBefore = false;
    /**
     * Count and reaction id from before the optimistic change, restored by revertLike together
     * with wasLikedBefore.
     */
    private int likeCountBefore = 0;
    private int reactionIdBefore = 0;
    /**
     * true：本次操作已乐观渲染；随请求一并传出，applyLikeResult 读取后置 false。
     */
    private boolean likePreRender = false;

    /** 点赞操作序列号，每发起一次 +1；回调仅处理 seq 匹配的那一次。 */
    private int likeActionSeq = 0;

    //投票项点击
    public BindingCommand voteItemClickCommand;
    /**
     * 帖子点击事件
     */
    public BindingCommand voteCommand;

    /**
     * 头像点击
     */
    public BindingCommand avatarClickCommand;
    /**
     * 标题
     */
    public BindingCommand<TextView> titleBinding;

    /**
     * 正文内容
     **/
    public BindingCommand<TextView> contentBinding;

    /**
     * Used only for the "mine" source, where it controls the video mask and sizes the cover view.
     */
    public BindingCommand<ImageView> videoCoverBinding;

    /**
     * Shows the video processing state badge on "mine" cards.
     */
    public BindingCommand<ImageView> convertBgBinding;

    /**
     * 视频封面
     **/
    public BindingCommand<ImageView> coverBinding;

    /**
     * 话题跳转
     **/
    public BindingCommand<RelativeLayout> layoutBinding;
    /**
     * Opens the post detail screen flagged as a comment-image entry.
     */
    public BindingCommand commentImgCommand;
    /**
     * Stores the bean as the view tag and applies the item background.
     */
    public BindingCommand<RelativeLayout> tagBinding;

    /**
     * layout margin
     **/
    public BindingCommand<RelativeLayout> marginBinding;

    /**
     * 头像
     **/
    public BindingCommand<ImageView> headBinding;

    /**
     * 头像框图片
     **/
    public BindingCommand<ImageView> headFrameBinding;

    /**
     * 头像框PAG
     **/
    public BindingCommand<PAGImageView> headFramePagBinding;

    /**
     * 头像挂件图片
     **/
    public BindingCommand<ImageView> headPendantBinding;

    /**
     * 头像挂件PAG
     **/
    public BindingCommand<PAGImageView> headPendantPagBinding;

    /**
     * 装扮背景图片
     **/
    public BindingCommand<ImageView> postBgBinding;
    /**
     * 装扮背景PAG
     **/
    public BindingCommand<PAGImageView> postBgPagBinding;
    /**
     * 挂件图片
     **/
    public BindingCommand<ImageView> postPendantBinding;
    /**
     * 挂件PAG
     **/
    public BindingCommand<PAGImageView> postPendantPagBinding;
    /**
     * 阴影
     **/
    public BindingCommand<ImageView> gradientBinding;

    /**
     * Shared by the tap and long-press paths, so a reaction picked by long press also starts the
     * debounce window for the next tap.
     */
    private long lastLikeClickTime = 0;

    /**
     * 点赞按钮点击
     **/
    public BindingCommand<LinearLayout> likeClickBinding = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        // Each call installs fresh touch and click listeners on the bound view. The touch listener
        // hands long presses to ReactionPopup, which takes a guard and a callback that receives
        // the chosen reaction.
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void call(LinearLayout rlLike) {
            rlLike.setOnTouchListener((v, event) ->
                    ReactionPopup.dispatchLongPressTouch(v, event, () -> {
                        // Guard run before the popup acts: a locked post shows a toast and returns
                        // false, and any other case returns true.
                        if (post.get() != null && post.get().isIs_lock()) {
                            ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                            return false;
                        }
                        return true;
                    }, reactionVo -> {
                        // The optimistic change must come first so the snapshot holds the
                        // pre-press state and likePreRender is already true when sendLikeAction
                        // copies it into the request.
                        optimisticLike(reactionVo);
                        sendLikeAction(1, reactionVo);
                        PostSpanHelper.trackReactionEvent(
                                0,
                                reactionVo.getReactionId(),
                                String.valueOf(post.get().getPostId()));
                        // Stamped after the pick so a tap that lands right after the long press
                        // falls inside the debounce window.
                        lastLikeClickTime = System.currentTimeMillis();
                    })
            );
            // Tap path: toggles between like and unlike.
            rlLike.setOnClickListener(v -> {
                long currentTime = System.currentTimeMillis();
                // Example: last accepted tap at 1000 ms; a tap at 1500 gives 500 < 800 and is
                // dropped, while a tap at 1900 gives 900 and goes through. Dropped taps do not
                // move the stamp.
                if (currentTime - lastLikeClickTime < CLICK_DEBOUNCE_MS) {
                    return;
                }
                // Stamped before the lock check, so a tap on a locked post also starts a debounce
                // window.
                lastLikeClickTime = currentTime;

                if (post.get() != null && post.get().isIs_lock()) {
                    ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                    return;
                }

                // 未点赞则点赞，已点赞则取消
                final int operateType = !isLiked.get() ? 1 : 2;

                // A like reuses ReactionPopup's last slot, and an unlike looks up the slot of the
                // post's current reaction id. Either may be null: tracking then falls back to id
                // 1, and sendLikeAction leaves reactionId and slotIndex unset.
                SlotListBean bean = operateType == 1 ? ReactionPopup.getLastSlot() : ReactionPopup.findSlotByReactionId(post.get().getReactionId());

                if (operateType == 1) {
                    optimisticLike(bean);
                    PostSpanHelper.trackReactionEvent(1, bean != null && bean.getReactionId() != null ? bean.getReactionId() : 1, String.valueOf(post.get().getPostId()));
                } else {
                    optimisticUnlike();
                    PostSpanHelper.trackReactionEvent(2, bean != null && bean.getReactionId() != null ? bean.getReactionId() : 1, String.valueOf(post.get().getPostId()));
                }
                // Sent after the optimistic change so the request carries likePreRender true and
                // the new sequence number.
                sendLikeAction(operateType, bean);
            });
        }
    });
    /**
     * 点赞按钮图标
     **/
    public BindingCommand<PAGImageView> likeIconBinding = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike) {
            // Captures the icon view. playLikeReaction and playDefaultLikeAnim return at once
            // until this binding has run.
            likeView = ivLike;
            // Unliked: reset to the static icon. Liked: show the last frame of the post's reaction
            // animation without playing it, or the default zan.pag frame when ReactionPopup knows
            // no URL for that id.
            if (!isLiked.get()) {
                playLikeReaction(null, false);
                return;
            }
            String aniUrl = ReactionPopup.getAniUrlById(post.get().getReactionId());
            if (aniUrl == null) playDefaultLikeAnim(false);
            else playLikeReaction(aniUrl, false);
        }
    });
    /**
     * 表情排行第一个图标
     **/
    public BindingCommand<PAGImageView> reactionTopBinding = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike2) {
            // Stores the view and clears its tag, then refreshes. refreshReactionImages does
            // nothing until both rank views are bound.
            reactionTopView = ivLike2;
            if (ivLike2 != null) {
                ivLike2.setTag(null);
            }
            refreshReactionImages();
        }
    });
    /**
     * 表情排行第二个图标
     **/
    public BindingCommand<PAGImageView> reactionSecondBinding = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike3) {
            reactionSecondView = ivLike3;
            if (ivLike3 != null) {
                ivLike3.setTag(null);
            }
            refreshReactionImages();
        }
    });
    /**
     * 点赞按钮图标
     **/
    public PAGImageView likeView;
    /**
     * 表情排行图标
     **/
    PAGImageView reactionTopView, reactionSecondView;

    /**
     * Only refreshReactionImages synchronizes on this lock.
     */
    private final Object animLock = new Object();

    /**
     * Called from both rank bindings. It returns early until both views and the bean exist, so
     * whichever binding runs second does the rank update.
     */
    private void refreshReactionImages() {
        synchronized (animLock) {
            if (reactionTopView == null || reactionSecondView == null) return;
            PostListBean bean = post.get();
            if (bean == null) return;
            LikeAnimHelper.updateReactionRank(
                    isLiked.get(), bean.getReactionId(), bean.getReactionRankList(),
                    reactionSecondVisibility, reactionThirdVisibility,
                    reactionTopView, reactionSecondView, false);
        }
    }

    private void updateReactionVisibility(PostListBean bean) {
        // No rank list, or an empty one, hides both extra reaction slots.
        if (bean == null || bean.getReactionRankList() == null || bean.getReactionRankList().isEmpty()) {
            reactionSecondVisibility.set(View.GONE);
            reactionThirdVisibility.set(View.GONE);
            return;
        }

        // Counts at most two ranked reactions other than the user's own. Example: list [A, B, C]
        // with the post liked using A skips A and counts B and C, so both slots show. List [A]
        // unliked counts 1, so only the second slot shows.
        int visibleCount = 0;
        for (SlotListBean vo : bean.getReactionRankList()) {
            // Null entries and entries without an id are never counted.
            if (vo == null || vo.getReactionId() == null) {
                continue;
            }
            // When the post is liked, its own reaction is left out because the main like icon
            // already shows it.
            if (bean.getIsLike() == 1 && vo.getReactionId() == bean.getReactionId()) {
                continue;
            }
            visibleCount++;
            // Stops at two because there are only two extra slots.
            if (visibleCount >= 2) {
                break;
            }
        }

        reactionSecondVisibility.set(visibleCount >= 1 ? View.VISIBLE : View.GONE);
        reactionThirdVisibility.set(visibleCount >= 2 ? View.VISIBLE : View.GONE);
    }
    /**
     * 表情图标区域的右边距
     **/
    public BindingCommand<RelativeLayout> imgLayoutBinding = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rlImg) {
            // Registers the margin callback only on the first call. Later calls just replace
            // imgLayout, so the single callback always targets the most recently bound layout.
            imgLayout = rlImg;
            if (marginCallback == null) {
                marginCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (imgLayout == null) return;
                        // Casts to LinearLayout.LayoutParams, so the bound view must sit in a
                        // LinearLayout.
                        LinearLayout.LayoutParams mp = (LinearLayout.LayoutParams) imgLayout.getLayoutParams();
                        if (mp != null) {
                            int margin = likeIconMargin.get();
                            // Sets layout params only when the margin actually differs, which
                            // avoids a relayout on every change notification.
                            if (mp.getMarginEnd() != margin) {
                                mp.setMarginEnd(margin);
                                imgLayout.setLayoutParams(mp);
                            }
                        }
                    }
                };
                likeIconMargin.addOnPropertyChangedCallback(marginCallback);
            }
            // 首次绑定时位置
            LinearLayout.LayoutParams mp = (LinearLayout.LayoutParams) rlImg.getLayoutParams();
            if (mp != null) {
                int margin = likeIconMargin.get();
                if (mp.getMarginEnd() != margin) {
                    mp.setMarginEnd(margin);
                    rlImg.setLayoutParams(mp);
                }
            }
        }
    });
    private RelativeLayout imgLayout;
    private Observable.OnPropertyChangedCallback marginCallback;




    /**
     * Selects routing ("search", "area", "topic", "trend", "mine") and several display rules. Any
     * other value routes no clicks.
     */
    String from;
    public String type;
    /**
     * Not set in this class, and read only as an argument to setItemBackground.
     */
    public boolean isForChild;
    /**
     * 1 selects the author-style header, 4 adds the game name to the subtitle, and the value is
     * also passed to setItemBackground.
     */
    int clickSendPostFlag;

    /**
     * `from` and `bean` must be non-null: both are dereferenced right away.
     */
    public PostItemViewModel6(BaseViewModel viewModel, final String from, PostListBean bean, int clickSendPost, String type, int indexPosition) {
        super(viewModel);
        this.from = from;
        this.type = type;
        this.indexPosition = indexPosition;
        videoMaskVisibility.set(View.GONE);
        videoCoverVisibility.set(View.GONE);
        this.clickSendPostFlag = clickSendPost;
        post.set(bean);
        source.set(from);
        if (clickSendPost == 1) {
            postTypeVisibility.set(View.GONE);
            userNameVisibility.set(View.VISIBLE);
            // Audit status 1 shows the hint and leaves a trailing separator. Example: show time
            // "3h" and game "G" give "3h·G·", otherwise "3h·G".
            if (bean.getAuditStatus() == 1) {
                auditHintVisibility.set(View.VISIBLE);
                timeText = bean.getShowTime() + "·" + bean.getGameName() + "·";
            } else {
                auditHintVisibility.set(View.GONE);
                timeText = bean.getShowTime() + "·" + bean.getGameName();
            }
        } else {
            postTypeVisibility.set(View.VISIBLE);
            userNameVisibility.set(View.GONE);
            auditHintVisibility.set(View.GONE);
            authorName = bean.getUserName();
        }
        // A zero comment count shows a fixed label instead of a number, and other counts go
        // through formatCountWan.
        commentCountText = bean.getCommentCount() != 0 ? CommonUtils.formatCountWan(bean.getCommentCount()) : "评论";

        isLiked.set(bean.getIsLike() == 1);
        likeCount.set(bean.getLikeCount());
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);
        // 根据是否点赞调整表情位置
        likeIconMargin.set(isLiked.get() ? 0 : CommonUtils.dipToPx(-12));

        // Computed from the bean alone, before any view is bound.
        updateReactionVisibility(bean);
        if (isLiked.get()) {
            likeTint.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        } else {
            likeTint.set(LikeAnimHelper.getUnlikedTextColor());
        }

        identificationVisibility.set(TextUtils.isEmpty(bean.getIdentificationUrl()) ? View.GONE : View.VISIBLE);
        // The level badge shows only for "topic" and "area" sources and a level above zero.
        showUserLevel.set((from.equals("topic") || from.equals("area")) && post.get().getUserLevel() > 0);
        // 身份 0、1 显示对应图标，2 不显示
        if (bean.getUserModeratorIdentity() != null && bean.getUserModeratorIdentity() != 2
                && !from.equals("mine")) {
            moderatorVisibility.set(View.VISIBLE);
            if (bean.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            } else if (bean.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        } else {
            moderatorVisibility.set(View.GONE);
        }
        // Set only here and never cleared, since the bean is read once.
        if (bean.getVideoContent() != null && bean.getAuditStatus() == 1)
            hasVideo = true;
        topVisibility.set(Objects.equals(type, "refresh") && indexPosition == 0 ? View.GONE : View.VISIBLE);

        if (bean.getVoteVo() != null) {
            voteVisibility.set(View.VISIBLE);
            VoteVoBean voteVO = bean.getVoteVo();
            SpannableStringBuilder sp = new SpannableStringBuilder();
            // Two leading spaces are added, and the first one is covered by the vote icon span at
            // range [0, 1). The suffix says multiple or single choice, depending on whether more
            // than one option may be picked.
            sp.append("  ").append(bean.getVoteVo().getVoteTitle()).
                    append(voteVO.getVoteOptionNum() > 1 ? AppContextHolder.getContext().getString(R.string.str_more_choose) : AppContextHolder.getContext().getString(R.string.str_single_choose));
            Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.vote_title_img);

            // ImageSpan draws the drawable at its bounds, so they must be set, here to the
            // intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            sp.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            voteTitle.set(sp);
            // With no deadline timestamp, voteDeadline is left unset.
            if (voteVO.getDeadlineTimestamp() != null) {
                if (voteVO.isOverEndTime()) voteDeadline.set(AppContextHolder.getContext().getString(R.string.str_vote_over));
                else
                    voteDeadline.set(String.format(StringUtils.getString(R.string.vote_end_time, DateUtil.timeStamp2Date(voteVO.getDeadlineTimestamp()))));
            }
            voteJoinNum.set(String.format(AppContextHolder.getContext().getString(R.string.str_join_num), CommonUtils.formatCountWan(voteVO.getVoteUserNum())));
            // With fewer than two options, neither option text nor the "more" indicator is set.
            if (voteVO.getOptionList() != null && voteVO.getOptionList().size() >= 2) {
                voteOption1.set(voteVO.getOptionList().get(0).getOptionContent());
                voteOption2.set(voteVO.getOptionList().get(1).getOptionContent());
                voteMoreVisibility.set(voteVO.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            voteVisibility.set(View.GONE);
        }
        // Null or 0 hides the hot-rank badge, and any other value shows it.
        hotRankVisibility.set(post.get().getIsHotRanking() == null||post.get().getIsHotRanking()==0 ? View.GONE : View.VISIBLE);
        //投票项点击
        voteItemClickCommand = new BindingCommand(new Action() {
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
                switch (PostItemViewModel6.this.from) {
                    case "search":
                        searchPostModel.onItemClick(bean, searchPostModel.indexOfItem(PostItemViewModel6.this));
                        break;
                    case "area":
                        discussAreaModel.handleItemEvent(bean, discussAreaModel.indexOfItem(PostItemViewModel6.this));
                        break;
                    case "topic":
                        topicListModel.onItemClick(bean, topicListModel.indexOfItem(PostItemViewModel6.this));
                        break;
                    case "trend":
                        trendModel.onItemAction(bean, trendModel.indexOfItem(PostItemViewModel6.this));
                        break;
                    case "mine":
                        profilePostModel.onItemClick(bean, profilePostModel.indexOfItem(PostItemViewModel6.this));
                        break;
                }
            }
        });
        // Opens the post as a whole: showType 5, post type and ids. "area" and "topic" also record
        // a click exposure before routing.
        voteCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                MultiItemBean bean = new MultiItemBean();
                bean.setShowType(5);
                bean.setPostType(post.get().getPostType());
                bean.setPostId(post.get().getPostId());
                bean.setImgCount(post.get().getImgCount());
                bean.setGameForumId(post.get().getGameForumId());
                bean.setOrderType(orderType);
                bean.setGameId(post.get().getGameId());
                List<ImgContentEntity> images = post.get().getImgContent();
                // getImgContent must be non-null here. Image size is forwarded only when there is
                // exactly one image.
                if (images.size() == 1) {
                    bean.setImgHeight(images.get(0).getImgHeight());
                    bean.setImgWidth(images.get(0).getImgWidth());
                }
                switch (PostItemViewModel6.this.from) {
                    case "search":
                        searchPostModel.onItemClick(bean, searchPostModel.indexOfItem(PostItemViewModel6.this));
                        break;
                    case "area":
                        ExposureManager.getInstance().recordExposure(post.get(), true, 1, gameForumId);
                        discussAreaModel.handleItemEvent(bean, discussAreaModel.indexOfItem(PostItemViewModel6.this));
                        break;
                    case "topic":
                        ExposureManager.getInstance().recordExposure(post.get(), false, 1, null);
                        topicListModel.onItemClick(bean, topicListModel.indexOfItem(PostItemViewModel6.this));
                        break;
                    case "trend":
                        trendModel.onItemAction(bean, trendModel.indexOfItem(PostItemViewModel6.this));
                        break;
                    case "mine":
                        profilePostModel.onItemClick(bean, profilePostModel.indexOfItem(PostItemViewModel6.this));
                        break;
                }
            }
        });
        //头像点击事件
        avatarClickCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // Opens the author's page keyed by userId.
                bundle.putString("userId", post.get().getUserId());
                PostItemViewModel6.this.viewModel.startActivity(ContainHeadActivity.class, bundle);
            }
        });
        titleBinding = new BindingCommand(new BindingConsumer<TextView>() {
            @Override
            public void call(TextView title) {
                // Cleared first so no earlier text stays, whichever branch runs.
                title.setText("");
                // The title is hidden when empty or when its trimmed text is a bare newline.
                if (!TextUtils.isEmpty(post.get().getPostTitle()) && !post.get().getPostTitle().trim().equals("\n")) {
                    if (post.get().getPostType() != 3) //postType 为 3 时隐藏标题
                    {
                        title.setVisibility(View.VISIBLE);
                        // Search results bind through bindTitleHtmlImages, and every other source
                        // uses bindPostTitle.
                        if (!PostItemViewModel6.this.from.equals("search")) {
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
        contentBinding = new BindingCommand(new BindingConsumer<TextView>() {
            @Override
            public void call(TextView mContent) {
                // Cleared first for the same reason as the title.
                mContent.setText("");
                if (ObjectUtils.isNotEmpty(post.get().getPostContent())) {
                    mContent.setVisibility(View.VISIBLE);
                    String s = post.get().getPostContent().trim();
                    // Search-highlight tags become coloured font tags before HTML parsing.
                    // Example: "a <em>k</em>" becomes "a <font color=#9279FE>k</font>", which
                    // Html.fromHtml renders in that colour. Emoji codes are then replaced by
                    // EmojiUtils.
                    Pattern pattern = Pattern.compile("<em>");
                    Matcher matcher = pattern.matcher(s);
                    String s1 = matcher.replaceAll("<font color=#9279FE>");
                    Pattern pattern1 = Pattern.compile("</em>");
                    Matcher matcher1 = pattern1.matcher(s1);
                    String s2 = matcher1.replaceAll("</font>");
                    SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(Html.fromHtml(s2));
                    mContent.setText(EmojiUtils.applyEmojis(mContent.getContext(), spannableString));
                } else {
                    mContent.setVisibility(View.GONE);
                }
            }
        });
        videoCoverBinding = new BindingCommand(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView imageView) {
                PostListBean bean = post.get();

                // Only "mine" cards show the mask: there is video content and an audit status
                // other than 0. Other sources always hide it.
                if (PostItemViewModel6.this.from.equals("mine")) {
                    if (bean == null || bean.getVideoContent() == null || bean.getAuditStatus() == 0) {
                        videoMaskVisibility.set(View.GONE);
                    } else {
                        videoMaskVisibility.set(View.VISIBLE);

                        VideoContentBean videoContent = bean.getVideoContent();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

                        // Portrait covers (width < height) get a fixed 150×200 dp box. Other
                        // covers take the screen width minus 32 dp at 16:9. Example: a 1080 px
                        // screen at density 3 gives width 984 and height 984 / 1.7777778 = 553.
                        if (videoContent.getCoverWidth() < videoContent.getCoverHeight()) {
                            layoutParams.width = CommonUtils.dipToPx(150);
                            layoutParams.height = CommonUtils.dipToPx(200);
                            imageView.setLayoutParams(layoutParams);
                        } else {
                            int width = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(32);
                            layoutParams.height = (int) (width / 1.7777778F);
                            layoutParams.width = width;
                            imageView.setLayoutParams(layoutParams);
                        }
                    }
                } else {
                    videoMaskVisibility.set(View.GONE);
                }

            }
        });
        convertBgBinding = new BindingCommand(new BindingConsumer<ImageView>() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void call(ImageView mConvertBg) {
                PostListBean bean = post.get();
                // Only "mine" cards with video are touched. For other cards the view's visibility
                // is left as it is.
                if (PostItemViewModel6.this.from.equals("mine") && bean != null && (bean.getVideoContent() != null)) {
                    // Status 1 shows the pending-audit badge and hint. Status 2 shows the failure
                    // badge, and its text depends on whether the current user wrote the post. Any
                    // other status hides the badge.
                    if (bean.getAuditStatus() == 1) {
                        mConvertBg.setVisibility(View.VISIBLE);
                        mConvertBg.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.icon_under_review));
                        convertHint.set(AppContextHolder.getContext().getString(R.string.str_under_review));
                    } else if (bean.getAuditStatus() == 2) {
                        mConvertBg.setVisibility(View.VISIBLE);
                        mConvertBg.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.convert_fail));
                        convertHint.set(post.get().getUserId().equals(UserCenter.getInstance().getUserId()) ? AppContextHolder.getContext().getString(R.string.str_video_convert_fail) : AppContextHolder.getContext().getString(R.string.str_video_load_error));
                    } else {
                        mConvertBg.setVisibility(View.GONE);
                    }
                }

            }
        });
        coverBinding = new BindingCommand(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView imageView) {
                PostListBean bean = post.get();
                // Without video content the cover is hidden and no image is loaded.
                if (bean == null || bean.getVideoContent() == null) {
                    videoCoverVisibility.set(View.GONE);
                } else {
                    VideoContentBean videoContent = bean.getVideoContent();
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    if (videoContent.getCoverWidth() < videoContent.getCoverHeight()) {
                        layoutParams.width = CommonUtils.dipToPx(150);
                        layoutParams.height = CommonUtils.dipToPx(200);
                        imageView.setLayoutParams(layoutParams);
                        // The cover URL gets image-processing query parameters asking for width
                        // 750, quality 60, interlaced JPEG. Height and width are passed in that
                        // order, and portrait covers use the vertical placeholder drawables.
                        GlideImageLoader.getInstance().loadResizedImage(BaseApplication.getInstance(),
                                videoContent.getCoverUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg",
                                imageView, false,
                                R.drawable.error_two, R.drawable.image_default_ver, layoutParams.height, layoutParams.width);

                    } else {
                        // Landscape or square covers use the same 16:9 sizing as
                        // videoCoverBinding, with horizontal placeholders.
                        int width = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(32);
                        layoutParams.height = (int) (width / 1.7777778F);
                        layoutParams.width = width;
                        imageView.setLayoutParams(layoutParams);
                        GlideImageLoader.getInstance().loadResizedImage(BaseApplication.getInstance(),
                                videoContent.getCoverUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg",
                                imageView, false,
                                R.drawable.error_hor, R.drawable.image_default_hor, layoutParams.height, layoutParams.width);
                    }
                    // The cover shows only for audit status 0.
                    videoCoverVisibility.set(bean.getAuditStatus() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
        //话题跳转
        layoutBinding = new BindingCommand<RelativeLayout>(layout -> postLayout(layout));
        commentImgCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                Bundle b = new Bundle();
                b.putBoolean("isCommentImg", true);
                b.putLong("postId", post.get().getPostId());
                PostItemViewModel6.this.viewModel.startActivity(PostDetailActivity.class, b);
            }
        });
        tagBinding = new BindingCommand(new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout tag) {
                // The bean is stored as the view tag before setItemBackground runs.
                tag.setTag(post.get());
                PostSpanHelper.setItemBackground(PostItemViewModel6.this.type, tag, PostItemViewModel6.this.from,
                        PostItemViewModel6.this.isForChild, PostItemViewModel6.this.indexPosition, clickSendPostFlag);
            }
        });
        marginBinding = new BindingCommand(new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout rlhome_margin) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlhome_margin.getLayoutParams();
                // A 12 dp top margin only for "mine" cards with a decoration widget. Every other
                // case resets it to 0 explicitly.
                if (Objects.equals(PostItemViewModel6.this.from, "mine") && ObjectUtils.isNotEmpty(post.get().getDecorateWidget())){
                    params.setMargins(0, CommonUtils.dipToPx(12),0,0);
                }else {
                    params.setMargins(0, 0,0,0);
                }
                rlhome_margin.setLayoutParams(params);
            }
        });
        headBinding = new BindingCommand(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView iv_head_img) {
                // Loads the avatar as a circle, with the default avatar as fallback.
                GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), post.get().getUserHeadUrl(), iv_head_img, R.drawable.avatar_image_default);
            }
        });
        headFrameBinding = new BindingCommand(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView head_frame) {
                // One headFrame URL drives two views: a ".pag" ending (any case) goes to the PAG
                // view and anything else to Glide, so at most one of the pair is visible. The
                // pendant, background and widget pairs below split the same way.
                if (ObjectUtils.isNotEmpty(post.get().getHeadFrame()) && !post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                    head_frame.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(),post.get().getHeadFrame(), head_frame);
                }else {
                    head_frame.setVisibility(View.GONE);
                }
            }
        });
        headFramePagBinding = new BindingCommand(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView head_pag_frame) {
                // PAG half of the head-frame pair. It shows only for a non-empty URL ending in
                // ".pag".
                if (ObjectUtils.isNotEmpty(post.get().getHeadFrame()) && post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                    head_pag_frame.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(head_pag_frame, post.get().getHeadFrame());
                }else {
                    head_pag_frame.setVisibility(View.GONE);
                }
            }
        });
        headPendantBinding = new BindingCommand(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView head_pendant) {
                // Image half of the head-pendant pair.
                if (ObjectUtils.isNotEmpty(post.get().getHeadWidget()) && !post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                    head_pendant.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(),post.get().getHeadWidget(), head_pendant);
                }else {
                    head_pendant.setVisibility(View.GONE);
                }
            }
        });
        headPendantPagBinding = new BindingCommand(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView head_pag_pendant) {
                // PAG half of the head-pendant pair.
                if (ObjectUtils.isNotEmpty(post.get().getHeadWidget()) && post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                    head_pag_pendant.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(head_pag_pendant, post.get().getHeadWidget());
                }else {
                    head_pag_pendant.setVisibility(View.GONE);
                }
            }
        });
        postBgBinding = new BindingCommand(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView post_bg) {
                // Image half of the decoration background. Its height is a third of the screen
                // width, e.g. 1080 px gives 360 px.
                if (ObjectUtils.isNotEmpty(post.get().getDecorateBg()) && !post.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
                    post_bg.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(),post.get().getDecorateBg(), post_bg);
                    RelativeLayout.LayoutParams mp = (RelativeLayout.LayoutParams) post_bg.getLayoutParams();
                    mp.height = CommonUtils.getScreenWidth() / 3;
                    post_bg.setLayoutParams(mp);
                }else {
                    post_bg.setVisibility(View.GONE);
                }
            }
        });
        postBgPagBinding = new BindingCommand(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView post_pag_bg) {
                // PAG half of the decoration background, with the same one-third-width height.
                if (ObjectUtils.isNotEmpty(post.get().getDecorateBg()) && post.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
                    post_pag_bg.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(post_pag_bg,post.get().getDecorateBg());
                    RelativeLayout.LayoutParams mp = (RelativeLayout.LayoutParams) post_pag_bg.getLayoutParams();
                    mp.height = CommonUtils.getScreenWidth() / 3;
                    post_pag_bg.setLayoutParams(mp);
                }else {
                    post_pag_bg.setVisibility(View.GONE);
                }
            }
        });
        postPendantBinding = new BindingCommand(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView post_pendant) {
                // Image half of the post decoration widget, which also triggers the extra top
                // margin in marginBinding on "mine".
                if (ObjectUtils.isNotEmpty(post.get().getDecorateWidget()) && !post.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                    post_pendant.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(),post.get().getDecorateWidget(), post_pendant);
                }else {
                    post_pendant.setVisibility(View.GONE);
                }
            }
        });
        postPendantPagBinding = new BindingCommand(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView post_pag_pendant) {
                // PAG half of the post decoration widget.
                if (ObjectUtils.isNotEmpty(post.get().getDecorateWidget()) && post.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                    post_pag_pendant.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(post_pag_pendant, post.get().getDecorateWidget());
                }else {
                    post_pag_pendant.setVisibility(View.GONE);
                }
            }
        });
        gradientBinding = new BindingCommand(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView gradient) {
                // Same one-third-width height as the decoration background. The "white" theme
                // picks the first gradient resource and any other theme the second.
                RelativeLayout.LayoutParams mp = (RelativeLayout.LayoutParams) gradient.getLayoutParams();
                mp.height = CommonUtils.getScreenWidth() / 3;
                gradient.setLayoutParams(mp);
                if (CommonUtils.getThemeMode().equals("white"))
                    gradient.setBackgroundResource(R.mipmap.shape_gradient_forfeed);
                else
                    gradient.setBackgroundResource(R.mipmap.shape_gradient_forfeed1);
            }
        });
    }

    /**
     * Tag width cap: half the screen minus 94 dp with the hot-rank badge, otherwise minus 32 dp.
     * Example: at 1080 px and density 3, that is 540 - 282 = 258 px with the badge, or 540 - 96 =
     * 444 px without.
     */
    private void bindPostLayout(RelativeLayout layout) {
        int displayWidth = CommonUtils.getScreenWidth();
        int maxWidth;
        if (hotRankVisibility.get() == View.VISIBLE){
             maxWidth = displayWidth/2 - CommonUtils.dipToPx(94);
        }else {
             maxWidth = displayWidth/2 - CommonUtils.dipToPx(HORIZONTAL_PADDING_DP);
        }

        PostSpanHelper.bindTopicTags(post.get(), layout, from, viewModel, maxWidth);
    }

    private void postLayout(RelativeLayout layout) {
        // Posted to the view's message queue, so tags are bound after the current binding pass
        // instead of inside it.
        layout.post(() -> bindPostLayout(layout));
    }

    /**
     * Takes the snapshot before any state changes so revertLike can restore it. It does not change
     * the bean's reaction id.
     */
    private void optimisticLike(SlotListBean reactionVO) {
        likeInFlight = true;
        wasLikedBefore = isLiked.get();
        likeCountBefore = likeCount.get();
        reactionIdBefore = post.get() == null ? 0 : post.get().getReactionId();
        likePreRender = true;

        // Animation choice: the chosen reaction's URL, else the last URL ReactionPopup used, else
        // the built-in default asset.
        String aniUrl = reactionVO == null ? null : reactionVO.getAniUrl();
        if (TextUtils.isEmpty(aniUrl)) {
            aniUrl = ReactionPopup.getLastAniUrl();
        }
        if (TextUtils.isEmpty(aniUrl)) {
            playDefaultLikeAnim(true);
        } else {
            playLikeReaction(aniUrl, true);
        }

        // The count rises only on a new like. Example: 5 unliked becomes 6, but choosing a
        // different reaction while already liked keeps 5.
        if (!isLiked.get()) {
            likeCount.set(likeCount.get() + 1);
        }
        isLiked.set(true);

        likeTint.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);

        // Tracked only when the chosen reaction has an id.
        if (reactionVO != null && reactionVO.getReactionId() != null) {
            PostSpanHelper.trackReactionEvent(3, reactionVO.getReactionId(), String.valueOf(post.get().getPostId()));
        }
    }

    /**
     * Same snapshot steps as optimisticLike, for a removal.
     */
    private void optimisticUnlike() {
        likeInFlight = true;
        wasLikedBefore = isLiked.get();
        likeCountBefore = likeCount.get();
        reactionIdBefore = post.get() == null ? 0 : post.get().getReactionId();
        likePreRender = true;

        playLikeReaction(null, false);

        if (isLiked.get()) {
            // Floored at zero, so a stale count of 0 stays 0 instead of going to -1.
            likeCount.set(Math.max(0, likeCount.get() - 1));
        }
        isLiked.set(false);

        likeTint.set(LikeAnimHelper.getUnlikedTextColor());
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A null URL resets to the static icon. A URL shows that animation, either playing it or
     * jumping to its last frame.
     */
    private void playLikeReaction(String aniUrl, boolean autoPlay) {
        if (likeView == null) return;

        if (aniUrl == null) {
            // The reset clears the tag, stops playback and scale animation, drops the composition,
            // and restores the 24 dp size and like_no background.
            likeView.setTag(null);
            reactionTopVisibility.set(View.GONE);
            likeIconMargin.set(0);

            if (likeView.isPlaying()) {
                likeView.pause();
            }
            likeView.animate().cancel();
            likeView.setScaleX(1f);
            likeView.setScaleY(1f);
            likeView.setComposition(null);

            // 恢复尺寸与背景
            android.view.ViewGroup.LayoutParams lp = likeView.getLayoutParams();
            if (lp != null) {
                int size = CommonUtils.dipToPx(PAG_SIZE_DP);
                lp.width = lp.height = size;
                likeView.setLayoutParams(lp);
            }
            likeView.setBackgroundResource(R.drawable.like_no);
            likeView.setVisibility(View.VISIBLE);
            return;
        }

        // Showing an animation clears the static background and pulls the icon area in by 12 dp.
        reactionTopVisibility.set(View.VISIBLE);
        likeIconMargin.set(CommonUtils.dipToPx(-12));
        likeView.setBackground(null);
        if (autoPlay) {
            LikeAnimHelper.playLikeAnim(likeView, aniUrl, HORIZONTAL_PADDING_DP);
        } else {
            PagViewLoader.showLastFrame(likeView, aniUrl, PAG_SIZE_DP);
        }
    }

    /**
     * Same layout changes as playLikeReaction's animated branch, using the bundled zan.pag asset
     * instead of a URL.
     */
    private void playDefaultLikeAnim(boolean autoPlay) {
        if (likeView == null) return;
        reactionTopVisibility.set(View.VISIBLE);
        likeIconMargin.set(CommonUtils.dipToPx(-12));
        likeView.setBackground(null);
        if (autoPlay) {
            PagViewLoader.playAssetForDurationThenFreezeLastFrame(
                    likeView, "zan.pag", HORIZONTAL_PADDING_DP, PAG_SIZE_DP, ZAN_ANIM_DURATION_MS);
        } else {
            PagViewLoader.showAssetLastFrame(likeView, "zan.pag", PAG_SIZE_DP);
        }
    }

    /**
     * Builds the request and routes it like the click commands. A null reaction sends no
     * reactionId or slotIndex, and an unlike always sends a null slotIndex.
     */
    private void sendLikeAction(int operateType, SlotListBean reactionVO) {
        MultiItemBean bean = new MultiItemBean();
        bean.setShowType(5);
        bean.setOperateType(operateType);
        bean.setGameForumId(post.get().getGameForumId());
        bean.setPostId(post.get().getPostId());
        bean.setUserId(post.get().getUserId());
        bean.setGameId(post.get().getGameId());
        bean.setOrderType(orderType);
        if (reactionVO != null) {
            bean.setReactionId(reactionVO.getReactionId());
            bean.setSlotIndex(operateType == 2 ? null : reactionVO.getSlotIndex());
        }
        bean.setLikePreRender(likePreRender);
        // Pre-increment: the first request carries 1 and becomes the only sequence that callbacks
        // accept. Example: like (seq 1), then a quick unlike (seq 2); a late callback for 1 is
        // ignored by both applyLikeResult and revertLike.
        bean.setLikeActionSeq(++likeActionSeq);

        switch (from) {
            case "search":
                searchPostModel.onItemClick(bean, searchPostModel.indexOfItem(this));
                break;
            case "area":
                discussAreaModel.handleItemEvent(bean, discussAreaModel.indexOfItem(this));
                break;
            case "topic":
                topicListModel.onItemClick(bean, topicListModel.indexOfItem(this));
                break;
            case "trend":
                trendModel.onItemAction(bean, trendModel.indexOfItem(this));
                break;
            case "mine":
                profilePostModel.onItemClick(bean, profilePostModel.indexOfItem(this));
                break;
        }
    }

    public void refreshSubtitle(int searchType) {
        // searchType 2 shows the last reply time, and -2 shows time plus game. Otherwise flag 4
        // adds the game name and any other flag shows time alone.
        if (searchType == 2) {
            subtitle.set(post.get().getRecentlyReplayTime());
        } else if (searchType == -2) {
            subtitle.set(post.get().getShowTime() + " · " + post.get().getGameName());
        } else {
            if (clickSendPostFlag == 4) {
                subtitle.set(post.get().getShowTime() + " · " + post.get().getGameName());
            } else {
                subtitle.set(post.get().getShowTime());
            }
        }
    }

    /**
     * 回滚到乐观更新前的点赞状态，仅处理序列号匹配且仍未收到结果的那次操作。
     */
    public void revertLike(int callbackSeq) {
        // Stale sequences are dropped so an older failure cannot undo a newer action.
        if (callbackSeq != likeActionSeq) return;
        // 若 applyLikeResult 已先处理，likeInFlight 已置 false，直接返回
        if (!likeInFlight) return;

        likeInFlight = false;
        likePreRender = false;

        // Restores the snapshot. Example: before 5 liked, optimistic unlike shows 4, and a revert
        // puts back 5, liked, count visible.
        isLiked.set(wasLikedBefore);
        likeCount.set(likeCountBefore);
        likeCountVisibility.set(likeCountBefore > 0 ? View.VISIBLE : View.GONE);

        if (post.get() != null) {
            post.get().setReactionId(reactionIdBefore);
        }

        // A restored like shows its reaction's last frame, or the default asset when no URL is
        // known; a restored unlike returns to the static icon.
        if (wasLikedBefore) {
            String aniUrl = ReactionPopup.getAniUrlById(reactionIdBefore);
            if (TextUtils.isEmpty(aniUrl)) {
                playDefaultLikeAnim(false);
            } else {
                playLikeReaction(aniUrl, false);
            }
            likeTint.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        } else {
            playLikeReaction(null, false);
            likeTint.set(LikeAnimHelper.getUnlikedTextColor());
        }

        if (post.get() != null) {
            // Recomputes the rank slots from the restored state, without the lock used in
            // refreshReactionImages.
            LikeAnimHelper.updateReactionRank(
                    wasLikedBefore, reactionIdBefore, post.get().getReactionRankList(),
                    reactionSecondVisibility, reactionThirdVisibility,
                    reactionTopView, reactionSecondView, false);
        }
    }

    public void applyLikeResult(boolean mIsLike, Integer reactionId, int callbackSeq) {
        // Results for an older sequence are ignored.
        if (callbackSeq != likeActionSeq) return;
        // Read before clearing so the helper knows whether the UI already shows the optimistic
        // state. Clearing likeInFlight makes any later revert for this sequence return early.
        boolean fromOptimistic = likePreRender;
        likePreRender = false;
        likeInFlight = false;

        LikeAnimHelper.applyLikeResult(
                mIsLike, reactionId, fromOptimistic, post.get(),
                isLiked, likeCount, likeCountVisibility, likeTint,
                reactionSecondVisibility, reactionThirdVisibility,
                reactionTopView, reactionSecondView, false);
    }




}
