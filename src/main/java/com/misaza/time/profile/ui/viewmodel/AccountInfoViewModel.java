/*
 * Backs an account-info screen that holds the mine data for binding and starts the cancellation
 * flow. nextCommand asks the repository for the current cancellation status and routes by it: when
 * no request exists it opens the reason screen, and when one exists it opens the next-step screen
 * with a recanted flag. Either route finishes this screen. A reply without success does nothing,
 * and only a ResponseThrowable error shows a toast.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.CancleStatus;
import com.misaza.time.profile.entity.MineBean;
import com.misaza.time.profile.ui.activity.AccountCancleNextActivity;
import com.misaza.time.profile.ui.activity.AccountCancleReasonActivity;

import io.reactivex.disposables.Disposable;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class AccountInfoViewModel extends BaseViewModel<ProfileRepository> {

    public ObservableField<MineBean> mineData = new ObservableField<>();

    public AccountInfoViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
    }

    /**
     * Called by the hosting screen to supply the data; this view model does not load it itself.
     */
    public void setMineData(MineBean mineData) {
        this.mineData.set(mineData);
    }

    /**
     * Behaves like the anonymous Action commands elsewhere, written as a lambda.
     */
    public BindingCommand backCommand = new BindingCommand(() -> finish());

    public MutableLiveData<Boolean> statusEvent = new MutableLiveData<>();

    public BindingCommand nextCommand = new BindingCommand(new Action() {
        @Override
        @SuppressLint("CheckResult")
        public void call() {
            //查询注销状态
            model.getCancelStatus()
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        // No loading dialog is shown for this request, unlike the other
                        // cancellation steps.
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(
                            new Consumer<TimeBasicResponse<CancleStatus>>() {
                                @Override
                                public void accept(TimeBasicResponse<CancleStatus> timeBasicResponse) throws Exception {
                                    if (timeBasicResponse.isSuccess()) {
                                        // getData() is dereferenced without a null check, so a
                                        // success reply must carry a status body.
                                        if (!timeBasicResponse.getData().isExist()){
                                            startActivity(AccountCancleReasonActivity.class);
                                        }else {
                                            Bundle bundle = new Bundle();
                                            // The next-step screen receives only this flag and no
                                            // reason index or detail, since none was chosen on
                                            // this path.
                                            bundle.putBoolean("recanted", true);
                                            startActivity(AccountCancleNextActivity.class, bundle);
                                        }
                                        // Runs after either branch, so this screen closes once the
                                        // status is known.
                                        finish();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof ResponseThrowable) {
                                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                    }
                                }
                            }
                    );
        }
    });

}
