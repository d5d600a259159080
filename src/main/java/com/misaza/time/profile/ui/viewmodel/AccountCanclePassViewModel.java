/*
 * Backs a free-text cancellation form with a 50-character limit: the TextWatcher keeps a live
 * character count, stores the newline-free text in inputText and posts limit and submit-enable
 * signals for the view to observe. submitCommand then sends inputText together with selectPosition
 * and reasonDetail, which the hosting screen must set first. On a successful reply it opens the
 * success screen and closes this one, and the loading dialog closes on every outcome.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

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

public class AccountCanclePassViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * Newline-free copy of the current input, refreshed on every edit; it is null until the first
     * edit, so a submit before any typing sends null.
     */
    public String inputText;

    public String reasonDetail;

    public int selectPosition;

    public PassState state = new PassState();

    public class PassState {
        public SingleLiveEvent<Boolean> limitExceeded = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> submitEnabled = new SingleLiveEvent<>();
    }

    /**
     * Counts raw characters with newlines included, so it can read higher than the length that
     * afterTextChanged checks against the limit.
     */
    public ObservableField<String> wordCount = new ObservableField<>();

    public AccountCanclePassViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
        wordCount.set("0");
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            wordCount.set(String.valueOf(s.length()));
            // Uses the raw length with newlines counted and only ever posts true, leaving the
            // false case to afterTextChanged. For example, 51 letters post nothing here, and
            // afterTextChanged then posts false.
            if (s.length() <= 50) {
                //提交可用，输入字数未超过限制
                state.limitExceeded.setValue(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Newlines are stripped before the limit test, so 49 letters plus 2 line breaks count
            // as 49. onTextChanged saw 51 and posted nothing, and this test posts no false either,
            // so the last posted value stays in place.
            inputText = s.toString().replaceAll("\n", "");
            if (inputText.length() > 50) {
                //提交不可用，输入字数超过限制
                state.limitExceeded.setValue(false);
            }
            // Posted on every edit: false for empty or newline-only input, true otherwise,
            // whatever the 50 limit says.
            state.submitEnabled.setValue(inputText.length()>0);
        }
    };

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
            model.cancle(2, 1, inputText,selectPosition,reasonDetail)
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
                                    // Dismissed before the reply is checked, so the dialog closes
                                    // whether or not the server reports success.
                                    dismissDialog();
                                    if (timeBasicResponse.isSuccess()) {
                                        //跳转到注销提示页面
                                        startActivity(AccountCancleSuccessActivity.class);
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
