/*
 * Backs the dress draw shop. loadProducts fetches one page of goods and rebuilds the item list,
 * coupon count and gold balance. buyProduct buys a chosen good and publishes the response code.
 * Each DressDrawItemViewModel gets this view model and a last-item flag, and three navigator
 * actions open the rule, record and gold record screens. A loading dialog is shown for each
 * purchase and is dismissed by both the result and error handlers.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;
import com.misaza.time.usergrowing.entity.GoldGoodsEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class DressDrawViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Sent with each product request. This class never changes it, so loadProducts requests the
     * same page each time unless a caller sets it.
     */
    public int pageNum = 1;
    private int pageSize = 40;
    public ObservableInt emptyVisibility = new ObservableInt();
    public ObservableField<String> couponNum = new ObservableField<>();
    public ObservableField<String> goldCount = new ObservableField<>();//金币余额
    /**
     * Raw gold balance kept as an int, next to the string in goldCount; both come from the same
     * response field.
     */
    public int gold;
    public DressDrawEvents events = new DressDrawEvents();
    public ObservableList<DressDrawItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<DressDrawItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_dress_draw);
    //抽奖规则
    public BindingCommand ruleCommand = new BindingCommand<>(new RuleNavigator(this));
    //抽奖券记录
    public BindingCommand recordCommand = new BindingCommand<>(new RecordNavigator(this));
    //金币记录
    public BindingCommand goldRecordCommand = new BindingCommand<>(new GoldRecordNavigator(this));

    public DressDrawViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void loadProducts() {
        // No dialog is shown for list loads. A failure surfaces only as a toast, and only for a
        // ResponseThrowable.
        model.getProductList(null, pageNum, pageSize, 3)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> handleProductList(response),
                        e -> {
                            if (e instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) e).message);
                            }
                        });
    }

    private void handleProductList(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            // Replaces rather than appends: each successful response rebuilds the list from
            // scratch. A failed response leaves the list, balance and coupon count unchanged.
            items.clear();
            gold = ((GoldGoodsEntity) response.getData()).getGold();
            couponNum.set(String.valueOf(((GoldGoodsEntity) response.getData()).getExchangeCouponNum()));
            goldCount.set(String.valueOf(((GoldGoodsEntity) response.getData()).getGold()));
            List<GoldGoodsBean> goods = ((GoldGoodsEntity) response.getData()).getProductList();
            if (goods != null && goods.size() > 0) {
                for (int i = 0; i < goods.size(); i++) {
                    boolean isLast=false;
                    GoldGoodsBean good = goods.get(i);
                    // Only the final good is marked as last. With three goods, indices 0 and 1 get
                    // false and index 2 gets true.
                    if (i==goods.size()-1){
                        isLast=true;
                    }
                    DressDrawItemViewModel itemViewModel = new DressDrawItemViewModel(this, good,isLast);
                    items.add(itemViewModel);
                }
            }
            // The empty view shows when the response had no goods, which includes a null product
            // list.
            emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    public void buyProduct(GoldGoodsBean bean) {
        // Only the good's id is sent; the other three parameters are null.
        model.buyProduct(null, null, null,
                bean.getId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("buy"))
                .doOnSubscribe(disposable -> {
                    // The dialog shown here is dismissed by handleBuyResult or handleBuyError.
                    showLoadingDialog(disposable);
                })
                .subscribe(response -> handleBuyResult(response),
                        e -> handleBuyError(e));
    }

    private void handleBuyResult(TimeBasicResponse response) throws Exception {
        dismissDialog();
        // Posts the response code whether or not the purchase succeeded, so observers decide the
        // outcome from the code.
        events.buyResultCode.setValue(response.getCode());
    }

    private void handleBuyError(Throwable e) throws Exception {
        dismissDialog();
        // The error path publishes no code; only a ResponseThrowable shows its message.
        if (e instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) e).message);
        }
    }

    /**
     * The disposable is ignored; this method only shows the dialog.
     */
    private void showLoadingDialog(Disposable disposable) throws Exception {
        showDialog(true);
    }

    /**
     * Single-delivery events; of these, this class sets only buyResultCode.
     */
    public class DressDrawEvents {
        public SingleLiveEvent<GoldGoodsBean> goodsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> buyResultCode = new SingleLiveEvent<>();

    }
}
