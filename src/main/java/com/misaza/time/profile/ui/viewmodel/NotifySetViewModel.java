/*
 * Reads and changes notification switches through ProfileRepository. loadNotifySwitch publishes
 * the server's switch settings to switchLiveData. updateNotifySwitch sends one switch change and,
 * once the server accepts it, applies the same type and value through PushImp. Each call opens a
 * dialog when it subscribes and closes it in every result handler, and errors that are a
 * ResponseThrowable show its message.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.NotifySwitchEntity;
import com.misaza.time.profile.ui.activity.PrivacyPermissionSetActivity;
import com.misaza.time.push.PushImp;

import org.jetbrains.annotations.NotNull;

import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * 通知设置页面的ViewModel
 */
public class NotifySetViewModel extends BaseViewModel<ProfileRepository> {
    public MutableLiveData<NotifySwitchEntity> switchLiveData = new MutableLiveData<>();
    public BindingCommand finishCommand = new BindingCommand<>(this::finish);    //关闭页面
    public BindingCommand permissionCommand = new BindingCommand<>(this::openPermissionSet);    //权限设置

    public NotifySetViewModel(@NonNull @NotNull Application application, ProfileRepository mode) {
        super(application, mode);
    }

    /**
     * Subscribe hook for the load, which passes false to showDialog; showLoading, used for
     * updates, passes true.
     */
    private void hideLoading(Object disposable) throws Exception {
        showDialog(false);
    }

    /**
     * Observers get the data only for a successful response that has a body; any other response
     * publishes null.
     */
    private void onSwitchLoaded(TimeBasicResponse<NotifySwitchEntity> response) throws Exception {
        dismissDialog();

        if (response.isSuccess() && response.getData() != null) {
            switchLiveData.setValue(response.getData());
        } else {
            switchLiveData.setValue(null);
        }
    }

    /**
     * Errors also publish null, so observers see null both for a rejected response and for a
     * failed request.
     */
    private void onLoadError(Object throwable) throws Exception {
        switchLiveData.setValue(null);
        dismissDialog();

        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    private void openPermissionSet() {
        startActivity(PrivacyPermissionSetActivity.class);
    }

    private void showLoading(Object disposable) throws Exception {
        showDialog(true);
    }

    private void onSetError(Object throwable) throws Exception {
        dismissDialog();

        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    @SuppressLint("CheckResult")
    public void loadNotifySwitch() {
        model.getNotifySwitch()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(this::hideLoading)
                .subscribe(this::onSwitchLoaded, this::onLoadError);
    }

    /**
     * Sends type and value to the server; switchLiveData is not changed here, and a failure leaves
     * the local push settings as they were.
     */
    @SuppressLint("CheckResult")
    public void updateNotifySwitch(final int type, final int value) {
        model.setNotifySwitch(type, value)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(this::showLoading)
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        dismissDialog();

                        if (response.isSuccess()) {
                            // Runs only after success, so the local push settings match the value
                            // the server accepted.
                            PushImp.changeNotifySwitch(BaseApplication.getInstance(), type, value);
                        }
                    }
                }, this::onSetError);
    }
}
