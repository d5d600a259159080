/*
 * Holds the state and commands for one post row that is shared by several feed lists. The
 * constructor copies a PostListBean into observable fields: time, audit badge, moderator badge,
 * divider, vote card, like state and hot-rank ribbon. The layout's bind commands then draw the
 * title, content, first image, avatar decorations and topic tags from the same post. Clicks and
 * like actions are packed into a MultiItemBean and sent to the list view model that matches
 * sourcePage. A like is shown at once: the prior state is saved, every report gets a new sequence
 * number, and onLikeResult or rollbackLike later settles only the newest action.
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
 * One instance per post row. It keeps references to views it was bound to (the like icon, the two
 * rank views, the image container, the first image), so later like results and rollbacks can
 * redraw them without a new bind.
 */
public class PostItemViewModel extends MultiItemViewModel<BaseViewModel> {
    /**
     * 发帖时间
     */
    public ObservableField<String> timeText = new ObservableField<>();
    /**
     * 是否被点赞了
     */
    public ObservableBoolean isLiked = new ObservableBoolean();
    /**
     * 点赞数量
     */
    public ObservableInt likeCount = new ObservableInt();
    /**
     * 讨论区数据实体类
     */
    public ObservableField<PostListBean> post = new ObservableField<>();
    /**
     * 用户等级
     */
    public ObservableBoolean showUserLevel = new ObservableBoolean();
    /**
     * 从哪里跳转的标识
     */
    public ObservableField<String> fromTab = new ObservableField<>();
    /**
     * 发表中标签
     */
    public ObservableInt sendStatusVisibility = new ObservableInt();
    /**
     * 详情箭头
     */
    public ObservableInt detailVisibility = new ObservableInt();
    /**
     * 官方标识
     */
    public ObservableInt identificationVisibility = new ObservableInt();

    // ==================== 帖子审核状态相关 ====================
    /**
     * 审核状态标识
     */
    public ObservableInt auditBadgeVisibility = new ObservableInt();

