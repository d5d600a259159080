/*
 * Backs a topic's post feed: it pages posts from the repository, turns each post into a row view
 * model chosen by post type and image count, and keeps those rows in an observable list that a
 * binding adapter shows. Refresh and load-more commands set the page and mode and then call
 * loadPosts, which reuses the stored topic id and order type. Item clicks either record which post
 * is opening (position, image count and size, post type) so refreshLikeView can later patch that
 * same row, or start a like request whose reply confirms or rolls back the row's shown like. The
 * topic from the latest response drives the official-forum and topic-content bus events and the
 * publish intent built by requestPublish.
 */
package com.misaza.time.home.ui.discussviewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.MultiItemBean;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.entity.TopicBean;
import com.misaza.time.home.entity.TopicListResponse;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel2;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel3;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel4;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel5;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel6;
import com.misaza.time.trend.ui.activity.PublishActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.LikeAnimHelper;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * Most state here is shared across calls: loadPosts fills topic, topicResponse, items and
 * postBeans; onItemClick writes currentPosition and the image fields; refreshLikeView and
 * requestPublish read them afterwards.
 */
public class TopicListViewModel extends BaseViewModel<HomeRepository> {

    /**
     * Shows or hides the empty-list view; set to GONE in the constructor and recomputed after each
     * successful load from whether items is empty.
     */
    public ObservableInt emptyVisibility = new ObservableInt();
    /**
     * One-based page number sent with each request; refreshCommand resets it to 1, loadMoreCommand
     * increments it, and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the full-page size used to guess whether more pages
     * exist when the response has no hasNext value.
     */
    private final int pageSize = 20;
    /**
     * Set by each loadPosts call so the refresh and load-more commands repeat the same topic;
     * requestPublish also copies it into the intent when not null.
     */
    public Integer topicId;
    public int orderType;
    private static final String REFRESH_MODE = "refresh";
    /**
     * Decides in loadPosts whether a reply replaces the list (refresh) or appends to it (load); it
     * is also passed to every row view model it creates.
     */
    public String loadMode = REFRESH_MODE;
    private static final String LOAD_MODE = "load";
    /**
     * Row type keys: loadPosts tags each row with one, and itemBinding maps the same key back to
     * that row's layout, so both sides must use these constants.
     */
    private static final String TEXT_ITEM_TYPE = "text";
    private static final String ONE_HOR_IMG_ITEM_TYPE = "onehorimg";
    private static final String ONE_VER_IMG_ITEM_TYPE = "oneverimg";
    private static final String TWO_IMG_ITEM_TYPE = "twoimg";
    private static final String THREE_IMG_ITEM_TYPE = "threeimg";
    private static final String VIDEO_ITEM_TYPE = "video";
    /**
     * One-shot events the screen observes: refresh finished, no-more-data state, the publish
     * intent, the opened post id and the loading state.
     */
    public UiEvents uiEvents = new UiEvents();
    /**
     * Index into postBeans of the post last opened from the list, set by onItemClick;
     * refreshLikeView uses it as the index into items as well.
     */
    public int currentPosition = 0;
    /**
     * imgCount, imgHeight and imgWidth are copied from the clicked item so refreshLikeView can
     * repeat the same row-class choice loadPosts made for that post.
     */
    public int imgCount = 0;
    public int imgHeight;
    public int imgWidth;
    private int postType;
    public boolean clickVoteItem;
    /**
     * Topic from the latest response that carried one; requestPublish reads it with no null check,
     * so a topic must have loaded first.
     */
    public TopicBean topic;


    /**
     * Kept parallel to items: each time loadPosts adds a row it adds that row's bean here too, so
     * an index found in postBeans also points at the matching row.
     */
    public List<PostListBean> postBeans = new ArrayList<>();
    private TopicListResponse topicResponse;
    /**
     * Posts of the page being processed; after appendPage it holds the last entry of postPages,
     * and the hasNext fallback checks its size.
     */
    private List<PostListBean> postList;
    /**
     * Pages collected so far, cleared on each refresh reply and rebuilt through
     * LikeAnimHelper.appendPage on every non-empty page.
     */
    private List<List<PostListBean>> postPages = new ArrayList<>();

    /**
     * Groups the SingleLiveEvent channels so the view can observe them through one field.
     */
    public class UiEvents {
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Intent> publishIntentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> postIdEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    }

