/*
 * Runs the manual role-binding form: loadServerList fetches servers for a game into serverList,
 * and bindRole sends game, role name, area and role id through manualBound. The private handlers
 * turn each response into a dialog change and then a toast or page change. Result type 5 is the
 * only one that navigates; 2, 3, 4 and 6 each show their own message. A Handler posts an analytics
 * event 200 ms after onCreate, and onDestroy clears it and sets it to null, so later onCreate
 * calls skip it.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.ManualBindEntity;
import com.misaza.time.profile.entity.ServerDataEntity;
import com.misaza.time.profile.ui.activity.BindRoleGetCodeActivity;
import com.misaza.time.push.PushImp;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class BindRoleDetailViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Only set on a successful server-list load; the view observes it to fill its choices.
     */
    public MutableLiveData<ServerDataEntity> serverList = new MutableLiveData<>();
    public BindingCommand closeCommand = new BindingCommand(this::finish);
    /**
     * The no-argument Handler uses the looper of the thread that builds the view model.
     */
    private Handler handler = new Handler();

    public BindRoleDetailViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
    }

    /**
     * The parameter only fits the doOnSubscribe callback shape; the dialog is shown with true, as
     * in the other binding requests.
     */
    private void showProgress(Object disposable) throws Exception {
        showDialog(true);
    }

    /**
     * gameId is passed in from bindRole because the response does not carry it and the push tag
     * needs it. A failed response, or a type outside 2 to 6, only closes the dialog.
     */
    private void onManualBindResult(Integer gameId, TimeBasicResponse<ManualBindEntity> bean) throws Exception {
        dismissDialog();
        if (bean.isSuccess()) {
            if (bean.getData().getType() == 5) {
                Bundle bundle = new Bundle();
                bundle.putString("giftCode", bean.getData().getGiftCode());
                bundle.putString("roleBoundId", bean.getData().getRoleBoundId());
                // Example: gameId 12 gives the tag "BAND_12"; a null gameId gives "BAND_null"
                // through string concatenation.
                PushImp.setTag(BaseApplication.getInstance(), "BAND_" + gameId);
                startActivity(BindRoleGetCodeActivity.class, bundle);
                // The "bindRole" broadcast is sent after the code page is started, and only for
                // type 5.
                EventBus.getDefault().send(true, "bindRole");
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_bind_success));
            } else if (bean.getData().getType() == 6) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_had_bound));
            } else if (bean.getData().getType() == 4) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_error));
            } else if (bean.getData().getType() == 2) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_add));
            } else if (bean.getData().getType() == 3) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_role));
            }
        }
    }

    private void onManualBindError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Shows the dialog with false, unlike the bind request, which passes true.
     */
    private void onServerListRequested(Object disposable)  throws Exception {
        showDialog(false);
    }

    private void onServerListLoaded(TimeBasicResponse<ServerDataEntity> bean) throws Exception {
        dismissDialog();
        if (bean.isSuccess()) {
            serverList.setValue(bean.getData());
        }
    }

    private void onServerListError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    @SuppressLint("CheckResult")
    public void bindRole(Integer gameId, String roleName, Integer areaId, String roleId) {
        // gameId is captured by the success lambda so onManualBindResult can build the push tag.
        model.manualBound(gameId, roleName, areaId, roleId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> showProgress(disposable))
                .subscribe(response -> onManualBindResult(gameId, response), throwable -> onManualBindError(throwable));
    }

    @SuppressLint("CheckResult")
    public void loadServerList(String gameId) {
        // Takes gameId as a String here, while bindRole takes an Integer.
        model.getServerList(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> onServerListRequested(disposable))
                .subscribe(response -> onServerListLoaded(response), throwable -> onServerListError(throwable));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // After onDestroy the handler is null, so onCreate posts nothing.
        if (handler != null) {
            // The analytics event is delayed 200 ms after creation.
            handler.postDelayed(() ->
                            AnalyticsTracker.onEvent
                                    (BaseApplication.getInstance(), "moyu_manualbind_infopage_show", null)
                    , 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes the pending analytics post so it cannot fire after destroy; setting the
            // handler to null makes later null checks skip it.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
