/*
 * Drives a cash withdrawal screen. calcTax asks the repository for the tax on amount, then takes
 * one of three paths: it opens an authorization web page, submits the withdrawal at once when the
 * tax is "0.00", or hands the TaxBean to the view through taxHolder.taxData. submitExtract sends
 * the withdrawal for the current user. On success it opens the returned URL in
 * InternalTokenWebActivity, closes CashActivity and sets three JUMP_CASH_PAGE flags in Constants.
 * Both requests show a dialog on subscribe and dismiss it in their success and error consumers.
 * The three visibility fields start with only the content shown.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.TaxBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.taskcenter.data.http.TaskCenterRepository;
import com.misaza.time.taskcenter.entity.ExtractBean;
import com.misaza.time.taskcenter.ui.activity.CashActivity;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class CashViewModel extends BaseViewModel<TaskCenterRepository> {
    /**
     * Must hold a decimal string before calcTax runs, since it is parsed with new BigDecimal. Null
     * throws NullPointerException, and non-numeric text throws NumberFormatException, both before
     * any request. calcTax also passes this same field to submitExtract as the gross amount.
     */
    public String amount;

    /**
     * An inner class, so each holder belongs to this view model. The view observes taxData for the
     * case where a non-zero tax must be shown before the user submits.
     */
    public class TaxHolder {
        public SingleLiveEvent<TaxBean> taxData = new SingleLiveEvent<>();
    }

    public TaxHolder taxHolder = new TaxHolder();

    // 内容区空View可见性
    public ObservableInt emptyViewVisibility = new ObservableInt();
    // 内容区错误View可见性
    public ObservableInt errorViewVisibility = new ObservableInt();
    // 内容区View可见性
    public ObservableInt contentVisibility = new ObservableInt();

    /**
     * Delegates to the base class finish().
     */
    public BindingCommand finishCommand = new BindingCommand(()->{finish();});

    public CashViewModel(@NonNull Application application,
                              TaskCenterRepository repository) {
        super(application, repository);

        emptyViewVisibility.set(View.GONE);
        errorViewVisibility.set(View.GONE);
        contentVisibility.set(View.VISIBLE);
    }

    @SuppressLint("CheckResult")
    public void submitExtract(String amount, String actualAmount, String tax, String date) {
        // All three amounts are parsed on the calling thread, so a malformed string throws before
        // the request is built. The date string is passed through unchanged.
        model.extract(UserCenter.getInstance().getUserId(), new BigDecimal(amount),
                new BigDecimal(actualAmount),
                new BigDecimal(tax),
                date).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Runs when the subscription starts, so the dialog is up before the
                        // request goes out.
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ExtractBean>>() {
                    @Override
                    public void accept(@NonNull TimeBasicResponse<ExtractBean> response) throws Exception {
                        dismissDialog();

                        if (response.isSuccess()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", response.getData().getUrl());
                            bundle.putBoolean("fromCash", true);
                            // The fromCash flag tells the web page that it was opened from this
                            // withdrawal flow.
                            startActivity(InternalTokenWebActivity.class, bundle);

                            // Started first and killed second, so the web page opens before
                            // CashActivity is removed from the app's activity stack.
                            AppManager.getAppManager().killActivity(CashActivity.class);

                            // Set only on success. A non-success response just dismisses the
                            // dialog, with no toast.
                            Constants.JUMP_CASH_PAGE0 = true;
                            Constants.JUMP_CASH_PAGE1 = true;
                            Constants.JUMP_CASH_PAGE2 = true;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable errObj) throws Exception {
                        dismissDialog();

                        if (errObj instanceof ResponseThrowable) {
                            ResponseThrowable throwable = (ResponseThrowable) errObj;
                            ToastHelper.showShort(throwable.message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void calcTax() {
        model.calc(new BigDecimal(amount))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<TaxBean>>() {
                    @Override
                    public void accept(@NonNull TimeBasicResponse<TaxBean> response) throws Exception {
                        dismissDialog();

                        // A successful response with null data, and any failed response, do
                        // nothing beyond dismissing the dialog.
                        if (response.isSuccess() && null != response.getData()) {
                            TaxBean taxBean = response.getData();
                            // The auth URL is checked first, so it wins even when the tax is zero.
                            if (ObjectUtils.isNotEmpty(taxBean.getAuthUrl())) {
                                Bundle bundle = new Bundle();
                                // A returnUrl parameter is appended with "&", which assumes
                                // authUrl already has a query string.
                                bundle.putString("url", taxBean.getAuthUrl() + "&returnUrl=!!!");
                                startActivity(InternalTokenWebActivity.class, bundle);
                            } else if (taxBean.getTax().equals("0.00")) {
                                // The original amount is sent, together with the server's actual
                                // amount, tax and calcTime. No second confirmation is asked for.
                                submitExtract(amount, taxBean.getActualAmount(), taxBean.getTax(), taxBean.getCalcTime());
                            } else {
                                // postValue hands the value to the main thread for delivery, so
                                // this line works from any thread.
                                taxHolder.taxData.postValue(taxBean);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable errObj) throws Exception {
                        dismissDialog();

                        if (errObj instanceof ResponseThrowable) {
                            ResponseThrowable throwable = (ResponseThrowable) errObj;
                            ToastHelper.showShort(throwable.message);
                        }
                    }
                });
    }
}
