/*
 * Renders one post as a header, a WebView body and a footer, and turns taps on the body, topics
 * and reaction tags into navigation, votes and listener events. bindPost fills all three parts at
 * once. bindEditor fills only the body; in both cases the editor's onLoadFinished callback redraws
 * the header, then the footer 250 ms later, then calls onFinish. Reaction state lives in
 * likeSlots, built from the cached slot list plus the server's counts. A tap changes it locally,
 * saves a deep-copied snapshot in undoStack and tells the listener, which can later call
 * restoreLikeState or discardOldestUndo. A scroll listener on the reaction row reports its
 * on-screen visibility and stops or parks the PAG animations as the row leaves or enters view.
 */
package com.misaza.time.home.ui.view.postview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.preview.ImageInfo;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.ui.view.roundview.RoundFrameLayout;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.LevelIconUtils;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.PostViewLayoutBinding;
import com.misaza.time.home.entity.PostContentBean;
import com.misaza.time.home.entity.PostDetailBean;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.home.entity.TopicsBean;
import com.misaza.time.home.entity.VoteDetailBean;
import com.misaza.time.home.entity.VoteDetailEntity;
import com.misaza.time.home.ui.activity.HomeDiscusAreaActivity;
import com.misaza.time.home.ui.activity.LinkTransitActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.adapter.ImagePagerAdapter;
import com.misaza.time.home.ui.viewmodel.PostDetailViewModel;
import com.misaza.time.home.ui.viewpager.adapter.HorizontalDotAdapter;
import com.misaza.time.userlogin.entity.QuePageBean;
import com.misaza.time.webeditor.RichEditor;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.libpag.PAGImageView;

import unnamed.PostHtmlProcessor;
import unnamed.CacheStore;
import unnamed.AppContextHolder;
import unnamed.ReportCallback;
import unnamed.ToastHelper;
import unnamed.GlideImageLoader;

/**
 * PostView
 * 作用：帖子统一容器，负责 Header + WebView + Footer 三段式展示。
 * 职责：
 * 1. 聚合帖子数据并分发到顶部/中部/底部
 * 2. Web 与 Native 通信与交互协调
 * 3. 点赞（表态）逻辑封装与动画绑定
 * 4. 对外暴露统一接口
 */
public class PostView extends ConstraintLayout {

    /**
     * 点赞动画缩放起始值。
     */
    private static final float SCALE_START = 0.5f;
    /**
     * 点赞动画缩放结束值。
     */
    private static final float SCALE_END = 0.75f;
    /**
     * 点赞 PAG 展示末帧时使用的尺寸。
     */
    private static final int LIKE_FRAME_SIZE = 72;
    private static final long HINT_DELAY_MS = 2000;
    /**
     * 点赞选中 / 取消选中的放大缩小动画时长（毫秒）。
     */
    private static final long ANIM_DURATION_MS = 180;
    /**
     * 用户点击点赞按钮的最小间隔：防止连点触发多次请求。
     */
    private static final int CLICK_THROTTLE_MS = 500;
    /**
     * 表态事件类型：点赞。
     */
    private static final int TYPE_LIKE = 1;
    /**
     * 表态事件类型：取消点赞。
     */
    private static final int TYPE_UNLIKE = 2;

    /**
     * 根容器 Binding：对应 post_view_layout.xml，保存所有视图引用。
     */
    private PostViewLayoutBinding binding;
    /**
     * Context from the constructor, assigned first in init. It is used to inflate reaction tags,
     * load images through Glide, read strings and build activity intents.
     */
    private Context mContext;
    /**
     * 事件监听者：通知外部点赞、投票、关注等交互。
     */
    private PostEventListener listener;
    /**
     * 富文本编辑区：包装 WebView 并承载帖子主体 Html。
     */
    private RichEditor editor;
    /**
     * 投票组件 HTML 缓存：用于拼接到正文后方。
     */
    private String voteHtml = "";

    /**
     * 处理后的帖子 HTML。
     */
    private String postHtml;

    /**
     * 帖子 HTML 副本：供 getHtml 输出。
     */
    private String lastHtml;

    /**
     * 帖子正文结构化内容（块列表）。
     */
    private List<PostContentBean> postContents;

    /**
     * 帖子详情接口原始响应。
     */
    private PostDetailResponse postResponse;

    /**
     * 图片分页指示点适配器。
     */
    private HorizontalDotAdapter dotAdapter;

    /**
     * 底部点赞容器：承载当前帖子可用的反应标签。
     */
    private LinearLayout likeContainer;

    /**
     * 点赞列表（反应列表）：用于渲染点赞容器。
     */
    private List<SlotListBean> likeSlots = new ArrayList<>();

    /**
     * 点赞栈（用于撤销）：记录每次操作前的点赞列表快照。
     */
    private final List<List<SlotListBean>> undoStack = new ArrayList<>();

    /**
     * 点赞容器的 ViewTreeObserver：监听滚动以判断点赞区是否可见。
     */
    private ViewTreeObserver scrollObserver;

    /**
     * 复用的滚动监听对象。
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::onScrollChanged;

    /**
     * 最近一次上报的可见性状态：仅当状态变化时回传给外部监听者。
     */
    private boolean visibleOnScreen;

    /**
     * 白名单 URL 集合：点击链接时判断能否直接跳转。
     */
    private Set<String> whiteUrls = new HashSet<>();

    /**
     * 等待播放点赞动画的反应 ID。
     */
    private Integer pendingReactionId;

    // ---------------------------------------------------------------------
    // 构造与生命周期
    // ---------------------------------------------------------------------
    public PostView(@NonNull @NotNull Context context) {
        super(context);
        init(context);
    }

