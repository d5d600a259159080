/*
 * Backs a screen that lists the replies under one post comment. It loads pages of replies from
 * HomeRepository, fills the bindable `items` list with a header row for the floor comment and one
 * row per reply, and reports results to the view through the SingleLiveEvent fields in UiEvents.
 * The view has to call setReplyContext, and setCommentType and setPendingContent before sending,
 * so that the ids and counts exist before loadReplyList runs. The replyListResponse from a
 * successful load is then read by the send, like and delete calls. Deletes, reports, likes and
 * blocks act on the shared commentId, deleteType and replyPosition fields, which callers set
 * before invoking them.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.entity.ImageBean;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.usercenter.entity.CommentTipsBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
import com.misaza.librarycommon.utils.ImageCodec;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.DownloadTask;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.time.R;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.PostCommentBean;
import com.misaza.time.home.entity.ReplayCommentResponse;
import com.misaza.time.home.entity.ReplyListResponse;
import com.misaza.time.home.entity.ReplyVosBean;
import com.misaza.time.trend.entity.UploadImageBean;
import com.misaza.time.userlogin.utils.LoginUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ToastHelper;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import unnamed.ShieldDao;
import io.reactivex.functions.Consumer;

public class ReplyListViewModel extends BaseViewModel<HomeRepository> {

    // ===================== 常量定义 =====================
    private static final String HEAD_TYPE = "head";
    /**
     * CONTENT_TYPE tags reply rows for itemBinding; LOAD_TYPE and REFRESH_TYPE are the values
     * loadReplyList compares loadType with.
     */
    private static final String CONTENT_TYPE = "content";
    private static final String LOAD_TYPE = "load";
    private static final String REFRESH_TYPE = "refresh";

    // ===================== 引用变量 =====================
    private ReplyItemViewModel currentReplyItem;  // 最近创建的回复项
    /**
     * Header row for the floor comment; rebuilt on every refresh and reused when needHeader asks
     * for it to be re-added on a later page load.
     */
    private ReplyHeadItemViewModel headItem;
    /**
     * Replaced by each successful loadReplyList; sendReply, likeReply and deleteCommentWithReason
     * read the forum id and post type from it, so a load must have succeeded before any of them
     * runs.
     */
    public ReplyListResponse replyListResponse;   // API返回的完整数据缓存
    /**
     * Replaced on each load; onReplySent compares its size with 20 to decide whether a newly sent
     * reply belongs on the page being shown.
     */
    private List<ReplyVosBean> replies;           // 当前页的回复列表
    /**
     * Queue consumed from the front: uploadFirstImage always takes index 0, and each upload result
     * removes that entry.
     */
    private List<UploadImageBean> pendingImages = new ArrayList<>();  // 待上传的图片列表
    /**
     * Private and never reassigned here, so every non-GIF image is written to and deleted from the
     * same file name.
     */
    private int compressIndex = 0;                // 当前图片压缩索引
    /**
     * Set through setPendingContent; submitCommand sends whatever it holds, so it must be set
     * before that command fires.
     */
    private String pendingContent;                // 待发送的回复内容
    /**
     * sendTextCommand posts the current value of this field through inputTextEvent.
     */
    public String inputText = "";

    // ===================== UI字段（两向绑定） =====================
    public ObservableField<String> title = new ObservableField<>();        // 标题栏文字（"回复 xxx"）
    /**
     * Filled from the str_comment_floor format string with the floor comment's floor number.
     */
    public ObservableField<String> floorText = new ObservableField<>();     // 楼层文字
    public ObservableInt emptyVisibility = new ObservableInt();
    /**
     * The constructor starts this hidden; a 501 or 502 response code makes loadReplyList hide the
     * empty view and show this one.
     */
    public ObservableInt retryVisibility = new ObservableInt();
    public ObservableField<String> placeholder = new ObservableField<>();

    // ===================== 互动事件 =====================
    public UiEvents events = new UiEvents();

    // ===================== 分页 =====================
    public int pageIndex = 1;                           // 当前页码
    /**
     * Sent to getReplyList as the page size; also compared with replyCount to decide whether other
     * pages exist, and with a page's reply count when hasNext is absent.
     */
    private final int pageSize = 20;                   // 每页条数
    /**
     * A refresh clears items and re-adds the header before filling the list, while a load appends
     * to it and first posts loadMoreFinishEvent(false).
     */
    public String loadType = "refresh";                // 加载类型："refresh" 或 "load"
    /**
     * Stays -1 until setReplyContext supplies the total.
     */
    public int replyCount = -1;                        // 回复总数
    /**
     * Set from outside; when true, the locate path in loadReplyList stops requesting the previous
     * page.
     */
    public boolean isLastPage;
    /**
     * Set while locating a reply: true only when the total exceeds one page and the current page
     * is not page 1, so earlier pages may exist above.
     */
    public boolean topLoadEnabled = false;
    public boolean isRefreshing = false;

    // ===================== 定位加载 =====================
    public Long replyCommentId;                        // 要定位到的回复ID
    /**
     * Index of the match within replies, not within items, which also holds the header row.
     */
    public int replyIndex = -1;                        // 目标回复在当前页中的位置
    public Long postCommentId;                         // 评论ID
    public Long parentReplyId;                         // 父级回复ID
    public boolean locked;                             // 是否锁定

    // ===================== 核心数据 =====================
    public ReplyVosBean reply;
    public PostCommentBean postComment;               // 层主评论
    public Long postId;                               // 帖子ID
    /**
     * sendReply compares this with equals, so it must be non-null before sending; any value other
     * than the two listed sends nothing.
     */
    public String commentType;                        // 评论类型："createComment"(新评论) | "replayComment"(回复楼中楼)
    public String replyTarget;                        // 回复目标标识
    public int gameId;                                // 游戏ID
    public int gameForumId;                           // 游戏论坛ID

    // ===================== 删除/举报相关 =====================
    public int deleteType = 0;                        // 操作类型：2 层主评论，3 楼中楼回复
    /**
     * Set by replyToPostCommand for the floor comment, or by the caller for a reply; read by
     * deleteComment, deleteCommentWithReason and reportReply.
     */
    public long commentId = 0;                         // 当前操作的评论ID
    /**
     * Index into items, so it counts the header row. Delete sends replyPosition - 1 on the
     * deleteReply channel and resets this to -1; likeReply also uses it to find the row to update.
     */
    public int replyPosition = -1;                     // 当前操作的回复在列表中的位置

    // ===================== 状态锁 =====================
    boolean canLoadPrevious = true;                   // 是否还可请求上一页
    /**
     * Set once the target reply is found on a refresh and never cleared here; while true, the
     * locate path makes no further previous-page requests.
     */
    private boolean hasLoadedAnchor = false;          // 是否已定位到目标回复
    /**
     * Set from outside; on a non-refresh load it appends the header again, and any refresh clears
     * it.
     */
    public boolean needHeader = false;                 // 是否需要在列表顶部显示层主项
    public boolean isBusy = false;
    /**
     * Released in both the success and the error handler of likeReply, so taps are ignored only
     * while one request is pending.
     */
    private boolean isLikeInFlight = false;            // 点赞请求锁（防止重复点击）
    @SuppressLint("StaticFieldLeak") boolean overEmoji = false;

    // ===================== 列表 =====================
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Picks each row's layout from its type tag through ItemBinding.set(variableId, layout); items
     * with any other tag get no layout here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (HEAD_TYPE.equals(item.getItemType())) {
                itemBinding.set(31, R.layout.reply_head_item);
            } else if (CONTENT_TYPE.equals(item.getItemType())) {
                itemBinding.set(31, R.layout.reply_item);
            }
        }
    });

    /**
     * Shows a blocking dialog and hides the keyboard before sending pendingContent; onReplySent or
     * the error handler in sendReply dismisses the dialog.
     */
    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        @SuppressLint("CheckResult")
        public void call() {
            showDialog(true);
            events.keyboardEvent.call();
            sendReply(pendingContent);
        }
    });
    /**
     * The action passes identity and mute checks before it switches the input to reply mode for
     * the floor comment.
     */
    public BindingCommand replyToCommentCommand = new BindingCommand<>(new ReplyToCommentAction(this));
    /**
     * Posts the same false value on dismissEvent that a successful floor-comment delete posts.
     */
    public BindingCommand dismissCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            events.dismissEvent.setValue(false);
        }
    });

    /**
     * Asks the view to reload the list and fires styleJsonEvent without a payload, unlike
     * onReplySent, which posts the reply's style JSON.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.refreshListEvent.call();
            events.styleJsonEvent.call();
        }
    });


    public BindingCommand emojiCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.emojiToggleEvent.call();
        }
    });


    public BindingCommand sendTextCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.inputTextEvent.setValue(inputText);
        }
    });

    /**
     * Fires the same two events as refreshCommand.
     */
    public BindingCommand reloadCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.refreshListEvent.call();
            events.styleJsonEvent.call();
        }
    });

    /**
     * Targets the floor comment itself: it sets deleteType to 2 and copies its commentId, so that
     * a following delete or report acts on it. It then posts moreActionEvent with the comment's
     * isMine value and an empty string. It does nothing until the floor comment has loaded with an
     * id.
     */
    public BindingCommand replyToPostCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (postComment != null && postComment.getCommentId() != null) {
                deleteType = 2;
                commentId = postComment.getCommentId();
                events.moreActionEvent.setValue(new Pair<Integer, String>(postComment.getIsMine(), ""));
            }
        }
    });


    /**
     * Subscribes to the repostReplyPosition bus channel, so a report reason chosen elsewhere
     * triggers reportReply with that value and the current commentId and deleteType.
     */
    public ReplyListViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        retryVisibility.set(View.GONE);
        EventBus.getDefault().register(this, "repostReplyPosition", Integer.class, new BindingConsumer<Integer>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void call(Integer repostPosition) {
                reportReply(repostPosition);
            }
        });
    }

    /**
     * Events the view observes. likeStateEvent is a plain MutableLiveData, so unlike the others it
     * keeps its last value for a new observer.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadMoreFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> replyToEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> replyModeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> emojiEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> emojiToggleEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ImageBean>> uploadedImagesEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> keyboardEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> inputTextEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> styleJsonEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Pair<Integer, String>> moreActionEvent = new SingleLiveEvent<>();

        // 滚动定位到目标回复
        public SingleLiveEvent<Integer> scrollToIndexEvent = new SingleLiveEvent<>();
        // 请求加载上一页
        public SingleLiveEvent<Integer> loadPreviousPageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hideInputEvent = new SingleLiveEvent<>();
        // 点赞状态变化（通知点赞UI更新）
        public MutableLiveData<Boolean> likeStateEvent = new MutableLiveData<>();
        // 新回复已插入列表
        public SingleLiveEvent<Boolean> insertedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hideEvent = new SingleLiveEvent<>();
        // 回复提示语
        public SingleLiveEvent<List<CommentTipsBean>> tipsEvent = new SingleLiveEvent<>();
    }

    /**
     * Uploads the head of pendingImages. GIFs go up unchanged from their real path. Other images
     * are first passed to DownloadTask, which writes boxCompress plus compressIndex plus .jpg, and
     * the path it reports is uploaded. The queue must be non-empty.
     */
    private void uploadFirstImage() {
        UploadImageBean imageBean = pendingImages.get(0);
        if (imageBean.isGif()) {
            uploadImage(imageBean.getRealPath());
        } else {
            // 非 GIF 先压缩再上传
            new DownloadTask(new DownloadTask.OnDownloadListener() {
                @Override
                public void onComplete(String path) {
                    uploadImage(path);
                }
            }).execute(imageBean.getUriPath(), "boxCompress" + compressIndex + ".jpg");

        }
    }

    /**
     * Subscription hook for blockUser; the disposable is not kept.
     */
    private void showBlockingDialog(Object disposable) throws Exception {
        showDialog(true);
    }

    /**
     * On success, type 1 records the block locally with ShieldDao.insert, and any other type
     * removes the local rows for the entity's post id. A failed response only dismisses the
     * dialog.
     */
    private void onBlockResult(int type, ShieldEntity entity, TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            if (type == 1) {
                ShieldDao.insert(entity);
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_shiled_success));
            } else {
                ShieldDao.deleteByPostId(entity.getPostId());
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_cancel_shiled_success));
            }
        }
    }

    private void onBlockError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Casts the untyped payload to TipsBean and posts its comment tips; a failed response posts
     * nothing.
     */
    private void onTipsLoaded(TimeBasicResponse response) throws Exception {

        if (response.isSuccess()) {
            TipsBean tipsBean = (TipsBean) response.getData();
            List<CommentTipsBean> tips = tipsBean.getCommentTips();
            events.tipsEvent.setValue(tips);
        }
    }

    /**
     * Deletes the comment in commentId with a feedback text and reason code. On success,
     * deleteType 2 posts dismissEvent and broadcasts deletePostReply, and deleteType 3 removes the
     * row at replyPosition. For example, deleting the reply at items index 4 removes that row and
     * broadcasts 3, which is its index among replies when the header sits at index 0.
     */
    @SuppressLint("CheckResult")
    public void deleteCommentWithReason(String feedBack, Integer reasonCode) {
        model.commentDelete(commentId, replyListResponse.getGameId(), replyListResponse.getGameForumId(), deleteType, feedBack, reasonCode)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            if (deleteType == 2) {
                                events.dismissEvent.setValue(false);
                                EventBus.getDefault().send(0, "deletePostReply");
                            } else if (deleteType == 3) {
                                // A replyPosition of -1 means no reply row was chosen, so nothing
                                // is removed or broadcast.
                                if (replyPosition != -1) {
                                    MultiItemViewModel itemViewModel = items.get(replyPosition);
                                    items.remove(itemViewModel);
                                    EventBus.getDefault().send(replyPosition - 1, "deleteReply");
                                    replyPosition = -1;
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

    /**
     * Success handler shared by both send paths. It asks the view to refresh, posts the reply's
     * style JSON, and shows a plain success toast only when that JSON is empty. Finally it
     * broadcasts the new reply on insertReply.
     */
    public void onReplySent(TimeBasicResponse<ReplayCommentResponse> response)
    {
        dismissDialog();
                        if (response.isSuccess()) {
                            events.refreshListEvent.call();
                            events.styleJsonEvent.setValue(response.getData().getStyleJson());
                            if (ObjectUtils.isEmpty(response.getData().getStyleJson())) {
                                ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.reply_success));
                            }
                            ReplyVosBean data = response.getData().getReply();
                            // The reply is appended locally only when the loaded page holds fewer
                            // than 20 replies. For example, with 12 loaded it is added and
                            // insertedEvent fires; with 20 it is left for paging to bring in.
                            if (replies.size() < 20) {
                                ReplyItemViewModel vm = new ReplyItemViewModel(ReplyListViewModel.this, data, false, -1);
                                vm.multiItemType(CONTENT_TYPE);
                                items.add(vm);
                                events.insertedEvent.call();
                            }
                            EventBus.getDefault().send(data, "insertReply");
                        }
    }

    /**
     * Fetches page pageIndex of replies for postCommentId. On success it caches the response, sets
     * the title and floor text, and broadcasts the page's replies as JSON on ReplyListToComment.
     * It then adds the header and either appends every reply or, when replyCommentId is set, runs
     * the locate path, which may ask the view for the previous page. It ends by reporting on
     * loadMoreFinishEvent whether more pages remain.
     */
    @SuppressLint("CheckResult")
    public void loadReplyList() {
        model.getReplyList(pageIndex, pageSize, postCommentId, postId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ReplyListResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<ReplyListResponse> response) throws Exception {
                        if (REFRESH_TYPE.equals(loadType)) {
                            items.clear();
                        } else {
                            events.loadMoreFinishEvent.setValue(false);
                        }
                        if (response.isSuccess()) {
                            // 层主评论
                            replyListResponse = response.getData();
                            // The forum and game ids are copied into fields so that likeReply and
                            // later calls can use them.
                            gameForumId = replyListResponse.gameForumId;
                            postComment = replyListResponse.getPostComment();
                            title.set(AppContextHolder.getContext().getString(R.string.reply) + " " + postComment.getUserName());
                            floorText.set(String.format(AppContextHolder.getContext().getString(R.string.str_comment_floor), postComment.getFloor()));
                            gameId = replyListResponse.getGameId();
                            replies = replyListResponse.getReplys();
                            EventBus.getDefault().send(GsonUtils.toJson(replies), "ReplyListToComment");
                            // On a refresh, the header's flag is true only when a target reply is
                            // being located.
                            if (loadType == REFRESH_TYPE) {
                                // 刷新时重新添加层主头部
                                if (replyCommentId == null || replyCommentId == 0L) {
                                    headItem = new ReplyHeadItemViewModel(ReplyListViewModel.this, postComment, false);
                                } else {
                                    headItem = new ReplyHeadItemViewModel(ReplyListViewModel.this, postComment, true);
                                }
                                headItem.multiItemType(HEAD_TYPE);
                                items.add(headItem);
                                needHeader = false;
                            } else if (loadType != REFRESH_TYPE) {
                                if (needHeader) {
                                    if (replyCommentId != null && replyCommentId != 0L) {
                                        headItem = new ReplyHeadItemViewModel(ReplyListViewModel.this, postComment, true);
                                    }
                                    headItem.multiItemType(HEAD_TYPE);
                                    items.add(headItem);
                                    needHeader = false;
                                }
                            }

                            // Locate path: find replyCommentId on this page, mark it, and ask for
                            // earlier pages when it is not here.
                            if (replyCommentId != null && replyCommentId != 0L) {
                                // 需要定位到指定回复
                                if (replies.size() == 0) {
                                    // 回复列表没有回复
                                    if (loadType == LOAD_TYPE || replyCount <= pageSize || !canLoadPrevious || isLastPage) {
                                        // Reached on a load, when all replies fit on one page,
                                        // after a previous-page request was already made, or on
                                        // the last page. It reports hasNext == 1 as false and
                                        // returns before the common hasNext report below.
                                        events.loadMoreFinishEvent.setValue(response.getData().getHasNext() == 1 ? false : true);
                                        return;
                                    } else {
                                        // An empty refresh page with more replies than one page
                                        // asks the view once for the page before; canLoadPrevious
                                        // blocks a second request. For example, pageIndex 3 with
                                        // replyCount 45 requests page 2.
                                        events.loadPreviousPageEvent.setValue(pageIndex - 1);
                                        canLoadPrevious = false;
                                    }
                                } else {
                                    // Every reply on the page is added in order; only the match
                                    // found on a refresh is built with (true, 0), and its index is
                                    // sent on scrollToIndexEvent.
                                    for (int i = 0; i < replies.size(); i++) {
                                        ReplyVosBean reply = replies.get(i);
                                        if (reply.getReplyId().equals(replyCommentId)) {
                                            replyIndex = i;
                                            // On a load, the match is added like any other row and
                                            // no scroll is posted.
                                            if (loadType == LOAD_TYPE) {
                                                currentReplyItem = new ReplyItemViewModel(ReplyListViewModel.this, reply, false, -1);
                                                currentReplyItem.multiItemType(CONTENT_TYPE);
                                            } else {
                                                // For example, replyCount 45 with pageSize 20
                                                // enables top loading on page 2 but not on page 1.
                                                if (loadType != LOAD_TYPE && replyCount > pageSize && pageIndex != 1) {
                                                    topLoadEnabled = true;
                                                } else {
                                                    topLoadEnabled = false;
                                                }
                                                currentReplyItem = new ReplyItemViewModel(ReplyListViewModel.this, reply, true, 0);
                                                currentReplyItem.multiItemType(CONTENT_TYPE);
                                                events.scrollToIndexEvent.setValue(replyIndex);
                                                hasLoadedAnchor = true;
                                            }
                                        } else {
                                            if (replyCount > pageSize && pageIndex != 1) {
                                                topLoadEnabled = true;
                                            } else {
                                                topLoadEnabled = false;
                                            }
                                            currentReplyItem = new ReplyItemViewModel(ReplyListViewModel.this, reply, false, 0);
                                            currentReplyItem.multiItemType(CONTENT_TYPE);
                                            if (loadType != LOAD_TYPE) {
                                                // After the last row of a refresh page, ask once for
                                                // the previous page unless all replies fit on one
                                                // page, a request was already made, this is the last
                                                // page, or the target was already found.
                                                if (i == replies.size() - 1) {
                                                    if (replyCount > pageSize && canLoadPrevious && !isLastPage && !hasLoadedAnchor) {
                                                        events.loadPreviousPageEvent.setValue(pageIndex - 1);
                                                        canLoadPrevious = false;
                                                    }
                                                }
                                            }
                                        }
                                        // currentReplyItem is reassigned on every pass, so after
                                        // the loop it holds the page's last row.
                                        ReplyListViewModel.this.items.add(currentReplyItem);
                                    }
                                }
                            } else {
                                // 无需定位，直接添加全部回复
                                for (int i = 0; i < replies.size(); i++) {
                                    ReplyVosBean reply = replies.get(i);
                                    MultiItemViewModel<ReplyListViewModel> postListItemViewModel = new ReplyItemViewModel(ReplyListViewModel.this, reply, false, -1);
                                    postListItemViewModel.multiItemType(CONTENT_TYPE);
                                    items.add(postListItemViewModel);
                                }
                            }
                            // hasNext == 1 maps to false, meaning more pages remain, and any other
                            // value to true. When hasNext is absent, a full page of 20 counts as
                            // possibly having more: 20 replies give false and 7 give true.
                            if (response.getData().getHasNext() != null) {
                                events.loadMoreFinishEvent.setValue(response.getData().getHasNext() == 1 ? false : true);
                            } else {
                                events.loadMoreFinishEvent.setValue(replies.size() == pageSize ? false : true);
                            }
                        } else if (response.getCode() == 502 || response.getCode() == 501) {
                            // Only codes 501 and 502 swap the empty view for the retry view; other
                            // failure codes leave items as cleared or unchanged.
                            emptyVisibility.set(View.GONE);
                            retryVisibility.set(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed page load still posts loadMoreFinishEvent(false); a failed
                        // refresh posts nothing.
                        if (!REFRESH_TYPE.equals(loadType)) {
                            events.loadMoreFinishEvent.setValue(false);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Reports the current commentId with the chosen reason value and passes deleteType as the
     * target kind. On response code 230 it calls LoginUtils.oneLogin, but only when
     * ClickThrottle2.tryAcquire allows it.
     */
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void reportReply(int repostResonposition) {
        model.report(postCommentId, postId, commentId, repostResonposition, deleteType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.submit_success));
                        } else if (response.getCode() == 230) {
                            if (ClickThrottle2.tryAcquire()) {
                                LoginUtils.oneLogin();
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
     * Likes the floor comment (position 0) or a reply, guarded by isLikeInFlight. On success,
     * position 0 posts likeStateEvent true for postCommentType 1 and false for 2. Then either the
     * header or the row at replyPosition gets updateLike with the value of isMine. Non-zero
     * positions rely on replyPosition already pointing at that row, and update nothing when it is
     * -1.
     */
    @SuppressLint("CheckResult")
    public void likeReply(int likeType, int postCommentType, long postCommentId, long postCommentReplyId, String toUserId, int position, boolean isMine) {
        if (isLikeInFlight) {
            return;
        }
        isLikeInFlight = true;
        model.like(replyListResponse.getGameForumId(), gameId, likeType, postCommentType, postCommentId, postCommentReplyId, postId, replyListResponse.getPostType(), toUserId, null, null)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        if (response.isSuccess()) {
                            if (position == 0 && postCommentType == 1) {
                                events.likeStateEvent.setValue(true);
                            } else if (position == 0 && postCommentType == 2) {
                                events.likeStateEvent.setValue(false);
                            }
                            if (isMine) {
                                if (position == 0) {
                                    ((ReplyHeadItemViewModel) ReplyListViewModel.this.items.get(0)).updateLike(true);
                                } else {
                                    if (replyPosition != -1) {
                                        ((ReplyItemViewModel) ReplyListViewModel.this.items.get(replyPosition)).updateLike(true);
                                    }
                                }
                            } else {
                                if (position == 0) {
                                    ((ReplyHeadItemViewModel) ReplyListViewModel.this.items.get(0)).updateLike(false);
                                } else {
                                    if (replyPosition != -1) {
                                        ((ReplyItemViewModel) ReplyListViewModel.this.items.get(replyPosition)).updateLike(false);
                                    }
                                }

                            }
                        }
                        isLikeInFlight = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                        isLikeInFlight = false;
                    }
                });

    }

    /**
     * createComment replies to the floor comment and passes its author's user id; replayComment
     * replies inside the floor with parentReplyId and replyTarget. Both routes end in onReplySent,
     * and their errors dismiss the dialog that submitCommand opened and show the server message.
     */
    @SuppressLint("CheckResult")
    public void sendReply(String jsoncontent) {
        if (commentType.equals("createComment")) {
            model.createReply(jsoncontent, replyListResponse.getGameForumId(), postCommentId, postId, replyListResponse.getPostType(), postComment.getUserId())
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<ReplayCommentResponse>>() {
                        @Override
                        public void accept(TimeBasicResponse<ReplayCommentResponse> response) throws Exception {
                        onReplySent(response);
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
        } else if (commentType.equals("replayComment")) {
            model.createReplyList(jsoncontent, replyListResponse.getGameForumId(), postCommentId, parentReplyId, postId, replyListResponse.getPostType(), replyTarget)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<ReplayCommentResponse>>() {
                        @Override
                        public void accept(TimeBasicResponse<ReplayCommentResponse> response) throws Exception {
                        onReplySent(response);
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
    }

    public void onEmojiSelected(String emojiText, String currentEditText, boolean isTrue) {
        events.emojiEvent.setValue(emojiText);
    }

    /**
     * Must run before loadReplyList. A non-null, non-zero postComReplyId switches loading into the
     * locate path, and numCount feeds the page-count checks there.
     */
    public void setReplyContext(Long postCommentId, Long postId, Long postComReplyId, int numCount, boolean islocked) {
        this.postCommentId = postCommentId;
        this.postId = postId;
        this.replyCommentId = postComReplyId;
        this.replyCount = numCount;
        this.locked = islocked;
    }

    public void setOverEmoji(Boolean overEmoji) {
        this.overEmoji = overEmoji;
    }

    public void setParentReplyId(long postCommentReplayId) {
        parentReplyId = postCommentReplayId;
    }

    public void setPendingContent(String content) {
        pendingContent = content;
    }

    public void setCommentType(String CommentType) {
        commentType = CommentType;
    }

    /**
     * Replaces any queued images with the new list and starts the upload chain; the list must not
     * be empty, because uploadFirstImage reads index 0.
     */
    public void uploadImages(List<UploadImageBean> images) {
        pendingImages.clear();
        pendingImages.addAll(images);
        showDialog(true);
        uploadFirstImage();
    }

    /**
     * Uploads one file and turns each returned URL into an ImageBean sized from the local file.
     * The batch is posted on uploadedImagesEvent, then the next queued image is started or, when
     * the queue is empty, the dialog is closed.
     */
    @SuppressLint("CheckResult")
    public void uploadImage(String path) {
        model.uploadImage(path)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        dismissDialog();
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            List<String> urls = response.getData();
                            List<ImageBean> images = new ArrayList<>();
                            for (int i = 0; i < urls.size(); i++) {
                                ImageBean imageBean = new ImageBean();
                                File newFile = null;
                                // GIFs are measured from their real path; other images are
                                // measured from the compressed copy, which is deleted once it has
                                // been read.
                                if (pendingImages.get(0).isGif()) {
                                    newFile = new File(pendingImages.get(0).getRealPath());
                                } else {
                                    // From Android Q the compressed copy is looked up in the app's
                                    // external files directory, and before that in the external
                                    // storage root.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        File getFileDic = AppContextHolder.getContext().getExternalFilesDir(null);
                                        newFile = new File(getFileDic.getAbsolutePath(), "boxCompress" + compressIndex + ".jpg");
                                    } else {
                                        newFile = new File(Environment.getExternalStorageDirectory(), "boxCompress" + compressIndex + ".jpg");
                                    }
                                }
                                // The result is read as a pair of width at index 0 and height at
                                // index 1.
                                List<Integer> imageSize = ImageCodec.getImageSize(newFile.getAbsolutePath());
                                // The URL is stored after CommonUtils.encryptRequest, not as the
                                // server returned it.
                                imageBean.setUrl(CommonUtils.encryptRequest(urls.get(i)));
                                imageBean.setWidth(imageSize.get(0));
                                imageBean.setHeight(imageSize.get(1));
                                if (!pendingImages.get(0).isGif()) {
                                    if (newFile.exists()) {
                                        newFile.delete();
                                    }
                                }
                                images.add(imageBean);
                                // Each returned URL consumes one queued image, so the next pass
                                // reads the next image's path.
                                pendingImages.remove(0);
                            }
                            events.uploadedImagesEvent.setValue(images);

                            if (pendingImages.size() == 0) {
                                dismissDialog();
                            } else {
                                uploadFirstImage();
                            }
                        } else {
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
                        // On failure the failed image is dropped, null is posted on
                        // uploadedImagesEvent and the rest of the queue continues, so one bad
                        // image does not stop the batch.
                        pendingImages.remove(0);
                        events.uploadedImagesEvent.setValue(null);
                        if (pendingImages.size() > 0) {
                            uploadFirstImage();
                        } else {
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * Type 1 blocks the user; on success onBlockResult records the block in ShieldDao, and any
     * other type removes the local rows instead.
     */
    @SuppressLint("CheckResult")
    public void blockUser(int type, ShieldEntity shieldEntity) {
        model.blockOther(shieldEntity.getPostId(), shieldEntity.getUserId(), type)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> this.showBlockingDialog(disposable))
                .subscribe(response -> this.onBlockResult(type, shieldEntity, response), throwable -> this.onBlockError(throwable));
    }

    /**
     * The position counts the header row, matching the indexing of replyPosition.
     */
    public int indexOfReply(ReplyItemViewModel replyItemViewModel) {
        return items.indexOf(replyItemViewModel);
    }

    /**
     * Same result handling as deleteCommentWithReason, but it calls model.delete with only
     * deleteType and commentId, without feedback or a reason code.
     */
    @SuppressLint("CheckResult")
    public void deleteComment() {
        model.delete(deleteType, commentId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            if (deleteType == 2) {
                                events.dismissEvent.setValue(false);
                                EventBus.getDefault().send(0, "deletePostReply");
                            } else if (deleteType == 3) {
                                if (replyPosition != -1) {
                                    MultiItemViewModel itemViewModel = items.get(replyPosition);
                                    items.remove(itemViewModel);
                                    EventBus.getDefault().send(replyPosition - 1, "deleteReply");
                                    replyPosition = -1;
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

    // 获取回复提示语
    @SuppressLint("CheckResult")
    public void loadTips() {
        model.getTips()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> onTipsLoaded(response), throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onIdle() {

    }
}
