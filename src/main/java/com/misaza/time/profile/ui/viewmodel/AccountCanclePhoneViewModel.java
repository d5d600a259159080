/*
 * Runs the phone-verification step of account cancellation. sendCode checks the number, requests
 * an SMS code and on success starts a resend countdown, while verifyCode checks the entered code
 * and moves on to the next step. The countdown is a CountDownTimer that writes the send button's
 * text, color and enabled flag into bound observables on each tick and when it ends.
 * selectPosition and reasonDetail must be set before verifyCode succeeds, because they are
 * forwarded in the bundle, and onDestroy cancels the timer so it stops writing into this object
 * once the screen is gone.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.ui.activity.AccountCancleNextActivity;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.PhoneUtils;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class AccountCanclePhoneViewModel extends BaseViewModel<ProfileRepository> {

    //注销原因
    public String reasonDetail;

    public int selectPosition;

    public PhoneState state = new PhoneState();

    public class PhoneState {
        public SingleLiveEvent<Boolean> codeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> verifyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    }

    public AccountCanclePhoneViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
        //初始化View
        sendButtonText.set(AppContextHolder.getContext().getString(R.string.str_send_verification_code));
        //设置定时器60秒
        timer = new ResendTimer(30 * 2000, 1000);
    }


    public BindingCommand backCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 核对验证码
     *
     * @param code
     */
    @SuppressLint("CheckResult")
    public void verifyCode(String code, String phone) {
        // Posted before the request is built so the view can show its own busy state; both reply
        // handlers post false again.
        state.loadingEvent.setValue(true);
        // The code and phone are sent as given; unlike sendCode, this method does no format check.
        model.cancelCode(code, phone)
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
                                dismissDialog();
                                state.loadingEvent.setValue(false);
                                if (timeBasicResponse.isSuccess()) {
                                    //验证通过,跳转到下一步页面
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("selectPosition", selectPosition);
                                    bundle.putString("reasonDetail", reasonDetail);
                                    startActivity(AccountCancleNextActivity.class, bundle);
                                    // Finished after the next screen starts. On a reply without
                                    // success only the loading state is cleared and the user stays
                                    // on this screen to retry.
                                    finish();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                state.loadingEvent.setValue(false);
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        }
                );
    }

    /********************************** 获取验证码相关 ****************************************************************/
    public boolean counting = false;
    /**
     * Starts empty from its initializer and is replaced in the constructor body, which runs after
     * the field initializers.
     */
    public ObservableField<String> sendButtonText = new ObservableField<>("");
    /**
     * Starts false; only onFinish sets it true, and each onTick sets it false again.
     */
    public ObservableBoolean sendEnabled = new ObservableBoolean();
    /**
     * Holds a resolved color int, not a resource id: gray while counting and the link color once
     * the countdown ends.
     */
    public ObservableField<Integer> sendButtonColor = new ObservableField<>(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray04));

    /**
     * Created in the constructor with 30 * 2000 = 60000 ms and a 1000 ms interval, so one start
     * gives about sixty ticks. Because it is an inner class, it can write straight into this view
     * model's observables.
     */
    public class ResendTimer extends CountDownTimer {
        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendEnabled.set(false);
            sendButtonColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray04));
            // The seconds shown are millisUntilFinished / 1000 with integer division, so 59999 ms
            // shows 59. MessageFormat gets a long here, so values of 1000 or more would get
            // grouping separators, which a sixty-second timer never reaches.
            sendButtonText.set(AppContextHolder.getContext().getString(com.misaza.time.R.string.str_reacquire) + "（" + MessageFormat.format("{0}", millisUntilFinished / 1000) + "）");
        }

        @Override
        public void onFinish() {
            sendEnabled.set(true);
            sendButtonColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_link));
            sendButtonText.set(AppContextHolder.getContext().getString(R.string.str_send_verification_code));
        }
    }

    private ResendTimer timer;

    /**
     * 发送验证码
     */
    @SuppressLint("CheckResult")
    public void sendCode(String phone) {
        // An invalid number returns early with a toast, so no request is sent and the timer does
        // not start.
        if (!PhoneUtils.isMobile(phone)) {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_phone_number_error));
            return;
        }
        // Current Unix time in whole seconds, zero-padded to ten digits; for example, 123 seconds
        // would become 0000000123.
        String time = String.format("%010d", System.currentTimeMillis() / 1000);
        model.sendSms(phone, time, 5)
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
                                dismissDialog();
                                // The countdown starts only on a successful reply; a failed send
                                // leaves the button as it was.
                                if (timeBasicResponse.isSuccess()) {
                                    //发送成功，执行倒计时重新获取验证码
                                    timer.start();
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

    /**
     * 清除定时器 在界面结束的时候需要结束防止 内存泄漏
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard makes a second onDestroy call do nothing, and nulling the field drops the
        // reference to the timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