    public PostView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PostView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. Inflating with attachToRoot set to true makes the layout's
     * views children of this ConstraintLayout, so findViewById on this view reaches them. Turning
     * scrolling and input off leaves the editor as a display-only body.
     */
    private void init(Context context) {
        mContext = context;
        binding = PostViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        editor = findViewById(R.id.rich_editor);
        editor.setScrollingEnabled(false);
        editor.setIsEditState(false);

        // Only the night bits of the system UI mode are kept. They are checked only when the
        // cached app theme is "system".
        int uiMode = BaseApplication.getInstance().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // An unset theme counts as "system". "dark" forces WebView dark rendering whatever the
        // device mode is, "system" follows the device's night mode, and any other value leaves the
        // WebView settings untouched.
        String appTheme = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        if (appTheme.equals("dark")) {
            // Force-dark is applied only when the installed WebView supports the feature;
            // otherwise the body renders in its own colours.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                // WebView深色模式支持
                WebSettings webSettings = editor.getSettings();
                WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON);
            }
        } else {
            if (appTheme.equals("system") && uiMode == Configuration.UI_MODE_NIGHT_YES) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    // WebView深色模式支持
                    WebSettings webSettings = editor.getSettings();
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON);
                }
            }
        }
        editor.setInputEnabled(false);
        editor.scheduleClearBackTxt();
    }

    // ---------------------------------------------------------------------
    // 对外 API
    // ---------------------------------------------------------------------
    public void setOnLoadFinishListener(PostEventListener onLoadFinishListener) {
        // Only one listener is held, so a second call replaces the first.
        this.listener = onLoadFinishListener;
        // Posted so it runs after the pending layout pass. A forced update gives the new listener
        // the reaction row's current visibility even when that visibility has not changed.
        post(this::notifyVisibilityForced);
    }

    public void bindViewModel(PostDetailViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    /**
     * The response is stored before anything is rendered because setupUserInfo reads the follow
     * state from postResponse during setHeadData. The whitelist is set before the editor is bound
     * so that card taps see it. onFinish fires here right away and again from onLoadFinished,
     * after the delayed footer render.
     */
    public void bindPost(PostDetailResponse response) {
        this.postResponse = response;
        setWhiteUrls(response.getPostDetail().getWhiteUrl());
        setHeadData(response);
        setFootData(response);
        bindEditorData(response);
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void reloadEditor() {
        // Does nothing until bindEditorData has produced processed HTML.
        if (editor != null && !TextUtils.isEmpty(postHtml)) {
            // Posted to the editor's queue so that getHeight in reloadHtml reads a laid-out
            // height.
            editor.post(this::reloadHtml);
        }
    }

    /**
     * 重新注入帖子 Html，并保持编辑区当前高度。
     */
    private void reloadHtml() {
        // The current height is read before the content is replaced and then written back, so the
        // view keeps its size while the new page loads. setEditorData later puts back
        // WRAP_CONTENT.
        int height = editor.getHeight();
        editor.setHtml(postHtml);
        editor.getLayoutParams().height = height;
    }

    public void restoreLikeState() {
        // With no snapshot there is nothing to restore.
        if (undoStack.isEmpty()) {
            return;
        }

        // pushUndo appends at the end and this removes index 0, so snapshots come back oldest
        // first. For example, after two likes push S1 and then S2, the first restore applies S1.
        List<SlotListBean> snapshot = undoStack.remove(0);
        // Clearing the pending reaction stops the rebind below from replaying a like animation for
        // a state that has just been undone.
        pendingReactionId = null;
        likeSlots.clear();
        likeSlots.addAll(snapshot);
        if (postResponse != null && postResponse.getPostDetail() != null) {
            // The restored list is written back into the response, so a later setFootData, which
            // reads its counts from getReactionRankList, shows the restored numbers.
            postResponse.getPostDetail().setReactionRankList(likeSlots);
        }
        refreshLikeTags();
    }

    /**
     * 丢弃最早的一份点赞快照。
     */
    public void discardOldestUndo() {
        // Drops the snapshot that restoreLikeState would otherwise use next. Does nothing when the
        // list is empty.
        if (!undoStack.isEmpty()) {
            undoStack.remove(0);
        }
    }

    /**
     * Type 1 moves the user's single checked reaction onto likeBean; any other type unchecks
     * currentReactionId. The snapshot is pushed before any check, so an early return, such as a
     * null bean or an unknown id, still leaves an undo entry.
     */
    public void applyReaction(int type, SlotListBean likeBean, Integer currentReactionId) {
        pushUndo();
        if (type == 1) {
            if (likeBean == null) {
                return;
            }

            int targetId = likeBean.getReactionId();
            int previousIndex = findCheckedIndex();
            // The previously checked slot loses one vote, never going below zero. For example,
            // with A checked at 5 and B at 2, liking B leaves A unchecked at 4 and B checked at 3.
            if (previousIndex >= 0) {
                SlotListBean previousBean = likeSlots.get(previousIndex);
                previousBean.setChecked(false);
                previousBean.setCountNum(Math.max(0, previousBean.getCountNum() - 1));
            }

            int targetIndex = indexOfReaction(targetId);
            if (targetIndex >= 0) {
                SlotListBean targetBean = likeSlots.get(targetIndex);
                targetBean.setChecked(true);
                targetBean.setCountNum(targetBean.getCountNum() + 1);
            }
            // The pending id is set before refreshLikeTags so that bindLikeView, through
            // playPendingAnimation, can start the animation on the rebound tag.
            pendingReactionId = targetId;
            refreshLikeTags();
            return;
        }

        // Unliking needs both a current id and a non-empty slot list; otherwise only the snapshot
        // above has been taken.
        if (currentReactionId == null || ObjectUtils.isEmpty(likeSlots)) {
            return;
        }

        int index = indexOfReaction(currentReactionId);
        if (index < 0) {
            return;
        }

        SlotListBean bean = likeSlots.get(index);
        bean.setChecked(false);
        bean.setCountNum(Math.max(0, bean.getCountNum() - 1));
        refreshLikeTags();
    }

    /**
     * Binds only the body. The header and footer are drawn later by the editor's onLoadFinished
     * callback.
     */
    public void bindEditor(PostDetailResponse response) {
        this.postResponse = response;
        setWhiteUrls(response.getPostDetail().getWhiteUrl());
        setEditorData(response);
    }

    public RichEditor getEditor() {
        // Finds the same view that init stored in editor.
        return findViewById(R.id.rich_editor);
    }

    /**
     * 提交前的 HTML（已清洗内部占位 id）
     */
    public String getHtml() {
        return PostHtmlProcessor.cleanForSubmit(lastHtml);
    }

    /**
     * Returns the block list that bindEditorData last assigned; it is null before the first bind.
     */
    public List<PostContentBean> getPostContentData() {
        return postContents;
    }
    // ---------------------------------------------------------------------
    // WebView 绑定
    // ---------------------------------------------------------------------

    /**
     * 编辑区高度自适应后注入帖子 Html。
     */
    private void setEditorData(PostDetailResponse rsp) {
        // Undoes the fixed height that reloadHtml may have pinned, so the body can size itself to
        // the new content again.
        editor.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        bindEditorData(rsp);
    }

    /**
     * 顶栏铺数据：标题、图片轮播、浏览数与发帖时间、审核状态。
     */
    @SuppressLint("SetTextI18n")
    private void setHeadData(PostDetailResponse rsp) {
        // Runs once from bindPost and again after the WebView finishes loading, so every view it
        // touches is set again on each call.
        TextView tvPostTitle = findViewById(R.id.tv_postTitle);
        TextView tvPostTime = findViewById(R.id.tv_postTime);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        RecyclerView dotRv = findViewById(R.id.dotRv);
        TextView tvIndex = findViewById(R.id.tvIndex);
        TextView tvUnderReview = findViewById(R.id.tvUnderReview);
        PostDetailBean postDetail = rsp.getPostDetail();

        // Type 4 gets the video-style header with user info and decorations; every other type gets
        // only the optional decoration widget.
        int type = postDetail.getPostType();
        if (type == 4) {
            setupVideoPost(postDetail);
        } else {
            setupNormalPostWidget(postDetail);
        }
        // Every type except 3, including type 4, shows a text title and hides the image carousel.
        if (postDetail.getPostType() != 3) {
            tvPostTitle.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            dotRv.setVisibility(View.GONE);
            tvIndex.setVisibility(View.GONE);
            // Both icon spans are built up front, though each branch below uses none, one or both
            // of them.
            CenterAlignImageSpan officialImageSpan = new CenterAlignImageSpan(AppContextHolder.getContext(), BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.icon_guan), 0);
            CenterAlignImageSpan eliteImageSpan = new CenterAlignImageSpan(AppContextHolder.getContext(), BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.icon_jing), 0);
            // Official but not elite: two spaces go before the title, the first space is replaced
            // by the official icon, and the second stays as a gap.
            if (postDetail.getIsOfficial() == 1 && postDetail.getIsElite() == 0) {
                SpannableStringBuilder titleSpan = new SpannableStringBuilder();
                titleSpan.append("  ").append(postDetail.getPostTitle());
                titleSpan.setSpan(officialImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPostTitle.setText(titleSpan);
            } else if (postDetail.getIsOfficial() != 1 && postDetail.getIsElite() != 0) {
                SpannableStringBuilder titleSpan = new SpannableStringBuilder();
                titleSpan.append("  ").append(postDetail.getPostTitle());
                titleSpan.setSpan(eliteImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPostTitle.setText(titleSpan);
            } else if (postDetail.getIsOfficial() == 1 && postDetail.getIsElite() != 0) {
                SpannableStringBuilder titleSpan = new SpannableStringBuilder("    " + postDetail.getPostTitle());
                titleSpan.setSpan(officialImageSpan, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                titleSpan.setSpan(eliteImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPostTitle.setText(titleSpan);
            } else {
                SpannableStringBuilder titleSpan = new SpannableStringBuilder();
                titleSpan.append(postDetail.getPostTitle());
                tvPostTitle.setText(titleSpan);
            }

        } else {
            // Type 3 posts hide the title and re-chain the body, time and edit lines below the top
            // area.
            applyHeaderConstraints();
            tvPostTitle.setVisibility(View.GONE);
            List<ImageInfo> imageInfos = new ArrayList<>();
            int orgWidth = -1;
            int orgHeight = -1;

            // Only image blocks (content type 2) go into the carousel, in the order they appear in
            // the post.
            for (PostContentBean postContent : rsp.getPostDetail().getPostContent()) {
                if (postContent.getContentType() == 2) {
                    // The first image sets the carousel size. An abnormal first image counts as
                    // 1×1, which calcImageHeight turns into a square one screen width tall.
                    if (orgWidth == -1) {
                        orgWidth = postContent.getAbnormal() ? 1 : postContent.getImgWidth();
                        orgHeight = postContent.getAbnormal() ? 1 : postContent.getImgHeight();
                    }

                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setAbnormal(postContent.getAbnormal());
                    imageInfo.setType(2);
                    imageInfo.setUrl(postContent.getUrl());
                    imageInfo.setImageWidth(postContent.getImgWidth());
                    imageInfo.setImageHeight(postContent.getImgHeight());
                    imageInfos.add(imageInfo);
                }
            }

            if (!ObjectUtils.isEmpty(imageInfos)) {
                viewPager.setVisibility(View.VISIBLE);
                // The dots and the "n/total" counter appear only when there is more than one
                // image.
                dotRv.setVisibility(imageInfos.size() > 1 ? View.VISIBLE : View.GONE);
                tvIndex.setVisibility(imageInfos.size() > 1 ? View.VISIBLE : View.GONE);
                tvIndex.setText("1/" + imageInfos.size());

                // On a 1080 px wide screen, a first image of 1200×800 gives 1080*800/1200 = 720
                // px. That value becomes the pager height and is also passed to the adapter.
                int calcHeight = calcImageHeight(orgWidth, orgHeight);
                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                layoutParams.width = CommonUtils.getScreenWidth();
                layoutParams.height = calcHeight;
                viewPager.setLayoutParams(layoutParams);
                viewPager.setAdapter(new ImagePagerAdapter(imageInfos, calcHeight));
                viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The guard matters because dotAdapter is created only when there is more
                        // than one image. With one image it would still be null.
                        if (imageInfos.size() > 1) {
                            tvIndex.setText(position + 1 + "/" + imageInfos.size());
                            dotAdapter.setSelectPosition(position);
                        }
                    }
                });

                if (imageInfos.size() > 1) {
                    dotAdapter = new HorizontalDotAdapter(mContext, imageInfos.size(), R.drawable.post_shape_select_dot, R.drawable.post_shape_unselect_dot);
                    dotRv.setAdapter(dotAdapter);
                }

            } else {
                viewPager.setVisibility(View.GONE);
                dotRv.setVisibility(View.GONE);
                tvIndex.setVisibility(View.GONE);
            }

        }
        // -1 marks a browse count that did not parse as an integer.
        int browseCount = -1;
        try {
            browseCount = Integer.parseInt(postDetail.getBrowseCount());
        } catch (Exception ignored) {
        }

        // A numeric count such as "12345" goes through CommonUtils.formatCountWan. A value that
        // does not parse is shown as the raw string.
        if (browseCount != -1) {
            tvPostTime.setText(CommonUtils.formatCountWan(browseCount) + " " + AppContextHolder.getContext().getString(R.string.str_browser) + " · " + postDetail.getPostTime());
        } else {
            tvPostTime.setText(postDetail.getBrowseCount() + " " + AppContextHolder.getContext().getString(R.string.str_browser) + " · " + postDetail.getPostTime());
        }
        // Audit status 1 adds a separator after the time and shows the under-review label beside
        // it; any other status hides the label.
        if (rsp.getPostDetail().getAuditStatus() == 1) {
            tvPostTime.setText(tvPostTime.getText().toString() + " · ");
            tvUnderReview.setVisibility(View.VISIBLE);
        } else {
            tvUnderReview.setVisibility(View.GONE);
        }
    }

    /**
     * 渲染底部区域：最后编辑时间、话题标签与点赞标签。
     */
    @SuppressLint("SetTextI18n")
    private void setFootData(PostDetailResponse rsp) {
        TextView lastEditTimeTV = findViewById(R.id.tv_lastEditorTime);
        TagFlowLayout flTag = findViewById(R.id.hot_search_flow_layout);
        likeContainer = findViewById(R.id.flowlike);
        PostDetailBean data = rsp.getPostDetail();
        List<TopicsBean> topics = data.getTopics();
        // likeSlots is rebuilt here from the cached slots, and the row is hidden when the cache is
        // empty.
        boolean hasLikes = loadCachedSlots(data.getReactionRankList(), rsp.getReactionId());
        likeContainer.setVisibility(hasLikes ? View.VISIBLE : View.GONE);

        bindLastEditTime(lastEditTimeTV, data);

        // Topic views are inflated from the foreground activity. With none, the adapter is not
        // set, but the click listener below is still attached.
        Activity topActivity = AppManager.getAppManager().currentActivity();
        if (topActivity != null) bindTopicAdapter(topActivity, flTag, topics);

        setupLikeTags(mContext);
        // The row can report visibility from now on. If it is not attached to a window yet,
        // onAttachedToWindow repeats this once attachment happens.
        attachScrollListener();
        bindTopicClick(flTag, topics);
    }

    /**
     * topics is a raw list, so each entry is cast to TopicsBean when tapped. A failed cast or a
     * bad index is swallowed. Returning false leaves the event unconsumed.
     */
    private boolean onTagClick(List topics, View view, int position, FlowLayout parent) {
        try {
            ThreadUtils.runOnUiThread(() -> {
                Intent intent = new Intent(mContext, HomeDiscusAreaActivity.class);
                intent.putExtra("topicId", ((TopicsBean) topics.get(position)).getTopicId());
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            });
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 处理话题列表：渲染话题流式标签。
     */
    private void bindTopicAdapter(Activity mActivity, TagFlowLayout flTag, List<TopicsBean> topics) {
        // Each tag shows the topic name taken from the captured list by position.
        flTag.setAdapter(new TagAdapter<TopicsBean>(topics) {
            @Override
            public View getView(FlowLayout parent, int position, TopicsBean message) {
                View view = View.inflate(mActivity, R.layout.flow_layout_tv, null);
                ((TextView) view.findViewById(R.id.title_tv)).setText(topics.get(position).getTopicName());
                return view;
            }
        });
    }

    private void bindTopicClick(TagFlowLayout flTag, List topics) {
        flTag.setOnTagClickListener((view, position, parent) -> onTagClick(topics, view, position, parent));
    }

    // ---------------------------------------------------------------------
    // Header / Footer 渲染工具
    // ---------------------------------------------------------------------
    private LinearLayout.LayoutParams createLikeParams(int index) {
        // All tags share one fixed width, and the height wraps the content.
        int itemSize = getLikeTagItemSize();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only tags before the last get an 11 dp end margin, so six tags and five gaps fill the
        // width that getLikeTagItemSize divides up.
        if (index < likeSlots.size() - 1) {
            lp.setMarginEnd(SizeUtils.dp2px(11));
        }
        return lp;
    }

    /**
     * 初始化点赞标签列表：按 likeSlots 顺序动态生成。
     */
    private void setupLikeTags(Context ctx) {
        // A full rebuild: the old tag views are dropped together with any PAG content they had
        // loaded.
        likeContainer.removeAllViews();
        for (int i = 0; i < likeSlots.size(); i++) {
            SlotListBean like = likeSlots.get(i);
            View tagView = createLikeView(ctx);
            bindLikeView(tagView, like);
            addLikeView(tagView, i);
        }
    }

    private View createLikeView(Context ctx) {
        View tagView = LayoutInflater.from(ctx).inflate(R.layout.flow_like, likeContainer, false);
        // The handler reads the reaction id from the tag view instead of capturing an index, so it
        // still finds the right slot after sorting or a rebind.
        tagView.setOnClickListener(this::onLikeTagClick);
        return tagView;
    }

    private void onLikeTagClick(View v) {
        View root = v.findViewById(R.id.root);
        // The reaction id is placed on the root view's tag by bindLikeView; a view without an
        // Integer there is ignored.
        Object tag = root == null ? null : root.getTag();
        if (!(tag instanceof Integer)) {
            return;
        }
        if (postResponse == null || postResponse.getPostDetail() == null) {
            return;
        }
        // The index is looked up at tap time because slot positions can change between binds.
        int index = indexOfReaction((Integer) tag);
        if (index >= 0) {
            onLikeClick(v, index, postResponse.getPostDetail());
        }
    }

    private void addLikeView(View tagView, int index) {
        LinearLayout.LayoutParams lp = createLikeParams(index);
        likeContainer.addView(tagView, index, lp);
    }

    private int getLikeTagItemSize() {
        // Two 16 dp side paddings and five 11 dp gaps are taken off, and the rest is split into
        // six. On a 1080 px screen at density 3: (1080 − 96 − 165) / 6 = 136 px after integer
        // division.
        return (CommonUtils.getScreenWidth() - SizeUtils.dp2px(16 * 2) - SizeUtils.dp2px(11 * 5)) / 6;
    }

    private void bindLikeView(View v, SlotListBean like) {
        if (v == null || like == null) return;
        PAGImageView likePagImageView = v.findViewById(R.id.likePag);
        View root = v.findViewById(R.id.root);
        RoundFrameLayout likeBgRoundLayout = v.findViewById(R.id.like_background);
        TextView likeNameTextView = v.findViewById(R.id.title_tv);
        if (likePagImageView == null || root == null || likeBgRoundLayout == null || likeNameTextView == null) {
            return;
        }

        ViewGroup.LayoutParams params = likeBgRoundLayout.getLayoutParams();
        // The round background is made square, one tag width on each side.
        params.height = getLikeTagItemSize();
        likeBgRoundLayout.setLayoutParams(params);

        // This tag is what onLikeTagClick reads to find the slot again.
        root.setTag(like.getReactionId());

        // A slot with votes shows its formatted count; a slot with zero votes shows its name
        // instead.
        String name = like.getCountNum() > 0 ? CommonUtils.formatCountWan(like.getCountNum()) : like.getName();
        likeNameTextView.setText(name);
        boolean checked = like.isChecked();
        applyLikeColors(likeBgRoundLayout, likeNameTextView, checked);

        // If the PAG view's tag already equals this slot's animation URL and frames are loaded,
        // the view is reused without reloading and only the pending animation is checked.
        // Otherwise the last frame is loaded, and its callback resets the scale and then checks
        // the pending animation.
        Object tag = likePagImageView.getTag();
        if (TextUtils.equals(like.getAniUrl(), tag == null ? null : tag.toString()) && likePagImageView.numFrames() > 0) {
            playPendingAnimation(like, likePagImageView);
            return;
        }

        PagViewLoader.showLastFrameDetail(likePagImageView, like.getAniUrl(), LIKE_FRAME_SIZE, () -> onLikeAnimEnd(likePagImageView, like));
    }

    private void playPendingAnimation(SlotListBean like, PAGImageView likePagImageView) {
        // Plays only for the slot whose id matches pendingReactionId; every other tag leaves the
        // pending id alone.
        if (like == null || likePagImageView == null || pendingReactionId == null) {
            return;
        }

        if (!Objects.equals(like.getReactionId(), pendingReactionId)) {
            return;
        }

        // A PAG view that setupLikeTags has since removed from the row no longer counts, so a late
        // loader callback cannot animate a detached view.
        if (!isChildOfLikeContainer(likePagImageView)) {
            return;
        }

        // When the row is off screen or the window is hidden, the pending id is dropped, so a
        // reaction made out of view never plays later.
        if (!isVisibleOnScreen() || getWindowVisibility() != VISIBLE) {
            pendingReactionId = null;
            return;
        }

        pendingReactionId = null;
        playLikeAnimation(likePagImageView);
    }

    /**
     * Walks up the view parents until it finds likeContainer; it returns false once it runs out of
     * View parents.
     */
    private boolean isChildOfLikeContainer(View view) {
        if (likeContainer == null) {
            return false;
        }
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            if (parent == likeContainer) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    /**
     * Callback given to the last-frame loader: it puts the scale back to rest and then gives the
     * pending animation its chance.
     */
    private void onLikeAnimEnd(PAGImageView likePagImageView, SlotListBean like) {
        resetPagView(likePagImageView);
        playPendingAnimation(like, likePagImageView);
    }

    private void applyLikeColors(RoundFrameLayout bg, TextView likeNameTextView, boolean checked) {
        // Colours are read from the foreground activity's resources. With no activity, the tag
        // keeps its current colours.
        Activity topActivity = AppManager.getAppManager().currentActivity();
        if (topActivity != null) {
            bg.getDelegate().setBackgroundColor(ResourcesCompat.getColor(topActivity.getResources(), checked ? R.color.common_9279FE_20 : R.color.common_AAADBB_10, null));
            likeNameTextView.setTextColor(ResourcesCompat.getColor(topActivity.getResources(), checked ? R.color.brand01 : R.color.gray03, null));
        }
    }

    /**
     * Linear scan that skips null entries and returns -1 when the id is absent or the list is
     * empty.
     */
    private int indexOfReaction(int reactionId) {
        if (ObjectUtils.isEmpty(likeSlots)) {
            return -1;
        }
        for (int i = 0; i < likeSlots.size(); i++) {
            SlotListBean like = likeSlots.get(i);
            if (like != null && like.getReactionId() == reactionId) {
                return i;
            }
        }
        return -1;
    }

    @IdentityAuth
    @UserMute(type = MuteType.LIKE)
    private boolean onLikeClick(View v, int index, PostDetailBean data) {
        // A tap that the throttle rejects does nothing; every path returns true.
        if (!ClickThrottle.isIntervalElapsed(CLICK_THROTTLE_MS)) {
            return true;
        }
        // A locked post shows a toast and leaves the reaction state unchanged.
        if (data.isIs_lock()) {
            ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
            return true;
        }
        // The index comes from onLikeTagClick; an index out of range is ignored.
        SlotListBean like = slotAt(index);
        if (like == null) return true;

        if (!like.isChecked()) like(v, like);
        else unlike(v, index, like);
        return true;
    }

    private SlotListBean slotAt(int index) {
        if (index < 0 || index >= likeSlots.size()) {
            return null;
        }
        return likeSlots.get(index);
    }

    /**
     * applyReaction saves the snapshot, moves the check, sets the pending id and rebinds the row.
     * If playPendingAnimation already started the animation during that rebind, the direct
     * playLikeAnimation call below returns at its isSelected guard.
     */
    private void like(View v, SlotListBean like) {
        applyReaction(1, like, null);
        PAGImageView iv = v.findViewById(R.id.likePag);
        RoundFrameLayout bg = v.findViewById(R.id.like_background);
        TextView title = v.findViewById(R.id.title_tv);
        applyLikeColors(bg, title, true);
        if (iv != null) {
            playLikeAnimation(iv);
        }

        // The listener receives type 1 with the slot's reaction id, slot index and animation URL.
        notifyReaction(TYPE_LIKE, like.getReactionId(), like.getSlotIndex(), like.getAniUrl());
    }

    /**
     * Does not go through applyReaction. It saves its own snapshot, unchecks the slot, lowers its
     * count without going below zero and rebinds only the tapped view. The list is not re-sorted,
     * and the listener receives type 2 with null ids and an empty URL.
     */
    private void unlike(View v, int index, SlotListBean like) {
        pushUndo();
        like.setChecked(false);
        like.setCountNum(Math.max(0, like.getCountNum() - 1));
        bindLikeView(v, like);

        notifyReaction(TYPE_UNLIKE, null, null, "");
    }

    /**
     * Puts the view back at its resting scale, removes the raised elevation from the view and its
     * parent, and clears the selected flag that marks an animation in flight.
     */
    private void resetPagState(PAGImageView likePagImageView) {
        likePagImageView.setScaleX(SCALE_START);
        likePagImageView.setScaleY(SCALE_START);
        ViewCompat.setTranslationZ(likePagImageView, 0f);

        ViewParent parent = likePagImageView.getParent();
        if (parent instanceof View) {
            ViewCompat.setTranslationZ((View) parent, 0f);
        }

        likePagImageView.setSelected(false);
    }

    private void setEditorHtml(String html) {
        // The vote block is appended after the body; when the post has no vote, voteHtml keeps its
        // empty initial value.
        html = html + voteHtml;
        editor.setHtml(html);
    }

    private void setupNormalPostWidget(PostDetailBean postDetail) {
        // With no decoration widget, the divider view and both widget views are hidden.
        String widget = postDetail.getDecorateWidget();
        if (TextUtils.isEmpty(widget)) {
            binding.view.setVisibility(View.GONE);
            binding.widgetIv.setVisibility(View.GONE);
            binding.widgetPag.setVisibility(View.GONE);
            return;
        }
        binding.view.setVisibility(View.VISIBLE);
        setupMediaView(widget, binding.widgetPag, binding.widgetIv);
    }

    private void setupVideoPost(PostDetailBean postDetail) {
        setupUserInfo(postDetail);
        setupVideoBackground(postDetail.getDecorateBg());
        setupVideoWidget(postDetail.getDecorateWidget());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvPostTitle.getLayoutParams();
        // The title's top margin is 94 or 70 via dipToPx, chosen by ObjectUtils.isNotEmpty on the widget URL.
        if (ObjectUtils.isNotEmpty(postDetail.getDecorateWidget())) {
            params.topMargin = CommonUtils.dipToPx(94);
        } else {
            params.topMargin = CommonUtils.dipToPx(70);
        }
        binding.tvPostTitle.setLayoutParams(params);
        // The avatar is given the head image, frame, widget and moderator identity from the post
        // detail.
        binding.commonAvatar.setData(postDetail.getHeadCodeUrl(), postDetail.getHeadFrame(), postDetail.getHeadWidget(), postDetail.getUserModeratorIdentity());

    }

    private void setupUserInfo(PostDetailBean postDetail) {
        binding.tvUserName.setText(postDetail.getUserName());
        int level = postDetail.getUserLevel();
        // The level badge is hidden for levels of zero or below, but its icon and text are still
        // set.
        binding.rlLevel.setVisibility(level > 0 ? View.VISIBLE : View.GONE);
        binding.ivLevel.setImageResource(LevelIconUtils.getLevelIconRes(level));
        binding.tvLevel.setText(String.valueOf(level));
        binding.tvLevel.setTextSize(fontSizeForLevel(level));

        GlideImageLoader.getInstance().loadImageNoRounding(mContext, postDetail.getIdentificationUrl(), binding.ivFlag);
        binding.ivFlag.setVisibility(TextUtils.isEmpty(postDetail.getIdentificationUrl()) ? View.GONE : View.VISIBLE);

        // The follow button is hidden only when isMine equals 1; a null value counts as another
        // user's post.
        binding.ivFollow.setVisibility((postDetail.getIsMine() != null && postDetail.getIsMine() == 1) ? View.GONE : View.VISIBLE);

        // Posted to run after the current layout pass. The name is capped at the screen width
        // minus 185 dp, for example 1080 − 555 = 525 px at density 3.
        binding.tvUserName.post(this::updateNameMaxWidth);

        // Without an identification badge, the name is pinned to the avatar's top and bottom,
        // which centres it vertically.
        if (TextUtils.isEmpty(postDetail.getIdentificationUrl())) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvUserName.getLayoutParams();
            params.topToTop = R.id.commonAvatar;
            params.bottomToBottom = R.id.commonAvatar;
            binding.tvUserName.setLayoutParams(params);
        }
        binding.consTitle.setVisibility(View.VISIBLE);

        // Reads the follow state from postResponse, which bindPost and bindEditor assign before
        // any header is drawn.
        setFollowState(postResponse.getIsFollow());
        binding.ivFollow.setOnClickListener(this::onFollowClick);
    }

    /**
     * Smaller text for longer numbers: level 9 gives 9sp, levels 10 to 99 give 8sp, and 100 or
     * more gives 6sp.
     */
    private float fontSizeForLevel(int level) {
        if (level < 10) {
            return 9f;
        } else if (level < 100) {
            return 8f;
        }
        return 6f;
    }

    private void updateNameMaxWidth() {
        int avail = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(185);
        binding.tvUserName.setMaxWidth(avail);
    }

    private void onFollowClick(View view) {
        if (listener != null) {
            listener.onFollowClick();
        }
    }

    /**
     * 设置关注状态
     * 0：未关注
     * 1：已关注
     * 2：互相关注
     */
    public void setFollowState(int state) {
        // Any state other than 0, 1 or 2 leaves the current icon unchanged.
        if (state == 0) {
            binding.ivFollow.setImageResource(R.drawable.btn_follow2);
        } else if (state == 1) {
            binding.ivFollow.setImageResource(R.drawable.btn_followed2);

        } else if (state == 2) {
            binding.ivFollow.setImageResource(R.drawable.btn_follow_xh2);

        }
    }

    private void setupVideoBackground(String bgUrl) {
        // With no background URL, the gradient and both background views are hidden.
        if (TextUtils.isEmpty(bgUrl)) {
            binding.bgPag.setVisibility(View.GONE);
            binding.bgIv.setVisibility(View.GONE);
            binding.gradientView.setVisibility(View.GONE);
            return;
        }
        // One third of the screen width, for example 1080 → 360 px. The gradient and whichever
        // background view is shown both use this height.
        int screenHeight = CommonUtils.getScreenWidth() / 3;
        setViewHeight(binding.gradientView, screenHeight);
        binding.gradientView.setVisibility(View.VISIBLE);

        // A ".pag" suffix sends the URL to the PAG network loader; any other URL is loaded through
        // Glide.
        if (bgUrl.endsWith(".pag")) {
            binding.bgIv.setVisibility(View.GONE);
            binding.bgPag.setVisibility(View.VISIBLE);
            setViewHeight(binding.bgPag, screenHeight);
            PagViewLoader.loadPAGFromNetwork(binding.bgPag, bgUrl, true);
        } else {
            binding.bgPag.setVisibility(View.GONE);
            binding.bgIv.setVisibility(View.VISIBLE);
            setViewHeight(binding.bgIv, screenHeight);
            GlideImageLoader.getInstance().loadImageNoRounding(mContext, bgUrl, binding.bgIv);
        }
    }

    private void setupVideoWidget(String wgUrl) {
        if (TextUtils.isEmpty(wgUrl)) {
            binding.videoWidgetIv.setVisibility(View.GONE);
            binding.videoWidgetPag.setVisibility(View.GONE);
            return;
        }
        setupMediaView(wgUrl, binding.videoWidgetPag, binding.videoWidgetIv);
    }

    private void setViewHeight(View view, int height) {
        // The cast requires the view to carry ConstraintLayout params, which holds for the views
        // passed in here.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    private void setupMediaView(String url, PAGImageView pagImageView, ImageView imageView) {
        // The two views are switched so that only the one matching the URL's type is visible.
        if (url.endsWith(".pag")) {
            imageView.setVisibility(View.GONE);
            pagImageView.setVisibility(View.VISIBLE);
            PagViewLoader.loadPAGFromNetwork(pagImageView, url, true);
        } else {
            pagImageView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            GlideImageLoader.getInstance().loadImageNoRounding(mContext, url, imageView);
        }
    }

    private void bindLastEditTime(TextView tvLastTime, PostDetailBean data) {
        // A null edit time hides the whole line, even when an editor name is present.
        if (data.getLastEditorTime() == null) {
            tvLastTime.setVisibility(View.GONE);
            return;
        }
        tvLastTime.setVisibility(View.VISIBLE);
        // With an editor name, the name-and-time format is used; otherwise the time-only format
        // for self-edits.
        if (data.getLastEditor() != null) {
            tvLastTime.setText(String.format(AppContextHolder.getContext().getString(R.string.str_last_edit_time), data.getLastEditor(), data.getLastEditorTime()));
        } else {
            tvLastTime.setText(String.format(AppContextHolder.getContext().getString(R.string.str_last_edit_time_self), data.getLastEditorTime()));
        }
    }

    /**
     * 绑定帖子数据到编辑区
     * 该方法负责处理帖子内容，包括图片处理和HTML内容的构建
     *
     * @param rsp 帖子详情响应对象，包含帖子的所有详细信息
     */
    private void bindEditorData(PostDetailResponse rsp) {
        // Runs on every bind. It rebuilds the lists that the click callbacks below capture and
        // replaces the editor's click listener.
        PostDetailBean data = rsp.getPostDetail();
        postContents = data.getPostContent();
        int type = data.getPostType();
        List<ImageInfo> imageInfos = new ArrayList<>();
        List<String> abnormalList = new ArrayList<>();
        List<String> deleteList = new ArrayList<>();
        List<PostContentBean> textList = new ArrayList<>();

        for (int i = 0; i < postContents.size(); i++) {
            PostContentBean postContent = postContents.get(i);
            if (type != 3) {
                // For every type except 3, image blocks that have a URL are collected for the
                // full-screen preview in onImageClick.
                if (postContent.getContentType() == 2 && !TextUtils.isEmpty(postContent.getUrl())) {
                    imageInfos.add(new ImageInfo(postContent.getUrl(), postContent.getAbnormal(), 1));
                }
                // Abnormal URLs are collected from blocks of every content type, not only from
                // image blocks.
                if (postContent.getAbnormal()) {
                    abnormalList.add(postContent.getUrl());
                }

                // Post ids of linked posts marked as deleted are gathered for the HTML processor.
                if (postContent.getContentLink() != null && postContent.getContentLink().isDelete()) {
                    deleteList.add(postContent.getContentLink().getPostId());
                }
            } else if (postContent.getContentType() == 1) {
                textList.add(postContent);
            }
        }
        // Both lists are registered before toDisplayHtml runs further down.
        PostHtmlProcessor.setAbnormalAndDeleteLists(abnormalList, deleteList);
        String html;
        if (type != 3) {
            // Server-side H5 content is used first; when it is empty, HTML is built from all of
            // the post's blocks.
            html = data.getPostH5Content();
            if (TextUtils.isEmpty(html)) {
                html = PostViewUtils.getEditorHtml(false, PostViewUtils.getEditItems(postContents));
            }
        } else {
            // Type 3 bodies are built only from text blocks, with the elite flag true for any
            // non-zero isElite.
            html = PostViewUtils.getEditorHtml(data.getIsElite() == 0 ? false : true, PostViewUtils.getEditItems(textList));
        }
        Log.i("PostView", "~~~~~~: " + html);
        postHtml = PostHtmlProcessor.toDisplayHtml(html);
        Log.i("PostView", "setEditorData: " + postHtml);
        // lastHtml holds the same processed string, and getHtml passes it to cleanForSubmit.
        lastHtml = postHtml;

        // With a vote, the body is written in bindVoteDetail once the vote request returns, so the
        // body and the vote block go in together.
        if (!TextUtils.isEmpty(rsp.getPostDetail().getVoteId())) {
            loadVoteDetail(rsp.getPostDetail().getVoteId());
        } else {
            editor.setHtml(postHtml);
        }

        editor.setWebClickListener(new RichEditor.WebClickListener() {

            @Override
            public void onImageClick(String clickNetImgUrl) {
                try {
                    ThreadUtils.runOnUiThread(() -> {
                        int index = 0;
                        List<Object> networkImg = new ArrayList<>();
                        List<Boolean> networkAbnormal = new ArrayList<>();
                        // The fixed processing suffix is removed so the tapped URL can match the
                        // raw block URLs in imageInfos.
                        String realImgUrl = clickNetImgUrl.replace("?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", "");
                        Log.i("PostView", "clickNetImg: " + realImgUrl);
                        for (int i = 0; i < imageInfos.size(); i++) {
                            // Abnormal images are added as an empty URL with a true flag, so
                            // preview positions stay in line with imageInfos.
                            if (imageInfos.get(i).isAbnormal()) {
                                networkImg.add("");
                                networkAbnormal.add(true);
                            } else {
                                networkImg.add(imageInfos.get(i).getUrl());
                                // The flag is true for images more than twice the screen size in
                                // either direction, for example 2200 px wide on a 1080 px screen.
                                networkAbnormal.add(imageInfos.get(i).getImageWidth() > CommonUtils.getScreenWidth() * 2 || imageInfos.get(i).getImageHeight() > CommonUtils.getScreenHeight() * 2);
                            }
                            // index stays 0 when nothing matches. When the same URL appears more
                            // than once, the last match wins.
                            if (imageInfos.get(i).getUrl().equals(realImgUrl)) {
                                index = i;
                            }
                        }

                        // The preview opens only while an activity is in the foreground.
                        if (AppManager.getAppManager().currentActivity() != null) {
                            PreView.getInstance().ImagePreviewDownload(index, null, networkImg, networkAbnormal);
                        }
                    });
                } catch (Exception ignored) {
                }
            }

            /**
             * 点击卡片：帖子、话题或链接
             */
            @Override
            public void onCardClick(String postId, String url, String topId) {
                Log.i("PostView", "clickNetCard: " + postId + url + topId);
                try {
                    ThreadUtils.runOnUiThread(() -> {

                        // Checked in order: a post id first, then a topic id, then the URL.
                        if (postId != null) {
                            Intent intent = new Intent(mContext, PostDetailActivity.class);
                            try {
                                // A post id that does not parse as a number is swallowed, and
                                // nothing opens.
                                intent.putExtra("postId", Long.valueOf(postId));
                                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                            } catch (Exception ignored) {
                            }
                        } else if (topId != null) {
                            Intent intent = new Intent(mContext, HomeDiscusAreaActivity.class);
                            try {
                                intent.putExtra("topicId", Integer.valueOf(topId));
                                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                            } catch (Exception ignored) {
                            }
                        } else {
                            try {
                                String realUrl = url.split(",&,")[0];
                                // Links that do not start with "https" are ignored.
                                if (!realUrl.startsWith("https")) {
                                    return;
                                }

                                Intent intent;
                                // isTrustedUrl returns true for hosts outside the listed domain.
                                // Those open in the token web activity only when whitelisted, and
                                // in the transit activity otherwise.
                                if (isTrustedUrl(realUrl)) {
                                    if (!whiteUrls.isEmpty() && whiteUrls.contains(realUrl)) {
                                        intent = new Intent(mContext, InternalTokenWebActivity.class);
                                    } else {
                                        intent = new Intent(mContext, LinkTransitActivity.class);
                                    }
                                } else if (realUrl.startsWith("https://open.company.example/surveyh5/")) {
                                    ActivityApiHelper.loadQuePage(new ReportCallback<QuePageBean>() {
                                        @Override
                                        public void onData(QuePageBean response) {
                                            if (ObjectUtils.isNotEmpty(response)) {
                                                String param = realUrl.contains("?") ? "&" : "?";
                                                openInternalUrl(realUrl + param + response.getParamStr());
                                            }
                                        }
                                    });
                                    return;
                                } else {
                                    // All remaining links on the listed hosts open straight in the
                                    // token web activity.
                                    intent = new Intent(mContext, InternalTokenWebActivity.class);
                                }
                                intent.putExtra("url", realUrl);
                                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                            } catch (Exception ignored) {
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onLoadFinished() {
                // The header is redrawn at once; the footer is redrawn 250 ms later, followed by
                // onFinish.
                ThreadUtils.runOnUiThread(() -> setHeadData(rsp));
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    setFootData(rsp);
                    if (listener != null) {
                        listener.onFinish();
                    }
                }, 250);
            }

            @Override
            public void onVoteOverLimit(String limit) {
                // The editor passes the maximum number of choices, which is formatted into the
                // hint toast.
                ToastHelper.showShort(String.format(mContext.getString(R.string.str_choose_max_hint), limit));
            }

            @Override
            public void onVoteClick(String optionIds) {
                // Turns an array-like string into a comma list, for example ["3","5"] → 3,5.
                String voteIds = optionIds.replace("[", "").replace("]", "").replace("\"", "");
                ThreadUtils.runOnUiThread(() -> postVote(rsp, voteIds));
            }

            /**
             * 提交投票
             * @param rsp 帖子详情
             * @param voteIds 选中的选项 id
             */
            private void postVote(PostDetailResponse rsp, String voteIds) {
                ActivityApiHelper.submitVote(rsp.getPostDetail().getVoteId(), voteIds, new ReportCallback<Object>() {
                    @Override
                    public void onError() {
                        if (listener != null) {
                            // When the vote submission fails, the listener is asked to refresh.
                            listener.onRefresh();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (!TextUtils.isEmpty(rsp.getPostDetail().getVoteId())) {
                            ActivityApiHelper.loadVoteDetail(rsp.getPostDetail().getVoteId(), new ReportCallback<VoteDetailEntity>() {
                                @Override
                                public void onData(VoteDetailEntity response) {
                                    if (listener != null) {
                                        listener.onVoteCount(response.getVoteDetail().getVoteUserNum());
                                    }
                                    VoteDetailBean voteDetail = response.getVoteDetail();
                                    voteDetail.setVoteUserNumStr(String.format(mContext.getString(R.string.vote_join_num), CommonUtils.formatCountWan(Integer.parseInt(voteDetail.getVoteUserNum()))));
                                    voteDetail.setJsDes4(mContext.getString(R.string.str_vote_finish));
                                    response.setVoteDetail(voteDetail);
                                    ThreadUtils.runOnUiThread(() -> {
                                        // The updated vote JSON is handed to the editor on the UI
                                        // thread. bindVoteDetail with false then refreshes
                                        // voteHtml for later reloads without rewriting the body.
                                        editor.toVoteSuccess(GsonUtils.toJson(response));
                                    });
                                    bindVoteDetail(response, false);
                                }

                                @Override
                                public void onError() {
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onVoteHeightChanged(int px) {
                if (listener != null) {
                    // Uses the entity stored by loadVoteDetail and adds the pixel offset the
                    // editor reported.
                    voteEntity.setVoteToTopHeight(px);
                    listener.onVoteDetail(voteEntity);
                }
            }

            @Override
            public void onLoginRequired() {
                if (listener != null) {
                    // Fired when the page says the user must log in.
                    listener.onStart();
                }
            }
        });
    }

    /**
     * Last vote detail loaded for the current post; onVoteHeightChanged reads it.
     */
    private VoteDetailEntity voteEntity;

    private void loadVoteDetail(String votId) {
        ActivityApiHelper.loadVoteDetail(votId, new ReportCallback<VoteDetailEntity>() {
            @Override
            public void onData(VoteDetailEntity response) {
                // The HTML is bound with isReload set to true before the entity is stored.
                bindVoteDetail(response, true);
                voteEntity = response;

            }

            @Override
            public void onError() {

            }
        });
    }

    private void bindVoteDetail(VoteDetailEntity rsp, boolean isReload) {
        List<String> voteUserOption = rsp.getUserVote();
        VoteDetailBean voteDetail = rsp.getVoteDetail();
        voteDetail.setVoteTitleStr(voteDetail.getVoteTitle());
        // A choice count of "1" means single choice; any other value means multiple choice.
        voteDetail.setOptionNumDes(voteDetail.getVoteOptionNum().equals("1") ? mContext.getString(R.string.str_single_choice) : mContext.getString(R.string.str_more_choice));
        voteDetail.setVoteUserNumStr(String.format(mContext.getString(R.string.vote_join_num), CommonUtils.formatCountWan(Integer.parseInt(voteDetail.getVoteUserNum()))));
        // With no deadline, the end-time line is left empty.
        voteDetail.setJsDes1(TextUtils.isEmpty(voteDetail.getDeadRevertTime()) ? "" : String.format(mContext.getString(R.string.vote_end_time), voteDetail.getDeadRevertTime()));
        voteDetail.setJsDes2(mContext.getString(R.string.str_vote_end));
        voteDetail.setJsDes3(mContext.getString(R.string.str_vote));
        // A user who has already chosen options sees the finished label instead of the vote label.
        voteDetail.setJsDes4(mContext.getString(voteUserOption.size() > 0 ? R.string.str_vote_finish : R.string.str_vote));
        rsp.setVoteDetail(voteDetail);
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            // A logged-in user gets the edit form only when they have not voted, isMine is known
            // and not 1, and the vote has not ended. Otherwise they see results, flagged as their
            // own post when isMine is 1.
            if (ObjectUtils.isEmpty(voteUserOption) && postResponse.getPostDetail().getIsMine() != null && postResponse.getPostDetail().getIsMine() != 1 && !voteDetail.isOverEndTime()) {
                voteHtml = PostHtmlProcessor.buildVoteEditHtml(rsp);
            } else {
                voteHtml = PostHtmlProcessor.buildVoteResultHtml(rsp, postResponse.getPostDetail().getIsMine() != null && postResponse.getPostDetail().getIsMine() == 1);
            }
        } else {
            // A visitor who is not logged in sees the form until the end time, and results after
            // it.
            if (voteDetail.isOverEndTime()) {
                voteHtml = PostHtmlProcessor.buildVoteResultHtml(rsp, false);
            } else {
                voteHtml = PostHtmlProcessor.buildVoteEditHtml(rsp);
            }
        }
        // Only the loadVoteDetail path rewrites the body. When a vote block exists, the editor is
        // also asked for its top height.
        if (isReload) {
            setEditorHtml(postHtml);
            if (!TextUtils.isEmpty(voteHtml)) {
                editor.getVoteToTopHeight();
            }
        }

    }

    private void openInternalUrl(String realUrl) {
        Intent intent = new Intent(mContext, InternalTokenWebActivity.class);
        intent.putExtra("url", realUrl);
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    private void setWhiteUrls(List<String> whiteUrl) {
        // Cleared on every bind so the previous post's whitelist does not carry over; a null or
        // empty list leaves it empty.
        this.whiteUrls.clear();
        if (whiteUrl != null && !whiteUrl.isEmpty()) {
            this.whiteUrls.addAll(whiteUrl);
        }
    }

    private void applyHeaderConstraints() {
        ConstraintLayout root = findViewById(R.id.root);
        ConstraintSet set = new ConstraintSet();
        set.clone(root);
        // Each link is 10 dp: the body sits below the top area, the time below the body, and the
        // edit line below the time.
        set.connect(editor.getId(), ConstraintSet.TOP, R.id.top, ConstraintSet.BOTTOM, SizeUtils.dp2px(10));
        set.connect(R.id.tv_postTime, ConstraintSet.TOP, editor.getId(), ConstraintSet.BOTTOM, SizeUtils.dp2px(10));
        set.connect(R.id.tv_lastEditorTime, ConstraintSet.TOP, R.id.tv_postTime, ConstraintSet.BOTTOM, SizeUtils.dp2px(10));
        set.applyTo(root);
    }

    /**
     * 是否为外部链接：不属于官方域名时返回 true，解析失败同样返回 true。
     */
    public static boolean isTrustedUrl(String url) {
        // The host is lowercased before comparison, so mixed-case hosts still match. The two
        // addresses must match exactly, while the domain also matches its subdomains.
        try {
            URL urlObj = new URL(url);
            String host = urlObj.getHost().toLowerCase(Locale.ROOT);
            return !(isHostInDomain(host, "company.example") || host.equals("203.0.113.11") || host.equals("203.0.113.17"));
        } catch (Exception e) {
        }
        return true;
    }

    private static boolean isHostInDomain(String host, String domain) {
        // The check requires a dot before the domain: "m.site.org" matches "site.org", while
        // "notsite.org" does not.
        return host.equals(domain) || host.endsWith("." + domain);
    }

    private void refreshLikeTags() {
        if (likeContainer != null) {
            likeContainer.setVisibility(ObjectUtils.isEmpty(likeSlots) ? View.GONE : View.VISIBLE);
        }

        if (likeContainer == null) {
            return;
        }

        // When the number of tags differs from the number of slots, the row is rebuilt. Otherwise
        // each tag is rebound in place, keeping its loaded PAG content, which lets bindLikeView
        // reach playPendingAnimation without reloading.
        if (likeContainer.getChildCount() != likeSlots.size()) {
            setupLikeTags(mContext);
            return;
        }

        for (int i = 0; i < likeSlots.size(); i++) {
            SlotListBean like = likeSlots.get(i);
            View child = likeContainer.getChildAt(i);
            // Layout params are recomputed because only the last tag goes without an end margin.
            ViewGroup.LayoutParams params = createLikeParams(i);
            child.setLayoutParams(params);
            bindLikeView(child, like);
        }

        likeContainer.requestLayout();
        likeContainer.invalidate();
    }

    private boolean loadCachedSlots(List<SlotListBean> reactionRankList, Integer reactionId) {
        List<SlotListBean> cachedSlots = UserCenter.getInstance().getCachedSlotList();
        // A new list is assigned before the empty check, so with no cache the row ends up empty
        // and the method returns false.
        likeSlots = new ArrayList<>();
        if (ObjectUtils.isEmpty(cachedSlots)) {
            return false;
        }

        // The cache is read in reverse, then sorted with a stable sort. For cached [A, B, C] with
        // counts A=3, B=0, C=3, reversal gives [C, B, A] and sorting gives [C, A, B].
        for (int i = cachedSlots.size() - 1; i >= 0; i--) {
            SlotListBean cached = cachedSlots.get(i);
            if (cached == null) {
                continue;
            }

            SlotListBean slot = copySlot(cached);
            // The cached count is replaced: it becomes the server count when the server list has
            // this id, and 0 otherwise.
            slot.setCountNum(0);

            SlotListBean countSlot = findSlotById(reactionRankList, cached.getReactionId());
            if (countSlot != null) {
                slot.setCountNum(countSlot.getCountNum());
            }
            // Only the slot matching the response's reaction id is checked; a null id leaves every
            // slot unchecked.
            slot.setChecked(Objects.equals(reactionId, cached.getReactionId()));
            likeSlots.add(slot);
        }
        sortSlots();
        return true;
    }

    private SlotListBean findSlotById(List<SlotListBean> reactionRankList, Integer reactionId) {
        if (reactionRankList == null) {
            return null;
        }
        for (SlotListBean slot : reactionRankList) {
            if (slot != null
                    && Objects.equals(slot.getReactionId(), reactionId)) {
                return slot;
            }
        }
        return null;
    }

    private SlotListBean copySlot(SlotListBean cached) {
        SlotListBean slot = new SlotListBean();
        slot.setReactionId(cached.getReactionId());
        slot.setSlotIndex(cached.getSlotIndex());
        slot.setAniUrl(cached.getAniUrl());
        slot.setIconUrl(cached.getIconUrl());
        slot.setName(cached.getName());
        slot.setCountNum(cached.getCountNum());
        slot.setChecked(cached.isChecked());
        return slot;
    }

    private void sortSlots() {
        // Sorts by count, highest first. ArrayList.sort is stable, so slots with equal counts keep
        // the order built above.
        likeSlots.sort((o1, o2) -> Integer.compare(o2.getCountNum(), o1.getCountNum()));
    }

    /**
     * Returns the first checked slot, or -1 when none is checked or the list is empty.
     */
    private int findCheckedIndex() {
        if (ObjectUtils.isEmpty(likeSlots)) {
            return -1;
        }
        for (int i = 0; i < likeSlots.size(); i++) {
            if (likeSlots.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    private void pushUndo() {
        // Saves a deep copy, so later changes to the beans in likeSlots leave the snapshot intact.
        undoStack.add(copySlots(likeSlots));
    }

    private List<SlotListBean> copySlots(List<SlotListBean> source) {
        List<SlotListBean> copy = new ArrayList<>();
        if (source == null) {
            return copy;
        }
        for (SlotListBean slot : source) {
            // Null entries are dropped from the copy.
            if (slot == null) {
                continue;
            }
            copy.add(copySlot(slot));
        }
        return copy;
    }

    private void notifyReaction(int type, Integer reactionId, Integer slotIndex, String aniUrl) {
        if (listener != null) {
            listener.onReactionChanged(type, reactionId, slotIndex, aniUrl);
        }
    }

    private void attachScrollListener() {
        // The old listener is removed first, so repeated attaches never register it twice.
        detachScrollListener();
        if (likeContainer == null || !likeContainer.isAttachedToWindow()) {
            return;
        }
        // The observer is kept so the listener can later be removed from the same instance it was
        // added to.
        scrollObserver = likeContainer.getViewTreeObserver();
        if (scrollObserver.isAlive()) {
            scrollObserver.addOnScrollChangedListener(scrollListener);
            // A forced report tells the listener the row's state right after attaching.
            updateVisibility(true);
        }
    }

    private void detachScrollListener() {
        if (scrollObserver != null && scrollObserver.isAlive()) {
            scrollObserver.removeOnScrollChangedListener(scrollListener);
        }
        scrollObserver = null;
    }

    private void onScrollChanged() {
        updateVisibility(false);
    }

    private void updateVisibility(boolean forceNotify) {
        // Compares the row's current visibility with the last value reported.
        boolean visible = isVisibleOnScreen();
        boolean changed = visible != visibleOnScreen;
        // When the row goes from visible to hidden, the animations in flight are stopped and
        // reset.
        if (!visible && visibleOnScreen) {
            resetSelectedPag();
        }
        // When the row becomes visible again, the pending reaction is dropped, and idle tags are
        // parked on their last frame once the posted task runs.
        if (visible && changed) {
            if (likeContainer != null) {
                pendingReactionId = null;
                likeContainer.post(this::resetInvisibleFrames);
            }
        }
        visibleOnScreen = visible;
        // The listener hears only about changes, unless the caller forces a report.
        if (changed || forceNotify) {
            if (listener != null) {
                listener.onVisibilityChanged(visible);
            }
        }
    }

    private boolean isVisibleOnScreen() {
        // isShown also checks the ancestors. A row scrolled fully out of view has no global
        // visible rect and counts as hidden.
        if (likeContainer == null || !likeContainer.isShown()) {
            return false;
        }
        Rect rect = new Rect();
        boolean shown = likeContainer.getGlobalVisibleRect(rect);
        return shown && rect.width() > 0 && rect.height() > 0;
    }

    private void notifyVisibilityForced() {
        updateVisibility(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only after the footer has been bound; before that, setFootData attaches the listener
        // itself.
        if (likeContainer != null) {
            post(this::attachScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        detachScrollListener();
        // Reports hidden once, and only if the row was last reported as visible.
        if (visibleOnScreen) {
            visibleOnScreen = false;
            if (listener != null) {
                listener.onVisibilityChanged(false);
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A hidden window stops the reaction animations in flight.
        if (visibility != VISIBLE) {
            resetSelectedPag();
        }
    }

    private void resetSelectedPag() {
        pendingReactionId = null;
        if (likeContainer == null) {
            return;
        }
        for (int i = 0; i < likeContainer.getChildCount(); i++) {
            View child = likeContainer.getChildAt(i);
            PAGImageView likePagImageView = child == null ? null : child.findViewById(R.id.likePag);
            // The selected flag marks a tag whose like animation is still running; only those tags
            // are stopped and reset.
            if (likePagImageView != null && likePagImageView.isSelected()) {
                likePagImageView.animate().cancel();
                if (likePagImageView.isPlaying()) {
                    likePagImageView.pause();
                }
                int frames = likePagImageView.numFrames();
                if (frames > 0) {
                    likePagImageView.setCurrentFrame(frames - 1);
                    likePagImageView.flush();
                }
                resetPagState(likePagImageView);
            }
        }
    }

    private void resetInvisibleFrames() {
        // Runs only while the row is on screen.
        if (likeContainer == null || !isVisibleOnScreen()) {
            return;
        }
        for (int i = 0; i < likeContainer.getChildCount(); i++) {
            View child = likeContainer.getChildAt(i);
            PAGImageView likePagImageView = child == null ? null : child.findViewById(R.id.likePag);
            // Animating tags are skipped, and so are tags with no frames loaded yet.
            if (likePagImageView == null || likePagImageView.isSelected()) {
                continue;
            }
            int frames = likePagImageView.numFrames();
            if (frames <= 0) {
                continue;
            }
            if (likePagImageView.isPlaying()) {
                likePagImageView.pause();
            }
            likePagImageView.setCurrentFrame(frames - 1);
            likePagImageView.flush();
            likePagImageView.invalidate();
        }
    }

    /**
     * The carousel height follows the first image's shape on a 1080 px screen: a wide 1600×600
     * image is capped at 7:3, giving 462; a tall 600×1000 image is capped at 4:3, giving 1440; a
     * square image gives 1080.
     */
    private int calcImageHeight(int orgWidth, int orgHeight) {
        try {
            // 计算高度比例
            if (orgWidth > orgHeight) {
                // 宽图
                float height = 1.0F * orgWidth / orgHeight;

                // 宽高比达到 7:3 时按 7:3 截断
                if (height >= 7f / 3f) {
                    return CommonUtils.getScreenWidth() * 3 / 7;
                } else {
                    // 使用图片实际高度
                    return CommonUtils.getScreenWidth() * orgHeight / orgWidth;
                }
            } else if (orgWidth < orgHeight) {
                // 长图
                float height = 1.0F * orgHeight / orgWidth;

                // 高宽比达到 4:3 时按 4:3 截断
                if (height >= 4f / 3f) {
                    return CommonUtils.getScreenWidth() * 4 / 3;
                } else {
                    // 使用图片实际高度
                    return CommonUtils.getScreenWidth() * orgHeight / orgWidth;
                }
            } else {
                // 使用图片实际高度
                return CommonUtils.getScreenWidth() * orgHeight / orgWidth;
            }
        } catch (Exception e) {
            // A 0×0 size reaches the square branch, where integer division by zero throws and the
            // fallback of 500 px is used.
            return orgHeight > 0 ? orgHeight : 500;
        }
    }

    // ---------------------------------------------------------------------
    // 点赞动画
    // ---------------------------------------------------------------------

    /**
     * 点赞动画：
     * 1) scaleX/scaleY 从 0.5 -> 0.75，耗时 180ms
     * 2) CurrentFrame 从 0/setRepeatCount(1) 播放
     * 3) 放大结束后延迟 1640ms，再用 180ms 缩回 0.5
     */
    public void playLikeAnimation(PAGImageView likePagImageView) {
        // A tag that is already animating is left alone, which turns a second start call into a
        // no-op.
        if (likePagImageView.isSelected()) {
            return;
        }
        // Nothing plays until the PAG content has frames.
        if (likePagImageView.numFrames() <= 0) {
            return;
        }
        likePagImageView.setSelected(true);

        // Clipping is turned off from the view's parent up to this PostView, so the enlarged
        // animation can draw outside its tag.
        unclipParents(likePagImageView);

        ViewParent parent = likePagImageView.getParent();
        if (parent instanceof View) {
            // The parent and the view are raised by 8 dp and 12 dp so the animation draws above
            // the neighbouring tags.
            ViewCompat.setTranslationZ((View) parent, SizeUtils.dp2px(8.0F));
        }
        ViewCompat.setTranslationZ(likePagImageView, SizeUtils.dp2px(12.0F));

        likePagImageView.animate().cancel();
        likePagImageView.setRenderScale(1f);
        likePagImageView.setScaleX(SCALE_START);
        likePagImageView.setScaleY(SCALE_START);

        // The PAG content restarts from frame 0 with a repeat count of 1.
        likePagImageView.setRepeatCount(1);
        likePagImageView.setCurrentFrame(0);
        likePagImageView.flush();
        likePagImageView.play();

        // Timeline: the view grows from 0.5 to 0.75 over 180 ms, holds for 1640 ms, then shrinks
        // back over 180 ms, about 2000 ms in all.
        likePagImageView.animate().scaleX(SCALE_END).scaleY(SCALE_END).setDuration(ANIM_DURATION_MS).setInterpolator(new DecelerateInterpolator()).withEndAction(() -> scheduleReset(likePagImageView)).start();
    }

    private void unclipParents(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.setClipChildren(false);
            group.setClipToPadding(false);
            // The walk stops at this view, so clipping is left unchanged on its ancestors.
            if (group == this) {
                break;
            }
            parent = group.getParent();
        }
    }

    private void scheduleReset(PAGImageView likePagImageView) {
        // The hold runs on the PAG view's own message queue.
        likePagImageView.postDelayed(() -> resetAfterDelay(likePagImageView), 1640L);
    }

    private void resetAfterDelay(PAGImageView likePagImageView) {
        resetScale(likePagImageView);
    }

    private void resetScale(PAGImageView likePagImageView) {
        // If resetSelectedPag already cleared the selection, the shrink step is skipped.
        if (!likePagImageView.isSelected()) {
            return;
        }
        likePagImageView.animate().scaleX(SCALE_START).scaleY(SCALE_START).setDuration(ANIM_DURATION_MS).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(() -> resetAfterAnim(likePagImageView)).start();
    }

    private void resetAfterAnim(PAGImageView likePagImageView) {
        // The animation ends parked on its last frame, which is the resting image every tag shows.
        if (likePagImageView.isPlaying()) {
            likePagImageView.pause();
        }
        int frames = likePagImageView.numFrames();
        if (frames > 0) {
            likePagImageView.setCurrentFrame(frames - 1);
            likePagImageView.flush();
        }
        resetPagState(likePagImageView);
    }

    /**
     * Unlike resetPagState, this keeps the selected flag and the elevation. It only cancels motion
     * and restores the render scale and resting scale.
     */
    private void resetPagView(PAGImageView iv) {
        iv.animate().cancel();
        iv.setRenderScale(1f);
        iv.setScaleX(SCALE_START);
        iv.setScaleY(SCALE_START);
    }

    /**
     * 帖子事件监听接口，用于处理点赞、投票、关注等相关事件。
     *
     * <p>提供以下事件处理方法：
     * <ul>
     *   <li>onReactionChanged: 点赞状态变化事件</li>
     *   <li>onFollowClick: 关注按钮点击事件</li>
     *   <li>onVisibilityChanged: 点赞区可见性变化事件</li>
     *   <li>onStart: 编辑区请求的回调</li>
     *   <li>onRefresh: 刷新事件</li>
     *   <li>onVoteCount: 投票计数事件</li>
     *   <li>onVoteDetail: 投票详情事件</li>
     *   <li>onFinish: 加载完成事件</li>
     * </ul>
     */
    public interface PostEventListener {

        /**
         * 点赞状态变化事件回调方法。
         *
         * @param type       点赞状态变化类型，1表示点赞，2表示取消点赞
         * @param reactionId 点赞行为的唯一标识ID
         * @param slotIndex  点赞行为索引id
         * @param aniUrl     动画资源URL地址
         */
        void onReactionChanged(int type, Integer reactionId, Integer slotIndex, String aniUrl);

        /**
         * 关注按钮点击事件处理方法。
         */
        default void onFollowClick() {
        }

        /**
         * Reports whether the reaction row is on screen: on each change, whenever forced, and as
         * false on detach.
         */
        default void onVisibilityChanged(boolean visible) {
        }

        /**
         * Fired when the editor reports that login is required.
         */
        default void onStart() {
        }

        /**
         * 刷新事件处理回调方法，投票提交失败时调用。
         */
        default void onRefresh() {
        }

        /**
         * 投票数量更新回调方法
         *
         * @param voteUserNum 投票用户数量，表示参与投票的用户总数
         */
        default void onVoteCount(String voteUserNum) {
        }

        /**
         * 投票详情回调方法
         *
         * @param rsp 投票详情响应实体对象，包含投票的完整信息
         */
        default void onVoteDetail(VoteDetailEntity rsp) {
        }

        /**
         * 加载完成回调方法
         */
        default void onFinish() {
        }
    }
}
