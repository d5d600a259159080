/*
 * View model behind the address list page, whose rows are shown by addressAdapter. loadAddressList
 * fetches the current user's addresses and puts them into the adapter. deleteAddress removes one
 * address on the server, then either drops that row or reloads the whole list. Taps on a row go
 * through the listener built in initAdapter: use, edit and delete become SingleLiveEvents for the
 * view to observe, while set-default calls the repository right away. Each request shows the
 * dialog first, and every handler dismisses it before doing anything else.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.usergrowing.adapter.AddressManageAdapter;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.AddressInformationBean;
import com.misaza.time.usergrowing.entity.CommonBooleanBean;
import com.misaza.time.usergrowing.entity.UserAddressBean;

import java.util.List;

import unnamed.ToastHelper;
import unnamed.RxTransformers;

public class AddressManageModel extends BaseViewModel<UserGrowingRepository> {
    /**
     * Set by the adapter listener when a row's use, edit or delete action fires. deleteEvent only
     * hands the bean to the observer; nothing reaches the server until deleteAddress is called.
     */
    public SingleLiveEvent<AddressInformationBean> selectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AddressInformationBean> editEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AddressInformationBean> deleteEvent = new SingleLiveEvent<>();
    /**
     * Null until initAdapter finds a top activity. Every response handler below dereferences it.
     */
    public AddressManageAdapter addressAdapter;
    public AddressManageModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    /**
     * 删除地址处理
     * @param bean
     * @param response
     */
    private void onDeleteResponse(AddressInformationBean bean, TimeBasicResponse response) throws Exception {
        dismissDialog();
        // Both checks must pass: the response envelope and the CommonBooleanBean it carries. If
        // either fails, the dialog closes and nothing else happens, with no toast.
        if (response.isSuccess() && ((CommonBooleanBean)response.getData()).isSuccess()) {
            // Deleting the default address reloads the full list from the server, so the rows
            // reflect the server's state. Any other address is just removed from the adapter by
            // its id.
            if (bean.isDefault() == 1)
                loadAddressList();
            else
                addressAdapter.removeAddress(bean.getAddressId());
        }
    }

    /**
     * 删除地址错误处理
     * @param response
     */
    private void onDeleteError(Throwable response) throws Exception {
        dismissDialog();
        // Only ResponseThrowable carries a message to show. Any other error only closes the
        // dialog.
        if (response instanceof ResponseThrowable)
            ToastHelper.showShort(((ResponseThrowable)response).message);
    }

    /**
     * 查找地址处理
     * @param response
     */
    private void onAddressListResponse(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            UserAddressBean addressBean = (UserAddressBean)response.getData();
            List<AddressInformationBean> addressList = addressBean.getAddressInformationBeanList();
            // Replaces whatever the adapter held with the fetched list. A failed envelope leaves
            // the old rows in place.
            addressAdapter.setAddresses(addressList);
        }
    }

    /**
     * 查找错误处理
     * @param response
     */
    private void onAddressListError(Throwable response) throws Exception {
        dismissDialog();
        if (response instanceof ResponseThrowable)
            ToastHelper.showShort(((ResponseThrowable)response).message);
    }

    @SuppressLint("CheckResult")
    public void deleteAddress(AddressInformationBean addressBean) {
        showDialog(true);
        // The address bean is captured by the lambda so that onDeleteResponse can check isDefault
        // and the id once the reply arrives.
        model.deleteAddress(addressBean.getAddressId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(response -> {
                            onDeleteResponse(addressBean, response);
                        }, error -> {
                            onDeleteError(error);
                        }
                );
    }

    @SuppressLint("CheckResult")
    public void loadAddressList() {
        showDialog(false);
        // The user id comes from UserCenter at call time, so the list always belongs to whoever is
        // signed in when the call is made.
        model.getUserAddress(Long.valueOf(UserCenter.getInstance().getUserId()),2)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(response -> {
                            onAddressListResponse(response);
                        }, error -> {
                            onAddressListError(error);
                        }
                );
    }

    /**
     * Must run before loadAddressList or deleteAddress get a result, since their handlers call
     * addressAdapter directly. With no activity on top nothing is built, and addressAdapter keeps
     * its previous value.
     */
    public void initAdapter(boolean sel) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity == null)
            return;
        // The listener turns row actions into events or requests. It reads addressAdapter when a
        // reply arrives, so it updates whatever adapter the field holds at that moment.
        addressAdapter = new AddressManageAdapter(activity, sel, new AddressManageAdapter.OnAddressActionListener() {
            @Override
            public void onUseAddress(AddressInformationBean bean) {
                selectEvent.setValue(bean);
            }

            @Override
            public void onEditAddress(AddressInformationBean bean) {
                editEvent.setValue(bean);
            }

            @Override
            @SuppressLint("CheckResult")
            public void onSetDefault(Long addressId) {
                showDialog(false);
                // Unlike delete, set-default goes straight to the repository from the listener,
                // with no event for the view to confirm first.
                model.setDefaultAddress(addressId).compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.defaultErrorTransformer())
                        .subscribe(response -> {
                                    onSetDefaultResponse(addressId, response);
                                }, error -> {
                                    onSetDefaultError(error);
                                }
                        );
            }

            /**
             * 设置默认地址处理
             */
            private void onSetDefaultResponse(Long addressId, TimeBasicResponse response) throws Exception {
                dismissDialog();
                if (response.isSuccess() && ((CommonBooleanBean)response.getData()).isSuccess()) {
                    // Only the default marker for this id changes locally. The list is not
                    // reloaded.
                    addressAdapter.setDefaultAddress(addressId);
                }
            }

            private void onSetDefaultError(Throwable response) throws Exception {
                dismissDialog();
                if (response instanceof ResponseThrowable)
                    ToastHelper.showShort(((ResponseThrowable)response).message);
            }

            @Override
            @SuppressLint("CheckResult")
            public void onDeleteAddress(AddressInformationBean bean) {
                deleteEvent.setValue(bean);
            }
        });
    }
}
