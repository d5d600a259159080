/*
 * Sends game-related requests through the home repository and reports a successful save through a
 * one-shot live event. Both requests run through the shared scheduler and error transformers.
 * saveUserGame dismisses the dialog on either outcome and posts true only on a successful
 * response. Errors surface as a short toast.
 */
package com.misaza.time;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.home.data.http.HomeRepository;

import unnamed.ToastHelper;
import unnamed.RxTransformers;

public class MainViewModel extends BaseViewModel<HomeRepository> {
    public SingleLiveEvent<Boolean> saveResult = new SingleLiveEvent<>();

    public MainViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
    }

    @SuppressLint("CheckResult")
    public void followYtGame(){
        // Skipped when no login token exists; both results and errors are ignored.
        if(!TextUtils.isEmpty(UserCenter.getInstance().getToken())){
            model.followYtGame()
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .subscribe(r->{}, error -> {
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void saveUserGame(String games){
        // Unlike followYtGame, no token check is made before sending.
        model.saveUserGame(games)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(d -> {})
                .subscribe(r->handleSaveResult(r), error -> handleSaveError(error));
    }

    private void handleSaveResult(TimeBasicResponse reposne) throws Exception  {
        dismissDialog();
        // An unsuccessful response posts nothing, so observers see no event at all rather than
        // false.
        if (reposne.isSuccess()) {
            saveResult.postValue(true);
        }
    }

    private void handleSaveError(Throwable e) throws Exception {
        dismissDialog();
        // Only a ResponseThrowable carries a message to show. Any other error just closes the
        // dialog.
        if (e instanceof ResponseThrowable) {
            ResponseThrowable throwable = (ResponseThrowable) e;
            ToastHelper.showShort(throwable.message);
        }
    }

}
