/*
 * Loads and toggles three do-not-disturb flags, each held in its own SingleLiveEvent.
 * `loadNoBother` records its type in `noBotherType`, and that value later decides which flag
 * `toggleNoBother` flips. Types 0 and 2 share one system request, while type 1 uses `targetId`,
 * which must be set before either call. A toggle sends the inverse of the flag's current value and
 * posts the inverse locally once the server reports success.
 */
package com.misaza.time.information.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.information.data.http.InfoRepository;
import com.misaza.time.information.entity.NoBotherBean;

import io.reactivex.disposables.Disposable;

import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class NoInterruptViewModel extends BaseViewModel<InfoRepository> {

    /**
     * Flag for type 0, filled from the system request.
     */
    public SingleLiveEvent<Integer> helpNoBotherState = new SingleLiveEvent<>();
    /**
     * Flag for type 2, filled from the same system request as type 0.
     */
    public SingleLiveEvent<Integer> csNoBotherState = new SingleLiveEvent<>();
    /**
     * Flag for type 1, tied to `targetId`.
     */
    public SingleLiveEvent<Integer> noBotherState = new SingleLiveEvent<>();

    /**
     * Type from the last `loadNoBother` call. It defaults to 0, so toggling before any load acts
     * on the type 0 flag.
     */
    public int noBotherType;
    /**
     * Passed to the type 1 load and toggle requests; it is null until assigned.
     */
    public String targetId;

    public BindingCommand finishCommand = new BindingCommand(() -> {
        finish();
    });

    public NoInterruptViewModel(@NonNull Application application, InfoRepository infoRepository) {
        super(application, infoRepository);
    }

    /**
     * Used only by the type 2 toggle, which is the one path that opens a dialog.
     */
    private void onError(Object it) throws Exception {
        dismissDialog();
        if (it instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) it).message);
        }
    }

    /**
     * 获取勿扰信息
     *
     * @param type 0 官方帮助  1 动态勿扰  2 客服勿扰
     */
    @SuppressLint({"CheckResult"})
    public void loadNoBother(int type) {
        // Stored before the request so the toggle targets this type even if the load fails.
        noBotherType = type;
        // One request serves both types; only the field matching the type is posted.
        if (type == 0 || type == 2) {
            model.systemInterruptList().compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).
                    doOnSubscribe(new Consumer<Disposable>() {
                        public final void accept(@NonNull Disposable it) {
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<NoBotherBean>>() {
                        public final void accept(TimeBasicResponse<NoBotherBean> it) {
                            if (it.isSuccess()) {
                                if (type == 0) {
                                    helpNoBotherState.postValue(it.getData().getHelpIsNoBother());
                                } else {
                                    csNoBotherState.postValue(it.getData().getCsIsNoBother());
                                }
                            }
                        }
                    }, it -> {
                        if (it instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) it).message);
                        }
                    });
        } else if (type == 1) {
            model.actionInterruptList(targetId).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                public final void accept(Disposable it) {
                }
            }).subscribe(new Consumer<TimeBasicResponse<NoBotherBean>>() {
                public final void accept(TimeBasicResponse<NoBotherBean> it) {
                    if (it.isSuccess()) {
                        noBotherState.postValue(it.getData().getIsNoBother());
                    }

                }
            }, it -> {
                if (it instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) it).message);
                }

            });

        }
    }

    /**
     * 改变当前勿扰状态
     */
    @SuppressLint({"CheckResult"})
    public void toggleNoBother() {
        if (noBotherType == 0) {
            // With nothing loaded yet, the toggle is a no-op rather than guessing a state.
            if (helpNoBotherState.getValue() == null) {
                return;
            }
            // The requested value is 1 when the current flag is 0, and 0 for any other value,
            // including 1.
            model.systemNoBother(helpNoBotherState.getValue() == 0 ? 1 : 0).compose(RxTransformers.schedulersTransformer()).
                    compose(RxTransformers.defaultErrorTransformer()).
                    doOnSubscribe(new Consumer<Disposable>() {
                        public final void accept(Disposable it) {
                        }
                    }).subscribe(new Consumer<TimeBasicResponse<NoBotherBean>>() {
                public final void accept(TimeBasicResponse<NoBotherBean> it) {
                    if (it.isSuccess()) {
                        // The flag is flipped from its value at response time, so 0 becomes 1 and
                        // 1 becomes 0. On failure it keeps its old value.
                        int state = helpNoBotherState.getValue() == 0 ? 1 : 0;
                        helpNoBotherState.postValue(state);
                    }
                }
            }, it -> {
                if (it instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) it).message);
                }

            });
        } else if (noBotherType == 1) {
            if (noBotherState.getValue() == null) {
                return;
            }
            model.actionNoBother(noBotherState.getValue() == 0 ? 1 : 0, targetId).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).
                    doOnSubscribe(new Consumer<Disposable>() {
                        public final void accept(Disposable it) {
                        }
                    }).subscribe(new Consumer<TimeBasicResponse<NoBotherBean>>() {
                public final void accept(TimeBasicResponse<NoBotherBean> it) {
                    if (it.isSuccess()) {
                        int state = noBotherState.getValue() == 0 ? 1 : 0;
                        noBotherState.postValue(state);
                    }
                }
            }, it -> {
                if (it instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) it).message);
                }

            });
        } else if (noBotherType == 2) {
            if (csNoBotherState.getValue() == null) {
                return;
            }
            // Only the type 2 toggle shows a progress dialog, which `onError` or the success
            // handler closes.
            showDialog(true);
            model.noBother(csNoBotherState.getValue() == 0 ? 1 : 0).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).subscribe(new Consumer<TimeBasicResponse<NoBotherBean>>() {
                public final void accept(TimeBasicResponse<NoBotherBean> it) {
                    dismissDialog();
                    if (it.isSuccess()) {
                        int state = csNoBotherState.getValue() == 0 ? 1 : 0;
                        csNoBotherState.postValue(state);
                    }
                }
            }, it -> onError(it));
        }
    }
}
