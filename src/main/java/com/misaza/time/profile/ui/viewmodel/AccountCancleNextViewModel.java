/*
 * Drives the confirmation step of account cancellation, showing the stored avatar and the
 * logged-in user name and offering two ways forward. nextCommand passes selectPosition and
 * reasonDetail on to the description screen under fixed bundle keys, while submitCommand sends a
 * cancellation request that uses none of those fields. Both routes and the back tap finish this
 * screen, but the submit route finishes it only when the reply reports success.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.ui.activity.AccountCancleDescActivity;

import io.reactivex.disposables.Disposable;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.CacheStore;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class AccountCancleNextViewModel extends BaseViewModel<ProfileRepository> {

    //注销原因
    public String reasonDetail;

    public int selectPosition;

    public NextState state = new NextState();

    public class NextState {
    }

    //用户头像
    public ObservableField<String> avatarUrl = new ObservableField<>();

    public ObservableField<String> userName = new ObservableField<>();

    public AccountCancleNextViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
        // Reads the avatar URL from the cache under a fixed key; whatever it returns, including
        // null, is bound unchanged.
        String headUrl = CacheStore.getInstance().getString("SET_HEAD_URL");
        // Requires a login response to be present in UserCenter, since getUserName is called on it
        // without a null check.
        String name = UserCenter.getInstance().getLoginResponse().getUserName();
        avatarUrl.set(headUrl);
        userName.set(name);
    }

    public BindingCommand backCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand nextCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            //下一步
            Bundle bundle = new Bundle();
            // The keys are plain strings shared with the receiving screen; a reader that uses
            // other names gets the Bundle defaults, 0 or null.
            bundle.putInt("selectPosition", selectPosition);
            bundle.putString("reasonDetail", reasonDetail);
            startActivity(AccountCancleDescActivity.class, bundle);
            // Finished after the next screen starts, so this one is not kept in the back stack.
            finish();
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        @SuppressLint("CheckResult")
        public void call() {
            //提交注销
            model.cancle(1, 2, null, null, null)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(true);
                        }
                    })
                    .subscribe(
                            new Consumer<TimeBasicResponse>() {
                                @Override
                                public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                                    // Dismissed on both the success and failure paths, so the
                                    // dialog opened in doOnSubscribe never stays open.
                                    dismissDialog();
                                    if (timeBasicResponse.isSuccess()) {
                                        // On success this screen only closes; no other screen is
                                        // started from here.
                                        finish();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    dismissDialog();
                                    if (throwable instanceof ResponseThrowable) {
                                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                    }
                                }
                            }
                    );
        }
    });
}
