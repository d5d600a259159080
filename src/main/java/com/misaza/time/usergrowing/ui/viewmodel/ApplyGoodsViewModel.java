/*
 * Loads the gold-goods product list page by page and keeps a bound list of item view models, an
 * empty-view flag and one-shot paging events in step with each response. loadProducts requests the
 * current page, 20 rows at a time. Its result goes to onProductsLoaded and its error to
 * onProductsError, and both branch on loadMode. loadMoreCommand runs loadNextPage, which switches
 * to load mode and raises page before calling loadProducts. A successful response also broadcasts
 * the gold balance on the event bus, and openProductPage opens a product's web page with its id
 * and price.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;
import com.misaza.time.usergrowing.entity.GoldGoodsEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class ApplyGoodsViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * loadMode decides how a response is merged: REFRESH_MODE replaces the rows and ends the
     * refresh indicator, while LOAD_MODE appends rows and reports paging. In this class only
     * loadNextPage sets it, always to LOAD_MODE.
     */
    private final static String LOAD_MODE = "load";
    public final static String REFRESH_MODE = "refresh";

    /**
     * Page numbers start at 1. The page is raised before a load-more request and lowered again
     * when that request fails, so the next load-more asks for the same page.
     */
    public int page = 1;
    private final int pageSize = 20;
    public String loadMode = REFRESH_MODE;
    /**
     * -1 means no game filter: loadProducts then sends null instead of the id. The value is also
     * handed to every item view model.
     */
    public int gameId = -1;

    public SingleLiveEvent<Integer> refreshDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();

    public ObservableInt emptyVisibility = new ObservableInt();

    public ObservableList<ApplyGoodsItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ApplyGoodsItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_apply_goods);

    public BindingCommand loadMoreCommand = new BindingCommand(this::loadNextPage);

    public ApplyGoodsViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    /**
     * In refresh mode, the refresh indicator is ended, and a successful response clears the old
     * rows first. Rows are then appended in server order.
     */
    private void onProductsLoaded(TimeBasicResponse<GoldGoodsEntity> response) throws Exception {
        if (REFRESH_MODE.equals(loadMode)) {
            refreshDoneEvent.call();
            if (response.isSuccess()) {
                items.clear();
            }
        } else {
            // In load mode, false is posted first and is overwritten below when the response
            // succeeds. A failed response rolls page back to the last page that loaded.
            hasMoreEvent.setValue(false);
            if (!response.isSuccess()) {
                page--;
            }
        }
        if (response.isSuccess()) {
            // Publishes the gold balance as a String on the "GoldNum" topic, which
            // ApplyMallViewModel subscribes to for its balance display.
            EventBus.getDefault().send(String.valueOf(response.getData().getGold()), "GoldNum");
            List<GoldGoodsBean> list = response.getData().getProductList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    GoldGoodsBean bean = list.get(i);
                    ApplyGoodsItemViewModel viewModel = new ApplyGoodsItemViewModel(this, gameId, bean);
                    items.add(viewModel);
                }
                // Posts true when the page came back shorter than pageSize. For example, 12 rows
                // with pageSize 20 gives true, and exactly 20 rows gives false. An empty or null
                // list posts true on the next branch.
                hasMoreEvent.setValue(list.size() < pageSize);
            } else {
                hasMoreEvent.setValue(true);
            }
            // In load mode an empty page keeps the earlier rows, so the empty view stays hidden
            // unless no rows were ever loaded.
            emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Follows the same mode branching as a failed response: refresh ends the indicator, and
     * load-more reports false and undoes the page increment.
     */
    private void onProductsError(Throwable e) throws Exception {
        if (REFRESH_MODE.equals(loadMode)) {
            refreshDoneEvent.call();
        } else {
            hasMoreEvent.setValue(false);
            page--;
        }
        // Only a ResponseThrowable carries a message to toast. Any other error ends silently after
        // the state reset above.
        if (e instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) e).message);
        }
    }

    private void loadNextPage() {
        loadMode = LOAD_MODE;
        // The increment must come before loadProducts, because the request reads page when it is
        // built.
        page += 1;
        loadProducts();
    }

    @SuppressLint("CheckResult")
    public void loadProducts() {
        model.getProductList(gameId == -1 ? null : gameId, page, pageSize, 2)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe((response) ->
                                onProductsLoaded(response),
                        (throwable -> {
                            onProductsError(throwable);
                        }));
    }

    public void openProductPage(int productId, String discountPrice, String price, int gameId) {
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putInt("storeType", 2);
        // The discount price wins whenever it is non-null. The chosen string must parse as a
        // decimal integer, or Integer.valueOf throws NumberFormatException and no page opens.
        bundle.putInt("price", discountPrice != null ? Integer.valueOf(discountPrice) : Integer.valueOf(price));
        bundle.putString("from", "shop");
        startActivity(InternalTokenWebActivity.class, bundle);
    }

}
