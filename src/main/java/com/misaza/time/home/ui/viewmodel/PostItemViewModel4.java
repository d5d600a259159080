/*
 * Backs one post card in a feed list through data binding. The constructor turns a PostListBean
 * into observable texts and visibilities, and the BindingCommand fields bind single views (images,
 * avatar decorations, title, content, topic tags, like button, rank tags) when the layout invokes
 * them. User actions are packed into a MultiItemBean and routed by pageSource to one of five
 * parent view models, which must be assigned before any command fires. Likes are applied
 * optimistically: the UI changes at once, the previous state is backed up, and each request
 * carries an increasing sequence number so that the parent's onLikeResult or rollbackLike is
 * honoured only for the latest action.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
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
 * The generic parent is kept in the inherited viewModel field, which the avatar and detail
 * commands use to start activities and bindPostLayout passes on to the tag helper.
 */
public class PostItemViewModel4 extends MultiItemViewModel<BaseViewModel> {

    /**
     * Size argument handed to the PAG helpers while the like animation plays forward.
     */
    private static final int LIKE_ICON_SIZE_LARGE = 32;

    /**
     * Size argument handed to the PAG helpers when only the frozen last frame is shown, and the
     * size the default icon path pairs with.
     */
    private static final int LIKE_ICON_SIZE_SMALL = 24;

    /**
     * How long the bundled zan.pag animation plays before it freezes on its last frame.
     */
    private static final long LIKE_ANIM_DURATION_MS = 500L;

    /**
     * Clicks closer together than this are dropped; a reaction picked by long press also restarts
     * the window, so the click that ends the gesture is ignored.
     */
    private static final long CLICK_DEBOUNCE_MS = 800L;
    /**
     * One of "trend", "topic", "area", "mine" or "search"; every routing switch and several
     * binders branch on it, and any other value makes the routing switches do nothing.
     */
    String pageSource;
    /**
     * Plain strings filled once in the constructor, so changing them later does not refresh the
     * bound views.
     */
    public String timeAndGameText, userName, extraImageCountText, commentCountText;
    /**
     * Filled only by updateTimeText, which the owner must call to show a time line.
     */
    public ObservableField<String> recentTimeText = new ObservableField<>();
    public ObservableBoolean isLiked = new ObservableBoolean();
    public ObservableInt likeCount = new ObservableInt();
    public ObservableBoolean showUserLevel = new ObservableBoolean();
    /**
     * Compared with "refresh" in the constructor and passed to the item background helper.
     */
    public String refreshType;
    /**
     * Parent list view models; the caller sets only the one that matches pageSource, and each
     * switch dereferences just that one.
     */
    public DiscussAreaViewModel discussAreaViewModel;
    public ProfilePostViewModel profilePostViewModel;
    public TrendViewModel trendViewModel;
    public SearchPostViewModel searchPostViewModel;
    public TopicListViewModel topicListViewModel;
    //点赞图标 PAG 视图
    public PAGImageView likeIconPag;

    /**
     * Holds the post for the whole lifetime of the item; nearly every binder reads it through
     * get() and expects it to be non-null.
     */
    public ObservableField<PostListBean> post = new ObservableField<>();
    public ObservableInt moreImagesVisibility = new ObservableInt();
    public ObservableInt normalInfoVisibility = new ObservableInt();
    public ObservableInt sendInfoVisibility = new ObservableInt();

    public ObservableInt identificationVisibility = new ObservableInt();
    public ObservableInt auditPendingVisibility = new ObservableInt();
    public ObservableField<String> observableSource = new ObservableField<>();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();

