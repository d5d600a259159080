/*
 * Runs one forum's post feed: it builds the filter tabs, fetches either the paged forum list or
 * the recommend list through HomeRepository, and turns each returned post into a typed row view
 * model in items (list layout) or staggerItems (staggered layout, forumUiType 3). refresh resets
 * paging and picks the source from the selected tab id, where 5 on a forumDataType 1 forum means
 * the recommend list. Results pass through handleFeedResult or handleStaggerResult, which may
 * chain one more request after an empty page, then add a bottom spacer and report through events
 * whether more can load. Likes go out through sendLike and come back to a row by showType and
 * position, while handleItemEvent records the opened row so updateFeedLike can patch it later. The
 * callbacks share loadMode, pageNum, the recommend cursors and pagedPosts, and read loadMode to
 * choose between clearing and appending, so it must hold REFRESH_ACTION or LOAD_ACTION before each
 * request.
 */
package com.misaza.time.home.ui.discussviewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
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
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.app.AppPrefs;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.DiscussAreaResponse;
import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.MultiItemBean;
import com.misaza.time.home.entity.PostFilterBean;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.entity.RecommendBean;
import com.misaza.time.home.entity.RecommendCommonBean;
import com.misaza.time.home.entity.TopListBean;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel2;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel3;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel4;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel5;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel6;
import com.misaza.time.home.ui.viewmodel.GameHotListViewModel;
import com.misaza.time.trend.ui.activity.PublishActivity;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import unnamed.ToastHelper;
import unnamed.LikeAnimHelper;
import unnamed.GameSubscribeHelper;
import unnamed.RxTransformers;
import org.aspectj.runtime.reflect.Factory;
import unnamed.CacheStore;
import unnamed.AppContextHolder;
import io.reactivex.functions.Consumer;
import org.aspectj.runtime.internal.Conversions;

/**
 * The inherited model field is the HomeRepository that every list, recommend, hot list, like and
 * view-count request goes through, and the inherited dialog helpers are the ones the loaders show
 * and dismiss.
 */
public class DiscussAreaViewModel extends BaseViewModel<HomeRepository> {
    /**
     * 页面事件
     */
    public UiEvents events = new UiEvents();
    /**
     * One-based page index sent to the forum list request. refresh resets it to 1, the empty-page
     * follow-up in the result handlers moves it forward by one, and the loadFeed error path in
     * LOAD_ACTION mode steps it back so the failed page is asked for again.
     */
    public int pageNum = 1;
    /**
     * Page size sent with both the forum list request and the recommend request.
     */
    public final int PAGE_SIZE = 20;
    /**
     * The two loadMode values: REFRESH_ACTION makes a result handler clear the lists and rebuild
     * the head row, and LOAD_ACTION makes it append to what is already shown.
     */
    public static final String REFRESH_ACTION = "refresh";
    public static final String LOAD_ACTION = "load";
    /**
     * Item type keys. A row's multiItemType must be one of these or SPACE_BOTTOM, because
     * itemBinding and staggerItemBinding choose a layout by matching them and set none for an
     * unknown type.
     */
    private static final String HEAD_TYPE = "head";
    private static final String TEXT_TYPE = "text";
    private static final String ONE_HOR_IMG_TYPE = "onehorimg";
    private static final String ONE_VER_IMG_TYPE = "oneverimg";
    private static final String TWO_IMG_TYPE = "twoimg";
    private static final String THREE_IMG_TYPE = "threeimg";
    private static final String STAGGERED_TYPE = "Staggered";
    private static final String VIDEO_TYPE = "video";
    private static final String HOT_TYPE = "hot";
    public int forumId;
    /**
     * The value 3 selects the staggered list: bindForum swaps the two visibilities, and loadFeed
     * routes results to handleStaggerResult and fills staggerItems instead of items.
     */
    public int forumUiType;//3：瀑布流
    /**
     * 1 gives the full five-tab filter set and lets tab id 5 switch to the recommend source; with
     * 3, loadFeed sets reachedEnd after any load-more response or failure; any value other than 1
     * also adds topic lists to the publish intent.
     */
    int forumDataType;
    String iconUrl;
    String iconWhiteUrl;
    /**
     * Sort order sent to the forum list and passed to the row subtitles, unless feedMode is 1,
     * which forces the value 1 in both places.
     */
    public int sortType = 2;
    public int filterType;
    public int feedMode;
    /**
     * Null sends no topic to the list request and adds no topics extra to the publish intent.
     */
    public Integer topicId = null;
    public String topicName;
    public String loadMode = REFRESH_ACTION;

    /**
     * Kept so cancelRequests can collapse whichever head row is expanded; each is replaced on
     * every refresh result of its own source.
     */
    private DiscussAreaHeaderViewModel topHeadItem, recommendHeadItem;

    public int gameId;
    String forumName;
    GameAllForumListBean gameEntity;
    /**
     * Set by addBottomSpace and cleared when a refresh result rebuilds the lists; the result
     * handlers test it so at most one spacer is added per load cycle.
     */
    public boolean bottomAdded;


    /**
     * Holds the id (tab type) of the selected filter tab. Until initFilterTabs sets it, refresh
     * starts no request at all.
     */
    public MutableLiveData<Integer> selectedTabId = new MutableLiveData<>();

    /**
     * Position in items of the post last opened through handleItemEvent; updateFeedLike writes the
     * new like state into the row at this position.
     */
    public int likePosition = 0;
    /**
     * These and postType are copied from the opened post so updateFeedLike can pick the same row
     * class that handleFeedResult built for it.
     */
    public int imgCount = 0;
    public int imgHeight, imgWidth;
    private int postType;
    public boolean clickedVote;

    /**
     * Posts of the page being turned into rows; after a non-empty response it is replaced by the
     * last page returned by LikeAnimHelper.appendPage.
     */
    public List<PostListBean> postList;

