/*
 * Turns one PostListBean into the bindable state of a feed card. The constructor derives the title
 * with its badge icons, the counts, the colors and the visibilities once, and the BindingCommands
 * size the cover, load avatar frames and pendants, and keep the like, rank and margin views as the
 * layout binds them. Liking is optimistic: applyOptimisticLike or cancelOptimisticLike snapshots
 * the current state and changes the card at once, then reportReaction sends the request through
 * the parent's sendLike with a new sequence number. rollbackReaction and applyServerReaction
 * receive that number back and act only when it is the newest one sent; the snapshot fields,
 * reacting, optimistic and actionSeqCounter are the state they share. The animation methods draw
 * nothing until likeViewCommand has stored likeView.
 */
package com.misaza.time.home.ui.discussviewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.common.VideoContentBean;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.view.ReactionPopup;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import org.libpag.PAGImageView;

import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.ExposureManager;
import unnamed.GlideImageLoader;
import unnamed.LikeAnimHelper;
import unnamed.PostSpanHelper;
import unnamed.ToastHelper;

/**
 * 讨论区帖子列表-帖子列表子项
 */
public class StaggeredItemViewModel extends MultiItemViewModel<DiscussAreaViewModel> {

    // 点赞动画配置
    private static final int playFrame = 24;
    /**
     * playFrame goes to every animated call and freezeFrame to every last-frame call, for custom
     * reactions and the default zan.pag alike, so changing either one affects both paths.
     */
    private static final int freezeFrame = 18;
    /**
     * Used only when playing the default zan.pag; custom reactions go through
     * LikeAnimHelper.playLikeAnim, which gets no duration.
     */
    private static final long assetDurationMs = 1000L;  // 动画时长(ms)

    /**
     * 帖子信息
     */
    public ObservableField<PostListBean> post = new ObservableField<>();
    /**
     * 标题
     */
    public ObservableField<SpannableStringBuilder> titleText = new ObservableField<>();
    /**
     * 点赞数
     */
    public ObservableInt likeCount = new ObservableInt();
    public ObservableInt imgCountVisibility = new ObservableInt();
    /**
     * Both moderator fields are set only in the constructor; moderatorIcon stays null unless the
     * identity is 0 or 1.
     */
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();
    /**
     * 显示点赞
     */
    public ObservableInt animViewVisibility = new ObservableInt(View.GONE);
    /**
     * 排名点赞显示1
     */
    public ObservableInt rankOneVisibility = new ObservableInt(View.GONE);
    /**
     * 排名点赞显示2
     */
    public ObservableInt rankTwoVisibility = new ObservableInt(View.GONE);
    /**
     * 点赞数显示(0时隐藏)
     */
    public ObservableInt likeCountVisibility = new ObservableInt(View.GONE);
    /**
     * 点赞区右侧间距(px)
     */
    public ObservableInt likeMarginEnd = new ObservableInt(0);

