/*
 * Shows one post with its comment list and a comment input, driven by PostDetailViewModel.
 * initData reads the launch intent or link into the ViewModel and wires the input, scroll and
 * reaction widgets. initViewObservable subscribes to the ViewModel's events and only then calls
 * loadPostDetail. When the detail arrives, onPostDetailLoaded lays out either a resizable video
 * header or a static header, fills the reaction bar and starts playback. The emoji panel, soft
 * keyboard and expanded editor share the flags selectEmoji, emojiStillDisplay and isBigEditor.
 * Picked images flow through openPic, receiveSelectedImages, handImage and viewModel.uploadImages
 * back into the editor, and finishPage reports like changes to the caller through setResult.
 */
package com.misaza.time.home.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ObjectUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.editor.NoteEditor;
import com.misaza.entity.PublishVideoBean;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.imagepicker.view.SlideView;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.DeviceInfo;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.librarycommon.utils.LevelIconUtils;
import com.misaza.sharestatistic.ShareCore;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.common.postmanager.entity.PostManagerEntity;
import com.misaza.time.common.postmanager.entity.PostShareBean;
import com.misaza.time.common.postmanager.view.PostManagerDialog;
import com.misaza.time.databinding.ActivityPostDetailBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.entity.PostContentBean;
import com.misaza.time.home.entity.PostDetailBean;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.home.ui.adapter.PostDetailLikeAdapter;
import com.misaza.time.home.ui.view.AiFeedbackDialog;
import com.misaza.time.home.ui.view.ReactionPopup;
import com.misaza.time.home.ui.viewmodel.PostDetailViewModel;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel7;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.profile.ui.activity.RoleManageActivity;
import com.misaza.time.trend.entity.UploadImageBean;
import com.misaza.time.userlogin.ui.activity.AgreementActivity;
import com.misaza.time.userlogin.utils.LoginUtils;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.ToastHelper;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import unnamed.GlideImageLoader;
import unnamed.ImageSelectListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import unnamed.EventBus;
import unnamed.PostManagerCallback;
import unnamed.CacheStore;
import unnamed.AppContextHolder;

public class PostDetailActivity extends BaseActivity<ActivityPostDetailBinding, PostDetailViewModel> {

    /**
     * Static, so it is shared by every instance of this activity; it delays the reply-panel scroll
     * for video posts by 300 ms so the player-shrinking animation can finish first.
     */
    private static final Handler delayHandler = new Handler();

    /**
     * isPlay becomes true in the player's onPrepared callback and gates the release in onDestroy;
     * isPause follows onResume/onPause and, with isPlay, gates forwarding rotation changes to the
     * player.
     */
    private boolean isPlay;
    private boolean isPause;
    private OrientationUtils orientationUtils;
    private SkeletonScreen mSkeletonScreen;
    /**
     * IS_CLICK_LIKE, IS_LIKE and LIKE_COUNT are keys into mLikeMap; finishPage copies the last two
     * into the result intent only when IS_CLICK_LIKE maps to 1.
     */
    public static final String IS_CLICK_LIKE = "is_click_like";//是否点过赞
    public static final String IS_LIKE = "is_like";//是否点过赞
    public static final String LIKE_COUNT = "like_count";
    /**
     * Intent extra keys read in initData; initAiFeedback shows the feedback button only when
     * EXTRA_FROM_AI_REF is 1 and a non-blank chat record id is present.
     */
    public static final String EXTRA_FROM_AI_REF = "fromAiRef";
    public static final String EXTRA_AI_REF_CHAT_RECORD_ID = "aiRefChatRecordId";
    public static final String EXTRA_AI_REF_SOURCE_TITLE = "aiRefSourceTitle";
    /**
     * Reaction-animation timing: grow to 0.7 over 180 ms, hold 1640 ms, shrink to 0.5 over 180 ms,
     * so one play lasts 180 + 1640 + 180 = 2000 ms, the same as LIKE_PAG_DURATION_MS used for the
     * default asset.
     */
    private static final int LIKE_PAG_RENDER_SIZE_DP = 56;
    private static final float LIKE_PAG_PLAY_SCALE = 0.7f;
    private static final float LIKE_PAG_REST_SCALE = 0.5f;
    private static final long LIKE_PAG_SCALE_DURATION_MS = 180L;
    private static final long LIKE_PAG_DURATION_MS = 2000L;
    /**
     * URL whose grow/hold/shrink cycle is running, or null; animateLikePagBack compares against it
     * so a delayed shrink for an older animation does nothing.
     */
    private String playingLikePagUrl;
    /**
     * Number of images currently in the editor, kept in step by onImageCountChanged and reset to 0
     * after a comment is sent; openPic lets the picker select only commentImageMaxCount minus
     * this.
     */
    int uploadSumImg = 0;
    /**
     * Emoji count in the editor; emojiInputEvent refuses to insert once it reaches 10.
     */
    public int emojiNum = 0;
    private Long postId;
    private Long postCommentId;
    private Bundle bundle;
    /**
     * Replaced as a whole each time likeStateLiveData emits; finishPage reads it to decide whether
     * to return like results.
     */
    private HashMap<String, Integer> mLikeMap = new HashMap<>();
    private boolean isOnLyPost;
    /**
     * -1 until a sort event sets it to 1 or 2; saved in onSaveInstanceState and handed to
     * setCommentOrder in onCreate when the activity is recreated.
     */
    private int isPositived = -1;      // 评论排序方式
    /**
     * True while the editor is expanded to 300 dp; the keyboard callbacks and the emoji toggle
     * then resize postContent instead of the emoji panel.
     */
    private boolean isBigEditor = false;
    private boolean isCommentImg;
    /**
     * Per-comment image limit used by openPic and by the image-count listener to dim the image
     * button.
     */
    private static final int commentImageMaxCount = 5;
    /**
     * Comment count passed in by the caller; initData uses it to pick the page that contains a
     * comment to highlight.
     */
    private int messageNumCount; // 评论数量
    boolean isClickVoteItem;
    boolean isPlayEd;
    private Long postCommentReplyId;
    private boolean noMoreData = false;
    /**
     * selectEmoji decides what the emoji button does next and flips on every tap.
     * emojiStillDisplay is set by that tap just before the keyboard is hidden or shown, so the
     * next delayed keyboard callback consumes it and leaves the emoji panel as it is.
     */
    public boolean selectEmoji = true; //true 时点击切换为表情面板
    public boolean emojiStillDisplay = false; //emoji依然显示

    private boolean isVideoPost = false;
    private PublishVideoBean contentVideo = null;
    /**
     * Video header bounds. With a 1080 x 2340 screen: maxHeight = 2340 x 0.55 = 1287, minHeight =
     * 1080 / 7 * 3 = 154 * 3 = 462, videoMinHeight = 1080 / 8 * 3 = 135 * 3 = 405 (integer
     * division happens before the multiply).
     */
    private final int maxHeight = (int) (CommonUtils.getScreenHeight() * 0.55);
    private final int minHeight = CommonUtils.getScreenWidth() / 7 * 3;
    private final int videoMinHeight = CommonUtils.getScreenWidth() / 8 * 3;

    /**
     * Player height derived from the cover's aspect ratio and clamped to [minHeight, maxHeight];
     * it is the upper limit when the user drags the player taller.
     */
    private int logicHeight = 0;

    /**
     * Overwritten in initData with the bundle value, which is 0 when the extra is absent;
     * finishPage forwards it on the event bus whenever it is not -1 and a like was clicked.
     */
    private int gainGold = -1;
    /**
     * Set once the list's first visible item is past 0, so the first item is refreshed only once
     * on returning to the top (for one device brand).
     */
    private boolean isReload = false;
    /**
     * Makes scrollToController's delayed auto-scroll happen at most once, even though
     * detailLoadedEvent can fire on every reload.
     */
    private boolean initScrollCompleted = false;
    private boolean fromSettingPostShiled;

    /**
     * Delay used before acting on keyboard changes, load-more state and forced keyboard display,
     * giving the view hierarchy time to settle.
     */
    private static final long delayMilliseconds = 100;
    /**
     * Built from each loaded detail; showPostManageDialog does nothing until it exists.
     */
    private PostManagerEntity mDialogPostDetailData;
    private PostManagerDialog mPostManagerDialog;
    private PostDetailLikeAdapter mPostDetailLikeAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * 0 shows the normal input bar and starts the video; any other value shows the no-input bar
     * and makes the manage dialog manage-only; 1 and 2 show an audit overlay on the player.
     */
    private int mAuditStatus;            //帖子审核状态
    private Configuration mLastConfig;
    String likeFrom;
    /**
     * isAiFeedbackCollapsed remembers the button's state so repeated scroll-state callbacks don't
     * restart the animation; isAiFeedbackSubmitting blocks opening a new dialog until
     * feedbackEvent reports back.
     */
    private boolean isAiFeedbackCollapsed;
    private boolean isAiFeedbackSubmitting;
    private int fromAiRef;
    private String aiRefChatRecordId;
    private String aiRefSourceTitle;
    private AiFeedbackDialog mAiFeedbackDialog;

    /**
     * Both callbacks defer their work by delayMilliseconds, so emojiStillDisplay set by the emoji
     * button has already been set when they run.
     */
    private final SoftKeyBoardListener.OnSoftKeyBoardChangeListener mSoftKeyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

