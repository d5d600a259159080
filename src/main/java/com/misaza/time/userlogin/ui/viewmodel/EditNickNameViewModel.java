/*
 * Runs two repository calls for the nickname screen, each through the scheduler and default error
 * transformers. Each shows the loading dialog on subscribe and dismisses it on any result. A
 * successful save writes the name to UserCenter, closes UpdateInforActivity, sends the
 * "edit_nick_name_suc" event and finishes. A successful check posts its data to nickNameResult.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.userlogin.data.http.UserRepository;
import com.misaza.time.userlogin.entity.CanEditNickNameBean;
import com.misaza.time.userlogin.ui.activity.UpdateInforActivity;

import io.reactivex.disposables.Disposable;

import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class EditNickNameViewModel extends BaseViewModel<UserRepository> {
    /**
     * Posted only when the check call succeeds; a failed response posts nothing.
     */
    public SingleLiveEvent<CanEditNickNameBean> nickNameResult = new SingleLiveEvent<>();
    //返回按钮点击事件
    public BindingCommand<ImageButton> finishCommand = new BindingCommand<>(this::finish);


    public EditNickNameViewModel(@NonNull Application application,UserRepository repository) {
        super(application,repository);
    }

    /**
     * 保存昵称
     */
    @SuppressLint("CheckResult") public void saveNickName(String userName) {
        // userName is captured and written to UserCenter only after the server reports success. A
        // response with isSuccess false only dismisses the dialog, with no message.
        model.editNickName(userName)
             .compose(RxTransformers.schedulersTransformer())
             .compose(RxTransformers.defaultErrorTransformer())
             .doOnSubscribe(this::showLoadingOnSubscribe)
             .subscribe(response -> onNickNameSaved(userName, response), this::onSaveError);
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        // The save passes true to showDialog, while the check below passes false.
        showDialog(true);
    }

    private void onNickNameSaved(String userName, TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            UserCenter.getInstance().setUserName(userName);
            //关闭更新资料的activity
            AppManager.getAppManager().killActivity(UpdateInforActivity.class);
            EventBus.getDefault().send(true,"edit_nick_name_suc");
            finish();
        }
    }

    private void onSaveError(Throwable throwable) throws Exception {
        dismissDialog();
        // The cast requires the error to be a ResponseThrowable; the toast shows its message.
        ToastHelper.showShort(((ResponseThrowable)throwable).message);
    }

    @SuppressLint("CheckResult") public void checkCanEditNickName() {
        model.canEditNickName()
             .compose(RxTransformers.schedulersTransformer())
             .compose(RxTransformers.defaultErrorTransformer())
            .doOnSubscribe(this::hideLoadingOnSubscribe)
            .subscribe(this::onCanEditLoaded, this::onCanEditError);
    }

    private void hideLoadingOnSubscribe(Disposable disposable) throws Exception {
        showDialog(false);
    }

    private void onCanEditLoaded(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            // TimeBasicResponse is used raw here, so the data is cast to CanEditNickNameBean.
            nickNameResult.setValue((CanEditNickNameBean) response.getData());
        }
    }

    private void onCanEditError(Throwable throwable) throws Exception {
        dismissDialog();
        // Same handling as onSaveError: dismiss, then show the ResponseThrowable message.
        ToastHelper.showShort(((ResponseThrowable)throwable).message);
    }

}
