/*
 * Paged list model for customer-service messages; it loads pages of 20 from the repository and
 * exposes them as item models for a bound list. The refresh and load-more commands set loadMode
 * and pageIndex and then call requestList; when a result arrives, handleResponse and the error
 * consumer read loadMode to decide whether to replace or append rows and whether to step pageIndex
 * back. Events tell the view when a refresh has ended, whether more pages exist and which row was
 * long-pressed. deleteItem sends the current csMsgId rather than an id taken from the row, so that
 * field must be set before the call.
 */
package com.misaza.time.information.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.information.data.http.InfoRepository;
import com.misaza.time.information.entity.ServiceMessageBean;
import com.misaza.time.information.entity.ServiceMessageNoticeBean;
import com.misaza.time.information.ui.activity.NoInterruptActivity;
import com.misaza.time.userlogin.entity.QuePageBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.ReportCallback;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 *客服消息
 */
public class ServiceMessageViewModel extends BaseViewModel<InfoRepository> {

    /**
     * A page that returns fewer rows than this marks the end of the list.
     */
    private final int pageSize = 20;
    /**
     * One-based page counter: it is advanced before a load-more request and stepped back if that
     * request fails.
     */
    private int pageIndex = 1;

    private static final String LOAD_ACTION = "load";
    private static final String REFRESH_ACTION = "refresh";
    /**
     * Read when a response arrives, not captured per request, so a command issued while a request
     * is pending changes how the earlier result is applied.
     */
    private String loadMode = REFRESH_ACTION;
    public String messageId;
    public String csMsgId = "";
    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> deletePositionEvent = new SingleLiveEvent<>();


    /**
     * Set to true when any loaded item has readState 1; only onItemClick clears it.
     */
    public boolean hasUnread = false;

    public ObservableList<ServiceMessageItemViewModel> items = new ObservableArrayList<>();
    public ObservableField<Boolean> emptyFlag = new ObservableField<>(false);
    public ItemBinding<ServiceMessageItemViewModel> itemBinding;


    public ServiceMessageViewModel(@NonNull Application application, InfoRepository repository) {
        super(application, repository);
        // 31: binding variable id of the item layout
        itemBinding = ItemBinding.of(31, R.layout.item_service_message);
        // The first page is requested as soon as the model is built, in refresh mode with
        // pageIndex 1.
        requestList();
    }