        @Override
        public void keyBoardHide(final int height) {
            //软键盘隐藏
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A keyboard hide caused by the emoji button keeps the panel open; any other
                    // hide closes the panel and, in the big editor, gives the keyboard's height
                    // back to the editor (e.g. 300 dp plus an 800 px keyboard).
                    if (emojiStillDisplay) {
                        emojiStillDisplay = false;
                    } else {
                        selectEmoji = false;

                        if (isBigEditor) {
                            ViewGroup.LayoutParams params = binding.postContent.getLayoutParams();
                            params.height += height;
                            binding.postContent.setLayoutParams(params);
                        }
                        // 隐藏emoji
                        binding.clEmojiKeyboard.setVisibility(View.GONE);
                    }

                }
            }, delayMilliseconds);
        }

        @Override
        public void keyBoardShow(final int height) {
            //软键盘显示,显示对应大小按钮
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Same early exit as keyBoardHide: when the emoji button switched to the
                    // keyboard, the flag is cleared and the layout is left unchanged.
                    if (emojiStillDisplay) {
                        emojiStillDisplay = false;
                        return;
                    }
                    binding.ivEmoji.setImageResource(R.drawable.home_post_comment_icon_emoji);
                    selectEmoji = true;
                    // In the big editor the editor goes back to 300 dp; otherwise the emoji panel
                    // is sized to the keyboard so switching between panel and keyboard keeps the
                    // input bar at the same height.
                    if (isBigEditor) {
                        ViewGroup.LayoutParams params = binding.postContent.getLayoutParams();
                        params.height = CommonUtils.dipToPx(300.0f);
                        binding.postContent.setLayoutParams(params);
                        binding.postContent.setVisibility(View.VISIBLE);
                    } else {
                        //soft_keyboard_height
                        ViewGroup.LayoutParams params = binding.clEmojiKeyboard.getLayoutParams();
                        params.height = height;
                        binding.clEmojiKeyboard.setLayoutParams(params);
                    }
                    //显示emoji
                    binding.clEmojiKeyboard.setVisibility(View.VISIBLE);
                }
            }, delayMilliseconds);
        }
    };

    /**
     * Enables or disables the send button and swaps both its text color and background color to
     * match.
     */
    private void bigSendButtonState(boolean activated) {
        binding.dialogCommentBt.setEnabled(activated);
        binding.dialogCommentBt.setTextColor(ResourcesCompat.getColor(getResources(), activated ? R.color.pop_bg : R.color.gray04, null));
        binding.dialogCommentBt.getDelegate()
                .setBackgroundColor(ResourcesCompat.getColor(getResources(), activated ? R.color.btn_h_bg : R.color.gray06, null));
    }

    /**
     * Smooth scroller that aligns the target item with the top edge; initial scroll, reply-panel
     * scroll and comment-image scroll all go through it.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        /**
         * Milliseconds per pixel: at 440 dpi this is 10 / 440 ≈ 0.023 ms, so a 1000 px scroll
         * takes about 23 ms.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 10f / displayMetrics.densityDpi;
        }
    }

    private TopSmoothScroller topSmoothScroller;
    int saveScrollPosition = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_post_detail;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public PostDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication()))
                .get(PostDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //初始配置
        mLastConfig = new Configuration(getResources().getConfiguration());
        // The skeleton placeholder stays until loadFinished emits true.
        mSkeletonScreen = Skeleton.bind(binding.getRoot()).load(R.layout.activity_post_detail_skeleton).shimmer(false).show();
        ViewGroup.LayoutParams params = binding.clEmojiKeyboard.getLayoutParams();
        // Starts the emoji panel at the cached keyboard height in dp (328 when none is cached);
        // keyBoardShow later replaces it with the measured pixel height.
        params.height = CommonUtils.dipToPx(CacheStore.getInstance().getInt("soft_keyboard_height", 328));
        binding.clEmojiKeyboard.setLayoutParams(params);

        // One manage dialog is created here and reused; showPostManageDialog sets fresh data on it
        // before each show.
        mPostManagerDialog = (PostManagerDialog) new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new PostManagerDialog(this, new PostManagerCallback() {
                @Override
                public void onRefresh(boolean fromPostDetail) {
                    //刷新页面
                    if (viewModel.getPostView() == null) {
                        return;
                    }
                    // The video player is released before editPostToTrend receives the post's HTML
                    // and content blocks.
                    if (isVideoPost) {
                        binding.detailPlayer.getCurrentPlayer().release();
                    }
                    List<PostContentBean> list = viewModel.getPostView().getPostContentData();
                    viewModel.editPostToTrend(fromPostDetail, viewModel.getPostView().getHtml(), list);
                }

                @Override
                public void onRefreshCommand() {
                    viewModel.refreshCommand.execute();
                }

                @Override
                public void onDelete(boolean fromPostDetail, String deleteMessage, Integer deleteCategory) {
                    //删除
                    if (fromPostDetail) {
                        viewModel.deletePost();
                    } else {
                        viewModel.deleteComment(deleteMessage, deleteCategory);
                    }
                }
            }));

        // AI-reference extras are read for both launch paths; a link launch (ACTION_VIEW) takes
        // only postId from the query string, while an in-app launch reads everything from the
        // extras bundle.
        Intent intent = getIntent();
        fromAiRef = intent.getIntExtra(EXTRA_FROM_AI_REF, 0);
        aiRefChatRecordId = intent.getStringExtra(EXTRA_AI_REF_CHAT_RECORD_ID);
        aiRefSourceTitle = intent.getStringExtra(EXTRA_AI_REF_SOURCE_TITLE);
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                postId = Long.valueOf(uri.getQueryParameter("postId"));
            }
        } else {
            bundle = intent.getExtras();
            postId = bundle.getLong("postId");
            isCommentImg = bundle.getBoolean("isCommentImg", false);
            isClickVoteItem = intent.getBooleanExtra("isClickVoteItem", false);
            likeFrom = bundle.getString("likeFrom");
        }
        // 通过链接打开时没有附带参数
        if (bundle == null) {
            bundle = new Bundle();
        }
        gainGold = bundle.getInt("gainGold");
        postCommentId = bundle.getLong("postCommentId");
        messageNumCount = bundle.getInt("numCount");

        //帖主回复评论
        if (postCommentId != null && postCommentId != 0) {
            if (messageNumCount > 20) {
                int newPage = (int) Math.round(messageNumCount / 20 + 0.5);
                if (messageNumCount % 20 == 0) {
                    viewModel.pageNumber = newPage - 1;
                } else {
                    viewModel.pageNumber = newPage;
                }
            } else {
                viewModel.pageNumber = 1;
            }

            viewModel.setCommentOrder(2);
            viewModel.commentIdToHighlight = postCommentId;
            viewModel.hasUnseenComment = true;
        }

        fromSettingPostShiled = bundle.getBoolean("fromSettingPostShiled", false);
        // The list adapter must be set before setPostArguments and the loads that follow fill the
        // list.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        viewModel.setPostArguments(postId, this, messageNumCount);
        initViewScrollSetting();
        initAiFeedback();
        initNoteEditorOnClickListener();
        initEmojiTab();
        initSetSoftKeyBoardShowAndHidden();
        // Setting even a null listener makes the edit page clickable, so taps on its background
        // are consumed instead of reaching views underneath.
        binding.llEditPage.setOnClickListener(null);
        // No item animator, so comment-page inserts and item refreshes don't animate or flicker.
        binding.rvList.setItemAnimator(null);
        setupPostDetailLikeList();
        viewModel.loadCommentTips();
        // The emoji button toggles between emoji panel and keyboard; emojiStillDisplay is set
        // first so the delayed keyboard callback caused by this tap keeps the panel visible.
        binding.ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                emojiStillDisplay = true;
                binding.clEmojiKeyboard.setVisibility(View.VISIBLE);
                // Switching to emoji: hide the input bar, show the emoji grid, show the keyboard
                // icon on the button, and hide the keyboard.
                if (selectEmoji) {    //true代表显示emoji
                    binding.bottomDialog.setVisibility(View.GONE); //下面输入框
                    binding.rlEmoji.setVisibility(View.VISIBLE); //emoji框
                    binding.ivEmoji.setImageResource(R.drawable.home_post_comment_icon_keyboard);
                    View view = getCurrentFocus();
                    if (view != null) {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } else {
                    // Switching back to the keyboard: restore the emoji icon, reset the big editor
                    // to 300 dp, and force the keyboard up for the focused view.
                    binding.ivEmoji.setImageResource(R.drawable.home_post_comment_icon_emoji);

                    if (isBigEditor) {
                        ViewGroup.LayoutParams params = binding.postContent.getLayoutParams();
                        params.height = CommonUtils.dipToPx(300.0f);
                        binding.postContent.setLayoutParams(params);
                    }
                    View view = getCurrentFocus();
                    if (view != null) {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_FORCED);
                        binding.bottomDialog.setVisibility(View.VISIBLE);
                    }
                }
                // Flipped on every tap, so taps alternate between the two branches.
                selectEmoji = !selectEmoji;
            }
        });
    }

    /**
     * Horizontal reaction bar under the post; its list is filled by setPostDetailLikeData when the
     * detail loads.
     */
    private void setupPostDetailLikeList() {
        mPostDetailLikeAdapter = new PostDetailLikeAdapter(this);
        binding.rvLike.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvLike.setItemAnimator(null);
        binding.rvLike.addItemDecoration(new PostDetailLikeAdapter.SpacingDecoration());
        binding.rvLike.setAdapter(mPostDetailLikeAdapter);
        // Tapping the reaction the user already gave (liked and same reaction id) removes the
        // like; any other reaction likes with that reaction.
        mPostDetailLikeAdapter.setOnItemClickListener(item -> {
            boolean isSelected = viewModel.liked.get()
                    && Objects.equals(viewModel.likedReactionId, item.getReactionId());
            viewModel.like(!isSelected, item, "\u5feb\u6377\u8868\u6001");
        });
    }

    /**
     * The button is hidden unless the page came from an AI reference (fromAiRef == 1) with a
     * non-blank chat record id and a positive postId.
     */
    private void initAiFeedback() {
        if (fromAiRef != 1 || TextUtils.isEmpty(aiRefChatRecordId) || TextUtils.isEmpty(aiRefChatRecordId.trim()) || postId == null || postId <= 0) {
            binding.ivAiFeedback.setVisibility(View.GONE);
            return;
        }
        binding.ivAiFeedback.setVisibility(View.VISIBLE);
        // Each tap builds a new dialog; the chosen reason code is sent once and the submitting
        // flag blocks reopening until feedbackEvent clears it.
        binding.ivAiFeedback.setOnClickListener((View view) -> {
            if (isAiFeedbackSubmitting) {
                return;
            }
            mAiFeedbackDialog = new AiFeedbackDialog(this, aiRefSourceTitle, reasonCode -> {
                isAiFeedbackSubmitting = true;
                viewModel.reportFeedback(aiRefChatRecordId, postId, reasonCode);
            });
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(mAiFeedbackDialog)
                    .show();
        });
    }

    /**
     * Slides the AI button 30 dp to the right while the list scrolls and back when it goes idle;
     * the early return avoids restarting the animation for an unchanged state.
     */
    private void setAiFeedbackCollapsed(boolean collapsed) {
        if (isAiFeedbackCollapsed == collapsed) {
            return;
        }
        isAiFeedbackCollapsed = collapsed;
        // Cancel any half-finished slide so the new one starts from the current position.
        binding.ivAiFeedback.animate().cancel();
        if (collapsed) {
            // 滑动时收起一半
            binding.ivAiFeedback.setImageResource(R.drawable.ai_fb_half);
            binding.ivAiFeedback.animate()
                    .translationX(CommonUtils.dipToPx(30.0f))
                    .setDuration(180L)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        } else {
            // The full image is restored only at the end, and only if no collapse started
            // meanwhile; otherwise it would overwrite the half image.
            binding.ivAiFeedback.animate()
                    .translationX(0f)
                    .setDuration(180L)
                    .setInterpolator(new DecelerateInterpolator())
                    .withEndAction(() -> {
                        if (!isAiFeedbackCollapsed) {
                            binding.ivAiFeedback.setImageResource(R.drawable.ai_fb_all);
                        }
                    })
                    .start();
        }
    }

    /**
     * SlideView drags change the video player's height directly; pull-to-refresh is allowed only
     * while the list area is at its minimum height.
     */
    private void initViewScrollSetting() {
        binding.svVideo.setSlideViewListener(new SlideView.slideViewListener() {
            @Override
            public void closeFooter() {
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void scrollToMaxHeight() {
                binding.smartRefreshLayout.setEnableRefresh(false);
            }

            @Override
            public void scrollToMinHeight() {
                binding.smartRefreshLayout.setEnableRefresh(true);
            }

            // A positive dy shrinks the player. Example: height 800, dy 100 gives 700; with
            // logicHeight 800, dy -50 would give 850, clamped back to 800. Heights below minHeight
            // are raised to minHeight.
            @Override
            public void scrollY(int dy) {
                ViewGroup.LayoutParams params = binding.detailPlayer.getLayoutParams();
                params.height -= dy;
                if (params.height > logicHeight) {
                    params.height = logicHeight;
                } else if (params.height < minHeight) {
                    params.height = minHeight;
                }
                binding.detailPlayer.setLayoutParams(params);
            }

            // Animates the player height by dy over 300 ms (up shrinks it, down grows it); unlike
            // scrollY this path does no clamping.
            @Override
            public void autoScroll(boolean isToUp, int dy) {
                ViewGroup.LayoutParams params = binding.detailPlayer.getLayoutParams();
                ValueAnimator animator;
                if (isToUp) {
                    animator = ValueAnimator.ofInt(params.height, params.height - dy).setDuration(300);
                } else {
                    animator = ValueAnimator.ofInt(params.height, params.height + dy).setDuration(300);
                }
                animator.addUpdateListener(animation -> applyHeight(animation));
                animator.start();
            }

            private void applyHeight(ValueAnimator animation) {
                ViewGroup.LayoutParams params = binding.detailPlayer.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                binding.detailPlayer.setLayoutParams(params);
            }
        });
        // The same layout manager is used for the sticky header test, the paging test and every
        // smooth scroll.
        layoutManager = (LinearLayoutManager) binding.rvList.getLayoutManager();
        topSmoothScroller = new TopSmoothScroller(this);
        // Reading viewModel.postDetail ensures nothing runs before the first detail has loaded.
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (viewModel == null || viewModel.postDetail == null) {
                    return;
                }
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                //吸顶效果
                if (layoutManager != null) {
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    // Sticky title: scrolling down past item 0 shows it and switches the toggle to
                    // content mode; scrolling back up to item 0 hides it and switches to comment
                    // mode.
                    if (dy >= 0 && firstVisible >= 1 && binding.rlCommonTitle.getVisibility() == View.GONE) {
                        binding.rlCommonTitle.setVisibility(View.VISIBLE);
                        setShowContent();
                    } else if (dy <= 0 && firstVisible == 0 && binding.rlCommonTitle.getVisibility() == View.VISIBLE) {
                        binding.rlCommonTitle.setVisibility(View.GONE);
                        showComment();
                    }
                    //nubia 机型回到顶部时刷新首项
                    if (DeviceInfo.getBrand().equals("nubia") && isReload && firstVisible == 0 && viewModel.items.size() > 0) {
                        ((PostItemViewModel7) viewModel.items.get(0)).onDataRefresh();
                        isReload = false;
                    } else if (firstVisible != 0) {
                        isReload = true;
                    }
                    //还有更多评论时, 滚动到末尾附近加载下一页
                    if (ObjectUtils.isNotEmpty(viewModel.hasNext) && viewModel.hasNext == 1 && viewModel.items.size() > 3 && lastVisible != 0 && lastVisible != saveScrollPosition &&
                            (lastVisible == viewModel.items.size() - 10 || lastVisible == viewModel.items.size() - 1)) {
                        viewModel.loadType = "load";
                        viewModel.pageNumber++; //下一页
                        saveScrollPosition = lastVisible;
                        viewModel.shouldReloadAfterComment = false;   // 不是点击回复后调用的请求评论列表
                        viewModel.loadPostComments();
                    }
                }
            }

            // The AI button collapses for dragging and settling and expands only when scrolling is
            // idle.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setAiFeedbackCollapsed(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });

        // Both close buttons run finishPage first so the like result and events are sent before
        // the activity finishes.
        binding.ivClose.setOnClickListener(v -> {
            finishPage();
            finish();
        });

        binding.btnClose.setOnClickListener(v -> {
            finishPage();
            finish();
        });
    }


    /**
     * Runs on every exit path through close buttons and the back key. When Constants.uri is set it
     * opens MainActivity and clears the field; it always posts "postfinish", then returns a like
     * result only when a like was clicked.
     */
    private void finishPage() {
        if (Constants.uri != null) {
            startActivity(MainActivity.class);
            Constants.uri = null;
            finish();
        }
        EventBus.getDefault().send(Boolean.TRUE, "postfinish");

        // IS_CLICK_LIKE must map to 1; otherwise no result is set and no welfare event is sent.
        if (mLikeMap == null || mLikeMap.get(IS_CLICK_LIKE) == null || mLikeMap.get(IS_CLICK_LIKE) != 1) {
            return;
        }

        if (gainGold != -1) {
            EventBus.getDefault().send(gainGold, "jump_to_post_detail_welfare");
        }

        Intent intent = new Intent();
        intent.putExtra(IS_LIKE, mLikeMap.get(IS_LIKE));
        intent.putExtra(LIKE_COUNT, mLikeMap.get(LIKE_COUNT));

        // The caller's likeFrom tag picks the result code; an empty or unknown tag sets no result.
        // DoujinPost and TopicPost both use 10007.
        if (!TextUtils.isEmpty(likeFrom)) {
            if (likeFrom.equals("searchPost")) {
                setResult(10002, intent);  //搜索页面点赞返回
            } else if (likeFrom.equals("fraternity")) {
                setResult(10001, intent);//社团帖子点赞返回
            } else if (likeFrom.equals("TrendPost")) {
                setResult(10003, intent); //动态帖子点赞返回
            } else if (likeFrom.equals("AreaPost")) {
                setResult(10005, intent); //地区帖子点赞返回
            } else if (likeFrom.equals("MinePost")) {
                setResult(10006, intent); //我的帖子点赞返回
            } else if (likeFrom.equals("DoujinPost")) {
                setResult(10007, intent); //同人帖子点赞返回
            } else if (likeFrom.equals("TopicPost")) {
                setResult(10007, intent);//话题帖子点赞返回
            }
        }
    }

    /**
     * Maps the loaded detail onto the manage-dialog entity. Share text is the first content
     * block's text or an empty string, and missing game and forum ids become 0.
     */
    private PostManagerEntity getDialogPostDetailData(PostDetailBean postDetailBean) {
        PostManagerEntity entity = new PostManagerEntity();
        PostShareBean shareBean = new PostShareBean();
        shareBean.setShareAction(3);
        shareBean.setPostUserId(postDetailBean.getPostUserId());
        shareBean.setPostTitle(postDetailBean.getPostTitle());
        if (ObjectUtils.isNotEmpty(postDetailBean.getPostContent())
                && !TextUtils.isEmpty(postDetailBean.getPostContent().get(0).getContent())) {
            shareBean.setPostContent(postDetailBean.getPostContent().get(0).getContent());
        } else {
            shareBean.setPostContent("");
        }
        entity.setPostId(postId);
        entity.setForceRecommend(postDetailBean.getIsForceRecommend() == 1);
        entity.setShareBean(shareBean);
        entity.setFromPage("fromPostDetail");
        entity.setGameId(ObjectUtils.isNotEmpty(postDetailBean.getGameId()) ? postDetailBean.getGameId() : 0);
        entity.setGameForumId(ObjectUtils.isNotEmpty(postDetailBean.getGameForumId()) ? postDetailBean.getGameForumId() : 0);
        entity.setTopics(postDetailBean.getTopics());
        entity.setOfficial(postDetailBean.getIsOfficial() == 1);
        entity.setLock(postDetailBean.isIs_lock());
        entity.setElite(postDetailBean.getIsElite() == 1);
        entity.setHide(postDetailBean.getIsHide() == 1);
        entity.setOfficial(postDetailBean.getIsOfficial() == 1);
        entity.setPostType(postDetailBean.getPostType());
        return entity;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initViewObservable() {
        super.initViewObservable();

        //评论前需要绑定角色
        viewModel.commentBannedLiveData.observe(this, aBoolean -> {
            // Shown when commenting requires a bound role; confirm opens role management and
            // leaves the dialog as it is, cancel only dismisses it.
            SingleLineDialog dialog = new SingleLineDialog(this, "", getString(R.string.str_comment_bind_role_hint),
                    getString(R.string.str_go_bind2), getString(R.string.str_a_later), false);
            dialog.show();
            dialog.setContentGravity(Gravity.CENTER);
            dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(PostDetailActivity.this, RoleManageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        });
        // The submitting flag is always cleared; on success the dialog is dismissed and dropped,
        // on failure it is re-enabled so the user can retry.
        viewModel.events.feedbackEvent.observe(this, success -> {
            isAiFeedbackSubmitting = false;
            if (mAiFeedbackDialog == null) {
                return;
            }
            if (Boolean.TRUE.equals(success)) {
                mAiFeedbackDialog.dismiss();
                mAiFeedbackDialog = null;
            } else {
                mAiFeedbackDialog.setSubmitting(false);
            }
        });
        viewModel.loadFinished.observe(this, aBoolean -> {
            if (aBoolean) {
                mSkeletonScreen.hide();
            }
        });
        // Stops any refresh or load animation and re-enables load-more after the list has been
        // reloaded.
        viewModel.events.scrollEvent.observe(this, o -> {
            binding.smartRefreshLayout.closeHeaderOrFooter();
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh();
        });
        // true means no more pages: after 100 ms the footer shows no-more-data, and if the list
        // holds only 3 items with a "commentEmpty" third item, load-more is turned off entirely.
        // false resets the footer.
        viewModel.events.loadMoreEnabledEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.smartRefreshLayout.closeHeaderOrFooter();
                        binding.smartRefreshLayout.setNoMoreData(true);
                        noMoreData = true;
                        if (viewModel.items.size() == 3
                                && viewModel.items.get(2).getItemType().equals("commentEmpty")) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                    }
                }, delayMilliseconds);
            } else {
                binding.smartRefreshLayout.resetNoMoreData();
                binding.smartRefreshLayout.finishLoadMore();
                noMoreData = false;
            }
        });
        // Only acts after a no-more-data state: re-enables loading and sets needsEmptyRefresh so
        // the ViewModel knows the list was reset.
        viewModel.events.resetPageEvent.observe(this, aBoolean -> {
            if (noMoreData) {
                noMoreData = false;
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.closeHeaderOrFooter();
                binding.smartRefreshLayout.resetNoMoreData();
                binding.smartRefreshLayout.finishLoadMore();
                viewModel.needsEmptyRefresh = true;
            }
        });
        //弹出评论输入框
        viewModel.events.commentHint.observe(this, value -> {
            // The hint equals the send label for a new comment; any other value is treated as the
            // name being replied to and shown after the reply label.
            if (value.equals(getString(R.string.post_btn_send))) {
                binding.rlControl.setVisibility(View.GONE);
                binding.btnEdit.setText(R.string.post_btn_send);
                viewModel.setCommentType("createComment");
            } else {
                binding.rlControl.setVisibility(View.GONE);
                binding.btnEdit.setText(getString(R.string.reply) + " " + value);
                viewModel.setCommentType("replayComment");
            }
            binding.alphaEmojiView.setVisibility(View.VISIBLE);
            binding.bottomDialog.setVisibility(View.VISIBLE);
            binding.llEditPage.setVisibility(View.VISIBLE);
            binding.postContent.requestFocus();
            // The keyboard is forced up 100 ms later, after postContent has taken focus.
            View focusView = getCurrentFocus();
            if (focusView != null) {
                focusView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(focusView, InputMethodManager.SHOW_FORCED);
                    }
                }, delayMilliseconds);
            }
        });
        //评论成功
        viewModel.events.styleJsonEvent.observe(this, styleJson -> {
            // Runs after a comment is sent: clear the editor and reset image and emoji counters so
            // the next comment starts empty.
            binding.postContent.clearContent();
            emojiNum = 0;
            uploadSumImg = 0;
            binding.ivImg.setAlpha(1.0f);
            viewModel.setEmojiOverflow(false);
            binding.postContent.setEmojiNum(emojiNum);
            // A non-empty value is an animation URL played once in a full-size Lottie view, which
            // removes itself from rlRoot when it ends.
            if (ObjectUtils.isNotEmpty(styleJson)) {
                LottieAnimationView lottieView = new LottieAnimationView(this);
                lottieView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.rlRoot.removeView(lottieView);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                binding.rlRoot.addView(lottieView);
                lottieView.setAnimationFromUrl(styleJson);
                lottieView.playAnimation();
            }
        });
        viewModel.events.loading.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.ivCollect.startAnimation();
            }
        });
        // With no reaction popup open, the default asset plays for 2000 ms and freezes on its last
        // frame; while the popup is open, the chosen reaction's animation plays once.
        viewModel.events.likeAnimEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                if (ReactionPopup.getActiveInstance() == null) {
                    PagViewLoader.playAssetForDurationThenFreezeLastFrame(binding.ivLike, "zan.pag",
                            LIKE_PAG_RENDER_SIZE_DP, 28, LIKE_PAG_DURATION_MS);
                } else {
                    playLikePagOnce();
                }
            }
        });
        viewModel.events.likeStateEvent.observe(this, liked -> restoreLikeView(liked));
        // Keeps the bar's highlighted reaction in step with the ViewModel: the liked reaction id,
        // or none when not liked.
        viewModel.events.likeUiRefreshEvent.observe(this, aBoolean -> {
            if (mPostDetailLikeAdapter != null) {
                mPostDetailLikeAdapter.selectReaction(viewModel.liked.get() ? viewModel.likedReactionId : null);
            }
        });
        // true hides the reaction bar and shows ivLikeSlot after resetting the bar's animations;
        // false does the opposite.
        viewModel.events.visibilityEvent.observe(this, postLikesVisible -> {
            if (postLikesVisible) {
                if (mPostDetailLikeAdapter != null) {
                    mPostDetailLikeAdapter.resetAnimations();
                }
            }
            binding.rvLike.setVisibility(postLikesVisible ? View.GONE : View.VISIBLE);
            binding.ivLikeSlot.setVisibility(!postLikesVisible ? View.VISIBLE : View.GONE);
        });
        // For video posts the list is first expanded to full height, shrinking the player, and the
        // scroll waits 300 ms, the length of autoScroll's animation.
        viewModel.events.replyPanelEvent.observe(this, aBoolean -> {
            if (isVideoPost) {
                if (!binding.svVideo.isMaxHeight()) {
                    binding.svVideo.autoScroll(true);
                }
                delayHandler.postDelayed(() -> commentEventImpl(aBoolean), 300L);
            } else {
                commentEventImpl(aBoolean);
            }
        });
        // These values are only stored so onSaveInstanceState can restore the sort order.
        viewModel.events.sortPositiveEvent.observe(this, aBoolean -> isPositived = 1);
        viewModel.events.orderChangedEvent.observe(this, aBoolean -> isPositived = 2);
        viewModel.events.authorOnlyEvent.observe(this, aBoolean -> {
            isOnLyPost = aBoolean;
            binding.smartRefreshLayout.closeHeaderOrFooter();
        });
        viewModel.events.replySentEvent.observe(this, aBoolean -> {
            if (viewModel.replyToId == null) {
                return;
            }
            binding.smartRefreshLayout.closeHeaderOrFooter();
        });
        // Only text containing an emoji is inserted. The 10th emoji sets the overflow flag, and an
        // 11th attempt shows the limit toast instead.
        viewModel.events.emojiInputEvent.observe(this, emojiText -> {
            if (EmojiUtils.containsEmoji(emojiText)) {
                if (emojiNum < 10) {
                    binding.postContent.insertImages(new ArrayList<>(), emojiText);
                    emojiNum++;
                    viewModel.setEmojiOverflow(emojiNum == 10);
                    binding.postContent.setEmojiNum(emojiNum);
                } else {
                    ToastHelper.showShort(String.format(getString(R.string.emoji_max_num), 10));
                }
            }
        });
        // Expands the editor first when it is small, then opens the image picker.
        viewModel.events.emojiVisibleEvent.observe(this, aBoolean -> {
            if (!isBigEditor) {
                viewModel.events.shareTextEvent.call();
            }
            openPic();
        });
        // Uploaded results are matched by index to the images list to attach their local URI
        // paths, then inserted with the pending shareText; so images must hold at least as many
        // entries as beans.
        viewModel.events.uploadedImagesEvent.observe(this, beans -> {
            if (beans != null) {
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setPath(images.get(i).getUriPath());
                }
                binding.postContent.insertImages(beans, viewModel.shareText);
            }
            // shareText is cleared and the first entry of images removed after every emission,
            // even when beans is null.
            viewModel.shareText = "";
            images.remove(0);
        });
        // Saves the editor's current content as a draft.
        viewModel.events.dismissEvent.observe(this, aBoolean -> {
            String editorContent = binding.postContent.getEditorContent();
            viewModel.setDraftContent(editorContent);
        });
        //展开大输入框
        viewModel.events.shareTextEvent.observe(this, editableText -> {
            // Expands the editor to 300 dp and swaps the expand icon for the collapse icon;
            // isBigEditor makes the keyboard handlers resize the editor from now on.
            isBigEditor = true;
            ViewGroup.LayoutParams params = binding.postContent.getLayoutParams();
            params.height = CommonUtils.dipToPx(300.0f);
            binding.postContent.setLayoutParams(params);
            binding.ivBigEditor.setVisibility(View.GONE);
            binding.ivEditorClose.setVisibility(View.VISIBLE);
        });
        //收起输入框
        viewModel.events.commentRefreshEvent.observe(this, aBoolean -> {
            // Collapses the editor: hide the keyboard, hide the overlay and edit page, show the
            // normal control row, and shrink the editor to 70 dp.
            isBigEditor = false;
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            binding.alphaEmojiView.setVisibility(View.GONE);
            binding.bottomDialog.setVisibility(View.VISIBLE);
            binding.llEditPage.setVisibility(View.GONE);
            binding.rlControl.setVisibility(View.VISIBLE);
            binding.ivBigEditor.setVisibility(View.VISIBLE);
            binding.ivEditorClose.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = binding.postContent.getLayoutParams();
            params.height = CommonUtils.dipToPx(70.0f);
            binding.postContent.setLayoutParams(params);
        });
        // The pair's first value is 1 when the item belongs to the user; its second value is text
        // to copy.
        viewModel.events.pendingPairEvent.observe(this, pair -> showPostManageDialog(pair));
        viewModel.likeStateLiveData.observe(this, map -> mLikeMap = map);
        // The 200 ms delay lets the new page of comments be laid out before scrolling to the
        // highlighted index.
        viewModel.events.highlightIndexEvent.observe(this, position -> {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setShowContent();
                    binding.rvList.scrollToPosition(position);
                }
            }, 200L);
        });
        // A new comment appears at position 1, so the list jumps there.
        viewModel.events.newCommentEvent.observe(this, aBoolean -> {
            setShowContent();
            binding.rvList.scrollToPosition(1);
        });
        // Jumps to the last item only when the list has more than the first two items.
        viewModel.events.loadMoreTriggerEvent.observe(this, aBoolean -> {
            if (viewModel.items.size() > 2) {
                setShowContent();
                binding.rvList.scrollToPosition(viewModel.items.size() - 1);
            }
        });
        // Jumps to a given comment page using order 2; page numbers below 1 are ignored.
        viewModel.events.pageEvent.observe(this, pageIndex -> {
            if (pageIndex > 0) {
                viewModel.pageNumber = pageIndex;
                viewModel.commentPostId = postId;
                viewModel.setCommentOrder(2);
                viewModel.isJumpPage = true;
                viewModel.loadPostComments();
            }
        });
        // Request 24: onActivityResult finishes this page when the publish screen returns result
        // code 24.
        viewModel.events.publishIntentEvent.observe(this, intent -> startActivityForResult(intent, 24));
        viewModel.events.detailEvent.observe(this, response -> onPostDetailLoaded(response));
        viewModel.events.emptyEvent.observe(this, aBoolean -> {
            binding.detailPlayer.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.GONE);
        });
        viewModel.events.authorEvent.observe(this, postUserId -> {
            Intent intent = new Intent(this, ContainHeadActivity.class);
            Bundle userBundle = new Bundle();
            userBundle.putString("userId", postUserId);
            intent.putExtras(userBundle);
            startActivity(intent);
        });
        //取消关注确认
        viewModel.events.cancelFollowEvent.observe(this, s -> {
            SingleLineDialog dialog = new SingleLineDialog(this, "", getString(R.string.ask_cancel_attention),
                    getString(R.string.confirm), getString(R.string.cancel), true);
            dialog.show();
            dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    viewModel.followAuthor(2);
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        });
        // Opens the reply list for the latest comment with request 25; a result code of 25 brings
        // back whether the post was liked there.
        viewModel.events.refreshCommentEvent.observe(this, aBoolean -> {
            Intent intent = new Intent(this, ReplyListActivity.class);
            Bundle replyBundle = new Bundle();
            replyBundle.putLong("postId", postId);
            replyBundle.putLong("postCommentId", viewModel.latestCommentId);
            replyBundle.putBoolean("isLocked", viewModel.isLocked);
            replyBundle.putInt("gameId", viewModel.postDetail.getGameId());
            intent.putExtras(replyBundle);
            startActivityForResult(intent, 25);
        });
        viewModel.events.detailLoadedEvent.observe(this, aBoolean -> scrollToController());
        viewModel.events.replyDoneEvent.observe(this, aBoolean -> binding.smartRefreshLayout.closeHeaderOrFooter());
        // ClickThrottle2 stops several login screens opening when login-required events arrive
        // together.
        viewModel.events.needLoginEvent.observe(this, aBoolean -> {
            if (aBoolean && ClickThrottle2.tryAcquire()) {
                LoginUtils.oneLoginForResult(this, 200);
            }
        });
        viewModel.events.autoLoadMoreEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.smartRefreshLayout.autoLoadMore();
            }
        });
        //投票后滚动到投票位置
        viewModel.events.voteDetailEvent.observe(this, entity -> {
            // Only after a vote tap, and only when the vote sits more than a third of the screen
            // height minus 220 below the top, the list scrolls down by that distance in dp; any
            // exception is ignored and the flag is cleared either way.
            try {
                int voteToTopHeight = entity.getVoteToTopHeight();
                if (isClickVoteItem && voteToTopHeight > CommonUtils.getScreenHeight() / 3 - 220) {
                    binding.rvList.scrollBy(0, CommonUtils.dipToPx(voteToTopHeight));
                }
            } catch (Exception ignored) {
            }
            isClickVoteItem = false;
        });
        viewModel.events.tipsEvent.observe(this, commentTipsBeans -> binding.postContent.setRandomList(commentTipsBeans));
        viewModel.events.expandListEvent.observe(this, aBoolean -> {
            if (!binding.svVideo.isMaxHeight()) {
                binding.svVideo.autoScroll(true);
            }
        });
        //关注状态
        viewModel.followStatusLiveData.observe(this, state -> {
            // 0 shows the follow button and allows following; 1 and 2 show followed-style icons
            // and block following; other values change nothing.
            if (state == 0) {
                binding.ivFollow.setImageResource(R.drawable.btn_follow2);
                viewModel.canFollowAuthor = true;
            } else if (state == 1) {
                binding.ivFollow.setImageResource(R.drawable.btn_followed2);
                viewModel.canFollowAuthor = false;
            } else if (state == 2) {
                binding.ivFollow.setImageResource(R.drawable.btn_follow_xh2);
                viewModel.canFollowAuthor = false;
            }
        });
        // Loaded last, so every observer above is registered before any event can arrive.
        viewModel.loadPostDetail(false);
    }

    /**
     * Does nothing until a detail has built mDialogPostDetailData. postType 1 is manage-only when
     * audit status is non-zero; postType 2 is always manage-only and carries the copy text.
     */
    private void showPostManageDialog(Pair<?, ?> pair) {
        if (mDialogPostDetailData == null || mPostManagerDialog == null || ObjectUtils.isEmpty(pair)) {
            return;
        }
        if (viewModel.postType == 1) {
            mDialogPostDetailData.setOnlyManage(mAuditStatus != 0);
            mDialogPostDetailData.setMine((Integer) pair.getFirst() == 1);
            mDialogPostDetailData.setPostDetailType(viewModel.postType);
            mDialogPostDetailData.setAuditStatus(mAuditStatus);
        } else if (viewModel.postType == 2) {
            mDialogPostDetailData.setOnlyShare(false);
            mDialogPostDetailData.setOnlyManage(true);
            mDialogPostDetailData.setMine((Integer) pair.getFirst() == 1);
            mDialogPostDetailData.setCopyStr((String) pair.getSecond());
            mDialogPostDetailData.setPostDetailType(viewModel.postType);
        }
        mPostManagerDialog.setData(mDialogPostDetailData);
        mPostManagerDialog.show();
    }

    /**
     * Runs for every detail load, including reloads after commenting; the reaction bar is filled
     * before the null check on the detail itself.
     */
    private void onPostDetailLoaded(PostDetailResponse response) {
        if (response == null) {
            return;
        }
        setPostDetailLikeData(response);
        PostDetailBean postDetail = response.getPostDetail();
        // Picks the animation URL of the reaction the user gave; selectedSlot always ends up as
        // the last cached slot, whatever matched.
        List<SlotListBean> cachedSlotList = UserCenter.getInstance().getCachedSlotList();
        if (ObjectUtils.isNotEmpty(cachedSlotList)) {
            for (int i = 0; i < cachedSlotList.size(); i++) {
                Integer reactionId = response.getReactionId();
                if (reactionId != null && Objects.equals(cachedSlotList.get(i).getReactionId(), reactionId)) {
                    viewModel.aniUrl = cachedSlotList.get(i).getAniUrl();
                }
                if (i == cachedSlotList.size() - 1) {
                    viewModel.selectedSlot = cachedSlotList.get(i);
                }
            }
        }
        if (postDetail == null) {
            return;
        }
        mAuditStatus = postDetail.getAuditStatus();
        // Only posts with audit status 0 get the comment input; others show the no-input bar.
        binding.consInput.setVisibility(mAuditStatus == 0 ? View.VISIBLE : View.GONE);
        binding.consNoInput.setVisibility(mAuditStatus != 0 ? View.VISIBLE : View.GONE);
        mDialogPostDetailData = getDialogPostDetailData(postDetail);
        binding.tvUserName.setText(postDetail.getUserName());
        binding.rlLevel.setVisibility(postDetail.getUserLevel() > 0 ? View.VISIBLE : View.GONE);
        binding.ivLevel.setImageResource(LevelIconUtils.getLevelIconRes(postDetail.getUserLevel()));
        binding.tvLevel.setText(String.valueOf(postDetail.getUserLevel()));
        // An already-liked post shows its like state at once: the default asset animation when no
        // popup is open, otherwise the reaction's last frame at rest scale.
        if (response.getIsLike() == 1) {
            if (ReactionPopup.getActiveInstance() == null) {
                PagViewLoader.playAssetForDurationThenFreezeLastFrame(binding.ivLike, "zan.pag",
                        LIKE_PAG_RENDER_SIZE_DP, 28, LIKE_PAG_DURATION_MS);
            } else {
                prepareLikePagView();
                PagViewLoader.showLastFrameDetail(binding.ivLike, viewModel.aniUrl, LIKE_PAG_RENDER_SIZE_DP,
                        () -> prepareLikePagView());
            }
        }
        // Shrinks the level text as digits grow: 9 for 1 digit, 8 for 2, 6 for 3 or more.
        if (postDetail.getUserLevel() < 10) {
            binding.tvLevel.setTextSize(9.0f);
        } else if (postDetail.getUserLevel() < 100) {
            binding.tvLevel.setTextSize(8.0f);
        } else {
            binding.tvLevel.setTextSize(6.0f);
        }
        GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), postDetail.getIdentificationUrl(), binding.ivFlag);
        binding.ivFlag.setVisibility(TextUtils.isEmpty(postDetail.getIdentificationUrl()) ? View.GONE : View.VISIBLE);
        binding.ivFollow.setVisibility(postDetail.getIsMine() != null && postDetail.getIsMine() == 1 ? View.GONE : View.VISIBLE);
        // Posted so it runs after layout; the name may use the screen width minus 185 dp.
        binding.tvUserName.post(() -> {
            int maxWidth = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(185.0f);
            binding.tvUserName.setMaxWidth(maxWidth);
        });
        // Without an identification badge the name is centered vertically on the avatar.
        if (TextUtils.isEmpty(postDetail.getIdentificationUrl())) {
            ConstraintLayout.LayoutParams nameParams = (ConstraintLayout.LayoutParams) binding.tvUserName.getLayoutParams();
            nameParams.bottomToBottom = R.id.commonAvatar;
            nameParams.topToTop = R.id.commonAvatar;
        }
        List<PostContentBean> postContent = postDetail.getPostContent();
        if (ObjectUtils.isNotEmpty(postContent)) {
            RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) binding.detailPlayer.getLayoutParams();
            // The first content block carrying a video decides that this is a video post.
            for (int i = 0; i < postContent.size(); i++) {
                if (postContent.get(i).getContentVideo() != null) {
                    contentVideo = postContent.get(i).getContentVideo();
                    break;
                }
            }
            if (contentVideo != null) {
                //视频帖子
                binding.rlTitleAndVideo.setVisibility(postDetail.getPostType() == 4 ? View.GONE : View.VISIBLE);
                ViewGroup.MarginLayoutParams backParams = (ConstraintLayout.LayoutParams) binding.ivClose.getLayoutParams();
                backParams.topMargin = CommonUtils.dipToPx(7.0f);
                binding.ivClose.setLayoutParams(backParams);
                isVideoPost = true;
                viewModel.videoPost = true;
                // Player setup happens only when the detail is not being reloaded after a comment;
                // a reload only restarts the player's timer task.
                if (!viewModel.shouldReloadAfterComment) {
                    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
                    binding.ivClose.setImageResource(R.drawable.common_icon_back_white);
                    binding.ivMore.setImageResource(R.drawable.profile_icon_more);
                    binding.detailPlayer.setShowListener(show -> {
                        binding.ivClose.setVisibility(show ? View.VISIBLE : View.GONE);
                        binding.ivMore.setVisibility(!show ? View.GONE : View.VISIBLE);
                    });
                    binding.detailPlayer.setVisibility(View.VISIBLE);
                    binding.videoView.setVisibility(View.VISIBLE);
                    binding.svVideo.setViewMode(false);
                    binding.svVideo.setScrollView(binding.rvList);
                    binding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
                    binding.detailPlayer.getBackButton().setVisibility(View.GONE);
                    orientationUtils = new OrientationUtils(this, binding.detailPlayer);
                    orientationUtils.setEnable(false);
                    int coverWidth = contentVideo.getCoverWidth();
                    int coverHeight = contentVideo.getCoverHeight();
                    // Example: screen width 1080 and a 1920 x 1080 cover give 1080 x 1080 / 1920 =
                    // 607, already inside [462, 1287]. A 1080 x 1920 portrait cover gives 1920,
                    // clamped to 1287.
                    logicHeight = CommonUtils.getScreenWidth() * coverHeight / coverWidth;
                    if (logicHeight > maxHeight) {
                        logicHeight = maxHeight;
                    }
                    if (logicHeight < minHeight) {
                        logicHeight = minHeight;
                    }
                    // Opening on a comment, a comment image or a vote starts the player at
                    // videoMinHeight so more of the list is visible.
                    if (viewModel != null && viewModel.hasUnseenComment || isCommentImg || isClickVoteItem) {
                        videoParams.height = videoMinHeight;
                    } else {
                        videoParams.height = logicHeight;
                    }
                    binding.detailPlayer.setLayoutParams(videoParams);
                    // The slide view's range is what remains of the content height after 88 dp and
                    // the player. Example: content 2200 px, 88 dp = 264 px: min 2200 − 264 − 607 =
                    // 1329, max 2200 − 264 − 405 = 1531.
                    binding.svVideo.setMinAndMaxHeight(
                            CommonUtils.getContentHeight(this) - CommonUtils.dipToPx(88.0f) - logicHeight,
                            CommonUtils.getContentHeight(this) - CommonUtils.dipToPx(88.0f) - videoMinHeight);
                    ViewGroup.LayoutParams slideParams = binding.svVideo.getLayoutParams();
                    // Slide view plus player plus 88 dp exactly fill the content height for the
                    // chosen starting player height.
                    slideParams.height = CommonUtils.getContentHeight(this) - CommonUtils.dipToPx(88.0f) - videoParams.height;
                    binding.svVideo.setLayoutParams(slideParams);
                    binding.detailPlayer.getFullscreenButton().setOnClickListener(view -> {
                        orientationUtils.resolveByClick();
                        binding.detailPlayer.startWindowFullscreen(this, true, true);
                    });
                } else {
                    binding.detailPlayer.restartTimerTask();
                }
                // isPlayEd is set by initVideoData, so the video is set up once per page. Status 0
                // plays normally; 1 and 2 show the audit overlay, whose action opens the post for
                // editing.
                if (!isPlayEd) {
                    if (mAuditStatus == 0) {
                        initVideoData(contentVideo, postDetail.getPostTitle());
                    } else if (mAuditStatus == 1 || mAuditStatus == 2) {
                        binding.detailPlayer.setAuditStatusUI(postDetail.getIsMine() == 1, mAuditStatus,
                                contentVideo.getCoverUrl(), () -> {
                                    if (viewModel.getPostView() != null) {
                                        List<PostContentBean> list = viewModel.getPostView().getPostContentData();
                                        viewModel.editPostToTrend(true, viewModel.getPostView().getHtml(), list);
                                    }
                                });
                    }
                }
            } else {
                // Non-video posts lock the slide view and give it the full content height minus 88
                // dp; a decorative background pulls both list and header up 20 dp.
                binding.svVideo.disableScroll();
                RelativeLayout.LayoutParams slideParams = (RelativeLayout.LayoutParams) binding.svVideo.getLayoutParams();
                RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) binding.rlCommonTitle.getLayoutParams();
                slideParams.height = CommonUtils.getContentHeight(this) - CommonUtils.dipToPx(88.0f);
                if (ObjectUtils.isNotEmpty(postDetail.getDecorateBg())) {
                    slideParams.topMargin = CommonUtils.dipToPx(-20.0f);
                    headerParams.topMargin = CommonUtils.dipToPx(-20.0f);
                } else {
                    slideParams.topMargin = CommonUtils.dipToPx(8.0f);
                }
                binding.rlCommonTitle.setLayoutParams(headerParams);
                binding.svVideo.setLayoutParams(slideParams);
            }
        } else {
            // Posts without content blocks get the same locked, full-height slide view.
            binding.svVideo.disableScroll();
            ViewGroup.LayoutParams slideParams = binding.svVideo.getLayoutParams();
            slideParams.height = CommonUtils.getContentHeight(this) - CommonUtils.dipToPx(88.0f);
            binding.svVideo.setLayoutParams(slideParams);
        }
        setWidget(postDetail);
    }

    /**
     * Decorative backgrounds appear only on non-video posts, one third of the screen width tall; a
     * ".pag" URL goes to the PAG view, anything else to the image view. The avatar is set in every
     * case.
     */
    private void setWidget(PostDetailBean postDetailBean) {
        String decorateBg = postDetailBean.getDecorateBg();
        if (ObjectUtils.isNotEmpty(decorateBg) && !isVideoPost) {
            int decorateHeight = CommonUtils.getScreenWidth() / 3;
            binding.rlSetmargin.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlSetmargin.getLayoutParams();
            layoutParams.height = decorateHeight;
            binding.rlSetmargin.setLayoutParams(layoutParams);
            if (decorateBg.endsWith(".pag")) {
                binding.bgPag.setVisibility(View.VISIBLE);
                binding.bgIv.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams pagParams = (ConstraintLayout.LayoutParams) binding.bgPag.getLayoutParams();
                pagParams.height = decorateHeight;
                binding.bgPag.setLayoutParams(pagParams);
                PagViewLoader.loadPAGFromNetwork(binding.bgPag, decorateBg, true);
            } else {
                binding.bgPag.setVisibility(View.GONE);
                binding.bgIv.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams imageParams = (ConstraintLayout.LayoutParams) binding.bgIv.getLayoutParams();
                imageParams.height = decorateHeight;
                binding.bgIv.setLayoutParams(imageParams);
                GlideImageLoader.getInstance().loadImageNoRounding(this, decorateBg, binding.bgIv);
            }
        } else {
            binding.bgPag.setVisibility(View.GONE);
            binding.bgIv.setVisibility(View.GONE);
            binding.rlSetmargin.setVisibility(View.GONE);
        }
        binding.commonAvatar.setData(postDetailBean.getHeadCodeUrl(), postDetailBean.getHeadFrame(),
                postDetailBean.getHeadWidget(), postDetailBean.getUserModeratorIdentity());
    }

    /**
     * Builds the reaction bar from the cached slots in reverse order. Each entry is a copy, so the
     * cached beans are not changed; it takes its count from the post's rank list (0 if absent) and
     * is checked when it matches the user's reaction.
     */
    private void setPostDetailLikeData(PostDetailResponse response) {
        List<SlotListBean> cachedSlotList = UserCenter.getInstance().getCachedSlotList();
        List<SlotListBean> likeList = new ArrayList<>();
        // With no cached slots the bar gets an empty list.
        if (ObjectUtils.isEmpty(cachedSlotList)) {
            mPostDetailLikeAdapter.setSlotList(likeList);
            return;
        }
        List<SlotListBean> reactionRankList = response.getPostDetail() == null ? null : response.getPostDetail().getReactionRankList();
        for (int i = cachedSlotList.size() - 1; i >= 0; i--) {
            SlotListBean item = cachedSlotList.get(i);
            if (item != null) {
                SlotListBean reactionItem = copyReactionItem(item);
                reactionItem.setCountNum(0);
                SlotListBean rankItem = findReactionItem(reactionRankList, item.getReactionId());
                if (rankItem != null) {
                    reactionItem.setCountNum(rankItem.getCountNum());
                }
                reactionItem.setChecked(Objects.equals(response.getReactionId(), item.getReactionId()));
                likeList.add(reactionItem);
            }
        }
        mPostDetailLikeAdapter.setSlotList(likeList);
    }

    /**
     * true scrolls item 1 to the top and switches to content mode; false scrolls back to item 0
     * and switches to comment mode.
     */
    private void commentEventImpl(boolean showContent) {
        binding.smartRefreshLayout.closeHeaderOrFooter();
        if (showContent) {
            setShowContent();
            topSmoothScroller.setTargetPosition(1);
        } else {
            showComment();
            topSmoothScroller.setTargetPosition(0);
        }
        layoutManager.startSmoothScroll(topSmoothScroller);
    }

    /**
     * Only switches when item 0 is off screen, so the toggle always matches the scroll position.
     */
    private void setShowContent() {
        if (layoutManager.findFirstVisibleItemPosition() >= 1) {
            viewModel.showContentIcon = true;
            binding.ivComment.setImageResource(R.drawable.home_icon_content);
            binding.textComment.setVisibility(View.INVISIBLE);
            binding.textContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only switches back while item 0 is still the first visible item.
     */
    private void showComment() {
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            viewModel.showContentIcon = false;
            binding.ivComment.setImageResource(R.drawable.home_icon_comment);
            binding.textComment.setVisibility(View.VISIBLE);
            binding.textContent.setVisibility(View.GONE);
        }
    }

    /**
     * The picker gets the remaining quota: with 3 images already in the editor it allows 2 more;
     * at 5 it shows the limit toast instead.
     */
    private void openPic() {
        if (uploadSumImg < commentImageMaxCount) {
            // Added, selected and focused callbacks all send the whole list to
            // receiveSelectedImages; removals are ignored.
            ImagePicker.getInstance().showWholeImagePicker(this, commentImageMaxCount - uploadSumImg, new ImageSelectListener() {
                @Override
                public void onImagesAdded(List<ImageDataBean> beans, boolean isAdd) {
                    receiveSelectedImages(beans);
                }

                @Override
                public void onImagesSelected(List<ImageDataBean> beans) {
                    receiveSelectedImages(beans);
                }

                @Override
                public void onImagesFocused(List<ImageDataBean> list, boolean requestFocus) {
                    receiveSelectedImages(list);
                }

                @Override
                public void onImagesRemoved(List<ImageDataBean> beans) {
                }
            });
        } else {
            ToastHelper.showShort(String.format(getString(R.string.comment_max_picture_num), commentImageMaxCount));
        }
    }

    /**
     * Paths and URIs are collected in the same order, so index i in one list matches index i in
     * the other.
     */
    private void receiveSelectedImages(List<ImageDataBean> beans) {
        List<String> pathList = new ArrayList<>();
        List<Uri> uriList = new ArrayList<>();
        for (ImageDataBean bean : beans) {
            pathList.add(bean.getImagePath());
            uriList.add(bean.getImageUri());
        }
        // An empty selection does nothing; otherwise resolution waits 200 ms.
        if (!uriList.isEmpty()) {
            new Handler().postDelayed(() -> handImage(uriList, pathList), 200L);
        }
    }

    private void handImage(List<Uri> mSelectUri, List<String> mSelectPath) {
        //关于Uri的操作
        images.clear();
        // images is cleared first, so every selection replaces the pending upload list. Each URI
        // becomes a file path: for a media document id such as "image:42" the part after the colon
        // becomes the selection "_id=42". Schemes other than content and file leave the path null.
        for (int i = 0; i < mSelectUri.size(); i++) {
            Uri uri = mSelectUri.get(i);
            String imagePath = null;
            if (DocumentsContract.isDocumentUri(this, uri)) {
                // 如果是document类型的Uri,则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1]; // 解析出数字格式的ID
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = CommonUtils.getFilePathFromUri(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Only a numeric downloads document id is parsed with Long.valueOf; a prefixed
                    // id ("raw:", "msf:") is resolved from the uri itself.
                    if (docId.matches("\\d+")) {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = CommonUtils.getFilePathFromUri(this, contentUri, null);
                    } else {
                        imagePath = FileUtil.getFilePathFromUri(this, uri);
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // 如果是content类型的Uri
                imagePath = FileUtil.getFilePathFromUri(this, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // 如果是file类型的Uri,直接获取图片对应的路径
                imagePath = uri.getPath();
            }
            // Each upload bean pairs the picker's own path with the resolved path at the same
            // index.
            images.add(new UploadImageBean(mSelectPath.get(i), imagePath));
        }
        // Uploads only when there is something to send; the result returns through
        // uploadedImagesEvent.
        if (images.size() > 0) {
            viewModel.uploadImages(images);
        }
    }

    /**
     * Marks the video as set up, configures the player to start once prepared and cache while
     * playing, then loads the cover and starts playback.
     */
    public void initVideoData(PublishVideoBean postContentBean, String title) {
        isPlayEd = true;
        new GSYVideoOptionBuilder()
                .setStartAfterPrepared(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(postContentBean.getVideoUrl())
                .setCacheWithPlay(true)
                .setVideoTitle(title)
                .setNeedOrientationUtils(true)
                .setReleaseWhenLossAudio(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Leaving fullscreen returns the orientation helper to portrait.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    // isPlay becomes true only here, so onDestroy releases the player only if
                    // playback actually prepared.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        isPlay = true;
                    }
                })
                .build(binding.detailPlayer);
        binding.detailPlayer.loadCoverImage(postContentBean.getCoverUrl());
        binding.detailPlayer.startPlayLogic();
    }

    /**
     * Turns editor changes into button state: the image button dims at the limit, emoji changes
     * resync the text, and text length drives the send button.
     */
    private void initNoteEditorOnClickListener() {
        binding.postContent.setContentChangeListener(new NoteEditor.ContentChangeListener() {
            @Override
            public void onImageCountChanged(int count) {
                uploadSumImg = count;
                if (uploadSumImg >= commentImageMaxCount) {
                    binding.ivImg.setAlpha(0.5f);
                } else {
                    binding.ivImg.setAlpha(1f);
                }
            }

            // Only counts from 1 to 9 clear the overflow flag and resync the current text through
            // onEmojiInput.
            @Override
            public void onEmojiCountChanged(int count) {
                emojiNum = count;
                if (emojiNum > 0 && emojiNum < 10) {
                    viewModel.setEmojiOverflow(false);
                    String content = binding.postContent.getCurrentEditText();
                    viewModel.onEmojiInput("", content, true);
                }
            }

            @Override
            public void onValidityChanged(boolean isInvalid) {
            }

            @Override
            public void onKeyboardHiddenChanged(boolean keyboardHidden) {
            }

            // allowLongText raises the limit from 100 to 500 characters; going over truncates the
            // text, disables send and shows the matching toast.
            @Override
            public void onLengthChanged(int length) {
                // Example: with allowLongText off, 101 characters are truncated; 0 characters
                // enable send only if at least one image is attached.
                if (length > 0) {
                    if (viewModel.allowLongText) {
                        if (length > 500) {
                            bigSendButtonState(false);
                            binding.postContent.truncateToMaxLength();
                            ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.comment_max_text_500));
                        } else {
                            bigSendButtonState(true);
                        }
                    } else {
                        if (length > 100) {
                            bigSendButtonState(false);
                            binding.postContent.truncateToShortLength();
                            ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.comment_max_text_100));
                        } else {
                            bigSendButtonState(true);
                        }

                    }
                } else {
                    //没有文字时, 按是否有图片决定能否发送
                    bigSendButtonState(uploadSumImg > 0);
                }
            }

        });

    }

    /**
     * Registers the keyboard listener that drives the emoji panel and editor heights.
     */
    private void initSetSoftKeyBoardShowAndHidden() {
        SoftKeyBoardListener.setListener(this, mSoftKeyBoardListener);
        SoftKeyBoardListener.isSaveSoftKeyboardHeight = false;
    }

    /**
     * Emoji taps go to the ViewModel by name; the delete key deletes in the editor, then sends the
     * remaining text to the ViewModel.
     */
    private void initEmojiTab() {
        binding.rlEmoji.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiBean emojiBean) {
                viewModel.onEmojiInput(emojiBean.getEmojiBean().getEmojiName(), "", false);
            }

            @Override
            public void delete() {
                binding.postContent.handleBackspace();
                String content = binding.postContent.getCurrentEditText();
                viewModel.onEmojiInput("", content, true);
            }
        });
    }

    /**
     * Pending uploads from handImage, index-aligned with the results delivered by
     * uploadedImagesEvent.
     */
    private List<UploadImageBean> images = new ArrayList<>();

    /**
     * Cancels the AI button animation and dismisses both dialogs; the player is released only if
     * it ever prepared, and the orientation helper's listener is released last.
     */
    @Override
    protected void onDestroy() {
        binding.ivAiFeedback.animate().cancel();
        if (mAiFeedbackDialog != null) {
            mAiFeedbackDialog.dismiss();
            mAiFeedbackDialog = null;
        }
        super.onDestroy();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages("");
        }

        if (mPostManagerDialog != null) {
            mPostManagerDialog.dismiss();
            mPostManagerDialog = null;
        }
        if (isPlay) {
            if (binding instanceof ActivityPostDetailBinding) {
                binding.detailPlayer.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * For video posts: state 0 with a video restarts playback, state 2 resets the pause state;
     * resume followed by pause leaves the player paused on return.
     */
    @Override
    protected void onResume() {
        if (binding instanceof ActivityPostDetailBinding && isVideoPost) {
            if (binding.detailPlayer.getCurrentState() == 0 && contentVideo != null) {
                binding.detailPlayer.startPlayLogic();
            }
            if (binding.detailPlayer.getCurrentState() == 2) {
                binding.detailPlayer.resetPauseState();
            }

            binding.detailPlayer.getCurrentPlayer().onVideoResume(true);
            binding.detailPlayer.getCurrentPlayer().onVideoPause();

        }
        super.onResume();
        isPause = false;
        // isMine is recomputed on every resume by comparing the post author's id with the current
        // user id.
        if (viewModel != null && viewModel.postDetail != null && viewModel.postDetail.getPostUserId() != null) {
            if (viewModel.postDetail.getPostUserId().equals(UserCenter.getInstance().getUserId())) {
                viewModel.postDetail.setIsMine(1);
            } else {
                viewModel.postDetail.setIsMine(0);
            }
        }

        // Forces the post's WebView into dark mode when the cached mode is "dark", or when it is
        // "system" and the system is in night mode; any failure is ignored.
        try {
            if (viewModel != null && viewModel.getPostView() != null && binding != null && viewModel.getPostView().getEditor() != null) {
                int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE, "system");

                if (uiMode.equals("dark")) {
                    // 检查是否支持强制深色模式
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        // 设置强制深色模式
                        WebSettingsCompat.setForceDark(viewModel.getPostView().getEditor().getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                    }
                } else if (uiMode.equals("system") && currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    // 检查是否支持强制深色模式
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        // 设置强制深色模式
                        WebSettingsCompat.setForceDark(viewModel.getPostView().getEditor().getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stops the reaction bar's animations and pauses the video before the base class pauses.
     */
    @Override
    protected void onPause() {
        if (mPostDetailLikeAdapter != null) {
            mPostDetailLikeAdapter.resetAnimations();
        }
        if (binding instanceof ActivityPostDetailBinding && isVideoPost) {
            binding.detailPlayer.getCurrentPlayer().onVideoPause();
        }

        super.onPause();
        isPause = true;
    }

    /**
     * Timestamp of the last configuration change that was handled.
     */
    private long lastConfigChangeTime; //记录上一次配置改变的时间戳

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Changes within 1000 ms of the last handled one are dropped without updating mLastConfig.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastConfigChangeTime <= 1000) {
            return;
        } else {
            lastConfigChangeTime = currentTime;
        }

        if (mLastConfig != null) {
            int diff = newConfig.diff(mLastConfig);
            // A UI mode change is ignored when the cached mode is "light" or "dark" (mLastConfig
            // is not updated); otherwise the page reopens through AgreementActivity with the same
            // postId and this one finishes.
            if ((diff & ActivityInfo.CONFIG_UI_MODE) > 0) {
                String uiModel = CacheStore.getInstance().getString(Constants.UI_MODE);
                if ((uiModel.equals("light") || uiModel.equals("dark"))) {
                    return;
                } else {
                    // 跟随系统深色模式时重新打开页面
                    Intent intent = new Intent(this, AgreementActivity.class);
                    intent.putExtra("from", "postDetail");
                    intent.putExtra("postId", postId);
                    startActivity(intent);
                    finish();
                }
            } else if ((diff & ActivityInfo.CONFIG_ORIENTATION) > 0) {
                //切换了横竖屏
                if (isVideoPost && isPlay && !isPause) {
                    if (binding instanceof ActivityPostDetailBinding) {
                        binding.detailPlayer.onConfigurationChanged(this, newConfig, null, true, true);
                    }
                }
            }
            // Stored after each handled change so the next diff compares against it.
            mLastConfig = new Configuration(newConfig);
        }

    }

    /**
     * Request 24 finishes this page on result 24; request 25 with result 25 applies the like flag
     * from the reply list, while any other result only closes the refresh header. Every result is
     * also passed to ShareCore.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 24) {
            if (resultCode == 24) {
                this.finish();
            }
        } else if (requestCode == 25) {
            if (resultCode == 25) {
                boolean postHeartFlag = data.getBooleanExtra("clickLike", false);
                viewModel.refreshLikeStatus(postHeartFlag);
            } else {
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }
        }

        ShareCore.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Back first handles the Constants.uri case and returns to portrait; if the player was in a
     * fullscreen window, that exit takes the whole press. Otherwise player callbacks are detached
     * and all videos released before finishing.
     */
    @Override
    public void onBackPressed() {
        if (Constants.uri != null) {
            startActivity(MainActivity.class);
            Constants.uri = null;
            finish();
        }
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (binding instanceof ActivityPostDetailBinding) {
            binding.detailPlayer.setVideoAllCallBack(null);
        }
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    /**
     * The back key release runs finishPage before the default handling, so the like result is set
     * before the activity closes.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (viewModel != null) {
                    finishPage();
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Keeps the sort order and author-only filter across recreation; onCreate gives them back to
     * the ViewModel.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isOnlyPost", isOnLyPost);
        outState.putInt("isPositive", isPositived);
    }

    /**
     * Restores the sort order and author-only filter (1 or 0) only when the ViewModel already
     * exists after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && viewModel != null) {
            viewModel.setCommentOrder(savedInstanceState.getInt("isPositive"));
            viewModel.setAuthorOnly(savedInstanceState.getBoolean("isOnlyPost") ? 1 : 0);
        }

    }

    /**
     * After the first detail load, a launch from a comment image with no target comment scrolls
     * item 1 to the top 800 ms later; initScrollCompleted stops it repeating on later loads.
     */
    public void scrollToController() {
        if (topSmoothScroller == null || layoutManager == null || initScrollCompleted) {
            return;
        }
        if ((postCommentId == null || postCommentId == 0) && isCommentImg) {
            initScrollCompleted = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setShowContent();
                    topSmoothScroller.setTargetPosition(1);
                    layoutManager.startSmoothScroll(topSmoothScroller);
                }
            }, 800);
        }
    }

    /**
     * Copies the id, slot index, animation URL, icon URL and name; count and checked state are set
     * by the caller.
     */
    private SlotListBean copyReactionItem(SlotListBean item) {
        SlotListBean reactionItem = new SlotListBean();
        reactionItem.setReactionId(item.getReactionId());
        reactionItem.setSlotIndex(item.getSlotIndex());
        reactionItem.setAniUrl(item.getAniUrl());
        reactionItem.setIconUrl(item.getIconUrl());
        reactionItem.setName(item.getName());
        return reactionItem;
    }

    /**
     * Linear search by reaction id; a null list or no match returns null.
     */
    private SlotListBean findReactionItem(List<SlotListBean> reactionRankList, Integer reactionId) {
        if (reactionRankList == null) {
            return null;
        }
        for (SlotListBean item : reactionRankList) {
            if (item != null && Objects.equals(item.getReactionId(), reactionId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Turns off child and padding clipping on every ancestor so the scaled-up animation can draw
     * outside its own bounds.
     */
    private void disableClipForLikePag(View likePagView) {
        ViewParent parent = likePagView.getParent();
        while (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.setClipChildren(false);
            group.setClipToPadding(false);
            parent = group.getParent();
        }
    }

    /**
     * Resets the like view to rest scale 0.5 with full render scale, cancelling any running scale
     * animation.
     */
    private void prepareLikePagView() {
        binding.ivLike.animate().cancel();
        binding.ivLike.setRenderScale(1.0f);
        binding.ivLike.setScaleX(LIKE_PAG_REST_SCALE);
        binding.ivLike.setScaleY(LIKE_PAG_REST_SCALE);
    }

    /**
     * The selected flag marks a running play cycle; clearing it and playingLikePagUrl makes
     * pending shrink callbacks give up.
     */
    private void stopCurrentLikePagAnimation() {
        playingLikePagUrl = null;
        binding.ivLike.animate().cancel();
        binding.ivLike.setSelected(false);
        if (binding.ivLike.isPlaying()) {
            binding.ivLike.pause();
        }
    }

    /**
     * Not liked: show the unliked icon and drop the loaded animation and its tag. Liked: show the
     * last frame of aniUrl, reusing the loaded animation when the tag already holds that URL.
     */
    private void restoreLikeView(boolean liked) {
        stopCurrentLikePagAnimation();
        prepareLikePagView();
        binding.ivLike.setVisibility(liked ? View.VISIBLE : View.INVISIBLE);
        binding.ivNoLike.setVisibility(liked ? View.INVISIBLE : View.VISIBLE);
        if (!liked) {
            binding.ivLike.setComposition(null);
            binding.ivLike.setTag(null);
            return;
        }
        String aniUrl = viewModel.aniUrl;
        if (TextUtils.isEmpty(aniUrl)) {
            return;
        }
        Object tag = binding.ivLike.getTag();
        if (TextUtils.equals(aniUrl, tag != null ? tag.toString() : null) && binding.ivLike.numFrames() > 0) {
            // 已加载同一动画, 直接停在最后一帧
            binding.ivLike.setCurrentFrame(binding.ivLike.numFrames() - 1);
            binding.ivLike.flush();
            return;
        }
        PagViewLoader.showLastFrameDetail(binding.ivLike, aniUrl, LIKE_PAG_RENDER_SIZE_DP, () -> prepareLikePagView());
    }

    /**
     * Makes the like view visible before playing; nothing happens without an animation URL.
     */
    private void playLikePagOnce() {
        if (TextUtils.isEmpty(viewModel.aniUrl)) {
            return;
        }
        binding.ivLike.setVisibility(View.VISIBLE);
        playCurrentLikePagOnce();
    }

    /**
     * Reuses the loaded animation when the tag matches; otherwise stops the current one and loads
     * the URL, playing only if aniUrl has not changed while it loaded.
     */
    private void playCurrentLikePagOnce() {
        String aniUrl = viewModel.aniUrl;
        if (TextUtils.isEmpty(aniUrl)) {
            return;
        }
        Object tag = binding.ivLike.getTag();
        if (TextUtils.equals(aniUrl, tag == null ? null : tag.toString()) && binding.ivLike.numFrames() > 0) {
            playLoadedLikePagOnce(aniUrl);
            return;
        }
        stopCurrentLikePagAnimation();
        PagViewLoader.showLastFrameDetail(binding.ivLike, aniUrl, LIKE_PAG_RENDER_SIZE_DP, () -> {
            // 加载完成时动画可能已切换
            if (!TextUtils.equals(aniUrl, viewModel.aniUrl)) {
                return;
            }
            prepareLikePagView();
            playLoadedLikePagOnce(aniUrl);
        });
    }

    /**
     * isSelected guards against a second play while one cycle runs. The view restarts from frame 0
     * for one repeat, grows to 0.7 in 180 ms, then schedules the shrink 1640 ms later.
     */
    private void playLoadedLikePagOnce(String targetPagUrl) {
        if (binding.ivLike.isSelected()) {
            return;
        }
        playingLikePagUrl = targetPagUrl;
        binding.ivLike.setSelected(true);
        disableClipForLikePag(binding.ivLike);
        binding.ivLike.animate().cancel();
        binding.ivLike.setRenderScale(1.0f);
        binding.ivLike.setScaleX(LIKE_PAG_REST_SCALE);
        binding.ivLike.setScaleY(LIKE_PAG_REST_SCALE);
        binding.ivLike.setRepeatCount(1);
        binding.ivLike.setCurrentFrame(0);
        binding.ivLike.flush();
        binding.ivLike.play();
        binding.ivLike.animate()
                .scaleX(LIKE_PAG_PLAY_SCALE)
                .scaleY(LIKE_PAG_PLAY_SCALE)
                .setDuration(LIKE_PAG_SCALE_DURATION_MS)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> binding.ivLike.postDelayed(() -> animateLikePagBack(targetPagUrl), 1640L))
                .start();
    }

    /**
     * Shrinks back only if the same animation is still the one playing; afterwards it pauses,
     * freezes on the last frame and clears the playing state.
     */
    private void animateLikePagBack(String targetPagUrl) {
        if (!binding.ivLike.isSelected()) {
            return;
        }
        if (!TextUtils.equals(targetPagUrl, playingLikePagUrl)) {
            return;
        }
        binding.ivLike.animate()
                .scaleX(LIKE_PAG_REST_SCALE)
                .scaleY(LIKE_PAG_REST_SCALE)
                .setDuration(LIKE_PAG_SCALE_DURATION_MS)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> {
                    if (binding.ivLike.isPlaying()) {
                        binding.ivLike.pause();
                    }
                    int numFrames = binding.ivLike.numFrames();
                    if (numFrames > 0) {
                        binding.ivLike.setCurrentFrame(numFrames - 1);
                        binding.ivLike.flush();
                    }
                    playingLikePagUrl = null;
                    binding.ivLike.setSelected(false);
                })
                .start();
    }
}
