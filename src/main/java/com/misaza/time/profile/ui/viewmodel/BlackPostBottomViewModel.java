/*
 * Backs a bottom sheet that reports a post. The view sets postId, reportType and reasonId.
 * loadPost fetches the post through model.getPostPage and hands the BlackUserBean to the view
 * through postEvents.postEvent. submitCommand sends the three fields through model.addPost and
 * closes the sheet after a success toast. Both requests show a dialog on subscribe and dismiss it
 * whatever the outcome; close and back only finish, and emptyCommand does nothing.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.BlackUserBean;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class BlackPostBottomViewModel extends BaseViewModel<ProfileRepository> {
    public class BlackPostEvents {
        public SingleLiveEvent<BlackUserBean> postEvent = new SingleLiveEvent<>();
    }
    public BlackPostEvents postEvents = new BlackPostEvents();
    /**
     * Read only when submitting, so it must be set before submitCommand runs.
     */
    public int reasonId;

    public BlackPostBottomViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }

    /**
     * Used by both loadPost and submitReport, so both need it set first.
     */
    public String postId;
    public int reportType;


    public BindingCommand closeCommand = new BindingCommand<>(() -> {
        onClose();
    });

    private void onClose() {
        finish();
    }

    public BindingCommand<ConstraintLayout> backCommand = new BindingCommand<>(() -> {
        onBack();
    });

    private void onBack() {
        finish();
    }

    public BindingCommand<ConstraintLayout> emptyCommand = new BindingCommand<>(() -> {
        // no action
    });

    public BindingCommand<ConstraintLayout> submitCommand = new BindingCommand<>(() -> {
        submit();
    });

    @SuppressLint("CheckResult")
    public void submitReport() {
        // Sends postId, reportType and reasonId as they are at the moment of the tap.
        model.addPost(postId, reportType, reasonId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(this::showSubmitLoading)
                .subscribe(this::onSubmitSuccess, this::onSubmitError);

    }
    private void showSubmitLoading(Object disposable) throws Exception {
        showDialog(false);
    }

    private void onSubmitSuccess(TimeBasicResponse<Object> objectTimeBasicResponse) throws Exception {
        dismissDialog();
        // A non-success envelope closes only the dialog, so the sheet stays open.
        if (objectTimeBasicResponse.isSuccess()) {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_sub_success));
            finish();
        }
    }

    private void onSubmitError(Object throwable) throws Exception {
        dismissDialog();
        // Other error types close the dialog silently.
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }

    }

    private void submit() {
        submitReport();
    }

    @SuppressLint("CheckResult")
    public void loadPost() {
        model.getPostPage(postId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(this::showLoadLoading)
                .subscribe(this::onPostLoaded, this::onLoadError);
    }

    private void showLoadLoading(Object disposable) throws Exception {
        showDialog(false);
    }

    private void onPostLoaded(TimeBasicResponse<BlackUserBean> blackUserBeanTimeBasicResponse) throws Exception {
        dismissDialog();
        if (blackUserBeanTimeBasicResponse.isSuccess()) {
            BlackUserBean blackUserBean = blackUserBeanTimeBasicResponse.getData();
            // postValue may be called from any thread and delivers on the main thread later,
            // unlike setValue.
            postEvents.postEvent.postValue(blackUserBean);
        }
    }

    private void onLoadError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }
}
