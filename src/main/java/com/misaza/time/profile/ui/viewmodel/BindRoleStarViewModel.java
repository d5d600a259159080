/*
 * Takes a typed star bind code and looks it up as step 1 of the binding. inputWatcher strips line
 * breaks into inputCode and reports through events whether the code fits in 30 characters and
 * whether it is non-empty. confirmCommand sends inputCode through model.manualBoundForStar. A
 * successful reply whose type is not 4 gets the typed code set on it and is passed with gameId to
 * BindRoleStarSureActivity, whose view model sends step 2. setGameId should be called before
 * confirming so the bundle carries a game id.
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
import com.misaza.time.profile.entity.StarBean;
import com.misaza.time.profile.ui.activity.BindRoleStarSureActivity;

import io.reactivex.disposables.Disposable;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class BindRoleStarViewModel extends BaseViewModel<ProfileRepository> {
    public class StarInputEvents {
        public SingleLiveEvent<Boolean> buttonEnabled = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> lengthValid = new SingleLiveEvent<>();
    }
    public StarInputEvents events = new StarInputEvents();
    private String gameId;
    /**
     * Null until the first afterTextChanged, and confirmCommand sends whatever value it holds.
     */
    private String inputCode;
    public BindingCommand closeCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand confirmCommand = new BindingCommand<>(new Action() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            model.manualBoundForStar(inputCode, 358, 1)
            .compose(RxTransformers.schedulersTransformer())
            .compose(RxTransformers.defaultErrorTransformer())
            .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showDialog(true);
                }
            })
            .subscribe(new Consumer<TimeBasicResponse<StarBean>>() {
                @Override
                public void accept(TimeBasicResponse<StarBean> response) throws Exception {
                    dismissDialog();
                    if (response.isSuccess()) {
                        StarBean starBean = response.getData();
                        // Type 4 shows a fixed error toast and keeps the user on this screen.
                        if (starBean.getType() == 4) {
                            ToastHelper.showShort("绑定码错误");
                            return;
                        }
                        // The reply bean gets the typed code because
                        // BindRoleStarSureViewModel.bindStar sends star.getCode() as step 2.
                        starBean.setCode(inputCode);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("acewarBean", starBean);
                        bundle.putString("gameId", gameId);
                        startActivity(BindRoleStarSureActivity.class, bundle);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable)throwable).message);
                    }
                }
            });
        }
    });

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the raw text, line breaks included, and only ever reports true; the false
            // case comes from afterTextChanged.
            if (s.length() <= 30) {
                events.lengthValid.setValue(true);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // remove nextline
            inputCode = s.toString().replaceAll("\n", "");
            // Example: 31 characters after stripping sends lengthValid false here, while 30 or
            // fewer leaves the true from onTextChanged.
            if (inputCode.length() > 30) {
                events.lengthValid.setValue(false);
            }
            // Text made only of line breaks strips to empty and turns the button off; this check
            // is separate from the 30-character limit.
            events.buttonEnabled.setValue(inputCode.length() > 0);
        }
    };

    public BindRoleStarViewModel(Application application, ProfileRepository model) {
        super(application, model);
    }


}
