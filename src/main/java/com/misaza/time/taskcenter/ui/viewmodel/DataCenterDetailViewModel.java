/*
 * Shows one platform's authorization status and up to three of its recent videos.
 * loadAuthUserInfo() is the entry point: on success it publishes the user info and caches it under
 * the platform's config key, and for platform 2 only it goes on to loadVideoList(), whose response
 * fills items. Certain error codes on the info response map to authDeniedEvent or
 * bindRequiredEvent. Three event-bus subscriptions and the binding commands end in uiEvents
 * signals, mostly refreshEvent, which the observing screen acts on, and loadMode decides whether
 * handlers end pull-to-refresh. The single-platform and re-auth commands set the global
 * Constants.CLICK_SINGLE_PLATFORM flag that onSingleAuth checks.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.taskcenter.data.http.TaskCenterRepository;
import com.misaza.time.taskcenter.entity.AuthUserInfoBean;
import com.misaza.time.taskcenter.entity.AuthVideoDetailBean;
import com.misaza.time.taskcenter.entity.AuthVideoListBean;
import com.misaza.time.taskcenter.entity.AuthorBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.CacheStore;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class DataCenterDetailViewModel extends BaseViewModel<TaskCenterRepository> {

    public static final String REFRESH_MODE = "refresh";
    /**
     * Each video request asks for this many, though at most three are shown.
     */
    private final int pageSize = 20;

    public String loadMode = "refresh";
    /**
     * Sent together with platformType in every auth-info request.
     */
    public int authType = 1;
    /**
     * 平台 1抖音 2快手 default 2
     */
    public int platformType = 2;

    public SingleLiveEvent<Integer> refreshFinishEvent = new SingleLiveEvent<>();

    public DataCenterDetailViewModel(Application application, TaskCenterRepository repository) {
        super(application, repository);
        // Registers this instance under three topics; each handler compares its payload with
        // platformType and does nothing for other platforms.
        EventBus.getDefault().register(this, "more_platform_refresh", Integer.class, integer -> {
            onMorePlatformRefresh(integer);
        });
        EventBus.getDefault().register(this, "single_auth", AuthorBean.class, authorBean -> {
            onSingleAuth(authorBean);
        });
        EventBus.getDefault().register(this, "cancel_platform_auth", String.class, cancel_platform_auth -> {
            onCancelPlatformAuth(cancel_platform_auth);
        });
    }


    /**
     * Groups the one-shot signals the screen observes. It is a non-static inner class, so each
     * instance belongs to one view model.
     */
    public class UiEvents {
        public SingleLiveEvent<AuthUserInfoBean> authUserInfoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> authDeniedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> bindRequiredEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> videoListLoadedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> platformAuthEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> authLoseEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    }


    public UiEvents uiEvents = new UiEvents();

    @SuppressLint("CheckResult")
    public void loadAuthUserInfo() {
        model.getAuthUserInfo(platformType, authType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe, and both handlers close it.
                        showDialog(false);
                    }
                })
                .subscribe(response -> {
                    onAuthUserInfoResponse(response);
                }, error -> {
                    onAuthUserInfoError(error);
                });
    }

    private void onAuthUserInfoResponse(TimeBasicResponse response) throws Exception {
        dismissDialog();
        // Pull-to-refresh ends before the outcome is checked, so any loadVideoList that follows
        // runs after the refresh indicator has already stopped.
        if (REFRESH_MODE.equals(loadMode)) {
            refreshFinishEvent.call();
        }
        if (response.isSuccess()) {
            uiEvents.authUserInfoEvent.postValue((AuthUserInfoBean) response.getData());
            // Platform 1 only caches the info, and platform 2 caches it and then loads recent
            // videos. Any other platform value does neither, though authUserInfoEvent is still
            // posted.
            if (platformType == 1) {
                CacheStore.saveObject(getApplication(), Constants.DY_AUTH_CONFIG, response.getData());
            } else if (platformType == 2) {
                CacheStore.saveObject(getApplication(), Constants.KS_AUTH_CONFIG, response.getData());
                loadVideoList();
            }
        } else if (response.getCode() == 933 || response.getCode() == 931) {
            uiEvents.authDeniedEvent.call();
        } else if (response.getCode() == 932) {
            uiEvents.bindRequiredEvent.call();
        }
    }

    private void onAuthUserInfoError(Throwable error) throws Exception {
        dismissDialog();
        if (REFRESH_MODE.equals(loadMode)) {
            refreshFinishEvent.call();//结束刷新
        }
        if (error instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) error).message);
        }
    }

    @SuppressLint("CheckResult")
    public void loadVideoList() {
        // Always the first page, because the cursor is null on every call.
        model.videoList(platformType, null, pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
            onVideoListResponse(response);
        }, throwable -> {
            onVideoListError(throwable);
        });
    }

    public ObservableList<RecentWorkItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<RecentWorkItemViewModel> itemBinding = ItemBinding.of(31, R.layout.data_center_item);

    private void onVideoListResponse(TimeBasicResponse response) throws Exception {
        // Cleared in refresh mode only on success, so a failed response keeps the list. This
        // handler does not end pull-to-refresh; onAuthUserInfoResponse already did.
        if (REFRESH_MODE.equals(loadMode) && response.isSuccess()) {
            items.clear();
        }
        if (response.isSuccess()) {
            AuthVideoListBean videoListBean = (AuthVideoListBean) response.getData();
            List<AuthVideoDetailBean> list = videoListBean.getVideoList();
            // A null or empty list fires no videoListLoadedEvent and adds nothing.
            if (list != null && list.size() > 0) {
                uiEvents.videoListLoadedEvent.call();
                // 最多展示前三条
                for (int i = 0; i < list.size(); i++) {
                    AuthVideoDetailBean detailBean = list.get(i);
                    final RecentWorkItemViewModel recentWorkItemViewModel = new RecentWorkItemViewModel(detailBean, platformType, i == 2);
                    items.add(recentWorkItemViewModel);
                    if (i == 2) {
                        break;
                    }
                }
            }
        }
    }

    private void onVideoListError(Throwable throwable) throws Exception {
        // Leaves items unchanged; only refresh mode ends the pull-to-refresh here.
        if (REFRESH_MODE.equals(loadMode)) {
            refreshFinishEvent.call();//结束刷新
        }
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    private void onMorePlatformRefresh(Integer integer) {
        // Only a refresh request naming this view model's platform is forwarded to the screen.
        if (platformType == integer) {
            uiEvents.refreshEvent.call();
        }
    }

    private void onSingleAuth(AuthorBean authorBean) {
        // All three must hold: the global flag set by the single-platform or re-auth command, a
        // matching platform, and a non-empty auth code.
        if (Constants.CLICK_SINGLE_PLATFORM && platformType == authorBean.getPlatformType() && ObjectUtils.isNotEmpty(authorBean.getAuthCode())) {
            uiEvents.refreshEvent.call();
        }
    }

    private void onCancelPlatformAuth(String cancel_platform_auth) {
        // The payload is one platform number or a comma-separated list. For "1,2" with
        // platformType 2 the loop fires refreshEvent once, and a number listed twice fires it
        // twice. Every entry goes through Integer.parseInt, so each must be a plain integer.
        if (cancel_platform_auth.contains(",")) {
            String[] split = cancel_platform_auth.split(",");
            for (String s : split) {
                if (platformType == Integer.parseInt(s)) {
                    uiEvents.refreshEvent.call();
                }
            }
        } else {
            if (platformType == Integer.parseInt(cancel_platform_auth)) {
                uiEvents.refreshEvent.call();
            }
        }
    }

    public BindingCommand singlePlatformAuthCommand = new BindingCommand<>(() -> {
        onSinglePlatformAuthClick();
    });

    private void onSinglePlatformAuthClick() {
        // Set before the event so that a later single_auth broadcast for this platform triggers a
        // refresh in onSingleAuth.
        Constants.CLICK_SINGLE_PLATFORM = true;
        uiEvents.platformAuthEvent.call();
    }

    public BindingCommand platformAuthDoneCommand = new BindingCommand<>(() -> {
        onAgainAuthClick();
    });

    private void onAgainAuthClick() {
        // Sets the same global flag as the single-platform command before signalling
        // authLoseEvent.
        Constants.CLICK_SINGLE_PLATFORM = true;
        uiEvents.authLoseEvent.call();
    }

    public BindingCommand retryCommand = new BindingCommand<>(() -> {
        onRetry();
    });

    private void onRetry() {
        // Retry only asks the screen to refresh; no request is made here.
        uiEvents.refreshEvent.call();
    }
}
