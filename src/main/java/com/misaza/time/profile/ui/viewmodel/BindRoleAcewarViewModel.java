/*
 * Handles typed role-code entry for binding: inputWatcher strips newlines into roleCode and
 * reports whether it is non-empty and whether it stays within 64 characters. submitCommand sends
 * roleCode through manualBoundForWP with mode 1. On success it copies the typed code into the
 * returned bean and opens the confirmation page with that bean and gameId. mailCommand opens the
 * mail route instead. gameId must be set through setGameId before submit, or a null is put in the
 * bundle.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.AcewarBean;
import com.misaza.time.profile.ui.activity.BindRoleAcewarMailActivity;
import com.misaza.time.profile.ui.activity.BindRoleAcewarSureActivity;

import io.reactivex.disposables.Disposable;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class BindRoleAcewarViewModel extends BaseViewModel<ProfileRepository> {
    public ViewEvents events = new ViewEvents();

    /**
     * Only forwarded to the confirmation page; not used in any request here.
     */
    private String gameId;
    /**
     * Null until afterTextChanged first runs, and always free of newlines after that.
     */
    private String roleCode;

    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Checks the raw length, newlines included. Example: 65 characters with one newline is
        // over 64 here, so no true is posted; after stripping it is 64, so afterTextChanged posts
        // no false either and overLimitEvent keeps its last value.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // true while the input stays within 64 characters
            if (s.length() <= 64) {
                events.overLimitEvent.setValue(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Newlines are removed before any length check, so pasted line breaks neither count
            // toward the limit nor end up in the request.
            roleCode = s.toString().replaceAll("\n", "");
            // Example: 70 plain characters post only false here, while 10 characters post true
            // from onTextChanged and nothing here.
            if (roleCode.length() > 64) {
                events.overLimitEvent.setValue(false);
            }
            // Example: an input of only newlines becomes an empty roleCode and posts false.
            events.validEvent.setValue(roleCode.length() > 0);
        }
    };
    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // Sends roleCode as it stands; submit does not itself check validEvent or
            // overLimitEvent.
            model.manualBoundForWP(roleCode, 1)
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
                            if (bean.isSuccess()) {
                                AcewarBean codeBean = bean.getData();
                                // The typed code is written into the response bean so the
                                // confirmation page can resend it with mode 2.
                                codeBean.setCode(roleCode);
                                Bundle bundle = new Bundle();
                                // The receiving page must read these same keys, "acewarBean" and
                                // "gameId".
                                bundle.putSerializable("acewarBean", codeBean);
                                bundle.putString("gameId", gameId);
                                startActivity(BindRoleAcewarSureActivity.class, bundle);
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
    });
    public BindingCommand mailCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens the mail route with no extras.
            startActivity(BindRoleAcewarMailActivity.class);
        }
    });

    public BindRoleAcewarViewModel(Application application, ProfileRepository repository) {
        super(application, repository);
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public class ViewEvents {
        public SingleLiveEvent<Boolean> validEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> overLimitEvent = new SingleLiveEvent<>();
    }
}
