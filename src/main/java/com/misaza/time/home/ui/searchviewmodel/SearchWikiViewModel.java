/*
 * Runs a wiki search for keyword within gameId and shows the cards as SearchCardItemViewModel rows
 * in cardItems. searchWiki sends the request on Rx schedulers. Both the success path and the error
 * path dismiss the dialog and fire resultEvent. A successful answer replaces the list, sets
 * isEmpty and hasResultsEvent, and updates hasGame from the AI-search check. When AI search is
 * enabled it also logs an AI-show event whose source tells whether cards came back. refreshCommand
 * runs the same search without the dialog.
 */
package com.misaza.time.home.ui.searchviewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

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
import com.misaza.time.home.entity.SearchCardBean;
import com.misaza.time.home.entity.SearchPostBean;
import com.misaza.time.home.ui.adapter.SearchPostAdapter;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * 描述: 查询wiki的ViewModel
 */
public class SearchWikiViewModel extends BaseViewModel<HomeRepository> {


    /**
     * Search text; searchWiki sends it unchanged, and an empty string is not checked before the
     * request.
     */
    public String keyword = "";
    /**
     * May stay null; it is passed unchanged to the search request and to AiChannelHelper.
     */
    public Integer gameId = null;
    public SearchPostAdapter searchPostAdapter = new SearchPostAdapter();
    /**
     * Signal with no payload, fired after every answer or error, whatever the outcome.
     */
    public SingleLiveEvent<Integer> resultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasResultsEvent = new SingleLiveEvent<>();
    /**
     * Starts false, so the empty state stays hidden until the first successful answer.
     */
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    public ObservableBoolean hasGame = new ObservableBoolean();

    public ObservableList<MultiItemViewModel> cardItems = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, whatever the item's type.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(31, R.layout.item_search_wiki_layout));



    public SearchWikiViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
    }

    // 直接请求接口搜索
    @SuppressLint("CheckResult")
    public void searchWiki(boolean isInit) {
        // Only a first load shows the dialog; refreshCommand passes false.
        if (isInit) {
            showDialog(false);
        }

        // Only gameId and keyword change between calls, so each successful answer replaces the
        // list rather than appending to it.
        model.searchPost(gameId, keyword, 1, 20, 2)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(new Consumer<TimeBasicResponse<SearchPostBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<SearchPostBean> response) throws Exception {
                        // Also called on the refresh path, where no dialog was shown.
                        dismissDialog();
                        // Fired on every answer, so the refresh also stops on a non-success one.
                        // Then the list keeps its old items.
                        resultEvent.call();
                        if (response.isSuccess()) {

                            // Cleared before the emptiness check, so an empty result leaves no
                            // earlier cards behind.
                            cardItems.clear();

                            List<SearchCardBean> cardList = response.getData().getCardList();
                            // isNotEmpty is false for both a null list and an empty one, so either
                            // takes the empty branch.
                            if (ObjectUtils.isNotEmpty(cardList)) {
                                // isEmpty and hasResultsEvent carry opposite values: with results,
                                // isEmpty is false and the event emits true.
                                isEmpty.set(false);
                                hasResultsEvent.setValue(true);
                                for (int n = 0; n< cardList.size(); n++) {
                                    // Null entries are skipped, so cardItems can be shorter than
                                    // cardList: [a, null, b] yields two rows.
                                    if (cardList.get(n) != null) {
                                        SearchCardBean searchCardBean = cardList.get(n);
                                        SearchCardItemViewModel searchCardItemViewModel = new SearchCardItemViewModel(SearchWikiViewModel.this, searchCardBean);
                                        cardItems.add(searchCardItemViewModel);
                                    }
                                }
                            } else {
                                isEmpty.set(true);
                                hasResultsEvent.setValue(false);
                            }

                            // hasGame is refreshed on every successful answer, with or without
                            // results.
                            hasGame.set(AiChannelHelper.isAiSearchEnabled(gameId));
                            if (AiChannelHelper.isAiSearchEnabled(gameId)) {
                                HashMap<String, Object> map = new HashMap<>();
                                // hasGame is already true inside this block, so only isEmpty picks
                                // the label. An empty list gives the no-result source, and any
                                // cards give the has-result source; one of the two is always set.
                                if (hasGame.get() && !isEmpty.get()) {
                                    map.put("source", "搜索有结果");
                                } else if (hasGame.get() && isEmpty.get()) {
                                    map.put("source", "搜索无结果");
                                }
                                map.put("gameId", AiChannelHelper.gameIdToString(gameId));
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_show", map);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        resultEvent.call();
                        // Only a ResponseThrowable shows its message as a toast; any other error
                        // ends silently after the dialog and resultEvent.
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Repeats the same search with the current keyword and gameId, without the dialog.
     */
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            searchWiki(false);
        }
    });
}