    // ==================== 版主标识相关 ====================
    /**
     * 版主标识
     */
    public ObservableField<Drawable> moderatorBadge = new ObservableField<>();
    /**
     * 版主标识
     */
    public ObservableInt moderatorVisibility = new ObservableInt();
    /**
     * 分割线
     */
    public ObservableInt dividerVisibility = new ObservableInt();
    /**
     * 投票相关
     */
    public ObservableInt voteVisibility = new ObservableInt();
    /**
     * 展开按钮
     */
    public ObservableInt voteMoreVisibility = new ObservableInt();
    /**
     * 投票标题
     */
    public ObservableField<SpannableStringBuilder> voteTitle = new ObservableField<>();
    /**
     * 截止时间
     */
    public ObservableField<String> voteDeadline = new ObservableField<>();
    /**
     * 参与人数
     */
    public ObservableField<String> voteJoinNum = new ObservableField<>();
    /**
     * 选项1
     */
    public ObservableField<String> voteOption1 = new ObservableField<>();
    /**
     * 选项2
     */
    public ObservableField<String> voteOption2 = new ObservableField<>();
    /**
     * 热榜飘带
     */
    public ObservableInt hotRankVisibility = new ObservableInt();
    /**
     * ANIM_SIZE_LARGE and ANIM_SIZE_SMALL are handed to PagViewLoader and LikeAnimHelper as size
     * arguments. The large one is used while an animation plays and the small one for a frozen
     * last frame.
     */
    private static final int ANIM_SIZE_LARGE = 32;  // 点赞动画尺寸
    private static final int ANIM_SIZE_SMALL = 24;  // 基础状态尺寸
    /**
     * ANIM_DURATION_MS is only used by showLikeAnimation when it plays zan.pag before freezing it.
     */
    private static final long ANIM_DURATION_MS = 500; // 点赞动画播放时长
    /**
     * Shared by the short-press path and the long-press selection path through lastClickTime, so a
     * tap that comes right after a long-press pick is also swallowed.
     */
    private static final long CLICK_DEBOUNCE_MS = 800;  // 点赞按钮防抖间隔(ms)
    /**
     * Visible while a reaction animation or its last frame is shown. showLikeImage hides it again
     * when it restores the default icon.
     */
    public ObservableInt likeAnimVisibility = new ObservableInt(View.GONE);
    public ObservableInt rankFirstVisibility = new ObservableInt(View.GONE);
    public ObservableInt rankSecondVisibility = new ObservableInt(View.GONE);
    /**
     * Set from the count in the constructor, and kept in step with likeCount after every local
     * change, rollback or result.
     */
    public ObservableInt likeCountVisibility = new ObservableInt(View.GONE);
    /**
     * Last container bound by imageContainerBindCommand. The margin callback reads this field, not
     * a captured view, so a rebind redirects later margin updates to the new container.
     */
    private RelativeLayout imageContainer;
    /**
     * Is -12dp while a reaction animation is shown and 0 for the default icon.
     * imageContainerBindCommand mirrors this value into the image container's end margin.
     */
    public ObservableInt likeMarginEnd = new ObservableInt(0);
    /**
     * Created once, on the first container bind, and never replaced. Its null check is what keeps
     * the listener from being registered twice on likeMarginEnd.
     */
    private Observable.OnPropertyChangedCallback marginChangeCallback;
    /**
     * The gray03 start value is always replaced in the constructor, by brand01 when liked or by
     * LikeAnimHelper's unliked color otherwise.
     */
    public ObservableField<Integer> likeTextColor = new ObservableField<>(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray03));

    /**
     * Both stay null until their bind commands run. refreshRankViews does nothing until both are
     * set, and rollbackLike and onLikeResult pass them on even if they are still null.
     */
    PAGImageView rankPagFirst, rankPagSecond;

    /**
     * 是否从什么地方跳转过去的
     */
    int sendPostFlag;
    /**
     * 来源页面
     */
    String sourcePage;
    /**
     * 发表时间
     */
    public String timeSummary;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 刷新前后
     */
    public String refreshType;
    /**
     * 当前条目位置
     */
    public int position;

    /**
     * Only read when decorateBindCommand passes it to PostSpanHelper.setItemBackground. It is
     * false unless a caller sets it.
     */
    public boolean compactMode;
    /**
     * 各列表页的 ViewModel
     */
    public SearchPostViewModel searchPostViewModel;

    /**
     * None of these list view models is set in this class. The caller must assign the one that
     * matches sourcePage before any click or like command fires, because the switches call it
     * without a null check.
     */
    public DiscussAreaViewModel discussAreaViewModel;

    public TopicListViewModel topicListViewModel;

    public ProfilePostViewModel profilePostViewModel;

    public TrendViewModel trendViewModel;
    /**
     * 列表类型
     */
    public int orderType;

    /**
     * 入口ID
     */
    public Integer sourceId;

    /**
     * 点赞动画控件
     */
    public PAGImageView likeAnimView;

    /**
     * 选择选项
     */
    public BindingCommand voteClickCommand = new BindingCommand<>(new Action() {
        // Reports a tap on the vote card. The bean carries clickVoteItem = true, which lets the
        // list handler tell it apart from an ordinary item click, and no showType is set, unlike
        // itemClickCommand.
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostId(post.get().getPostId());
            multiItemBean.setImgCount(post.get().getImgCount());
            multiItemBean.setGameForumId(post.get().getGameForumId());
            multiItemBean.setOrderType(orderType);
            multiItemBean.setClickVoteItem(true);
            // gameId is copied only when present, so the bean keeps its own default for posts
            // without a game.
            if (post.get().getGameId() != null)
                multiItemBean.setGameId(post.get().getGameId());
            // The "area" list takes handleItemEvent and "trend" takes onItemAction, while the rest
            // take onItemClick. A sourcePage outside these five strings makes the tap do nothing.
            // indexOfItem(this) gives the handler the row's current position, not the position
            // recorded at construction.
            switch (sourcePage) {
                case "area":
                    discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(PostItemViewModel.this));
                    break;
                case "search":
                    searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel.this));
                    break;
                case "topic":
                    topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel.this));
                    break;
                case "mine":
                    profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(PostItemViewModel.this));
                    break;
                case "trend":
                    trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel.this));
                    break;
            }
        }
    });

    /**
     * 点击帖子条目
     */
    public BindingCommand itemClickCommand = new BindingCommand<>(new Action() {
        // Builds the open-post event: showType 1 plus the post's ids, type, image count and game
        // data, then forwards it to the list named by sourcePage.
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(1);
            multiItemBean.setPostType(post.get().getPostType());
            multiItemBean.setPostId(post.get().getPostId());
            multiItemBean.setImgCount(post.get().getImgCount());
            multiItemBean.setGameForumId(post.get().getGameForumId());
            multiItemBean.setOrderType(orderType);
            multiItemBean.setGameId(post.get().getGameId());

            // 添加图片尺寸信息
            List<ImgContentEntity> images = post.get().getImgContent();
            // Image size goes along only for a single-image post. With 0 or 2 or more images the
            // bean carries no width or height.
            if (images.size() == 1) {
                multiItemBean.setImgHeight(images.get(0).getImgHeight());
                multiItemBean.setImgWidth(images.get(0).getImgWidth());
            }

            switch (sourcePage) {
                case "area":
                    // Only the "area" and "topic" lists record a click exposure before forwarding.
                    // "area" passes true and sourceId, "topic" passes false and null, and search,
                    // mine and trend record nothing here.
                    ExposureManager.getInstance().recordExposure(post.get(), true, 1, sourceId);
                    discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(PostItemViewModel.this));
                    break;
                case "search":
                    searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel.this));
                    break;
                case "topic":
                    ExposureManager.getInstance().recordExposure(post.get(),false,1,null);
                    topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel.this));
                    break;
                case "mine":
                    profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(PostItemViewModel.this));
                    break;
                case "trend":
                    trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel.this));
                    break;
            }
        }
    });

    /**
     * 个人主页
     */
    public BindingCommand avatarClickCommand = new BindingCommand(new Action() {
        // Opens the author's profile page through the owning view model given to the constructor,
        // passing the author's id under "userId".
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * 帖子标题
     */
    public BindingCommand<TextView> titleBindCommand = new BindingCommand<TextView>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            // Cleared first so a recycled TextView never keeps the previous post's title while the
            // new one is decided.
            title.setText("");
            if (TextUtils.isEmpty(post.get().getPostTitle()) || post.get().getPostTitle().trim().equals("\n")) {
                title.setVisibility(View.GONE);
            } else {
                // Post type 3 never shows a separate title, even when one is present;
                // contentBindCommand handles that type with its own renderer.
                if (post.get().getPostType() == 3) {
                    title.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                    // Search results go through the HTML-image title binder, and every other
                    // source goes through bindPostTitle.
                    if (!sourcePage.equals("search")) {
                        PostSpanHelper.bindPostTitle(post.get(), title);
                    } else {
                        PostSpanHelper.bindTitleHtmlImages(post.get(), title);
                    }
                }

            }
        }
    });

    /**
     * 帖子内容
     */
    public BindingCommand<TextView> contentBindCommand = new BindingCommand<TextView>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView mContent) {
            //内容
            mContent.setText("");
            // Content that ObjectUtils treats as empty hides the view. Otherwise the view is shown
            // and one of the two renderers below fills it.
            if (ObjectUtils.isNotEmpty(post.get().getPostContent())) {
                mContent.setVisibility(View.VISIBLE);
                // For every type except 3, <em> highlight tags are rewritten into a colored font
                // tag before HTML parsing. For example, "a<em>b</em>" becomes "a<font
                // color=#9279FE>b</font>", and Html.fromHtml then shows b in that color.
                if (post.get().getPostType() != 3) {
                    String pattern_s = "<em>";
                    String pattern_e = "</em>";
                    String tempStr = post.get().getPostContent().trim();
                    Pattern p = Pattern.compile(pattern_s);
                    Matcher m = p.matcher(tempStr);
                    tempStr = m.replaceAll("<font color=#9279FE>");
                    p = Pattern.compile(pattern_e);
                    m = p.matcher(tempStr);
                    tempStr = m.replaceAll("</font>");

                    // Wrapped in a SpannableStringBuilder because EmojiUtils.applyEmojis takes a
                    // builder. The emoji step runs after HTML parsing, so it sees the plain text
                    // with the color spans already applied.
                    SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(Html.fromHtml(tempStr));

                    SpannableStringBuilder spannableStringBuilder = EmojiUtils.applyEmojis(mContent.getContext(), spannableString);
                    mContent.setText(spannableStringBuilder);

                } else {
                    // Type-3 posts skip the highlight rewrite and are rendered by
                    // PostSpanHelper.bindPostContent, with the text color forced to gray01.
                    PostSpanHelper.bindPostContent(post.get(), mContent, mContent.getContext(), sourcePage);
                    mContent.setTextColor(mContent.getContext().getColor(R.color.gray01));
                }

            } else {
                mContent.setVisibility(View.GONE);
            }
        }
    });

    /**
     * 查看大图
     */
    public BindingCommand imagePreviewCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        // Depends on imageBindCommand having run, since it reads currentImage and postImageView,
        // which only that command sets. The preview always opens a single image at index 0.
        @Override
        public void call(ImageView imageView) {
            // 大图预览
            ArrayList<Object> thumbPList = new ArrayList<>();
            ArrayList<Boolean> isLargeImgList = new ArrayList<>();
            // An image flagged abnormal is previewed with an empty source but still marked large.
            if (currentImage.getAbnormal()) {
                thumbPList.add("");
                isLargeImgList.add(true);
            } else {
                // An image counts as large when either side is more than twice the screen's. On a
                // 1080x2340 screen, a 2500x1200 image is large (2500 > 2160), while 2000x4000 is
                // not (4000 < 4680).
                thumbPList.add(currentImage.getUrl());
                //判断是否是大图
                isLargeImgList.add(currentImage.getImgWidth() > (CommonUtils.getScreenWidth() * 2) || currentImage.getImgHeight() > (CommonUtils.getScreenHeight() * 2));
            }
            PreView.getInstance()
                    .ImagePreviewDownload(0,
                            Collections.singletonList(postImageView),
                            thumbPList,
                            isLargeImgList);
        }
    });

    /**
     * 是否是GIF图
     */
    public ObservableBoolean isGif = new ObservableBoolean();

    /**
     * 帖子图片：按 16:9 设置高度并加载首图
     */
    public BindingCommand<ImageView> imageBindCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            //图片宽高
            int mImageWidth = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(32);
            // Height is width / 16:9. Example: with screen width 1080 and 32dp = 96px, the width
            // is 984 and the height is (int)(984 / 1.7777778) = 553.
            int mImageHeight = (int) (mImageWidth / 1.7777778f);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = mImageHeight;
            imageView.setLayoutParams(layoutParams);

            // Only the first entry of the image list is loaded, and it becomes currentImage for
            // imagePreviewCommand and isGif. postImageView is stored even when the post is null,
            // so the preview may later reuse the previous currentImage.
            PostListBean postListBean = post.get();
            if (postListBean != null) {
                currentImage = postListBean.getImgContent().get(0);
                isGif.set(currentImage.isGif());
                // A query string is added to the URL asking for a resized, lower-quality JPEG of
                // width 750. The error and placeholder drawables, plus the computed height and
                // width, go to the loader together with the abnormal flag.
                GlideImageLoader.getInstance()
                        .loadResizedImage(
                                BaseApplication.getInstance()
                                , currentImage.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg"
                                , imageView
                                , currentImage.getAbnormal()
                                , R.drawable.error_hor
                                , R.drawable.image_default_hor
                                , mImageHeight
                                , mImageWidth
                        );
            }
            postImageView = imageView;
        }
    });

    /**
     * Topic tags are not drawn during binding. postBindTopicTags queues bindTopicTags on the
     * container's message queue, so it runs after the current bind pass, once layout has had a
     * chance to run.
     */
    public BindingCommand<ImageView> layoutReadyCommand = new BindingCommand((BindingConsumer<RelativeLayout>) this::postBindTopicTags);

    /**
     * Set only by imageBindCommand. It is the source view handed to the image preview.
     */
    private ImageView postImageView;


    private ImgContentEntity currentImage;

    /**
     * 工具栏图片跳评论
     */
    public BindingCommand commentImageCommand = new BindingCommand(new Action() {
        // Opens the post detail page with isCommentImg = true and the post id, which sends the
        // comment icon tap to the detail screen instead of the list handler.
        @Override
        public void call() {
            //跳转评论页
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", post.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    /**
     * 获取帖子底层容器
     */
    public BindingCommand<RelativeLayout> decorateBindCommand =
            new BindingCommand<RelativeLayout>(new BindingConsumer<RelativeLayout>() {
                @Override
                public void call(RelativeLayout view) {
                    // The post is stored as the view's tag so code that only holds the row view
                    // can find its post.
                    view.setTag(post.get());
                    // How the background is chosen is left to PostSpanHelper, which receives
                    // refresh type, source, compact flag, position and send flag.
                    PostSpanHelper.setItemBackground(refreshType,view, sourcePage, compactMode, position, sendPostFlag);
                }
            });

    /**
     * 我的页面中帖子有挂件时设置顶部外边距
     */
    public BindingCommand<RelativeLayout> marginBindCommand =
            new BindingCommand<RelativeLayout>(new BindingConsumer<RelativeLayout>() {
                @Override
                public void call(RelativeLayout rlhome_margin) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlhome_margin.getLayoutParams();
                    // A 12dp top margin is added only on the "mine" page when the post has a
                    // decoration widget. Every other case resets the margin to 0, so a recycled
                    // row cannot keep the extra space.
                    if (Objects.equals(sourcePage, "mine") && ObjectUtils.isNotEmpty(post.get().getDecorateWidget())) {
                        layoutParams.setMargins(0, CommonUtils.dipToPx(12), 0, 0);
                    } else {
                        layoutParams.setMargins(0, 0, 0, 0);
                    }
                    rlhome_margin.setLayoutParams(layoutParams);
                }
            });

    /**
     * 用户图像
     */
    public BindingCommand<ImageView> headImageCommand =
            new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
                @Override
                public void call(ImageView iv_head_img) {
                    // The avatar is loaded as a circle, with the default avatar drawable as the
                    // fallback.
                    GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(),
                            post.get().getUserHeadUrl(), iv_head_img, R.drawable.avatar_image_default);
                }
            });


    /**
     * 用户头像框
     */
    public BindingCommand<ImageView> headFrameCommand =
            new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
                @Override
                public void call(ImageView head_frame) {
                    //非Pag格式头像框
                    if (ObjectUtils.isNotEmpty(post.get().getHeadFrame()) && !post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                        head_frame.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadFrame(), head_frame);
                    } else {
                        head_frame.setVisibility(View.GONE);
                    }
                }
            });

    /**
     * 用户头像框
     */
    public BindingCommand<PAGImageView> headFramePagCommand =
            new BindingCommand<PAGImageView>(new BindingConsumer<PAGImageView>() {
                @Override
                public void call(PAGImageView head_pag_frame) {
                    //Pag格式头像框
                    if (ObjectUtils.isNotEmpty(post.get().getHeadFrame()) && post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                        head_pag_frame.setVisibility(View.VISIBLE);
                        PagViewLoader.loadPAGFromNetwork(head_pag_frame, post.get().getHeadFrame());
                    } else {
                        head_pag_frame.setVisibility(View.GONE);
                    }
                }
            });

    /**
     * 用户头像挂件
     */
    public BindingCommand<ImageView> headPendantCommand =
            new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
                @Override
                public void call(ImageView head_pendant) {
                    //非Pag格式头像挂件
                    if (ObjectUtils.isNotEmpty(post.get().getHeadWidget()) && !post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                        head_pendant.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadWidget(), head_pendant);
                    } else {
                        head_pendant.setVisibility(View.GONE);
                    }
                }
            });

    /**
     * 用户头像挂件
     */
    public BindingCommand<PAGImageView> headPendantPagCommand =
            new BindingCommand<PAGImageView>(new BindingConsumer<PAGImageView>() {
                @Override
                public void call(PAGImageView head_pag_pendant) {
                    //Pag格式头像挂件
                    if (ObjectUtils.isNotEmpty(post.get().getHeadWidget()) && post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                        head_pag_pendant.setVisibility(View.VISIBLE);
                        PagViewLoader.loadPAGFromNetwork(head_pag_pendant, post.get().getHeadWidget());
                    } else {
                        head_pag_pendant.setVisibility(View.GONE);
                    }
                }
            });

    /**
     * 帖子背景
     */
    public BindingCommand<ImageView> postBgCommand =
            new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
                @Override
                public void call(ImageView post_bg) {
                    //非Pag格式帖子背景
                    if (ObjectUtils.isNotEmpty(post.get().getDecorateBg()) && !post.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
                        post_bg.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getDecorateBg(), post_bg);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) post_bg.getLayoutParams();
                        layoutParams.height = CommonUtils.getScreenWidth() / 3;
                        post_bg.setLayoutParams(layoutParams);
                    } else {
                        post_bg.setVisibility(View.GONE);
                    }
                }
            });

    /**
     * 帖子背景
     */
    public BindingCommand<PAGImageView> postBgPagCommand =
            new BindingCommand<PAGImageView>(new BindingConsumer<PAGImageView>() {
                @Override
                public void call(PAGImageView post_pag_bg) {
                    //Pag格式帖子背景
                    if (ObjectUtils.isNotEmpty(post.get().getDecorateBg()) && post.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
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
     * 帖子挂件
     */
    public BindingCommand<ImageView> postPendantCommand =
            new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
                @Override
                public void call(ImageView post_pendant) {
                    //非Pag格式帖子挂件
                    if (ObjectUtils.isNotEmpty(post.get().getDecorateWidget()) && !post.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                        post_pendant.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getDecorateWidget(), post_pendant);
                    } else {
                        post_pendant.setVisibility(View.GONE);
                    }
                }
            });

    /**
     * 帖子挂件
     */
    public BindingCommand<PAGImageView> postPendantPagCommand =
            new BindingCommand<PAGImageView>(new BindingConsumer<PAGImageView>() {
                @Override
                public void call(PAGImageView post_pag_pendant) {
                    //Pag格式帖子挂件
                    if (ObjectUtils.isNotEmpty(post.get().getDecorateWidget()) && post.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                        post_pag_pendant.setVisibility(View.VISIBLE);
                        PagViewLoader.loadPAGFromNetwork(post_pag_pendant, post.get().getDecorateWidget());
                    } else {
                        post_pag_pendant.setVisibility(View.GONE);
                    }
                }
            });

    /**
     * 渐变层
     */
    public BindingCommand<ImageView> gradientCommand =
            new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
                @Override
                public void call(ImageView gradient) {
                    // The gradient layer gets the same screen-width / 3 height as the post
                    // background so it covers it exactly.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gradient.getLayoutParams();
                    layoutParams.height = CommonUtils.getScreenWidth() / 3;
                    gradient.setLayoutParams(layoutParams);
                    // Theme mode "white" selects the first gradient resource; any other mode
                    // string selects the alternate one.
                    if (CommonUtils.getThemeMode().equals("white")){
                        gradient.setBackgroundResource(R.mipmap.shape_gradient_forfeed);
                    } else {
                        gradient.setBackgroundResource(R.mipmap.shape_gradient_forfeed1);
                    }
                }
            });

    /**
     * 点赞栏：长按交给表情气泡处理，短按点赞/取消点赞（带防抖）。
     */
    private long lastClickTime = 0;
    /**
     * Sets both a touch listener and a click listener on the like bar each time it is bound,
     * replacing any listeners a recycled view had from another item.
     */
    public BindingCommand<LinearLayout> likeCommand = new BindingCommand(new BindingConsumer<LinearLayout>() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void call(LinearLayout rlLike) {
            // 长按路径的前置检查：帖子被锁定时提示并拦截
            final java.util.function.Supplier<Boolean> notLockedCheck = () -> {
                // The lock check is a Supplier so ReactionPopup can run it when the long press is
                // recognised, not when the listener is installed. A locked post shows the lock
                // toast and blocks the popup.
                if (post.get() != null && post.get().isIs_lock()) {
                    ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                    return false;
                }
                return true;
            };
            // 长按选中表情后：本地点赞并通知列表页
            final java.util.function.Consumer<SlotListBean> applySelected = item -> {
                // A reaction picked by long press always counts as a like (operate type 1), even
                // if the post was already liked. applyLikeLocally therefore does not add to the
                // count again and only changes the shown reaction.
                applyLikeLocally(item);
                reportLikeAction(1, item);
                PostSpanHelper.trackReactionEvent(0, item.getReactionId(), String.valueOf(post.get().getPostId()));
                // Stamping lastClickTime here means a click event that fires within 800ms of the
                // pick is treated as a bounce and ignored.
                lastClickTime = System.currentTimeMillis();
            };
            rlLike.setOnTouchListener((v, event) ->
                    ReactionPopup.dispatchLongPressTouch(v, event, notLockedCheck::get, applySelected::accept));
            // 短按：点赞 / 取消点赞
            rlLike.setOnClickListener(v -> {
                long nowTimeMillis = System.currentTimeMillis();
                // Debounce example: after a click at t=1000ms, a click at 1500 (500 < 800) is
                // dropped and one at 1900 (900 ≥ 800) goes through. The timestamp is updated
                // before the lock check, so a tap on a locked post also starts the window.
                if (nowTimeMillis - lastClickTime < CLICK_DEBOUNCE_MS) return;
                lastClickTime = nowTimeMillis;
                if (post.get() != null && post.get().isIs_lock()) {
                    ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                    return;
                }
                int operateType = isLiked.get() ? 2 : 1; // 1->点赞 , 2->取消点赞
                // A new like uses the popup's last slot, while cancelling looks up the slot of the
                // post's current reaction. Either may be null, and then the tracked reaction id
                // falls back to 1 and reportLikeAction sends no reaction or slot.
                SlotListBean reactionItem = operateType == 1
                        ? ReactionPopup.getLastSlot()
                        : ReactionPopup.findSlotByReactionId(post.get().getReactionId());
                if (operateType == 1) {
                    applyLikeLocally(reactionItem);
                    PostSpanHelper.trackReactionEvent(1, reactionItem != null && reactionItem.getReactionId() != null ? reactionItem.getReactionId() : 1, String.valueOf(post.get().getPostId()));
                } else {
                    cancelLikeLocally();
                    PostSpanHelper.trackReactionEvent(2, reactionItem != null && reactionItem.getReactionId() != null ? reactionItem.getReactionId() : 1, String.valueOf(post.get().getPostId()));
                }
                // Reported after the local change, so the bean carries likePreRender = true and
                // the new sequence number that the result or rollback must echo.
                reportLikeAction(operateType, reactionItem);
            });
        }
    });


    /**
     * Leaves half the screen for the tags, minus 94dp when the hot-rank ribbon shows and 32dp
     * otherwise. At 1080px and density 3 that is 540 - 282 = 258px with the ribbon and 540 - 96 =
     * 444px without.
     */
    private void bindTopicTags(RelativeLayout postLayout) {
        int maxWidth = CommonUtils.getScreenWidth() / 2 - (hotRankVisibility.get() == View.VISIBLE ? CommonUtils.dipToPx(94) : CommonUtils.dipToPx(32));
        PostSpanHelper.bindTopicTags(post.get(), postLayout, sourcePage, viewModel, maxWidth);
    }

    private void postBindTopicTags(RelativeLayout postLayout) {
        postLayout.post(() -> bindTopicTags(postLayout));
    }

    /**
     * Stores the view for later like updates, then draws the current state without playing
     * anything: the default icon when not liked, otherwise the last frame of the reaction's PAG,
     * or of zan.pag when the id has no known URL.
     */
    public BindingCommand<PAGImageView> likeBindCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike) {
            likeAnimView = ivLike;
            if (!isLiked.get()) {
                showLikeImage(null, false);
                return;
            }

            // 拿到对应的 reaction 资源
            String aniUrl = ReactionPopup.getAniUrlById(post.get().getReactionId());
            if (aniUrl == null) {
                showLikeAnimation(false);
            } else {
                showLikeImage(aniUrl, false);
            }
        }
    });

    /**
     * Incremented by reportLikeAction for each like or cancel and sent with it. A result or
     * rollback whose sequence number differs from this value is ignored.
     */
    private int likeActionSeq;
    /**
     * True from a local like or cancel until its result or rollback arrives. The value at report
     * time is sent to the list and later handed to LikeAnimHelper.applyLikeResult.
     */
    private boolean likePreRender;
    /**
     * Set by every local change and cleared by the result or rollback. rollbackLike only acts
     * while it is still true.
     */
    private boolean likePending;
    /**
     * Snapshot taken at each local change. rollbackLike restores these values. Each new action
     * overwrites them, so a rollback always returns to the state just before the newest action.
     */
    private boolean likeBeforeState;
    private int likeCountBefore;
    private int reactionIdBefore;
    /**
     * Guards only refreshRankViews.
     */
    private Object lock = new Object();


    /**
     * 显示默认点赞动画 zan.pag：loop 为 true 时播放后停在最后一帧，否则直接显示最后一帧。
     */
    private void showLikeAnimation(boolean loop) {
        // Used when no reaction URL is known. The margin is set to -12dp as for any shown
        // animation, and the background icon is cleared so it does not show behind the PAG.
        if (likeAnimView == null) return;
        likeAnimVisibility.set(View.VISIBLE);
        likeMarginEnd.set(CommonUtils.dipToPx(-12));
        likeAnimView.setBackground(null);
        if (loop) {
            // 播放 500ms 后停在最后一帧
            PagViewLoader.playAssetForDurationThenFreezeLastFrame(
                    likeAnimView, "zan.pag", ANIM_SIZE_LARGE, ANIM_SIZE_SMALL, ANIM_DURATION_MS);
        } else {
            PagViewLoader.showAssetLastFrame(likeAnimView, "zan.pag", ANIM_SIZE_SMALL);
        }
    }

    /**
     * @param operateType 1->点赞 2->取消点赞
     */
    private void reportLikeAction(int operateType, SlotListBean reactionItem) {
        // The bean gets showType 1 like an item click, plus operate type, author and game data.
        // The list handler has to tell the two apart by operate type.
        MultiItemBean multiItemBean = new MultiItemBean();
        multiItemBean.setShowType(1);
        multiItemBean.setOperateType(operateType);
        multiItemBean.setGameForumId(post.get().getGameForumId());
        multiItemBean.setPostId(post.get().getPostId());
        multiItemBean.setUserId(post.get().getUserId());
        multiItemBean.setGameId(post.get().getGameId());
        multiItemBean.setOrderType(orderType);
        if (reactionItem != null) {
            multiItemBean.setReactionId(reactionItem.getReactionId());
            // slotIndex is sent only for a like. A cancel sends the reaction id but leaves
            // slotIndex null.
            multiItemBean.setSlotIndex(operateType == 2 ? null : reactionItem.getSlotIndex());
        }
        multiItemBean.setLikePreRender(likePreRender);
        // Pre-increment, so the first report carries 1 and each later one a higher number,
        // matching the value that onLikeResult and rollbackLike compare against.
        multiItemBean.setLikeActionSeq(++likeActionSeq);
        // The like goes to the same handlers as item clicks. An unknown sourcePage drops the
        // report, so no result or rollback will arrive and likePending stays true.
        switch (sourcePage) {
            case "topic":
                topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(this));
                break;
            case "area":
                discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(this));
                break;
            case "search":
                searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(this));
                break;
            case "mine":
                profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(this));
                break;
            case "trend":
                trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(this));
                break;
        }
    }

    /** 两个排行 PAG View 都绑定后刷新表情排行展示 */
    private void refreshRankViews() {
        synchronized (lock) {
            // Both rank views bind one at a time, and each bind calls this. The refresh runs only
            // on the second call, when both are non-null.
            if (rankPagFirst == null || rankPagSecond == null) {
                return; // 两个 View 都准备好了再统一刷
            }
            PostListBean p = post.get();
            if (p == null) return;
            // Draws the rank without animation (last argument false), using the current liked flag
            // and reaction id.
            LikeAnimHelper.updateReactionRank(
                    isLiked.get(), p.getReactionId(), p.getReactionRankList(),
                    rankFirstVisibility, rankSecondVisibility,
                    rankPagFirst, rankPagSecond,
                    false);
        }
    }

    /**
     * 根据表情排行计算第1/2名的可见性（不计当前用户已选的表情）。
     */
    private void updateRankVisibility(PostListBean p) {
        // A null post or a null or empty rank list hides both rank slots.
        if (p == null || p.getReactionRankList() == null || p.getReactionRankList().isEmpty()) {
            rankFirstVisibility.set(View.GONE);
            rankSecondVisibility.set(View.GONE);
            return;
        }
        // 统计除当前用户已选表情外的第1/2名数量
        int rankCount = 0;
        for (SlotListBean item : p.getReactionRankList()) {
            if (item == null || item.getReactionId() == null) continue;
            // While the user has liked the post, their own reaction is left out of the count.
            // Example: ranks with ids [5, 7, 9] and a like with reaction 5 give a count of 2, so
            // both slots show; without the like, the loop stops at 2 on ids 5 and 7.
            if (p.getIsLike() == 1 && item.getReactionId() == p.getReactionId()) continue;
            if (++rankCount >= 2) break;
        }
        rankFirstVisibility.set(rankCount >= 1 ? View.VISIBLE : View.GONE);
        rankSecondVisibility.set(rankCount >= 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * postListBean must not be null: the constructor reads it directly before anything is stored
     * in a way that could be checked.
     */
    public PostItemViewModel(BaseViewModel viewModel, String sourcePage, PostListBean postListBean
            , int sendPostFlag, String refreshType, int position) {
        super(viewModel);
        this.sourcePage = sourcePage;
        this.refreshType = refreshType;
        this.position = position;
        this.sendPostFlag = sendPostFlag;
        post.set(postListBean);
        fromTab.set(sourcePage);
        // Flag 1 means the post is published, so the sending label hides and the detail arrow
        // shows. Every other flag shows the sending label and records the user name instead of
        // timeSummary.
        if (sendPostFlag == 1) {
            //已发表,发表成功
            sendStatusVisibility.set(View.GONE);
            detailVisibility.set(View.VISIBLE);
            // With audit status 1 the summary ends in a trailing "·", for example "2h·Game·", with
            // the audit badge placed after it. Otherwise it ends with the game name.
            if (postListBean.getAuditStatus() == 1) {
                auditBadgeVisibility.set(View.VISIBLE);
                this.timeSummary = postListBean.getShowTime() + "·" + postListBean.getGameName() + "·";
            } else {
                auditBadgeVisibility.set(View.GONE);
                this.timeSummary = postListBean.getShowTime() + "·" + postListBean.getGameName();
            }
        } else {
            //发表中或者发表失败
            sendStatusVisibility.set(View.VISIBLE);
            detailVisibility.set(View.GONE);
            auditBadgeVisibility.set(View.GONE);
            this.userName = postListBean.getUserName();
        }

        // 评论按钮计数：为 0 时显示"评论"
        this.commentCountText = postListBean.getCommentCount() != 0
                ? CommonUtils.formatCountWan(postListBean.getCommentCount())
                : "评论";

        // 初始化点赞状态
        isLiked.set(postListBean.getIsLike() == 1);
        likeCount.set(postListBean.getLikeCount());
        likeCountVisibility.set(postListBean.getLikeCount() > 0 ? View.VISIBLE : View.GONE);

        // Liked rows start with a 0 margin and unliked rows with -12dp. The first bind of
        // likeBindCommand then sets the margin again through showLikeImage or showLikeAnimation.
        likeMarginEnd.set(postListBean.getIsLike() == 1 ? 0 : CommonUtils.dipToPx(-12));

        updateRankVisibility(postListBean);

        if (isLiked.get()) {
            likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        } else {
            likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        }

        identificationVisibility.set(TextUtils.isEmpty(postListBean.getIdentificationUrl()) ? View.GONE : View.VISIBLE);

        // The level is shown only in the topic and area lists, and only for a level above 0.
        showUserLevel.set((sourcePage.equals("topic") || sourcePage.equals("area")) && post.get().getUserLevel() > 0);

        // 版主身份：我的帖子页面不显示
        if (postListBean.getUserModeratorIdentity() == null || postListBean.getUserModeratorIdentity() == 2
                || sourcePage.equals("mine")) {
            moderatorVisibility.set(View.GONE);
        } else {
            moderatorVisibility.set(View.VISIBLE);
            if (postListBean.getUserModeratorIdentity() == 0) {
                moderatorBadge.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            } else if (postListBean.getUserModeratorIdentity() == 1) {
                moderatorBadge.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        }

        // Only the first row of a list loaded with refreshType "refresh" hides its divider. Every
        // other row, including position 0 of other load types, shows one.
        dividerVisibility.set(Objects.equals(refreshType, "refresh") && position == 0 ? View.GONE : View.VISIBLE);

        // 投票信息
        if (postListBean.getVoteVo() != null) {
            voteVisibility.set(View.VISIBLE);
            VoteVoBean voteBean = postListBean.getVoteVo();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The two leading spaces are placeholders: the ImageSpan below covers index 0 to 1, so
            // the first space is drawn as the vote icon and the second stays as a gap before the
            // title.
            builder.append("  ").append(postListBean.getVoteVo().getVoteTitle())
                    .append(voteBean.getVoteOptionNum() > 1 ? AppContextHolder.getContext().getString(R.string.str_more_choose) : AppContextHolder.getContext().getString(R.string.str_single_choose));
            //标题前的投票图标
            Drawable drawableImg = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.vote_title_img);
            //设置 Drawable 对象的宽高
            drawableImg.setBounds(0, 0, drawableImg.getIntrinsicWidth(), drawableImg.getIntrinsicHeight());
            //建立 ImageSpan 对象
            ImageSpan imageSpan = new ImageSpan(drawableImg, ImageSpan.ALIGN_CENTER);
            //插入图片
            builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            voteTitle.set(builder);
            // The deadline text is set only when a timestamp exists. An ended vote shows the over
            // string instead of a date.
            if (voteBean.getDeadlineTimestamp() != null) {
                if (voteBean.isOverEndTime()) {
                    voteDeadline.set(AppContextHolder.getContext().getString(R.string.str_vote_over));
                } else {
                    voteDeadline.set(String.format(StringUtils.getString(R.string.vote_end_time, DateUtil.timeStamp2Date(voteBean.getDeadlineTimestamp()))));
                }
            }
            voteJoinNum.set(String.format(AppContextHolder.getContext().getString(R.string.str_join_num), CommonUtils.formatCountWan(voteBean.getVoteUserNum())));
            // Options are filled only when there are at least two. With three or more the expand
            // button shows; with exactly two it hides. With fewer than two, all three fields stay
            // unset.
            if (voteBean.getOptionList() != null && voteBean.getOptionList().size() >= 2) {
                voteOption1.set(voteBean.getOptionList().get(0).getOptionContent());
                voteOption2.set(voteBean.getOptionList().get(1).getOptionContent());
                voteMoreVisibility.set(voteBean.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            voteVisibility.set(View.GONE);
        }
        // Null or 0 hides the ribbon. The ribbon also narrows the topic tags in
        // bindTopicTags.
        hotRankVisibility.set(post.get().getIsHotRanking() != null && post.get().getIsHotRanking() != 0 ? View.VISIBLE : View.GONE);
    }

    // 点赞请求失败时回滚到点击前的状态
    public void rollbackLike(int actionSeq) {
        // Acts only for the newest action and only while it is unresolved. Example: after actions
        // with seq 3 and 4, a failure for 3 is ignored, and a failure for 4 after its success
        // already arrived is ignored too.
        if (actionSeq != likeActionSeq || !likePending) return;
        likePending = false;
        likePreRender = false;
        // The restore uses the snapshot from the last applyLikeLocally or cancelLikeLocally: liked
        // flag, count, count visibility and the post's reaction id.
        isLiked.set(likeBeforeState);
        likeCount.set(likeCountBefore);
        likeCountVisibility.set(likeCountBefore > 0 ? View.VISIBLE : View.GONE);
        if (post.get() != null) post.get().setReactionId(reactionIdBefore);

        // Restores the icon the same way likeBindCommand would: the old reaction's last frame,
        // zan.pag if that id has no URL, or the default icon when the post was not liked.
        if (likeBeforeState) {
            String oldUrl = ReactionPopup.getAniUrlById(reactionIdBefore);
            if (TextUtils.isEmpty(oldUrl)) showLikeAnimation(false);
            else showLikeImage(oldUrl, false);
            likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        } else {
            showLikeImage(null, false);
            likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        }
        // 回滚时把表情排行复原为回滚后的状态
        if (post.get() != null) {
            // The rank is redrawn with the restored flag and reaction id, so the user's own
            // reaction is again counted or left out as before the action.
            LikeAnimHelper.updateReactionRank(
                    likeBeforeState, reactionIdBefore, post.get().getReactionRankList(),
                    rankFirstVisibility, rankSecondVisibility,
                    rankPagFirst, rankPagSecond, false);
        }
    }

    /**
     * 点赞请求回执：只处理最新一次操作，按返回的点赞状态刷新视图。
     */
    public void onLikeResult(boolean isLike, Integer serverReactionId, int actionSeq) {
        // Unlike rollbackLike, this does not require likePending, so a late success for the newest
        // seq is still applied after a rollback. preRender is read before it is cleared so the
        // helper knows whether the view already shows the local change.
        if (actionSeq != likeActionSeq) return;
        boolean preRender = likePreRender;
        likePreRender = false;
        likePending = false;
        LikeAnimHelper.applyLikeResult(isLike, serverReactionId, preRender, post.get(),
                isLiked, likeCount, likeCountVisibility, likeTextColor,
                rankFirstVisibility, rankSecondVisibility,
                rankPagFirst, rankPagSecond,
                false);
    }

    /**
     * Snapshots the state for rollbackLike, marks the action pending, then shows the like at once.
     * A missing reaction id on the post is saved as 0.
     */
    private void applyLikeLocally(SlotListBean reactionItem) {
        likePending = true;
        likeBeforeState = isLiked.get();
        likeCountBefore = likeCount.get();
        reactionIdBefore = post.get() == null ? 0 : post.get().getReactionId();
        likePreRender = true;
        String aniUrl = reactionItem == null ? null : reactionItem.getAniUrl();
        // The PAG URL comes from the picked slot, then from the popup's last URL. With neither,
        // the default zan.pag animation plays.
        if (TextUtils.isEmpty(aniUrl)) {
            aniUrl = ReactionPopup.getLastAniUrl();
        }
        if (TextUtils.isEmpty(aniUrl)) {
            showLikeAnimation(true);
        } else {
            showLikeImage(aniUrl, true);
        }
        // The count rises by one only on a change from unliked to liked. Changing the reaction on
        // an already liked post keeps the count, for example 12 stays 12.
        if (!isLiked.get()) {
            likeCount.set(likeCount.get() + 1);
        }
        isLiked.set(true);
        likeTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);
        PostSpanHelper.trackReactionEvent(3, reactionItem != null && reactionItem.getReactionId() != null ? reactionItem.getReactionId() : 1, String.valueOf(post.get().getPostId()));
    }

    /**
     * Mirrors applyLikeLocally for cancelling: it saves the same snapshot and restores the default
     * icon without animation.
     */
    private void cancelLikeLocally() {
        likePending = true;
        likeBeforeState = isLiked.get();
        likeCountBefore = likeCount.get();
        reactionIdBefore = post.get() == null ? 0 : post.get().getReactionId();
        likePreRender = true;
        showLikeImage(null, false);
        if (isLiked.get()) {
            // Only a liked post loses one, and the count never drops below 0, so a count of 0
            // stays at 0 and hides the number.
            likeCount.set(Math.max(0, likeCount.get() - 1));
        }
        isLiked.set(false);
        likeTextColor.set(LikeAnimHelper.getUnlikedTextColor());
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新点赞图标：afterImage 为 null 时恢复默认未点赞图标，否则显示对应表情的 PAG 动画。
     *
     * @param afterImage 表情 PAG 路径，null 表示恢复默认点赞图
     * @param playAnim   是否播放动画，false 时直接显示最后一帧
     */
    private void showLikeImage(String afterImage, boolean playAnim) {
        // Changes only the view. Callers set isLiked and likeCount themselves.
        if (likeAnimView == null) return; // 确保 View 已经绑定
        if (afterImage == null) {
            // 恢复为默认未点赞图标
            likeAnimView.setTag(null); // 清除之前的动画资源标识符
            likeAnimVisibility.set(View.GONE);
            likeMarginEnd.set(0);
            if (likeAnimView.isPlaying()) {
                likeAnimView.pause();
            }
            likeAnimView.animate().cancel();
            likeAnimView.setScaleX(1f);
            likeAnimView.setScaleY(1f);
            likeAnimView.setComposition(null);
            ViewGroup.LayoutParams params = likeAnimView.getLayoutParams();
            if (params != null) {
                // The default icon always goes back to 24x24dp, whatever size the last animation
                // left on the layout params.
                params.width = CommonUtils.dipToPx(24);
                params.height = CommonUtils.dipToPx(24);
                likeAnimView.setLayoutParams(params);
            }
            likeAnimView.setBackgroundResource(R.drawable.like_no);
            likeAnimView.setVisibility(View.VISIBLE);
        } else {
            likeAnimVisibility.set(View.VISIBLE);
            likeMarginEnd.set(CommonUtils.dipToPx(-12));
            // Clearing the background removes the like_no drawable so only the PAG is drawn.
            likeAnimView.setBackground(null);
            if (playAnim) {
                // 播放表情动画
                LikeAnimHelper.playLikeAnim(likeAnimView, afterImage, ANIM_SIZE_LARGE);
            } else {
                // 直接显示最后一帧
                PagViewLoader.showLastFrame(likeAnimView, afterImage, ANIM_SIZE_SMALL);
            }
        }
    }

    /**
     * Fills timeText, which the constructor does not set; it stays empty until the owning list
     * calls this. Every branch reads the post without a null check.
     */
    public void updateTimeText(int searchType) {

        // searchType is checked before sendPostFlag: 2 shows the latest reply time, and -2 or flag
        // 4 appends the game name.
        if (searchType == 2) {
            timeText.set(post.get().getRecentlyReplayTime());
        } else if (searchType == -2) {
            timeText.set(post.get().getShowTime() + " · " + post.get().getGameName());
        } else if (sendPostFlag == 4) {
            timeText.set(post.get().getShowTime() + " · " + post.get().getGameName());
        } else {
            timeText.set(post.get().getShowTime());
        }
    }

    // 评论按钮数字
    public String commentCountText;

    // 表情排行相关
    public BindingCommand<PAGImageView> rankFirstBindCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView artifact) {
            // Whenever either rank view binds, its tag is cleared first, then refreshRankViews is
            // asked to draw. The draw waits until the other rank view has also bound.
            rankPagFirst = artifact;

            // 清除之前的动画残留状态，确保 view 复用安全
            if (rankPagFirst != null) rankPagFirst.setTag(null);

            // 两个 View 都绑定后才会刷新
            refreshRankViews();
        }
    });
    public BindingCommand<PAGImageView> rankSecondBindCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView artifact) {
            // Same as the first rank view; the bind order of the two does not matter.
            rankPagSecond = artifact;
            // 清除之前的动画残留状态，确保 view 复用安全
            if (rankPagSecond != null) rankPagSecond.setTag(null);
            // 两个 View 都绑定后才会刷新
            refreshRankViews();
        }
    });

    public BindingCommand<RelativeLayout> imageContainerBindCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rlImg2) {
            // The view is stored before the callback is created so the callback always finds the
            // latest container.
            imageContainer = rlImg2;

            // 只注册一次监听：likeMarginEnd 变化时同步图片容器的右边距
            if (marginChangeCallback == null) {
                marginChangeCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (imageContainer == null) return;
                        LinearLayout.LayoutParams params =
                                (LinearLayout.LayoutParams) imageContainer.getLayoutParams();
                        if (params != null) {
                            int targetMargin = likeMarginEnd.get();
                            // The layout params are applied only when the margin actually changes,
                            // which avoids a new layout request on every property change.
                            if (params.getMarginEnd() != targetMargin) {
                                params.setMarginEnd(targetMargin);
                                imageContainer.setLayoutParams(params);
                            }
                        }
                    }
                };
                likeMarginEnd.addOnPropertyChangedCallback(marginChangeCallback);
            }

            // 立即同步一次当前边距
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlImg2.getLayoutParams();
            if (params != null) {

                int targetMargin = likeMarginEnd.get();
                if (params.getMarginEnd() != targetMargin) {
                    params.setMarginEnd(targetMargin);
                    rlImg2.setLayoutParams(params);
                }
            }
        }
    });
}
