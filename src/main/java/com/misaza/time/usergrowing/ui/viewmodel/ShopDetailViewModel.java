/*
 * Supports a product detail screen: it buys an item with a delivery address, fetches the first of
 * the user's addresses and the default game role, and requests a token through changeToPcToken.
 * Each method runs one repository request through the shared scheduler and error transformers. It
 * hands the result to the view through LiveData or SingleLiveEvent fields and shows a toast when
 * the failure is a ResponseThrowable. Three of the four requests show a loading dialog, and every
 * request dismisses it in both callbacks. The methods share no state with each other and can be
 * called in any order.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.trend.entity.SquareGameRoleEntity;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.AddressInformationBean;

import java.util.List;

import unnamed.ToastHelper;
import unnamed.RxTransformers;
import unnamed.Action;
import unnamed.BindingCommand;

public class ShopDetailViewModel extends BaseViewModel<UserGrowingRepository> {

    public ShopDetailViewModel(@NonNull Application application, UserGrowingRepository repository) {
        super(application, repository);
    }

    public ShopDetailEvents events = new ShopDetailEvents();

    /**
     * Holds the default role name, or an empty string when any link of the response is missing;
     * unlike the events, it keeps its last value for new observers.
     */
    public MutableLiveData<String> roleName = new MutableLiveData<>();

    /**
     * Pairs the returned token with the flag the caller passed to requestPcToken, so the observer
     * gets that flag back alongside the token.
     */
    public MutableLiveData<Pair<String, Boolean>> tokenResult = new MutableLiveData<>();

    public class ShopDetailEvents {

        public SingleLiveEvent<Boolean> noAddressEvent = new SingleLiveEvent<>();

        /**
         * Carries the whole response, successful or not, so the observer must check isSuccess
         * itself.
         */
        public SingleLiveEvent<TimeBasicResponse> buyResult = new SingleLiveEvent<>();

        /**
         * Set to null when the address list comes back empty, and to the first entry otherwise.
         */
        public SingleLiveEvent<AddressInformationBean> addressResult = new SingleLiveEvent<>();

    }

    public BindingCommand backCommand = new BindingCommand(this::finish);

    @SuppressLint("CheckResult")
    public void buy(String address, String detailAddress, String receiver, int toolsId) {

        // Uses an error transformer tagged "buy" instead of the default one that the other
        // requests use.
        model.buyProduct(address, detailAddress, receiver, toolsId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("buy"))
                .doOnSubscribe(disposable -> {
                    // The dialog is shown on subscription, so it appears only once the request
                    // actually starts.
                    showDialog(true);
                }).subscribe(response -> {
            dismissDialog();
            events.buyResult.setValue(response);
        }, throwable -> {
            dismissDialog();
            if (throwable instanceof ResponseThrowable) {
                ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void requestPcToken(boolean tokenResultData) {

        model.changeToPcToken()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
            dismissDialog();
            // An unsuccessful answer sets nothing and shows no toast.
            if (response.isSuccess()) {

                tokenResult.setValue(new Pair<>(response.getData().getToken(), tokenResultData));
            }

        }, throwable -> {
            dismissDialog();
            if (throwable instanceof ResponseThrowable) {
                ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
        });
    }

    /**
     * The empty address row: fires noAddressEvent, and the observer opens the address form.
     */
    public BindingCommand dialogCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            events.noAddressEvent.call();
        }
    });

    @SuppressLint("CheckResult")
    public void loadDefaultAddress() {
        showDialog(true);
        // The user id from UserCenter is parsed with Long.valueOf, which throws
        // NumberFormatException before the request if the id is not numeric.
        model.getUserAddress(Long.valueOf(UserCenter.getInstance().getUserId()), 1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(userAddressBeanTimeBasicResponse -> {
                    dismissDialog();
                    if (userAddressBeanTimeBasicResponse.isSuccess()) {
                        List<AddressInformationBean> addressInformationBeans = userAddressBeanTimeBasicResponse.getData().getAddressInformationBeanList();
                        // ObjectUtils.isNotEmpty covers both a null and an empty list; only the
                        // first address is used, so three entries yield the one at index 0.
                        if (ObjectUtils.isNotEmpty(addressInformationBeans)) {
                            AddressInformationBean bean = addressInformationBeans.get(0);
                            events.addressResult.setValue(bean);
                        } else {
                            events.addressResult.setValue(null);
                        }
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadDefaultRole(int gameId) {
        model.defaultRoleForTool(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog(true);
                }).subscribe(response -> {
            dismissDialog();
            if (response.isSuccess()) {
                SquareGameRoleEntity data = response.getData();
                // Walks the nested response one link at a time; any null along the way yields an
                // empty name instead of a NullPointerException.
                if (data == null || data.getDetail() == null || data.getDetail().getRoleInfo() == null || data.getDetail().getRoleInfo().getDefaultShow() == null || data.getDetail().getRoleInfo().getDefaultShow().getRoleName() == null) {
                    roleName.setValue("");
                } else {
                    roleName.setValue(data.getDetail().getRoleInfo().getDefaultShow().getRoleName());
                }
            }
        }, throwable -> {
            dismissDialog();
            if (throwable instanceof ResponseThrowable) {
                ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
        });
    }
}