    public ObservableInt timeVisibility = new ObservableInt();
    public ObservableInt voteVisibility = new ObservableInt();
    public ObservableInt voteMoreVisibility = new ObservableInt();
    public ObservableField<SpannableStringBuilder> voteTitle = new ObservableField<>();
    public ObservableField<String> voteDeadline = new ObservableField<>();
    public ObservableField<String> voteJoinCount = new ObservableField<>();
    public ObservableField<String> voteOption1 = new ObservableField<>();
    public ObservableField<String> voteOption2 = new ObservableField<>();
    public ObservableInt hotRankVisibility = new ObservableInt();
    /**
     * 点赞动画区（ivlike + rlimg2）的可见性：点过赞显示，未点赞隐藏。
     */
    public ObservableInt likeAnimVisibility = new ObservableInt(View.GONE);
    /**
     * 排行榜第一名标签与第二名标签的可见性，分开控制。
     */
    public ObservableInt rankSlot1Visibility = new ObservableInt(View.GONE);
    public ObservableInt rankSlot2Visibility = new ObservableInt(View.GONE);
    /**
     * 点赞数字（tvLikeCount）可见性：有点赞数时显示。
     */
    public ObservableInt likeCountVisibility = new ObservableInt(View.GONE);
    /**
     * 点赞图标（ivlike）的 marginEnd（px）。
     */
    public ObservableInt likeIconMarginEnd = new ObservableInt(0);
    /**
     * 点赞数字颜色：点赞时 brand01，取消时为默认色。
     */
    public ObservableField<Integer> likeCountColor = new ObservableField<>(
            ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray03));

    /**
     * 投票点击事件
     */
    public BindingCommand voteCommand = new BindingCommand(new Action() {
        // Opens the post in vote mode by setting clickVoteItem; gameId is copied only when
        // present, unlike postClickCommand which copies it unconditionally.
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setPostId(post.get().getPostId());
            multiItemBean.setImgCount(post.get().getImgCount());
            multiItemBean.setGameForumId(post.get().getGameForumId());
            multiItemBean.setOrderType(orderType);
            multiItemBean.setClickVoteItem(true);
            if (post.get().getGameId() != null) {
                multiItemBean.setGameId(post.get().getGameId());
            }
            // indexOfItem looks up this item's position in the parent's list so the parent can
            // update or open the right row.
            switch (pageSource) {
                case "trend":
                    trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
                case "topic":
                    topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
                case "area":
                    discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
                case "mine":
                    profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
                case "search":
                    searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
            }
        }
    });

    public BindingCommand postClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Show type 4 identifies this card layout to the parent handlers.
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(4);
            multiItemBean.setPostType(post.get().getPostType());
            multiItemBean.setPostId(post.get().getPostId());
            multiItemBean.setImgCount(post.get().getImgCount());
            multiItemBean.setGameForumId(post.get().getGameForumId());
            multiItemBean.setOrderType(orderType);
            multiItemBean.setGameId(post.get().getGameId());
            switch (pageSource) {
                case "trend":
                    trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
                case "topic":
                    // Exposure is recorded before opening the post, and only for the "topic" and
                    // "area" sources. Only "area" passes forumId.
                    ExposureManager.getInstance().recordExposure(post.get(), false, 1, null);
                    topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
                case "area":
                    ExposureManager.getInstance().recordExposure(post.get(), true, 1, forumId);
                    discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
                case "mine":
                    profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
                case "search":
                    searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
            }
        }
    });

    /**
     * 头像点击事件
     */
    public BindingCommand avatarClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The profile screen receives the post author's id under the "userId" key.
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * 标题
     */
    public BindingCommand<TextView> titleBindCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            // Clearing first keeps a hidden or rebound title from showing text from an earlier
            // post.
            title.setText("");
            if (TextUtils.isEmpty(post.get().getPostTitle()) || post.get().getPostTitle().trim().equals("\n")) {
                title.setVisibility(View.GONE);
            } else {
                // Post type 3 never shows a separate title; its content is drawn by
                // bindPostContent instead.
                if (post.get().getPostType() != 3) {
                    title.setVisibility(View.VISIBLE);
                    // Search results are rendered by the HTML image variant; every other page uses
                    // the plain post title binding.
                    if (!pageSource.equals("search")) {
                        PostSpanHelper.bindPostTitle(post.get(), title);
                    } else { //富文本
                        PostSpanHelper.bindTitleHtmlImages(post.get(), title);
                    }
                } else {
                    title.setVisibility(View.GONE);
                }
            }
        }
    });

    /**
     * 内容
     */
    public BindingCommand<TextView> contentBindCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView mContent) {
            // Same clearing as the title so an empty post does not keep old text.
            mContent.setText("");
            if (ObjectUtils.isNotEmpty(post.get().getPostContent())) {
                mContent.setVisibility(View.VISIBLE);
                if (post.get().getPostType() != 3) {
                    // Search highlight tags arrive as em; each opening and closing tag is swapped
                    // for a coloured font tag before Html.fromHtml parses the string, so matched
                    // words show in the accent colour.
                    String htmlString = post.get().getPostContent().trim();
                    // 替换标签
                    Pattern emStartPattern = Pattern.compile("<em>");
                    Matcher emStartMatcher = emStartPattern.matcher(htmlString);
                    htmlString = emStartMatcher.replaceAll("<font color=#9279FE>");
                    Pattern emEndPattern = Pattern.compile("</em>");
                    Matcher emEndMatcher = emEndPattern.matcher(htmlString);
                    htmlString = emEndMatcher.replaceAll("</font>");
                    Spanned htmlSpanned = Html.fromHtml(htmlString);
                    // Wrapping the parsed HTML in a builder lets EmojiUtils add emoji spans on top
                    // of the HTML spans.
                    SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(htmlSpanned);
                    mContent.setText(EmojiUtils.applyEmojis(mContent.getContext(), spannable));
                } else {
                    // Type 3 content goes through the span helper with the page source, and its
                    // text colour is forced to gray01 afterwards.
                    PostSpanHelper.bindPostContent(post.get(), mContent, mContent.getContext(), pageSource);
                    mContent.setTextColor(mContent.getContext().getColor(R.color.gray01));
                }
            } else {
                mContent.setVisibility(View.GONE);
            }
        }
    });

    /**
     * The three preview commands differ only in the start index given to previewImage.
     */
    public BindingCommand previewImage1Command = new BindingCommand(new Action() {
        @Override
        public void call() {
            previewImage(0);
        }
    });

    public BindingCommand previewImage2Command = new BindingCommand(new Action() {
        @Override
        public void call() {
            previewImage(1);
        }
    });
    public BindingCommand previewImage3Command = new BindingCommand(new Action() {
        @Override
        public void call() {
            previewImage(2);
        }
    });

    /**
     * 图片是否为 GIF
     */
    public ObservableBoolean firstImageIsGif = new ObservableBoolean();
    public ObservableBoolean secondImageIsGif = new ObservableBoolean();
    public ObservableBoolean thirdImageIsGif = new ObservableBoolean();

    /**
     * 第一张是否为竖长图
     */
    public ObservableBoolean firstImageTall = new ObservableBoolean();
    /**
     * 第二张是否为竖长图
     */
    public ObservableBoolean secondImageTall = new ObservableBoolean();
    /**
     * 第三张是否为竖长图
     */
    public ObservableBoolean thirdImageTall = new ObservableBoolean();

    // ==================== 图片展示引用（用于图片预览）====================
    private ImageView firstImageView;
    private ImageView secondImageView;
    private ImageView thirdImageView;
    public BindingCommand<ImageView> firstImageBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Each thumbnail is a third of the screen width minus 42dp; on a 1080px-wide screen at
            // density 3 that is (1080 - 126) / 3 = 318px.
            int size = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(42)) / 3;
            int radius = CommonUtils.dipToPx(114);
            // Stored so previewImage can pass this view to the preview as the transition source.
            firstImageView = imageView;

            PostListBean mData = post.get();
            if (mData != null) {
                // Requires at least one entry in imgContent; a post with none makes get(0) throw.
                ImgContentEntity mImgContent = post.get().getImgContent().get(0);
                // The GIF flag is set here and read later by the layout binders to choose the
                // right margin.
                firstImageIsGif.set(mImgContent.isGif());
                // 图片加载：添加URL参数优化，通过 GlideImageLoader 加载
                String optimizedUrl = mImgContent.getUrl() + "?x-oss-process=image/resize,w_750/quality," +
                        "q_60/interlace,1/format,jpg";
                // The abnormal flag and the two drawables let the loader fall back to an error or
                // placeholder image.
                GlideImageLoader.getInstance().loadResizedImage(BaseApplication.getInstance(), optimizedUrl, imageView,
                        mImgContent.getAbnormal(),
                        R.drawable.error_three, R.drawable.image_default_three, radius, size);
            }
        }
    });
    public BindingCommand<ImageView> secondImageBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            int size = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(42)) / 3;
            int radius = CommonUtils.dipToPx(114);
            secondImageView = imageView;

            PostListBean mData = post.get();
            if (mData != null) {
                // Requires at least two images; this binder must only be bound when the second
                // thumbnail exists.
                ImgContentEntity mImgContent = post.get().getImgContent().get(1);
                secondImageIsGif.set(mImgContent.isGif());
                String optimizedUrl = mImgContent.getUrl() + "?x-oss-process=image/resize,w_750/quality," +
                        "q_60/interlace,1/format,jpg";
                GlideImageLoader.getInstance().loadResizedImage(BaseApplication.getInstance(), optimizedUrl, imageView,
                        mImgContent.getAbnormal(),
                        R.drawable.error_three, R.drawable.image_default_three, radius, size);
            }
        }
    });
    public BindingCommand<ImageView> thirdImageBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            int size = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(42)) / 3;
            int radius = CommonUtils.dipToPx(114);
            thirdImageView = imageView;

            PostListBean mData = post.get();
            if (mData != null) {
                // Requires at least three images, as with the other thumbnails.
                ImgContentEntity mImgContent = post.get().getImgContent().get(2);
                thirdImageIsGif.set(mImgContent.isGif());
                String optimizedUrl = mImgContent.getUrl() + "?x-oss-process=image/resize,w_750/quality," +
                        "q_60/interlace,1/format,jpg";
                GlideImageLoader.getInstance().loadResizedImage(BaseApplication.getInstance(), optimizedUrl, imageView,
                        mImgContent.getAbnormal(),
                        R.drawable.error_three, R.drawable.image_default_three, radius, size);
            }
        }
    });
    public BindingCommand<ImageView> firstImageLayoutBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Decides whether the first image counts as very tall and, if so, moves its corner
            // marker inward.
            ImgContentEntity mImgContent = post.get().getImgContent().get(0);
            //图片的宽高
            int imgWidth = mImgContent.getImgWidth();
            int imgHeight = mImgContent.getImgHeight();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // A square image is never tall; equal sizes also cover a 0x0 entry, which would
            // otherwise divide zero by zero.
            if (imgHeight == imgWidth) {
                firstImageTall.set(false);
            } else {
                // Tall means height over width above 3, e.g. 300x1000 gives 3.33 and is tall while
                // 300x900 gives 3.0 and is not; a zero width with a nonzero height gives Infinity,
                // which counts as tall.
                float ratio = (float) imgHeight / imgWidth;
                firstImageTall.set(ratio > 3);
            }
            // A GIF leaves 40dp at the end for its GIF badge; other images need only 6dp; non-tall
            // images keep their layout margins untouched.
            if (mImgContent.isGif()) { //gif后面有icon，图片长按钮
                if (firstImageTall.get()) { //判断是不是超长图
                    layoutParams.setMargins(0, CommonUtils.dipToPx(6),
                            CommonUtils.dipToPx(40), 0);
                    imageView.setLayoutParams(layoutParams);
                }
            } else { //没有icon，图片长按钮
                if (firstImageTall.get()) { //判断是不是超长图
                    layoutParams.setMargins(0, CommonUtils.dipToPx(6),
                            CommonUtils.dipToPx(6), 0);
                    imageView.setLayoutParams(layoutParams);
                }
            }
        }
    });
    public BindingCommand<ImageView> secondImageLayoutBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ImgContentEntity mImgContent = post.get().getImgContent().get(1);
            //图片的宽高
            int imgWidth = mImgContent.getImgWidth();
            int imgHeight = mImgContent.getImgHeight();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (imgHeight == imgWidth) {
                secondImageTall.set(false);
            } else {
                float ratio = (float) imgHeight / imgWidth;
                secondImageTall.set(ratio > 3);
            }

            // Reads secondImageIsGif, which secondImageBinder writes, so the margin reflects
            // whatever flag that binder last set for this item.
            if (secondImageIsGif.get()) { //gif后面有icon，图片长按钮
                if (secondImageTall.get()) { //判断是不是超长图
                    layoutParams.setMargins(0, CommonUtils.dipToPx(6),
                            CommonUtils.dipToPx(40), 0);
                    imageView.setLayoutParams(layoutParams);
                }
            } else { //没有icon，图片长按钮
                if (secondImageTall.get()) { //判断是不是超长图
                    layoutParams.setMargins(0, CommonUtils.dipToPx(6),
                            CommonUtils.dipToPx(6), 0);
                    imageView.setLayoutParams(layoutParams);
                }
            }
        }
    });
    public BindingCommand<ImageView> thirdImageLayoutBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ImgContentEntity mImgContent = post.get().getImgContent().get(2);
            //图片的宽高
            int imgWidth = mImgContent.getImgWidth();
            int imgHeight = mImgContent.getImgHeight();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (imgHeight == imgWidth) {
                thirdImageTall.set(false);
            } else {
                float ratio = (float) imgHeight / imgWidth;
                thirdImageTall.set(ratio > 3);
            }
            // Like the second image, this depends on thirdImageBinder having set thirdImageIsGif.
            if (thirdImageIsGif.get()) { //gif后面有icon，图片长按钮
                if (thirdImageTall.get()) { //判断是不是超长图
                    layoutParams.setMargins(0, CommonUtils.dipToPx(6),
                            CommonUtils.dipToPx(40), 0);
                    imageView.setLayoutParams(layoutParams);
                }
            } else { //没有icon，图片长按钮
                if (thirdImageTall.get()) { //判断是不是超长图
                    layoutParams.setMargins(0, CommonUtils.dipToPx(6),
                            CommonUtils.dipToPx(6), 0);
                    imageView.setLayoutParams(layoutParams);
                }
            }
        }
    });

    /**
     * Topic tag binding is deferred to the view's message queue so it runs after the current
     * binding pass.
     */
    public BindingCommand<RelativeLayout> layoutBinder = new BindingCommand<>(layout -> bindPostLayoutDeferred(layout));
    /**
     * 跳转帖子详情
     */
    public BindingCommand detailCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens the detail screen with isCommentImg set, unlike postClickCommand which lets
            // the parent decide how to open it.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", post.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });


    public BindingCommand<RelativeLayout> itemLayoutBinder = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout view) {
            // Stores the post on the row view, then lets the helper choose the background from
            // refresh type, page, child flag, position and post flag.
            view.setTag(post.get());
            PostSpanHelper.setItemBackground(refreshType, view, pageSource, isForChild, positionIndex, sendPostFlag);
        }
    });
    /**
     * 帖子外边距
     */
    public BindingCommand<RelativeLayout> marginBinder = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rlhome_margin) {
            // Only the "mine" page with a decorate widget gets a 12dp top margin; every other case
            // resets all margins to zero so a reused row does not keep them.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlhome_margin.getLayoutParams();
            //装饰Widget非空，显示marginTop
            if (Objects.equals(pageSource, "mine") && ObjectUtils.isNotEmpty(post.get().getDecorateWidget())) {
                layoutParams.setMargins(0, CommonUtils.dipToPx(12), 0, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            rlhome_margin.setLayoutParams(layoutParams);
        }
    });
    /**
     * 头像
     */
    public BindingCommand<ImageView> avatarBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            // Loads the author's avatar cropped to a circle, with the default avatar drawable as
            // fallback.
            GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder
                    .getContext(), post.get().getUserHeadUrl(), iv_head_img,
                    R.drawable.avatar_image_default);
        }
    });
    /**
     * 头像框
     */
    public BindingCommand<ImageView> headFrameBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_frame) {
            // This binder and headFramePagBinder split on a case-insensitive ".pag" suffix, so a
            // non-empty frame URL shows exactly one of the two views and an empty one hides both.
            if (ObjectUtils.isNotEmpty(post.get().getHeadFrame()) &&
                    !post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                head_frame.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder
                        .getContext(), post.get().getHeadFrame(), head_frame);
            } else {
                head_frame.setVisibility(View.GONE);
            }
        }
    });

    /**
     * 头像框pag
     */
    public BindingCommand<PAGImageView> headFramePagBinder = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_frame) {
            // The PAG half of the frame split; the file is fetched from the network into the PAG
            // view.
            if (ObjectUtils.isNotEmpty(post.get().getHeadFrame()) &&
                    post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                head_pag_frame.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_frame, post.get().getHeadFrame());
            } else {
                head_pag_frame.setVisibility(View.GONE);
            }
        }
    });

    /**
     * 头像挂件
     */
    public BindingCommand<ImageView> headPendantBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_pendant) {
            // Pendant follows the same suffix split as the frame: static images here, ".pag" files
            // in headPendantPagBinder.
            if (ObjectUtils.isNotEmpty(post.get().getHeadWidget()) &&
                    !post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                head_pendant.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder
                        .getContext(), post.get().getHeadWidget(), head_pendant);
            } else {
                head_pendant.setVisibility(View.GONE);
            }
        }
    });
    /**
     * 头像挂件pag
     */
    public BindingCommand<PAGImageView> headPendantPagBinder = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_pendant) {
            // PAG counterpart of headPendantBinder; visible only for a ".pag" pendant URL.
            if (ObjectUtils.isNotEmpty(post.get().getHeadWidget()) &&
                    post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                head_pag_pendant.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_pendant, post.get().getHeadWidget());
            } else {
                head_pag_pendant.setVisibility(View.GONE);
            }
        }
    });
    /**
     * 背景 装饰Widget
     */
    public BindingCommand<ImageView> postBgBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView post_bg) {
            // Decorate background uses the same suffix split; when shown, its height is pinned so
            // the card header keeps a fixed proportion.
            if (ObjectUtils.isNotEmpty(post.get().getDecorateBg()) &&
                    !post.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
                post_bg.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder
                        .getContext(), post.get().getDecorateBg(), post_bg);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) post_bg.getLayoutParams();
                //背景高度为屏幕宽度的三分之一
                layoutParams.height = (CommonUtils.getScreenWidth() / 3);
                post_bg.setLayoutParams(layoutParams);
            } else {
                post_bg.setVisibility(View.GONE);
            }
        }
    });

    /**
     * 背景 装饰Widget pag
     */
    public BindingCommand<PAGImageView> postBgPagBinder = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView post_pag_bg) {
            // PAG version of the background, sized the same way as the static one.
            if (ObjectUtils.isNotEmpty(post.get().getDecorateBg()) && post.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
                post_pag_bg.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(post_pag_bg, post.get().getDecorateBg());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) post_pag_bg.getLayoutParams();
                //背景高度为屏幕宽度的三分之一
                layoutParams.height = (CommonUtils.getScreenWidth() / 3);
                post_pag_bg.setLayoutParams(layoutParams);
            } else {
                post_pag_bg.setVisibility(View.GONE);
            }
        }
    });
    /**
     * 帖子 装饰Widget 配饰
     */
    public BindingCommand<ImageView> decoratePendantBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView post_pendant) {
            // Post decoration widget: static images here, the ".pag" case in
            // decoratePendantPagBinder; marginBinder uses the same field to add top spacing on the
            // "mine" page.
            if (ObjectUtils.isNotEmpty(post.get().getDecorateWidget()) &&
                    !post.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                post_pendant.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder
                        .getContext(), post.get().getDecorateWidget(), post_pendant);
            } else {
                post_pendant.setVisibility(View.GONE);
            }
        }
    });
    /**
     * 帖子 装饰Widget 配饰 pag
     */
    public BindingCommand<PAGImageView> decoratePendantPagBinder = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView post_pag_pendant) {
            // Shows the widget only when its URL ends in ".pag", ignoring case.
            if (ObjectUtils.isNotEmpty(post.get().getDecorateWidget()) && post.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                post_pag_pendant.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(post_pag_pendant, post.get().getDecorateWidget());
            } else {
                post_pag_pendant.setVisibility(View.GONE);
            }
        }
    });
    /**
     * 渐变图层
     */
    public BindingCommand<ImageView> gradientBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView gradient) {
            // The gradient overlay takes the same height as the decorate background, a third of
            // the screen width, so it covers it exactly.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gradient.getLayoutParams();
            layoutParams.height = (CommonUtils.getScreenWidth() / 3);
            gradient.setLayoutParams(layoutParams);

            //根据主题切换渐变色背景图
            String mod = CommonUtils.getThemeMode();
            // Theme "white" picks the light gradient; any other theme mode gets the alternative
            // one.
            if (mod.equals("white")) {
                gradient.setBackgroundResource(R.mipmap.shape_gradient_forfeed);
            } else {
                gradient.setBackgroundResource(R.mipmap.shape_gradient_forfeed1);
            }
        }
    });

    /**
     * Shared by the click handler and the long-press reaction path; both write it, so either
     * action starts the debounce window.
     */
    private long lastClickTime = 0;

    /**
     * 点赞按钮：触摸选择表情，点击点赞或取消点赞。
     */
    public BindingCommand<LinearLayout> likeButtonBinder = new BindingCommand<LinearLayout>(new BindingConsumer<LinearLayout>() {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void call(LinearLayout rlLike) {
            // The touch listener sees events first; if dispatchLongPressTouch returns true the
            // view skips its own handling, so onClick runs only for touches the popup logic leaves
            // unconsumed.
            rlLike.setOnTouchListener((v, event) -> onTouch(v, event));
            rlLike.setOnClickListener(v -> onClick(v));
        }

        // Lock check handed to the popup so a locked post shows the lock toast instead of opening
        // the reaction picker.
        private boolean checkNotLocked() {
            if (post.get() != null && post.get().isIs_lock()) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return false;
            }
            return true;
        }

        // A reaction picked from the popup is always a like (operate type 1) with that reaction,
        // applied locally before the request is sent.
        private void onReactionSelected(SlotListBean selectedReaction) {
            applyLikeOptimistic(selectedReaction);
            sendReactionAction(1, selectedReaction);
            PostSpanHelper.trackReactionEvent(0, selectedReaction.getReactionId(),
                    String.valueOf(post.get().getPostId()));
            lastClickTime = System.currentTimeMillis();
        }

        private boolean onTouch(View v, MotionEvent event) {
            return ReactionPopup.dispatchLongPressTouch(v, event, this::checkNotLocked, this::onReactionSelected);
        }

        // A plain click toggles the like: liking uses the popup's last slot, unliking looks up the
        // slot of the post's current reaction.
        private void onClick(View v) {
            long currentClickTime = System.currentTimeMillis();
            // Example: a click 500ms after the previous one is dropped; one 900ms later is handled
            // and becomes the new reference time.
            if (currentClickTime - lastClickTime < CLICK_DEBOUNCE_MS) {
                return; // 防抖：800ms内的点击忽略
            }
            lastClickTime = currentClickTime;

            // A locked post only shows the toast; no state changes and no request is sent.
            if (post.get() != null && post.get().isIs_lock()) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return;
            }

            // 1：点赞，2：取消点赞
            int like;
            boolean currentLiked = isLiked.get();
            // Direction comes from the current UI state, which may already hold an optimistic
            // change not yet confirmed.
            like = currentLiked ? 2 : 1;

            SlotListBean selectedReaction = null;
            if (like == 1) {
                selectedReaction = ReactionPopup.getLastSlot();
            } else {
                selectedReaction = ReactionPopup.findSlotByReactionId(post.get().getReactionId());
            }

            if (like == 1) {
                applyLikeOptimistic(selectedReaction);
                PostSpanHelper.trackReactionEvent(1,
                        selectedReaction != null && selectedReaction.getReactionId() != null ? selectedReaction.getReactionId() : 1,
                        String.valueOf(post.get().getPostId()));
            } else {
                applyUnlikeOptimistic();
                PostSpanHelper.trackReactionEvent(2,
                        selectedReaction == null || selectedReaction.getReactionId() == null
                                ? 1 : selectedReaction.getReactionId(),
                        String.valueOf(post.get().getPostId()));
            }
            // The request goes out after the optimistic UI change, so applyLikeOptimistic or
            // applyUnlikeOptimistic has already stored the rollback backup.
            sendReactionAction(like, selectedReaction);
        }
    });

    /**
     * True from an optimistic change until a result arrives; forwarded in the request as the
     * pre-render flag.
     */
    private boolean likePreRendering;
    /**
     * Guards rollbackLike so a rollback after a result, or a second rollback, does nothing.
     */
    private boolean likeAnimPending;
    /**
     * Liked state, count and reaction id captured just before the latest optimistic change,
     * restored by rollbackLike.
     */
    private boolean likeWasLiked;
    private int likeCountBackup;
    private int reactionIdBackup;
    /**
     * Incremented for every request; results and rollbacks carrying an older value are ignored.
     */
    private int likeActionSeq;
    /**
     * 点赞图标 PAG 视图绑定
     */
    public BindingCommand<PAGImageView> likeIconBinder = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike) {
            // Kept so later like actions can animate this view; the show methods return early
            // while it is still null.
            likeIconPag = ivLike;

            // 根据当前点赞状态更新图标
            if (!isLiked.get()) {
                // 未点赞：显示默认图标
                showLikeIcon(null, false);
                return;
            }

            // 点赞：根据 reactionId 显示动图或静图
            String aniUrl = ReactionPopup.getAniUrlById(post.get().getReactionId());
            if (aniUrl == null) {
                // 没有对应动图：显示 zan.pag 末帧
                playLikeAnimation(false);

            } else {
                // 已点赞且有动图：直接显示
                showLikeIcon(aniUrl, false);
            }
        }
    });
    /**
     * 排行表情 PAG 更新锁。
     */
    private Object rankLock = new Object();
    /**
     * 第一个排行表情标签 PAGView。
     */
    public BindingCommand<PAGImageView> rankPagBinder1 = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike) {
            // Both binders clear any tag left on the view, store the view, then try a refresh; the
            // refresh only acts once both views are stored.
            rankPagFirst = ivLike;
            if (ivLike != null) {
                ivLike.setTag(null);
            }
            refreshRankPags();
        }
    });
    PAGImageView rankPagFirst;
    PAGImageView rankPagSecond;
    /**
     * 第二个排行表情标签 PAGView。
     */
    public BindingCommand<PAGImageView> rankPagBinder2 = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView ivLike) {
            rankPagSecond = ivLike;
            if (ivLike != null) {
                ivLike.setTag(null);
            }
            refreshRankPags();
        }
    });
    private RelativeLayout marginLayout;
    private Observable.OnPropertyChangedCallback marginEndCallback;
    /**
     * 让 marginLayout 的 marginEnd 跟随 likeIconMarginEnd，观察者只注册一次。
     */
    public BindingCommand<RelativeLayout> marginLayoutBinder = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rlImg2) {
            // The latest bound view is kept in a field, so the single callback below always
            // adjusts the current view.
            marginLayout = rlImg2;
            // The observer is added once per item; later bindings only replace marginLayout, so
            // repeated binding does not stack callbacks.
            if (marginEndCallback == null) {
                marginEndCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (marginLayout == null) {
                            return;
                        }
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) marginLayout.getLayoutParams();
                        if (lp != null) {
                            int targetMarginEnd = likeIconMarginEnd.get();
                            // Layout params are written only when the value changed, avoiding a
                            // layout request on every update.
                            if (lp.getMarginEnd() != targetMarginEnd) {
                                lp.setMarginEnd(targetMarginEnd);
                                marginLayout.setLayoutParams(lp);
                            }
                        }
                    }
                };
                likeIconMarginEnd.addOnPropertyChangedCallback(marginEndCallback);
            }
            // Applies the current value at once, since the callback fires only on later changes.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlImg2.getLayoutParams();
            if (layoutParams != null) {
                int targetMarginEnd = likeIconMarginEnd.get();
                if (layoutParams.getMarginEnd() != targetMarginEnd) {
                    layoutParams.setMarginEnd(targetMarginEnd);
                    rlImg2.setLayoutParams(layoutParams);
                }
            }
        }
    });
    /**
     * Public fields set by the creator: positionIndex also drives timeVisibility, orderType is
     * copied into every request, and forumId is sent with exposure on the "area" page.
     */
    public int positionIndex;
    int sendPostFlag;
    public int orderType;
    public boolean isForChild;
    public Integer forumId;

    /**
     * Builds every display value from the item up front; the parent view model field matching
     * source must still be assigned separately before any command runs.
     */
    public PostItemViewModel4(BaseViewModel viewModel, String source,
                              PostListBean item, int sendPostFlag, String refreshType, int
                                      positionIndex) {
        super(viewModel);
        this.pageSource = source;
        this.refreshType = refreshType;
        this.positionIndex = positionIndex;
        this.sendPostFlag = sendPostFlag;
        post.set(item);
        observableSource.set(source);
        // Flag 1 switches the card to the author's own sent-post layout, which hides the user name
        // block.
        if (sendPostFlag == 1) { //我要发帖
            normalInfoVisibility.set(View.GONE);
            sendInfoVisibility.set(View.VISIBLE);
            // Audit status 1 shows the pending label and leaves a trailing separator after the
            // game name, so the label follows it on the same line.
            if (item.getAuditStatus() == 1) {
                auditPendingVisibility.set(View.VISIBLE);
                timeAndGameText = item.getShowTime() + "·" + item.getGameName() + "·";
            } else {
                auditPendingVisibility.set(View.GONE);
                timeAndGameText = item.getShowTime() + "·" + item.getGameName();
            }
        } else {
            normalInfoVisibility.set(View.VISIBLE);
            sendInfoVisibility.set(View.GONE);
            auditPendingVisibility.set(View.GONE);
            userName = item.getUserName();
        }
        //大于三张图才显示
        if (item.getImgCount() <= 3) {
            moreImagesVisibility.set(View.GONE);
        } else {
            moreImagesVisibility.set(View.VISIBLE);
            // Example: seven images give "+4".
            extraImageCountText = "+" + String.valueOf(item.getImgCount() - 3);
        }

        // 评论数绑定（commentCount 为0显示"评论"，否则显示格式化后的数目）
        if (item.getCommentCount() != 0) {
            // Zero comments shows the word "评论" instead of the number; other counts go through the
            // compact formatter.
            commentCountText = CommonUtils.formatCountWan(item.getCommentCount());
        } else {
            commentCountText = "评论";
        }

        // 点赞与排行初始化
        isLiked.set(item.getIsLike() == 1);
        likeCount.set(item.getLikeCount());
        likeCountVisibility.set(item.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
        // The starting margin is 0 for a liked post and -12dp otherwise; once the like icon is
        // bound, showLikeIcon or playLikeAnimation overwrite it.
        likeIconMarginEnd.set(item.getIsLike() == 1 ? 0 : CommonUtils.dipToPx(-12));
        updateRankSlots(item);
        // 点赞数字颜色：点赞=brand01，未点赞=默认色
        if (isLiked.get()) {
            likeCountColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        } else {
            likeCountColor.set(LikeAnimHelper.getUnlikedTextColor());
        }

        //身份标识
        identificationVisibility.set(TextUtils.isEmpty(item.getIdentificationUrl()) ? View.GONE :
                View.VISIBLE);
        // User level appears only on the "topic" and "area" pages and only for a level above zero.
        showUserLevel.set((source.equals("topic")||source.equals("area")) && post.get().getUserLevel() > 0);

        //是否为吧内管理员
        if (item.getUserModeratorIdentity() != null && item.getUserModeratorIdentity() != 2 &&
                !source.equals("mine")) {
            moderatorVisibility.set(View.VISIBLE);
            if (item.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            } else if (item.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        } else {
            moderatorVisibility.set(View.GONE);
        }

        // The first row of a refresh hides its time line; all other rows show it.
        timeVisibility.set((Objects.equals(refreshType, "refresh") && positionIndex == 0) ? View.GONE :
                View.VISIBLE);

        if (item.getVoteVo() != null) {
            voteVisibility.set(View.VISIBLE);
            VoteVoBean voteobean = item.getVoteVo();
            SpannableStringBuilder spanString = new SpannableStringBuilder();
            // The two leading spaces reserve characters for the icon span; the title is followed
            // by the multiple-choice label when more than one option may be chosen, otherwise the
            // single-choice label.
            spanString.append("  ").append(item.getVoteVo().getVoteTitle()).append(voteobean.getVoteOptionNum() > 1 ?
                    AppContextHolder.getContext().getString(R.string.str_more_choose) :
                    AppContextHolder.getContext().getString(R.string.str_single_choose));
            // 创建 Drawable 并设置边界
            Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.vote_title_img);
            // ImageSpan needs explicit bounds; the drawable's intrinsic size is used.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // 调整 ImageSpan 对齐方式，与文字中心对齐
            spanString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_CENTER), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置 TextView 的文本
            voteTitle.set(spanString);
            // Without a deadline timestamp, voteDeadline keeps its previous value; an ended vote
            // shows the over text instead of a date.
            if (voteobean.getDeadlineTimestamp() != null) {
                if (voteobean.isOverEndTime()) {
                    voteDeadline.set(AppContextHolder.getContext().getString(R.string.str_vote_over));
                } else {
                    String timeContent = DateUtil.timeStamp2Date(voteobean.getDeadlineTimestamp());
                    voteDeadline.set(String.format(StringUtils.getString(R.string.vote_end_time, timeContent)));
                }
            }
            voteJoinCount.set(String.format(AppContextHolder.getContext().getString(R.string.str_join_num),
                    CommonUtils.formatCountWan(voteobean.getVoteUserNum())));
            // The card previews two options, so they are filled only when at least two exist; the
            // "more" marker shows when there are three or more.
            if (voteobean.getOptionList() != null && voteobean.getOptionList().size() >= 2) {
                voteOption1.set(voteobean.getOptionList().get(0).getOptionContent());
                voteOption2.set(voteobean.getOptionList().get(1).getOptionContent());
                voteMoreVisibility.set(voteobean.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            voteVisibility.set(View.GONE);
        }
        // Null or 0 hides the hot rank badge; bindPostLayout also narrows the topic tag width when
        // it is shown.
        hotRankVisibility.set(post.get().getIsHotRanking() == null || post.get().getIsHotRanking() == 0 ?
                View.GONE : View.VISIBLE);
    }

    /**
     * 设置点赞图标 PAG 的显示状态。
     * <p>规则：
     * - aniUrl 为 null -> 隐藏点赞动画区，ivlike 重置为默认的 like_no 图标
     * - aniUrl 非 null -> 显示点赞动画区，playForward 为 true 时播放动图，否则显示末帧
     *
     * @param aniUrl 点赞动图 URL，null 表示未点赞
     */
    private void showLikeIcon(String aniUrl, boolean playForward) {
        View pagView = likeIconPag;
        if (pagView == null) {
            return;
        }

        // Reset path: drops the tag, hides the animation area, stops playback and any view
        // animation, restores scale 1, then shows like_no as a 24dp background.
        if (aniUrl == null) {
            // 重置为默认图标
            pagView.setTag(null);
            likeAnimVisibility.set(View.GONE);
            likeIconMarginEnd.set(0);
            if (likeIconPag.isPlaying()) {
                likeIconPag.pause();
            }
            // Cancelling the view animation and resetting scale undoes any scale change a previous
            // like animation left behind.
            likeIconPag.animate().cancel();
            likeIconPag.setScaleX(1f);
            likeIconPag.setScaleY(1f);
            likeIconPag.setComposition(null);
            // 固定尺寸为 24dp，背景图改为 like_no
            ViewGroup.LayoutParams lp = likeIconPag.getLayoutParams();
            if (lp != null) {
                lp.height = lp.width = CommonUtils.dipToPx(24);
                likeIconPag.setLayoutParams(lp);
            }
            likeIconPag.setBackgroundResource(R.drawable.like_no);
            likeIconPag.setVisibility(View.VISIBLE);

        } else {
            // 显示 PagView
            likeAnimVisibility.set(View.VISIBLE);
            // 点赞后 marginEnd 为 -12dp
            likeIconMarginEnd.set(CommonUtils.dipToPx(-12));
            // 动画显示时清除背景，避免覆盖动画
            likeIconPag.setBackground(null);

            if (playForward) {
                LikeAnimHelper.playLikeAnim(likeIconPag, aniUrl, LIKE_ICON_SIZE_LARGE);
            } else {
                PagViewLoader.showLastFrame(likeIconPag, aniUrl, LIKE_ICON_SIZE_SMALL);
            }
        }
    }

    /**
     * Fallback when no reaction animation URL exists: uses the bundled zan.pag, played forward for
     * a fresh like or frozen on its last frame when restoring state.
     */
    private void playLikeAnimation(boolean playForward) {
        if (likeIconPag == null) {
            return;
        }

        likeAnimVisibility.set(View.VISIBLE);
        likeIconMarginEnd.set(CommonUtils.dipToPx(-12));
        likeIconPag.setBackground(null);

        if (playForward) {
            // Plays the asset at the large size for LIKE_ANIM_DURATION_MS, then freezes on the
            // last frame at the small size.
            PagViewLoader.playAssetForDurationThenFreezeLastFrame(likeIconPag, "zan.pag", LIKE_ICON_SIZE_LARGE,
                    LIKE_ICON_SIZE_SMALL, LIKE_ANIM_DURATION_MS);
        } else {
            PagViewLoader.showAssetLastFrame(likeIconPag, "zan.pag", LIKE_ICON_SIZE_SMALL);
        }
    }

    /**
     * Builds the like or unlike request and routes it to the parent for this page, in the same way
     * as the click commands.
     */
    private void sendReactionAction(int operateType, SlotListBean reactionItem) {
        MultiItemBean multiItemBean = new MultiItemBean();
        multiItemBean.setShowType(4);
        multiItemBean.setOperateType(operateType);
        multiItemBean.setGameForumId(post.get().getGameForumId());
        multiItemBean.setPostId(post.get().getPostId());
        multiItemBean.setUserId(post.get().getUserId());
        multiItemBean.setGameId(post.get().getGameId());
        multiItemBean.setOrderType(orderType);
        if (reactionItem != null) {
            multiItemBean.setReactionId(reactionItem.getReactionId());
            // The reaction id is always sent when known, but the slot index only with a like; an
            // unlike sends null.
            multiItemBean.setSlotIndex(operateType == 2 ? null : reactionItem.getSlotIndex());
        }
        multiItemBean.setLikePreRender(likePreRendering);
        // Pre-increment stamps this request with the new sequence; the parent is expected to pass
        // it back to onLikeResult or rollbackLike.
        multiItemBean.setLikeActionSeq(++likeActionSeq);

        switch (pageSource) {
            case "trend":
                trendViewModel.onItemAction(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel4.this));
                break;
            case "topic":
                topicListViewModel.onItemClick(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel4.this));
                break;
            case "area":
                discussAreaViewModel.handleItemEvent(multiItemBean, discussAreaViewModel.indexOfItem(PostItemViewModel4.this));
                break;
            case "mine":
                profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOfItem(PostItemViewModel4.this));
                break;
            case "search":
                searchPostViewModel.onItemClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel4.this));
                break;
        }
    }

    /**
     * 两个排行 PAG 视图都已绑定时，刷新前两个排行榜标签。
     */
    private void refreshRankPags() {
        // Does nothing until both rank views are bound and the post is set; the binder called
        // second triggers the actual update.
        synchronized (rankLock) {
            if (rankPagFirst == null || rankPagSecond == null) {
                return;
            }
            PostListBean postBean = post.get();
            if (postBean == null) {
                return;
            }
            LikeAnimHelper.updateReactionRank(isLiked.get(), postBean.getReactionId(), postBean.getReactionRankList(),
                    rankSlot1Visibility, rankSlot2Visibility,
                    rankPagFirst, rankPagSecond, false);
        }
    }

    /**
     * Builds parallel lists over every image in the post, not just the three shown, and opens the
     * preview at the tapped index.
     */
    private void previewImage(int index) {
        ArrayList<Object> urls = new ArrayList<>();
        ArrayList<Boolean> isLargeImgList = new ArrayList<>();
        ArrayList<ImageView> imgs = new ArrayList<>();
        for (ImgContentEntity bean : post.get().getImgContent()) {
            // Abnormal images get an empty URL and are flagged large, keeping the lists aligned
            // with imgContent.
            if (bean.getAbnormal()) {
                urls.add("");
                isLargeImgList.add(true);
            } else {
                urls.add(bean.getUrl());
                // An image counts as large when its width exceeds twice the screen width or its
                // height exceeds twice the screen height.
                isLargeImgList.add(bean.getImgWidth() > CommonUtils.getScreenWidth() * 2 || bean.getImgHeight() > CommonUtils.getScreenHeight() * 2);
            }
        }
        // Always three views, in thumbnail order; an entry stays null for a thumbnail whose binder
        // never ran.
        imgs.add(firstImageView);
        imgs.add(secondImageView);
        imgs.add(thirdImageView);
        PreView.getInstance().ImagePreviewDownload(index, imgs, urls, isLargeImgList);
    }

    /**
     * 根据帖子的点赞状态与排行榜数据，设置前两个排行榜槽位的可见性。
     * <p>
     * 逻辑简述：
     * <ol>
     *   <li>排行榜为空 → 两个槽均隐藏</li>
     *   <li>遍历排行榜列表，已点赞时<strong>跳过与自己当前 reactionId 相同</strong>的条目</li>
     *   <li>根据其余条目的数量分别设置 rankSlot1Visibility / rankSlot2Visibility</li>
     * </ol>
     *
     * @param item 帖子数据，用于读取 isLike、reactionId、reactionRankList
     */
    private void updateRankSlots(PostListBean item) {
        // Example: ranks with reaction ids 3, 5 and 7 on a post liked with reaction 5 skip 5 and
        // count 3 and 7, so both slots are visible; the loop stops at the second counted entry.
        if (item == null || item.getReactionRankList() == null || item.getReactionRankList().isEmpty()) {
            rankSlot1Visibility.set(View.GONE);
            rankSlot2Visibility.set(View.GONE);
            return;
        }


        int visibleCount = 0;
        for (SlotListBean tag : item.getReactionRankList()) {
            // Entries with no reaction id are skipped and never take a slot.
            if (tag == null || tag.getReactionId() == null) {
                continue;
            }
            if (item.getIsLike() == 1 && tag.getReactionId().intValue() == item.getReactionId()) {
                continue; // 跳过自己的心情
            }
            visibleCount++;
            if (visibleCount >= 2) {
                break; // 最多显示两个排行榜槽，后续条目无需遍历
            }
        }
        rankSlot1Visibility.set(visibleCount >= 1 ? View.VISIBLE : View.GONE);
        rankSlot2Visibility.set(visibleCount >= 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Tag width is half the screen minus 94dp when the hot rank badge is shown, otherwise minus
     * 32dp; at 1080px and density 3 that gives 540 - 282 = 258px or 540 - 96 = 444px.
     */
    private void bindPostLayout(RelativeLayout layout) {
        int widthPx = CommonUtils.getScreenWidth() / 2
                - (hotRankVisibility.get() == View.VISIBLE ? CommonUtils.dipToPx(94) : CommonUtils.dipToPx(32));
        PostSpanHelper.bindTopicTags(post.get(), layout, pageSource, viewModel, widthPx);
    }

    private void bindPostLayoutDeferred(RelativeLayout layout) {
        // Posting reads hotRankVisibility after the current binding work has finished.
        layout.post(() -> bindPostLayout(layout));
    }

    /**
     * Saves the pre-change state for rollbackLike, marks the action as pending and pre-rendered,
     * then plays the animation and updates count and colour.
     */
    private void applyLikeOptimistic(SlotListBean selectedReaction) {
        likeAnimPending = true;
        likeWasLiked = isLiked.get();
        likeCountBackup = likeCount.get();
        reactionIdBackup = post.get() == null ? 0 : post.get().getReactionId();
        likePreRendering = true;

        String aniUrl = selectedReaction == null ? null : selectedReaction.getAniUrl();
        // The selected reaction's animation wins; otherwise the popup's last animation is used,
        // and with neither the bundled zan.pag plays.
        if (TextUtils.isEmpty(aniUrl)) {
            aniUrl = ReactionPopup.getLastAniUrl();
        }
        if (TextUtils.isEmpty(aniUrl)) {
            playLikeAnimation(true);
        } else {
            showLikeIcon(aniUrl, true);
        }
        // The count rises only when the post was not already liked, so switching reaction on a
        // liked post keeps the count.
        if (!isLiked.get()) {
            likeCount.set(likeCount.get() + 1);
        }
        isLiked.set(true);
        likeCountColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        likeCountVisibility.set(likeCount.get() <= 0 ? View.GONE : View.VISIBLE);
        // A third tracking event is sent here when the reaction id is known, in addition to the
        // caller's own tracking call.
        if (selectedReaction != null && selectedReaction.getReactionId() != null) {
            PostSpanHelper.trackReactionEvent(3,
                    selectedReaction.getReactionId(), String.valueOf(post.get().getPostId()));
        }
    }

    /**
     * Mirror of applyLikeOptimistic: stores the same backup, shows the default icon and lowers the
     * count.
     */
    private void applyUnlikeOptimistic() {
        likeAnimPending = true;
        likeWasLiked = isLiked.get();
        likeCountBackup = likeCount.get();
        reactionIdBackup = post.get() == null ? 0 : post.get().getReactionId();
        likePreRendering = true;

        showLikeIcon(null, false);
        if (isLiked.get()) {
            // Clamped at zero so a stale count of 0 never turns negative.
            likeCount.set(Math.max(0, likeCount.get() - 1));
        }
        isLiked.set(false);
        likeCountColor.set(LikeAnimHelper.getUnlikedTextColor());
        likeCountVisibility.set(likeCount.get() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Called by the parent when the request with this sequence fails; restores the backed-up like
     * state, reaction id, icon, colour and rank tags.
     */
    public void rollbackLike(int seq) {
        // Ignored if a newer action has been sent or no change is pending; e.g. after two quick
        // actions stamped 4 and 5, a rollback for 4 does nothing.
        if (seq != likeActionSeq || !likeAnimPending) {
            return;
        }
        likeAnimPending = false;
        likePreRendering = false;
        isLiked.set(likeWasLiked);
        likeCount.set(likeCountBackup);
        likeCountVisibility.set(likeCountBackup > 0 ? View.VISIBLE : View.GONE);
        if (post.get() != null) {
            post.get().setReactionId(reactionIdBackup);
        }
        // A restored like shows the last frame of its reaction animation, or of zan.pag when the
        // id has none.
        if (likeWasLiked) {
            String aniUrl = ReactionPopup.getAniUrlById(reactionIdBackup);
            if (TextUtils.isEmpty(aniUrl)) {
                playLikeAnimation(false);
            } else {
                showLikeIcon(aniUrl, false);
            }
            likeCountColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01));
        } else {
            showLikeIcon(null, false);
            likeCountColor.set(LikeAnimHelper.getUnlikedTextColor());
        }
        if (post.get() != null) {
            LikeAnimHelper.updateReactionRank(likeWasLiked, reactionIdBackup, post.get().getReactionRankList(),
                    rankSlot1Visibility, rankSlot2Visibility, rankPagFirst, rankPagSecond, false);
        }
    }

    /**
     * Applies the server's answer for the latest action only; preRendered tells the helper whether
     * the optimistic UI already reflects the request.
     */
    public void onLikeResult(boolean mIsLike, Integer reactionId, int seq) {
        if (seq != likeActionSeq) {
            return;
        }
        boolean preRendered = likePreRendering;
        likePreRendering = false;
        likeAnimPending = false;
        LikeAnimHelper.applyLikeResult(mIsLike, reactionId, preRendered, post.get(),
                isLiked, likeCount, likeCountVisibility,
                likeCountColor, rankSlot1Visibility, rankSlot2Visibility,
                rankPagFirst, rankPagSecond, false);
    }

    /**
     * Type 2 shows the latest reply time; type -2, or a post flag of 4, shows show time and game
     * name joined by " · "; everything else shows the show time alone.
     */
    public void updateTimeText(int type) {
        if (type == 2) { //最近回复
            recentTimeText.set(post.get().getRecentlyReplayTime());
        } else if (type == -2) {
            recentTimeText.set(post.get().getShowTime() + " · " + post.get().getGameName());
        } else if (sendPostFlag == 4) {
            recentTimeText.set(post.get().getShowTime() + " · " + post.get().getGameName());
        } else {
            recentTimeText.set(post.get().getShowTime());
        }
    }
}
