/*
 * Drives a post search results list: loadSearchResults asks HomeRepository for a page of results
 * and, on success, fills items with row view models. postItems is kept at the same length, holding
 * the PostListBean for each post row and null for every other row, so one index addresses both
 * lists. When a refresh rebuilds the list, the card section (an about-entry row, up to five card
 * rows and a footer) comes first and post rows follow; load-more only appends post rows.
 * itemBinding turns each row's type string into a layout. A tap on a post records its position and
 * image shape, which updateLikeState later uses to find and cast that row, while likePost confirms
 * or rolls back a like on the row at a given position according to showType.
 */
package com.misaza.time.home.ui.searchviewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.MultiItemBean;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.entity.SearchCardBean;
import com.misaza.time.home.entity.SearchPostBean;
import com.misaza.time.home.ui.adapter.SearchPostAdapter;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel2;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel3;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel4;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel5;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel6;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class SearchPostViewModel extends BaseViewModel<HomeRepository> {

    /**
     * Values of loadType; bindPostItems and both response handlers branch on them to tell a
     * first-page refresh from an appended page.
     */
    private static final String REFRESH = "refresh";
    private static final String LOAD = "load";
    /**
     * 没有图片
     **/
    private static final String TEXT_TYPE = "text";
    /**
     * 一张背景横图
     **/
    private static final String ONE_HOR_IMG_TYPE = "onehorimg";
    /**
     * 单张竖图
     **/
    private static final String ONE_VER_IMG_TYPE = "oneverimg";
    /**
     * 两张图
     **/
    private static final String TWO_IMG_TYPE = "twoimg";
    /**
     * 三张图
     **/
    private static final String THREE_IMG_TYPE = "threeimg";
    /**
     * 视频帖子
     */
    private static final String VIDEO_TYPE = "video";
    /**
     * 关于入口
     */
    private static final String ABOUT_ENTRY_TYPE = "about_entry";
    /**
     * 卡片类型
     */
    private static final String CARD_TYPE = "card";
    /**
     * 描述文案
     */
    private static final String DESC_TYPE = "desc";
    /**
     * 空数据
     */
    private static final String POST_EMPTY_TYPE = "post_empty";

    /**
     * 当前页码
     **/
    public int pageNo = 1;
    /**
     * Set by refreshCommand and loadMoreCommand before each request, read when the response
     * arrives, and passed to every post row built from it.
     */
    public String loadType = REFRESH;

    /**
     * One-shot page events: refreshDone ends the pull indicator after any response or error,
     * loading carries the no-more-data state after a page binds and false after a load-more answer
     * or on pause, and postIdClick carries the tapped post's id.
     */
    public UiEvents uiEvents = new UiEvents();

    /**
     * 当前列表位置
     **/
    public int clickPosition = 0;
    /**
     * 图片数量
     **/
    public int imgCount = 0;
    /**
     * Copied from the tapped item in onItemClick; nothing in this class reads it back.
     */
    public boolean clickVoteItem;
    /**
     * 图片宽度
     **/
    public int imgWidth;

    /**
     * With imgCount and imgWidth, set only by onItemClick from the tapped item and read only by
     * updateLikeState to pick the row class.
     */
    public int imgHeight;

    /**
     * Keyword of the last answered request; it starts as an empty string rather than null because
     * both response handlers call equals on it.
     */
    public String keyword="";
    /**
     * Game filter of the last answered request; null is reported to analytics as "all" and, while
     * it stays null, every successful refresh rebuilds the card section.
     */
    public Integer gameId=null;
    /**
     * Remembered by loadSearchResults so the refresh and load-more commands repeat the same search
     * type; it also sets the page size.
     */
    private int searchType=1;
    /**
     * When true, the next subscription skips the progress dialog and clears the flag, so only the
     * one request it was set for is affected.
     */
    boolean skipDialog = false;
    /**
     * Set by the error handler when a failed request named a different keyword or game than the
     * stored one; the next successful refresh then rebuilds the card section and clears it.
     */
    private boolean rebuildPending = false;
    /**
     * Set to true at the end of bindPostItems for a refresh; unlike uiEvents.refreshDone it is a
     * plain LiveData, which keeps its last value for new observers.
     */
    public MutableLiveData<Boolean> refreshDone = new MutableLiveData<>();

    /**
     * The same index gives the row view model in items and, for post rows, its bean; about-entry,
     * card, footer and empty rows hold null. onItemClick searches it for the tapped post id to
     * find the row index.
     */
    public List<PostListBean> postItems = new ArrayList<>();
    /**
     * Filled only when the cards are cut off at the fifth card row, and then with the whole
     * response list, including cards not shown; it is cleared whenever a non-empty card list is
     * bound.
     */
    public List<SearchCardBean> cardList = new ArrayList<>();
    /**
     * 帖子列表
     */
    private List<PostListBean> postList;

    /**
     * Post type of the tapped post; 4 is the value bindPostItems turns into a video row.
     */
    private int postType;
    public SearchPostAdapter adapter = new SearchPostAdapter();
    /**
     * Set false when a refresh returns no posts and to the AI-search availability when posts
     * arrive; a load-more page with no posts leaves it unchanged.
     */
    public ObservableBoolean emptyVisible = new ObservableBoolean(false);

    /**
     * Rows in display order; each row's item type string chooses its layout through itemBinding.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    //按条目类型选择布局
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            // A row with no type, or with a string not in the switch below, gets no layout set
            // here.
            if (itemType == null) {
                return;
            }
            switch (itemType) {
                case TEXT_TYPE:  //文字
                    itemBinding.set(31, R.layout.off_item_text);
                    break;
                case ONE_HOR_IMG_TYPE:  //横图
                    itemBinding.set(31, R.layout.off_item_onehor_img);
                    break;
                case ONE_VER_IMG_TYPE:  //竖图
                    itemBinding.set(31, R.layout.off_item_onever_img);
                    break;
                case TWO_IMG_TYPE:   //两张图片
                    itemBinding.set(31, R.layout.off_item_two_img);
                    break;
                case THREE_IMG_TYPE:   //三张图片
                    itemBinding.set(31, R.layout.off_item_three_img);
                    break;
                case ABOUT_ENTRY_TYPE:      //关于入口
                    itemBinding.set(31, R.layout.item_search_about_entry);
                    break;
                case CARD_TYPE:     //卡片
                    itemBinding.set(31, R.layout.item_search_card);
                    break;
                case DESC_TYPE:     //描述文案
                    itemBinding.set(31, R.layout.item_search_desc);
                    break;
                case POST_EMPTY_TYPE:   //空数据
                    itemBinding.set(31, R.layout.item_post_empty);
                    break;
                case VIDEO_TYPE:   //视频帖子
                    itemBinding.set(31, R.layout.off_item_video);
                    break;
                default:
                    break;
            }
        }
    });
    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Refresh restarts at page 1 and sets skipDialog so this request shows no progress
            // dialog; the stored keyword, game and search type are reused.
            loadType = REFRESH;
            pageNo = 1;
            skipDialog = true;
            loadSearchResults(true, keyword, gameId, searchType);
        }

    });

    //加载更多
    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadType = LOAD;
            // The page number is raised before the request and the error handler lowers it again,
            // so a failed page is asked for again next time. Example: on page 3 a failing load
            // asks for 4, pageNo drops back to 3, and the next attempt again asks for 4.
            pageNo ++;
            skipDialog = true;
            loadSearchResults(true, keyword, gameId, searchType);
        }
    });

    /**
     * refreshDone is fired with call() and carries no value; loading and postIdClick are set with
     * a value.
     */
    public class UiEvents {
        public SingleLiveEvent<Integer> refreshDone = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> postIdClick = new SingleLiveEvent<>();
    }

    public SearchPostViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
    }

    /**
     * 绑定卡片数据
     */
    private void bindCardItems(List<SearchCardBean> cardList) {
        // Called only right after a rebuilding refresh cleared items and postItems, so the size
        // threshold below counts from the about-entry row. A null or empty list adds nothing, and
        // post rows then start at the top.
        if (cardList != null && cardList.size() > 0) {
            this.cardList.clear();

            // The about-entry row heads the card section; its null in postItems keeps the two
            // lists the same length.
            MultiItemViewModel searchBlankViewModel = new SearchBlankItemViewModel(this);
            searchBlankViewModel.multiItemType(ABOUT_ENTRY_TYPE);
            items.add(searchBlankViewModel);
            postItems.add(null);

            for (int i = 0; i < cardList.size(); i++) {
                // isLast marks the final index of the response list, whether or not that card is
                // null.
                boolean isLast = i == (cardList.size() - 1) ? true : false;
                if (cardList.get(i) != null) {
                    SearchCardBean cardBean = cardList.get(i);
                    // With items empty on entry, size 5 means the about entry and four cards are
                    // in place, so this non-null card is the last one shown: it is marked last and
                    // look-more, the full list is kept in this.cardList and the loop stops.
                    // Example: 7 cards give about, four plain cards, one look-more card, then the
                    // footer; 3 cards give about, three cards with the third marked last, then the
                    // footer.
                    if (items.size() >= 5) {
                        cardBean.setLast(true);
                        cardBean.setLookMore(true);
                        MultiItemViewModel searchCardViewModel = new SearchPostItemViewModel(this, cardBean);
                        searchCardViewModel.multiItemType(CARD_TYPE);
                        items.add(searchCardViewModel);
                        postItems.add(null);
                        this.cardList.addAll(cardList);
                        break;
                    } else {
                        cardBean.setLast(isLast);
                        cardBean.setLookMore(false);
                        MultiItemViewModel searchCardViewModel = new SearchPostItemViewModel(this, cardBean);
                        searchCardViewModel.multiItemType(CARD_TYPE);
                        items.add(searchCardViewModel);
                        postItems.add(null);
                    }
                }

                // If every card was null only the about entry exists, so it is removed and the
                // method returns without a footer.
                if (isLast && items.size() == 1) {
                    items.remove(0);
                    postItems.remove(0);
                    return;
                } else if (isLast && cardList.get(i) == null) {
                    markCardLast(items.size() - 1);
                }
            }

            // The footer closes the card section and is added only when at least one card row
            // exists.
            MultiItemViewModel searchDescViewModel = new SearchFooterItemViewModel(this);
            searchDescViewModel.multiItemType(DESC_TYPE);
            items.add(searchDescViewModel);
            postItems.add(null);
        }
    }

    /**
     * Returns -1 when the row is not in items, as List.indexOf does.
     */
    public int indexOfItem(MultiItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    /**
     * Expects the row at i to be a card row; any other row class throws ClassCastException. A null
     * card is left unchanged.
     */
    public void markCardLast(int i) {
        SearchPostItemViewModel itemViewModel = (SearchPostItemViewModel) items.get(i);
        SearchCardBean cardBean = itemViewModel.card.get();
        if(ObjectUtils.isNotEmpty(cardBean)){
            cardBean.setLast(true);
        }
    }


    /**
     * 绑定帖子数据
     */
    private void bindPostItems(List<PostListBean> postBeanList, int searchType, boolean hasNext) {
        // A null list builds no rows and sends no show event or loading value, but the
        // empty-result check and refreshDone below still apply.
        if (postBeanList != null) {
            HashMap<String, Object> data = new HashMap<>();
            // A null gameId is reported as "all".
            data.put("gameid", gameId ==null ?"all":String.valueOf(gameId));
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_search_postlist_show", data);

            for (int i = 0; i < postBeanList.size(); i++) {
                PostListBean postlistBean = postBeanList.get(i);
                // Shielded posts get no row, so the index i given to each row counts skipped posts
                // too and can differ from the row's position in items.
                if (AiChannelHelper.isPostShielded(postBeanList.get(i).getPostId())) {
                    continue;
                }
                List<ImgContentEntity> imgContentBeans = postlistBean.getImgContent();
                // imgWidth and imgHeight are set only when there is exactly one image entry. If
                // either side is 0, both are set to 0, and the vertical branch below catches that.
                // They are local, so a page loaded while a post is open keeps the opened post's
                // size that updateLikeState reads.
                int imgHeight = 0, imgWidth = 0;
                if (imgContentBeans.size() == 1) {
                    //如果图片的宽高有一个等于0，则将其判定为竖图
                    if (imgContentBeans.get(0).getImgHeight() == 0 || imgContentBeans.get(0).getImgWidth() == 0) {
                        imgHeight = 0;
                        imgWidth = 0;
                    } else {
                        imgHeight = imgContentBeans.get(0).getImgHeight();
                        imgWidth = imgContentBeans.get(0).getImgWidth();
                    }
                }
                // Post type is checked before any image count, so a video post with images still
                // gets the video row.
                if(postlistBean.getPostType() == 4) {
                    PostItemViewModel6 itemViewModel = new PostItemViewModel6(this, "search", postBeanList.get(i), 4, loadType, i);
                    itemViewModel.multiItemType(VIDEO_TYPE);
                    itemViewModel.refreshSubtitle(-1);
                    itemViewModel.searchPostModel = this;
                    items.add(itemViewModel);
                    postItems.add(postlistBean);
                }else {
                    // The image-count checks below exclude one another, so each non-video post
                    // adds one row, except that a negative count adds none. Example: count 1 with
                    // a single 1200x800 image gives a horizontal row, 800x1200 or a square gives
                    // vertical, and count 1 with two image entries leaves both sizes 0, which is
                    // vertical.
                    if (postlistBean.getImgCount() == 0) {      //没有图片
                        PostItemViewModel3 itemViewModel = new PostItemViewModel3(this, "search", postBeanList.get(i), 4, loadType, i);
                        itemViewModel.multiItemType(TEXT_TYPE);
                        itemViewModel.searchPostViewModel = this;
                        itemViewModel.refreshTimeText(-1);
                        items.add(itemViewModel);
                        postItems.add(postlistBean);
                    }

                    if (postlistBean.getImgCount() == 1 && imgWidth > imgHeight) {     //一张图片,横图
                        PostItemViewModel itemViewModel2 = new PostItemViewModel(this, "search", postBeanList.get(i), 4, loadType, i);
                        itemViewModel2.multiItemType(ONE_HOR_IMG_TYPE);
                        itemViewModel2.updateTimeText(-1);
                        itemViewModel2.searchPostViewModel = this;
                        items.add(itemViewModel2);
                        postItems.add(postlistBean);

                    }

                    if (postlistBean.getImgCount() == 1 &&
                            (imgWidth < imgHeight ||
                                    imgWidth == imgHeight ||
                                    imgWidth == 0 ||        //容错处理
                                    imgHeight == 0)) {     //一张图片,有小于等于0的时候,则默认将其划分为竖图
                        PostItemViewModel2 itemViewModel3 = new PostItemViewModel2(this, "search", postBeanList.get(i), 4, loadType, i);
                        itemViewModel3.multiItemType(ONE_VER_IMG_TYPE);
                        itemViewModel3.updateTimeText(-1);
                        itemViewModel3.searchPostViewModel = this;
                        items.add(itemViewModel3);
                        postItems.add(postlistBean);
                    }

                    if (postlistBean.getImgCount() == 2) {     //两张图片

                        PostItemViewModel5 itemViewModel5 = new PostItemViewModel5(this, "search", postBeanList.get(i), 4, loadType, i);
                        itemViewModel5.multiItemType(TWO_IMG_TYPE);
                        itemViewModel5.setTimeText(-1);
                        itemViewModel5.searchPostViewModel = this;
                        items.add(itemViewModel5);
                        postItems.add(postlistBean);
                    }
                    // Any count above 2 uses the three-image layout.
                    if (postlistBean.getImgCount() > 2) {     //三张图片

                        PostItemViewModel4 itemViewModel4 = new PostItemViewModel4(this, "search", postBeanList.get(i), 4, loadType, i);
                        itemViewModel4.multiItemType(THREE_IMG_TYPE);
                        itemViewModel4.updateTimeText(-1);
                        itemViewModel4.searchPostViewModel = this;
                        items.add(itemViewModel4);
                        postItems.add(postlistBean);
                    }
                }
            }
        }

        //结束刷新
        if(postBeanList != null){
            // Published only when a page arrived: true means the server reported no further page.
            uiEvents.loading.setValue(!hasNext);
        }

        // Decides both whether the empty-result row offers AI search and what emptyVisible is set
        // to when posts exist.
        boolean aiSearchVisible = AiChannelHelper.isAiSearchEnabled(gameId);
        // Only a refresh with no posts adds the empty-result row; a load-more returning nothing
        // adds no row. This row's null in postItems is the one the keep-cards branch of the next
        // refresh removes.
        if (loadType.equals(REFRESH) && (postBeanList == null || postBeanList.size() <= 0)) {
            emptyVisible.set(false);
            MultiItemViewModel searchAiViewModel = new SearchAiItemViewModel(this, aiSearchVisible, gameId, keyword);
            searchAiViewModel.multiItemType(POST_EMPTY_TYPE);
            items.add(searchAiViewModel);
            postItems.add(null);
            if (aiSearchVisible) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("source", "搜索无结果");
                data.put("gameId", AiChannelHelper.gameIdToString(gameId));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_show", data);
            }
        } else if (postBeanList != null && !postBeanList.isEmpty()) {
            // With posts shown, emptyVisible follows AI-search availability, and a show event is
            // logged when it is on.
            emptyVisible.set(aiSearchVisible);
            if (aiSearchVisible) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("source", "搜索有结果");
                data.put("gameId", AiChannelHelper.gameIdToString(gameId));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_show", data);
            }
        }
        // Signals the plain LiveData only for refreshes, after every row for the page has been
        // added.
        if (loadType == REFRESH) {
            refreshDone.setValue(true);
        }
    }

    /**
     * Reads pageNo and loadType from the fields rather than parameters, so callers set them first,
     * as both commands do; the response is applied according to loadType when it arrives.
     */
    @SuppressLint("CheckResult")
    public void loadSearchResults(boolean isShowLoading, String keyword, Integer gameId, int searchType) {
        this.searchType = searchType;
        // Search type 3 fetches 20 posts per page; every other type fetches 200.
        int pageSize = searchType==3 ? 20:200;
        model.searchPost(gameId, keyword, pageNo,pageSize, searchType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<SearchPostBean>>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (skipDialog) {   //当刷新数据时不需要显示进度框
                            skipDialog = false;
                        } else {
                            showDialog(!isShowLoading);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<SearchPostBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<SearchPostBean> response) throws Exception {
                        // The dialog is dismissed first, whatever the result.
                        dismissDialog();
                        // Both branches end the pull indicator; a load-more also clears the
                        // loading state, even when the response reports failure.
                        if (REFRESH.equals(loadType)) {
                            uiEvents.refreshDone.call();
                        } else {
                            uiEvents.refreshDone.call();
                            uiEvents.loading.setValue(false);
                        }
                        // A response that is not successful changes no list, keyword or game.
                        if (response.isSuccess()) {
                            if (REFRESH.equals(loadType)) {
                                // The whole list, cards included, is rebuilt only when the keyword
                                // or gameId differs from the last request, when gameId is null, or
                                // after a failed request for a different search.
                                // Otherwise the about-entry, card and footer rows stay and only
                                // post rows are dropped. The card list in this response is then
                                // not used.
                                if(!SearchPostViewModel.this.keyword.equals(keyword) || ( SearchPostViewModel.this.gameId!=null && !SearchPostViewModel.this.gameId.equals(gameId))||
                                        SearchPostViewModel.this.gameId == null || rebuildPending){
                                    rebuildPending = false;
                                    // Clearing both lists first lets bindCardItems count rows from
                                    // zero; if the response has no cards, the list starts directly
                                    // with posts.
                                    items.clear();
                                    postItems.clear();
                                    List<SearchCardBean> cardList = response.getData().getCardList();
                                    bindCardItems(cardList);
                                }else {
                                    //更新数据
                                    Iterator<MultiItemViewModel> viewModelIterator = items.iterator();
                                    // Keeps only card-section rows, dropping post rows and the
                                    // empty-result row. Example: rows [about, card, footer, post,
                                    // post] with beans [null, null, null, b1, b2] become [about,
                                    // card, footer] and [null, null, null].
                                    while (viewModelIterator.hasNext()){
                                        MultiItemViewModel viewModel = viewModelIterator.next();
                                        if (!(viewModel instanceof SearchBlankItemViewModel) && !(viewModel instanceof SearchPostItemViewModel) && !(viewModel instanceof SearchFooterItemViewModel)) {
                                            if (viewModel instanceof SearchAiItemViewModel) {
                                                // The empty-result row is the only dropped row whose
                                                // postItems entry is null, so one null is removed
                                                // here to keep the lists the same length.
                                                postItems.remove(null);
                                            }
                                            viewModelIterator.remove();
                                        }
                                    }
                                    Iterator<PostListBean> itemsIterator = postItems.iterator();
                                    while(itemsIterator.hasNext()){
                                        PostListBean postItemBean = itemsIterator.next();
                                        // Every non-null entry belongs to a post row removed
                                        // above.
                                        if(postItemBean != null){
                                            itemsIterator.remove();
                                        }
                                    }
                                }
                            }
                            postList = response.getData().getPostList();

                            if(REFRESH.equals(loadType)){//有配置的数据才需要置顶
                                List<PostListBean> cfpPosts = response.getData().getPostSearchCfgs();
                                if(ObjectUtils.isNotEmpty(cfpPosts)){
                                    // On refresh, configured posts are inserted at index 0 of the
                                    // response list, so they head the post rows.
                                    postList.addAll(0,cfpPosts);
                                }
                            }
                            // These are stored before bindPostItems runs because it reads gameId
                            // and keyword for analytics and for the empty-result row. On error
                            // they are stored too; a failed request for a different search marks
                            // the list for a full rebuild on the next refresh.
                            SearchPostViewModel.this.keyword = keyword;
                            SearchPostViewModel.this.gameId = gameId;
                            bindPostItems(postList, searchType, response.getData().isHasNext());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH.equals(loadType)) {
                            uiEvents.refreshDone.call();
                        } else {
                            uiEvents.refreshDone.call();
                            uiEvents.loading.setValue(false);
                            // Undoes the increment made by loadMoreCommand so the same page is
                            // requested again.
                            pageNo--;
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                        // ObjectUtils.equals treats two nulls as equal, so switching between null
                        // and a game id counts as a different search.
                        if (!SearchPostViewModel.this.keyword.equals(keyword) || !ObjectUtils.equals(SearchPostViewModel.this.gameId, gameId)) {
                            rebuildPending = true;
                        }
                        SearchPostViewModel.this.keyword = keyword;
                        SearchPostViewModel.this.gameId = gameId;
                    }
                });

    }

    /**
     * A null user id means the tap opens a post; a non-null one means a like, forwarded to
     * likePost with the tapped row's position.
     */
    public void onItemClick(MultiItemBean mb, int position) {
        if (mb.getUserId() == null) {
            clickVoteItem = mb.isClickVoteItem();
            // postIdClick is emitted before clickPosition below is updated.
            uiEvents.postIdClick.setValue(mb.getPostId());
            //记录点击的帖子数据
            imgCount = mb.getImgCount();
            imgHeight = mb.getImgHeight();
            imgWidth = mb.getImgWidth();
            postType = mb.getPostType();
            //获取在列表中的位置
            for (int i = 0; i < postItems.size(); i++) {
                // Post ids are compared as strings; if no bean matches, clickPosition keeps its
                // previous value. Because postItems parallels items, the found index is also the
                // row's index in items.
                if (postItems.get(i) != null &&
                        String.valueOf(postItems.get(i).getPostId()).equals(String.valueOf(mb.getPostId()))) {
                    clickPosition = i;
                    break;
                }
            }

            HashMap<String, Object> data = new HashMap<>();
            data.put("gameid", gameId ==null ?"all":String.valueOf(gameId));
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_search_posts_click", data);
        }else {
            likePost(mb.getGameForumId(), mb.getOperateType(),mb.getPostId(),mb.getUserId(),mb.getGameId(),
                    mb.getShowType(), position, mb.getReactionId(), mb.getSlotIndex(),
                    mb.isLikePreRender(), mb.getLikeActionSeq());
        }
    }


    /**
     * Sends the like and then updates the row at position, which must still be that row's index in
     * items when the response arrives.
     */
    @SuppressLint("CheckResult")
    public void likePost(int forumId, int operateType, long postId, String userId, int postGameId,
                         int showType, int position, Integer reactionId, Integer slotIndex,
                         boolean likePreRender, int likeActionSeq) {
        // A reactionId is sent only when operateType is not 2.
        model.like(forumId, postGameId,1,operateType, 0L,0L,postId,1,userId, operateType == 2 ? null : reactionId, slotIndex)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        if (response.isSuccess()) {
                            // showType names the row class bindPostItems built: 0 text, 1
                            // horizontal image, 2 vertical image, 3 two images, 4 three or more, 5
                            // video. operateType 1 is passed on as the liked state.
                            switch (showType) {
                                case 0:
                                    PostItemViewModel3 itemViewModel = (PostItemViewModel3) items.get(position);
                                    itemViewModel.confirmLike(operateType == 1, reactionId, likeActionSeq);
                                    break;
                                case 1:
                                    PostItemViewModel itemViewModel2 = (PostItemViewModel) items.get(position);
                                    itemViewModel2.onLikeResult(operateType == 1, reactionId, likeActionSeq);
                                    break;
                                case 2:
                                    PostItemViewModel2 itemViewModel3 = (PostItemViewModel2) items.get(position);
                                    itemViewModel3.onLikeResult(operateType == 1, reactionId, likeActionSeq);
                                    break;
                                case 3:
                                    PostItemViewModel5 itemViewModel5 = (PostItemViewModel5) items.get(position);
                                    itemViewModel5.onLikeResult(operateType == 1, reactionId, likeActionSeq);
                                    break;
                                case 4:
                                    PostItemViewModel4 itemViewModel4 = (PostItemViewModel4) items.get(position);
                                    itemViewModel4.onLikeResult(operateType == 1, reactionId, likeActionSeq);
                                    break;
                                case 5:
                                    PostItemViewModel6 itemViewModel6 = (PostItemViewModel6) items.get(position);
                                    itemViewModel6.applyLikeResult(operateType == 1, reactionId, likeActionSeq);
                                    break;
                            }
                        } else {
                            // A response that is not successful is handled like a request error:
                            // the row's earlier change is rolled back.
                            syncLikeState(likePreRender, showType, position, likeActionSeq);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        syncLikeState(likePreRender, showType, position, likeActionSeq);
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Does nothing unless likePreRender is set and position lies inside items; the instanceof
     * checks skip a row that is no longer of the class showType names, so a list rebuilt meanwhile
     * causes no cast failure. The sequence number is handed to the row's rollback.
     */
    private void syncLikeState(boolean likePreRender, int showType, int position, int likeActionSeq) {
        if (!likePreRender || position < 0 || position >= items.size()) {
            return;
        }
        MultiItemViewModel mutableItem = items.get(position);
        switch (showType) {
            case 0:
                if (mutableItem instanceof PostItemViewModel3) {
                    ((PostItemViewModel3) mutableItem).rollbackLike(likeActionSeq);
                }
                break;
            case 1:
                if (mutableItem instanceof PostItemViewModel) {
                    ((PostItemViewModel) mutableItem).rollbackLike(likeActionSeq);
                }
                break;
            case 2:
                if (mutableItem instanceof PostItemViewModel2) {
                    ((PostItemViewModel2) mutableItem).rollbackLike(likeActionSeq);
                }
                break;
            case 3:
                if (mutableItem instanceof PostItemViewModel5) {
                    ((PostItemViewModel5) mutableItem).rollbackLike(likeActionSeq);
                }
                break;
            case 4:
                if (mutableItem instanceof PostItemViewModel4) {
                    ((PostItemViewModel4) mutableItem).rollbackLike(likeActionSeq);
                }
                break;
            case 5:
                if (mutableItem instanceof PostItemViewModel6) {
                    ((PostItemViewModel6) mutableItem).revertLike(likeActionSeq);
                }
                break;
        }
    }

    //添加浏览次数
    @SuppressLint("CheckResult")
    public void addViewCount(int gameId, long postId) {
        // Sends the view-count request and does not use the result; only a ResponseThrowable error
        // produces a toast.
        model.viewCount(gameId,postId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse>defaultErrorTransformer())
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

    //页面暂停时结束刷新和加载状态
    @Override
    public void onPause() {
        // Pausing ends both the pull indicator and the loading state so neither stays shown.
        super.onPause();
        uiEvents.refreshDone.call();
        uiEvents.loading.setValue(false);
    }

    /**
     * Applies a like change for the post last opened through onItemClick to the row at
     * clickPosition. The row class is chosen from the stored postType, imgCount, imgWidth and
     * imgHeight with the same rules bindPostItems used, so the cast fits when those values match
     * what the row was built from.
     */
    public void updateLikeState(boolean isLike, int likeCount) {
        // Any exception, such as a stale clickPosition or a row of another class, is caught and
        // the update is dropped.
        try {
            if(postType == 4) {
                PostItemViewModel6 itemViewModel6 = (PostItemViewModel6) items.get(clickPosition);
                itemViewModel6.likeCount.set(likeCount);
                itemViewModel6.isLiked.set(isLike);
            }else {
                if (imgCount == 0) {
                    PostItemViewModel3 itemViewModel = (PostItemViewModel3) items.get(clickPosition);
                    itemViewModel.likeCount.set(likeCount);
                    itemViewModel.isLiked.set(isLike);
                }

                if (imgCount == 1 && imgWidth > imgHeight) {     //一张图片,横图
                    PostItemViewModel itemViewModel2 = (PostItemViewModel) items.get(clickPosition);
                    itemViewModel2.likeCount.set(likeCount);
                    itemViewModel2.isLiked.set(isLike);
                }

                if (imgCount == 1 &&
                        (imgWidth < imgHeight ||
                                imgWidth == imgHeight ||
                                imgWidth == 0 ||        //容错处理
                                imgHeight == 0)) {     //一张图片,有小于等于0的时候,则默认将其划分为竖图
                    PostItemViewModel2 itemViewModel3 = (PostItemViewModel2) items.get(clickPosition);
                    itemViewModel3.likeCount.set(likeCount);
                    itemViewModel3.isLiked.set(isLike);
                }

                if (imgCount == 2) {     //两张图片
                    PostItemViewModel5 itemViewModel5 = (PostItemViewModel5) items.get(clickPosition);
                    itemViewModel5.likeCount.set(likeCount);
                    itemViewModel5.isLiked.set(isLike);
                }
                if (imgCount > 2) {     //三张图片
                    PostItemViewModel4 itemViewModel4 = (PostItemViewModel4) items.get(clickPosition);
                    itemViewModel4.likeCount.set(likeCount);
                    itemViewModel4.isLiked.set(isLike);
                }
            }
        }catch (Exception e){

        }
    }

}
