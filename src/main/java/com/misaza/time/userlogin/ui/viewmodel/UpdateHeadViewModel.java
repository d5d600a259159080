/*
 * Backs the avatar-picking screen: requestGameHeads loads the preset avatars into
 * headEvents.headList, and uploadHead uploads a local image and publishes the resulting URL in
 * uploadedUrl. confirmCommand commits the choice using the public fields headResponse, headIndex
 * and useUrl, which are set outside this class and must be set before it runs. On confirm, the
 * chosen avatar is sent over the event bus, cached locally and emitted through
 * headEvents.selectedHead, and then the screen finishes.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.userlogin.data.http.UserRepository;
import com.misaza.time.userlogin.entity.GameNewHeadBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.BindingCommand;
import unnamed.Action;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class UpdateHeadViewModel extends BaseViewModel<UserRepository> {
    /**
     * The selected preset avatar; when useUrl is true, confirmCommand replaces it with one built
     * from uploadedUrl.
     */
    public GameNewHeadBean.HeadResponse headResponse;
    //是否使用上传头像的url
    public boolean useUrl = false;
    /**
     * -1 means no preset index has been chosen; in this class it is read only in the early-exit
     * check of confirmCommand.
     */
    public int headIndex = -1;
    /**
     * Holds the value onUploadResponse derives from the first returned string using
     * CommonUtils.encryptRequest.
     */
    public MutableLiveData<String> uploadedUrl = new MutableLiveData<>();
    public UpdateHeadViewModel.HeadEvents headEvents = new UpdateHeadViewModel.HeadEvents();

    public BindingCommand confirmCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // With no preset index, no headResponse and useUrl not set, the screen closes
            // without sending or saving anything.
            if (headIndex == -1 && headResponse == null && !useUrl) {
                finish();
                return;
            }
            if (useUrl) {
                // Builds an avatar entry from the uploaded URL, with an empty code and 0 as the
                // third argument.
                headResponse = new GameNewHeadBean.HeadResponse("", uploadedUrl.getValue(), 0);
            }
            // The result is sent on the bus under the tag "headResponseToInfoViewModel" and then
            // cached under "headResponse".
            EventBus.getDefault().send(headResponse, "headResponseToInfoViewModel");
            //设置本地缓存
            CacheStore.getInstance().saveObject(getApplication(), "headResponse", headResponse);
            // Observers receive the URL for an uploaded avatar or the code for a preset one.
            headEvents.selectedHead
                    .setValue(useUrl ? headResponse.getUrl() : headResponse.getCode());
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_set_avatar_success));
            finish();
        }
    });

    public UpdateHeadViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void requestGameHeads() {
        // Shows a dialog while loading and dismisses it on both success and error; the list is
        // only published when the response succeeds.
        model.getGameHeadCode()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<GameNewHeadBean>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<GameNewHeadBean>> listTimeBasicResponse) throws Exception {
                        dismissDialog();
                        if (listTimeBasicResponse.isSuccess()) {
                            headEvents.headList.setValue(listTimeBasicResponse.getData());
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

    @SuppressLint("CheckResult")
    public void uploadHead(String path) {
        model.uploadImage(path)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Any dialog already showing is dismissed before the upload dialog is
                        // shown.
                        dismissDialog();
                        showDialog(true);
                    }
                })
                .subscribe(response -> onUploadResponse(response),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
    }

    /**
     * Uses only the first string in the returned list, and publishes it to uploadedUrl after
     * passing it through CommonUtils.encryptRequest.
     */
    private void onUploadResponse(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            List<String> response1 = (List<String>) response.getData();
            String string = CommonUtils.encryptRequest(response1.get(0));
            uploadedUrl.setValue(string);
        }
    }

    /**
     * Uses SingleLiveEvent, so each selection and each loaded list is delivered as a one-time
     * event.
     */
    public class HeadEvents {
        //选择单个头像
        public SingleLiveEvent<String> selectedHead = new SingleLiveEvent<>();
        //头像列表
        public SingleLiveEvent<List<GameNewHeadBean>> headList = new SingleLiveEvent<>();


    }
}
