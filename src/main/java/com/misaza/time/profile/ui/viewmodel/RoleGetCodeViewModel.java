/*
 * Checks whether a role binding has completed and closes the binding flow. loadBindStatus fetches
 * the status for a role id behind a progress dialog. A status of 2 sets isBound, and every
 * successful response posts refreshEvent. When the role is bound, the same "bindRole" and
 * "updateRoleOrder" messages that follow a saved order are broadcast. closeCommand reads isBound
 * and, when it is true, also closes the two binding activities before finishing this screen.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.BindStatus;
import com.misaza.time.profile.ui.activity.BindRoleCreatMagicActivity;
import com.misaza.time.profile.ui.activity.BindRoleSpecifyActivity;

import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ToastHelper;
import unnamed.EventBus;
public class RoleGetCodeViewModel extends BaseViewModel<ProfileRepository> {
    public ObservableBoolean visible = new ObservableBoolean(true);
    private Handler handler = new Handler();
    /**
     * True only after a successful status response with status 2; onCloseClick reads it.
     */
    public ObservableBoolean isBound = new ObservableBoolean();
    /**
     * Carries no payload, so each post is only a signal. postValue may be called from any thread
     * and delivers on the main thread.
     */
    public MutableLiveData<Void> refreshEvent = new MutableLiveData<>();

    public RoleGetCodeViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }

    public BindingCommand closeCommand = new BindingCommand(() -> onCloseClick());

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void onCloseClick() {
        // Closes BindRoleSpecifyActivity and BindRoleCreatMagicActivity through the app manager
        // only when binding has succeeded; an unbound close leaves them in place.
        if (isBound.get()) {
            AppManager.getAppManager().killActivity(BindRoleSpecifyActivity.class);
            AppManager.getAppManager().killActivity(BindRoleCreatMagicActivity.class);
        }
        finish();
    }

    @SuppressLint("CheckResult")
    public void loadBindStatus(String roleId) {
        // The dialog is shown on subscription and dismissed on both success and error.
        model.getBindStatus(roleId).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(throwable -> onBindStart(throwable))
                .subscribe(bindStatusTimeBasicResponse -> onBindStatusSuccess(bindStatusTimeBasicResponse), throwable -> onBindStatusError(throwable));
    }

    private void onBindStatusSuccess(TimeBasicResponse<BindStatus> response) throws Exception {
        dismissDialog();
        // A response not marked successful leaves isBound, refreshEvent and the bus untouched.
        if (response.isSuccess()) {
            BindStatus bindStatus = response.getData();
            int status = bindStatus.getStatus();
            // Any other status, such as 1, sets isBound back to false, and refreshEvent fires
            // either way.
            isBound.set(status == 2);
            refreshEvent.postValue(null);
            if (status == 2) {
                EventBus.getDefault().send(true, "bindRole");
                EventBus.getDefault().send(true, "updateRoleOrder");
            }
        }
    }

    private void onBindStatusError(Object throwable) throws Exception {
        dismissDialog();
        // Errors that are not a ResponseThrowable only dismiss the dialog, with no message.
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    private void onBindStart(Object throwable) throws Exception {
        showDialog(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run more than once; clearing the field drops the Handler
        // reference.
        if (handler != null) {
            handler.removeCallbacksAndMessages("");
            handler = null;
        }
    }
}
