/*
 * Loads a game's experience log in pages of 20 into an observable list that backs a refreshable,
 * load-more list. loadExpLogs must run first, because it stores the gameId that refreshCommand and
 * loadMoreCommand reuse. Refresh resets to page 1, and load-more steps pageIndex forward. Each
 * response signals finishRefreshEvent, updates loadMoreEvent and sets isEmpty from the size of the
 * whole list.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.UserExperienceRecordBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ToastHelper;
import unnamed.RxTransformers;
import unnamed.BindingCommand;

/**
 * 经验日志ViewModel
 */
public class UserExperienceRecordViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Sent with each request, and also the threshold below which a page counts as short.
     */
    private final int pageSize = 20;
    /**
     * Pages start at 1. Page 1 means a refresh: it clears items. Every page reports through
     * finishRefreshEvent.
     */
    private int pageIndex = 1;
    private int gameId;

    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public SingleLiveEvent<Integer> finishRefreshEvent = new SingleLiveEvent<>();
    /**
     * Set false at the start of handling a later page. A successful page then sets it true when it
     * is short or empty, and false when it is full.
     */
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();

    public final ItemBinding<Object> itemBinding = ItemBinding.of(30, R.layout.user_experience_record_item);
    public final ObservableList<UserExperienceRecordBean> items = new ObservableArrayList<>();

    public BindingCommand closeCommand = new BindingCommand(this::finish);
    public BindingCommand refreshCommand = new BindingCommand(this::refreshData);
    public BindingCommand loadMoreCommand = new BindingCommand(this::loadNextPage);

    public UserExperienceRecordViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void loadExpLogs(int gameId) {
        this.gameId = gameId;
        model.getExpLogsList(gameId, pageIndex, pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
            finishLoading();
            if (response.isSuccess()) {
                // Clearing only after a success keeps the old rows on screen when a refresh fails.
                if (pageIndex == 1) items.clear();
                List<UserExperienceRecordBean> list = response.getData().getList();
                if (list != null && list.size() > 0) {
                    items.addAll(list);
                    // For example, 20 rows give false and 7 rows give true; an empty page also
                    // gives true.
                    loadMoreEvent.setValue(list.size() < pageSize);
                } else
                    loadMoreEvent.setValue(true);
                // Reflects the whole list, not the page, so an empty page 3 leaves it false.
                isEmpty.set(items.size() > 0 ? false : true);
            } else if (pageIndex > 1) {
                pageIndex--;
            }
        }, throwable -> {
            finishLoading();
            if (pageIndex > 1) pageIndex--;
            if (throwable instanceof ResponseThrowable) {
                ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
        });
    }

    private void finishLoading() {
        finishRefreshEvent.call();
        // On later pages it first sends false, which a successful response may overwrite right
        // afterwards.
        if (pageIndex != 1) loadMoreEvent.setValue(false);
    }

    private void refreshData() {
        pageIndex = 1;
        loadExpLogs(gameId);
    }

    private void loadNextPage() {
        // A failed request or an unsuccessful answer rolls this back, so the next load-more asks
        // for the failed page again.
        pageIndex++;
        loadExpLogs(gameId);
    }
}
