/*
 * Pages through draw records of one type into a bound list, with pull-to-refresh and load-more.
 * refreshCommand resets pageNum to 1 and loadMoreCommand increments it; both then reload pageType.
 * handleRecords ends the refresh, stamps each record with its type, appends it and updates the
 * empty state. After a failed later page, handleRecords or handleError moves pageNum back, so the
 * next load-more asks for that page again.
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
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.DressDrawRecordEntity;
import com.misaza.time.usergrowing.entity.DressDrawRecordItemBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class DressDrawRecordDetailViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * A 1-based page index shared by refresh, loadMore and both handlers. It is advanced before
     * the request and moved back after a failed later page.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    public ObservableBoolean emptyState = new ObservableBoolean(false);
    public SingleLiveEvent<Integer> refreshFinish = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreEnabled = new SingleLiveEvent<>();
    /**
     * Record type used by refresh and loadMore; a direct call to loadRecords uses its own argument
     * instead.
     */
    public int pageType;

    public final ItemBinding<Object> itemBinding = ItemBinding.of(9, R.layout.fragment_dress_draw_record_item);
    public final ObservableList<DressDrawRecordItemBean> records = new ObservableArrayList<>();

    public BindingCommand refreshCommand = new BindingCommand<>(this::refresh);
    public BindingCommand loadMoreCommand = new BindingCommand<>(this::loadMore);

    public DressDrawRecordDetailViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    private void refresh() {
        pageNum = 1;
        loadRecords(pageType);
    }

    private void loadMore() {
        pageNum++;
        loadRecords(pageType);
    }

    @SuppressLint("CheckResult")
    public void loadRecords(int type) {
        // Reads pageNum when the request is built, so refresh and loadMore set it before calling.
        model.getRecords(pageNum, pageSize,type)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> handleRecords(type,response),
                        e -> handleError(e));
    }

    /**
     * On the first page this ends the pull-to-refresh. On later pages it ends the load-more and
     * sends false to loadMoreEnabled.
     */
    private void onRequestFinished() {
        if (pageNum == 1) {
            refreshFinish.call();
        } else {
            refreshFinish.call();
            loadMoreEnabled.setValue(false);
        }
    }

    private void handleRecords(int type,TimeBasicResponse response) throws Exception {
        // Runs before any pageNum rollback, so it still sees the page that was requested.
        onRequestFinished();
        if (response.isSuccess()) {
            if (pageNum == 1) {
                // The list is cleared only on a successful first page; a failed refresh keeps the
                // old records.
                records.clear();
            }
            DressDrawRecordEntity entity = (DressDrawRecordEntity) response.getData();
            List<DressDrawRecordItemBean> items = entity.getRecords();
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    DressDrawRecordItemBean data = items.get(i);
                    // Each record is stamped with the type this request used.
                    data.setPageType(type);
                    records.add(data);

                }
                // Sends true for a short page and false for a full one. With pageSize 20, 20 items
                // send false and 7 send true; an empty or null page also sends true.
                loadMoreEnabled.setValue(items.size() < pageSize);
            } else {
                loadMoreEnabled.setValue(true);
            }
            // Computed over the whole accumulated list, so an empty later page does not show the
            // empty state.
            emptyState.set(records.isEmpty());
        } else if (pageNum > 1) {
            // Undoes loadMore's increment so the next load-more asks for the same page again; a
            // failed page 3 leaves pageNum at 2.
            pageNum--;
        }
    }

    private void handleError(Throwable e) throws Exception {
        onRequestFinished();
        // Same rollback as for a failed response. On page 1, pageNum stays at 1.
        if (pageNum > 1) pageNum--;
        if (e instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) e).message);
        }
    }

}
