/*
 * Runs a two-step soul binding form: step 1 sends the bind code and service id to
 * model.manualBoundForSoul to request a verification code, and step 2 sends them again with the
 * typed verification code to finish binding. setService and the two text commands store serviceId,
 * bindCode and verificationCode, then call refreshState, which works out the send button,
 * canConfirm and confirmEvent from those three values. After a successful send, a java.util.Timer
 * ticks once a second and writes countdownSeconds and the shared button fields until it resets
 * them. countingDown is shared between that task and refreshState, so typing during a countdown
 * cannot turn sending back on.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.SoulBindCodeResult;
import com.misaza.time.profile.ui.activity.BindRoleSoulTideSureActivity;
import com.misaza.time.profile.ui.activity.BindRoleSpecifyActivity;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class BindRoleSoulTideViewModel extends BaseViewModel<ProfileRepository> {
    public ObservableBoolean submitEnabled = new ObservableBoolean(true);
    public ObservableField<String> codeButtonText = new ObservableField<>();
    public ObservableField<Integer> codeButtonColor = new ObservableField<>();
    public ObservableBoolean canConfirm = new ObservableBoolean(false);
    public SingleLiveEvent<Boolean> confirmEvent = new SingleLiveEvent<>();
    public String serviceName = "";
    private String serviceId = "";
    private String bindCode = "";
    private String verificationCode = "";
    /**
     * Seconds left in the send cooldown; the task counts it from 30 down to 0 and resets it to 30
     * at the end, and a value of 30 marks its first tick.
     */
    private int countdownSeconds = 30;
    /**
     * Set to null when a countdown ends or stopCountdown runs, and recreated in onSendCodeResult,
     * because a cancelled Timer cannot schedule again.
     */
    private Timer countdownTimer = new Timer();
    // true while a countdown task is scheduled, so refreshState keeps the send button disabled
    private volatile boolean countingDown = false;

    // a TimerTask can only be scheduled once, so every countdown gets a new one
    private TimerTask createCountdownTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Ticks are one second apart, so the label shows 29 on the first tick and 0 on the
                // thirtieth; the thirty-first tick finds 0 and takes the else branch, so the
                // button returns about 31 seconds after the send.
                if (countdownSeconds > 0) {
                    if (countdownSeconds == 30) {
                        codeButtonColor.set(ContextCompat.getColor(AppContextHolder.getContext(), R.color.gray04));
                    }
                    countdownSeconds--;
                    codeButtonText.set(String.format(AppContextHolder.getContext().getString(R.string.str_get_verification_code_later), countdownSeconds));
                } else {
                    codeButtonColor.set(ContextCompat.getColor(AppContextHolder.getContext(), R.color.multicolor_link));
                    codeButtonText.set(AppContextHolder.getContext().getString(R.string.str_get_verification_code));
                    submitEnabled.set(true);
                    // The task cancels its own Timer; nulling the field makes the next successful
                    // send build a new one.
                    countdownTimer.cancel();
                    countdownTimer = null;
                    countdownSeconds = 30;
                    countingDown = false;
                }
            }
        };
    }

    public BindingCommand<String> bindCodeChanged = new BindingCommand<>(this::onBindCodeChanged);
    public BindingCommand<String> verifyCodeChanged = new BindingCommand<>(this::onVerifyCodeChanged);

    public BindRoleSoulTideViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        initState();
    }

    /**
     * Runs when the send request is subscribed; the disposable is not used.
     */
    private void showSendLoading(Object disposable) throws Exception {
        showDialog(true);
    }

    private void onSendCodeResult(TimeBasicResponse<SoulBindCodeResult> result) throws Exception {
        dismissDialog();
        if (result.isSuccess()) {
            // A successful envelope can still carry a missing or failed result, which is handled
            // like a failed send and turns the button back on.
            if (result.getData() == null || !result.getData().getSuccess()) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_send_code_failed));
                submitEnabled.set(true);
            } else {
                if (countdownTimer == null) {
                    countdownTimer = new Timer();
                }
                countingDown = true;
                // The first tick comes after 1000 ms and then repeats every 1000 ms.
                countdownTimer.schedule(createCountdownTask(), 1000, 1000);
            }
        } else {
            submitEnabled.set(true);
        }
    }

    private void onSendCodeError(Object throwable) throws Exception {
        dismissDialog();
        // Only a ResponseThrowable shows its message and turns the send button back on; any other
        // error type only closes the dialog.
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
            submitEnabled.set(true);
        }
    }

    private void onBindCodeChanged(String value) {
        this.bindCode = value;
        refreshState();
    }

    private void onVerifyCodeChanged(String value) {
        this.verificationCode = value;
        refreshState();
    }

    private void onClose() {
        finish();
    }

    private void showConfirmLoading(Object disposable) throws Exception {
        showDialog(true);
    }

    /**
     * Handles the step-2 reply. On a confirmed result it opens BindRoleSoulTideSureActivity,
     * closes this screen and BindRoleSpecifyActivity, then posts true on the "bindRole" and
     * "updateRoleOrder" channels; a non-success envelope only closes the dialog.
     */
    private void onBindSuccess(TimeBasicResponse<SoulBindCodeResult> result) throws Exception {
        dismissDialog();
        if (result.isSuccess()) {
            if (result.getData() == null || !result.getData().getSuccess()) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_send_code_failed));
                submitEnabled.set(true);
            } else {
                startActivity(BindRoleSoulTideSureActivity.class);
                finish();
                AppManager.getAppManager().killActivity(BindRoleSpecifyActivity.class);
                EventBus.getDefault().send(true, "bindRole");
                EventBus.getDefault().send(true, "updateRoleOrder");
            }
        }
    }

    private void onBindError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
            submitEnabled.set(true);
        }
    }

    public BindingCommand sendCodeCommand = new BindingCommand<>(() -> {
        // The button is turned off before the request and stays off until a failure, an error or
        // the end of the countdown sets it back.
        submitEnabled.set(false);
        // Step 1 passes 1 and a null verification code.
        model.manualBoundForSoul(bindCode, 1, serviceId, null)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(this::showSendLoading)
                .subscribe(this::onSendCodeResult, this::onSendCodeError);
    });
    public BindingCommand confirmCommand = new BindingCommand<>(() -> {
        // Step 2 passes 2 with the typed verification code; the command itself does not check
        // canConfirm.
        model.manualBoundForSoul(bindCode, 2, serviceId, verificationCode)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(this::showConfirmLoading)
                .subscribe(this::onBindSuccess, this::onBindError);
    });
    public BindingCommand closeCommand = new BindingCommand<>(this::onClose);

    private void initState() {
        codeButtonText.set(AppContextHolder.getContext().getString(R.string.str_get_verification_code));
        codeButtonColor.set(ContextCompat.getColor(AppContextHolder.getContext(), R.color.gray04));
        // Sending starts off and gray; refreshState turns it on once serviceId and bindCode are
        // both non-empty.
        submitEnabled.set(false);
    }

    public void setService(String serviceId, String serviceName) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        refreshState();
    }

    /**
     * Stops any running countdown; countdownSeconds and the button text keep whatever the last
     * tick set.
     */
    public void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countingDown = false;
    }

    public void refreshState() {
        // Example: with serviceId "a", bindCode "x", no verification code and no countdown, the
        // send button turns on with the link color while canConfirm and confirmEvent are false.
        // During a countdown the middle branch is skipped, which leaves the timer's button state
        // in place.
        if (serviceId.isEmpty() || bindCode.isEmpty()) {
            submitEnabled.set(false);
            codeButtonColor.set(ContextCompat.getColor(AppContextHolder.getContext(), R.color.gray04));
        } else if (!countingDown) {
            submitEnabled.set(true);
            codeButtonColor.set(ContextCompat.getColor(AppContextHolder.getContext(), R.color.multicolor_link));
        }
        if (!serviceId.isEmpty() && !bindCode.isEmpty() && !verificationCode.isEmpty()) {
            canConfirm.set(true);
            confirmEvent.setValue(true);
        } else {
            canConfirm.set(false);
            confirmEvent.setValue(false);
        }
    }
}
