/*
 * Backs a feedback form: two text watchers keep content and contact, update the character counter,
 * and signal whether the text is valid and whether sending is allowed. Picked images go into a
 * queue and upload one at a time. Gifs go straight from their file; other images pass through
 * DownloadTask into a temp jpg that is deleted after upload. Each reply emits the resulting
 * ImageBeans and starts the next upload, and uploading stays true until the queue ends or a reply
 * stops it. submitFeedback then posts the image urls, content and contact and closes the screen on
 * success.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.entity.ImageBean;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.DownloadTask;
import com.misaza.librarycommon.utils.ImageCodec;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.trend.entity.UploadImageBean;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class ContactServiceViewModel extends BaseViewModel<ProfileRepository> {
    public UiEvents uiEvents = new UiEvents();
    public ObservableField<String> counterText = new ObservableField<>();
    /**
     * Content text with newlines removed, set in contentWatcher.afterTextChanged. Its length gates
     * sending, and it is the body sent by submitFeedback.
     */
    public String content = "";
    /**
     * Contact text with spaces removed, set by contactWatcher. It is sent only when anonymous is
     * false.
     */
    public String contact = "";
    /**
     * When true, contentWatcher allows sending with content alone, and submitFeedback sends an
     * empty contact with flag 1.
     */
    public boolean anonymous;

    public ContactServiceViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        // Starts at 0 to match the empty content box. contentWatcher then sets it to the raw
        // length on each change.
        counterText.set("0");
    }

    public BindingCommand closeCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public class UiEvents {
        public SingleLiveEvent<Boolean> contentValidEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ImageBean>> imagesEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> canSendEvent = new SingleLiveEvent<>();
    }

    public TextWatcher contactWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Removes every space by splitting on a single space and joining the pieces, so "12 34
            // 56" becomes "123456". Only the space character goes; tabs and newlines stay.
            String text = s.toString();
            String[] list = text.split(" ");

            StringBuilder sb = new StringBuilder();
            int length = list.length;
            for (int i = 0; i < length; i++) {
                sb.append(list[i]);
            }

            contact = sb.toString();
            // Sending is allowed only when both content and contact are non-empty.
            uiEvents.canSendEvent.setValue(content.length() > 0 && contact.length() > 0 ? true : false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter uses the raw length with newlines included, while content drops them.
            counterText.set(String.valueOf(s.length()));
            // Only true is emitted here, from the raw length. False is emitted in afterTextChanged
            // from the newline-free length. Example: 150 characters give true here, and 230
            // characters with no newline give false there.
            if (s.length() <= 200) {
                uiEvents.contentValidEvent.setValue(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            content = s.toString().replaceAll("\n", "");
            if (content.length() > 200) {
                uiEvents.contentValidEvent.setValue(false);
            }
            // Anonymous mode needs only content; otherwise both fields must be non-empty.
            if (anonymous) {
                uiEvents.canSendEvent.setValue(content.length() > 0 ? true : false);
            } else {
                uiEvents.canSendEvent.setValue(content.length() > 0 && contact.length() > 0 ? true : false);
            }
        }
    };

    /**
     * Queue of images still to upload. The head is the image in flight, and entries leave from the
     * front as each upload finishes or fails.
     */
    private List<UploadImageBean> pendingImages = new ArrayList<>();
    /**
     * Nothing here changes uploadIndex, so every compressed copy is named boxCompress0.jpg, the
     * name uploadImage later looks for.
     */
    private int uploadIndex = 0;
    /**
     * True from startUpload until the chain ends: the queue is done or an unsuccessful response
     * stopped it.
     */
    public boolean uploading;

    /**
     * Requires a non-empty queue. Gifs upload from their real path. Other images first go through
     * DownloadTask, given the uri path and the temp name, and upload from the path its listener
     * returns.
     */
    private void uploadNextImage() {
        UploadImageBean uploadImageBean = pendingImages.get(0);
        if (uploadImageBean.isGif()) {
            uploadImage(uploadImageBean.getRealPath());
        } else {
            DownloadTask task = new DownloadTask(new DownloadTask.OnDownloadListener() {
                @Override
                public void onComplete(final String tempPath) {
                    uploadImage(tempPath);
                }
            });
            task.execute(uploadImageBean.getUriPath(), "boxCompress" + uploadIndex +".jpg");
        }
    }

    @SuppressLint("CheckResult")
    public void uploadImage(String tempPath) {
        model.userUploadImage(tempPath)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> resp) throws Exception {
                        if (resp.isSuccess()) {
                            // Each returned url is matched with the current head of the queue,
                            // which is removed afterwards, so a reply with two urls uses up two
                            // queued images.
                            List<String> urls = resp.getData();
                            List<ImageBean> imageBeans = new ArrayList<>();
                            // Each pass removes the head of the queue, so the entry read is always
                            // the head.
                            for (int i = 0; i < urls.size(); i++) {
                                ImageBean imageBean = new ImageBean();
                                File tempFile = null;
                                if (pendingImages.get(0).isGif()) {
                                    tempFile = new File(pendingImages.get(0).getRealPath());
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        // From Android 10 the temp file is looked up in the
                                        // app-specific external files dir, and before that in the
                                        // external storage root. Its name is the one uploadNextImage
                                        // gave it, from uploadIndex.
                                        String absolutePath = AppContextHolder.getContext().getExternalFilesDir(null).getAbsolutePath();
                                        tempFile = new File(absolutePath, "boxCompress" + uploadIndex +".jpg");
                                    } else {
                                        tempFile = new File(Environment.getExternalStorageDirectory(), "boxCompress" + uploadIndex +".jpg");
                                    }
                                }
                                // Width and height are read from the local file before the
                                // compressed copy is deleted below.
                                List<Integer> dimen = ImageCodec.getImageSize(tempFile.getAbsolutePath());
                                // The url is passed through CommonUtils.encryptRequest before it
                                // is stored.
                                imageBean.setUrl(CommonUtils.encryptRequest(urls.get(i)));
                                imageBean.setWidth(dimen.get(0));
                                imageBean.setHeight(dimen.get(1));
                                // compressed copies are temporary, gifs are the user's own files
                                if (!pendingImages.get(0).isGif()) {
                                    if (tempFile.exists()) {
                                        tempFile.delete();
                                    }
                                }
                                imageBeans.add(imageBean);
                                pendingImages.remove(0);
                            }

                            // Observers get the beans from this reply only, not the whole batch.
                            uiEvents.imagesEvent.setValue(imageBeans);

                            // An empty queue ends the run. Otherwise the next head uploads, and
                            // the dialog stays up across the whole batch.
                            if (pendingImages.size() == 0) {
                                uploading = false;
                                dismissDialog();
                            } else {
                                uploadNextImage();
                            }
                        } else {
                            // An unsuccessful response stops the run with the failed head still
                            // queued.
                            uploading = false;
                            dismissDialog();
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_upload_image_failed));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors show the failure toast, but any error
                        // drops the head and moves on to the next image.
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_upload_image_failed));
                        }
                        pendingImages.remove(0);
                        // Null is emitted in place of beans for the failed image.
                        uiEvents.imagesEvent.setValue(null);
                        if (pendingImages.size() > 0) {
                            uploadNextImage();
                        } else {
                            uploading = false;
                            dismissDialog();
                        }
                    }
                });

    }

    public void startUpload(List<UploadImageBean> pendingImages) {
        // The images are copied into this class's own queue so the removals during upload do not
        // touch the caller's list. The input must not be empty, since uploadNextImage reads index
        // 0. A batch picked while an upload runs joins the queue behind it; otherwise it replaces
        // what an unsuccessful response left.
        if (!uploading) {
            this.pendingImages.clear();
        }
        this.pendingImages.addAll(pendingImages);
        showDialog(true);
        if (!uploading) {
            uploading = true;
            uploadNextImage();
        }
    }

    @SuppressLint("CheckResult")
    public void submitFeedback(String imagesUrls) {
        // Anonymous feedback sends an empty contact and flag 1; otherwise it sends the contact
        // text and flag 0. Content goes without its newlines.
        model.feedback(imagesUrls, content, anonymous ? "" : contact, anonymous ? 1 : 0)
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
                    public void accept(TimeBasicResponse httpResponse) throws Exception {
                        dismissDialog();

                        // An unsuccessful response only closes the dialog, and the form stays open
                        // with its input.
                        if (httpResponse.isSuccess()) {
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_submit_success));
                            finish();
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
}