    /**
     * The empty view starts hidden and is only shown later by updateEmptyState.
     */
    public DiscussAreaViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
        emptyVisibility.set(View.GONE);
    }

    /**
     * Tab labels, index-aligned with tabTypes, so tabNames[i] and tabTypes[i] describe the same
     * tab.
     */
    private final String[] tabNames = new String[]{AppContextHolder.getContext().getString(R.string.str_default), AppContextHolder.getContext().getString(R.string.recent_reply), AppContextHolder.getContext().getString(R.string.recent_post), AppContextHolder.getContext().getString(R.string.str_host), AppContextHolder.getContext().getString(R.string.tv_jing)};
    /**
     * Id of each tab, sent on as the filter id. Id 5 is the one that makes refresh call
     * loadRecommend instead of loadFeed on a forumDataType 1 forum.
     */
    private final int[] tabTypes = new int[]{5, 2, 1, 3, 4};
    /**
     * Filter tabs shown in the head row; initFilterTabs appends to it without clearing it first.
     */
    private final List<PostFilterBean> filterList = new ArrayList<>();
    /**
     * Post beans in the same order as the post rows of items, without the head row; loadHotList
     * inserts a placeholder with post id -1 at index 1 when it puts the hot row at position 2,
     * which keeps the index plus one equal to the items position.
     */
    public List<PostListBean> postBeans = new ArrayList<>();
    /**
     * Pages collected through LikeAnimHelper.appendPage; cleared on every refresh response before
     * the first page is added.
     */
    public List<List<PostListBean>> pagedPosts = new ArrayList<>();

    /**
     * Builds filterList for the forum kind and selects one tab, which also sets selectedTabId,
     * stores the id in AppPrefs and logs a show event. For forumDataType 1 the tabs are ids 5, 2,
     * 1, 3, 4; otherwise they are 2, 1 and 4, taken from indexes 1, 2 and 4 of the two arrays.
     */
    private void initFilterTabs() {
        if (forumDataType == 1) {
            for (int i = 0; i < tabNames.length; i++) {
                filterList.add(new PostFilterBean(tabNames[i], tabTypes[i]));
            }
        } else {
            filterList.add(new PostFilterBean(tabNames[1], tabTypes[1]));
            filterList.add(new PostFilterBean(tabNames[2], tabTypes[2]));
            filterList.add(new PostFilterBean(tabNames[4], tabTypes[4]));
        }


        // The tab position saved per forum in CacheStore decides the selection. When the global
        // UPDATE_VERSION flag is set and the UserCenter check passes, the flag is cleared and the
        // saved position is ignored this one time, so the defaults below apply.
        int tabPosition;
        if (Constants.UPDATE_VERSION && UserCenter.getInstance().currentVersionIs330()) {
            Constants.UPDATE_VERSION = false;
            tabPosition = -1;
        } else {
            tabPosition = CacheStore.getInstance().getInt("currentForumId" + forumId);
        }

        // A saved position selects that tab and clears the select flag on all others. A position
        // beyond the list selects no tab and leaves selectedTabId unset, so refresh then starts no
        // request.
        if (tabPosition != -1) {
            for (int i = 0; i < filterList.size(); i++) {
                PostFilterBean b = filterList.get(i);
                b.setSelect(i == tabPosition);
                filterList.set(i, b);
                if (i == tabPosition) {
                    // The analytics event name is built from gameId and forumId, with the selected
                    // tab id under the sizerid key.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("sizerid", String.valueOf(filterList.get(tabPosition).getId()));
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_" + gameId + "_" + forumId + "_show", map);
                    selectedTabId.setValue(filterList.get(i).getId());
                    AppPrefs.setPostFilterId(filterList.get(i).getId());
                }
            }
        } else {
            // Default selection is the first tab. For gameId 649 on a forumDataType 1 forum with
            // the UserCenter check failing it is the second tab instead: with tabs 5, 2, 1, 3, 4
            // that selects id 2, and selectedTabId receives 2.
            for (int i = 0; i < filterList.size(); i++) {
                PostFilterBean b = filterList.get(i);
                if (gameId == 649 && forumDataType == 1) {
                    if (UserCenter.getInstance().currentVersionIs330()) {
                        b.setSelect(i == 0 ? true : false);
                    } else {
                        b.setSelect(i == 1 ? true : false);
                    }
                } else {
                    b.setSelect(i == 0 ? true : false);
                }
                filterList.set(i, b);
                if (gameId == 649 && forumDataType == 1 && !UserCenter.getInstance().currentVersionIs330()) {
                    if (i == 1) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("sizerid", String.valueOf(filterList.get(1).getId()));
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_" + gameId + "_" + forumId + "_show", map);
                        selectedTabId.setValue(filterList.get(1).getId());
                        AppPrefs.setPostFilterId(filterList.get(1).getId());
                    }
                } else {
                    if (i == 0) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("sizerid", String.valueOf(filterList.get(0).getId()));
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_" + gameId + "_" + forumId + "_show", map);
                        selectedTabId.setValue(filterList.get(0).getId());
                        AppPrefs.setPostFilterId(filterList.get(0).getId());
                    }
                }


            }
        }

    }

    /**
     * Counts back-to-back pages that came back empty while still reporting hasNext 1. The result
     * handlers load one more page on the first and stop the list at the second; a non-empty page
     * in a chained load resets it.
     */
    int emptyPageCount = 0;
    public DiscussAreaResponse discussResponse;
    /**
     * Last recommend response; loadHotList and handleFeedResult read its post list to tell whether
     * the recommend feed ran dry.
     */
    public RecommendBean recommendBean;
    /**
     * Last hasNext value, where 1 means more pages exist and any other value, or the 0 written by
     * the handlers, ends the list. handleFeedResult sets it before loadHotList reads it unboxed.
     */
    public Integer hasNextPage;
    /**
     * Limits the recommend reload that loadHotList starts after an empty recommend page to one:
     * the first empty page raises it to 1 and reloads, the second raises it to 2 and does not.
     */
    int recommendEmptyCount = 0;

    /**
     * Starts a fresh first page for the selected tab and does nothing while no tab is selected.
     * Tab 5 on a forumDataType 1 forum resets the recommend cursors and hotListLoaded so the hot
     * row can be inserted again; every other case resets pageNum to 1 and reads the forum list.
     */
    public void refresh() {
        loadMode = REFRESH_ACTION;
        // Sent before any request so the screen can enter its refreshing state; refreshDoneEvent
        // later ends it from either the success or the error callback.
        events.refreshStartEvent.call();
        if (ObjectUtils.isNotEmpty(selectedTabId.getValue())) {
            if (forumDataType == 1) {
                if (selectedTabId.getValue() == 5) {
                    newIndex = 0;
                    recIndex = 0;
                    emptyPageCount = 0;
                    hotListLoaded = false;
                    loadRecommend(false, false);
                } else {
                    pageNum = 1;
                    emptyPageCount = 0;
                    loadFeed(false, false);
                }
            } else {
                pageNum = 1;
                emptyPageCount = 0;
                loadFeed(false, false);
            }
        }
    }


    /**
     * Cursors returned by each recommend response and sent back with the next recommend request; 0
     * for both starts the recommend feed from the beginning.
     */
    public int recIndex;
    public int newIndex;
    /**
     * Set once the hot row has been inserted, so a second hot list response in the same refresh
     * cycle adds nothing.
     */
    public boolean hotListLoaded;

    /**
     * Fetches the hot list after a refresh of tab 5 and inserts it as one row after the head and
     * first post. Because handleFeedResult hands the end-of-list decision to this method on that
     * path, its callback also closes the list or reloads recommendations when the recommend page
     * was empty.
     */
    @SuppressLint("CheckResult")
    public void loadHotList() {
        model.hotList(gameId, 1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<PostListBean>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<PostListBean>> response) throws Exception {
                        // Called whether or not a dialog was shown, since this request never shows
                        // one.
                        dismissDialog();
                        if (response.isSuccess()) {
                            if (!hotListLoaded) {
                                List<PostListBean> hotList = response.getData();
                                if (hotList != null && hotList.size() > 0) {
                                    MultiItemViewModel multiItemViewModel = new GameHotListViewModel(DiscussAreaViewModel.this, hotList, gameId);
                                    multiItemViewModel.multiItemType(HOT_TYPE);
                                    // With only the head row the hot row goes to position 1. With
                                    // two or more rows it goes to position 2 and a placeholder
                                    // bean is added at postBeans index 1. Example: items head, A,
                                    // B becomes head, A, hot, B, and postBeans A, B becomes A,
                                    // placeholder, B, so B at postBeans index 2 still maps to
                                    // items position 3.
                                    if (items.size() == 1) {
                                        items.add(1, multiItemViewModel);
                                    } else if (items.size() >= 2) {
                                        items.add(2, multiItemViewModel);
                                        PostListBean postListBean = new PostListBean();
                                        postListBean.setPostId(-1L);
                                        postBeans.add(1, postListBean);
                                    }

                                    hotListLoaded = true;
                                }

                            }
                        }

                        // An empty recommend page ends the list now, drops the locally stored
                        // recommend ids for the game through subscribeHelper and resets the
                        // cursors. It then starts one recommend refresh, and only while
                        // recommendEmptyCount is still below 2 after being raised.
                        if (recommendBean == null || recommendBean.getPostVoList() == null || recommendBean.getPostVoList().isEmpty()) {
                            events.loadMoreEvent.setValue(true);
                            updateEmptyState();
                            if (!bottomAdded) {
                                addBottomSpace();
                            }
                            // subscribeHelper is the instance created by the loadRecommend call
                            // that produced recommendBean, so it is set by the time this runs.
                            subscribeHelper.deleteByGameId(gameId);
                            recIndex = 0;
                            newIndex = 0;
                            hotListLoaded = false;
                            if (++recommendEmptyCount < 2) {
                                loadRecommend(false, false);
                            }
                        } else {
                            updateEmptyState();
                            // hasNextPage was written by handleFeedResult just before this
                            // request, from the same recommend response.
                            if (hasNextPage != 1 && !bottomAdded) {
                                addBottomSpace();
                            }
                            // loadMoreEvent carries true when no further page can load and false
                            // when loading may continue.
                            events.loadMoreEvent.setValue(hasNextPage != 1);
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
     * Created anew by each loadRecommend call; reads and deletes the locally stored recommend
     * records for a game.
     */
    private GameSubscribeHelper subscribeHelper;

    /**
     * Stores the forum identity and display data, picks which list is visible and builds the
     * filter tabs. It has to run before refresh, since refresh needs selectedTabId, which only
     * initFilterTabs sets.
     */
    public void bindForum(int forumId, int uiType, int gameId, String forumName, String iconUrl, String iconSquareUrl, GameAllForumListBean gameEntity, int dataType) {
        this.forumId = forumId;
        this.forumUiType = uiType;
        this.forumDataType = dataType;
        this.gameId = gameId;
        this.forumName = forumName;
        this.iconUrl = iconUrl;
        this.iconWhiteUrl = iconSquareUrl;
        this.gameEntity = gameEntity;

        if (uiType == 3) {
            listVisibility.set(View.GONE);
            staggerVisibility.set(View.VISIBLE);
        } else {
            listVisibility.set(View.VISIBLE);
            staggerVisibility.set(View.GONE);
        }
        initFilterTabs();
    }


    /**
     * @param postId      帖子id
     * @param gameId      游戏Id
     * @param showType    帖子type类型 text 0 horImg 1 verImg 2 TwoImg 3 ThreeImg 4 Video 5 staggered -1
     */
    @SuppressLint("CheckResult")
    public void sendLike(int gameForumId, int operateType, long postId, String userId, int gameId, int showType,
                         int position, Integer reactionId, Integer slotIndex, boolean preRender, int seq) {
        // For operateType 2 the reaction id is sent as null; the boolean handed to each row is
        // operateType == 1. On success the row at position is cast by showType without the bounds
        // and type checks that applyLikeUpdate makes, so position must still address that row when
        // the response arrives. A failed response or an error both go to applyLikeUpdate, and seq
        // lets the row match the answer to its own attempt.
        model.like(gameForumId, gameId, 1, operateType, 0L, 0L, postId, 1, userId,
                        operateType == 2 ? null : reactionId, slotIndex)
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
                            switch (showType) {
                                case 5:
                                    ((PostItemViewModel6) items.get(position)).applyLikeResult(operateType == 1, reactionId, seq);
                                    break;
                                case 0:
                                    ((PostItemViewModel3) items.get(postType == 4 ? position : position)).confirmLike(operateType == 1, reactionId, seq);
                                    break;
                                case 1:
                                    ((PostItemViewModel) items.get(position)).onLikeResult(operateType == 1, reactionId, seq);
                                    break;
                                case 2:
                                    ((PostItemViewModel2) items.get(position)).onLikeResult(operateType == 1, reactionId, seq);
                                    break;
                                case 3:
                                    ((PostItemViewModel5) items.get(position)).onLikeResult(operateType == 1, reactionId, seq);
                                    break;
                                case 4:
                                    ((PostItemViewModel4) items.get(position)).onLikeResult(operateType == 1, reactionId, seq);
                                    break;
                                case -1:
                                    ((StaggeredItemViewModel) staggerItems.get(position)).applyServerReaction(operateType == 1, reactionId, seq);
                                    break;
                            }
                        } else {
                            applyLikeUpdate(preRender, showType, position, seq);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        applyLikeUpdate(preRender, showType, position, seq);
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Rolls back a like only when it was pre-rendered on the row and position is not negative. The
     * position is checked against the size of the list that showType selects, and the row against
     * the class it should have, so a row that has moved or been replaced is left alone; an unknown
     * showType does nothing.
     */
    private void applyLikeUpdate(boolean preRender, int showType, int position, int seq) {
        if (!preRender || position < 0) return;
        if (showType == -1) {
            if (position < staggerItems.size()) {
                MultiItemViewModel vm = staggerItems.get(position);
                if (vm instanceof StaggeredItemViewModel) {
                    ((StaggeredItemViewModel) vm).rollbackReaction(seq);
                }
            }
            return;
        }
        if (position >= items.size()) return;
        MultiItemViewModel vm = items.get(position);
        switch (showType) {
            case 5:
                if (vm instanceof PostItemViewModel6)
                    ((PostItemViewModel6) vm).revertLike(seq);
                break;
            case 0:
                if (vm instanceof PostItemViewModel3)
                    ((PostItemViewModel3) vm).rollbackLike(seq);
                break;
            case 1:
                if (vm instanceof PostItemViewModel)
                    ((PostItemViewModel) vm).rollbackLike(seq);
                break;
            case 2:
                if (vm instanceof PostItemViewModel2)
                    ((PostItemViewModel2) vm).rollbackLike(seq);
                break;
            case 3:
                if (vm instanceof PostItemViewModel5)
                    ((PostItemViewModel5) vm).rollbackLike(seq);
                break;
            case 4:
                if (vm instanceof PostItemViewModel4)
                    ((PostItemViewModel4) vm).rollbackLike(seq);
                break;
        }
    }

    /**
     * Reports one view of a post. The response is not acted on; only an error with a server
     * message shows a toast.
     */
    @SuppressLint("CheckResult")
    public void recordViewCount(int gameForumId, long postId) {
        model.viewCount(gameForumId, postId)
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
                        response.isSuccess();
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

    @SuppressLint("CheckResult")
    public void loadFeed(boolean showLoading, boolean doLoadMore) {
        // The sort argument is 1 when feedMode is 1 and sortType otherwise; with sortType 2 and
        // feedMode 0 the request carries 2.
        model.list(forumId, gameId, pageNum, PAGE_SIZE, feedMode == 1 ? 1 : sortType, filterType, topicId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog is shown only when the caller asks for it and the
                        // AD_REFRESH_SHOW flag in CacheStore is false.
                        if (!CacheStore.getInstance().getBoolean(Constants.AD_REFRESH_SHOW) && showLoading) {
                            showDialog(false);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<DiscussAreaResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<DiscussAreaResponse> response) throws Exception {
                        if (showLoading) {
                            dismissDialog();
                        }
                        // Runs before the success check, so a failed response still ends the
                        // refresh or load-more state. In load mode loadMoreEvent is first set to
                        // false and the result handler sets its final value afterwards.
                        if (REFRESH_ACTION.equals(loadMode)) {
                            pagedPosts.clear();
                            events.refreshDoneEvent.setValue(true);
                        } else {
                            events.loadMoreEvent.setValue(false);
                        }
                        if (response.isSuccess()) {
                            // A successful response is read as having non-null data.
                            discussResponse = response.getData();
                            List<TopListBean> topList = response.getData().getTopList();
                            postList = response.getData().getPostList();
                            // A refresh result clears both row lists and postBeans, plus
                            // staggerPostBeans in staggered mode, and builds a new head row from
                            // the top list. With feedMode 1 the head is added only in list mode
                            // and only when the top list has entries; otherwise it is always added
                            // to the list that is shown.
                            if (REFRESH_ACTION.equals(loadMode)) {
                                bottomAdded = false;
                                items.clear();
                                staggerItems.clear();
                                postBeans.clear();
                                if (forumUiType == 3) {
                                    staggerPostBeans.clear();
                                }
                                topHeadItem = new DiscussAreaHeaderViewModel(DiscussAreaViewModel.this, gameId, topList, forumId, filterList, feedMode, forumDataType);
                                topHeadItem.multiItemType(HEAD_TYPE);
                                if (feedMode == 1) {
                                    if (forumUiType != 3 && ObjectUtils.isNotEmpty(topList)) {
                                        if (topList.size() > 0) {
                                            items.add(topHeadItem);
                                        }
                                    }
                                } else {
                                    if (forumUiType == 3) {
                                        staggerItems.add(topHeadItem);
                                    } else {
                                        items.add(topHeadItem);
                                    }
                                }
                            }
                            if (postList != null && postList.size() > 0) {
                                // Rows are built from the last page that LikeAnimHelper.appendPage
                                // returns rather than from the raw response. A non-empty page in a
                                // chained load (doLoadMore) resets emptyPageCount.
                                pagedPosts = LikeAnimHelper.appendPage(pagedPosts, postList);
                                postList = pagedPosts.get(pagedPosts.size() - 1);
                                if (doLoadMore) {
                                    emptyPageCount = 0;
                                }
                            }
                            if (forumUiType == 3) {
                                handleStaggerResult(postList, discussResponse.getHasNext());
                            } else {
                                handleFeedResult(postList, discussResponse.getHasNext());
                            }
                        }
                        // For forumDataType 3 every load-more response, successful or not, sets
                        // reachedEnd.
                        if (LOAD_ACTION.equals(loadMode) && forumDataType == 3) {
                            reachedEnd = true;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure a refresh still reports done. A load-more reports not
                        // finished and steps pageNum back, so the next load asks for the same
                        // page.
                        dismissDialog();
                        if (REFRESH_ACTION.equals(loadMode)) {
                            events.refreshDoneEvent.setValue(true);
                        } else {
                            events.loadMoreEvent.setValue(false);
                            pageNum--;
                            if (forumDataType == 3) {
                                reachedEnd = true;
                            }
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadRecommend(boolean showLoading, boolean doLoadMore) {

        // The ids of the locally stored recommend posts for this game are sent as a JSON array, so
        // ids 11 and 12 go out as [11,12]. If reading them throws, the stored records for the game
        // are deleted and whatever ids were collected so far are sent.
        List<Long> recIds = new ArrayList<>();
        subscribeHelper = new GameSubscribeHelper(AppContextHolder.getContext());
        Gson gson = new Gson();
        try {
            List<RecommendCommonBean> commonBeans = subscribeHelper.getRecommendList(gameId);
            for (int i = 0; i < commonBeans.size(); i++) {
                recIds.add(Long.valueOf(commonBeans.get(i).getPostId()));
            }
        } catch (Exception e) {
            subscribeHelper.deleteByGameId(gameId);
        }
        model.recommendList(gameId, recIndex, newIndex, PAGE_SIZE, gson.toJson(recIds))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!CacheStore.getInstance().getBoolean(Constants.AD_REFRESH_SHOW) && showLoading) {
                            showDialog(false);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<RecommendBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<RecommendBean> response) throws Exception {
                        if (showLoading) {
                            dismissDialog();
                        }
                        // As in loadFeed, the refresh-done or not-finished signal is sent before
                        // the success check.
                        if (REFRESH_ACTION.equals(loadMode)) {
                            pagedPosts.clear();
                            events.refreshDoneEvent.setValue(true);
                        } else {
                            events.loadMoreEvent.setValue(false);
                        }
                        if (response.isSuccess()) {
                            recommendBean = response.getData();
                            List<TopListBean> topList = response.getData().getTopList();
                            postList = response.getData().getPostVoList();
                            // The cursors from the response are stored before rows are built, so
                            // the next load-more continues where this page ended.
                            newIndex = response.getData().getNewIndex();
                            recIndex = response.getData().getRecIndex();
                            // A refresh clears items and postBeans but not staggerItems, and the
                            // recommend head row is always added with feedMode 0, since
                            // recommendations only use the list layout.
                            if (REFRESH_ACTION.equals(loadMode)) {
                                bottomAdded = false;
                                items.clear();
                                postBeans.clear();
                                recommendHeadItem = new DiscussAreaHeaderViewModel(DiscussAreaViewModel.this, gameId, topList, forumId, filterList, 0, forumDataType);
                                recommendHeadItem.multiItemType(HEAD_TYPE);
                                items.add(recommendHeadItem);

                            }
                            if (postList != null && postList.size() > 0) {
                                pagedPosts = LikeAnimHelper.appendPage(pagedPosts, postList);
                                postList = pagedPosts.get(pagedPosts.size() - 1);
                                if (doLoadMore) {
                                    emptyPageCount = 0;
                                }
                                // A non-empty page resets the counter that limits the reload
                                // started from loadHotList.
                                if (recommendEmptyCount > 0) {
                                    recommendEmptyCount = 0;
                                }
                            }
                            // Recommend pages always go through handleFeedResult, which then
                            // routes the end-of-list decision either to loadHotList on refresh or
                            // to its own tab-5 branch.
                            handleFeedResult(postList, recommendBean.getHasNext());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH_ACTION.equals(loadMode)) {
                            events.refreshDoneEvent.setValue(true);
                        } else {
                            events.loadMoreEvent.setValue(false);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Bound visibilities: the empty view, the normal list and the staggered list; bindForum sets
     * the last two and updateEmptyState sets the first.
     */
    public ObservableInt emptyVisibility = new ObservableInt();
    public ObservableInt listVisibility = new ObservableInt();
    public ObservableInt staggerVisibility = new ObservableInt();

    /**
     * Shows the empty view when the visible list has no rows or only its head row, and hides it
     * otherwise. Example: head alone is empty; head plus one post is not; a single row that is not
     * the head is not empty either.
     */
    public void updateEmptyState() {
        if (forumUiType == 3) {
            if (staggerItems.size() == 0) {
                emptyVisibility.set(View.VISIBLE);
            } else if (staggerItems.size() == 1) {
                if (staggerItems.get(0).getItemType().equals(HEAD_TYPE)) {
                    emptyVisibility.set(View.VISIBLE);
                } else {
                    emptyVisibility.set(View.GONE);
                }
            } else if (staggerItems.size() > 1) {
                emptyVisibility.set(View.GONE);
            }
        } else {
            if (items.size() == 0) {
                emptyVisibility.set(View.VISIBLE);
            } else if (items.size() == 1) {
                if (items.get(0).getItemType().equals(HEAD_TYPE)) {
                    emptyVisibility.set(View.VISIBLE);
                } else {
                    emptyVisibility.set(View.GONE);
                }
            } else if (items.size() > 1) {
                emptyVisibility.set(View.GONE);
            }
        }
    }


    /**
     * Builds one row per post that AiChannelHelper does not shield and appends each to items and
     * postBeans in the same order, then decides whether the list has ended. Post type 4 becomes a
     * video row; other posts choose by image count: 0 text, 1 horizontal or vertical by the image
     * sides, 2 two images, more than 2 the multi-image row.
     */
    private void handleFeedResult(List<PostListBean> postList, Integer hasNextPage) {
        if (postList != null && !postList.isEmpty()) {
            // Counts the rows built from this page; shielded posts are skipped and not counted.
            feedItemCount = 0;
            for (int i = 0; i < postList.size(); i++) {
                if (!AiChannelHelper.isPostShielded(postList.get(i).getPostId())) {
                    feedItemCount++;
                    PostListBean postListBean = postList.get(i);
                    List<ImgContentEntity> imgContent = postListBean.getImgContent();
                    // Local, so a page loaded while a post is open keeps the opened post's size
                    // that updateFeedLike reads. A zero side sets both to zero, which keeps the
                    // two single-image branches below exclusive. Example: 800 wide by 600 high is
                    // horizontal; 600 by 600, 600 by 800, or any zero side is vertical.
                    int imgHeight = 0, imgWidth = 0;
                    // Only single-image posts read their image size, and imgContent is read as
                    // non-null for every post that is not shielded.
                    if (imgContent.size() == 1) {
                        if (imgContent.get(0).getImgHeight() == 0 || imgContent.get(0).getImgWidth() == 0) {
                            imgHeight = 0;
                            imgWidth = 0;
                        } else {
                            imgHeight = imgContent.get(0).getImgHeight();
                            imgWidth = imgContent.get(0).getImgWidth();
                        }
                    }
                    if (postListBean.getPostType() == 4) {
                        PostItemViewModel6 viewModel = new PostItemViewModel6(this, "area", postListBean, 0, loadMode, i);
                        viewModel.multiItemType("video");
                        viewModel.gameForumId = forumId;
                        viewModel.discussAreaModel = this;
                        // Subtitle mode: -1 while tab 5 of a forumDataType 1 forum is selected,
                        // otherwise 1 when feedMode is 1 and sortType when it is not. Example: tab
                        // 2 with sortType 2 and feedMode 0 gives 2; the other row kinds below use
                        // the same rule.
                        if (forumDataType == 1 && ObjectUtils.isNotEmpty(selectedTabId.getValue())) {
                            viewModel.refreshSubtitle(selectedTabId.getValue() == 5 ? -1 : (feedMode == 1 ? 1 : sortType));
                        } else {
                            viewModel.refreshSubtitle(feedMode == 1 ? 1 : sortType);
                        }
                        items.add(viewModel);
                        this.postBeans.add(postListBean);
                    } else {
                        if (postListBean.getImgCount() == 0) {
                            PostItemViewModel3 textViewModel = new PostItemViewModel3(this, "area", postListBean, 0, loadMode, i);
                            textViewModel.multiItemType(TEXT_TYPE);
                            textViewModel.forumId = forumId;
                            textViewModel.discussAreaViewModel = this;
                            if (forumDataType == 1 && ObjectUtils.isNotEmpty(selectedTabId.getValue())) {
                                textViewModel.refreshTimeText(selectedTabId.getValue() == 5 ? -1 : (feedMode == 1 ? 1 : sortType));
                            } else {
                                textViewModel.refreshTimeText(feedMode == 1 ? 1 : sortType);
                            }
                            items.add(textViewModel);
                            this.postBeans.add(postListBean);

                        }
                        if (postListBean.getImgCount() == 1 && imgWidth > imgHeight) {
                            PostItemViewModel item = new PostItemViewModel(this, "area", postListBean, 0, loadMode, i);
                            item.multiItemType(ONE_HOR_IMG_TYPE);
                            item.sourceId = forumId;
                            item.discussAreaViewModel = this;
                            if (forumDataType == 1 && ObjectUtils.isNotEmpty(selectedTabId.getValue())) {
                                item.updateTimeText(selectedTabId.getValue() == 5 ? -1 : (feedMode == 1 ? 1 : sortType));
                            } else {
                                item.updateTimeText(feedMode == 1 ? 1 : sortType);
                            }

                            items.add(item);
                            this.postBeans.add(postListBean);
                        }
                        if (postListBean.getImgCount() == 1) {
                            if (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0) {
                                PostItemViewModel2 item = new PostItemViewModel2(this, "area", postListBean, 0, loadMode, i);
                                item.multiItemType(ONE_VER_IMG_TYPE);
                                item.forumId = forumId;
                                item.discussAreaViewModel = this;
                                if (forumDataType == 1 && ObjectUtils.isNotEmpty(selectedTabId.getValue())) {
                                    item.updateTimeText(selectedTabId.getValue() == 5 ? -1 : (feedMode == 1 ? 1 : sortType));
                                } else {
                                    item.updateTimeText(feedMode == 1 ? 1 : sortType);
                                }
                                items.add(item);
                                this.postBeans.add(postListBean);
                            }
                        }
                        if (postListBean.getImgCount() == 2) {
                            PostItemViewModel5 item = new PostItemViewModel5(this, "area", postListBean, 0, loadMode, i);
                            item.multiItemType(TWO_IMG_TYPE);
                            item.forumId = forumId;
                            item.discussAreaViewModel = this;
                            if (forumDataType == 1 && ObjectUtils.isNotEmpty(selectedTabId.getValue())) {
                                item.setTimeText(selectedTabId.getValue() == 5 ? -1 : (feedMode == 1 ? 1 : sortType));
                            } else {
                                item.setTimeText(feedMode == 1 ? 1 : sortType);
                            }

                            items.add(item);
                            this.postBeans.add(postListBean);
                        }
                        if (postListBean.getImgCount() > 2) {
                            PostItemViewModel4 item = new PostItemViewModel4(this, "area", postListBean, 0, loadMode, i);
                            item.multiItemType(THREE_IMG_TYPE);
                            item.forumId = forumId;
                            item.discussAreaViewModel = this;
                            if (forumDataType == 1 && ObjectUtils.isNotEmpty(selectedTabId.getValue())) {
                                item.updateTimeText(selectedTabId.getValue() == 5 ? -1 : (feedMode == 1 ? 1 : sortType));
                            } else {
                                item.updateTimeText(feedMode == 1 ? 1 : sortType);
                            }

                            items.add(item);
                            this.postBeans.add(postListBean);
                        }
                    }
                }
            }
            // On tab 5 the hot-tab signal fires once the page's rows are in place;
            // hideLoadingEvent carries false after any non-empty page.
            if (forumDataType == 1 && ObjectUtils.isNotEmpty(selectedTabId.getValue()) && selectedTabId.getValue() == 5) {
                events.hotTabEvent.call();
            }
            events.hideLoadingEvent.setValue(false);
        }
        this.hasNextPage = hasNextPage;

        // A tab 5 refresh hands the end-of-list decision to loadHotList. A tab 5 load-more with an
        // empty recommend page but hasNext 1 loads once more in LOAD_ACTION mode and ends the list
        // on the second empty page in a row. Example: empty with hasNext 1 gives emptyPageCount 1
        // and another loadRecommend; the next empty page gives 2, hasNextPage 0 and the spacer.
        if (REFRESH_ACTION.equals(loadMode) && forumDataType == 1 && ObjectUtils.isNotEmpty(selectedTabId.getValue()) && selectedTabId.getValue() == 5) {
            this.loadHotList();
        } else if (ObjectUtils.isNotEmpty(selectedTabId.getValue()) && selectedTabId.getValue() == 5) {
            if (recommendBean != null && this.hasNextPage != null) {
                if ((recommendBean.getPostVoList() == null || recommendBean.getPostVoList().size() == 0) && this.hasNextPage == 1) {
                    emptyPageCount++;
                    if (emptyPageCount >= 2) {
                        this.hasNextPage = 0;
                        events.loadMoreEvent.setValue(true);
                        updateEmptyState();
                        if (!bottomAdded) {
                            addBottomSpace();
                        }
                    } else {
                        loadMode = LOAD_ACTION;
                        loadRecommend(false, true);
                    }
                } else {
                    events.loadMoreEvent.setValue(this.hasNextPage != 1);
                    updateEmptyState();
                    if (this.hasNextPage != 1 && !bottomAdded) {
                        addBottomSpace();
                    }
                }
            } else {
                // No recommend response or no hasNext value is treated as the end of the list.
                this.hasNextPage = 0;
                events.loadMoreEvent.setValue(true);
                updateEmptyState();
                if (!bottomAdded) {
                    addBottomSpace();
                }
            }
        } else {
            // Forum list pages follow the same rule, moving pageNum forward for the single
            // follow-up load; a missing response or hasNext value ends the list.
            if (discussResponse != null && this.hasNextPage != null) {
                if (this.discussResponse.getPostList().size() == 0 && this.hasNextPage == 1) {
                    emptyPageCount++;
                    if (emptyPageCount >= 2) {
                        this.hasNextPage = 0;
                        events.loadMoreEvent.setValue(true);
                        updateEmptyState();
                        if (!bottomAdded) {
                            addBottomSpace();
                        }
                    } else {
                        loadMode = LOAD_ACTION;
                        pageNum++;
                        loadFeed(false, true);
                    }
                } else {
                    updateEmptyState();
                    if (this.hasNextPage != 1 && !bottomAdded) {
                        addBottomSpace();
                    }
                    events.loadMoreEvent.setValue(hasNextPage != 1);
                }
            } else {
                this.hasNextPage = 0;
                events.loadMoreEvent.setValue(true);
                updateEmptyState();
                if (!bottomAdded) {
                    addBottomSpace();
                }
            }
        }
    }

    /**
     * Position in staggerItems of the row updateStaggerLike writes to; it is set from outside this
     * class.
     */
    public int staggerLikeIndex = 0;

    /**
     * 点赞瀑布流
     */
    public void updateStaggerLike(boolean liked, int likeCount) {
        // Writes the like count and state straight into the row without a request; only the empty
        // check guards the index, and the row is cast as a staggered post row.
        if (staggerItems.size() > 0) {
            StaggeredItemViewModel postItemViewModel = (StaggeredItemViewModel) staggerItems.get(staggerLikeIndex);
            postItemViewModel.likeCount.set(likeCount);
            postItemViewModel.liked.set(liked);
        }

    }

    /**
     * Stores the id of the selected tab in AppPrefs. If several tabs are marked selected the last
     * one wins; with none selected nothing is written.
     */
    public void reportSelectedTabs() {
        if (ObjectUtils.isNotEmpty(filterList)) {
            for (PostFilterBean b : filterList) {
                if (b.isSelect()) {
                    AppPrefs.setPostFilterId(b.getId());
                }
            }
        }
    }

    /**
     * Picks the row class with the same branches handleFeedResult used, reading postType, imgCount
     * and the image sides stored by handleItemEvent. Example: one image 600 wide by 800 high
     * selects the vertical row. A wrong cast or index is caught and printed, so the call then
     * changes nothing.
     */
    public void updateFeedLike(boolean liked, int likeCount) {
        try {
            if (items.size() > 0) {
                if (postType == 4) {
                    PostItemViewModel6 item = (PostItemViewModel6) items.get(likePosition);
                    item.likeCount.set(likeCount);
                    item.isLiked.set(liked);
                } else {
                    if (imgCount == 0) {
                        PostItemViewModel3 item = (PostItemViewModel3) items.get(likePosition);
                        item.likeCount.set(likeCount);
                        item.isLiked.set(liked);
                    }
                    if (imgCount == 1 && imgWidth > imgHeight) {
                        PostItemViewModel item = (PostItemViewModel) items.get(likePosition);
                        item.likeCount.set(likeCount);
                        item.isLiked.set(liked);
                    }
                    if (imgCount == 1) {
                        if (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0) {
                            PostItemViewModel2 item = (PostItemViewModel2) items.get(likePosition);
                            item.likeCount.set(likeCount);
                            item.isLiked.set(liked);
                        }
                    }
                    if (imgCount == 2) {
                        PostItemViewModel5 item = (PostItemViewModel5) items.get(likePosition);
                        item.likeCount.set(likeCount);
                        item.isLiked.set(liked);
                    }
                    if (imgCount > 2) {
                        PostItemViewModel4 item = (PostItemViewModel4) items.get(likePosition);
                        item.likeCount.set(likeCount);
                        item.isLiked.set(liked);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bottomAdded is set before the checks, so it is true even when a spacer already ends the list
     * and nothing is added. In staggered mode the spacer row goes to staggerItems, otherwise to
     * items.
     */
    public void addBottomSpace() {
        bottomAdded = true;
        if (forumUiType == 3 && ObjectUtils.isNotEmpty(staggerItems)) {
            if (staggerItems.get(staggerItems.size() - 1).getItemType() == SPACE_BOTTOM) {
                return;
            }
        } else if (ObjectUtils.isNotEmpty(items)) {
            if (items.get(items.size() - 1).getItemType() == SPACE_BOTTOM) {
                return;
            }
        }

        final MultiItemViewModel itemViewModel = new MultiItemViewModel(this);
        itemViewModel.multiItemType(SPACE_BOTTOM);
        if (forumUiType == 3) {
            staggerItems.add(itemViewModel);
            staggerItems.add(itemViewModel);
        } else {
            items.add(itemViewModel);
        }
    }

    /**
     * Rows of the normal list. As ObservableArrayLists, items and staggerItems report each change
     * to their binding adapter, which redraws the affected rows.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Maps each row's type key to its layout, with the same binding variable id for every layout;
     * a row with any other type gets no layout from this callback.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            if (HEAD_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.discuss_area_head);
            } else if (TEXT_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_text);
            } else if (ONE_HOR_IMG_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_onehor_img);
            } else if (ONE_VER_IMG_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_onever_img);
            } else if (TWO_IMG_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_two_img);
            } else if (THREE_IMG_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_three_img);
            } else if (VIDEO_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_video);
            } else if (HOT_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_hot);
            } else if (SPACE_BOTTOM.equals(itemType)) {
                itemBinding.set(31, R.layout.item_space_bottom);
            }

        }
    });

    /**
     * Returns -1 when the row is not in items.
     */
    public int indexOfItem(MultiItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    /**
     * Starts true; loadFeed sets it again after load-more responses and failures on forumDataType
     * 3 forums.
     */
    public boolean reachedEnd = true;

    /**
     * 发布按钮点击事件
     */
    @UserMute(type = MuteType.POST)
    public void onPublishClick(boolean isCanPublishAction) {
        // Hands the call to UserMuteAspect, which decides whether startPublish runs.
        try {
            // The join point carries this instance as both this and target plus the boxed
            // argument. The closure state holds the instance, the argument and the join point, and
            // is passed to DiscussAreaCallInvoker, whose proceeding join point the aspect
            // receives.
            JoinPoint joinPoint = Factory.makeJP(publishClickStaticPart, this, this, Conversions.booleanObject(isCanPublishAction));
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            Object[] closureState = {this, Conversions.booleanObject(isCanPublishAction), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DiscussAreaCallInvoker(closureState).linkClosureAndJoinPoint(69648);
            // The UserMute annotation is looked up by reflection once and then cached in a static
            // field; a failed lookup ends up in the catch below.
            Annotation annotation = publishClickAnnotation;
            if (annotation == null) {
                annotation = DiscussAreaViewModel.class.getDeclaredMethod("onPublishClick", boolean.class).getAnnotation(UserMute.class);
                publishClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, leave onPublishClick as it is without being
            // declared.
            throw rethrow(throwable);
        }
    }

    /**
     * 收起展开的头部
     */
    public void cancelRequests() {
        // Either head row may be null before its source's first result; each is collapsed only
        // while its expanded flag is set.
        if (topHeadItem != null && topHeadItem.expanded) {
            topHeadItem.collapse();
        }
        if (recommendHeadItem != null && recommendHeadItem.expanded) {
            recommendHeadItem.collapse();
        }
    }

    /**
     * Rows of the staggered list: the head row, one row per post, and the bottom spacer.
     */
    public ObservableList<MultiItemViewModel> staggerItems = new ObservableArrayList<>();
    /**
     * Staggered layouts per type key; a type other than these three gets no layout from this
     * callback.
     */
    public ItemBinding<MultiItemViewModel> staggerItemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            if (HEAD_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.discuss_area_head_stagger);
            } else if (STAGGERED_TYPE.equals(itemType)) {
                itemBinding.set(31, R.layout.discuss_area_staggered_item);
            } else if (SPACE_BOTTOM.equals(itemType)) {
                itemBinding.set(31, R.layout.item_space_bottom_140);
            }
        }
    });


    /**
     * Returns -1 when the row is not in staggerItems.
     */
    public int indexOfStaggerItem(StaggeredItemViewModel stagger) {

        return staggerItems.indexOf(stagger);
    }

    /**
     * Post beans of the staggered rows in row order, without the head; cleared only on a staggered
     * refresh.
     */
    public List<PostListBean> staggerPostBeans = new ArrayList<>();
    public int feedItemCount = 0;
    public int staggerItemCount = 0;

    /**
     * Builds one staggered row per post that is not shielded, then ends the list or chains one
     * more page by the same rules as the forum-list branch of handleFeedResult. A null page builds
     * nothing but still runs the end-of-list check.
     */
    private void handleStaggerResult(List<PostListBean> postList, Integer hasNextPage) {

        if (postList != null) {
            staggerItemCount = 0;
            for (int i = 0; i < postList.size(); i++) {
                if (!AiChannelHelper.isPostShielded(postList.get(i).getPostId())) {
                    PostListBean postListBean = postList.get(i);
                    staggerItemCount += 1;
                    StaggeredItemViewModel viewModel = new StaggeredItemViewModel(this, postListBean);
                    viewModel.multiItemType(STAGGERED_TYPE);
                    viewModel.sourceType = forumId;
                    staggerItems.add(viewModel);
                    staggerPostBeans.add(postListBean);
                }
            }
            // hideLoadingEvent is set to true 100 ms later, through a Handler on the calling
            // thread's Looper, and even for an empty page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    events.hideLoadingEvent.setValue(true);
                }
            }, 100);

        }
        this.hasNextPage = hasNextPage;

        if (discussResponse != null && this.hasNextPage != null) {
            if (discussResponse.getPostList().size() == 0 && this.hasNextPage == 1) {
                emptyPageCount++;
                if (emptyPageCount >= 2) {
                    this.hasNextPage = 0;
                    events.loadMoreEvent.setValue(true);
                    updateEmptyState();
                    if (!bottomAdded) {
                        addBottomSpace();
                    }
                } else {
                    loadMode = LOAD_ACTION;
                    pageNum++;
                    loadFeed(false, true);
                }
                // Logs the empty-page count after each empty page that still claims more pages.
                Log.i("tag11111", emptyPageCount + "");
            } else {
                updateEmptyState();
                if (this.hasNextPage != 1 && !bottomAdded) {
                    addBottomSpace();
                }
                events.loadMoreEvent.setValue(this.hasNextPage != 1);
            }
        } else {
            this.hasNextPage = 0;
            events.loadMoreEvent.setValue(true);
            updateEmptyState();
            if (!bottomAdded) {
                addBottomSpace();
            }
        }
    }

    /**
     * Opens a post when the event carries no user id, otherwise sends a like.
     */
    public void handleItemEvent(MultiItemBean itemBean, int position) {
        // A null user id is the open path: it records the vote flag, sends the post id to
        // openPostEvent and stores the post's type and image data for updateFeedLike. It then
        // finds the row by comparing post ids as strings. Example: with a head row and a match at
        // postBeans index 2, likePosition becomes 3; with no match likePosition keeps its old
        // value.
        if (itemBean.getUserId() == null) {
            clickedVote = itemBean.isClickVoteItem();
            events.openPostEvent.setValue(itemBean.getPostId());
            imgCount = itemBean.getImgCount();
            imgHeight = itemBean.getImgHeight();
            imgWidth = itemBean.getImgWidth();
            postType = itemBean.getPostType();
            for (int i = 0; i < postBeans.size(); i++) {
                if (String.valueOf(Long.valueOf(postBeans.get(i).getPostId())).equals(String.valueOf(itemBean.getPostId()))) {
                    // The position in items is one past the index in postBeans when a head row
                    // leads the list.
                    if (!items.isEmpty() && HEAD_TYPE.equals(items.get(0).getItemType())) {
                        i++;
                    }
                    likePosition = i;
                    return;
                }
            }
            return;
        }
        // Any event with a user id is a like; its position is passed on unchanged as the row
        // position for sendLike.
        sendLike(itemBean.getGameForumId(), itemBean.getOperateType(), itemBean.getPostId(), itemBean.getUserId(),
                itemBean.getGameId(), itemBean.getShowType(), position, itemBean.getReactionId(),
                itemBean.getSlotIndex(), itemBean.isLikePreRender(), itemBean.getLikeActionSeq());
    }

    /**
     * One-shot UI events observed by the screen. loadMoreEvent carries true when no further page
     * can load; refreshDoneEvent is only ever given true; publishEvent carries the intent
     * startPublish builds.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshDoneEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Intent> publishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> openPostEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> likeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> hotTabEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hideLoadingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> refreshStartEvent = new SingleLiveEvent<>();
    }

    private static final String SPACE_BOTTOM = "space_bottom";

    /**
     * Receives the instance and argument that onPublishClick put into the closure state. Both
     * topic lists start with the forum name joined to an icon URL, then topicName when set.
     * Example: forum A, icons u and w, topic T give names A,u then T and ids A,w then T. Both
     * lists are cleared at the end, so every click starts from empty lists.
     */
    static final void startPublish(DiscussAreaViewModel viewModel, boolean isCanPublishAction, JoinPoint joinPoint) {
        Intent intent = new Intent(viewModel.getApplication(), PublishActivity.class);
        if (viewModel.topicName != null) {
            viewModel.topicNames.add(viewModel.topicName);
            viewModel.topicIds.add(viewModel.topicName);
        }
        viewModel.topicNames.add(0, viewModel.forumName + "," + viewModel.iconUrl);
        viewModel.topicIds.add(0, viewModel.forumName + "," + viewModel.iconWhiteUrl);
        String topicList = new Gson().toJson(viewModel.topicNames);
        String topicList1 = new Gson().toJson(viewModel.topicIds);
        if (isCanPublishAction) {
            intent.putExtra("is_publish_type", "publish_type_all");
        } else {
            intent.putExtra("is_publish_type", "publish_type_post");
        }
        // Only forums whose data type is not 1 receive the topic lists; the topic id, when set, is
        // added for every forum.
        if (viewModel.forumDataType != 1) {
            intent.putExtra("topicList", topicList);
            intent.putExtra("topicList1", topicList1);
        }
        if (viewModel.topicId != null) {
            intent.putExtra("topics", String.valueOf(viewModel.topicId));
        }
        intent.putExtra("gameId", viewModel.gameId);
        intent.putExtra("gameForumId", viewModel.forumId);
        intent.putExtra("gameEntity", viewModel.gameEntity);
        intent.putExtra("fromDiscuss", true);
        intent.putExtra("type", "publish");
        viewModel.events.publishEvent.setValue(intent);
        viewModel.topicNames.clear();
        viewModel.topicIds.clear();
    }

    /**
     * Scratch lists filled and cleared within a single startPublish call.
     */
    private List<String> topicNames = new ArrayList<>();
    private List<String> topicIds = new ArrayList<>();
    private static JoinPoint.StaticPart publishClickStaticPart;
    private static Annotation publishClickAnnotation;

    /**
     * Builds the static join-point part describing the method-execution signature that
     * onPublishClick passes to Factory.makeJP.
     */
    private static void initAspectPoints() {
        Factory factory = new Factory("DiscussAreaViewModel.java", DiscussAreaViewModel.class);
        publishClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onIconPublishClick", "com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel", "boolean", "isCanPublishAction", "", "void"), 842);
    }

    /**
     * The unchecked cast to T is erased, so the throw statement throws the original object
     * unchanged. The method never returns normally; its RuntimeException return type only lets the
     * caller write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads, so publishClickStaticPart is ready before the first
        // onPublishClick.
        initAspectPoints();
    }

}
