/*
 * Backs the post detail screen: it loads a post and its first-level comments from HomeRepository
 * and turns them into one bindable list whose first two rows are the post body and a bar bound to
 * the author-only and sort-order toggles. It keeps like, collect, follow, delete, report, comment
 * and image-upload state in step with server replies. Network calls are RxJava chains using the
 * shared scheduler and error transformers, and results reach the view through observable fields,
 * LiveData and the PostEvents group. Several operations act on the row at selectedPosition, which
 * callers must set first; the EventBus listeners registered in the constructor depend on it too.
 * Like requests are queued so only one is in flight, and each one carries a snapshot used to undo
 * the optimistic UI change if it fails.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.entity.ImageBean;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.entity.CommentTipsBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
import com.misaza.librarycommon.utils.ImageCodec;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.DownloadTask;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.time.R;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.CommentListResponse;
import com.misaza.time.home.entity.CreateCommentResponse;
import com.misaza.time.home.entity.FollowBean;
import com.misaza.time.home.entity.PostCommentListBean;
import com.misaza.time.home.entity.PostContentBean;
import com.misaza.time.home.entity.PostDetailBean;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.home.entity.ReplayCommentResponse;
import com.misaza.time.home.entity.ReplyVosBean;
import com.misaza.time.home.entity.VoteDetailEntity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.view.postview.PostView;
import com.misaza.time.trend.entity.UploadImageBean;
import com.misaza.time.trend.ui.activity.PublishActivity;
import com.misaza.time.userlogin.utils.LoginUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.EventBus;
import unnamed.Action;
import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * Rows of the list are MultiItemViewModel instances tagged with the TYPE_ constants; the
 * repository calls go through the inherited model field.
 */
