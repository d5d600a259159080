/*
 * Loads the user's gold total and exposes it through goldNum for the screen, with commands that
 * close the screen and open the gold record screen. goldNum stays unset until loadTotalGold gets a
 * successful response.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.GoldTotalBean;
import com.misaza.time.usergrowing.ui.activity.GoldRecordActivity;

import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

@SuppressLint("CheckResult")
public class GoldDetailViewModel extends BaseViewModel<UserGrowingRepository> {
    public MutableLiveData<Integer> goldNum = new MutableLiveData<>();

    public GoldDetailViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    public BindingCommand finishCommand = new BindingCommand(() -> {
        finish();
    });

    public BindingCommand recordCommand = new BindingCommand(() -> {
        openGoldRecord();
    });

    private void openGoldRecord() {
        Bundle bundle = new Bundle();
        bundle.putString("money_type", "mo_yu_money"); //金币
        startActivity(GoldRecordActivity.class, bundle);
    }

    /**
     * Successful responses go to onTotalGoldLoaded; an error that is not a ResponseThrowable is
     * dropped without a toast.
     */
    public void loadTotalGold() {
        model.getTotalGold()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    onTotalGoldLoaded(response);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort((((ResponseThrowable) throwable)).message);
                    }
                });
    }

    /**
     * Only a successful response updates goldNum; the data is cast to GoldTotalBean, so
     * getTotalGold must deliver that type.
     */
    private void onTotalGoldLoaded(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            GoldTotalBean totalBean = (GoldTotalBean) response.getData();
            goldNum.setValue(totalBean.getGoldNum());
        }
    }
}