    /**
     * The gray given here is always replaced in the constructor, which picks brand01 for a liked
     * post and LikeAnimHelper's unliked color otherwise; the like methods and rollbackReaction
     * switch it the same way.
     */
    public ObservableField<Integer> likeTextColor = new ObservableField<>(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray03));
    public String imgCountText;

    /**
     * Copied once from the bean in the constructor as plain fields, not observables.
     */
    public String userHeadUrl;
    public String userName;
    /**
     * 是否点赞
     */
    public ObservableBoolean liked = new ObservableBoolean();

    /**
     * Public and set from likeViewCommand; the show methods return early while it is null, and
     * reportReaction sets its content description only once it exists.
     */
    public PAGImageView likeView;

    /**
     * Passed as is to the exposure record in likeClickCommand; nothing in this class assigns it,
     * so it is null unless set from outside.
     */
    public Integer sourceType;
    /**
     * Stored by the two rank commands and passed to LikeAnimHelper even while the other one is
     * still null.
     */
    PAGImageView rankLikeViewOne;
    PAGImageView rankLikeViewTwo;

    /**
     * Keeps the bean in post, which every command and like method later reads through post.get();
     * the like observables set here are later changed by the like and animation methods.
     */
    public StaggeredItemViewModel(DiscussAreaViewModel viewModel, PostListBean postListBean) {
        super(viewModel);
        // Field initializers run before this body even though videoVisibility is declared further
        // down, so the field already exists here.
        videoVisibility.set(View.GONE);
        post.set(postListBean);
        userHeadUrl = postListBean.getUserHeadUrl();
        userName = postListBean.getUserName();
        // Only an isLike of 1 counts as liked; any other value leaves the card unliked.
        liked.set(postListBean.getIsLike() == 1);
        likeCount.set(postListBean.getLikeCount());
        // A zero count is hidden rather than shown as 0.
        likeCountVisibility.set(postListBean.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
        if (liked.get()) {
            likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(),R.color.brand01));
        } else {
            likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        }
        // This matches the margin that showLikeAnim sets for a liked post, so the first layout
        // agrees with later animation states.
        likeMarginEnd.set(postListBean.getIsLike() == 1 ? CommonUtils.dipToPx(-12f) : 0);
        // Example: an imgCount of 3 shows the badge as +3, while 0 or 1 hide it.
        if (postListBean.getImgCount() < 2) {
            imgCountVisibility.set(View.GONE);
        } else {
            imgCountVisibility.set(View.VISIBLE);
            // Only set for two or more images; otherwise the text stays null and the view is
            // hidden.
            imgCountText = "+"+postListBean.getImgCount();
        }
        // Four cases from isOfficial and isElite; only the both-zero case leaves the title without
        // an icon.
        if(postListBean.getIsOfficial() != 0 && postListBean.getIsElite() == 0){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Two leading spaces: the icon span replaces index 0, and index 1 stays as a gap
            // before the title.
            builder.append("  "+postListBean.getPostTitle());
            Bitmap bitmapOne = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.icon_guan);
            CenterAlignImageSpan imageSpanOne = new CenterAlignImageSpan(AppContextHolder.getContext(),bitmapOne,0);//ImageSpan.ALIGN_BOTTOM
            //图片占用1个字符长度
            builder.setSpan(imageSpanOne, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.set(builder);
        }else if(postListBean.getIsOfficial() == 0 && postListBean.getIsElite() != 0){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("  "+postListBean.getPostTitle());
            Bitmap bitmapOne = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.icon_jing);
            CenterAlignImageSpan imageSpanOne = new CenterAlignImageSpan(AppContextHolder.getContext(),bitmapOne,0);//ImageSpan.ALIGN_BOTTOM
            //图片占用1个字符长度
            builder.setSpan(imageSpanOne, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.set(builder);
        }else if(postListBean.getIsOfficial() != 0 && postListBean.getIsElite() != 0){
            // Five leading spaces: the elite icon sits at index 0 and the official icon at index
            // 2. Index 1 separates the icons, and indexes 3 and 4 come before the title.
            SpannableStringBuilder builder = new SpannableStringBuilder("     "+postListBean.getPostTitle());
            Bitmap bitmapOne = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.icon_jing);
            CenterAlignImageSpan imageSpanOne = new CenterAlignImageSpan(AppContextHolder.getContext(),bitmapOne,0);//ImageSpan.ALIGN_BOTTOM
            //图片占用1个字符长度
            builder.setSpan(imageSpanOne, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            Bitmap bitmapTWo = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.icon_guan);
            CenterAlignImageSpan imageSpanTwo = new CenterAlignImageSpan(AppContextHolder.getContext(),bitmapTWo,0);//ImageSpan.ALIGN_BOTTOM
            //图片占用1个字符长度
            builder.setSpan(imageSpanTwo, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            titleText.set(builder);
        }else {
            // No icon and no leading spaces, so the title starts at index 0.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(postListBean.getPostTitle());
            titleText.set(builder);
        }
        // A null identity or 2 hides the badge. 0 and 1 choose an icon; any other value shows the
        // badge without setting an icon.
        if(postListBean.getUserModeratorIdentity() != null && postListBean.getUserModeratorIdentity() != 2){
            moderatorVisibility.set(View.VISIBLE);
            if(postListBean.getUserModeratorIdentity() == 0){
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }else if(postListBean.getUserModeratorIdentity() == 1){
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        }else {
            moderatorVisibility.set(View.GONE);
        }
    }

    /**
     * 点赞按钮点击-带交互的点赞
     */
    public BindingCommand likeClickCommand = new BindingCommand(new Action() {
        // Unlike likeLayoutCommand, this path makes no optimistic change and sends no request
        // itself; it only records the item's index and passes the post id to the parent through
        // likeEvent.
        @Override
        public void call() {
            //点赞
            viewModel.staggerLikeIndex = viewModel.indexOfStaggerItem(StaggeredItemViewModel.this);
            // The index is stored first, so it is already current when likeEvent changes.
            viewModel.events.likeEvent.setValue(post.get().getPostId());
            ExposureManager.getInstance().recordExposure(post.get(), true, 1, sourceType);
        }
    });

    /**
     * Set only in the image branch of coverLoadCommand; a video cover or a post with no cover
     * leaves it as it was.
     */
    public ObservableBoolean isGif = new ObservableBoolean();
    /**
     * 视频标记可见性
     */
    public ObservableInt videoVisibility = new ObservableInt();
    /**
     * 封面图加载逻辑
     */
    public BindingCommand<ImageView> coverLoadCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        // The layout params object is changed in place and then set back on the view, so the box
        // keeps its size even when nothing is loaded into it.
        @Override
        public void call(ImageView img_cover) {
            WindowManager wm = (WindowManager) viewModel.getApplication().getSystemService(Context.WINDOW_SERVICE);
            // Covers take half the screen width, e.g. 1080 px gives 540 px.
            int screenWidth = wm.getDefaultDisplay().getWidth()/2;
            ViewGroup.LayoutParams rl = img_cover.getLayoutParams();
            rl.width = screenWidth;
            // A video content object decides the branch, even when the post also has a cover
            // image.
            VideoContentBean videoContentBean = post.get().getVideoContent();
            if(videoContentBean == null){
                //封面图的高度=原图高度/2
                rl.height = post.get().getPostCoverVo() != null ? post.get().getPostCoverVo().getImgHeight() / 2 : 0;
                //最大长宽比为3:4
                int maxHeight = rl.width / 3 * 4;
                //最小长宽比为 4:3
                int minHeight = rl.width / 4 * 3;
                // With a width of 540 the bounds are 720 and 405: a 1600 px image halves to 800
                // and is cut to 720, and a missing cover gives 0 and is raised to 405. Division
                // runs first, so a width of 541 also gives 180 * 4 = 720.
                if (rl.height > maxHeight) rl.height = maxHeight;
                if (rl.height < minHeight) rl.height = minHeight;
                // Layout params are set before loading, so the loader gets the final size.
                img_cover.setLayoutParams(rl);
                PostListBean forumPostBean = post.get();
                // Without a cover the box is still sized to the minimum height, but nothing is
                // loaded and isGif keeps its value.
                if (forumPostBean.getPostCoverVo() != null) {
                    isGif.set(forumPostBean.getPostCoverVo() != null && forumPostBean.getPostCoverVo().isGif());
                    GlideImageLoader _instance = GlideImageLoader.getInstance();
                    Application _context = BaseApplication.getInstance();
                    // The query asks the image service for a 750 px wide, quality-60, interlaced
                    // webp version.
                    String _url = forumPostBean.getPostCoverVo().getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";
                    // A boxed Boolean, so it may reach the loader as null.
                    Boolean _abnormal = forumPostBean.getPostCoverVo().getAbnormal();
                    int errorId = R.drawable.error_two;
                    int placeholderId = R.drawable.image_default_two;
                    // The loader takes height before width, in that order.
                    _instance.loadResizedImage(_context, _url, img_cover, _abnormal, errorId, placeholderId,rl.height,rl.width);
                }
            }else {
                // Nothing in this class sets it back to GONE after the constructor.
                videoVisibility.set(View.VISIBLE);
                //封面图的高度=原图高度/2
                rl.height = videoContentBean.getCoverHeight() / 2;
                //最大长宽比为3:4
                int maxHeight = rl.width / 3 * 4;
                //最小长宽比为 4:3
                int minHeight = rl.width / 4 * 3;
                if (rl.height > maxHeight) rl.height = maxHeight;
                if (rl.height < minHeight) rl.height = minHeight;
                img_cover.setLayoutParams(rl);
                // Video covers always pass false for the abnormal flag.
                GlideImageLoader.getInstance().loadResizedImage(BaseApplication.getInstance(), videoContentBean.getCoverUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp",img_cover, false, R.drawable.error_two, R.drawable.image_default_two,rl.height,rl.width);
            }
        }
    });
    public BindingCommand userClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The author's id goes under the key userId; a null id is stored as null.
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class,bundle);
        }
    });
    public BindingCommand<ImageView> headFrameCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_frame) {
            // Frame urls ending in .pag (any case) go to headPagFrameCommand; other urls are
            // loaded here. At most one of the two views is visible.
            if(ObjectUtils.isNotEmpty(post.get().getHeadFrame()) && !post.get().getHeadFrame().toLowerCase().endsWith(".pag")){
                head_frame.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadFrame(),head_frame);
            }else {
                head_frame.setVisibility(View.GONE);
            }
        }
    });
    /**
     * The test is the exact negation of headFrameCommand's for a non-empty url, so exactly one of
     * the two views shows in that case, and both hide for an empty or null url.
     */
    public BindingCommand<PAGImageView> headPagFrameCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_frame) {
            if(ObjectUtils.isNotEmpty(post.get().getHeadFrame()) && post.get().getHeadFrame().toLowerCase().endsWith(".pag")){
                head_pag_frame.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_frame, post.get().getHeadFrame());
            }else {
                head_pag_frame.setVisibility(View.GONE);
            }
        }
    });
    public BindingCommand<ImageView> headWidgetCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_pendant) {
            // The same split by .pag extension as the head frame, applied to the pendant.
            if(ObjectUtils.isNotEmpty(post.get().getHeadWidget()) && !post.get().getHeadWidget().toLowerCase().endsWith(".pag")){
                head_pendant.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadWidget(),head_pendant);
            }else {
                head_pendant.setVisibility(View.GONE);
            }
        }
    });
    /**
     * Pendant counterpart of headPagFrameCommand, with the same rule that exactly one view shows
     * for a non-empty url.
     */
    public BindingCommand<PAGImageView> headPagWidgetCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_pendant) {
            if(ObjectUtils.isNotEmpty(post.get().getHeadWidget()) && post.get().getHeadWidget().toLowerCase().endsWith(".pag")){
                head_pag_pendant.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_pendant, post.get().getHeadWidget());
            }else {
                head_pag_pendant.setVisibility(View.GONE);
            }
        }
    });

    // 点击防抖: 上次点击时间戳(ms)
    private long lastClickTime = 0;
    // 点击防抖: 时间间隔阈值(ms)
    private static final long clickIntervalMs = 800;

    /**
     * 点赞区: 触摸交给ReactionPopup处理(选择表情反应), 点击防抖后点赞/取消赞
     */
    public BindingCommand<LinearLayout> likeLayoutCommand = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        // Both listeners end in reportReaction, but a popup pick always calls it with operate type
        // 1 and the picked item, while a click chooses 1 or 2 from liked. The touch listener's
        // return value comes from ReactionPopup, so whether a touch also reaches the click
        // listener depends on what handleLongPressTouch returns.
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void call(LinearLayout rlLike) {
            rlLike.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int[] loc = new int[2];
                    v.getLocationOnScreen(loc);
                    int screenWidth = v.getContext().getResources().getDisplayMetrics().widthPixels;
                    // The popup opens to the left when the view's left edge lies in the left half
                    // of the screen.
                    boolean showLeft = loc[0] < screenWidth / 2;
                    // The first callback decides whether the popup may open (false on a locked
                    // post). The second runs when a reaction is picked: optimistic update, request
                    // with type 1, then tracking.
                    return ReactionPopup.handleLongPressTouch(v, event,
                            () -> {
                                // 帖子被锁定: 不弹出反应弹窗
                                if (post.get() != null && post.get().isIs_lock()) {
                                    ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                                    return false;
                                }
                                return true;
                            },
                            item -> {
                                // A pick on a post that is already liked keeps the count and only
                                // swaps the animation; the type 0 event below comes on top of the
                                // type 3 event that applyOptimisticLike tracks for an item with an
                                // id.
                                applyOptimisticLike(item);
                                reportReaction(1, item);
                                PostSpanHelper.trackReactionEvent(0, item.getReactionId(), String.valueOf(post.get().getPostId()));
                            },
                            showLeft);
                }
            });
            // liked is read at the moment of the tap, so a tap made while a request is still out
            // acts on the optimistic state rather than the server's.
            rlLike.setOnClickListener(v -> {
                long currentTime = System.currentTimeMillis();
                // Clicks less than 800 ms after the last accepted click are ignored. The timestamp
                // is stored before the lock check, so taps on a locked post also restart the
                // window.
                if (currentTime - lastClickTime < clickIntervalMs) {
                    return;
                }
                lastClickTime = currentTime;
                // 帖子被锁定: 不允许点赞/取消
                if (post.get() != null && post.get().isIs_lock()) {
                    ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                    return;
                }
                // 默认点赞: 点击直接赞, 已赞则取消
                int currentOperateType = liked.get() ? 2 : 1;
                // A like uses the last slot picked in the popup, and a cancel looks up the slot of
                // the post's current reaction. Either may be null, and reportReaction then sends
                // reaction id 0 and slot index 0.
                SlotListBean currentSlotItem = currentOperateType == 1 ?
                        ReactionPopup.getLastSlot()
                        : ReactionPopup.findSlotByReactionId(post.get().getReactionId());
                if (currentOperateType == 1) {
                    // The optimistic change must run before reportReaction, so the request is sent
                    // with optimistic set to true.
                    applyOptimisticLike(currentSlotItem);
                    // Tracking falls back to reaction id 1 when no slot is known.
                    PostSpanHelper.trackReactionEvent(1, currentSlotItem != null && currentSlotItem.getReactionId() != null ? currentSlotItem.getReactionId() : 1, String.valueOf(post.get().getPostId()));
                } else {
                    cancelOptimisticLike();
                    PostSpanHelper.trackReactionEvent(2, currentSlotItem != null && currentSlotItem.getReactionId() != null ? currentSlotItem.getReactionId() : 1, String.valueOf(post.get().getPostId()));
                }
                reportReaction(currentOperateType, currentSlotItem);
            });
        }
    });

    // 表情反应请求状态
    private boolean optimistic = false;      // 是否乐观反应
    /**
     * Both flags are set by the two optimistic methods and cleared by rollbackReaction and
     * applyServerReaction; optimistic is also sent with every request.
     */
    private boolean reacting = false;        // 是否正在反应中
    /**
     * One snapshot, overwritten on every tap. Example: unliked with 5, a like snapshots false and
     * 5 and shows 6; a cancel a second later snapshots true and 6 and shows 5, so rolling back
     * that cancel restores liked with 6.
     */
    private boolean originalLiked = false;   // 原始点赞状态
    private int originalLikeCount = 0;       // 原始点赞数
    private int originalReactionId = 0;      // 原始反应ID
    /**
     * Raised only in reportReaction and never reset, so each request of this item gets a larger
     * number than the one before it.
     */
    private int actionSeqCounter = 0;        // 操作序列号

    /**
     * binding属性 paglike字段 (初始化)
     */
    public BindingCommand<PAGImageView> likeViewCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        // Stores the view first, since every show method returns early without it, then redraws
        // the saved state.
        @Override
        public void call(PAGImageView ivLike) {
            likeView = ivLike;
            // On bind the animation is never replayed: unliked shows the static icon, and liked
            // shows the last frame of its reaction. An unknown reaction falls back to the default
            // animation.
            if (!liked.get()) {
                showLikeAnim(null, false);
                return;
            }
            String aniUrl = ReactionPopup.getAniUrlById(post.get().getReactionId());
            if (aniUrl == null) {
                showDefaultLikeAnim(false);
                return;
            }
            showLikeAnim(aniUrl, false);
        }
    });
    public BindingCommand<PAGImageView> rankViewOneCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike) {
            // Reads the post on every bind, so the rank views reflect the reaction id and rank
            // list that the bean holds at that moment.
            rankLikeViewOne = ivLike;
            PostListBean post1 = post.get();
            // Both rank commands run the same update, so whichever view binds last sees both
            // views.
            LikeAnimHelper.updateReactionRank(
                    liked.get(),
                    post1.getReactionId(),
                    post1.getReactionRankList(),
                    rankOneVisibility,
                    rankTwoVisibility,
                    rankLikeViewOne,
                    rankLikeViewTwo,
                    true
            );
        }
    });
    public BindingCommand<PAGImageView> rankViewTwoCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike) {
            rankLikeViewTwo = ivLike;
            PostListBean post1 = post.get();
            LikeAnimHelper.updateReactionRank(
                    liked.get(),
                    post1.getReactionId(),
                    post1.getReactionRankList(),
                    rankOneVisibility,
                    rankTwoVisibility,
                    rankLikeViewOne,
                    rankLikeViewTwo,
                    true
            );
        }
    });
    /**
     * 点赞区 marginEnd 跟随 likeMarginEnd 变化
     */
    public BindingCommand<RelativeLayout> likeMarginCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        // Every later set of likeMarginEnd from showLikeAnim or showDefaultLikeAnim reaches the
        // view through the callback below; ObservableInt notifies only when the value changes, so
        // setting the same margin again does nothing.
        @Override
        public void call(RelativeLayout view) {
            likeMarginEnd.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    // The cast needs the like area to sit in a LinearLayout; any other parent type
                    // would throw ClassCastException.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    if (params != null) {
                        params.setMarginEnd(likeMarginEnd.get());
                        view.setLayoutParams(params);
                    }
                }
            });
            // Posted so the current margin is applied after the view has layout params; the
            // callback above covers later changes.
            view.post(() -> {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (params != null) {
                    params.setMarginEnd(likeMarginEnd.get());
                    view.setLayoutParams(params);
                }
            });
        }
    });

    // ======================== 动画播放逻辑 ========================

    /**
     * 显示点赞动画: aniUrl不为null时播放PAG; 为null时恢复默认状态
     * @param aniUrl PAG动画URL, null表示未赞
     * @param isFirst true=播放动画; false=直接显示最后一帧
     */
    private void showLikeAnim(String aniUrl, boolean isFirst) {
        // Does nothing until likeViewCommand has stored the view.
        if (likeView == null) return;
        if (aniUrl == null) {
            // Full reset: playback, pending view animation, scale and composition are cleared, so
            // a reused view does not keep the old reaction.
            likeView.setTag(null);
            animViewVisibility.set(View.GONE);
            likeMarginEnd.set(0);
            if (likeView.isPlaying()) {
                likeView.pause();
            }
            likeView.animate().cancel();
            likeView.setScaleX(1f);
            likeView.setScaleY(1f);
            likeView.setComposition(null);
            ViewGroup.LayoutParams params = likeView.getLayoutParams();
            if (params != null) {
                // The static icon is drawn at 18dp square.
                params.width = params.height = CommonUtils.dipToPx(18f);
                likeView.setLayoutParams(params);
            }
            likeView.setBackgroundResource(R.drawable.like_no);
            likeView.setVisibility(View.VISIBLE);
        } else {
            // Shares the visibility, margin and background steps with showDefaultLikeAnim; only
            // the source of the animation differs.
            animViewVisibility.set(View.VISIBLE);
            likeMarginEnd.set(CommonUtils.dipToPx(-12f));
            // The static background is cleared so it does not show behind the PAG frames.
            likeView.setBackground(null);
            if (isFirst) {
                // A played reaction gets only playFrame, while a frozen one is shown at
                // freezeFrame.
                LikeAnimHelper.playLikeAnim(likeView, aniUrl, playFrame);
            } else {
                PagViewLoader.showLastFrame(likeView, aniUrl, freezeFrame);
            }
        }
    }

    /**
     * 显示默认赞PAG动画 (无表情反应时使用)
     * @param isFirst true=播放动画; false=直接显示最后一帧
     */
    private void showDefaultLikeAnim(boolean isFirst) {
        // Leaves the view's size and scale as they are, unlike the reset branch of showLikeAnim.
        if (likeView == null) return;
        animViewVisibility.set(View.VISIBLE);
        likeMarginEnd.set(CommonUtils.dipToPx(-12f));
        likeView.setBackground(null);
        if (isFirst) {
            // zan.pag is passed by name to the asset loaders, not as a url like the reaction
            // animations.
            PagViewLoader.playAssetForDurationThenFreezeLastFrame(
                    likeView, "zan.pag", playFrame, freezeFrame, assetDurationMs);
        } else {
            PagViewLoader.showAssetLastFrame(likeView, "zan.pag", freezeFrame);
        }
    }

    // ======================== 乐观反应逻辑 ========================

    /**
     * 乐观反应: 播放表情动画(无动画地址时播放默认赞), 原未赞时点赞数+1;
     * 保存原始状态以待回滚, 设置乐观状态(optimistic)
     */
    private void applyOptimisticLike(SlotListBean item) {
        // Snapshot the state before changing anything, so rollbackReaction restores the values
        // from before the tap.
        reacting = true;
        originalLiked = liked.get();
        originalLikeCount = likeCount.get();
        // The post's reaction id is only read here; this method never writes it, but
        // rollbackReaction writes the snapshot back into the post.
        originalReactionId = post.get() == null ? 0 : post.get().getReactionId();
        optimistic = true;

        String aniUrl = item == null ? null : item.getAniUrl();
        // No url on the item: use the last url chosen in the popup, and if that is empty as well,
        // the default zan.pag.
        if (TextUtils.isEmpty(aniUrl)) {
            aniUrl = ReactionPopup.getLastAniUrl();
        }
        // Both branches pass true, so a like always plays from the start instead of showing a
        // frozen frame.
        if (TextUtils.isEmpty(aniUrl)) {
            showDefaultLikeAnim(true);
        } else {
            showLikeAnim(aniUrl, true);
        }

        // The count rises only on a fresh like; switching reactions on a post that is already
        // liked keeps the count.
        if (!liked.get()) {
            likeCount.set(likeCount.get() + 1);
        }
        liked.set(true);
        likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(),R.color.brand01));
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);

        // This type 3 event is tracked in addition to whatever the caller tracks, and only when
        // the item has a reaction id.
        if (item != null && item.getReactionId() != null) {
            PostSpanHelper.trackReactionEvent(3, item.getReactionId(), String.valueOf(post.get().getPostId()));
        }
    }

    /**
     * 乐观取消赞: 恢复未赞图标, 点赞数-1; 保存原始状态以待回滚
     */
    private void cancelOptimisticLike() {
        // Same snapshot as applyOptimisticLike, taken before anything on the card changes.
        reacting = true;
        originalLiked = liked.get();
        originalLikeCount = likeCount.get();
        originalReactionId = post.get() == null ? 0 : post.get().getReactionId();
        optimistic = true;
        // With a null url, showLikeAnim also resets likeMarginEnd to 0 and restores the static
        // unliked icon.
        showLikeAnim(null, false);
        if (liked.get()) {
            // Clamped so a stale count of 0 never goes negative.
            likeCount.set(Math.max(0, likeCount.get() - 1));
        }
        // Example: liked with 1 becomes unliked with 0, and the count is hidden.
        liked.set(false);
        likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 发送表情反应请求: operateType 1=点赞, 2=取消; 每次请求分配新的序列号
     */
    private void reportReaction(int operateType, SlotListBean item) {
        // Without a game id, no request is sent and no sequence is assigned; the optimistic change
        // made by the caller stays as it is.
        if (post.get().getGameId() == null) {
            return;
        }
        // The content description takes the item's name for a cancel as well as for a like.
        if (item != null && likeView != null) {
            likeView.setContentDescription(item.getName());
        }
        // Without a slot item both values are sent as 0.
        Integer reactionId = 0;
        Integer slotIndex = 0;
        if (item != null) {
            // The item's reaction id is sent as is and may itself be null.
            reactionId = item.getReactionId();
            // A cancel sends a null slot index; a like sends the slot of the chosen reaction.
            slotIndex = operateType == 2 ? null : Integer.valueOf(item.getSlotIndex());
        }
        // Pre-increment, so the first request gets 1 and the counter always holds the newest
        // sequence sent. rollbackReaction and applyServerReaction compare against it.
        int sequence = ++actionSeqCounter;
        // optimistic is sent as it is read now; the sequence is the number a later
        // rollbackReaction or applyServerReaction must carry to take effect.
        viewModel.sendLike(post.get().getGameForumId(), operateType, post.get().getPostId(), post.get().getUserId(),
                post.get().getGameId(), -1, getActionSeq(), reactionId, slotIndex, optimistic, sequence);
    }

    /**
     * 本项在列表中的位置, 作为表情反应请求的参数
     */
    public int getActionSeq() {
        // This is the item's index in the list, not the per-item request sequence held in
        // actionSeqCounter.
        return viewModel.indexOfStaggerItem(this);
    }

    /**
     * 回滚表情反应请求: 校验sequence号是否匹配, 恢复原始状态
     */
    public void rollbackReaction(int sequence) {
        // Only the newest request may roll back. Responses carrying an older sequence are dropped.
        // Example: like (sequence 1), then cancel (sequence 2); a failure for 1 leaves the cancel
        // in place. A second rollback for the same sequence is also dropped, because reacting is
        // already false.
        if (sequence != actionSeqCounter || !reacting) {
            return;
        }
        reacting = false;
        optimistic = false;
        liked.set(originalLiked);
        likeCount.set(originalLikeCount);
        likeCountVisibility.set(originalLikeCount > 0 ? View.VISIBLE : View.GONE);
        if (post.get() != null) {
            // The post's reaction id is restored too, because rank views and later cancels read it
            // from the post.
            post.get().setReactionId(originalReactionId);
        }
        // Nothing is replayed; the card shows the frozen frame of the restored reaction.
        if (originalLiked) {
            String aniUrl = ReactionPopup.getAniUrlById(originalReactionId);
            if (TextUtils.isEmpty(aniUrl)) {
                showDefaultLikeAnim(false);
            } else {
                showLikeAnim(aniUrl, false);
            }
            likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(),R.color.brand01));
        } else {
            showLikeAnim(null, false);
            likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        }
        // The rank views are refreshed from the restored like state and reaction id, together with
        // the post's current rank list.
        if (post.get() != null) {
            LikeAnimHelper.updateReactionRank(
                    originalLiked,
                    originalReactionId,
                    post.get().getReactionRankList(),
                    rankOneVisibility,
                    rankTwoVisibility,
                    rankLikeViewOne,
                    rankLikeViewTwo,
                    true
            );
        }
    }

    /**
     * 服务器表情反应回传: 校验sequence号是否匹配, 应用服务器最终状态
     */
    public void applyServerReaction(boolean serverIsLike, Integer serverReactionId, int sequence) {
        // Only the reply to the newest request is applied; unlike rollback, it does not require
        // reacting to be true.
        if (sequence != actionSeqCounter) {
            return;
        }
        // Read before resetting, so the helper knows whether the UI had already been changed
        // optimistically.
        boolean wasOptimistic = optimistic;
        optimistic = false;
        reacting = false;
        // The helper receives the post and the observables themselves, so the final like state,
        // count, color and rank views are written there rather than in this class.
        LikeAnimHelper.applyLikeResult(
                serverIsLike,
                serverReactionId,
                wasOptimistic,
                post.get(),
                liked,
                likeCount,
                likeCountVisibility,
                likeTextColor,
                rankOneVisibility,
                rankTwoVisibility,
                rankLikeViewOne,
                rankLikeViewTwo,
                true
        );
    }

}
