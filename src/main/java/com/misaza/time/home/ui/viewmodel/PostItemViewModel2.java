/*
 * Backs one post card in the feed lists of several pages: the constructor copies a PostListBean
 * into observable fields and builds BindingCommands that the layout invokes with concrete views to
 * render the title, content, image, decorations, vote block and like area. Clicks on the card, its
 * vote block and its like button are packed into a MultiItemBean and handed to whichever page view
 * model matches sourcePage, so that view model field has to be assigned before the first event.
 * Likes are applied optimistically: the previous state is saved, each request carries an
 * incrementing likeActionSeq, and the page later calls onLikeResult or rollbackLike with that
 * number, where stale numbers are ignored. The like icon, rank icons and margin container are view
 * references captured by their bind commands and reused by the like helpers.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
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

import java.util.ArrayList;
import java.util.Collections;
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

/**
 * 帖子卡片 ViewModel（用于社区/话题等列表项）。
 *
 * <p>职责：
 * <ul>
 *   <li>解析帖子数据并映射到 DataBinding 字段（展示与样式）。</li>
 *   <li>处理点赞与表情反应（乐观更新 + 回滚）、投票交互、点击等交互逻辑。</li>
 *   <li>对图片加载、PAG 动画播放、话题标签绘制等做封装。</li>
 *   <li>根据来源页面（{@code sourcePage}）将交互事件回传给各页面 ViewModel。</li>
 * </ul>
 */
public class PostItemViewModel2 extends MultiItemViewModel<BaseViewModel> {

    // 防抖：上一次点击时间与阈值
    private long lastClickTime = 0;
    /**
     * Taps on the like area closer than this to the last accepted tap are dropped; a reaction
     * picked from the popup also stamps lastClickTime. Example: a tap at 1300 ms after one
     * accepted at 1000 ms is ignored, since 300 < 800, while one at 1900 ms goes through.
     */
    private static final long CLICK_INTERVAL_MS = 800; // 防抖阈值：800ms

    // 动画尺寸（基于 dp）
    private static final int ANIM_SIZE_LARGE = 32;
    /**
     * The play-then-freeze and play-animation calls receive LARGE, and the last-frame-only calls
     * receive SMALL, so an icon restored on bind or rollback uses the smaller size.
     */
    private static final int ANIM_SIZE_SMALL = 24;

    // 动画持续时间（毫秒）
    private static final long ANIM_DURATION_MS = 500L;

    // ===== 除 reaction 外的公共点赞动画状态 =====
    private boolean likePreRender = false; // 是否已渲染（用于发事件给后端）
    /**
     * True from an optimistic update until onLikeResult or rollbackLike consumes it; rollbackLike
     * returns early when it is false, so a result that already landed cannot be undone by a later
     * rollback with the same sequence. likePreRender, set alongside it, is sent with the request
     * and handed to the result helper.
     */
    private boolean likePending = false; // 是否存在未落定的请求
    /**
     * Snapshot of isLiked taken by applyOptimisticLike and cancelOptimisticLike just before they
     * change it; rollbackLike restores it.
     */
    private boolean prevLiked = false; // 上一次点赞状态
    /**
     * Count before the optimistic change; rollbackLike restores it and derives likeCountVisibility
     * from it.
     */
    private int prevLikeCount = 0; // 上一次点赞数
    /**
     * Reaction id stored on the bean before the optimistic change, 0 when the bean is null;
     * rollbackLike writes it back and uses it to pick the restored icon.
     */
    private int prevReactionId = 0; // 上一次 reaction，用于回滚
    /**
     * Pre-incremented in reportLikeOperate and sent with every like request. onLikeResult and
     * rollbackLike ignore any callback whose sequence differs, e.g. like (seq 1) then unlike (seq
     * 2): a late reply for seq 1 changes nothing.
     */
    private int likeActionSeq = 0; // 点赞/取消点赞动作顺序号，用于忽略旧请求结果

    // ===== 字段与可观察数据 =====
    public ObservableField<String> timeText = new ObservableField<>(); // 发布时间文本
    /**
     * Set from getIsLike() == 1 at construction and flipped by the optimistic paths; onLikeClick
     * reads it to choose between liking (1) and unliking (2).
     */
    public ObservableBoolean isLiked = new ObservableBoolean(); // 是否已点赞
    /**
     * Incremented or decremented only by the optimistic paths and restored on rollback; the server
     * result is applied through LikeAnimHelper.applyLikeResult.
     */
    public ObservableInt likeCount = new ObservableInt(); // 点赞数
    public ObservableBoolean showUserLevel = new ObservableBoolean(); // 是否显示用户等级
    /**
     * Set once in the constructor; every command reads the bean through post.get() at bind or
     * click time rather than keeping its own copy.
     */
    public ObservableField<PostListBean> post = new ObservableField<>(); // 帖子实体
    public ObservableInt authorVisibility = new ObservableInt(); // 用户头像可见
    public ObservableInt userNameVisibility = new ObservableInt(); // 用户名可见
    public ObservableInt identificationVisibility = new ObservableInt(); // 用户标识可见
    public ObservableInt auditVisibility = new ObservableInt(); // 审核状态可见
    /**
     * Mirrors the constructor's from argument for the layout; the Java logic itself branches on
     * sourcePage.
     */
    public ObservableField<String> fromPage = new ObservableField<>(); // 页面类型
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>(); // 管理员标识小图标
    public ObservableInt moderatorVisibility = new ObservableInt(); // 管理员标识可见
    public ObservableInt topDividerVisibility = new ObservableInt(); // 顶部间隔可见
    public ObservableInt voteVisibility = new ObservableInt(); // 投票可见
    public ObservableInt voteMoreVisibility = new ObservableInt(); // 投票更多按钮可见
    /**
     * Starts with two spaces; the first is covered by an ImageSpan in the constructor and the
     * second remains as the gap before the title.
     */
    public ObservableField<SpannableStringBuilder> voteTitle = new ObservableField<>();
    public ObservableField<String> voteEndTime = new ObservableField<>();
    public ObservableField<String> voteJoinNum = new ObservableField<>();
    public ObservableField<String> voteOption1 = new ObservableField<>();
    public ObservableField<String> voteOption2 = new ObservableField<>();
    /**
     * Also read by layoutPostWidgets, which gives the topic tags less width while the hot badge is
     * shown.
     */
    public ObservableInt hotRankVisibility = new ObservableInt(); // 热门展示

