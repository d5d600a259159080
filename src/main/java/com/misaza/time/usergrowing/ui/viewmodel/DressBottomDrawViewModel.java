/*
 * Backs the bottom draw panel, which lists the draw products and buys one. loadProducts fetches a
 * single page of 40 rows and onDrawListLoaded replaces the whole list. It also stores the gold
 * balance as an int and as text, along with the coupon count text. selectItem marks exactly one
 * row through its isFirst flag and posts the chosen goods. buyProduct buys the given goods behind
 * a dialog and posts the server's response code, whatever its value, through resultCodeEvent. The
 * empty view shows whenever the list ends up empty, including when the load fails.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class DressBottomDrawViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Nothing in this class changes page, so every load requests page 1 and replaces the rows.
     */
    public int page = 1;
    private int pageSize = 40;
    /**
     * Holds the same balance as goldText, but as a number for callers that need arithmetic.
     */
    public int gold;
    public ObservableInt emptyVisibility = new ObservableInt();
    public DressBottomDrawViewModel.DrawEvents events = new DressBottomDrawViewModel.DrawEvents();
    public ObservableField<String> goldText = new ObservableField<>();
    public ObservableField<String> couponText = new ObservableField<>();

    public BindingCommand<ConstraintLayout> clickCommand = new BindingCommand<>(() -> {
    });

    public ObservableList<DressBottomDrawItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<DressBottomDrawItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_dress_draw_bottom);

    public DressBottomDrawViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    private void onBuyStarted(Disposable disposable) throws Exception {
        showDialog(true);
    }

    private void onBuySuccess(TimeBasicResponse response) throws Exception {
        dismissDialog();
        // The code is posted whether or not the purchase succeeded, so observers must decide what
        // each code means.
        events.resultCodeEvent.setValue(response.getCode());
    }

    private void onBuyError(Throwable e) throws Exception {
        dismissDialog();
        // Only a ResponseThrowable shows a toast; any other error just closes the dialog.
        if (e instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) e).message);
        }
    }

    @SuppressLint("CheckResult")
    public void buyProduct(GoldGoodsBean goods) {
        model.buyProduct(null, null, null, goods.getId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("buy"))
                .doOnSubscribe(disposable -> {
                    onBuyStarted(disposable);
                })
                .subscribe((response) -> {
                    onBuySuccess(response);
                }, (throwable -> {
                    onBuyError(throwable);
                }));
    }

    private void onDrawListLoaded(TimeBasicResponse response) throws Exception {
        if (response.isSuccess() && response.getData() != null) {
            // Rows are replaced, not appended, so a reload never duplicates products.
            items.clear();
            gold = ((GoldGoodsEntity) response.getData()).getGold();
            goldText.set(String.valueOf(((GoldGoodsEntity) response.getData()).getGold()));
            couponText.set(String.valueOf(((GoldGoodsEntity) response.getData()).getExchangeCouponNum()));
            List<GoldGoodsBean> list = ((GoldGoodsEntity) response.getData()).getProductList();
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    GoldGoodsBean bean = list.get(i);
                    // Each row gets two flags: the third argument is true only for the last row
                    // and the fourth only for the first. With 3 rows these are (false,true),
                    // (false,false) and (true,false).
                    DressBottomDrawItemViewModel viewModel = new DressBottomDrawItemViewModel(this, bean, i == list.size() - 1, i == 0);
                    items.add(viewModel);
                }
            }
            // A successful response with a null or empty product list still updates the balance
            // texts, then shows the empty view.
            emptyVisibility.set(!items.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            // On a failed response or null data, the old rows are cleared and the empty view is
            // shown, while the balance texts keep their previous values.
            items.clear();
            emptyVisibility.set(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    public void loadProducts() {
        model.getProductList(null, page, pageSize, 3)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe((response) ->
                                onDrawListLoaded(response),
                        (throwable -> {
                            // A thrown error leaves the current rows and empty view as they were.
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }));
    }

    public void selectItem(DressBottomDrawItemViewModel item) {
        for (DressBottomDrawItemViewModel v : items) {
            // Rows are matched by reference, so only the exact instance passed in is marked. If
            // the item is not in the list, every row is cleared and the event is still posted.
            v.isFirst.set(v == item);
        }
        // postValue delivers the event asynchronously on the main thread, so observers see it
        // after this method returns.
        events.selectedEvent.postValue(item.goods.get());
    }

    public class DrawEvents {
        public SingleLiveEvent<GoldGoodsBean> selectedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> resultCodeEvent = new SingleLiveEvent<>();
    }

}