public class PostDetailViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Item type tags set through multiItemType and matched in itemBinding to choose each row's
     * layout.
     */
    public final static String TYPE_COMMENT_LIST = "commentlist";//评论列表
    public final static String TYPE_LOOK_ALL_COMMENT = "LookAllComment";//查看所有评论
    public final static String TYPE_HOT_COMMENT = "hotComment";//精选评论
    public final static String TYPE_POST_BODY = "postBody";//内容
    public final static String TYPE_POST_MANAGER = "postManager";//筛选
    public final static String TYPE_COMMENT_EMPTY = "commentEmpty";//empty

    /**
     * Set by setPostArguments; reportPost reads its resources for the success toast, so it must be
     * set before a report succeeds.
     */
    public Activity hostActivity;
    /**
     * Comment total from setPostArguments; above 20, which is one page, it enables the look-all
     * row and hands highlight search in buildCommentList to loadPostComments.
     */
    public int totalCommentCount;
    /**
     * Reused for each comment row built during a highlight search, whether that row is flagged for
     * highlighting or not.
     */
    private CommentItemViewModel highlightedItem;//高亮评论项
    /**
     * Lock flag from the loaded detail; while true, like and onReactionSelected only log an
     * analytics event and show the lock toast.
     */
    public boolean isLocked;
    /**
     * Restores the post-like state saved in a LikeRollbackState after a post like fails or errors:
     * the liked flag, both reaction ids (set to the same saved value) and the animation url. It
     * mirrors the flag into postDetailResponse as 1 or 0, re-runs onDataLoaded on the body row
     * when row 0 is a PostItemViewModel7, then fires likeUiRefreshEvent and likeStateEvent so the
     * view redraws. Both reaction ids receive the snapshot value, which is null when the snapshot
     * was taken while not liked.
     */
    private void rollbackLikeState(LikeRollbackState rollbackState) {
        liked.set(rollbackState.liked);
        reactionId = rollbackState.reactionId;
        likedReactionId = rollbackState.reactionId;
        aniUrl = rollbackState.pagUrl;
        if (postDetailResponse != null) {
            postDetailResponse.setIsLike(rollbackState.liked ? 1 : 0);
        }
        PostItemViewModel7 postBodyViewModel = getPostBodyViewModel();
        if (postBodyViewModel != null) {
            postBodyViewModel.onDataLoaded();
        }
        events.likeUiRefreshEvent.setValue(true);
        events.likeStateEvent.setValue(rollbackState.liked);
    }
    /**
     * Posted by updateLikeCount after a successful post like or cancel, as a map with is_like,
     * like_count and is_click_like keys.
     */
    public MutableLiveData<HashMap<String, Integer>> likeStateLiveData = new MutableLiveData<>();
    /**
     * Set to true when createComment or createReply answers with code 705.
     */
    public MutableLiveData<Boolean> commentBannedLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> followStatusLiveData = new MutableLiveData<>();
    public ObservableField<String> gameName = new ObservableField<>();
    /**
     * 1-based comment page; every refresh path resets it to 1. Under commentOrder 3, pages after
     * the first also send a cursor.
     */
    public int pageNumber = 1;
    public final int pageSize = 20;
    /**
     * "refresh" makes loadPostComments drop every row after index 1 before adding the new page;
     * any other value appends and removes only a lone empty placeholder.
     */
    public String loadType = "refresh";
    /**
     * These four fields hold View visibility constants; loadPostDetail sets content GONE and empty
     * VISIBLE, with error and retry GONE, for response codes 501, 522 and 528.
     */
    public ObservableInt contentVisibility = new ObservableInt();      //加载成功后显示
    public ObservableInt emptyVisibility = new ObservableInt();        //空布局显示
    public ObservableInt errorVisibility = new ObservableInt();        //错误图片显示
    public ObservableInt retryVisibility = new ObservableInt();        //重试按钮显示
    public ObservableField<String> emptyText = new ObservableField<>();
    /**
     * Sort order sent with both the detail and comment requests. The code handles 2 and 3: hot
     * comments are built only under 2 with the author filter off, and 3 switches loadPostComments
     * to cursor paging.
     */
    public ObservableInt commentOrder = new ObservableInt(2);//评论排序
    public ObservableBoolean authorOnly = new ObservableBoolean(false);//是否只看发帖人

    /**
     * Index into items of the comment row an action targets; -1 means none. Most EventBus
     * handlers, deletePost, deleteComment, refreshLikeStatus and reply submission cast
     * items.get(selectedPosition) to CommentItemViewModel, so it must point at a comment row.
     */
    public int selectedPosition = -1;
    public boolean isPendingReply = false;
    public Long replyToId = null;

    //事件收集
    public PostEvents events = new PostEvents();

    //评论数,点赞，收藏数
    public ObservableField<String> commentCountText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableField<String> collectCountText = new ObservableField<>();

    //帖子身份标识
    public ObservableField<String> identificationUrl = new ObservableField<>();

    /**
     * collected and liked are set from the server flags (1 means true) when detail data is
     * applied; collectPost flips collected only after a successful reply.
     */
    public ObservableBoolean collected = new ObservableBoolean();
    public ObservableBoolean liked = new ObservableBoolean(false);

    //帖子数据
    public PostDetailResponse postDetailResponse;
    /**
     * Bean nested inside postDetailResponse; most request builders read the post user, game and
     * forum ids from it, so they need a loaded detail.
     */
    public PostDetailBean postDetail;

    public ObservableField<Drawable> headerIcon = new ObservableField<>();

    /**
     * Sent unchanged by shareCommand through shareTextEvent; empty until a caller assigns it.
     */
    public String shareText = "";
    /**
     * Absolute row in items of the comment to highlight, computed as its index in the fetched page
     * plus the number of rows present before that page was appended.
     */
    public int highlightIndex = -1;
    /**
     * Target id sent by reportPost, deletePost and deleteComment; callers set it before invoking
     * them.
     */
    public long commentId = 0L;
    /**
     * Id of a comment to scroll to and highlight; null or 0 means none. It is cleared once the
     * last comment of a page has been processed, unless an automatic step to the previous page was
     * just started.
     */
    public Long commentIdToHighlight;
    public Long postId;
    public int postType = 0;
    public Long reportTargetId = null;
    /**
     * reactionId is the reaction the UI shows now and changes optimistically on tap;
     * likedReactionId, declared below, is the reaction the server last confirmed, null when not
     * liked, and decides whether a successful like adds one to likeCount.
     */
    public Integer reactionId = null;
    /**
     * Counts automatic steps to the previous page while searching for commentIdToHighlight; the
     * search steps back only while it is 0.
     */
    public int autoLoadCount = 0;
    /**
     * Set when an automatic page step starts, so the highlight id survives the end of the current
     * page loop.
     */
    private boolean autoLoadTriggered = false;
    /**
     * One-shot guard for inserting the look-all-comments row at index 2; cleared the first time
     * the row is inserted.
     */
    public boolean showLookAllTip = true;
    /**
     * Last hasNext value from the server; the load-more event posts false when it is 1 and true
     * otherwise.
     */
    public Integer hasNext = 0;
    /**
     * Raw counts behind likeCountText and collectCountText; each successful like, cancel, collect
     * or uncollect moves them by one, and they are shown through formatCountWan.
     */
    private int likeCount;
    private int collectCount;
    public boolean emojiVisible;


    /**
     * Rows for the recycler: index 0 is the post body (PostItemViewModel7), index 1 the manager
     * bar, and comment-area rows start at 2. Several methods rely on this layout; like and
     * followAuthor cast items.get(0) to PostItemViewModel7 without checking.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Chooses each row's layout from its item type string. Every layout is bound through the same
     * variable id and only the manager row gets extra bindings; a row whose type matches none of
     * the six constants gets no layout here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // getItemType is cast to String, so every row must be tagged with one of the TYPE_
            // constants through multiItemType.
            String itemType = (String) item.getItemType();
            if (TYPE_LOOK_ALL_COMMENT.equals(itemType)) {
                itemBinding.set(31, R.layout.comment_head);
            } else if (TYPE_COMMENT_LIST.equals(itemType)) {
                itemBinding.set(31, R.layout.comment_item);
            } else if (TYPE_HOT_COMMENT.equals(itemType)) {
                itemBinding.set(31, R.layout.comment_hot);
            } else if (TYPE_POST_BODY.equals(itemType)) {
                itemBinding.set(31, R.layout.post_body);
            } else if (TYPE_POST_MANAGER.equals(itemType)) {
                // The manager layout receives both toggle commands plus the live authorOnly and
                // commentOrder observables, so its controls reflect state changed from this class.
                itemBinding.set(31, R.layout.post_manager).bindExtra(24, toggleAuthorOnlyCommand)
                        .bindExtra(27, toggleOrderCommand).bindExtra(23, authorOnly)
                        .bindExtra(28, commentOrder);
            } else if (TYPE_COMMENT_EMPTY.equals(itemType)) {
                itemBinding.set(31, R.layout.post_empty);
            }
        }
    });

    /**
     * Set to true on both the success and the error path of loadPostDetail.
     */
    public MutableLiveData<Boolean> loadFinished = new MutableLiveData<>();

    public BindingCommand refreshCommand;
    public BindingCommand toggleAuthorOnlyCommand;
    public BindingCommand toggleOrderCommand;
    public BindingCommand toggleEmojiPanelCommand;
    public BindingCommand bottomIconClickCommand;
    public BindingCommand likeCommand;
    public BindingCommand collectCommand;
    public BindingCommand authorClickCommand;
    public BindingCommand commentCommand;
    public BindingCommand<CustomLikeButton> bindLikeButtonCommand;
    /**
     * Receives the like button view through bindLikeButtonCommand; collectPost calls setLiked on
     * it to undo the toggle when a collect request fails, so it must be bound before that happens.
     */
    @SuppressLint("StaticFieldLeak")
    public CustomLikeButton likeButton;

    public BindingCommand loadCommand;
    public BindingCommand submitCommentCommand;
    /**
     * Text sent by submitCommentCommand; set through setDraftContent before the command runs.
     */
    private String draftContent;
    /**
     * "createComment" or "replayComment" selects the request in submitComment; any other value
     * only closes the dialog. It must be non-null when submitComment runs, because equals is
     * called on it.
     */
    public String commentType;
    public BindingCommand showReplyPanelCommand;
    public BindingCommand shareCommand;
    public BindingCommand postCommentCommand;
    public BindingCommand reportCommand;

    /**
     * Single placeholder row tagged TYPE_COMMENT_EMPTY; updateEmptyState adds it when only the two
     * header rows remain and removes it when it is the last row of a longer list.
     */
    private final PostEmptyViewModel emptyItemViewModel;//数据为空显示
    //发布图片
    private List<UploadImageBean> pendingImages = new ArrayList<>();
    /**
     * Suffix of the temporary compressed file name boxCompress<index>.jpg; it is read but not
     * changed in this class.
     */
    private int imageIndex = 0;
    /**
     * Url of the like animation; onLikeSelected takes it from the chosen slot and
     * onReactionSelected from its pagUrl argument.
     */
    public String aniUrl = "";

    /**
     * aniUrlSnapshot, reactionSnapshot and likedSnapshot are written by snapshotLikeState just
     * before an optimistic like change and copied into each LikeRequest as its rollback state.
     */
    private String aniUrlSnapshot;
    private Integer reactionSnapshot;
    public Integer likedReactionId = null;
    public boolean isRefreshing = false;

    /**
     * Cursor sent with the comment request; set from nextCommentCursorSource under order 3 past
     * page 1, and reset to null when a reply arrives.
     */
    Long commentCursor = null;

    public Boolean hasUnseenComment = false;
    public boolean canFollowAuthor;
    // screen state the post screen keeps here: a comment page jumped to, a video post, the content
    // icon shown, and whether the comment input takes long text
    public boolean isJumpPage;
    public Long commentPostId;
    public boolean videoPost;
    public boolean showContentIcon;
    public boolean allowLongText;
    /**
     * Kept after editPostToTrend builds it so later successful like or cancel replies can update
     * its islikeCheck extra.
     */
    private Intent publishIntent;
    public String replyToUserId;

    public Long latestCommentId;
    /**
     * True only for the last hot comment being built, and passed to its CommentItemViewModel.
     */
    private boolean isLastHotComment;

    /**
     * Comment id of the last row of the most recent plain page, used as the next order-3 cursor.
     */
    private Long nextCommentCursorSource;

    boolean emojiOverflow = false;
    /**
     * hotCommentList comes from postDetailResponse's new hot list; commentList holds the current
     * page, or the detail's comments in buildCommentList, and submitComment appends newly created
     * comments to it.
     */
    private List<PostCommentListBean> hotCommentList;
    private List<PostCommentListBean> commentList;

    /**
     * Slot passed by bottomIconClickCommand to like; null is treated as reaction 1 at slot index
     * 0.
     */
    public SlotListBean selectedSlot;
    /**
     * When true, a successful comment or reply also fires replyDoneEvent.
     */
    public boolean shouldReloadAfterComment = false;

    private boolean likedSnapshot;

    /**
     * Sends feedback for a chat record about this post with the given reason type. A blank or
     * whitespace-only record id, or a postId of 0 or less, posts false on feedbackEvent without a
     * request. Success toasts the feedback string and posts true; a failed reply toasts the server
     * message and posts false; an error posts false and toasts only for ResponseThrowable.
     */
    @SuppressLint("CheckResult")
    public void reportFeedback(String chatRecordId, long postId, int reasonType) {
        if (TextUtils.isEmpty(chatRecordId) || TextUtils.isEmpty(chatRecordId.trim()) || postId <= 0) {
            events.feedbackEvent.setValue(false);
            return;
        }

        model.fbRecord(chatRecordId, 3, postId, reasonType).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) {
                if (response.isSuccess()) {
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.ai_feedback_success));
                    events.feedbackEvent.setValue(true);
                } else {
                    ToastHelper.showShort(response.getMsg());
                    events.feedbackEvent.setValue(false);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);

                }
                events.feedbackEvent.setValue(false);
            }
        });
    }

    /**
     * Stores the post id, the host screen and the comment total that drives the over-20 checks for
     * the look-all row and highlight search.
     */
    public void setPostArguments(Long postId, PostDetailActivity postDetailActivity, int commentCount) {
        this.postId = postId;
        this.hostActivity = postDetailActivity;
        this.totalCommentCount = commentCount;
    }

    public void setDraftContent(String draftContent) {
        this.draftContent = draftContent;
    }

    /**
     * Returns 0 when no detail is loaded or it has no forum id; sendLikeRequest passes this value
     * to the server.
     */
    public int getGameForumId() {
        if (postDetail != null && postDetail.getGameForumId() != null) {
            return postDetail.getGameForumId();
        } else {
            return 0;
        }
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    /**
     * Builds the empty placeholder and the commands, then registers five EventBus listeners keyed
     * on this instance. Instance field initializers run before this body, so sentCommentIds,
     * declared near the end of the class, already exists when it is cleared here.
     */
    public PostDetailViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
        emptyItemViewModel = new PostEmptyViewModel(this);
        //初始化命令
        initCommands();
        sentCommentIds.clear();
        emptyItemViewModel.multiItemType(PostDetailViewModel.TYPE_COMMENT_EMPTY);
        emptyVisibility.set(View.GONE);

        // A reply created elsewhere is merged into the comment at selectedPosition with -1 as the
        // deleted count and false as the last flag, whereas reply submission passes true.
        EventBus.getDefault().register(this, "insertReply", ReplyVosBean.class, new BindingConsumer<ReplyVosBean>() {
            @Override
            public void call(ReplyVosBean replyBean) {
                if (selectedPosition != -1)
                    ((CommentItemViewModel) items.get(selectedPosition)).updateReplies(replyBean, -1, commentOrder.get(), false);
            }
        });
        //删除二级回复
        EventBus.getDefault().register(this, "deleteReply", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer deleteReplyNum) {
                // Tells the selected comment how many replies were deleted, with no reply bean.
                if (selectedPosition != -1)
                    ((CommentItemViewModel) items.get(selectedPosition)).updateReplies(null, deleteReplyNum, commentOrder.get(), false);
            }
        });
        //更新视图二级回复
        EventBus.getDefault().register(this, "ReplyListToComment", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String relyListStr) {
                if (selectedPosition != -1) {
                    // The reply list arrives as a JSON string and is parsed with a TypeToken for
                    // List<ReplyVosBean> before replacing the selected comment's replies.
                    List<ReplyVosBean> replysList = new Gson().fromJson(relyListStr, new TypeToken<List<ReplyVosBean>>() {
                    }.getType());
                    ((CommentItemViewModel) items.get(selectedPosition)).setReplyList(replysList);
                }
            }
        });
        //删除一级评论（item）
        EventBus.getDefault().register(this, "deletePostReply", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer id) {
                // Removes the selected first-level comment, shows the delete toast and lets
                // updateEmptyState add the placeholder and trigger loading if only the header rows
                // remain. The hot-list bookkeeping below runs only when the hot list is non-empty,
                // order is 2 and authorOnly is true.
                if (selectedPosition != -1) {
                    CommentItemViewModel viewModel = (CommentItemViewModel) items.get(selectedPosition);
                    items.remove(viewModel);
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_delete_success));
                    updateEmptyState(false);
                    if (hotCommentList != null && hotCommentList.size() > 0) {
                        if (commentOrder.get() == 2 && authorOnly.get()) {
                            if (selectedPosition <= hotCommentList.size()) {
                                if (hotCommentList.size() == 1) {
                                    items.remove(1);
                                    items.remove(0);
                                }
                                hotCommentList.remove(selectedPosition - 1);
                            }
                        }
                    }
                    selectedPosition = -1;
                }
            }
        });
        //举报
        EventBus.getDefault().register(this, "repostPosition", Integer.class, new BindingConsumer<Integer>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void call(Integer respositionId) {
                // Reports from this event are sent only when postType is non-zero; the event value
                // is passed to reportPost as the reason.
                if (postType != 0) {
                    reportPost(respositionId);
                }
            }
        });

    }

    /**
     * One-way signals from the view model to the screen. loadingLiveData is the only plain
     * MutableLiveData here and every other member is a SingleLiveEvent; several are fired with
     * call() and carry no value.
     */
    public class PostEvents {
        public SingleLiveEvent<Integer> scrollEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadMoreEnabledEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> resetPageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> orderChangedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> emojiVisibleEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> shareEvent = new SingleLiveEvent<>();
        //点赞动画前提遮罩隐藏
        public SingleLiveEvent<Boolean> likeAnimEvent = new SingleLiveEvent<>();
        //post点赞状态事件，用标记liked,与likeAnimEvent区别liked是项目使用标记点赞状态
        public SingleLiveEvent<Boolean> likeStateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> likeUiRefreshEvent = new SingleLiveEvent<>();
        public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
        public SingleLiveEvent<Boolean> commentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showLikeHintEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> authorOnlyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> replyEvent = new SingleLiveEvent<>();
        //表情输入事件回调
        public SingleLiveEvent<String> emojiInputEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> replyPanelEvent = new SingleLiveEvent<>();
        //上传图片事件回调
        public SingleLiveEvent<List<ImageBean>> uploadedImagesEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> shareTextEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> commentRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> replyDoneEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> styleJsonEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Pair<Integer, String>> pendingPairEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> highlightIndexEvent = new SingleLiveEvent<>();
        //加载指定页面
        public SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<>();
        //跳转至帖子编辑页面
        public SingleLiveEvent<Intent> publishIntentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> authorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> draftEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> newCommentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadMoreTriggerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> toastEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<PostDetailResponse> detailEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> detailLoadedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hotEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> replySentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<CommentTipsBean>> tipsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<VoteDetailEntity> voteDetailEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> locationEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> pinEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> collectEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> feedbackEvent = new SingleLiveEvent<>();
        // the hint of the comment input: the send label for a new comment, else the name replied to
        public SingleLiveEvent<String> commentHint = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> visibilityEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> needLoginEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshCommentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> userNumEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> cancelFollowEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> sortPositiveEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> autoLoadMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> expandListEvent = new SingleLiveEvent<>();

    }

    //将帖子数据传递给view
    public void applyPostDetail() {
        // Copies detail values into the bound fields: server flags equal to 1 become the collected
        // and liked booleans, and raw counts are kept for later adjustment and shown through
        // formatCountWan. updateEmptyState(true) adds the placeholder when there are no comment
        // rows without firing loadMoreTriggerEvent. Needs both postDetailResponse and postDetail
        // set.
        collected.set(postDetailResponse.getIsCollect() == 1);
        liked.set(postDetailResponse.getIsLike() == 1);

        collectCount = postDetail.getCollectionCount();
        likeCount = postDetail.getLikeCount();
        commentCountText.set(CommonUtils.formatCountWan(postDetail.getCommentCount()));
        likeCountText.set(CommonUtils.formatCountWan(likeCount));
        collectCountText.set(CommonUtils.formatCountWan(collectCount));

        followStatusLiveData.setValue(postDetailResponse.getIsFollow());
        updateEmptyState(true);
        // The load-more event is posted only when the server sent hasNext: false when it is 1,
        // true otherwise.
        if (ObjectUtils.isNotEmpty(postDetailResponse.getHasNext())) {
            //hasNext为1时还可以加载更多
            events.loadMoreEnabledEvent.setValue(postDetailResponse.getHasNext() == 1 ? false : true);
        }

    }

    /**
     * Creates every BindingCommand; called once from the constructor, after the empty placeholder
     * exists. loadCommand, likeCommand, collectCommand and reportCommand wrap action classes that
     * receive this view model.
     */
    private void initCommands() {
        loadCommand = new BindingCommand<>(new CommentClickAction(this));
        // Shows the dialog and fires dismissEvent first, so the input closes even when the guard
        // below returns; the guard needs a loaded detail with a forum id because submitComment
        // reads it.
        submitCommentCommand = new BindingCommand<>(new Action() {
            @SuppressLint("CheckResult")
            @Override
            public void call() {
                showDialog(true);
                events.dismissEvent.call();
                if (postDetail == null || postDetail.getGameForumId() == null) {
                    dismissDialog();
                    return;
                }
                submitComment(draftContent);
            }
        });
        // Full reload: page 1 in refresh mode, isRefreshing set, detail reloaded without the
        // dialog, and sentCommentIds cleared so locally posted comments are no longer skipped.
        refreshCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                loadType = "refresh";
                pageNumber = 1;
                isRefreshing = true;
                loadPostDetail(false);
                sentCommentIds.clear();
            }
        });
        toggleAuthorOnlyCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // The event carries the new value, computed before the flip on the next line. Page
                // 1 is then reloaded in refresh mode, so hot comments are rebuilt only when the
                // filter ends up off.
                events.authorOnlyEvent.setValue(!authorOnly.get());
                authorOnly.set(!authorOnly.get());
                loadType = "refresh";
                pageNumber = 1;
                loadPostComments();
                sentCommentIds.clear();
            }
        });
        toggleOrderCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // Sorting is locked while only the author's comments are shown.
                if (authorOnly.get()) {
                    return;
                }
                // Orders 2 and 3 swap; orderChangedEvent fires on the switch to 3. resetPageEvent
                // fires on every call that passes the guard, and twice on the switch back to 2.
                // Any other order value is left as is, but the comments still reload.
                if (commentOrder.get() == 2) {
                    setCommentOrder(3);
                    events.orderChangedEvent.call();
                } else if (commentOrder.get() == 3) {
                    setCommentOrder(2);
                    events.resetPageEvent.call();
                }
                events.resetPageEvent.call();
                loadType = "refresh";
                pageNumber = 1;
                loadPostComments();
                sentCommentIds.clear();
            }
        });
        // Flips the local flag and posts the new value, e.g. false becomes true and true is
        // posted.
        toggleEmojiPanelCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                emojiVisible = !emojiVisible;
                events.emojiVisibleEvent.setValue(emojiVisible);
            }
        });
        // Like from the bottom icon: not from the reaction board, so like toggles, using
        // selectedSlot and a source label that goes into analytics.
        bottomIconClickCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                like(false, selectedSlot, "底部icon");
            }
        });
        likeCommand = new BindingCommand<>(new ToggleCollectAction(this));
        collectCommand = new BindingCommand<>(new FollowAuthorAction(this));
        authorClickCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                if (ObjectUtils.isEmpty(postDetail)) {
                    return;
                }
                events.authorEvent.setValue(postDetail.getPostUserId());
            }
        });
        // commentCommand and postCommentCommand fire the same two events, styleJsonEvent with no
        // value.
        commentCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                events.commentRefreshEvent.call();
                events.styleJsonEvent.call();
            }
        });
        bindLikeButtonCommand = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
            @Override
            public void call(CustomLikeButton ivLike) {
                likeButton = ivLike;
            }
        });
        showReplyPanelCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                events.replyPanelEvent.setValue(true);
            }
        });
        shareCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                events.shareTextEvent.setValue(shareText);
            }
        });
        postCommentCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                events.commentRefreshEvent.call();
                events.styleJsonEvent.call();
            }
        });
        reportCommand = new BindingCommand<>(new OpenPostManageAction(this));
    }

    /**
     * 加载一级评论
     */
    @SuppressLint("CheckResult")
    public void loadPostComments() {
        // Fetches one page of first-level comments and merges it into items. Under order 3, pages
        // after the first send the last comment id of the previous plain page as cursor; e.g. if
        // page 1 ended with comment 900, page 2 is requested with cursor 900. Hot comments are
        // read from postDetailResponse, so detail must be loaded first. There are three build
        // paths: hot comments on a first-page refresh, a highlight search, and a plain append that
        // skips locally posted comments.
        if (commentOrder.get() == 3 && pageNumber > 1) {
            commentCursor = nextCommentCursorSource;
        }
        // The author filter goes out as 1 or 0, together with page, size 20, post id, order and
        // the cursor.
        model.getPostCommentList(authorOnly.get() ? 1 : 0, pageNumber, pageSize, postId, commentOrder.get(), commentCursor).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<CommentListResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<CommentListResponse> response) throws Exception {
                        // Cleared on every reply, successful or not, so only the request that set
                        // it carries the cursor; the error path leaves it.
                        commentCursor = null;
                        // A refresh keeps the body and manager rows at indexes 0 and 1 and drops
                        // the rest; an append removes the placeholder only when it is the sole
                        // comment-area row, that is when items has exactly three rows.
                        if ("refresh".equals(loadType)) {
                            events.scrollEvent.call();
                            if (items.size() > 2) {
                                items.subList(2, items.size()).clear();
                            }
                        } else {
                            if (items.size() == 3) {
                                MultiItemViewModel model = items.get(items.size() - 1);
                                if (model.getItemType().equals(TYPE_COMMENT_EMPTY)) {
                                    items.remove(model);
                                }
                            }
                        }
                        // On a refresh the rows were already trimmed above, so a non-success reply
                        // leaves only the two header rows.
                        if (response.isSuccess()) {
                            hasNext = response.getData().getHasNext();
                            commentList = response.getData().getPostCommentList();
                            //热评数据
                            hotCommentList = postDetailResponse.getNewHotCommentList();
                            //加载热评数据
                            if (hotCommentList != null && hotCommentList.size() > 0 && "refresh".equals(loadType) && !authorOnly.get() && commentOrder.get() == 2 && pageNumber == 1) {
                                for (int i = 0; i < hotCommentList.size(); i++) {
                                    isLastHotComment = i == hotCommentList.size() - 1;
                                    PostCommentListBean bean = hotCommentList.get(i);
                                    CommentItemViewModel itemViewModel = new CommentItemViewModel(PostDetailViewModel.this, bean, postId, false, isLastHotComment);
                                    itemViewModel.multiItemType(PostDetailViewModel.TYPE_COMMENT_LIST);
                                    items.add(itemViewModel);
                                }
                                if (hotCommentList.size() > 0) {
                                    MultiItemViewModel hotComment = new CommentTabItemViewModel(PostDetailViewModel.this, AppContextHolder.getContext().getString(R.string.str_hot_comment));
                                    hotComment.multiItemType(TYPE_HOT_COMMENT);
                                    items.add(2, hotComment);
                                    MultiItemViewModel lastComment = new CommentTabItemViewModel(PostDetailViewModel.this, AppContextHolder.getContext().getString(R.string.all_comment));
                                    lastComment.multiItemType(TYPE_HOT_COMMENT);
                                    items.add(hotCommentList.size() + 3, lastComment);
                                }
                            }
                            // Recorded before the page is appended so a matching comment's row can
                            // be computed from its page index.
                            int beforeItemSize = items.size();
                            // Highlight search: every comment of the page is appended, with the
                            // match flagged for highlighting. Unlike the plain path below, this
                            // one does not consult sentCommentIds or update
                            // nextCommentCursorSource.
                            if (commentIdToHighlight != null && commentIdToHighlight != 0) {
                                if (commentList.size() != 0) {
                                    for (int i = 0; i < commentList.size(); i++) {
                                        PostCommentListBean bean = commentList.get(i);

                                        if (commentList.get(i).getCommentId().equals(commentIdToHighlight)) {
                                            // E.g. six rows before the page and a match at page
                                            // index 3 give highlightIndex 9; inserting the
                                            // look-all row at 2 shifts it to 10, hence the
                                            // increment.
                                            highlightIndex = i + beforeItemSize;
                                            //需要加载更多
                                            if (totalCommentCount > 20 && pageNumber != 1 && showLookAllTip) {
                                                showLookAllTip = false;
                                                MultiItemViewModel lookAllItem = new RefreshCommentItemViewModel(PostDetailViewModel.this);
                                                lookAllItem.multiItemType(TYPE_LOOK_ALL_COMMENT);
                                                items.add(2, lookAllItem);
                                                highlightIndex++;
                                            }
                                            highlightedItem = new CommentItemViewModel(PostDetailViewModel.this, bean, postId, true, false);
                                            events.highlightIndexEvent.setValue(highlightIndex);
                                            autoLoadTriggered = false;
                                        } else {
                                            // Reached at the last comment with no match yet: if no
                                            // step back has happened and this is not page 1, the
                                            // previous page number is posted through pageEvent,
                                            // and 500 ms later the look-all row is inserted if
                                            // still needed. autoLoadTriggered keeps
                                            // commentIdToHighlight alive for that load.
                                            if (i == commentList.size() - 1 && highlightIndex == -1 && autoLoadCount == 0 && pageNumber - 1 > 0) {
                                                autoLoadCount++;
                                                events.pageEvent.setValue(pageNumber - 1);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (totalCommentCount > 20 && pageNumber != 1 && showLookAllTip) {
                                                            showLookAllTip = false;
                                                            MultiItemViewModel lookAllItem = new RefreshCommentItemViewModel(PostDetailViewModel.this);
                                                            lookAllItem.multiItemType(TYPE_LOOK_ALL_COMMENT);
                                                            items.add(2, lookAllItem);
                                                            events.newCommentEvent.call();
                                                        }
                                                    }
                                                }, 500);
                                                autoLoadTriggered = true;
                                            }
                                            // Non-matching rows are built with the highlight flag
                                            // false.
                                            highlightedItem = new CommentItemViewModel(PostDetailViewModel.this, bean, postId, false, false);

                                        }
                                        // After the last row the highlight id is cleared unless a
                                        // page step was just started; e.g. a match on the page
                                        // clears it, while a miss on page 3 keeps it for page 2.
                                        if (i == commentList.size() - 1 && !autoLoadTriggered) {
                                            commentIdToHighlight = null;
                                        }

                                        highlightedItem.multiItemType(PostDetailViewModel.TYPE_COMMENT_LIST);

                                        items.add(highlightedItem);

                                    }
                                } else {
                                    // An empty page during a highlight search also steps back one
                                    // page, under the same once-only and not-page-1 rules, but
                                    // without setting autoLoadTriggered or clearing the id.
                                    if (autoLoadCount == 0 && pageNumber - 1 > 0) {
                                        autoLoadCount++;
                                        events.pageEvent.setValue(pageNumber - 1);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (totalCommentCount > 20 && pageNumber != 1 && showLookAllTip) {
                                                    showLookAllTip = false;
                                                    MultiItemViewModel lookAllItem = new RefreshCommentItemViewModel(PostDetailViewModel.this);
                                                    lookAllItem.multiItemType(TYPE_LOOK_ALL_COMMENT);
                                                    items.add(2, lookAllItem);
                                                    events.newCommentEvent.call();
                                                }
                                            }
                                        }, 500);


                                    }
                                }
                            } else {
                                for (int i = 0; i < commentList.size(); i++) {
                                    PostCommentListBean commentsData = commentList.get(i);
                                    // Comments this screen already inserted after posting are
                                    // skipped so they do not appear twice; the ids are compared as
                                    // strings.
                                    if (!sentCommentIds.contains(String.valueOf(commentsData.getCommentId()))) {
                                        //添加评论
                                        CommentItemViewModel itemVM = new CommentItemViewModel(PostDetailViewModel.this, commentsData, postId, false, false);
                                        itemVM.multiItemType(TYPE_COMMENT_LIST);
                                        items.add(itemVM);

                                    }

                                    // The last comment of the page, skipped or not, becomes the
                                    // next cursor source.
                                    if (i == commentList.size() - 1) {
                                        nextCommentCursorSource = commentsData.getCommentId();
                                    }

                                }

                            }
                            // Drops the placeholder if comment rows exist, or adds it and fires
                            // loadMoreTriggerEvent if only the header rows remain.
                            updateEmptyState(false);

                            events.loadMoreEnabledEvent.setValue(response.getData().getHasNext() == 1 ? false : true);

                            if (loadType != "load") {
                                events.newCommentEvent.call();
                            }
                            // One-shot request from outside: after the next successful page,
                            // loadMoreTriggerEvent fires once and the flag is reset.
                            if (needsEmptyRefresh) {
                                needsEmptyRefresh = false;
                                events.loadMoreTriggerEvent.call();
                            }

                        } else {
                            events.loadMoreEnabledEvent.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // On error nothing is trimmed: a refresh only fires scrollEvent, an append
                        // posts false on loadMoreEnabledEvent, and commentCursor keeps its value.
                        if ("refresh".equals(loadType)) {
                            events.scrollEvent.call();
                        } else {
                            events.loadMoreEnabledEvent.setValue(false);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);

                        }
                    }
                });

    }

    /**
     * Keeps the placeholder consistent with the comment area. With more than two rows a trailing
     * placeholder is removed; with only the body and bar it is added once. E.g. deleting the last
     * comment leaves [body, bar], so the placeholder is appended; submitComment later calls this
     * before inserting at 2, so [body, bar, empty] loses the placeholder first. Passing false also
     * fires loadMoreTriggerEvent when empty; detail application passes true and so skips it.
     */
    public void updateEmptyState(boolean detailLoaded) {
        if (items.size() > 2) {
            List<MultiItemViewModel> list = items;
            MultiItemViewModel model = list.get(list.size() - 1);
            if (model.getItemType().equals(TYPE_COMMENT_EMPTY)) {
                items.remove(model);
            }
        } else {
            if (!items.contains(emptyItemViewModel)) {
                items.add(emptyItemViewModel);
            }
            if (!detailLoaded) {
                events.loadMoreTriggerEvent.call();
            }
        }
    }

    /**
     * Sets the like flag on the selected comment row. Any exception, such as a failed cast or an
     * index out of range for a stale selectedPosition, is caught and printed.
     */
    public void refreshLikeStatus(boolean isLike) {
        try {
            if (selectedPosition != -1) {
                ((CommentItemViewModel) items.get(selectedPosition)).setLiked(isLike);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Optimistic post like. A null slot means reaction 1 at slot index 0 and keeps the current
     * aniUrl; otherwise reaction, animation url and slot index come from the slot. The body row is
     * updated with type 1 before the request is queued as a post like with operation 1.
     */
    private void onLikeSelected(PostItemViewModel7 headerItem, SlotListBean slot, String source) {
        int slotIndex;
        if (slot == null) {
            reactionId = 1;
            slotIndex = 0;
        } else {
            reactionId = slot.getReactionId();
            aniUrl = slot.getAniUrl();
            slotIndex = slot.getSlotIndex();
        }
        events.likeAnimEvent.setValue(true);
        if (headerItem != null) {
            headerItem.updateReaction(1, slot, null);
        }
        events.likeUiRefreshEvent.setValue(true);
        enqueueLikeRequest(1, 1, 0L, postDetail.getPostUserId(), true, false, postDetail.getGameId(), 0, reactionId, slotIndex, source);
    }

    /**
     * Optimistic cancel: the body row gets type 2 with the current reactionId, and the request is
     * queued as operation 2 with that reaction and no slot index.
     */
    private void onLikeCancelled(PostItemViewModel7 headerItem, String source) {
        events.likeAnimEvent.setValue(false);
        if (headerItem != null) {
            headerItem.updateReaction(2, null, reactionId);
        }
        events.likeUiRefreshEvent.setValue(true);
        enqueueLikeRequest(1, 2, 0L, postDetail.getPostUserId(), false, false, postDetail.getGameId(), 0, reactionId, null, source);
    }

    /**
     * Returns the body row, or null when items is empty or row 0 is not a PostItemViewModel7.
     */
    private PostItemViewModel7 getPostBodyViewModel() {
        return (items.isEmpty() || !(items.get(0) instanceof PostItemViewModel7)) ? null : (PostItemViewModel7) items.get(0);
    }

    /**
     * Captures the state a failed like must return to. The reaction is saved only when currently
     * liked, so undoing a first like restores a null reaction.
     */
    private void snapshotLikeState() {
        likedSnapshot = liked.get();
        reactionSnapshot = likedSnapshot ? reactionId : null;
        aniUrlSnapshot = aniUrl;
    }

    public int indexOfCommentItem(CommentItemViewModel item) {
        return items.indexOf(item);
    }

    /**
     * Returns the body row's postView only when comment-area rows exist (more than two rows) and
     * row 0 is the body; otherwise null.
     */
    public PostView getPostView() {
        if (items.size() > 2) {
            MultiItemViewModel model = items.get(0);
            if (model instanceof PostItemViewModel7) {
                return ((PostItemViewModel7) model).postView;
            }
        }
        return null;
    }

    /**
     * Calls release on the body row; used after each successful post like or cancel.
     */
    private void refreshPostBody() {
        PostItemViewModel7 model = getPostBodyViewModel();
        if (model != null) {
            model.release();
        }
    }

    /**
     * Fetches comment tips and hands the reply to handleTipsResponse; only ResponseThrowable
     * errors are toasted.
     */
    @SuppressLint("CheckResult")
    public void loadCommentTips() {
        model.getTips().compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                               @Override
                               public void accept(TimeBasicResponse response) throws Exception {
                                   handleTipsResponse(response);
                               }

                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                   }

                               }
                           }

                );
    }

    //子item请求接口
    @SuppressLint("CheckResult")
    public void enqueueLikeRequest(int likeType, int operateType, long postCommentId, String toUserId, boolean isLiked, boolean isCommentLike, int gameId, int commentPosition, Integer reactionId, Integer slotIndex, String source) {
        // Entry point for both post and comment likes. The rollback state is built from the
        // snapshot fields as they are now, not when the request is finally sent. If a request is
        // in flight, this one waits in pendingLikeRequests in arrival order; e.g. a like followed
        // quickly by a cancel sends the cancel only after the like's reply.
        LikeRequest request = new LikeRequest(likeType, operateType, postCommentId, toUserId, isLiked, isCommentLike, gameId, commentPosition, reactionId, slotIndex, source, new LikeRollbackState(likedSnapshot, reactionSnapshot, aniUrlSnapshot));
        if (isLikeRequestPending) {
            pendingLikeRequests.add(request);
            return;
        }
        sendLikeRequest(request);
    }

    //子item来请求接口
    @SuppressLint("CheckResult")
    private void sendLikeRequest(LikeRequest request) {
        // Marks a request in flight before subscribing; processNextPendingLike clears it after
        // success, failure or error, so the queue drains one request at a time.
        isLikeRequestPending = true;
        // Forum id, post id and post type come from this view model; game id, like type,
        // operation, comment id, target user, reaction and slot come from the request.
        model.like(getGameForumId(), request.gameId, request.likeType, request.operateType, request.postCommentId, 0L, postId, postDetail.getPostType(), request.toUserId, request.reactionId, request.slotIndex).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) throws Exception {
                boolean isSuccess = response.isSuccess();
                boolean isCommentLike = request.isCommentLike;
                if (isSuccess) {
                    // A successful comment like adjusts the row at commentPosition, which must
                    // still be a CommentItemViewModel at that index.
                    if (isCommentLike) {
                        CommentItemViewModel viewModel = (CommentItemViewModel) items.get(request.commentPosition);
                        if (request.isLiked) {
                            viewModel.updateLikeCount(true);
                        } else {
                            viewModel.updateLikeCount(false);
                        }
                    } else {
                        // Post like: an analytics event for the select or cancel records post id,
                        // source, result and reaction type.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("post_id", String.valueOf(postId));
                        hashMap.put("source", request.source);
                        hashMap.put("result", "success");
                        hashMap.put("reaction_type", String.valueOf(request.reactionId));
                        if (request.isLiked) {
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_select", hashMap);
                            // Only a first reaction adds to the count: if the server had already
                            // confirmed a reaction, switching to another leaves likeCount alone.
                            // E.g. 10 likes, not liked: a like succeeds and shows 11 with
                            // likedReactionId set; picking a second reaction keeps 11; a cancel
                            // brings it back to 10.
                            if (likedReactionId == null) {
                                likeCountText.set(CommonUtils.formatCountWan(++likeCount));
                            }
                            if (publishIntent != null) {
                                publishIntent.putExtra("islikeCheck", true);
                            }
                            likedReactionId = request.reactionId;
                        } else {
                            likedReactionId = null;
                            likeCountText.set(CommonUtils.formatCountWan(--likeCount));
                            if (publishIntent != null) {
                                publishIntent.putExtra("islikeCheck", false);
                            }
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_cancel", hashMap);
                        }
                        // Publishes the new count with is_like set to 1 for a cancel and 0 for a
                        // like, then releases the body row.
                        updateLikeCount(request.isLiked, likeCount);
                        refreshPostBody();
                    }
                } else {
                    // A non-success reply to a post like logs code 550 as "remove" and any other
                    // code as "fail", then restores the snapshot. Failed comment likes are not
                    // rolled back here.
                    if (!isCommentLike) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("post_id", String.valueOf(postId));
                        hashMap.put("source", request.source);
                        if (response.getCode() == 550) {
                            hashMap.put("result", "remove");
                        } else {
                            hashMap.put("result", "fail");
                        }
                        hashMap.put("reaction_type", String.valueOf(request.reactionId));
                        if (request.isLiked) {
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_select", hashMap);
                        } else {
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_cancel", hashMap);
                        }
                        rollbackLikeState(request.rollbackState);
                    }
                }
                // Runs after every reply so the next queued request goes out.
                processNextPendingLike();
            }
        }, error -> onLikeRequestError(request, error));
    }

    /**
     * Error path of sendLikeRequest: for post likes it logs a "fail" analytics event and restores
     * the snapshot; for every request it toasts a ResponseThrowable message and releases the
     * queue.
     */
    private void onLikeRequestError(LikeRequest request, Throwable throwable) throws Exception {
        if (!request.isCommentLike) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("post_id", String.valueOf(postId));
            hashMap.put("source", request.source);
            hashMap.put("result", "fail");
            hashMap.put("reaction_type", String.valueOf(request.reactionId));
            if (request.isLiked) {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_select", hashMap);
            } else {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_cancel", hashMap);
            }
            rollbackLikeState(request.rollbackState);
        }
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
        processNextPendingLike();
    }

    /**
     * Clears the in-flight flag, then sends the oldest waiting request if there is one.
     */
    private void processNextPendingLike() {
        isLikeRequestPending = false;
        if (pendingLikeRequests.isEmpty()) {
            return;
        }
        sendLikeRequest(pendingLikeRequests.remove(0));
    }

    /**
     * Casts the data to TipsBean and posts its comment tips through tipsEvent; a failed reply
     * posts nothing.
     */
    private void handleTipsResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            TipsBean bean = (TipsBean) response.getData();
            List<CommentTipsBean> commentTips = bean.getCommentTips();
            events.tipsEvent.setValue(commentTips);
        }
    }

    /**
     * Builds the map posted on likeStateLiveData; is_click_like is 1 on every call.
     */
    private void updateLikeCount(boolean isLiked, int likeCount) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("is_like", !isLiked ? 1 : 0);
        map.put("like_count", likeCount);
        map.put("is_click_like", 1);
        likeStateLiveData.setValue(map);
    }

    //收藏请求
    @SuppressLint("CheckResult")
    public void collectPost(int operateType, boolean isCollect) {
        // Collects (isCollect true) or uncollects the post with the given operation code. On
        // success the count moves by one and collected flips, e.g. 5 becomes 6 on a collect. On a
        // failed reply or an error the like button view is set back to collected's current value,
        // so likeButton must be bound by then.
        model.collect(operateType, postId, postDetail.getPostUserId()).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) throws Exception {
                if (response.isSuccess()) {

                    if (isCollect) {
                        collectCountText.set(CommonUtils.formatCountWan(++collectCount));
                    } else {
                        collectCountText.set(CommonUtils.formatCountWan(--collectCount));
                    }
                    collected.set(!collected.get());
                } else {
                    likeButton.setLiked(collected.get());
                }

            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                likeButton.setLiked(collected.get());
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }

        });
    }

    @SuppressLint("CheckResult")
    public void followAuthor(int operateType) {
        // Follows or unfollows the post author with the given operation code and a fixed path
        // label.
        model.followUser(postDetail.getPostUserId(), operateType, "/post/detail").compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) throws Exception {
                if (response.isSuccess()) {
                    // The data's toString form is parsed with Gson into FollowBean.
                    String dataStr = response.getData().toString();
                    FollowBean followBean = new Gson().fromJson(dataStr, new TypeToken<FollowBean>() {
                    }.getType());
                    int isFollow = followBean.getIsFollow();
                    // States 1, 0 and 2 are stored through setFollowState; 1 and 2 show the
                    // followed toast, 0 the unfollowed toast. The body row at index 0 is then
                    // updated with the value, whatever it is.
                    if (isFollow == 1) {
                        setFollowState(1);
                        ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.have_attention));
                    } else if (isFollow == 0) {
                        setFollowState(0);
                        ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.cancle_attention));
                    } else if (isFollow == 2) {
                        setFollowState(2);
                        ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.have_attention));
                    }
                    ((PostItemViewModel7) items.get(0)).updateFollowState(isFollow);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    //帖子举报
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void reportPost(int repostResonposition) {
        // The report target is built from commentId, the post id, reportTargetId and postType as
        // set by the caller. hostActivity must be set for the success toast. Code 230 starts a
        // one-tap login only when ClickThrottle2.tryAcquire allows it.
        model.report(commentId, Long.valueOf(postDetail.getId()), reportTargetId, repostResonposition, postType).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new Consumer<TimeBasicResponse<List<String>>>() {

            @Override
            public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                // The dialog is closed on every outcome; a non-success reply with any code other
                // than 230 shows nothing.
                dismissDialog();
                if (response.isSuccess()) {
                    ToastHelper.showShort(hostActivity.getResources().getString(R.string.submit_success));
                } else {
                    if (response.getCode() == 230) {
                        if (ClickThrottle2.tryAcquire()) {
                            LoginUtils.oneLogin();
                        }
                    }
                }

            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }

        });
    }

    //删除自己帖子
    @SuppressLint("CheckResult")
    public void deletePost() {
        // Deletes using postType and commentId, with the dialog shown on subscribe and closed on
        // every outcome. postType 1 finishes the screen; any other type removes the selected
        // comment row.
        model.delete(postType, commentId).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog(true);
            }
        }).subscribe(new Consumer<TimeBasicResponse<List<String>>>() {

            @Override
            public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                dismissDialog();
                if (response.isSuccess()) {
                    if (postType == 1) {
                        finish();
                        ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_delete_success));
                    } else {
                        // Only a selected row is removed; with selectedPosition -1 the server
                        // delete still happened but items is unchanged.
                        if (selectedPosition != -1) {
                            CommentItemViewModel viewModel = (CommentItemViewModel) items.get(selectedPosition);
                            items.remove(viewModel);
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_delete_success));
                            updateEmptyState(false);
                            // Hot-list bookkeeping runs only under order 2 with the author filter
                            // off and when the selected row index is no greater than the hot list
                            // size.
                            if (hotCommentList != null && hotCommentList.size() > 0) {
                                if (commentOrder.get() == 2 && !authorOnly.get()) {
                                    if (selectedPosition <= hotCommentList.size()) {
                                        if (hotCommentList.size() == 1) {
                                            items.remove(1);
                                            items.remove(0);
                                        }
                                        hotCommentList.remove(selectedPosition - 1);
                                    }
                                }
                            }
                            selectedPosition = -1;
                        }
                    }
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }

        });
    }

    //删除自己评论
    @SuppressLint("CheckResult")
    public void deleteComment(String feedBack, Integer reasonCode) {
        // Deletes the current commentId, passing the game and forum ids from the loaded detail, a
        // fixed type value and the optional feedback text and reason; on success the selected row
        // is removed in the same way as in deletePost.
        model.commentDelete(commentId, postDetail.getGameId(), postDetail.getGameForumId(), 2, feedBack, reasonCode).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog(true);
            }
        }).subscribe(new Consumer<TimeBasicResponse<List<String>>>() {

            @Override
            public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                dismissDialog();
                if (response.isSuccess()) {
                    if (selectedPosition != -1) {
                        CommentItemViewModel viewModel = (CommentItemViewModel) items.get(selectedPosition);
                        items.remove(viewModel);
                        ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_delete_success));
                        updateEmptyState(false);

                        if (hotCommentList != null && hotCommentList.size() > 0) {
                            if (commentOrder.get() == 2 && !authorOnly.get()) {
                                if (selectedPosition <= hotCommentList.size()) {
                                    if (hotCommentList.size() == 1) {
                                        items.remove(1);
                                        items.remove(0);
                                    }
                                    hotCommentList.remove(selectedPosition - 1);
                                }
                            }
                        }
                        selectedPosition = -1;
                    }
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }

        });
    }

    /**
     * Post like entry for taps; does nothing before detail loads. A locked post logs a "clock"
     * analytics event, as a select if not yet liked and as a cancel if liked, and shows the lock
     * toast without a request. Taps for which ClickThrottle.isIntervalElapsed(1000) is false are
     * dropped. From the reaction board the branch below selects even when already liked, which
     * switches the reaction; otherwise it toggles.
     */
    @IdentityAuth
    @UserMute(type = MuteType.LIKE)
    public void like(boolean isFromBoard, SlotListBean slotListBean, String source) {
        if (postDetail == null) return;
        if (isLocked) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("post_id", String.valueOf(postId));
            hashMap.put("source", source);
            hashMap.put("result", "clock");
            if (slotListBean != null) {
                hashMap.put("reaction_type", String.valueOf(slotListBean.reactionId));
            }

            if (!liked.get()) {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_select", hashMap);
            } else {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_cancel", hashMap);
            }
            ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
            return;
        }
        if (ClickThrottle.isIntervalElapsed(1000)) {
            // The snapshot is taken before liked changes so a failed request can restore the prior
            // state.
            snapshotLikeState();
            // Row 0 is cast without a check, so the body row must exist.
            PostItemViewModel7 headerItem = (PostItemViewModel7) items.get(0);
            if (isFromBoard) {
                liked.set(true);
                onLikeSelected(headerItem, slotListBean, source);
            } else {
                if (liked.get()) {
                    liked.set(false);
                    onLikeCancelled(headerItem, source);
                } else {
                    liked.set(true);
                    onLikeSelected(headerItem, slotListBean, source);
                }
            }

        }

    }

    /**
     * Reaction picked or removed in the detail view with explicit values. likeType 1 selects
     * reactionId at slotIndex; anything else cancels, falling back to the current reactionId when
     * null is passed. There is no click throttle here, and the body row is not updated here.
     */
    public void onReactionSelected(int likeType, Integer reactionId, Integer slotIndex, String pagUrl) {
        if (isLocked) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("post_id", String.valueOf(postId));
            hashMap.put("source", "详情");
            hashMap.put("result", "clock");
            hashMap.put("reaction_type", String.valueOf(reactionId));
            if (likeType == 1) {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_select", hashMap);
            } else {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_cancel", hashMap);
            }
            ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
            return;
        }
        // aniUrl changes after the snapshot, so a failed request restores the previous url.
        snapshotLikeState();
        aniUrl = pagUrl;
        if (likeType == 1) {
            this.reactionId = reactionId;
            events.likeAnimEvent.setValue(true);
            enqueueLikeRequest(1, 1, 0L, postDetail.getPostUserId(), true, false, postDetail.getGameId(), 0, reactionId, slotIndex, "详情");
            liked.set(true);
        } else {
            events.likeAnimEvent.setValue(false);
            enqueueLikeRequest(1, 2, 0L, postDetail.getPostUserId(), false, false, postDetail.getGameId(), 0, reactionId == null ? this.reactionId : reactionId, null, "详情");
            liked.set(false);
        }

        events.likeUiRefreshEvent.setValue(true);
    }

    /**
     * Sends content as a new comment or a reply depending on commentType. Empty content only
     * closes the dialog. Both branches use the "comment" path error transformer, close the dialog
     * on every outcome, and on code 705 fire commentRefreshEvent and set commentBannedLiveData.
     */
    @SuppressLint("CheckResult")
    public void submitComment(String content) {
        if (TextUtils.isEmpty(content)) {
            dismissDialog();
            return;
        }
        if (commentType.equals("createComment")) {
            model.createComment(content, postDetail.getGameForumId(), postId, postDetail.getPostType(), postDetail.getPostUserId()).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.pathErrorTransformer("comment")).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<CreateCommentResponse>>() {

                                   @Override
                                   public void accept(TimeBasicResponse<CreateCommentResponse> response) throws Exception {
                                       dismissDialog();
                                       if (response.isSuccess()) {
                                           // Success fires replyDoneEvent only when requested,
                                           // then the refresh and style events; the generic
                                           // success toast is shown only when the reply has no
                                           // style json.
                                           if (shouldReloadAfterComment) {
                                               events.replyDoneEvent.call();
                                           }
                                           events.commentRefreshEvent.call();
                                           events.styleJsonEvent.setValue(response.getData().getStyleJson());
                                           if (ObjectUtils.isEmpty(response.getData().getStyleJson())) {
                                               ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.comment_success));
                                           }
                                           PostCommentListBean bean = response.getData().getComment();
                                           if (commentList == null) {
                                               commentList = new ArrayList<>();
                                           }
                                           // The new comment is added to commentList and shown at
                                           // index 2, right under the manager bar, after
                                           // updateEmptyState has removed any placeholder. Its id
                                           // goes into sentCommentIds so later pages skip it.
                                           commentList.add(bean);
                                           MultiItemViewModel vm = new CommentItemViewModel(PostDetailViewModel.this, bean, postId, false, false);
                                           updateEmptyState(false);
                                           vm.multiItemType(TYPE_COMMENT_LIST);
                                           items.add(2, vm);
                                           events.newCommentEvent.call();
                                           sentCommentIds.add(response.getData().getPostCommentId());
                                       } else {

                                           if (response.getCode() == 705) {
                                               events.commentRefreshEvent.call();
                                               commentBannedLiveData.setValue(true);
                                           }
                                       }

                                   }

                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       dismissDialog();
                                       if (throwable instanceof ResponseThrowable) {
                                           ToastHelper.showShort(((ResponseThrowable) throwable).message);

                                       }
                                   }
                               }

                    );
        } else if (commentType.equals("replayComment")) {
            // Replies go to replyToId and replyToUserId, which callers set before submitting.
            model.createReply(content, postDetail.getGameForumId(), replyToId, postId, postDetail.getPostType(), replyToUserId).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.pathErrorTransformer("comment")).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<ReplayCommentResponse>>() {

                                   @Override
                                   public void accept(TimeBasicResponse<ReplayCommentResponse> response) throws Exception {
                                       dismissDialog();
                                       if (response.isSuccess()) {
                                           if (shouldReloadAfterComment) {
                                               events.replyDoneEvent.call();
                                           }
                                           events.commentRefreshEvent.call();
                                           events.styleJsonEvent.setValue(response.getData().getStyleJson());
                                           ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.reply_success));
                                           ReplyVosBean bean = response.getData().getReply();
                                           // The reply is merged into the selected comment with
                                           // true as the last flag, and the selection is reset.
                                           if (selectedPosition != -1) {
                                               ((CommentItemViewModel) items.get(selectedPosition)).updateReplies(bean, -1, commentOrder.get(), true);
                                               selectedPosition = -1;
                                           }
                                           events.replySentEvent.call();
                                       } else {
                                           if (response.getCode() == 705) {
                                               events.commentRefreshEvent.call();
                                               commentBannedLiveData.setValue(true);
                                           }
                                       }
                                   }

                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       dismissDialog();
                                       if (throwable instanceof ResponseThrowable) {
                                           ToastHelper.showShort(((ResponseThrowable) throwable).message);

                                       }
                                   }
                               }

                    );
        } else {
            // Unknown commentType: nothing is sent.
            dismissDialog();
        }

    }

    /**
     * 1 turns the author filter on; any other value turns it off.
     */
    public void setAuthorOnly(int postUser) {
        authorOnly.set(postUser == 1 ? true : false);
    }

    @SuppressLint("StaticFieldLeak")
    public void onEmojiInput(String emojiText, String currentEditText, boolean isDeleteBigEmoji) {
        // Only emojiText is forwarded through emojiInputEvent.
        events.emojiInputEvent.setValue(emojiText);
    }

    public void setFollowState(int state) {
        followStatusLiveData.setValue(state);
    }

    public void setCommentOrder(int commentOrderType) {
        commentOrder.set(commentOrderType);
    }

    /**
     * A null argument throws on unboxing into the boolean field.
     */
    public void setEmojiOverflow(Boolean emojiOverlay) {
        emojiOverflow = emojiOverlay;
    }


    /**
     * Immutable bundle of one queued like call, holding everything sendLikeRequest and the reply
     * handlers need.
     */
    private static class LikeRequest {
        final int likeType;
        final int operateType;
        final long postCommentId;
        final String toUserId;
        final boolean isLiked;
        final boolean isCommentLike;
        final int gameId;
        /**
         * Row index of the comment to update on success; post likes pass 0 and the post path does
         * not read it.
         */
        final int commentPosition;
        final Integer reactionId;
        final Integer slotIndex;
        final String source;
        /**
         * State restored by rollbackLikeState when a post like fails or errors.
         */
        final LikeRollbackState rollbackState;

        LikeRequest(int likeType, int operateType, long postCommentId, String toUserId, boolean isLiked, boolean isCommentLike, int gameId, int commentPosition, Integer reactionId, Integer slotIndex, String source, LikeRollbackState rollbackState) {
            this.likeType = likeType;
            this.operateType = operateType;
            this.postCommentId = postCommentId;
            this.toUserId = toUserId;
            this.isLiked = isLiked;
            this.isCommentLike = isCommentLike;
            this.gameId = gameId;
            this.commentPosition = commentPosition;
            this.reactionId = reactionId;
            this.slotIndex = slotIndex;
            this.source = source;
            this.rollbackState = rollbackState;
        }
    }

    /**
     * Snapshot of liked, reaction id and animation url; reactionId is null when the snapshot was
     * taken while not liked.
     */
    private static class LikeRollbackState {
        final boolean liked;
        final Integer reactionId;
        final String pagUrl;

        LikeRollbackState(boolean liked, Integer reactionId, String pagUrl) {
            this.liked = liked;
            this.reactionId = reactionId;
            this.pagUrl = pagUrl;
        }
    }

    /**
     * Ids of comments posted from this screen; cleared by refresh, the author toggle, the order
     * toggle and construction.
     */
    private final List<String> sentCommentIds = new ArrayList<>();

    /**
     * Scratch lists filled by editPostToTrend and cleared after the intent is posted.
     */
    List<String> topicNames = new ArrayList<>();
    List<String> topicIconNames = new ArrayList<>();
    /**
     * Read and reset by loadPostComments after a successful page.
     */
    public boolean needsEmptyRefresh = false;

    /**
     * True from send until a reply or error arrives; requests arriving meanwhile wait in
     * pendingLikeRequests in FIFO order.
     */
    private boolean isLikeRequestPending = false;
    private final List<LikeRequest> pendingLikeRequests = new ArrayList<>();

    /**
     * Loads the post with the current author filter and order. showLoading controls only the
     * dialog on subscribe; every outcome sets loadFinished, closes the dialog and fires
     * scrollEvent.
     */
    @SuppressLint("CheckResult")
    public void loadPostDetail(boolean showLoading) {
        model.getPostDetail(authorOnly.get() ? 1 : 0, postId, commentOrder.get()).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showLoading) {
                            showDialog(false);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<PostDetailResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<PostDetailResponse> response) throws Exception {
                        loadFinished.setValue(true);
                        dismissDialog();
                        events.scrollEvent.call();
                        if (response.isSuccess()) {
                            postDetailResponse = response.getData();
                            // Like state, both reaction ids, the lock flag and the game name are
                            // reset from the fresh data, replacing any optimistic state.
                            if (postDetailResponse.getIsLike() == 1) {
                                liked.set(true);
                            } else {
                                liked.set(false);
                            }
                            hasNext = postDetailResponse.getHasNext();
                            postDetail = postDetailResponse.getPostDetail();
                            isLocked = postDetail.isIs_lock();
                            reactionId = postDetailResponse.getReactionId();
                            likedReactionId = postDetailResponse.getReactionId();
                            gameName.set(postDetail.getGameName());
                            events.detailEvent.setValue(postDetailResponse);
                            identificationUrl.set(postDetail.getIdentificationUrl());
                            events.detailLoadedEvent.call();
                            // A list already showing comment rows is refreshed in place: the body
                            // row gets the new data, and the comment rows are dropped and rebuilt
                            // by buildCommentList. With two rows or fewer, items is reset to just
                            // the body and manager rows, and no comments are built on this path.
                            if (items.size() > 2) {
                                PostItemViewModel7 postItem = (PostItemViewModel7) items.get(0);
                                postItem.refreshPost(postDetailResponse);
                                items.subList(2, items.size()).clear();
                                buildCommentList();
                            } else {
                                items.clear();
                                MultiItemViewModel headItem = new PostItemViewModel7(PostDetailViewModel.this, postDetailResponse);
                                headItem.multiItemType(PostDetailViewModel.TYPE_POST_BODY);
                                items.add(headItem);
                                MultiItemViewModel managerItem = new PostManagerViewModel(PostDetailViewModel.this);
                                managerItem.multiItemType(PostDetailViewModel.TYPE_POST_MANAGER);
                                items.add(managerItem);
                            }

                        } else {
                            // Codes 501, 522 and 528 hide the content and show an empty state with
                            // their own text; 501 and 528 also fire emptyEvent. Other non-success
                            // codes leave the visibility fields unchanged.
                            if (response.getCode() == 501) {
                                contentVisibility.set(View.GONE);
                                events.emptyEvent.call();
                                emptyText.set(AppContextHolder.getContext().getString(R.string.empty_text9));
                                emptyVisibility.set(View.VISIBLE);
                                errorVisibility.set(View.GONE);
                                retryVisibility.set(View.GONE);

                            } else if (response.getCode() == 522) {
                                contentVisibility.set(View.GONE);
                                emptyText.set(AppContextHolder.getContext().getString(R.string.empty_text15));
                                emptyVisibility.set(View.VISIBLE);
                                errorVisibility.set(View.GONE);
                                retryVisibility.set(View.GONE);

                            } else if (response.getCode() == 528) {
                                contentVisibility.set(View.GONE);
                                events.emptyEvent.call();
                                emptyText.set(AppContextHolder.getContext().getString(R.string.empty_text16));
                                emptyVisibility.set(View.VISIBLE);
                                errorVisibility.set(View.GONE);
                                retryVisibility.set(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path only finishes loading and toasts; the current list stays.
                        loadFinished.setValue(true);
                        dismissDialog();
                        events.scrollEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);

                        }
                    }
                });

    }

    /**
     * Rebuilds the comment area from the detail response, appending after the two header rows,
     * then applies detail values. Hot comments are built under order 2 with the author filter off,
     * using the same tab layout as loadPostComments. A highlight request on a post with more than
     * 20 comments is handed to loadPostComments; otherwise the detail's comments are scanned
     * inline.
     */
    public void buildCommentList() {
        commentList = postDetailResponse.getComment();
        hotCommentList = postDetailResponse.getNewHotCommentList();
        if (hotCommentList != null && hotCommentList.size() > 0) {
            if (!authorOnly.get() && commentOrder.get() == 2) {
                for (int i = 0; i < hotCommentList.size(); i++) {
                    isLastHotComment = i == hotCommentList.size() - 1;
                    PostCommentListBean bean = hotCommentList.get(i);
                    CommentItemViewModel itemViewModel = new CommentItemViewModel(PostDetailViewModel.this, bean, postId, false, isLastHotComment);
                    itemViewModel.multiItemType(TYPE_COMMENT_LIST);
                    items.add(itemViewModel);
                }
                if (hotCommentList.size() > 0) {
                    MultiItemViewModel hotComment = new CommentTabItemViewModel(PostDetailViewModel.this, AppContextHolder.getContext().getString(R.string.str_hot_comment));
                    hotComment.multiItemType(TYPE_HOT_COMMENT);
                    items.add(2, hotComment);

                    MultiItemViewModel lastComment = new CommentTabItemViewModel(PostDetailViewModel.this, AppContextHolder.getContext().getString(R.string.all_comment));
                    lastComment.multiItemType(TYPE_HOT_COMMENT);
                    items.add(hotCommentList.size() + 3, lastComment);
                }
            }
        }


        int beforeItemSize = items.size();

        if (commentIdToHighlight != null && commentIdToHighlight != 0) {
            // loadPostComments runs asynchronously with the current pageNumber and loadType, while
            // applyPostDetail below runs right away.
            if (totalCommentCount > 20) {
                loadPostComments();
            } else {
                // With no comments the highlight is dropped and the placeholder added; this return
                // skips applyPostDetail.
                if (commentList.size() == 0) {
                    commentIdToHighlight = null;
                    updateEmptyState(true);
                    return;
                }
                for (int i = 0; i < commentList.size(); i++) {
                    PostCommentListBean bean = commentList.get(i);

                    // highlightIndex is the page index plus the rows already present; e.g. with
                    // one hot comment there are 5 rows (body, bar, two tabs, one hot row), so a
                    // match at index 2 gives 7.
                    if (commentList.get(i).getCommentId().equals(commentIdToHighlight)) {
                        highlightIndex = i + beforeItemSize;
                        highlightedItem = new CommentItemViewModel(PostDetailViewModel.this, bean, postId, true, false);
                        events.highlightIndexEvent.setValue(highlightIndex);
                    } else {
                        highlightedItem = new CommentItemViewModel(PostDetailViewModel.this, bean, postId, false, false);
                    }
                    // The highlight id is cleared after the last comment, found or not.
                    if (i == commentList.size() - 1) {
                        commentIdToHighlight = null;
                    }

                    highlightedItem.multiItemType(PostDetailViewModel.TYPE_COMMENT_LIST);

                    items.add(highlightedItem);

                }
            }
        } else {
            // Plain path: every detail comment is appended and the last one's id becomes the next
            // cursor source; sentCommentIds is not consulted here.
            if (ObjectUtils.isNotEmpty(commentList)) {
                for (int i = 0; i < commentList.size(); i++) {
                    PostCommentListBean commentsData = commentList.get(i);
                    CommentItemViewModel itemVM = new CommentItemViewModel(PostDetailViewModel.this, commentsData, postId, false, false);
                    itemVM.multiItemType(TYPE_COMMENT_LIST);
                    items.add(itemVM);

                    if (i == commentList.size() - 1) {
                        nextCommentCursorSource = commentsData.getCommentId();
                    }


                }
            }

        }

        applyPostDetail();

    }

    /**
     * Starts a sequential upload of a copy of the given images under a dialog. The list must be
     * non-empty, since uploadNextImage reads its first element.
     */
    public void uploadImages(List<UploadImageBean> imageBeanList) {
        pendingImages.clear();
        pendingImages.addAll(imageBeanList);
        showDialog(true);
        uploadNextImage();
    }

    private void uploadNextImage() {

        // Works on the head of pendingImages; uploadImage removes it once it is handled.
        UploadImageBean bea = pendingImages.get(0);
        // GIFs are uploaded from their real path; other images are first written by DownloadTask
        // to boxCompress<imageIndex>.jpg, and its completion callback uploads that path.
        if (bea.isGif()) {
            uploadImage(bea.getRealPath());
        } else {
            DownloadTask task = new DownloadTask(new DownloadTask.OnDownloadListener() {

                @Override
                public void onComplete(String path) {
                    uploadImage(path);
                }
            });
            task.execute(bea.getUriPath(), "boxCompress" + imageIndex + ".jpg");
        }
    }

    /**
     * Uploads one file and turns the returned urls into ImageBean entries posted through
     * uploadedImagesEvent, then moves on to the next queued image.
     */
    @SuppressLint("CheckResult")
    public void uploadImage(String path) {
        model.uploadImage(path).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Closing then reopening the dialog restarts it for each file.
                dismissDialog();
                showDialog(true);
            }
        }).subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
            @Override
            public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                dismissDialog();
                if (response.isSuccess()) {
                    List<String> uploadImageUrls = response.getData();
                    List<ImageBean> beans = new ArrayList<>();
                    // Each returned url consumes the head of pendingImages, so a reply with one
                    // url pairs with one queued image.
                    for (int i = 0; i < uploadImageUrls.size(); i++) {
                        ImageBean imageBean = new ImageBean();
                        File file;
                        if (pendingImages.get(0).isGif()) {
                            file = new File(pendingImages.get(0).getRealPath());
                        } else {
                            // The compressed file is looked up in the app's external files
                            // directory on Android 10 and later and in shared external storage
                            // before that, under the same name DownloadTask was given.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                file = new File(AppContextHolder.getContext().getExternalFilesDir(null).getAbsolutePath(), "boxCompress" + imageIndex + ".jpg");
                            } else {
                                file = new File(Environment.getExternalStorageDirectory(), "boxCompress" + imageIndex + ".jpg");
                            }
                        }
                        // ImageCodec.getImageSize is read as width at index 0 and height at index
                        // 1; the url is stored after CommonUtils.encryptRequest.
                        List<Integer> list = ImageCodec.getImageSize(file.getAbsolutePath());
                        imageBean.setUrl(CommonUtils.encryptRequest(uploadImageUrls.get(i)));
                        imageBean.setWidth(list.get(0));
                        imageBean.setHeight(list.get(1));
                        // Only the temporary compressed copy is deleted; a GIF's source file is
                        // kept.
                        if (!pendingImages.get(0).isGif()) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        beans.add(imageBean);
                        pendingImages.remove(0);
                    }
                    events.uploadedImagesEvent.setValue(beans);
                    // Uploads continue until the queue is empty; each image posts its own batch on
                    // uploadedImagesEvent.
                    if (pendingImages.size() == 0) {
                        dismissDialog();
                    } else {
                        uploadNextImage();
                    }
                } else {
                    // A non-success reply closes the dialog and toasts, and the queue is not
                    // advanced.
                    dismissDialog();
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_upload_image_failed));
                }

            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_upload_image_failed));
                }
                // On error the failed image is dropped, null is posted on uploadedImagesEvent, and
                // the remaining images continue.
                pendingImages.remove(0);
                events.uploadedImagesEvent.setValue(null);
                if (pendingImages.size() > 0) {
                    uploadNextImage();
                } else {
                    dismissDialog();
                }
            }
        });
    }

    //跳转至帖子编辑页面
    @UserMute(type = MuteType.POST)
    public void editPostToTrend(boolean isMine, String h5Content, List<PostContentBean> postContentData) {
        // Builds the intent that opens PublishActivity to edit this post and posts it through
        // publishIntentEvent. Extras depend on the post type: 3 splits the content into text and
        // other blocks, 4 passes the first video block, anything else passes the html content.
        // Topics and forum data are added only when the post has a forum; otherwise an error toast
        // is shown and nothing is posted.
        publishIntent = new Intent(getApplication(), PublishActivity.class);
        if (postDetail.getPostType() == 3) {
            publishIntent.putExtra("is_publish_type", "publish_type_action");
            if (ObjectUtils.isNotEmpty(postContentData)) {
                StringBuilder sb = new StringBuilder();
                List<PostContentBean> otherContents = new ArrayList<>();
                for (PostContentBean bean : postContentData) {
                    // Text blocks (type 1) are concatenated, each followed by a newline, so two
                    // blocks give two lines that each end in a newline; every other block is kept
                    // and sent as JSON.
                    if (bean.getContentType() == 1) {
                        sb.append(bean.getContent());
                        sb.append("\n");
                        continue;
                    }
                    otherContents.add(bean);
                }
                String contentJson = new Gson().toJson(otherContents);
                publishIntent.putExtra("textContent", sb.toString());
                publishIntent.putExtra("publishContent", contentJson);
            }
        } else if (postDetail.getPostType() == 4) {
            publishIntent = new Intent(getApplication(), PublishActivity.class);
            publishIntent.putExtra("is_publish_type", "publish_type_video");
            if (ObjectUtils.isNotEmpty(postContentData)) {
                //只取第一个视频内容
                for (PostContentBean bean : postContentData) {
                    // Only the first block of type 5 is used; a null video inside it is sent as an
                    // empty string.
                    if (bean.getContentType() == 5) {
                        publishIntent.putExtra("publish_video_content",
                                bean.getContentVideo() != null ? new Gson().toJson(bean.getContentVideo()) : "");
                        break;
                    }
                }
            }
            publishIntent.putExtra("publishContent", h5Content);
            publishIntent.putExtra("auditStatus", postDetail.getAuditStatus());
        } else {
            publishIntent.putExtra("is_publish_type", "publish_type_post");
            publishIntent.putExtra("publishContent", h5Content);
        }
        publishIntent.putExtra("type", "edit");
        publishIntent.putExtra("fromEditPost", true);
        // Topic ids are joined with commas, e.g. ids 7 and 9 give "7,9"; both name lists receive
        // each topic's name.
        StringBuilder topicIds = new StringBuilder();
        if (postDetail.getTopics() != null && postDetail.getTopics().size() > 0) {
            for (int i = 0; i < postDetail.getTopics().size(); i++) {
                if (i != postDetail.getTopics().size() - 1) {
                    topicIds.append(postDetail.getTopics().get(i).getTopicId());
                    topicIds.append(",");
                } else {
                    topicIds.append(postDetail.getTopics().get(i).getTopicId());
                }
                topicNames.add(postDetail.getTopics().get(i).getTopicName());
                topicIconNames.add(postDetail.getTopics().get(i).getTopicName());
            }
        }
        if (ObjectUtils.isNotEmpty(postDetail) && ObjectUtils.isNotEmpty(postDetail.getGameForumVo())) {
            // The forum entry goes first in both lists as "name,url", using the icon url for
            // topicList and the white icon url for topicList1.
            topicNames.add(0, postDetail.getGameForumVo().getName() + "," + postDetail.getGameForumVo().getIconUrl());
            topicIconNames.add(0, postDetail.getGameForumVo().getName() + "," + postDetail.getGameForumVo().getIconWhiteUrl());
            String topicListJson = new Gson().toJson(topicNames);
            String topicIconListJson = new Gson().toJson(topicIconNames);
            publishIntent.putExtra("topicList", topicListJson);
            publishIntent.putExtra("topicList1", topicIconListJson);
            publishIntent.putExtra("topics", topicIds.toString());
            publishIntent.putExtra("gameId", postDetail.getGameId());
            publishIntent.putExtra("gameForumId", postDetail.getGameForumId());
            publishIntent.putExtra("gameEntity", postDetail.getGameForumVo());
            publishIntent.putExtra("postTitle", postDetail.getPostTitle());
            publishIntent.putExtra("postId", postDetail.getId());
            publishIntent.putExtra("isMine", isMine);
            // The vote detail is whatever voteDetailEvent last held, possibly null.
            publishIntent.putExtra("voteDetailBean", events.voteDetailEvent.getValue());
            events.publishIntentEvent.setValue(publishIntent);
            // The scratch lists are cleared after posting so the next edit starts with empty
            // lists.
            topicNames.clear();
            topicIconNames.clear();
        } else {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_post_error_msg));
        }
    }


}
