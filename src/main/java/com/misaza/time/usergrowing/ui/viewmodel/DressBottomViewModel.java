/*
 * Drives the bottom sheet for a single dress item. loadItemDetail fetches the item, reveals the
 * content and publishes the item, then turns its assets into head-frame and widget preview data.
 * buyItem submits a purchase, publishes the returned item on success and logs an analytics event
 * for every outcome. Both requests read the public itemId when they are built, and buyItem also
 * reads timeType. buyItem relies on the currentItem stored by an earlier successful detail load.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.libraryim.chat.entity.MineHeadData;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.DressShopDetail;
import com.misaza.time.usergrowing.entity.DressShopDetailItem;
import com.misaza.time.usergrowing.entity.DressShopDetailItemAsset;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * Bottom panel for one dress item. It loads the item detail, builds head-frame and widget preview
 * data from its assets, and buys the item. Set itemId and timeType before calling the request
 * methods, because they are read when each request is built.
 */
public class DressBottomViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Target item for both requests, read when each request is built; changing it between calls
     * switches the item that is loaded or bought.
     */
    public int itemId;
    public DressBottomEvents events = new DressBottomEvents();
    /**
     * Starts GONE and is set to VISIBLE only by a successful detail response; a failed or errored
     * load leaves the content hidden.
     */
    public ObservableInt contentVisibility = new ObservableInt(View.GONE);
    /**
     * The action is empty, so invoking this command changes no state.
     */
    public BindingCommand<ConstraintLayout> layoutClick = new BindingCommand<>(() -> {
    });
    /**
     * Duration code sent unchanged with the purchase request; nothing in this class interprets it.
     */
    public int timeType;
    /**
     * Null until the first successful detail response, then replaced by each later one.
     */
    private DressShopDetailItem currentItem;
    /**
     * Preview data built from the item's assets. It is replaced only when a successful detail has
     * a non-empty asset list, so an item without assets leaves the previous value, or null, in
     * place.
     */
    public MineHeadData headData;

    public DressBottomViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void loadItemDetail() {
        // No dialog is shown for this load, because the doOnSubscribe hook is empty, unlike the
        // one in buyItem.
        model.getItemDetail(itemId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<DressShopDetail>>() {
                    @Override
                    public void accept(TimeBasicResponse<DressShopDetail> response) throws Exception {
                        // A response that is not successful changes nothing: the content stays
                        // hidden and no event is sent.
                        if (response.isSuccess()) {
                            contentVisibility.set(View.VISIBLE);
                            // buyItem reads currentItem's name for analytics, so a detail load
                            // must have succeeded before a purchase is made.
                            currentItem = response.getData().getItem();
                            // Observers get the item before headData is rebuilt below, so when
                            // itemLiveData is set, headData still holds the previous value.
                            events.itemLiveData.setValue(currentItem);
                            List<DressShopDetailItemAsset> assetList = currentItem.getAssetList();
                            if (assetList!=null&&!assetList.isEmpty()){
                                headData = new MineHeadData();
                                for (int i = 0; i < assetList.size(); i++) {
                                    // Type 1 assets become the head frame and type 2 the widget,
                                    // and other types are skipped. When two assets share a type,
                                    // the later one wins: types [2, 1, 2] leave the widget set
                                    // from the third asset.
                                    if (assetList.get(i).getType()==1){
                                        headData.setHeadFrame(assetList.get(i).getUrl());
                                    }else if (assetList.get(i).getType()==2){
                                        headData.setHeadWidget(assetList.get(i).getUrl());
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only ResponseThrowable errors show their message; any other throwable
                        // ends the load with no feedback.
                        if (e instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) e).message);
                        }
                    }
                });
    }

    /**
     * Buys itemId for the duration timeType; isDiscount passes through as given. A blocking dialog shows
     * while the request runs. Every outcome logs a buy-click event with the item name as "source".
     */
    @SuppressLint("CheckResult")
    public void buyItem(int isDiscount) {
        // The request combines the current itemId and timeType fields with the isDiscount
        // argument.
        model.buyItem(itemId, timeType, isDiscount)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Paired with the dismissDialog calls in both the result and error
                        // consumers, so the dialog closes whichever way the request ends.
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<DressShopDetailItem>>() {
                    @Override
                    public void accept(TimeBasicResponse<DressShopDetailItem> response) throws Exception {
                        dismissDialog();
                        HashMap<String, Object> map = new HashMap<>();
                        // Analytics are recorded for successful and unsuccessful responses alike;
                        // only a success publishes the returned item to detailLiveData.
                        map.put("source",currentItem.getName());
                        if (response.isSuccess()) {
                            events.detailLiveData.setValue(response.getData());
                            map.put("key","success");
                        }else {
                            // Any response that is not successful is logged under the same
                            // fallback key that the error path below uses.
                            map.put("key","其他");
                        }
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_skinshop_goods_buy_click",map);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        HashMap<String, Object> map = new HashMap<>();
                        // The error path logs the fallback key before dismissing the dialog, then
                        // shows a toast only for a ResponseThrowable.
                        map.put("source",currentItem.getName());
                        map.put("key","其他");
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_skinshop_goods_buy_click",map);
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) e).message);
                        }
                    }
                });
    }

    /**
     * Single-delivery events: itemLiveData carries the item from a loaded detail, and
     * detailLiveData carries the item returned by a successful purchase.
     */
    public class DressBottomEvents {
        public SingleLiveEvent<DressShopDetailItem> itemLiveData = new SingleLiveEvent<>();
        public SingleLiveEvent<DressShopDetailItem> detailLiveData = new SingleLiveEvent<>();

    }
}
