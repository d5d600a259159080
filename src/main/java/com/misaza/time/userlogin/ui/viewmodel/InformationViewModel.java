/*
 * ViewModel for a screen that completes a user's profile after login. An avatar arrives from
 * elsewhere over the event bus, and the nickname comes from a text watcher. The bus callback fills
 * avatarUrl and headCode, the watcher fills nickname, and submitCommand reads all three with
 * gender. So a submit only passes validation after an avatar event has been received and a
 * nickname typed. A successful save updates UserCenter and CacheStore, then either sends an
 * outbound-link event or opens MainActivity, and closes the screen.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.userlogin.data.http.UserRepository;
import com.misaza.time.userlogin.entity.GameNewHeadBean;
import com.misaza.time.userlogin.entity.UserHeadResponse;
import com.misaza.time.userlogin.utils.LoginUtils;

import io.reactivex.disposables.Disposable;

import unnamed.ToastHelper;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.CacheStore;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import io.reactivex.functions.Consumer;

public class InformationViewModel extends BaseViewModel<UserRepository> {
    /**
     * Bus key that carries a HeadResponse into this ViewModel; anything that sends to this key
     * replaces the chosen avatar.
     */
    public static final String HEAD_RESPONSE_EVENT_KEY = "headResponseToInfoViewModel";
    public ObservableField<String> nickname = new ObservableField<>("");
    public String avatarUrl = "";
    public String headCode = "";
    public LiveEvents events = new LiveEvents();
    public GameNewHeadBean.HeadResponse headResponse;
    /**
     * No member shown here changes gender, so saveUserInfo sends 0 unless another class assigns
     * this public field.
     */
    public Integer gender = 0;

    public InformationViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
        // Registering in the constructor means avatar choices are received for as long as this
        // ViewModel stays registered with the bus.
        EventBus.getDefault().register(this, HEAD_RESPONSE_EVENT_KEY, GameNewHeadBean.HeadResponse.class,
                new BindingConsumer<GameNewHeadBean.HeadResponse>() {
                    @Override
                    public void call(GameNewHeadBean.HeadResponse mHeadResponse) {
                        headResponse = mHeadResponse;
                        avatarUrl = mHeadResponse.getUrl();
                        headCode = mHeadResponse.getCode();
                        if (headResponse != null) {
                            // Posting the URL lets the view show the selected avatar; headCode is
                            // kept only for the submit call.
                            events.headUrlEvent.setValue(avatarUrl);
                        }
                    }
                });
    }


    public View.OnClickListener closeClickListener = v -> {
        // A user without a nickname yet is sent back to the login flow
        if (TextUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getUserName()) && ClickThrottle2.tryAcquire()) {
            LoginUtils.clearToken();
            LoginUtils.oneLogin();
        }
        finish();
    };

    public BindingCommand avatarCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.avatarClickEvent.call();
        }
    });

    /**
     * One-shot events observed by the view: avatar preview URL, submit-button enable state and
     * avatar picker request.
     */
    public class LiveEvents {
        public SingleLiveEvent<String> headUrlEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> enableEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> avatarClickEvent = new SingleLiveEvent<>();
    }

    public TextWatcher nicknameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only texts of at most 10 characters are stored. Typing "abcdefghijk" (11 characters)
            // leaves nickname at "abcdefghij", and afterTextChanged then posts false to disable
            // the button.
            if (s.length() <= 10) {
                events.enableEvent.setValue(true);
                nickname.set(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 10) {
                events.enableEvent.setValue(false);
            }
        }
    };

    /**
     * submitCommand writes the same pattern inline rather than reading this field.
     */
    public String nickRegex = "^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,10}";

    //提交注册
    public  BindingCommand submitCommand = new BindingCommand<>(new Action() {
        @Override
        @SuppressLint("CheckResult")
        public void call() {
            // Checks run in order, and the first failure shows its own toast and aborts the
            // submit: avatar, empty nickname, short nickname, then character rule.
            if (TextUtils.isEmpty(avatarUrl)) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_pls_upload_avatar));
                return;
            }
            if (TextUtils.isEmpty(nickname.get())) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_pls_input_nick));
                return;
            }

            // The length check runs before the regex so a one-character name gets the specific
            // "too short" message. The regex accepts 2 to 10 characters from the CJK ideograph
            // range, ASCII letters and digits. For example, "a" fails here, while "ab_" passes
            // this check and fails the rule.
            if (nickname.get().length() < 2) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_nick_name_low_length));
                return;
            }

            if (!nickname.get().matches("^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,10}")) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_nick_rule));
                return;
            }
            // The request is moved onto worker/main schedulers and passed through the shared error
            // transformer. A progress dialog is shown as soon as it is subscribed.
            model.saveUserInfo(gender, headCode, avatarUrl, nickname.get())
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(true);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<UserHeadResponse>>() {
                        @Override
                        public void accept(TimeBasicResponse<UserHeadResponse> timeBasicResponse) throws Exception {
                            // The dialog is dismissed on both the result and error paths.
                            dismissDialog();
                            // A non-success response only dismisses the dialog; the user stays on
                            // the screen with no message.
                            if (timeBasicResponse.isSuccess()) {
                                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_login_success));
                                UserCenter.getInstance().setUserName(nickname.get());
                                UserCenter.getInstance().setGender(gender);
                                UserCenter.getInstance().setHeadUrl(timeBasicResponse.getData().getHeadUrl());
                                CacheStore.getInstance().putString("SET_HEAD_URL", timeBasicResponse.getData().getHeadUrl());
                                CacheStore.getInstance().putBoolean("login", true);
                                EventBus.getDefault().send("", "register_success");
                                //福利红点逻辑
                                String date = CommonUtils.getTodayDate();
                                // The welfare dot is raised at most once per calendar day by
                                // comparing the stored date with today's and then storing today's
                                // date.
                                if (!CacheStore.getInstance().getString(Constants.TodayDate).equals(date)){
                                    Log.i("lou-InformationViewModel","日期不一致显示福利红点");
                                    CacheStore.getInstance().putString(Constants.TodayDate,date);
                                    CacheStore.getInstance().putBoolean("welfare_dot_show",true);
                                }
                                // When a pending outbound URI is held, an event is sent for it
                                // instead of opening the main screen.
                                if (Constants.uri != null){
                                    EventBus.getDefault().send("", Constants.OUT_LINK_KEY);
                                }else{
                                    startActivity(MainActivity.class);
                                }
                                // The screen is closed only after a successful save.
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            // Only ResponseThrowable errors show their message; any other error
                            // just dismisses the dialog.
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    });

}
