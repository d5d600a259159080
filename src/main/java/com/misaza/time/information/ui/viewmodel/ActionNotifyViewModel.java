package com.misaza.time.information.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.information.data.http.InfoRepository;
import com.misaza.time.information.entity.ActionListBean;
import com.misaza.time.information.ui.activity.NoInterruptActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * Paged list of action notifications for targetId. A refresh loads page 1 and replaces the list; a
 * load-more appends the next page.
 */
public class ActionNotifyViewModel extends BaseViewModel<InfoRepository> {

    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> deleteEvent = new SingleLiveEvent<>();


    private static final String REFRESH_TYPE = "refresh";//下拉刷新
    private static final String LOAD_TYPE = "load";//加载更多
    /**
     * One-based. Refresh resets it to 1, and load-more raises it before the request is sent.
     */
    private int pageIndex = 1;//第几页

    private final int PAGE_SIZE = 20;//一次加载多少条
    public boolean hasUnreadItems = false;

    /**
     * The response callbacks read this when they run, not when the request was sent.
     */
    private String loadType = REFRESH_TYPE;//加载类型

    public ObservableList<ActionNotifyItemViewModel> items = new ObservableArrayList<>();
    public ObservableField<Boolean> emptyState = new ObservableField<>(false);

    //消息都是从Items获取
    public ItemBinding<ActionNotifyItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_action_notify);

    public String targetId;
    public String typeName;
    public String channelName;

    /**
     * 下拉刷新
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            loadType = REFRESH_TYPE;
            pageIndex = 1;
            loadList();
        }
    });

    /**
     * 上拉加载
     */
    public BindingCommand loadMoreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            loadType = LOAD_TYPE;
            pageIndex = pageIndex + 1;
            loadList();
        }
    });

    public BindingCommand backCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand noInterruptCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // This screen passes 1 here; the hero-help screen passes 0.
            bundle.putInt(Constants.FROM_SYSTEM_MSG_NO_INTERRUPT, 1);
            bundle.putString("id", targetId);
            startActivity(NoInterruptActivity.class, bundle);

        }
    });

    public ActionNotifyViewModel(@NonNull Application application, InfoRepository infoRepository) {
        super(application, infoRepository);
    }


    public void onItemClick(int position) {
        ActionListBean data = items.get(position).actionBean.get();

        // Without a top activity nothing happens, and there is no jump and no refresh.
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity != null) {
            PageJumpHelper.jumpByContentType(activity, data.getContentSubType(), data.getContentId(), data.getUrl(), 1);

            //点击消息之后若有新消息,进行下拉刷新
            if (hasUnreadItems) {
                // The flag is reset before reloading; the reload sets it again if the server still
                // reports unread items.
                hasUnreadItems = false;
                loadType = REFRESH_TYPE;
                pageIndex = 1;
                loadList();
            }
        }
    }

    public int indexOfItem(ActionNotifyItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    public void requestDelete(int position) {
        // A negative position, such as indexOf returning -1, is ignored. The delete itself is done
        // in deleteItem.
        if (position < 0) return;
        ActionListBean actionBean = items.get(position).actionBean.get();
        if (actionBean == null) return;
        deleteEvent.postValue(position);
    }

    @SuppressLint("CheckResult")
    public void deleteItem(int position) {
        // The request sends channelName. position is only removed after success, and must still
        // point at the same row when the response arrives.
        model.actionDel(channelName)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {

                    @Override
                    public void accept(TimeBasicResponse response) {
                        if (response.isSuccess()) {
                            items.remove(position);
                            emptyState.set(items.size() == 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadList() {
        model.actionList(targetId, pageIndex, PAGE_SIZE)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<ActionListBean>>>() {

                    @Override
                    public void accept(TimeBasicResponse<List<ActionListBean>> basicResponse) throws Exception {
                        //关闭对话框
                        dismissDialog();
                        if (basicResponse.isSuccess()) {
                            List<ActionListBean> dataList = basicResponse.getData();
                            // Old rows are cleared only after a successful response, so a failed
                            // refresh keeps the current list on screen.
                            refreshEvent.call();//完成刷新
                            if (REFRESH_TYPE.equals(loadType)) {
                                items.clear();//清空之前的旧数据
                            }

                            if (!dataList.isEmpty()) {
                                for (ActionListBean item : dataList
                                ) {
                                    // isRead 0 marks an unread item. The flag only goes back to
                                    // false in onItemClick.
                                    if (item.getIsRead() == 0) {
                                        hasUnreadItems = true;
                                    }
                                    final ActionNotifyItemViewModel itemViewModel = new ActionNotifyItemViewModel(ActionNotifyViewModel.this, item);
                                    items.add(itemViewModel);
                                }
                            }
                            // True when the page came back short: 12 rows of 20 gives true, 20 of
                            // 20 gives false.
                            noMoreEvent.setValue(dataList.size() < PAGE_SIZE);
                            emptyState.set(items.size() == 0);
                        } else {
                            if (REFRESH_TYPE.equals(loadType)) {//完成刷新
                                refreshEvent.call();
                                emptyState.set(true);
                            } else {
                                refreshEvent.call();
                                pageIndex = pageIndex - 1;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (REFRESH_TYPE.equals(loadType)) {//完成刷新
                            refreshEvent.call();
                        } else {
                            pageIndex = pageIndex - 1;
                            refreshEvent.call();
                            noMoreEvent.setValue(false);
                        }

                        // A failed request shows the empty state only when items holds no rows.
                        emptyState.set(items.size() == 0);
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }
}
