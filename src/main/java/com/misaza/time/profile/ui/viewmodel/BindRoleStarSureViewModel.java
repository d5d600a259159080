/*
 * Confirms a star binding: setStar supplies the StarBean to bind, and confirmCommand runs
 * bindStar, which sends its code as step 2 through model.manualBoundForStar. On success, the
 * returned type goes into starType and the returned StarBean goes to the view through
 * events.starEvent. doneCommand then finishes this screen, and when starType is 5 it also closes
 * BindRoleSpecifyActivity and BindRoleStarActivity. setStar must run before bindStar, which reads
 * star.getCode().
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
import com.misaza.time.profile.entity.StarBean;
import com.misaza.time.profile.ui.activity.BindRoleSpecifyActivity;
import com.misaza.time.profile.ui.activity.BindRoleStarActivity;

import io.reactivex.disposables.Disposable;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class BindRoleStarSureViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Null until a successful bindStar; doneCommand unboxes it, so it needs that value first.
     */
    public Integer starType;
    public StarBean star;
    /**
     * One-shot events for the view: finishEvent fires from eventCommand, and starEvent carries
     * each successful bind result.
     */
    public class StarSureEvents {
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<StarBean> starEvent = new SingleLiveEvent<>();
    }
    public StarSureEvents events = new StarSureEvents();
    public BindingCommand closeCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand eventCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.finishEvent.call();
        }
    });

    public BindingCommand confirmCommand = new BindingCommand<>(new Action() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            bindStar();
        }
    });

    public BindingCommand doneCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (starType == 5) {
                AppManager.getAppManager().killActivity(BindRoleSpecifyActivity.class);
                AppManager.getAppManager().killActivity(BindRoleStarActivity.class);
            }
            finish();
        }
    });
    public BindRoleStarSureViewModel(Application application, ProfileRepository model) {
        super(application, model);
    }


    @SuppressLint("CheckResult")
    public void bindStar() {
        // The 358 and the step value 2 are passed as they stand; BindRoleStarViewModel sends step
        // 1 with the same 358.
        model.manualBoundForStar(star.getCode(), 358, 2)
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
                // A non-success envelope only closes the dialog and leaves starType unchanged.
                if (response.isSuccess()) {
                    starType = response.getData().getType();
                    events.starEvent.setValue(response.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Errors of other types close the dialog without a message.
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    public void setStar(StarBean star) {
        this.star = star;
    }

}
