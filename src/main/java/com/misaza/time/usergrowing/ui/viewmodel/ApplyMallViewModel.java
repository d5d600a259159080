/*
 * Backs the gold mall screen. It holds the gold balance text, page data loaded from the
 * repository, and commands for closing, refreshing and opening the gold record screen. The
 * constructor subscribes to two bus topics. "GoldNum" replaces the balance with the value
 * ApplyGoodsViewModel broadcasts after each successful product load, and "exchangeGoldNum"
 * subtracts a spent amount locally. loadPage fetches the page bean and hands it to the view
 * through a one-shot event. refreshCommand reloads the page and also fires a refresh event so
 * observers can reload their own content.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.LookPageBean;
import com.misaza.time.usergrowing.ui.activity.GoldRecordActivity;

import java.util.List;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class ApplyMallViewModel extends BaseViewModel<UserGrowingRepository> {

    public BindingCommand closeCommand = new BindingCommand(this::finish);
    public BindingCommand openRecordCommand = new BindingCommand(this::openGoldRecord);

    public ObservableField<String> balance = new ObservableField<>();
    public ObservableField<List<String>> tagList = new ObservableField<>();
    public ObservableField<ViewPager> viewPager = new ObservableField<>();

    public List<Fragment> fragments = new ObservableArrayList<>();

    public UiEvents uiEvents = new UiEvents();

    public ApplyMallViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
        // 订阅金币数量变化事件
        EventBus.getDefault().register(this, "GoldNum", String.class, this::onGoldNumChanged);
        // The registration is tied to this instance, and the Integer payload is the amount to
        // subtract from the displayed balance.
        EventBus.getDefault().register(this, "exchangeGoldNum", Integer.class, this::onExchangeGoldChanged);
    }

    private void onPageLoaded(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            // Only a successful response reaches the view. A failed response is dropped without a
            // toast, unlike a thrown error in loadPage.
            LookPageBean data = (LookPageBean) response.getData();
            uiEvents.pageDataEvent.setValue(data);
        }
    }

    private void openGoldRecord() {
        Bundle bundle = new Bundle();
        // The record screen receives the fixed money type "creation_money" as its only extra.
        bundle.putString("money_type", "creation_money");
        startActivity(GoldRecordActivity.class, bundle);
    }

    private void onGoldNumChanged(String goldNum) {
        balance.set(goldNum);
    }

    private void onExchangeGoldChanged(Integer exCode) {
        // The balance is parsed from the displayed string and reduced only when it is strictly
        // greater than the amount. For example, "500" minus 120 becomes "380", while "120" minus
        // 120 stays "120".
        if (Integer.valueOf(balance.get()) > exCode) {
            balance.set(String.valueOf(Integer.valueOf(balance.get()) - exCode));
        }
    }

    @SuppressLint("CheckResult")
    public void loadPage() {
        model.page()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe((response -> {
                    onPageLoaded((TimeBasicResponse) response);
                }), (throwable -> {
                    // Only ResponseThrowable errors show a message, and the current page data is
                    // left unchanged.
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                }));
    }

    public class UiEvents {
        public SingleLiveEvent<LookPageBean> pageDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    }

    /**
     * Declared after uiEvents, so uiEvents already exists when this command is built. The page
     * request starts first, and then refreshEvent fires right away, without waiting for the
     * response.
     */
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadPage();
            uiEvents.refreshEvent.call();
        }
    });

}
