/*
 * Drives the information parent screen. An image tap raises `showEvent`, and `cleanByType` sends a
 * clean request for the given notice type behind a progress dialog. On success it reacts per type:
 * 5 fires `cleanedEvent` and a "chat_un_read_refresh" broadcast, 4 clears IM data, and other types
 * only close the dialog.
 */
package com.misaza.time.information.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.libraryim.IMInitHelper;
import com.misaza.time.information.data.http.InfoRepository;

import io.reactivex.disposables.Disposable;

import unnamed.BindingCommand;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class InformationParentViewModel extends BaseViewModel<InfoRepository> {

    /**
     * Set to true on every image tap; delivered once per emission.
     */
    public SingleLiveEvent<Boolean> showEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> cleanedEvent = new SingleLiveEvent<>();

    public InformationParentViewModel(@NonNull Application application, InfoRepository model) {
        super(application, model);
    }

    /**
     * The tapped view is not used; every tap simply emits `showEvent`.
     */
    public BindingCommand<AppCompatImageView> imageClickCommand = new BindingCommand(() -> {
        onImageClick();
    });

    /**
     * Closes the dialog opened by `cleanByType` and shows the server message when the error is a
     * ResponseThrowable.
     */
    private void onError(Object it) throws Exception {
        dismissDialog();
        if (it instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) it).message);
        }
    }


    private void onImageClick() {
        showEvent.setValue(true);
    }

    @SuppressLint({"CheckResult"})
    public void cleanByType(int type) {
        // The dialog is closed on both the success and error paths.
        showDialog(true);
        model.cleanNotice(type).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    public final void accept(Disposable it) {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            public final void accept(TimeBasicResponse it) {
                dismissDialog();
                // An unsuccessful response only closes the dialog, with no message shown.
                if (it.isSuccess()) {
                    if (type == 5) {
                        cleanedEvent.setValue(true);
                        EventBus.getDefault().send("", "chat_un_read_refresh");
                    } else if (type == 4) {
                        IMInitHelper.clearData();
                    }
                }
            }
        }, it -> onError(it));
    }
}
