/*
 * Drives a paged list of receive records. refreshCommand reloads from page 1 and loadMoreCommand
 * asks for the next page; both call loadRecords, which queries HomeRepository.receiveLog with
 * rewardType, rewardState, page and a fixed page size of 20. Results become a header item followed
 * by one item per record in items, and itemBinding picks a layout from each item's type string.
 * The commands set loadMode and page before loadRecords reads them in its callbacks, and
 * refreshEvents tells the view when to stop its refresh or load-more indicator.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.ReceiveRecord;
import com.misaza.time.home.entity.ReceiveRecordListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class ReceiveRecordViewModel extends BaseViewModel<HomeRepository> {
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Holds a View visibility constant for the empty-state view: GONE at start and whenever a
     * successful load leaves items non-empty, VISIBLE when it leaves items empty.
     */
    public ObservableInt loadingState = new ObservableInt();
    private final int pageSize = 20;
    private static final String TYPE_HEAD = "head";
    private static final String TYPE_ITEM = "item";
    private static final String MODE_REFRESH = "refresh";
    private static final String MODE_LOAD = "load";
    public RefreshEvents refreshEvents = new RefreshEvents();
    /**
     * Filters sent unchanged with every receiveLog request.
     */
    public int rewardType,rewardState;
    /**
     * 1-based page to request: refresh resets it to 1, load more increments it before the request,
     * and a failed load-more steps it back.
     */
    public int page = 1;
    public String loadMode = MODE_REFRESH;
    public class RefreshEvents {
        //加载完成
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoad = new SingleLiveEvent<>();

    }

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            if (TYPE_ITEM.equals(itemType)) {
                // The first argument is the data-binding variable id the item is bound to; an item
                // of any other type gets no layout set here.
                itemBinding.set(31, R.layout.receive_record_item);
            } else if (TYPE_HEAD.equals(itemType)) {
                itemBinding.set(31, R.layout.receive_record_head);
            }
        }
    });
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = MODE_REFRESH;
            page = 1;
            loadRecords();
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = MODE_LOAD;
            // The page is incremented before the request; if that page fails, loadRecords
            // decrements it so the next load more asks for the same page again.
            page++;
            loadRecords();
        }
    });

    public BindingCommand backCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
    public ReceiveRecordViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        loadingState.set(View.GONE);
    }

    @SuppressLint("CheckResult")
    public void loadRecords() {
        model.receiveLog(rewardType,rewardState,page,pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens when the request is subscribed, and both
                        // callbacks dismiss it.
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ReceiveRecord>>() {
                    @Override
                    public void accept(TimeBasicResponse<ReceiveRecord> response) throws Exception {
                        dismissDialog();
                        // On refresh, items are cleared only once a response arrives, so the old
                        // list stays visible during the request. In load mode, finishLoad is first
                        // reset to false, and a successful response sets it again below.
                        if (MODE_REFRESH.equals(loadMode)) {
                            refreshEvents.finishRefresh.call();
                            items.clear();
                        } else {
                            refreshEvents.finishRefresh.call();
                            refreshEvents.finishLoad.setValue(false);
                        }
                        if (response.isSuccess()) {
                            List<ReceiveRecordListBean> receiveLogList = response.getData().getReceiveLogList();
                            if (receiveLogList!=null&&receiveLogList.size()>0) {
                                // The header is added only on refresh, right after the clear, so
                                // it sits at index 0 and later pages append after the existing
                                // records.
                                if (loadMode.equals(MODE_REFRESH)) {
                                    HeaderItemViewModel headerItemViewModel = new HeaderItemViewModel(ReceiveRecordViewModel.this);
                                    headerItemViewModel.multiItemType(TYPE_HEAD);
                                    items.add(headerItemViewModel);
                                }
                                for (int i = 0; i < receiveLogList.size(); i++) {
                                    ReceiveRecordListBean receiveRecordList = receiveLogList.get(i);
                                    ReceiveItemViewModel itemViewModel = new ReceiveItemViewModel(ReceiveRecordViewModel.this, receiveRecordList);
                                    itemViewModel.multiItemType(TYPE_ITEM);
                                    items.add(itemViewModel);
                                }
                            }
                            // A short page means no more pages. With pageSize 20, a page of 20
                            // records gives false, while 13 records, an empty list or a null list
                            // gives true.
                            refreshEvents.finishLoad.setValue(receiveLogList == null || receiveLogList.size()!=pageSize);
                            loadingState.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                        } else if (MODE_LOAD.equals(loadMode)) {
                            // A failed response in load mode steps the page back so the same page
                            // is requested next. On refresh the list was already cleared above,
                            // and page stays 1.
                            page--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // On error the list is kept as it was and a load-more page is stepped
                        // back. Only the refresh or load indicator is closed.
                        if (MODE_REFRESH.equals(loadMode)) {
                            refreshEvents.finishRefresh.call();
                        } else {
                            page--;
                            refreshEvents.finishRefresh.call();
                            refreshEvents.finishLoad.setValue(false);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
