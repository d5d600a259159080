/*
 * Backs the edit-signature screen. A TextWatcher keeps the typed signature with newlines removed,
 * updates the character count, toggles the save-enabled event around a 20-character limit and
 * marks the first edit. saveCommand sends whatever signature the watcher last stored; on success
 * it publishes the value through signatureChanged and stores it in UserCenter.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.userlogin.data.http.UserRepository;

import io.reactivex.disposables.Disposable;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * 修改签名viewmodel
 */
public class SignViewModel extends BaseViewModel<UserRepository> {
    /**
     * 内容输入字数
     */
    public ObservableField<String> charCount = new ObservableField<>();

    /**
     * Becomes true on the first afterTextChanged and is never reset in this class.
     * showSaveIfEdited reads it.
     */
    public boolean textEdited = false;
    /**
     * 修改签名
     */
    public String signature;

    public SignUiEvents signUiEvents  = new SignUiEvents();
    public SignViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
        // The count starts at "0" so the label has a value before any typing.
        charCount.set("0");
    }

    public class SignUiEvents{
        public SingleLiveEvent<Boolean> saveEnabled = new SingleLiveEvent<>();
        public SingleLiveEvent<String> signatureChanged =new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> textChanged =new SingleLiveEvent<>();
    }
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //去除回车键
            signature = s.toString().replaceAll("\n", "");
            // The limit is checked on the newline-stripped signature, while onTextChanged counts
            // the raw text. For example, "abc\n" shows a count of 4 but saves "abc". Text over 20
            // characters after stripping disables save and shows the rule toast on every change.
            if (signature.length() > 20) {
                signUiEvents.saveEnabled.setValue(false);
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_sign_rule));
            }
            // textChanged is set to true only on the first edit; later edits do not repeat it.
            if (!textEdited) {
                textEdited = true;
                signUiEvents.textChanged.setValue(true);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The displayed count is the raw length, newlines included. Save is re-enabled
            // whenever that raw length is 20 or less.
            charCount.set(String.valueOf(s.length()));
            if (s.length() <= 20) {
                signUiEvents.saveEnabled.setValue(true);
            }
        }
    };
    /**
     * 保存修改签名
     */
    public BindingCommand saveCommand = new BindingCommand(new Action() {

        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // A dialog is shown on subscribe and dismissed on both paths. A non-success response
            // shows nothing, and only ResponseThrowable errors produce a toast.
            model.signature(signature)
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
                                   public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                                       dismissDialog();
                                       if (timeBasicResponse.isSuccess()) {
                                           // The saved value is published to the screen and also
                                           // written to UserCenter.
                                           signUiEvents.signatureChanged.setValue(signature);
                                           UserCenter.getInstance().setSignature(signature);
                                       }
                                   }
                            }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    dismissDialog();
                                    if (throwable instanceof ResponseThrowable) {
                                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                    }
                                }
                            });
        }
    });

    /**
     * 关闭点击监听
     */
    public View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closing finishes the screen without saving.
            finish();
        }
    };

    /**
     * Repeats the textChanged event only when an edit has already happened; before the first edit
     * it does nothing.
     */
    public void showSaveIfEdited(){
        if (textEdited) {
            signUiEvents.textChanged.setValue(true);
        }
    }
}
