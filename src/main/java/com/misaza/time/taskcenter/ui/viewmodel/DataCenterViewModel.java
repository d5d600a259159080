/*
 * Loads the data-center summary and hands it to the screen through dataCenterEvent, and also
 * handles the screen's actions: close, open the author-platform screen, and refresh.
 * refreshCommand reloads the summary and fires refreshEvent so observers can reload their own
 * parts. A non-success response is dropped without a message, and only ResponseThrowable errors
 * show a toast.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.taskcenter.data.http.TaskCenterRepository;
import com.misaza.time.taskcenter.entity.DataCenterBean;
import com.misaza.time.taskcenter.ui.activity.AuthorPlatformActivity;

import io.reactivex.disposables.Disposable;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class DataCenterViewModel extends BaseViewModel<TaskCenterRepository> {


    public BindingCommand finishCommand = new BindingCommand<>(this::finish);
    public BindingCommand<AppCompatTextView> authorPlatformCommand = new BindingCommand<>(() -> {
        openAuthorPlatform();
    });

    @SuppressLint("CheckResult")
    public void loadDataCenter() {
        model.dataCenter()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(response -> {
                    onDataCenterResponse(response);
                }, error -> {
                    if (error instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) error).message);
                    }
                });
    }

    private void onDataCenterResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            DataCenterBean data = (DataCenterBean) response.getData();
            uiEvents.dataCenterEvent.setValue(data);
        }
    }

    public BindingCommand refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            loadDataCenter();
            // Fired right after the request is started, not after it completes, so observers
            // refresh alongside the summary load.
            uiEvents.refreshEvent.call();
        }
    });

    private void openAuthorPlatform() {
        // Clears the global single-platform flag before opening the platform list. As a result,
        // DataCenterDetailViewModel.onSingleAuth ignores single_auth broadcasts until its
        // single-platform or re-auth command sets the flag again.
        Constants.CLICK_SINGLE_PLATFORM = false;
        Bundle bundle = new Bundle();
        bundle.putString("type", "author");
        startActivity(AuthorPlatformActivity.class, bundle);
    }

    /**
     * Non-static inner class holding this screen's two one-shot signals.
     */
    public class DataCenterUiEvents{
        public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<DataCenterBean> dataCenterEvent = new SingleLiveEvent<>();
    }

    public DataCenterUiEvents uiEvents = new DataCenterUiEvents();


    public DataCenterViewModel(@NonNull Application application, TaskCenterRepository repository) {
        super(application, repository);
    }
}