    // 点赞动画与计数可见性
    public ObservableInt likeAnimVisibility = new ObservableInt(View.GONE);
    /**
     * Initialised by updateRankVisibility in the constructor and later changed by LikeAnimHelper
     * during rank refresh, rollback and server results.
     */
    public ObservableInt rankIcon1Visibility = new ObservableInt(View.GONE);
    public ObservableInt rankIcon2Visibility = new ObservableInt(View.GONE);
    /**
     * GONE whenever the count is 0, recomputed after every optimistic change and on rollback.
     */
    public ObservableInt likeCountVisibility = new ObservableInt(View.GONE);
    /**
     * End margin in pixels for the like icon container: 0 for the static icon and -12dp while a
     * reaction animation is shown. The callback registered in imgToCountBindCommand pushes each
     * change onto imgLayout.
     */
    public ObservableInt likeMarginEnd = new ObservableInt(0);
    /**
     * brand01 when liked and LikeAnimHelper's unliked colour otherwise; the initial value here is
     * replaced in the constructor.
     */
    public ObservableField<Integer> likeTextColor =
            new ObservableField<>(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray03)); // 点赞颜色
    // 命令绑定
    public BindingCommand itemClickCommand; // 帖子点击
    /**
     * Opens PostDetailActivity with isCommentImg set, unlike itemClickCommand, which routes
     * through the page view model.
     */
    public BindingCommand detailClickCommand; // 评论图片
    public BindingCommand avatarClickCommand; // 头像点击
    public BindingCommand<TextView> titleBindCommand; // 标题
    public BindingCommand<TextView> contentBindCommand; // 正文
    public BindingCommand<ImageView> imageBindCommand; // 图片
    /**
     * Bound to the topic tag container; the work is deferred with View.post so widths are computed
     * after the current layout pass.
     */
    public BindingCommand<ImageView> layoutCommand;
    public BindingCommand imageClickCommand; // 图片点击
    public BindingCommand<RelativeLayout> tagBindCommand; // 帖子 Tag 与背景
    public BindingCommand<RelativeLayout> marginBindCommand; // 帖子间距
    public ObservableBoolean isGif = new ObservableBoolean(); // 是否 GIF
    public ObservableBoolean isLongImage = new ObservableBoolean(); // 是否长图
    /**
     * Like itemClickCommand but marks the bean with clickVoteItem and records no exposure.
     */
    public BindingCommand voteClickCommand; // 投票
    public BindingCommand<ImageView> avatarBindCommand; // 头像
    public BindingCommand<ImageView> headFrameBindCommand; // 头像框
    /**
     * Each decoration (head frame, head pendant, post pendant, post background) has an ImageView
     * command and a PAGImageView command; a URL ending in ".pag", checked case-insensitively,
     * shows the PAG view and hides the image view, and any other non-empty URL does the opposite.
     */
    public BindingCommand<PAGImageView> headFramePagBindCommand;
    public BindingCommand<ImageView> headPendantBindCommand; // 头像挂饰
    public BindingCommand<PAGImageView> headPendantPagBindCommand;
    public BindingCommand<ImageView> postPendantBindCommand; // 帖子框
    public BindingCommand<PAGImageView> postPendantPagBindCommand;
    public BindingCommand<ImageView> postBgBindCommand; // 帖子背景
    public BindingCommand<PAGImageView> postBgPagBindCommand;
    public BindingCommand<ImageView> gradientBindCommand; // 渐变色
    /**
     * Installs both a touch listener for the reaction popup and a click listener for plain like or
     * unlike on the like container.
     */
    public BindingCommand<LinearLayout> likeClickCommand; // 点赞
    /**
     * Captures the PAG view into likePagView, which every show and rollback helper needs; until it
     * is bound those helpers return without doing anything.
     */
    public BindingCommand<PAGImageView> likeIconBindCommand;
    /**
     * Capture the two rank icon views; the rank refresh only runs once both are captured.
     */
    public BindingCommand<PAGImageView> firstRankToLike;
    public BindingCommand<PAGImageView> secondRankToLike;
    /**
     * Captures the container whose end margin follows likeMarginEnd.
     */
    public BindingCommand<RelativeLayout> imgToCountBindCommand;
    // ===== 其他上下文字段 =====
    public String refreshType; // 刷新类型标识
    /**
     * List position at construction; used by the top divider rule and passed to the background
     * helper.
     */
    public int itemIndex;
    /**
     * 1 hides the avatar and shows the user name and audit badge; 4 makes updateTimeText append
     * the game name. It is also passed to setItemBackground.
     */
    int clickSendFlag; // 发布帖子标识
    /**
     * One of "mine", "search", "topic", "area" or "trend" selects the page view model that
     * receives card, vote and like events; any other value drops them silently. It must not be
     * null, because switching on a null String throws NullPointerException and the constructor
     * calls from.equals.
     */
    String sourcePage; // 来源页面标识
    /**
     * Only the field matching sourcePage is dereferenced; the owner assigns it after construction
     * and before any click.
     */
    public TrendViewModel trendViewModel;
    public ProfilePostViewModel profilePostViewModel;
    public SearchPostViewModel searchPostViewModel;
    public TopicListViewModel topicListViewModel;
    public DiscussAreaViewModel discussAreaViewModel;
    /**
     * Passed through to PostSpanHelper.setItemBackground only.
     */
    public boolean showFlag;
    /**
     * Copied into every MultiItemBean sent from card, vote and like events.
     */
    public int orderType;
    /**
     * Sent with the exposure record only on the "area" page.
     */
    public Integer forumId;
    /**
     * Set only when clickSendPost == 1; userNameText is set only in the other case, so one of the
     * two stays null.
     */
    public String timeAndGameText;
    public String userNameText;
    /**
     * Formatted comment count, or the literal "评论" when the count is 0.
     */
    public String commentCountText;
    /**
     * First image of the post, stored by imageBindCommand; imageClickCommand reads it, so the
     * image has to be bound before it can be tapped.
     */
    private ImgContentEntity currentImage; // 当前图片数据
    /**
     * Source view handed to the previewer; also assigned by imageBindCommand.
     */
    private ImageView postImageView; // 帖子里的图片，点击预览时用

    /**
     * 构造方法。
     *
     * @param viewModel      所属容器 ViewModel
     * @param from           来源页面
     * @param response       帖子数据
     * @param clickSendPost  帖子类型标记
     * @param type           刷新类型
     * @param indexPosition  当前列表位置
     */
    public PostItemViewModel2(BaseViewModel viewModel, String from, PostListBean response, int clickSendPost, String type, int indexPosition) {
        // Commands are created first and the fields they read (sourcePage, post and so on) are
        // assigned afterwards; this works because the lambdas read those fields only when invoked.
        super(viewModel);
        itemClickCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                // Show type 2 marks a post item; the image count and single-image size let the
                // receiver lay out the detail screen.
                MultiItemBean multiItemBean = new MultiItemBean();
                multiItemBean.setShowType(2);  // 帖子类
                multiItemBean.setPostType(post.get().getPostType());
                multiItemBean.setPostId(post.get().getPostId());
                multiItemBean.setImgCount(post.get().getImgCount());
                multiItemBean.setGameForumId(post.get().getGameForumId());
                multiItemBean.setOrderType(orderType);
                multiItemBean.setGameId(post.get().getGameId());
                // size() is called directly, so getImgContent() has to return a non-null list;
                // dimensions are copied only when exactly one image exists.
                List<ImgContentEntity> imgContentList = post.get().getImgContent();
                if (imgContentList.size() == 1) {
                    multiItemBean.setImgHeight(imgContentList.get(0).getImgHeight() != 0 ? imgContentList.get(0).getImgHeight() : 0);
                    multiItemBean.setImgWidth(imgContentList.get(0).getImgWidth() != 0 ? imgContentList.get(0).getImgWidth() : 0);
                }
                // Each case uses the page's indexOfItem to report this item's current position
                // along with the bean.
                switch (sourcePage) {
                    case "mine":
                        profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(PostItemViewModel2.this));
                        break;
                    case "search":
                        searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel2.this));
                        break;
                    case "topic":
                        // Exposure is recorded only for the topic and area pages. Only the area
                        // page passes forumId.
                        ExposureManager.getInstance().recordExposure(post.get(), false, 1,null);
                        topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel2.this));
                        break;
                    case "area":
                        // true plus forumId distinguishes area exposure from the topic page's
                        // false with a null forum id.
                        ExposureManager.getInstance().recordExposure(post.get(), true, 1,forumId);
                        discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(PostItemViewModel2.this));
                        break;
                    case "trend":
                        // The trend page exposes onItemAction instead of onItemClick.
                        trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel2.this));
                        break;
                    default:
                        break;
                }
            }
        });

        /**
         * 头像点击：跳转到用户主页。
         */
        avatarClickCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                // The profile screen receives only the author's id under the "userId" key.
                Bundle bundle = new Bundle();
                bundle.putString("userId", post.get().getUserId());
                viewModel.startActivity(ContainHeadActivity.class, bundle);
            }
        });


        /**
        * 帖子标题：根据 source 页面绑定不同样式的标题内容（特殊处理 HTML 片段）。
        */
        titleBindCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
            @Override
            public void call(TextView title) {
                // Cleared first so the hidden branches never leave an earlier text on the view.
                title.setText("");
                // An empty title or a title that trims to "\n" hides the view.
                if (TextUtils.isEmpty(post.get().getPostTitle()) || post.get().getPostTitle().trim().equals("\n")) {
                    title.setVisibility(View.GONE);
                } else if (post.get().getPostType() != 3) {
                    title.setVisibility(View.VISIBLE);
                    // Only the search page renders HTML image fragments in the title.
                    if (!sourcePage.equals("search")) {
                        PostSpanHelper.bindPostTitle(post.get(), title);
                    } else {
                        PostSpanHelper.bindTitleHtmlImages(post.get(),title);
                    }
                } else {
                    title.setVisibility(View.GONE);
                }
            }
        });

        /**
        * 帖子正文：根据帖子类型渲染正文（高亮词处理）。
        */
        contentBindCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
            @Override
            public void call(TextView mContent) {
                // Cleared first for the same reason as the title: the GONE branch sets no text.
                mContent.setText("");
                // Double negation: the content view is hidden when getPostContent() is empty or
                // null.
                if (!ObjectUtils.isNotEmpty(post.get().getPostContent())) {
                    mContent.setVisibility(View.GONE);
                } else {
                    mContent.setVisibility(View.VISIBLE);
                    // Non-type-3 posts turn search highlight tags into coloured font tags before
                    // HTML parsing, e.g. "a <em>b</em>" becomes "a <font color=#9279FE>b</font>"
                    // and b renders in that colour.
                    if (!(post.get().getPostType() == 3)) {
                        String content = post.get().getPostContent().trim();
                        String stContent;
                        Pattern compile = Pattern.compile("<em>");
                        Matcher matcher = compile.matcher(content);
                        stContent = matcher.replaceAll("<font color=#9279FE>");
                        Pattern compile1 = Pattern.compile("</em>");
                        matcher = compile1.matcher(stContent);
                        stContent = matcher.replaceAll("</font>");

                        // Html.fromHtml turns the markup into spans, and EmojiUtils then applies
                        // emoji handling on top of the spanned text.
                        SpannableStringBuilder htmlText = SpannableStringBuilder.valueOf(Html.fromHtml(stContent));
                        mContent.setText(EmojiUtils.applyEmojis(mContent.getContext(), htmlText));
                    } else {
                        // Type 3 content is rendered by PostSpanHelper with the page passed in;
                        // the colour is set afterwards so gray01 applies whatever the helper did.
                        PostSpanHelper.bindPostContent(
                                post.get(),
                                mContent,
                                mContent.getContext(),
                                sourcePage
                        );
                        mContent.setTextColor(mContent.getContext().getColor(R.color.gray01));
                    }
                }
            }
        });

        /**
        * 图片点击：预览原图。
        */
        imageClickCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView imageView) {
                // Single-element lists because a card only previews its first image at index 0.
                ArrayList<Object> realUrlList = new ArrayList<>();
                ArrayList<Boolean> isLongImgList = new ArrayList<>();

                // An image flagged abnormal is previewed with an empty URL and marked long.
                if (currentImage.getAbnormal()==true){
                    realUrlList.add("");
                    isLongImgList.add(true);
                }else {
                    realUrlList.add(currentImage.getUrl());
                    // Long when width exceeds twice the screen width or height exceeds twice the
                    // screen height; e.g. on a 1080×2400 screen an 800×5000 image is long because
                    // 5000 > 4800.
                    isLongImgList.add(currentImage.getImgWidth() > CommonUtils.getScreenWidth() * 2 || currentImage.getImgHeight() > CommonUtils.getScreenHeight() * 2);
                }
                PreView.getInstance().ImagePreviewDownload(0, Collections.singletonList(postImageView), realUrlList, isLongImgList);
            }
        });

        /**
        * 图片区域：加载封面图；根据原图比例决定长图/GIF 提示；记录图片视图供点击预览使用。
        */
        imageBindCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView imageView) {
                // The view is still recorded below even when the bean is null.
                PostListBean postBean = post.get();
                if (postBean != null) {
                    List<ImgContentEntity> imgs = postBean.getImgContent();
                    // get(0) requires at least one image in the list.
                    currentImage = imgs.get(0);
                    int w = currentImage.getImgWidth();
                    int h = currentImage.getImgHeight();
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    // Equal sides, including 0×0, get a 180dp square. Any other shape gets a
                    // 150×200dp box and is long when h/w > 3: 300×1000 gives 3.33 and is long,
                    // 300×900 gives exactly 3 and is not. A width of 0 with a positive height
                    // yields Infinity and counts as long.
                    if (h == w){
                        lp.width = CommonUtils.dipToPx(180f);
                        lp.height = CommonUtils.dipToPx(180f);
                        imageView.setLayoutParams(lp);
                        isLongImage.set(false);
                    } else {
                        lp.width = CommonUtils.dipToPx(150f);
                        lp.height = CommonUtils.dipToPx(200f);
                        isLongImage.set((float) h / w > 3);
                    }
                    imageView.setLayoutParams(lp);
                    isGif.set(currentImage.isGif());
                    // Query parameters request a 750-pixel-wide, quality-60, interlaced JPEG; the
                    // abnormal flag selects the error drawable, and the box size is passed as the
                    // target size.
                    GlideImageLoader.getInstance().loadResizedImage(BaseApplication.getInstance(), currentImage.getUrl()+"?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView,
                            currentImage.getAbnormal(), R.drawable.error_ver, R.drawable.image_default_ver,
                            lp.height, lp.width);
                }
                // Kept for imageClickCommand, which previews from this view.
                postImageView = imageView;
            }
        });

        /**
         * 绑定 布局 的命令
         */
        layoutCommand = new BindingCommand((BindingConsumer<RelativeLayout>) view -> {
            // Deferred to the view's message queue by postLayoutWidgets.
            postLayoutWidgets(view);

        });

        /**
         * 评论图片点击：进入帖子详情 Activity，并携带帖子 ID。
         */
        detailClickCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // The detail screen receives the post id as a long plus the isCommentImg flag.
                bundle.putBoolean("isCommentImg", true);
                bundle.putLong("postId", post.get().getPostId());
                viewModel.startActivity(PostDetailActivity.class,bundle);
            }
        });

        /**
        * 点击投票卡片：构造 {@link MultiItemBean} 并按来源页路由至对应投票处理方法。
        */
        voteClickCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                // No show type is set here; clickVoteItem is what marks this bean as a vote tap.
                MultiItemBean multiItemBean = new MultiItemBean();
                multiItemBean.setPostId(post.get().getPostId());
                multiItemBean.setImgCount(post.get().getImgCount());
                multiItemBean.setGameForumId(post.get().getGameForumId());
                multiItemBean.setOrderType(orderType);
                multiItemBean.setClickVoteItem(true);
                // The game id is guarded here but copied unconditionally in the card click.
                if (post.get().getGameId() != null) {
                    multiItemBean.setGameId(post.get().getGameId());
                }
                // Same routing as the card click but without exposure records.
                switch (sourcePage) {
                    case "mine":
                        profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(PostItemViewModel2.this));
                        break;
                    case "search":
                        searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel2.this));
                        break;
                    case "topic":
                        topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel2.this));
                        break;
                    case "area":
                        discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(PostItemViewModel2.this));
                        break;
                    case "trend":
                        trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel2.this));
                        break;
                    default:
                        break;
                }
            }
        });

        /**
         * 帖子结构：绑定卡片底色/样式（结合 refreshType、sourcePage、位置信息）。
         */
        tagBindCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout view) {
                // The bean is stored as the view's tag for whoever reads the tag later.
                view.setTag(post.get());
                // The background choice depends on refresh type, page, showFlag, position and the
                // send flag, all decided inside the helper.
                PostSpanHelper.setItemBackground(refreshType, view, sourcePage, showFlag, itemIndex, clickSendFlag);
            }
        });

        /**
         * 帖子整体间距：在“我的”页面且存在帖子挂件时设置顶部边距，否则清零。
         */
        marginBindCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout rlhome_margin) {
                // The cast requires the view's parent to be a LinearLayout.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlhome_margin.getLayoutParams();
                // The 12dp top gap is added only on the "mine" page when the post has a pendant;
                // any other case resets the margins to 0.
                if(Objects.equals(sourcePage, "mine") && ObjectUtils.isNotEmpty(post.get().getDecorateWidget())){
                    lp.setMargins(0, CommonUtils.dipToPx(12), 0, 0);
                }else {
                    lp.setMargins(0,0,0,0);
                }

                // 必须重新设置 LayoutParams
                rlhome_margin.setLayoutParams(lp);
            }
        });

        /**
         * 头像：加载用户头像并设置默认占位。
         */
        avatarBindCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView iv_head_img) {
                // Loads the avatar as a circle, falling back to avatar_image_default.
                GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), post.get().getUserHeadUrl(), iv_head_img,  R.drawable.avatar_image_default   );
            }
        });

        /**
         * 头像框（普通图片类型）：静态展示指定头像框资源。
         */
        headFrameBindCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView head_frame) {
                // Shown only for a non-empty URL that does not end in ".pag" after lower-casing,
                // so "frame.PAG" goes to the PAG view instead.
                if (!ObjectUtils.isNotEmpty(post.get().getHeadFrame())||post.get().getHeadFrame().toLowerCase().endsWith(".pag")){
                    head_frame.setVisibility(View.GONE);
                } else {
                    head_frame.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadFrame(), head_frame);
                }
            }
        });

        /**
         * 头像框（PAG 动效）：按需加载并播放 PAG。
         */
        headFramePagBindCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView head_pag_frame) {
                // Exact complement of the static frame test, so at most one of the two frame views
                // is visible.
                if (!ObjectUtils.isNotEmpty(post.get().getHeadFrame())||!post.get().getHeadFrame().toLowerCase().endsWith(".pag")){
                    head_pag_frame.setVisibility(View.GONE);
                } else {
                    head_pag_frame.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(head_pag_frame,post.get().getHeadFrame());
                }
            }
        });

        /**
        * 头像挂件（普通图片类型）：静态展示指定头像挂件资源。
        */
        headPendantBindCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView head_pendant) {
                // Same split as the head frame, driven by getHeadWidget().
                if (!ObjectUtils.isNotEmpty(post.get().getHeadWidget())||post.get().getHeadWidget().toLowerCase().endsWith(".pag")){
                    head_pendant.setVisibility(View.GONE);
                } else {
                    head_pendant.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadWidget(), head_pendant);
                }
            }
        });

        /**
         * 头像挂件（PAG 动效）：按需加载并播放 PAG。
         */
        headPendantPagBindCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView head_pag_pendant) {
                // Complement of the static pendant test.
                if (!ObjectUtils.isNotEmpty(post.get().getHeadWidget())||!post.get().getHeadWidget().toLowerCase().endsWith(".pag")){
                    head_pag_pendant.setVisibility(View.GONE);
                } else {
                    head_pag_pendant.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(head_pag_pendant,post.get().getHeadWidget());
                }
            }
        });


        /**
         * 帖子框（普通图片类型）：静态展示指定帖子框资源。
         */
        postPendantBindCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView post_pendant) {
                // Same split, driven by getDecorateWidget(), which marginBindCommand also checks.
                if (!ObjectUtils.isNotEmpty(post.get().getDecorateWidget())||post.get().getDecorateWidget().toLowerCase().endsWith(".pag")){
                    post_pendant.setVisibility(View.GONE);
                } else {
                    post_pendant.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getDecorateWidget(), post_pendant);
                }
            }
        });

        /**
         * 帖子框（PAG 动效）：按需加载并播放 PAG。
         */
        postPendantPagBindCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView post_pag_pendant) {
                // Complement of the static post pendant test.
                if (!ObjectUtils.isNotEmpty(post.get().getDecorateWidget())||!post.get().getDecorateWidget().toLowerCase().endsWith(".pag")){
                    post_pag_pendant.setVisibility(View.GONE);
                } else {
                    post_pag_pendant.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(post_pag_pendant,post.get().getDecorateWidget());
                }
            }
        });

        /**
         * 帖子背景（普通图片类型）：静态展示指定帖子背景资源。
         */
        postBgBindCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView post_bg) {
                // Same split, driven by getDecorateBg(); when shown, the view height is a third of
                // the screen width, e.g. 1080 px wide gives 360 px.
                if (!ObjectUtils.isNotEmpty(post.get().getDecorateBg())||post.get().getDecorateBg().toLowerCase().endsWith(".pag")){
                    post_bg.setVisibility(View.GONE);
                } else {
                    post_bg.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getDecorateBg(), post_bg);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) post_bg.getLayoutParams();
                    params.height = CommonUtils.getScreenWidth() / 3;
                    post_bg.setLayoutParams(params);
                }
            }
        });

        /**
         * 帖子背景（PAG 动效）：按需加载并播放 PAG。
         */
        postBgPagBindCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView post_pag_bg) {
                // The PAG background uses the same third-of-width height as the static one.
                if (!ObjectUtils.isNotEmpty(post.get().getDecorateBg())||!post.get().getDecorateBg().toLowerCase().endsWith(".pag")){
                    post_pag_bg.setVisibility(View.GONE);
                } else {
                    post_pag_bg.setVisibility(View.VISIBLE);
                    PagViewLoader.loadPAGFromNetwork(post_pag_bg,post.get().getDecorateBg());
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) post_pag_bg.getLayoutParams();
                    params.height = CommonUtils.getScreenWidth() / 3;
                    post_pag_bg.setLayoutParams(params);
                }
            }
        });

        /**
         * 背景渐变：根据主题切换渐变样式，并设置其高度。
         */
        gradientBindCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
            @Override
            public void call(ImageView gradient) {
                // Same third-of-width height as the background views; setLayoutParams is called so
                // the new height takes effect.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) gradient.getLayoutParams();
                params.height = CommonUtils.getScreenWidth() / 3;
                gradient.setLayoutParams(params);
                // Compared by calling equals on getThemeMode(), so that value must be non-null;
                // "white" selects the first gradient and every other mode the second.
                if (CommonUtils.getThemeMode().equals(THEME_WHITE)) {
                    gradient.setBackgroundResource(R.mipmap.shape_gradient_forfeed);
                } else {
                    gradient.setBackgroundResource(R.mipmap.shape_gradient_forfeed1);
                }
            }
        });


        /**
         * 点赞：触摸弹出表情选择；点击在已点赞时取消点赞，未点赞时使用默认表情点赞。整合防抖、锁定检测与埋点。
         */
        likeClickCommand = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
            /**
             * 锁定检测：若帖子被锁，阻止点赞并提示用户。
             */
            private boolean checkNotLocked() {
                // Used as the popup's gate: a locked post shows the lock toast and no popup opens.
                if (post.get() != null && post.get().isIs_lock()) {
                    ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                    return false;
                }
                return true;
            }

            /**
             * 选择表情后的处理（表情选择器产生的选择）。
             *
             * <p>执行：本地乐观更新表情、可见性与颜色，提交给后台，播放 PAG 动画。
             */
            private void onReactionSelected(SlotListBean bean) {
                // 选择表情后的处理
                applyOptimisticLike(bean);
                // A popup choice is always reported as a like (1), even when the post is already
                // liked; in that case applyOptimisticLike leaves the count unchanged and only the
                // reaction changes.
                reportLikeOperate(1,bean);
                PostSpanHelper.trackReactionEvent(0,bean.getReactionId(),String.valueOf(post.get().getPostId()));
                // Stamped after the choice so a click event arriving right after the popup closes
                // falls inside the debounce window.
                lastClickTime = System.currentTimeMillis();
            }

            /**
             * 触摸弹出反应面板；当帖子被锁时阻止。
             */
            private boolean onLikeTouch(View view, MotionEvent event) {
                // 触摸弹出反应面板
                return ReactionPopup.dispatchLongPressTouch(
                        view,
                        event,
                        () -> checkNotLocked(),
                        bean -> onReactionSelected(bean)
                );
            }

            /**
             * 普通点击：
             * - 未点赞：使用默认表情点赞。
             * - 已点赞：取消点赞。
             */
            private void onLikeClick(View view) {
                // lastClickTime is updated before the lock check, so taps on a locked post also
                // restart the window.
                long now = System.currentTimeMillis();
                // 防抖控制
                if (now - lastClickTime < CLICK_INTERVAL_MS) {
                    return;
                }
                lastClickTime = now;
                // 锁定检查
                if (post.get() != null && post.get().isIs_lock()) {
                    ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                    return;
                }
                // 决定执行“点赞”还是“取消点赞”的动作，
                int operateType = isLiked.get() ? 2 : 1; // 1：点赞，2：取消点赞
                SlotListBean selectedReaction;
                if (operateType == 1) {
                    // 点赞动作：更新本地 UI 并立即提交后台（乐观更新）
                    selectedReaction = ReactionPopup.getLastSlot();
                    applyOptimisticLike(selectedReaction);
                    // Tracking event codes seen here: 0 popup choice, 1 tap like, 2 tap unlike,
                    // and 3 sent from applyOptimisticLike.
                    PostSpanHelper.trackReactionEvent(1,selectedReaction != null && selectedReaction.getReactionId() != null ? selectedReaction.getReactionId():1,String.valueOf(post.get().getPostId()));
                } else {
                    // 取消点赞动作：更新本地 UI 并立即提交后台（乐观更新）
                    selectedReaction = ReactionPopup.findSlotByReactionId(post.get().getReactionId());
                    cancelOptimisticLike();
                    PostSpanHelper.trackReactionEvent(2,selectedReaction != null && selectedReaction.getReactionId() != null ? selectedReaction.getReactionId() : 1,String.valueOf(post.get().getPostId()));
                }
                // 上报点赞事件。
                reportLikeOperate(operateType, selectedReaction);
            }
            // The touch listener runs first; when onLikeTouch returns true the view does not
            // handle the event itself, so the click listener does not fire for that gesture.
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public void call(LinearLayout rlLike) {
                // 绑定触摸监听（先处理长按/悬浮面板，可能消费事件）
                rlLike.setOnTouchListener((view, event) -> onLikeTouch(view, event)
                );

                // 绑定点击监听
                rlLike.setOnClickListener(view -> onLikeClick(view)
                );
            }
        });

        /**
         * 点赞图标渲染：只负责渲染展示，不处理任何点击事件（避免和外层冲突）。
         */
        likeIconBindCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView ivLike) {
                // Stored first so the show helpers below and later like actions have a target.
                likePagView = ivLike;

                // Unliked posts get the static like_no icon with no animation.
                if (!isLiked.get()) {
                    showLikeIcon(null, false);
                    return;
                }

                // Liked posts show the last frame of their reaction's animation, or of the bundled
                // zan.pag when the reaction has no URL; nothing plays on bind.
                int rid = post.get().getReactionId();
                String url = ReactionPopup.getAniUrlById(rid);
                if (url == null) {
                    showLikeAnimation(false);
                } else {
                    showLikeIcon(url, false);
                }
            }
        });

        /**
         * 第一个排行 reaction 图标：绑定视图并触发刷新。
         */
        firstRankToLike = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView ivLike2) {
                // refreshReactionIcons returns until both rank views are captured, so whichever of
                // the two commands runs second performs the real update.
                firstRankIcon = ivLike2;
                if (ivLike2 != null) ivLike2.setTag(null);
                refreshReactionIcons();
            }
        });

        /**
         * 第二个排行 reaction 图标：绑定视图并触发刷新。
         */
        secondRankToLike = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
            @Override
            public void call(PAGImageView ivLike3) {
                secondRankIcon = ivLike3;
                if (ivLike3 != null) ivLike3.setTag(null);
                refreshReactionIcons();
            }
        });
        /**
         * 点赞图像边距：保证点赞动画与图标的间距
         */
        imgToCountBindCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout rlImg) {
                // Replaced on every bind so the single callback always targets the current view.
                imgLayout = rlImg;

                // Registered only once per item; a second bind reuses the callback, which reads
                // imgLayout and so follows the newest view.
                if (marginCallback == null) {
                    marginCallback = new Observable.
                            OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            if (imgLayout == null) return;
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imgLayout.getLayoutParams();
                            if (lp != null) {
                                int newMargin = likeMarginEnd.get();
                                // Layout params are reassigned only when the margin actually
                                // differs, avoiding a layout request per unrelated change.
                                if (lp.getMarginEnd() != newMargin) {
                                    lp.setMarginEnd(newMargin);
                                    imgLayout.setLayoutParams(lp);
                                }
                            }
                        }
                    };
                    likeMarginEnd.addOnPropertyChangedCallback(marginCallback);
                }
                // 先同步一次
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlImg.getLayoutParams();
                if (lp != null) {
                    int margin = likeMarginEnd.get();
                    if (lp.getMarginEnd() != margin) {
                        lp.setMarginEnd(margin);
                        rlImg.setLayoutParams(lp);
                    }
                }
            }
        });

        // Stored after the commands exist; the commands read these fields only when invoked.
        this.sourcePage = from;
        this.refreshType = type;
        this.itemIndex = indexPosition;
        this.clickSendFlag = clickSendPost;
        post.set(response);
        fromPage.set(from);
        // Send flag 1 hides the avatar and builds timeAndGameText; audit status 1 also shows the
        // audit badge and adds a trailing separator, giving "showTime·gameName·" instead of
        // "showTime·gameName".
        if (clickSendPost == 1) {
            authorVisibility.set(View.GONE);
            userNameVisibility.set(View.VISIBLE);
            if (response.getAuditStatus() == 1) {
                auditVisibility.set(View.VISIBLE);
                timeAndGameText = response.getShowTime() + "·" + response.getGameName() + "·";
            } else {
                auditVisibility.set(View.GONE);
                timeAndGameText = response.getShowTime() + "·" + response.getGameName();
            }
        } else {
            authorVisibility.set(View.VISIBLE);
            userNameVisibility.set(View.GONE);
            auditVisibility.set(View.GONE);
            userNameText = response.getUserName();
        }
        // Count 0 shows the plain label instead of a formatted zero.
        commentCountText = response.getCommentCount() != 0 ? CommonUtils.formatCountWan(response.getCommentCount()) : "评论";
        isLiked.set(response.getIsLike() == 1);
        likeCount.set(response.getLikeCount());
        likeCountVisibility.set(response.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
        // Initial margin before the icon is bound; likeIconBindCommand then sets it through
        // showLikeIcon or showLikeAnimation.
        likeMarginEnd.set(response.getIsLike() == 1 ? 0 : CommonUtils.dipToPx(-12));
        // Rank visibility is computed here from data alone, before the rank views exist.
        updateRankVisibility(response);
        if (isLiked.get()) {
            likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        } else {
            likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        }
        identificationVisibility.set(TextUtils.isEmpty(response.getIdentificationUrl()) ? View.GONE : View.VISIBLE); // 用户标识是否显示
        // The level shows only on topic and area pages and only for a level above 0.
        showUserLevel.set((from.equals("topic") || from.equals("area")) && post.get().getUserLevel() > 0); // 话题/区域内是否显示用户等级
        // Hidden when there is no identity, for identity 2, and on the "mine" page; identity 0 and
        // 1 pick different badge drawables.
        if (response.getUserModeratorIdentity() == null || response.getUserModeratorIdentity() == 2 || from.equals("mine")) { // 我的页面不需要显示管理员标志
            moderatorVisibility.set(View.GONE);
        } else {
            moderatorVisibility.set(View.VISIBLE);
            if (response.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            } else if (response.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        }
        // Only the first item of a "refresh" list hides its top divider.
        topDividerVisibility.set(Objects.equals(type, "refresh") && indexPosition == 0 ? View.GONE : View.VISIBLE);
        if (null != response.getVoteVo()) { // 投票
            voteVisibility.set(View.VISIBLE);
            VoteVoBean vote = response.getVoteVo();
            // Two spaces, the title, then a single- or multi-choice suffix chosen by
            // getVoteOptionNum() > 1; the image span over index 0 to 1 replaces the first space
            // with the vote icon.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder()
                                .append("  ")
                                    .append(response.getVoteVo().getVoteTitle())
                                    .append(vote.getVoteOptionNum() > 1 ? AppContextHolder.getContext().getString(R.string.str_more_choose) : AppContextHolder.getContext().getString(R.string.str_single_choose));
                            // Bounds must be set before an ImageSpan can draw the drawable; the
                            // intrinsic size is used.
                            Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.vote_title_img);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);
                            stringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//要让图片替代指定的文字就要用ImageSpan
                            voteTitle.set(stringBuilder);
            // Without a deadline voteEndTime is never set and stays null.
            if (vote.getDeadlineTimestamp() != null) {
                if (vote.isOverEndTime()) {
                    voteEndTime.set(AppContextHolder.getContext().getString(R.string.str_vote_over));
                } else {
                    voteEndTime.set(String.format(StringUtils.getString(R.string.vote_end_time, DateUtil.timeStamp2Date(vote.getDeadlineTimestamp()))));
                }
            }
            // Join count formatted by CommonUtils.formatCountWan and inserted into the localized
            // template.
            voteJoinNum.set(String.format(AppContextHolder.getContext().getString(R.string.str_join_num), CommonUtils.formatCountWan(vote.getVoteUserNum())));
            // Option texts are filled only when at least two options exist; the "more" button
            // shows only above two, e.g. three options show the first two plus the button.
            if (vote.getOptionList() != null) {
                if (vote.getOptionList().size() >= 2) {
                    voteOption1.set(vote.getOptionList().get(0).getOptionContent());
                    voteOption2.set(vote.getOptionList().get(1).getOptionContent());
                    voteMoreVisibility.set(vote.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            voteVisibility.set(View.GONE);
        }
        // Hot badge shows for any non-null, non-zero flag.
        hotRankVisibility.set(post.get().getIsHotRanking() != null && post.get().getIsHotRanking() != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Theme mode value that selects the first gradient drawable in gradientBindCommand.
     */
    private static final String THEME_WHITE = "white";

    /**
     * 显示默认点赞动画：播放后停在最后一帧，或直接显示最后一帧。
     */
    private void showLikeAnimation(boolean playAnim) {
        // Returns when likeIconBindCommand has not yet supplied the view.
        if (likePagView == null) return;

        // 布局/可见性：显示动画容器并调整边距
        likeAnimVisibility.set(View.VISIBLE);
        // Same margin as any animated reaction so the layout matches both animation paths.
        likeMarginEnd.set(CommonUtils.dipToPx(-12));

        // 使用资源 zan.pag
        likePagView.setBackground(null);
        // A fresh like plays the bundled zan.pag for ANIM_DURATION_MS and freezes on its last
        // frame; restores only show the last frame.
        if (playAnim) {
            PagViewLoader.playAssetForDurationThenFreezeLastFrame(likePagView, "zan.pag", ANIM_SIZE_LARGE, ANIM_SIZE_SMALL, ANIM_DURATION_MS);
        } else {
            PagViewLoader.showAssetLastFrame(likePagView, "zan.pag", ANIM_SIZE_SMALL);
        }

    }

    /**
     * 按动作序号回滚尚未落定的乐观点赞状态。
     */
    public void rollbackLike(int actionSeq) {
        // Rollback applies only to the latest action and only while it is still pending.
        if (actionSeq != likeActionSeq) return;

        if (!likePending) return;
        likePending = false;
        likePreRender = false;

        // Restores the snapshot taken by the last optimistic method.
        isLiked.set(prevLiked);
        likeCount.set(prevLikeCount);

        likeCountVisibility.set(prevLikeCount > 0 ? View.VISIBLE : View.GONE);
        // The reaction id is written back on the bean so later binds render the old reaction.
        if (post.get() != null) post.get().setReactionId(prevReactionId);
        // Restores the icon without animation: the previous reaction's frame, the default
        // animation's last frame, or the static icon when previously unliked.
        if (prevLiked) {
            String reactionUrl = ReactionPopup.getAniUrlById(prevReactionId);
            if (TextUtils.isEmpty(reactionUrl)) {
                showLikeAnimation(false);
            } else {
                showLikeIcon(reactionUrl, false);
            }
            likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        } else {
            showLikeIcon(null, false);
            likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        }

        // Rank icons are recomputed from the restored liked state and reaction id.
        if (post.get() != null) {
            LikeAnimHelper.updateReactionRank(
                    prevLiked,
                    prevReactionId,
                    post.get().getReactionRankList(),
                    rankIcon1Visibility,
                    rankIcon2Visibility,
                    firstRankIcon,
                    secondRankIcon,
                    false
            );
        }
    }

    /**
     * 后台确认：按结果更新点赞状态与排行图标。
     */
    public void onLikeResult(boolean mIsLike, Integer reactionId, int actionSeq) {
        // Stale results are dropped; for the current one the pre-render flag is read and cleared,
        // then passed on so the helper knows the UI was already updated optimistically.
        if (actionSeq != likeActionSeq) return;
        boolean isPreRender = likePreRender;
        likePreRender = false;
        likePending = false;
        LikeAnimHelper.applyLikeResult(
                mIsLike,
                reactionId,
                isPreRender,
                post.get(),
                isLiked,
                likeCount,
                likeCountVisibility,
                likeTextColor,
                rankIcon1Visibility,
                rankIcon2Visibility,
                firstRankIcon,
                secondRankIcon,
                false
        );
    }

    /**
     * 显示点赞图标：无 reaction 用静态图，有 reaction 播放动画或显示最后一帧。
     */
    private void showLikeIcon(String pagUrl, boolean playAnim) {
        // Returns when likePagView has not yet been bound.
        if (likePagView == null) return;
        // A null URL means unliked: playback is paused, the view animator is cancelled, scale and
        // composition are reset, and the view is sized to 24dp with the like_no background.
        if (pagUrl == null) {
            likePagView.setTag(null);
            likeAnimVisibility.set(View.GONE);
            likeMarginEnd.set(0);

            if (likePagView.isPlaying()) {
                likePagView.pause();
            }
            likePagView.animate().cancel();
            likePagView.setScaleX(1f);
            likePagView.setScaleY(1f);
            likePagView.setComposition(null);

            ViewGroup.LayoutParams lp = likePagView.getLayoutParams();
            if(lp != null) {
            // Skipped when the view has no layout params yet.
            lp.width = lp.height = CommonUtils.dipToPx(24);
            likePagView.setLayoutParams(lp);
            }

            // 使用统一的无赞静态背景
            likePagView.setBackgroundResource(R.drawable.like_no);
            // 取消点赞：仅显示静态图标（不播放动画）
            likePagView.setVisibility(View.VISIBLE);
        } else {
            // 已点赞：显示 reaction 动画
            likeAnimVisibility.set(View.VISIBLE);
            likeMarginEnd.set(CommonUtils.dipToPx(-12));
            // Background is removed so the static icon does not show behind the reaction
            // animation.
            likePagView.setBackground(null);
            // Fresh likes play the reaction animation at the large size; restores show its last
            // frame at the small size.
            if(playAnim) {
                LikeAnimHelper.playLikeAnim(likePagView, pagUrl, ANIM_SIZE_LARGE);
            } else {
                PagViewLoader.showLastFrame(likePagView, pagUrl, ANIM_SIZE_SMALL);
            }
        }
    }

    /**
     * 取消点赞的乐观更新。
     */
    private void cancelOptimisticLike() {
        // Snapshot for rollbackLike is taken before any change. The count drops only if the post
        // was liked and never below 0, e.g. 1 becomes 0 and 0 stays 0.
        likePending = true;
        prevLiked = isLiked.get();
        prevLikeCount = likeCount.get();
        prevReactionId = (post.get() == null) ? 0 : post.get().getReactionId();
        likePreRender = true;

        // The icon is switched first, then counts, colour and visibility follow.
        showLikeIcon(null,false);
        if (isLiked.get()) likeCount.set(Math.max(0, likeCount.get() - 1));
        isLiked.set(false);
        likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 点赞的乐观更新。
     */
    private void applyOptimisticLike(SlotListBean reactionItem) {
        // Snapshot for rollbackLike is taken before any change.
        likePending = true;
        prevLiked = isLiked.get();
        prevLikeCount = likeCount.get();
        prevReactionId = (post.get() == null) ? 0 : post.get().getReactionId();
        likePreRender = true;
        // URL fallback: the chosen reaction's animation, then ReactionPopup.getLastAniUrl(), then
        // the bundled zan.pag via showLikeAnimation.
        String reactionUrl = reactionItem == null ? null : reactionItem.getAniUrl();
        if (TextUtils.isEmpty(reactionUrl)) reactionUrl = ReactionPopup.getLastAniUrl();
        // 优先播放被选中的 reaction 的 ani_url；否则播放默认动画
        if (TextUtils.isEmpty(reactionUrl)) {
            showLikeAnimation(true);
        } else {
            showLikeIcon(reactionUrl,true);
        }
        // The count rises only when the post was unliked, e.g. 5 unliked becomes 6, while
        // switching reactions on a liked post keeps 5.
        if (!isLiked.get()) likeCount.set(likeCount.get() + 1);
        isLiked.set(true);
        likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);
        // Event 3 is tracked only when a reaction with an id was supplied.
        if (reactionItem != null && reactionItem.getReactionId() != null) {
            PostSpanHelper.trackReactionEvent(3, reactionItem.getReactionId(), String.valueOf(post.get().getPostId()));
        }
    }

    /**
     * 上报点赞操作（含 reactionId / slotIndex），按来源页转交给对应页面 ViewModel。
     */
    private void reportLikeOperate(int operateType, SlotListBean reactionItem) {
        // Show type 2 marks a content item, matching the card click.
        MultiItemBean multiItemBean = new MultiItemBean();
        multiItemBean.setShowType(2); // 内容类
        multiItemBean.setOperateType(operateType);
        multiItemBean.setGameForumId(post.get().getGameForumId());
        multiItemBean.setPostId(post.get().getPostId());
        multiItemBean.setUserId(post.get().getUserId());
        multiItemBean.setGameId(post.get().getGameId());
        multiItemBean.setOrderType(orderType);
        if (reactionItem != null) {
            multiItemBean.setReactionId(reactionItem.getReactionId());
            // Unlike reports the reaction id but sends a null slot index.
            multiItemBean.setSlotIndex(operateType == 2 ? null : reactionItem.getSlotIndex());
        }
        // Read right after an optimistic method set it to true, so it travels with this request.
        multiItemBean.setLikePreRender(likePreRender);
        // Pre-increment makes the first request carry 1; the page echoes this number back into
        // onLikeResult or rollbackLike.
        multiItemBean.setLikeActionSeq(++likeActionSeq);
        // Same routing as card and vote clicks, without exposure records.
        switch (sourcePage) {
            case "mine":
                profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(PostItemViewModel2.this));
                break;
            case "search":
                searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel2.this));
                break;
            case "topic":
                topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel2.this));
                break;
            case "area":
                discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(PostItemViewModel2.this));
                break;
            case "trend":
                trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel2.this));
                break;
            default:
                break;
        }
    }

    /**
     * Assigned by likeIconBindCommand; null until the like icon is bound.
     */
    public PAGImageView likePagView;
    /**
     * Assigned by firstRankToLike and secondRankToLike, read by refreshReactionIcons and the like
     * helpers.
     */
    PAGImageView firstRankIcon;
    PAGImageView secondRankIcon;
    /**
     * Created once by imgToCountBindCommand and kept registered on likeMarginEnd.
     */
    private Observable.OnPropertyChangedCallback marginCallback;
    private RelativeLayout imgLayout;
    /**
     * Monitor that serialises refreshReactionIcons between the two rank bind commands.
     */
    private Object lock = new Object();


    /**
     * 刷新排行图标的可见性与内容。
     * 触发：绑定排行图标时。
     *
     * <p>执行：调用点赞排行图标刷新逻辑。
     */
    private void refreshReactionIcons() {
        // Both rank views and the bean are required; otherwise nothing changes.
        synchronized (lock) {
            if (firstRankIcon == null || secondRankIcon == null) {
                return;
            }
            PostListBean postListBean = post.get();
            if (postListBean == null) return;
            LikeAnimHelper.updateReactionRank(
                    isLiked.get(),
                    postListBean.getReactionId(),
                    postListBean.getReactionRankList(),
                    rankIcon1Visibility,
                    rankIcon2Visibility,
                    firstRankIcon, secondRankIcon, false
            );
        }
    }

    /**
     * 根据 reactionRankList 更新排名图标可见性（一般取前两项），内部会过滤空对象和用户已点赞的 reactionId。
     */
    private void updateRankVisibility(PostListBean response) {
        // Counts at most two entries, skipping null entries, entries without an id, and, when
        // liked, the entry matching the user's own reaction. Example: [null, A, B, C] liked with A
        // counts B and C, so both icons show; liked with D it counts A and B.
        if (response == null || response.getReactionRankList() == null || response.getReactionRankList().isEmpty()) {
            rankIcon1Visibility.set(View.GONE);
            rankIcon2Visibility.set(View.GONE);
            return;
        }
        // 先过滤掉空对象，再统计有效项，防止 id 为 null 仍计入显示
        int count = 0;
        for (SlotListBean bean : response.getReactionRankList()) {
            if (bean == null || bean.getReactionId() == null) continue;
            // 已点赞状态：如果该 reactionId 与当前用户的已选 reactionId 相同，跳过（不占位）
            if (response.getIsLike() == 1 && bean.getReactionId() == response.getReactionId()){
                continue;
            }
            count++;
            if (count >= 2) break; // 只显示前两个
        }
        rankIcon1Visibility.set(count >= 1 ? View.VISIBLE : View.GONE);
        rankIcon2Visibility.set(count >= 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Topic tags get half the screen width minus 94dp when the hot badge shows, or minus 32dp
     * otherwise; e.g. 1080 px at density 3 gives 540 − 282 = 258 px versus 540 − 96 = 444 px.
     */
    private void layoutPostWidgets(RelativeLayout layout) {
        //根据是否有热门标识，来给话题标签占据不同的宽度
        int widthScreen = CommonUtils.getScreenWidth()/2;
        int pendingMeasuredLayoutWidth = (hotRankVisibility.get()==View.VISIBLE ? widthScreen-CommonUtils.dipToPx(94) : widthScreen-CommonUtils.dipToPx(32));
        PostSpanHelper.bindTopicTags(post.get(), layout,sourcePage,viewModel,pendingMeasuredLayoutWidth);
    }

    /**
     * Runs after the current layout pass so the tag binding sees the view after layout.
     */
    private void postLayoutWidgets(RelativeLayout layout) {
        layout.post(() -> layoutPostWidgets(layout));
    }


    /**
     * 设置时间文本：类型 2 显示最近回复时间；类型 -2 或发布标识为 4 时显示时间与游戏名；否则显示发布时间。
     */
    public void updateTimeText(int searchType){
        // Called by the owner after construction; search type 2 shows the latest reply time, type
        // −2 or send flag 4 shows "time · game", and anything else shows the plain post time.
        if(searchType == 2){
            timeText.set(post.get().getRecentlyReplayTime());
        } else if (searchType == -2) {
            timeText.set(post.get().getShowTime()+" · "+ post.get().getGameName());
        } else if(clickSendFlag == 4) {
            timeText.set(post.get().getShowTime()+" · "+ post.get().getGameName());
        } else {
            timeText.set(post.get().getShowTime());
        }

    }
}
