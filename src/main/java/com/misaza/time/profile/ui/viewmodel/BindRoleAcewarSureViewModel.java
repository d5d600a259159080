/*
 * Drives the confirmation step of binding a role by code: submitCommand resends the code held in
 * acewarBean through manualBoundForWP with mode 2, and on success stores the returned type in
 * bindType and pushes the bean to the view through resultEvent. confirmCommand then closes earlier
 * pages of the flow and finishes this one. Which pages it closes depends on fromMail or on
 * bindType being 5. acewarBean must be set, by setAcewarBean or directly, before submit runs,
 * because the request reads its code. bindType is only written by a successful submit in this
 * class.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.AcewarBean;
import com.misaza.time.profile.ui.activity.BindRoleAcewarActivity;
import com.misaza.time.profile.ui.activity.BindRoleAcewarMailActivity;
import com.misaza.time.profile.ui.activity.BindRoleSpecifyActivity;

import io.reactivex.disposables.Disposable;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class BindRoleAcewarSureViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * View-facing one-shot events; the view observes these and reacts to each value once.
     */
    public SureEvents events = new SureEvents();
    /**
     * Boxed, so it stays null until a successful submit or an outside write sets it;
     * confirmCommand compares it with 5.
     */
    public Integer bindType;
    /**
     * When true, confirmCommand closes all three earlier pages whatever bindType holds.
     */
    public boolean fromMail;

    public AcewarBean acewarBean;

    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Does not finish itself; it only fires closeEvent, so the observing view decides how to
     * close.
     */
    public BindingCommand cancelCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            events.closeEvent.call();
        }
    });
    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // The entry screen sends this same call with mode 1 and the typed code, then stores
            // that code into the bean it forwards; here the stored code goes out again with mode
            // 2.
            model.manualBoundForWP(acewarBean.getCode(), 2)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Runs when the request is subscribed, so the dialog is up before the
                            // network call starts.
                            showDialog(true);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<AcewarBean>>() {
                        @Override
                        public void accept(TimeBasicResponse<AcewarBean> bean) throws Exception {
                            // Dismissed first on both the success and error paths, so the dialog
                            // is closed whatever the outcome; a response with isSuccess false does
                            // nothing more.
                            dismissDialog();
                            if (bean.isSuccess()) {
                                // Kept for confirmCommand, which reads it later to choose which
                                // pages to close.
                                bindType = bean.getData().getType();
                                events.resultEvent.setValue(bean.getData());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            // Only ResponseThrowable carries a message to show; any other error
                            // just closes the dialog.
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    });
    public BindingCommand confirmCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Close the remaining pages of the binding flow
            if (fromMail) {
                // Mail route: the specify, code entry and mail pages are all still open and are
                // all closed.
                AppManager.getAppManager().killActivity(BindRoleSpecifyActivity.class);
                AppManager.getAppManager().killActivity(BindRoleAcewarActivity.class);
                AppManager.getAppManager().killActivity(BindRoleAcewarMailActivity.class);
            } else if (bindType == 5) {
                // Type 5 without the mail route closes the specify and code entry pages; any other
                // type closes none.
                AppManager.getAppManager().killActivity(BindRoleSpecifyActivity.class);
                AppManager.getAppManager().killActivity(BindRoleAcewarActivity.class);
            }
            // Runs on every path, so this page always closes on confirm.
            finish();
        }
    });

    public BindRoleAcewarSureViewModel(Application application, ProfileRepository repository) {
        super(application, repository);
    }

    public void setAcewarBean(AcewarBean bean) {
        acewarBean = bean;
    }

    /**
     * Inner, not static, so each instance belongs to one view model; closeEvent carries no
     * meaningful value.
     */
    public class SureEvents {
        public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<AcewarBean> resultEvent = new SingleLiveEvent<>();
    }
}
