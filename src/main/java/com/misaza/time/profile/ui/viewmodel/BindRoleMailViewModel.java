/*
 * Runs binding by email with a verification code. emailWatcher stores the email and enables the
 * send button unless a countdown is showing. requestVerifyCode calls manualBoundForWPByEmail with
 * mode 1 and no code, and on success starts a 30-second countdown that disables the button and
 * shows the seconds left. submitCommand sends the email with mode 2 and a code of at least 6
 * characters. A result of type 5 opens the confirmation page and broadcasts "bindRole" and
 * "updateRoleOrder". sendButtonText is shared state: it holds the label and also marks whether a
 * countdown is running.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.AcewarBean;
import com.misaza.time.profile.ui.activity.BindRoleAcewarSureActivity;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class BindRoleMailViewModel extends BaseViewModel<ProfileRepository> {
    public MailEvents events = new MailEvents();
    /**
     * Two-way bound code input; clearCodeCommand empties it and submitCommand reads it.
     */
    public ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * Holds either the normal send label or the reacquire label with the seconds left;
     * emailWatcher checks its content to detect a countdown.
     */
    public ObservableField<String> sendButtonText = new ObservableField<>("");
    public ObservableBoolean sendEnabled = new ObservableBoolean();
    /**
     * Starts gray, the same color as the disabled state, because sendEnabled starts false.
     */
    public ObservableField<Integer> sendTextColor = new ObservableField<>(Integer.valueOf(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray04)));

    /**
     * One timer per view model, built in the constructor with 30000 ms in steps of 1000 ms.
     */
    private VerifyCodeTimer countDownTimer;
    /**
     * Null until emailWatcher first runs, and free of newlines after that.
     */
    private String email;

    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
    public TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            email = s.toString().replaceAll("\n", "");
            if (email.length() >= 1) {
                // Only enable sending while no countdown is running
                if (!sendButtonText.get().contains(AppContextHolder.getContext().getString(R.string.str_reacquire))) {
                    sendEnabled.set(true);
                    sendTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_link));
                }
            } else {
                // Clearing the email disables sending even during a countdown; the next tick keeps
                // it disabled anyway.
                sendEnabled.set(false);
                sendTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray04));
            }
            // Fires on every email change, including changes that leave the button state as it
            // was.
            events.clearEvent.call();
        }
    };
    public BindingCommand clearCodeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            verifyCode.set("");
        }
    });
    public TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // enableEvent is true exactly when the code field is non-empty; sendCodeEvent fires on
            // every change to the code.
            events.enableEvent.setValue(s.length() > 0);
            events.sendCodeEvent.call();
        }
    };
    public BindingCommand sendCodeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // requestVerifyCode itself does not check sendEnabled or the email.
            requestVerifyCode();
        }
    });
    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // An empty code does nothing at all, with no message; otherwise the call is gated on
            // ClickThrottle.isIntervalElapsed(1000).
            if (ClickThrottle.isIntervalElapsed(1000) && !TextUtils.isEmpty(verifyCode.get())) {
                // Example: "12345" has 5 characters, so it shows the 6-digit message and sends
                // nothing; 6 or more characters pass, since there is no upper bound here.
                if (verifyCode.get().length() < 6) {
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_input_6_verify_code));
                    return;
                }
                // Mode 2 carries the entered code; requestVerifyCode uses mode 1 with a null code.
                model.manualBoundForWPByEmail(email, 2, verifyCode.get())
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.defaultErrorTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog(true);
                            }
                        })
                        .subscribe(new Consumer<TimeBasicResponse<AcewarBean>>() {
                            @Override
                            public void accept(TimeBasicResponse<AcewarBean> bean) throws Exception {
                                dismissDialog();
                                // Only a successful type 5 moves on; any other outcome just closes
                                // the dialog.
                                if (bean.isSuccess() && bean.getData().getType() == 5) {
                                    Bundle bundle = new Bundle();
                                    // Tells the confirmation page it was reached from the mail
                                    // route; no bean is passed this way.
                                    bundle.putBoolean("fromMailActivity", true);
                                    startActivity(BindRoleAcewarSureActivity.class, bundle);
                                    // Both broadcasts are sent after the confirmation page is
                                    // started.
                                    EventBus.getDefault().send(true, "bindRole");
                                    EventBus.getDefault().send(true, "updateRoleOrder");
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
                        });
            }
        }
    });

    public BindRoleMailViewModel(Application application, ProfileRepository repository) {
        super(application, repository);
        // The initial label must not contain the reacquire string, or emailWatcher would treat the
        // page as counting down.
        sendButtonText.set(AppContextHolder.getContext().getString(R.string.str_get_verification_code));
        // 30 * 1000 gives a 30000 ms countdown with one tick each 1000 ms.
        countDownTimer = new VerifyCodeTimer(30 * 1000, 1000);
    }

    @SuppressLint("CheckResult")
    private void requestVerifyCode() {
        // verifyEvent fires before the request, whatever its outcome.
        events.verifyEvent.call();
        model.manualBoundForWPByEmail(email, 1, null)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse bean) throws Exception {
                        dismissDialog();
                        if (bean.isSuccess()) {
                            // The countdown starts only on success, so after a failed request the
                            // button stays as it was and the user can retry at once.
                            countDownTimer.start();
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
                });
    }

    /**
     * Inner, so it can write the button fields of its view model directly.
     */
    public class VerifyCodeTimer extends CountDownTimer {
        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the enabled link color and the normal label, which also ends the countdown
            // check in emailWatcher.
            sendEnabled.set(true);
            sendTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_link));
            sendButtonText.set(AppContextHolder.getContext().getString(R.string.str_get_verification_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendEnabled.set(false);
            sendTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray04));
            // Integer division truncates: 29500 ms left gives 29, shown as the reacquire label
            // followed by "（29）" in full-width parentheses.
            sendButtonText.set(AppContextHolder.getContext().getString(R.string.str_reacquire) +
                    "（" + MessageFormat.format("{0}", millisUntilFinished / 1000) + "）");
        }
    }

    /**
     * One-shot events for the view. clearEvent carries no value and is fired with call().
     */
    public class MailEvents {
        public SingleLiveEvent<Boolean> verifyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> enableEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> clearEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
    }
}
