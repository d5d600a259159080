/*
 * Collects a talent application form with four text inputs and an optional uploaded image, then
 * submits it. Each TextWatcher strips line breaks from its field, stores the result in the
 * matching observable field and echoes it through a one-shot event. uploadPhoto sends an image and
 * keeps the returned, encrypted URL in uploadedImageUrl. submitApply later sends that URL with the
 * four inputs and applyType. A progress dialog is shown while either request runs and dismissed on
 * every outcome. Results reach the view through the TalentEvents events.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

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
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.ApplyStatusBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class ApplyTalentViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Each field starts as an empty string, so submitApply sends "" rather than null for an input
     * the user never touched.
     */
    public ObservableField<String> firstInput = new ObservableField<>("");
    public ObservableField<String> secondInput = new ObservableField<>("");
    public ObservableField<String> thirdInput = new ObservableField<>("");
    public ObservableField<String> fourthInput = new ObservableField<>("");


    public TalentEvents events = new TalentEvents();
    public TextWatcher firstInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // All newline characters are removed, so "ab\ncd" is stored and posted as "abcd". The
            // event lets the view see the cleaned text, which can differ from what the EditText
            // holds.
            String str = s.toString().replaceAll("\n", "");
            firstInput.set(str);
            events.firstTextEvent.setValue(str);
        }
    };

    public TextWatcher secondInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the same newline stripping as the first watcher, for the second input.
            String str = s.toString().replaceAll("\n", "");
            secondInput.set(str);
            events.secondTextEvent.setValue(str);
        }
    };

    public TextWatcher thirdInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the same newline stripping as the first watcher, for the third input.
            String str = s.toString().replaceAll("\n", "");
            thirdInput.set(str);
            events.thirdTextEvent.setValue(str);
        }
    };

    public TextWatcher fourthInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the same newline stripping as the first watcher, for the fourth input.
            String str = s.toString().replaceAll("\n", "");
            fourthInput.set(str);
            events.fourthTextEvent.setValue(str);
        }
    };

    /**
     * Stays null until an upload succeeds, and submitApply sends it either way. A later upload
     * replaces the earlier URL.
     */
    private String uploadedImageUrl;
    /**
     * Set by the owning screen before submitting; it is passed through unchanged as the last
     * argument of the apply request.
     */
    public int applyType;

    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            submitApply();
        }
    });

    public ApplyTalentViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    private void onUploadResponse(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            // The response data must be a non-empty list whose first element is a String. Only
            // that first entry is kept, after it passes through CommonUtils.encryptRequest.
            uploadedImageUrl = CommonUtils.encryptRequest((String) ((List) response.getData()).get(0));
            events.uploadedImageEvent.setValue(uploadedImageUrl);
        }
    }

    @SuppressLint("CheckResult")
    public void submitApply() {
        // The application always uses template 2 and sends null as the second argument.
        int applyTemplate = 2;
        model.apply(applyTemplate, null, firstInput.get(), secondInput.get(), thirdInput.get(), fourthInput.get(), uploadedImageUrl, applyType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe((new Consumer<TimeBasicResponse<ApplyStatusBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<ApplyStatusBean> response) throws Exception {
                        // The dialog closes before the result is checked. A server-side rejection
                        // shows the response message, while success only fires applySuccessEvent.
                        dismissDialog();
                        if (response.isSuccess()) {
                            events.applySuccessEvent.setValue(true);
                        } else {
                            ToastHelper.showShort(response.getMsg());
                        }
                    }
                }), new Consumer<Throwable>() {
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
    public void uploadPhoto(String path) {
        model.uploadImage(path)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Any dialog still open from an earlier request is closed before a new one
                        // is shown, so repeated uploads do not stack dialogs.
                        dismissDialog();
                        showDialog(true);
                    }
                })
                .subscribe((response -> {
                    onUploadResponse((TimeBasicResponse) response);
                }), (new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed upload keeps whatever uploadedImageUrl held before, so the next
                        // submit sends the previous image URL or null.
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                }));
    }

    /**
     * These events are one-shot signals for the view: one per text input, one carrying the
     * uploaded URL, and one sent only with true when an application succeeds.
     */
    public class TalentEvents {
        public SingleLiveEvent<String> firstTextEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> secondTextEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> thirdTextEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> fourthTextEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> uploadedImageEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> applySuccessEvent = new SingleLiveEvent<>();

    }

}