    /**
     * 刷新命令
     */
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = REFRESH_ACTION;
            pageIndex = 1;
            requestList();
        }
    });

    /**
     * 加载更多命令
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = LOAD_ACTION;
            pageIndex+=1;
            requestList();
        }
    });

    /**
     * 关闭
     */
    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 设置消息免打扰
     */
    public BindingCommand noInterruptCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt(Constants.FROM_SYSTEM_MSG_NO_INTERRUPT, 2);
            // messageId is null here unless something has assigned it.
            bundle.putString("id",messageId);
            startActivity(NoInterruptActivity.class,bundle);
        }
    });


    private void handleResponse(TimeBasicResponse response) throws Exception {
        // Runs for both successful responses and failed ones; the view is told the refresh ended,
        // and in refresh mode the old rows are dropped before any new ones are added.
        dismissDialog();

        if (REFRESH_ACTION.equals(loadMode)) {
            items.clear();
            refreshEvent.call();
        } else {
            refreshEvent.call();
            // A load-more resets the no-more flag before this page decides its final value.
            noMoreEvent.setValue(false);
        }

        if (response.isSuccess()) {
            ServiceMessageBean serviceMessageBean = (ServiceMessageBean) response.getData();
            List<ServiceMessageNoticeBean> serviceMessageNoticeBeans = serviceMessageBean.getNoticeVos();

            if (!serviceMessageNoticeBeans.isEmpty()) {

                // Each notice becomes a row model and is appended in the order the server sent it.
                for (ServiceMessageNoticeBean item : serviceMessageNoticeBeans) {
                    if (item.getReadState() == 1) {
                        hasUnread = true;
                    }
                    ServiceMessageItemViewModel itemViewModel = new ServiceMessageItemViewModel(this, item);
                    items.add(itemViewModel);

                }
                // For example, 20 rows leave more pages possible, while 13 rows or an empty page
                // signal the end.
                noMoreEvent.setValue(serviceMessageNoticeBeans.size() < pageSize);
            }else {
                noMoreEvent.setValue(true);
            }
            // The empty flag checks all rows loaded so far, so an empty load-more page after a
            // full first page does not show the empty view.
            emptyFlag.set(items.isEmpty());
        } else {
            if (REFRESH_ACTION.equals(loadMode)) {
                refreshEvent.call();
                emptyFlag.set(true);
            } else {
                // A failed load-more steps pageIndex back, so if page 3 fails the counter returns
                // to 2 and the next load-more asks for page 3 again.
                pageIndex -= 1;
            }

        }

    }

    @SuppressLint("CheckResult")
    private void requestList() {
        model.getServiceMessageList(pageIndex,pageSize)
                .compose(RxTransformers.<TimeBasicResponse>schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(
                        response -> handleResponse(response),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                // Transport errors follow the failure path: a load-more steps
                                // pageIndex back and reopens paging, and only a ResponseThrowable
                                // shows its message in a toast.
                                if (REFRESH_ACTION.equals(loadMode)) {
                                    refreshEvent.call();
                                } else {
                                    refreshEvent.call();
                                    noMoreEvent.setValue(false);
                                    pageIndex -= 1;
                                }
                                emptyFlag.set(items.isEmpty());
                                if (error instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) error).message);
                                }
                            }
                        }

                );

    }

    public void onItemClick(int position) {

        // position must be a valid index; unlike onItemLongClick, this method has no check for a
        // negative value.
        ServiceMessageItemViewModel itemViewModel = items.get(position);

        ServiceMessageNoticeBean messageNoticeBean = itemViewModel.notice.get();
        if (messageNoticeBean != null ) {

            HashMap<String, Object> type = new HashMap<>();
            // The analytics type is "GD" when csMsgType is 1 and "KF" for any other value.
            type.put("type", messageNoticeBean.getCsMsgType() == 1 ? "GD" : "KF");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_message_customerservice_click", type);

            // If any loaded row was unread, a tap reloads page one from the start; the flag is
            // cleared first, so this happens only once until a later load finds unread rows again.
            if (hasUnread){
                hasUnread = false;
                loadMode = REFRESH_ACTION;
                pageIndex = 1;
                requestList();
            }


            if (ObjectUtils.isNotEmpty(messageNoticeBean.getJumpUrl())){
                // Survey links first fetch a parameter string and append it after & if the URL
                // already has a query, or after ? if it has none; for example, a URL ending "?a=1"
                // gets "&" and then the parameters. If the fetch returns empty data, nothing
                // opens.
                if(messageNoticeBean.getJumpUrl().startsWith("https://survey.example/surveyh5/")) {
                    ActivityApiHelper.loadQuePage(new ReportCallback<QuePageBean>() {
                        @Override
                        public void onSuccess(QuePageBean data) {
                            if (ObjectUtils.isNotEmpty(data)) {
                                String separator = messageNoticeBean.getJumpUrl().contains("?")?"&":"?";

                                Bundle bundle = new Bundle();
                                bundle.putString("url", messageNoticeBean.getJumpUrl() + separator + data.getParamStr());
                                startActivity(InternalTokenWebActivity.class, bundle);
                            }
                        }
                    });
                }else {
                    // Any other non-empty URL opens unchanged.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", messageNoticeBean.getJumpUrl());
                    startActivity(InternalTokenWebActivity.class, bundle);
                }
            }

        }
    }

    public int indexOfItem(ServiceMessageItemViewModel itemViewModel) {
        // Returns -1 for a row that is no longer in the list.
        return items.indexOf(itemViewModel);
    }

    public void onItemLongClick(int position) {
        // Negative positions, such as the -1 that indexOfItem returns for a missing row, are
        // ignored.
        if (position < 0) {
            return;
        }
        ServiceMessageItemViewModel itemViewModel = items.get(position);

        ServiceMessageNoticeBean messageNoticeBean = itemViewModel.notice.get();
        if (messageNoticeBean != null ) {
            // postValue delivers the position on the main thread even when called from another
            // thread.
            deletePositionEvent.postValue(position);
        }
    }

    @SuppressLint("CheckResult")
    public void deleteItem(int position) {
        // Throws if position is out of range, before any request is sent.
        final ServiceMessageItemViewModel target = items.get(position);
        // The request deletes by csMsgId, so the field must hold the target row's message id
        // before this method is called.
        model.csMsgDel(csMsgId)
                .compose(RxTransformers.<TimeBasicResponse>schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(
                        new Consumer<TimeBasicResponse>() {
                            @Override
                            public void accept(TimeBasicResponse response) {

                                if (response.isSuccess()) {
                                    // The row is removed only after the server confirms. The row
                                    // picked by position is removed even if items changed while the
                                    // call was in flight.
                                    items.remove(target);
                                    emptyFlag.set(items.isEmpty());
                                }
                            }
                        },
                        error -> {
                            // On error the row stays in the list, and only a ResponseThrowable
                            // shows its message.
                            if (error instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) error).message);
                            }
                        }

                );
    }

}
