/*
 * Reads and changes privacy options for the privacy settings screen. loadPrivateSet publishes the
 * server's settings to privateSetLiveData, and updatePrivateSet sends one operateType and option
 * pair. The constructor records whether a user is signed in, and the permission command opens
 * PrivacyPermissionSetActivity.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.PrivateSetBean;
import com.misaza.time.profile.ui.activity.PrivacyPermissionSetActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * 隐私设置页面的ViewModel
 */
public class PrivacySetViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * True only when both the token and the login user name are non-empty; TextUtils.isEmpty also
     * counts null as empty.
     */
    public ObservableField<Boolean> loggedIn = new ObservableField<>();
    public MutableLiveData<PrivateSetBean> privateSetLiveData = new MutableLiveData<>();
    public BindingCommand finishCommand = new BindingCommand<>(this::finish);    //关闭页面
    public BindingCommand permissionCommand = new BindingCommand<>(this::openPermissionSet);    //权限设置

    public PrivacySetViewModel(@NonNull @NotNull Application application, ProfileRepository mode) {
        super(application, mode);

        // Read once, in the constructor, so signing in or out later does not change loggedIn.
        String token = UserCenter.getInstance().getToken();
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        loggedIn.set(!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userName));
    }

    /**
     * Subscribe hook for the load, which passes false to showDialog; showLoading, used for saves,
     * passes true.
     */
    private void hideLoading(Object disposable) throws Exception {
        showDialog(false);
    }

    /**
     * Publishes the data only for a successful response that has a body; otherwise it publishes
     * null, as load errors do.
     */
    private void onPrivateSetLoaded(TimeBasicResponse<PrivateSetBean> response) throws Exception {
        dismissDialog();

        if (response.isSuccess() && response.getData() != null) {
            privateSetLiveData.setValue(response.getData());
        } else {
            privateSetLiveData.setValue(null);
        }
    }

    private void onLoadError(Object throwable) throws Exception {
        privateSetLiveData.setValue(null);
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

    private void onPrivateSetSaved(TimeBasicResponse response) throws Exception {
        dismissDialog();
    }

    private void onSaveError(Object throwable) throws Exception {
        dismissDialog();

        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    @SuppressLint("CheckResult")
    public void loadPrivateSet() {
        model.getPrivateSet()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(this::hideLoading)
                .subscribe(this::onPrivateSetLoaded, this::onLoadError);

    }

    /**
     * On success only the dialog is closed, and privateSetLiveData keeps its previous value; a
     * ResponseThrowable failure shows its message.
     */
    @SuppressLint("CheckResult")
    public void updatePrivateSet(final int operateType, final int option) {
        model.privateSet(operateType, option)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(this::showLoading)
                .subscribe(this::onPrivateSetSaved, this::onSaveError);
    }
}
