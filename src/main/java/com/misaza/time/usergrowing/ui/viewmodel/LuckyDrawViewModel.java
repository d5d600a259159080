/*
 * Drives a paged lucky-draw list of 20 entries per page, with pull-to-refresh, load-more, a close
 * action and a button that opens the rules web page. The refresh and load-more commands set
 * loadModeCurrent and pageNo before calling requestList. The response handlers use that mode to
 * decide which indicators to end, whether to clear the list and whether to roll pageNo back. Each
 * entry becomes a LuckyListItemViewModel, the last one created is kept in lastItemViewModel, and
 * onDestroy clears pending callbacks on that item's timer handler.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.LuckyDrawBean;
import com.misaza.time.usergrowing.entity.LuckyListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class LuckyDrawViewModel extends BaseViewModel<UserGrowingRepository> {
    public int pageNo = 1;
    private final int pageSize = 20;
    private static final String refreshMode = "refresh";
    private static final String loadMode = "load";
    /**
     * Overwritten for every item created, so it refers only to the newest item, and onDestroy
     * leaves the timer handlers of earlier items untouched.
     */
    public  LuckyListItemViewModel lastItemViewModel;
    /**
     * Set by the commands, not by requestList, so a direct requestList call uses whatever mode the
     * last command left.
     */
    public String loadModeCurrent = refreshMode;
    public boolean isDestroyed;
    /**
     * Starts as GONE and is recomputed after each successful response.
     */
    public ObservableInt emptyVisibility = new ObservableInt();

    public LuckyDrawViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
    }

    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();
    /**
     * Groups the one-shot events the view listens to for ending refresh, ending load-more and
     * showing the list.
     */
    public class UiEvents{
        //下拉刷新完成
        public SingleLiveEvent<Integer> finishRefreshEvent = new SingleLiveEvent<>();
        //上拉加载完成
        public SingleLiveEvent<Boolean> finishLoadMoreEvent = new SingleLiveEvent<>();
        //显示RecyclerView
        public SingleLiveEvent<Boolean> showListEvent = new SingleLiveEvent<>();
    }

    //给RecyclerView添加ObservableList
    public ObservableList<LuckyListItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public  ItemBinding<LuckyListItemViewModel> itemBinding = ItemBinding.of(31, R.layout.lucky_draw_item_viewmodel);

    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand ruleCommand = new BindingCommand(this::openRuleWeb);

    /**
     * Opens InternalTokenWebActivity with the page address passed under the "url" key.
     */
    private void openRuleWeb() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://lottery.example:8022/community/lottery/rule/h5?needNav=1");
        startActivity(InternalTokenWebActivity.class, bundle);
    }

    /**
     * 下拉刷新出发的事件
     */
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadModeCurrent = refreshMode;
            pageNo = 1;
            requestList(true);
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadModeCurrent = loadMode;
            pageNo +=1;
            requestList(true);
        }
    });

    /**
     * Returns -1 when the item is no longer in items, for example after a refresh has replaced the
     * list.
     */
    public int getItemPosition(LuckyListItemViewModel item) {
        return items.indexOf(item);
    }

    @SuppressLint("CheckResult")
    public void requestList(boolean isViewUpdate) {
        // Calls the same list endpoint that GoldGoodsViewModel uses for draw products, but with no
        // state and no game filter.
        model.list(pageNo, pageSize, null, null)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe( new Consumer<TimeBasicResponse<LuckyDrawBean>>() {
                            @Override
                            public void accept(TimeBasicResponse<LuckyDrawBean> response) throws Exception {
                                dismissDialog();
                                // In refresh mode the list is cleared only on a successful
                                // response. A thrown error leaves it as it is.
                                if (refreshMode.equals(loadModeCurrent)) {
                                    uiEvents.finishRefreshEvent.call();
                                    if (response.isSuccess()) {
                                        items.clear();
                                    }
                                } else {
                                    // In load mode both indicators end. The false sent to
                                    // finishLoadMoreEvent here may be replaced below with the real
                                    // has-more result.
                                    uiEvents.finishRefreshEvent.call();
                                    uiEvents.finishLoadMoreEvent.setValue(false);
                                    if (!response.isSuccess()) {
                                        // Undoes the increment from loadMoreCommand so the next
                                        // load-more asks for the same page.
                                        pageNo -= 1;
                                    }
                                }
                                if (response.isSuccess()) {
                                    List<LuckyListBean> list = response.getData().getList();
                                    if (list != null && list.size() > 0) {
                                        for (int i = 0; i < list.size(); i++ ) {
                                            LuckyListBean luckyListBean =  list.get(i);
                                            lastItemViewModel = new LuckyListItemViewModel(LuckyDrawViewModel.this, luckyListBean);
                                            items.add(lastItemViewModel);
                                        }
                                        // True means the page was short, for example 13 of 20, so
                                        // there is nothing more to load.
                                        uiEvents.finishLoadMoreEvent.setValue(list.size() < pageSize);
                                    } else {
                                        uiEvents.finishLoadMoreEvent.setValue(true);
                                    }
                                    emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                                    // 非界面触发的请求，有数据时通知显示列表
                                    if (! isViewUpdate && items.size() > 0) {
                                        uiEvents.showListEvent.setValue(true);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                if (refreshMode.equals(loadModeCurrent)) {
                                    uiEvents.finishRefreshEvent.call();
                                } else {
                                    uiEvents.finishRefreshEvent.call();
                                    uiEvents.finishLoadMoreEvent.setValue(false);
                                    // In refresh mode an error leaves pageNo at 1; only load mode
                                    // rolls it back.
                                    pageNo -= 1;
                                }
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the newest item's handler is cleared, and isDestroyed is set only when that handler
        // exists.
        if (lastItemViewModel != null
                &&  lastItemViewModel.timerHandler != null) {
            lastItemViewModel.timerHandler.removeCallbacksAndMessages(null);
            isDestroyed = true;
            Log.i("tagHandler", "onDestroy()");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isDestroyed = false;
    }
}
