/*
 * Loads paged topic search results for a keyword and an optional game id, turning each
 * TopicListEntity into a row view model in topicItems. searchTopics performs the request.
 * refreshCommand and loadMoreCommand set loadMode, page and suppressLoading, then call
 * searchTopics again with the stored keyword and gameId, so a direct searchTopics call must have
 * stored those first. The response handler ends the refresh and load-more indicators through
 * events and clears the list only in refresh mode. It also sets the empty-state visibility and the
 * AI search flag, and sends analytics events.
 */
package com.misaza.time.home.ui.searchviewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.SearchTopicBean;
import com.misaza.time.home.entity.TopicListEntity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class SearchTopicViewModel extends BaseViewModel<HomeRepository> {

    /**
     * Also serves as the full-page threshold: a page of exactly 20 items means more may exist.
     */
    private final int pageSize = 20;
    /**
     * Counts from 1. Load-more increments it before the request, and the handlers roll it back on
     * failure.
     */
    public int page = 1;
    private static final String MODE_REFRESH = "refresh";
    private static final String MODE_LOAD = "load";
    public String loadMode = MODE_REFRESH;

    public ObservableInt emptyVisibility = new ObservableInt();

    //游戏搜索
    public ObservableBoolean isGameSearch = new ObservableBoolean();

    public TopicEvents events = new TopicEvents();

    /**
     * Null means all games; the list analytics event reports it as "all".
     */
    Integer gameId = null;
    /**
     * One-shot flag: the next subscription consumes it, so only that request skips the dialog.
     */
    boolean suppressLoading = false;

    public MutableLiveData<Boolean> refreshSuccess = new MutableLiveData<>();//刷新成功

    public SearchTopicViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
    }

    String keyword;

    @SuppressLint("CheckResult")
    public void searchTopics(boolean isContent, String keyword, Integer gameId) {
        this.keyword = keyword;
        this.gameId = gameId;
        model.searchTopic(gameId, keyword, page, pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (suppressLoading) {
                            suppressLoading = false;
                        } else {
                            // The dialog is shown only for calls with isContent false; both
                            // commands pass true.
                            showDialog(!isContent);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<SearchTopicBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<SearchTopicBean> response) throws Exception {
                        dismissDialog();

                        // Both branches end the refresh indicator; load mode also stops load-more
                        // by posting false.
                        if (MODE_REFRESH.equals(loadMode)) {
                            events.refreshEvent.call();
                        } else {
                            events.refreshEvent.call();
                            events.loadEvent.setValue(false);
                            // A failed response in load mode steps page back, so the next
                            // load-more requests the same page again.
                            if (!response.isSuccess()) {
                                page--;
                            }
                        }
                        if (response.isSuccess()) {
                            if (MODE_REFRESH.equals(loadMode)) {
                                // Cleared only after a successful response, so a failed refresh
                                // keeps the old rows.
                                topicItems.clear();
                            }
                            List<TopicListEntity> topicList = response.getData().getTopicList();
                            if (topicList != null) {
                                for (int i = 0; i < topicList.size(); i++) {
                                    TopicListEntity entity = topicList.get(i);
                                    SearchTopicItemViewModel viewModel = new SearchTopicItemViewModel(SearchTopicViewModel.this, entity);
                                    topicItems.add(viewModel);
                                }
                                HashMap<String, Object> objectMap = new HashMap<>();
                                objectMap.put("gameid", gameId == null ? "all" : String.valueOf(gameId));
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_search_topiclist_show", objectMap);
                                // Posts true when the page came back short. For example, 20 items
                                // gives false (more may load) and 7 items gives true.
                                events.loadEvent.setValue(!(topicList.size() == pageSize));
                            }
                            // Counts the whole list, so after a load-more that adds no rows, the
                            // earlier rows still keep the empty view hidden.
                            emptyVisibility.set(topicItems.size() > 0 ? View.GONE : View.VISIBLE);

                            //游戏搜索
                            isGameSearch.set(AiChannelHelper.isAiSearchEnabled(gameId));
                            // Tags the AI analytics event with a with-results or no-results source
                            // taken from emptyVisibility. Both inner conditions repeat the check
                            // just stored in isGameSearch.
                            if (AiChannelHelper.isAiSearchEnabled(gameId)) {
                                HashMap<String, Object> objectMap = new HashMap<>();
                                if (isGameSearch.get() && emptyVisibility.get() == View.GONE) {
                                    objectMap.put("source", "搜索有结果");
                                } else if (isGameSearch.get() && emptyVisibility.get() == View.VISIBLE) {
                                    objectMap.put("source", "搜索无结果");
                                }
                                objectMap.put("gameId", AiChannelHelper.gameIdToString(gameId));
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_show", objectMap);
                            }
                            // Compared by reference; loadMode only ever holds one of the two
                            // constants in this class.
                            if (loadMode == MODE_REFRESH) {
                                refreshSuccess.setValue(true);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();

                        // Unlike the response path, the error path always steps page back in load
                        // mode.
                        if (MODE_REFRESH.equals(loadMode)) {
                            events.refreshEvent.call();
                        } else {
                            events.refreshEvent.call();
                            events.loadEvent.setValue(false);
                            page--;
                        }

                        if (throwable instanceof ResponseThrowable) {
                            // Only a ResponseThrowable produces a toast; other errors end without
                            // a message.
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = MODE_REFRESH;
            // Resets to the first page so that the success handler clears the list.
            page = 1;
            suppressLoading = true;
            searchTopics(true, keyword, gameId);
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = MODE_LOAD;
            // Advanced before the request; the handlers undo it on failure.
            page++;
            suppressLoading = true;
            searchTopics(true, keyword, gameId);
        }
    });

    public ObservableList<SearchTopicItemViewModel> topicItems = new ObservableArrayList<>();
    public ItemBinding<SearchTopicItemViewModel> itemBinding = ItemBinding.of(31, R.layout.search_topic_item_viewmodel);

    //封装界面的事件
    public class TopicEvents {

        /**
         * refreshEvent is fired with call() and carries no value. loadEvent carries the short-page
         * flag from the success handler and false otherwise.
         */
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both list indicators when the screen pauses.
        events.refreshEvent.call();
        events.loadEvent.setValue(false);
    }
}