    /**
     * Rows shown by the adapter; loadPosts appends to it and clears it only when a refresh
     * succeeds.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Picks the layout for each row from its item type string; every branch binds the row to the
     * same variable slot, and an unknown type sets nothing.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The item type is the key that loadPosts set with multiItemType, so the cast assumes
            // every row was tagged with one of the String constants above.
            String itemType = (String) item.getItemType();
            if (TEXT_ITEM_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_text);
            } else if (ONE_HOR_IMG_ITEM_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_onehor_img);
            } else if (ONE_VER_IMG_ITEM_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_onever_img);
            } else if (TWO_IMG_ITEM_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_two_img);
            } else if (THREE_IMG_ITEM_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_three_img);
            } else if (VIDEO_ITEM_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_video);
            }
        }
    });


    /**
     * Pull-to-refresh: switches to refresh mode and reloads page 1 for the stored topic and order.
     */
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = REFRESH_MODE;
            page = 1;
            loadPosts(topicId, orderType);
        }
    });

    /**
     * Load-more: switches to append mode and advances the page before asking for it, so the load
     * failure path must undo the increment.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = LOAD_MODE;
            page++;
            // For order type 3 the next page is requested only when the last response said hasNext
            // == 1; other order types always request it and let the reply decide.
            if (orderType == 3) {
                if (topicResponse != null && topicResponse.hasNext != null) {
                    if (topicResponse.hasNext == 1) {
                        loadPosts(topicId, orderType);
                    }
                } else {
                    // Reached when no response or no hasNext value is stored; the flag is reset to
                    // false so the footer does not stay stuck.
                    uiEvents.noMoreDataEvent.setValue(false);
                }
                // Runs for every order-type-3 call after the branch above, so the no-more-data
                // flag is false at this point whether or not a request went out.
                uiEvents.noMoreDataEvent.setValue(false);
            } else {
                loadPosts(topicId, orderType);
            }

        }
    });

    public TopicListViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        // The empty view starts hidden until the first load finishes and decides otherwise.
        emptyVisibility.set(View.GONE);
    }

    /**
     * Returns the row's index in items, or -1 when the row is not in the list, as List.indexOf
     * does.
     */
    public int indexOfItem(MultiItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    // Reverts an optimistically shown like when the request did not succeed
    private void updateLikeState(boolean likePreRender, int showType, int position, int likeActionSeq) {
        // Does nothing when the like was never drawn ahead of the reply or when the position no
        // longer fits the list, for example after a refresh emptied it.
        if (!likePreRender || position < 0 || position >= items.size()) return;
        MultiItemViewModel itemViewModel = items.get(position);
        // showType uses the same numbers as likePost: 0 text row, 1 wide single image, 2 tall
        // single image, 3 two images, 4 three or more images, 5 video; the instanceof check skips
        // rows that changed class at that position.
        switch (showType) {
            case 0:
                if (itemViewModel instanceof PostItemViewModel3) {
                    ((PostItemViewModel3) itemViewModel).rollbackLike(likeActionSeq);
                }
                break;
            case 1:
                if (itemViewModel instanceof PostItemViewModel) {
                    ((PostItemViewModel) itemViewModel).rollbackLike(likeActionSeq);
                }
                break;
            case 2:
                if (itemViewModel instanceof PostItemViewModel2) {
                    ((PostItemViewModel2) itemViewModel).rollbackLike(likeActionSeq);
                }
                break;
            case 3:
                if (itemViewModel instanceof PostItemViewModel5) {
                    ((PostItemViewModel5) itemViewModel).rollbackLike(likeActionSeq);
                }
                break;
            case 4:
                if (itemViewModel instanceof PostItemViewModel4) {
                    ((PostItemViewModel4) itemViewModel).rollbackLike(likeActionSeq);
                }
                break;
            case 5:
                if (itemViewModel instanceof PostItemViewModel6) {
                    ((PostItemViewModel6) itemViewModel).revertLike(likeActionSeq);
                }
                break;
        }
    }

    /**
     * Sends a like or unlike for one post and hands the outcome back to the row at position,
     * passing likeActionSeq so the row can match the reply to the tap that caused it.
     */
    @SuppressLint("CheckResult")
    public void likePost(final int gameForumId, final int operateType, final long postId, String userId, final int gameId, final int showType, final int position, final Integer reactionId, Integer slotIndex, final boolean likePreRender, final int likeActionSeq) {
        // A reaction id is sent only when operateType is not 2; for 2 it is replaced with null,
        // and operateType == 1 is later passed to the row as the liked flag.
        model.like(gameForumId, gameId, 1, operateType, 0L, 0L, postId, 1, userId, operateType == 2 ? null : reactionId, slotIndex)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse basicResponse) throws Exception {
                        // Only a successful reply confirms the like on the row; a reply that is
                        // not a success is treated like a network error and goes to
                        // updateLikeState.
                        if (basicResponse.isSuccess()) {
                            // Casts by showType with the same mapping as updateLikeState, for
                            // example showType 3 reaches PostItemViewModel5.onLikeResult for a
                            // two-image post.
                            switch (showType) {
                                case 0:
                                    ((PostItemViewModel3) items.get(position)).confirmLike(operateType == 1, reactionId, likeActionSeq);
                                    break;
                                case 1:
                                    ((PostItemViewModel) items.get(position)).onLikeResult(operateType == 1, reactionId, likeActionSeq);
                                    break;
                                case 2:
                                    ((PostItemViewModel2) items.get(position)).onLikeResult(operateType == 1, reactionId, likeActionSeq);
                                    break;
                                case 3:
                                    ((PostItemViewModel5) items.get(position)).onLikeResult(operateType == 1, reactionId, likeActionSeq);
                                    break;
                                case 4:
                                    ((PostItemViewModel4) items.get(position)).onLikeResult(operateType == 1, reactionId, likeActionSeq);
                                    break;
                                case 5:
                                    ((PostItemViewModel6) items.get(position)).applyLikeResult(operateType == 1, reactionId, likeActionSeq);
                                    break;
                            }
                        } else {
                            updateLikeState(likePreRender, showType, position, likeActionSeq);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The rollback runs before the toast, and only ResponseThrowable errors
                        // carry a message to show; other errors are rolled back with no toast.
                        updateLikeState(likePreRender, showType, position, likeActionSeq);
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Requests the current page for a topic and turns the reply into rows; the caller sets page
     * and loadMode first, as the two commands do.
     */
    @SuppressLint("CheckResult")
    public void loadPosts(final int topicId, final int orderType) {
        // Saving the arguments lets later refresh and load-more commands repeat the same query
        // without knowing the ids.
        this.topicId = topicId;
        this.orderType = orderType;
        model.getPostByTopic(orderType, page, pageSize, topicId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe and is closed as the first step of
                        // both the success and the error handlers.
                        showDialog(false);

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<TopicListResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<TopicListResponse> response) throws Exception {
                        dismissDialog();
                        // Refresh-finished fires for every reply, success or not, so the refresh
                        // spinner stops; postPages is cleared here even when the reply is not a
                        // success.
                        if (REFRESH_MODE.equals(loadMode)) {
                            postPages.clear();
                            uiEvents.refreshEvent.call();
                        } else {
                            uiEvents.refreshEvent.call();
                            uiEvents.noMoreDataEvent.setValue(false);
                        }
                        // Rows are replaced or appended only on success; a reply that is not a
                        // success leaves the list, the empty view and the page number as they
                        // were.
                        if (response.isSuccess()) {
                            if (REFRESH_MODE.equals(loadMode)) {
                                // Rows and beans are cleared together so postBeans stays
                                // index-aligned with items.
                                items.clear();
                                postBeans.clear();
                            }
                            topicResponse = response.getData();
                            // Only a reply that carries a topic updates the stored topic;
                            // otherwise the topic from an earlier page is kept.
                            if (topicResponse.getTopic() != null) {
                                topic = topicResponse.getTopic();
                                if (ObjectUtils.isNotEmpty(topic.getGameForumVo())) {
                                    // Sends false on topicIsOfficial only when the forum is
                                    // official and the user's moderator-official value for this
                                    // game is not 1; every other case with a forum sends true.
                                    if (topic.getGameForumVo().getIsOfficial() == 1) {
                                        if (UserCenter.getInstance().getIsModeratorOfficial(topic.getGameId()) != 1) {
                                            EventBus.getDefault().send(false, "topicIsOfficial");
                                        } else {
                                            EventBus.getDefault().send(true, "topicIsOfficial");
                                        }
                                    } else {
                                        EventBus.getDefault().send(true, "topicIsOfficial");
                                    }
                                }

                            }
                            // Publishes the topic to topicContent listeners on each reply that has
                            // one, including load-more replies.
                            if (response.getData().getTopic() != null) {
                                EventBus.getDefault().send(response.getData().getTopic(), "topicContent");
                            }
                            // An empty or null post list skips row building and the loading event,
                            // but the no-more-data and empty-view updates below still run.
                            postList = response.getData().getPostList();
                            if (null != postList && postList.size() > 0) {

                                try {
                                    // If appendPage throws, the exception is dropped and postList
                                    // stays as the raw list from the response.
                                    postPages = LikeAnimHelper.appendPage(postPages, postList);
                                    postList = postPages.get(postPages.size() - 1);
                                } catch (Exception ignore) {
                                }
                                for (int i = 0; i < postList.size(); i++) {
                                    PostListBean bean = postList.get(i);
                                    // Shielded posts get no row and no bean; the loop index i is
                                    // still passed to later rows, so i counts positions in the
                                    // page list, not in items.
                                    if (AiChannelHelper.isPostShielded(bean.getPostId())) {
                                        continue;
                                    }

                                    // Width and height are taken only when the post has exactly
                                    // one image entry and both sides are non-zero; otherwise both
                                    // stay 0.
                                    List<ImgContentEntity> imgContentEntities = bean.getImgContent();
                                    int imgHeight = 0, imgWidth = 0;
                                    // Example: one entry of 600 by 0 gives 0 by 0, which the
                                    // tall-row check below accepts because a side is 0.
                                    if (imgContentEntities.size() == 1) {
                                        if (imgContentEntities.get(0).getImgHeight() == 0 || imgContentEntities.get(0).getImgWidth() == 0) {
                                            imgHeight = 0;
                                            imgWidth = 0;
                                        } else {
                                            imgHeight = imgContentEntities.get(0).getImgHeight();
                                            imgWidth = imgContentEntities.get(0).getImgWidth();
                                        }
                                    }
                                    // Post type 4 always becomes a video row whatever its image
                                    // count; other posts choose a row class by imgCount.
                                    if (bean.getPostType() == 4) {
                                        PostItemViewModel6 item = new PostItemViewModel6(TopicListViewModel.this, "topic", bean, 0, loadMode, i);
                                        item.multiItemType(VIDEO_ITEM_TYPE);
                                        item.orderType = orderType;
                                        item.refreshSubtitle(-1);
                                        item.topicListModel = TopicListViewModel.this;
                                        items.add(item);
                                        postBeans.add(bean);
                                    } else {
                                        // imgCount 0 gives a text row; the imgCount branches below
                                        // each match different counts, so counts 0, 1, 2 and above
                                        // 2 each add one row.
                                        if (bean.getImgCount() == 0) {
                                            PostItemViewModel3 item = new PostItemViewModel3(TopicListViewModel.this, "topic", bean, 0, loadMode, i);
                                            item.multiItemType(TEXT_ITEM_TYPE);
                                            item.orderType = orderType;
                                            item.refreshTimeText(-1);
                                            item.topicListViewModel = TopicListViewModel.this;
                                            items.add(item);
                                            postBeans.add(bean);
                                        }
                                        if (bean.getImgCount() == 1) {
                                            // Example: a single 800 wide by 600 high image is
                                            // wider than tall and becomes the horizontal row with
                                            // PostItemViewModel.
                                            if (imgWidth > imgHeight) {
                                                // 创建一个Item ViewModel
                                                PostItemViewModel item = new PostItemViewModel(TopicListViewModel.this, "topic", bean, 0, loadMode, i);
                                                item.multiItemType(ONE_HOR_IMG_ITEM_TYPE);
                                                item.orderType = orderType;
                                                item.updateTimeText(-1);
                                                item.topicListViewModel = TopicListViewModel.this;
                                                items.add(item);
                                                postBeans.add(bean);
                                            }
                                        }
                                        if (bean.getImgCount() == 1) {
                                            // This test is the complement of the one above once
                                            // zero sides are forced to 0, so a single-image post
                                            // lands in exactly one of these two branches; 600 by
                                            // 800, 500 by 500 or unknown sizes give the vertical
                                            // row.
                                            if (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0) {
                                                // 创建一个Item ViewModel
                                                PostItemViewModel2 item = new PostItemViewModel2(TopicListViewModel.this, "topic", bean, 0, loadMode, i);
                                                item.multiItemType(ONE_VER_IMG_ITEM_TYPE);
                                                item.orderType = orderType;
                                                item.updateTimeText(-1);
                                                item.topicListViewModel = TopicListViewModel.this;
                                                items.add(item);
                                                postBeans.add(bean);
                                            }
                                        }
                                        if (bean.getImgCount() == 2) {
                                            // 创建一个Item ViewModel
                                            PostItemViewModel5 item = new PostItemViewModel5(TopicListViewModel.this, "topic", bean, 0, loadMode, i);
                                            item.multiItemType(TWO_IMG_ITEM_TYPE);
                                            item.orderType = orderType;
                                            item.setTimeText(-1);
                                            item.topicListViewModel = TopicListViewModel.this;
                                            items.add(item);
                                            postBeans.add(bean);
                                        }
                                        // Three or more images share one row class and the
                                        // three-image layout.
                                        if (bean.getImgCount() > 2) {
                                            // 创建一个Item ViewModel
                                            PostItemViewModel4 item = new PostItemViewModel4(TopicListViewModel.this, "topic", bean, 0, loadMode, i);
                                            item.multiItemType(THREE_IMG_ITEM_TYPE);
                                            item.orderType = orderType;
                                            item.updateTimeText(-1);
                                            item.topicListViewModel = TopicListViewModel.this;
                                            items.add(item);
                                            postBeans.add(bean);
                                        }
                                    }
                                }
                                // Sent only when this page added posts, after the rows are
                                // appended.
                                uiEvents.loadingEvent.setValue(false);
                            }
                            // hasNext == 1 means more pages exist (no-more-data false); any other
                            // value means the end.
                            if (response.getData().getHasNext() != null) {
                                uiEvents.noMoreDataEvent.setValue((response.getData().getHasNext() == 1) ? false : true);
                            } else {
                                // Without hasNext, a full page suggests more: 20 posts gives
                                // false, while 15 posts, none or a null list give true.
                                uiEvents.noMoreDataEvent.setValue((postList != null && postList.size() == pageSize) ? false : true);
                            }
                            // Checks the whole list after the update, so an appended page that
                            // adds no rows keeps earlier rows and hides the empty view.
                            if (items.size() > 0) {
                                emptyVisibility.set(View.GONE);
                            } else {
                                emptyVisibility.set(View.VISIBLE);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the dialog closes and refresh-finished fires so the spinners
                        // stop; items are left as they were.
                        dismissDialog();
                        if (REFRESH_MODE.equals(loadMode)) {
                            uiEvents.refreshEvent.call();
                        } else {
                            // Undoes loadMoreCommand's increment, so after a failed page 3 the
                            // page is back to 2 and the next load-more asks for 3 again.
                            page--;
                            uiEvents.refreshEvent.call();
                            uiEvents.noMoreDataEvent.setValue(false);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }


    /**
     * One entry point for two actions from rows: opening a post when userId is null, and liking it
     * when a userId is present.
     */
    public void onItemClick(MultiItemBean mb, int position) {
        // Clicks from a row built for another order type are ignored, so a stale row cannot change
        // this list's state.
        if (mb.getOrderType() != orderType) return;
        // The image fields, post type and position are saved so refreshLikeView can later find and
        // update the same row.
        if (mb.getUserId() == null) {//跳转详情
            clickVoteItem = mb.isClickVoteItem();
            uiEvents.postIdEvent.setValue(mb.getPostId());
            imgCount = mb.getImgCount();
            imgHeight = mb.getImgHeight();
            imgWidth = mb.getImgWidth();
            postType = mb.getPostType();

            // Searches postBeans by post id, comparing both ids as decimal strings; the first
            // match wins, and if none matches currentPosition keeps its earlier value.
            for (int i = 0; i < postBeans.size(); i++) {
                if (String.valueOf(Long.valueOf(postBeans.get(i).getPostId())).equals(String.valueOf(mb.getPostId()))) {
                    currentPosition = i;
                    break;
                }
            }
        } else {//点赞
            // The click position is passed on as the items index whose row gets the like result or
            // rollback.
            likePost(mb.getGameForumId(), mb.getOperateType(), mb.getPostId(), mb.getUserId(),
                    mb.getGameId(), mb.getShowType(), position, mb.getReactionId(), mb.getSlotIndex(),
                    mb.isLikePreRender(), mb.getLikeActionSeq());
        }
    }

    /**
     * Reports a view of a post; success and failure replies are both ignored, and only a
     * ResponseThrowable raises a toast.
     */
    @SuppressLint("CheckResult")
    public void addViewCount(int gameId, long postId) {
        model.viewCount(gameId, postId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse basicResponse) throws Exception {
                        if (basicResponse.isSuccess()) {
                        } else {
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

    /**
     * Copies a like state, usually from the opened post's detail, back onto the row at
     * currentPosition using the data onItemClick saved.
     */
    public void refreshLikeView(boolean isLike, int postLikeNum) {
        // The class used for the cast is chosen with the same rules loadPosts used to build the
        // row, so the two sets of conditions must stay in step or the cast fails.
        if (postType == 4) {
            PostItemViewModel6 item = (PostItemViewModel6) items.get(currentPosition);
            item.likeCount.set(postLikeNum);
            item.isLiked.set(isLike);
        } else {
            // Example: imgCount 1 with width 800 and height 600 casts to PostItemViewModel; 600 by
            // 800 casts to PostItemViewModel2.
            if (imgCount == 0) {
                PostItemViewModel3 item = (PostItemViewModel3) items.get(currentPosition);
                item.likeCount.set(postLikeNum);
                item.isLiked.set(isLike);
            }
            if (imgCount == 1) {
                if (imgWidth > imgHeight) {
                    PostItemViewModel item = (PostItemViewModel) items.get(currentPosition);
                    item.likeCount.set(postLikeNum);
                    item.isLiked.set(isLike);
                }
            }
            if (imgCount == 1) {
                if (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0) {
                    PostItemViewModel2 item = (PostItemViewModel2) items.get(currentPosition);
                    item.likeCount.set(postLikeNum);
                    item.isLiked.set(isLike);
                }
            }
            if (imgCount == 2) {
                PostItemViewModel5 item = (PostItemViewModel5) items.get(currentPosition);
                item.likeCount.set(postLikeNum);
                item.isLiked.set(isLike);
            }
            if (imgCount > 2) {
                PostItemViewModel4 item = (PostItemViewModel4) items.get(currentPosition);
                item.likeCount.set(postLikeNum);
                item.isLiked.set(isLike);
            }
        }
    }

    /**
     * Scratch lists for requestPublish; they are cleared at its end so values from one call do not
     * carry into the next.
     */
    List<String> topicIconList = new ArrayList<>();
    List<String> topicWhiteIconList = new ArrayList<>();

    /**
     * Builds the intent that opens the publish screen for this topic and hands it to the view
     * through publishIntentEvent instead of starting it here.
     */
    @IdentityAuth
    @UserMute(type = MuteType.POST)
    public void requestPublish(boolean isCanPublishAction) {
        // A topic whose forum or forum type is missing produces no intent and no event.
        if (topic.getGameForumVo() == null || topic.getGameForumVo().getForumType() == null)
            return;
        Intent intent = new Intent(getApplication(), PublishActivity.class);
        if (isCanPublishAction) {
            intent.putExtra("is_publish_type", "publish_type_all");
        } else {
            intent.putExtra("is_publish_type", "publish_type_post");
        }
        // The topic name is added first so that after the forum entry is inserted at index 0 the
        // order is the forum entry, then the topic name.
        if (topic.getTopicName() != null) {
            topicIconList.add(topic.getTopicName());
            topicWhiteIconList.add(topic.getTopicName());
        }
        // Each forum entry is the forum name and an icon URL joined by a comma; the two lists
        // differ only in which icon URL they carry.
        topicIconList.add(0, topic.getGameForumVo().getName() + "," + topic.getGameForumVo().getIconUrl());
        topicWhiteIconList.add(0, topic.getGameForumVo().getName() + "," + topic.getGameForumVo().getIconWhiteUrl());
        // Both lists go into the intent as JSON array strings, under topicList and topicList1.
        String list = new Gson().toJson(topicIconList); // 将list转换为json字符串
        String list1 = new Gson().toJson(topicWhiteIconList); // 将list转换为json字符串
        intent.putExtra("topicList", list);
        intent.putExtra("topicList1", list1);
        // The topic id goes in as a String extra, while gameId and gameForumId keep the types
        // their getters return.
        if (topicId != null) {
            intent.putExtra("topics", String.valueOf(topicId));
        }
        intent.putExtra("gameId", topic.getGameId());
        intent.putExtra("gameForumId", topic.getGameForumVo().getId());
        //传去发帖的游戏实体
        intent.putExtra("gameEntity", topic.getGameForumVo());
        intent.putExtra("fromTopic", true);
        intent.putExtra("type", "publish");
        // The event is set before the lists are cleared, and the JSON strings inside the intent
        // were built from them already, so clearing does not change the intent.
        uiEvents.publishIntentEvent.setValue(intent);
        topicIconList.clear();
        topicWhiteIconList.clear();
    }


}
