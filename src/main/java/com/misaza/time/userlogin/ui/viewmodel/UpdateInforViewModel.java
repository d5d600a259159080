/*
 * Backs the profile-editing screen. Its click commands turn taps into one-shot SingleLiveEvent
 * signals for the view. The nickname, signature, avatar and background taps first pass through
 * Action classes that consult UserMuteAspect. Its save methods call UserRepository through the
 * shared schedulers and error transformers. Each save shows a dialog and closes it on the result
 * or on an error, and errors of type ResponseThrowable show a toast. A background change is two
 * chained requests under one dialog, and the constructor relays head choices from EventBus to
 * events.headUrlChanged.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.app.AppPrefs;
import com.misaza.time.userlogin.data.http.UserRepository;
import com.misaza.time.userlogin.entity.GameNewHeadBean;
import com.misaza.time.userlogin.entity.UserHeadResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.CacheStore;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class UpdateInforViewModel extends BaseViewModel<UserRepository> {
    public ObservableField<String> headUrl = new ObservableField<>();
    /**
     * One-shot signals the view observes, grouped in an inner UiEvents instance owned by this view
     * model.
     */
    public UiEvents events = new UiEvents();

    /**
     * saveGender sends whatever value this holds when it is called.
     */
    public int gender;
    /**
     * Carries the string passed to updateProfileBg once that update succeeds.
     */
    public SingleLiveEvent<String> profileBgChanged = new SingleLiveEvent<>();
    /**
     * Lives on the view model itself and not in UiEvents. BackgroundClickAction fires it.
     */
    public SingleLiveEvent<String> backgroundClickEvent = new SingleLiveEvent<>();
    /**
     * The last head received from EventBus. It is null until one arrives.
     */
    public GameNewHeadBean.HeadResponse headResponse;

    public UpdateInforViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
        gender = 0;
        // The handler stores the whole response, then posts only its URL to events.headUrlChanged.
        EventBus.getDefault().register(this, "headResponseToInfoViewModel", GameNewHeadBean.HeadResponse.class, new BindingConsumer<GameNewHeadBean.HeadResponse>() {
            @Override
            public void call(GameNewHeadBean.HeadResponse mHeadResponse) {
                headResponse=mHeadResponse;
                events.headUrlChanged.setValue(mHeadResponse.getUrl());
            }
        });
    }

    public View.OnClickListener finishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Calls the base view model's finish() for the back control.
            finish();
        }
    };

    //点击昵称，编辑昵称
    public BindingCommand nickNameClick = new BindingCommand(new NickNameClickAction(this));

    //上传头像
    public BindingCommand headClick = new BindingCommand(new Action() {
        @Override
        public void call() {
             // Fires genderClickEvent directly, with no mute check, unlike the commands built on
             // the Action classes.
             events.genderClickEvent.call();
        }

    });

    //点击签名
    public BindingCommand signatureClick = new BindingCommand(new SignatureClickAction(this));

    //点击背景
    public BindingCommand<ImageView> avatarBinding = new BindingCommand<>(new BackgroundClickAction(this));

    /**
     * The click reaches events.avatarClickEvent only after UserMuteAspect lets it proceed.
     */
    public BindingCommand avatarClick=new BindingCommand(new AvatarClickAction(this));

    /**
     * First step of a background change. The first entry of the returned list is encrypted and
     * passed to updateProfileBg. On failure the dialog is closed here, because no second request
     * follows.
     */
    private void onProfileBgUploaded(TimeBasicResponse response) throws Exception {
        // 如果上传成功，则调用插入背景接口
        if (response.isSuccess()) {
            // The data is read as a raw List, and its first entry is cast to String.
            List data = (List) response.getData();
            if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                // Only the first entry is used. It is encrypted before it becomes the path for the
                // second request.
                updateProfileBg(CommonUtils.encryptRequest((String) data.get(0)));
            }
        } else {
            dismissDialog();
        }
    }

    private void onProfileBgUpdated(String url, TimeBasicResponse response) throws Exception {
        // The dialog closes first, so it goes whether or not the update succeeded.
        dismissDialog();
        if (response.isSuccess()) {
            // 如果插入个人背景数据成功，则更新本地数据，并刷新UI
            AppPrefs.setProfileBgUrl(url);
            // Prefs and observers receive the same value that was sent to updateProfileBg, which
            // is the encrypted string built in onProfileBgUploaded.
            profileBgChanged.setValue(url);
        }
    }

    /**
     * Opens the dialog on subscribe. On success the dialog stays open through updateProfileBg,
     * which closes it.
     */
    @SuppressLint("CheckResult")
    public void uploadProfileBg(String path) {
        // The path is uploaded with the shared schedulers and error mapping. A success result goes
        // to onProfileBgUploaded, which may start the second request.
        model.uploadProfileBg(path)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog(true);
                    }
                })
                .subscribe((response) -> onProfileBgUploaded(response),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any error closes the dialog, but only a ResponseThrowable shows
                                // its message as a toast.
                                dismissDialog();
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
    }

    /**
     * Opens no dialog of its own. It closes the one opened by uploadProfileBg.
     */
    @SuppressLint("CheckResult")
    public void updateProfileBg(final String path) {
        // Here path is the encrypted string from onProfileBgUploaded. It is captured so the same
        // value reaches prefs and observers.
        model.updateProfileBg(path)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe((response) -> onProfileBgUpdated(path, response),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Closes the dialog that uploadProfileBg opened, because the
                                // success path through onProfileBgUpdated is not reached.
                                dismissDialog();
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
    }

    /**
     * 上传头像
     */
    @SuppressLint("CheckResult")
    public void saveHeadUrl(final String headUrl) {
        // The parameter headUrl shadows the observable field of the same name, so the cache below
        // gets this string and the field is left as it was.
        model.updateHeadUrl(headUrl)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Written only on success, under the same key that saveHeadCode uses.
                            CacheStore.getInstance().put("SET_HEAD_URL", headUrl);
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

    /**
     * 上传头像id
     */
    @SuppressLint("CheckResult")
    public void saveHeadCode(final String headCode) {
        // Sends a head code instead of a URL, and the server answers with a UserHeadResponse.
        model.updateHeadCode(headCode)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<UserHeadResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<UserHeadResponse> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Caches the URL the server returned for the code, under the same key
                            // that saveHeadUrl uses. getData() is read without a null check.
                            CacheStore.getInstance().put("SET_HEAD_URL", response.getData().getHeadUrl());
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

    /**
     * 保存性别
     */
    @SuppressLint("CheckResult")
    public void saveGender() {
        // The request carries gender as it is at this call. The success handler reads the field
        // again when the response arrives and stores that value in UserCenter.
        model.editGender(gender)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            UserCenter.getInstance().setGender(gender);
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


    /**
     * Inner class, so each instance is tied to the view model that created it.
     */
    public class UiEvents {
        public SingleLiveEvent<String> headUrlChanged = new SingleLiveEvent<>();
        public SingleLiveEvent<String> avatarClickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> genderClickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> signatureClickEvent = new SingleLiveEvent<>();
    }

}
