/*
 * Loads one paged list of gold records, 20 per page, for a given page type and money type, with
 * pull-to-refresh and load-more. pageNo is raised before a load-more request and lowered again
 * when that request fails, and a page-1 response replaces the list. Each record is tagged with the
 * page type and the money type name before it is added. loadMoreEvent tells the view whether the
 * list has run out.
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
import com.misaza.time.usergrowing.entity.GoldRecordBean;
import com.misaza.time.usergrowing.entity.GoldRecordEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class GoldRecordDetailViewModel extends BaseViewModel<UserGrowingRepository> {

    public int pageType;
    /**
     * Recomputed from moneyTypeName on every request, so setting it directly has no lasting
     * effect.
     */
    public int moneyType;
    public String moneyTypeName;

    public final int pageSize = 20;

    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public SingleLiveEvent<Integer> finishRefreshEvent = new SingleLiveEvent<>();

    /**
     * Carries true when no further page is expected and false otherwise.
     */
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    // 页码
    private int pageNo = 1;

    public final ItemBinding<Object> itemBinding = ItemBinding.of(9, R.layout.fragment_gold_record_item);

    public final ObservableList<GoldRecordBean> records = new ObservableArrayList<>();

    public GoldRecordDetailViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    public BindingCommand refreshCommand = new BindingCommand<>(this::reloadFirstPage);
    public BindingCommand loadMoreCommand = new BindingCommand<>(this::loadNextPage);


    /**
     * Every response ends the refresh indicator. After a page beyond the first, loadMoreEvent also
     * receives false, which onRecordResponse may then overwrite with the real result.
     */
    private void finishLoading() {
        // 刷新或加载完成
        if (pageNo == 1) {
            finishRefreshEvent.call();
        } else {
            finishRefreshEvent.call();
            loadMoreEvent.setValue(false);
        }
    }

    private void onRecordResponse(int pageType,TimeBasicResponse response) throws Exception {
        finishLoading();
        if (response.isSuccess()) {
            // Clearing only after a successful first page keeps the old records on screen if a
            // refresh fails.
            if (pageNo == 1) {
                records.clear();
            }
            List<GoldRecordBean> logList = ((GoldRecordEntity) response.getData()).getLogList();
            if (logList != null && logList.size() > 0) {
                for (GoldRecordBean record : logList) {
                    record.setPageType(pageType);
                    record.setMoneyType(moneyTypeName);
                    records.add(record);
                }
                // A short page, for example 7 records against a page size of 20, sets true so the
                // view stops asking for more.
                loadMoreEvent.setValue(logList.size() < pageSize);
            } else {
                loadMoreEvent.setValue(true);
            }
            // Left unchanged when the response is unsuccessful.
            isEmpty.set(records.size() > 0 ? false : true);
        } else if (pageNo > 1) {
            // Page 1 is never lowered, so after a failed refresh the next request is page 1 again.
            pageNo--;
        }
    }


    private void onRecordError(Throwable throwable) throws Exception {
        finishLoading();
        if (pageNo > 1) pageNo--;
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    private void reloadFirstPage() {
        pageNo = 1;
        requestRecords(pageType);
    }

    private void loadNextPage() {
        pageNo += 1;
        requestRecords(pageType);
    }

    @SuppressLint("CheckResult")
    public void requestRecords(int pageType) {
        // Any name other than mo_yu_money, including null, maps to money type 2.
        if ("mo_yu_money".equals(moneyTypeName)) {
            moneyType = 1;
        } else {
            moneyType = 2;
        }
        model.getGoldDetailList(pageNo, pageSize, pageType, moneyType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
                    onRecordResponse(pageType, response);
                }, throwable -> {
                    onRecordError(throwable);
        });
    }

}
