/*
 * Last step of one account-cancellation path: it submits the chosen reason to the repository and,
 * on success, moves on to the success screen. The hosting screen must fill selectPosition and
 * reasonDetail before the submit tap, because submitCommand reads them at call time. A loading
 * dialog opens on subscribe and closes on every outcome, and a failure shows a toast only when the
 * error is a ResponseThrowable.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.ui.activity.AccountCancleSuccessActivity;

import io.reactivex.disposables.Disposable;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class AccountCancleDescViewModel extends BaseViewModel<ProfileRepository> {

    public String reasonDetail;

    /**
     * Index of the reason picked earlier; it stays 0 if the hosting screen never sets it, and 0 is
     * then what the request carries.
     */
    public int selectPosition;

    public DescDialogState state = new DescDialogState();

    public class DescDialogState {
        public SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
    }

    public AccountCancleDescViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
    }

    public BindingCommand backCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        @SuppressLint("CheckResult")
        public void call() {
            //提交原因
            model.cancle(1,1,null,selectPosition,reasonDetail)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Runs when the request is subscribed, before any reply arrives, so
                            // the dialog stays up for the whole round trip.
                            showDialog(true);
                        }
                    })
                    .subscribe(
                            new Consumer<TimeBasicResponse>() {
                                @Override
                                public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                                    // Closed first so the dialog goes away even when the reply
                                    // reports no success; in that case nothing else happens and
                                    // the user stays on this screen.
                                    dismissDialog();
                                    if (timeBasicResponse.isSuccess()) {
                                        //跳转到注销提示页面
                                        startActivity(AccountCancleSuccessActivity.class);
                                        // Finished after the success screen starts, so back does
                                        // not return to the submit form.
                                        finish();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    dismissDialog();
                                    // Any other throwable is dropped without a message once the
                                    // dialog has closed.
                                    if (throwable instanceof ResponseThrowable) {
                                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                    }
                                }
                            }
                    );
        }
    });
}
