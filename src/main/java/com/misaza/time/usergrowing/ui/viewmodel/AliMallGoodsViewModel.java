/*
 * View model for one paged, pull-to-refresh list of goods, filtered by gameId, where -1 means all
 * games. refreshCommand and loadMoreCommand set loadType and pageIndex, then call loadGoods. The
 * reply handlers use those two fields to decide whether to clear the list, how to roll back the
 * page number on failure, and whether to raise noMoreEvent. The first two goods get exposure
 * analytics events only when loadGoods is called with showDialog true; refresh and load-more
 * always pass false.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.AliProductListBean;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ToastHelper;
import unnamed.RxTransformers;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;

public class AliMallGoodsViewModel extends BaseViewModel<UserGrowingRepository> {
    public ObservableList<GoldGoodsViewModel2> goodsList;
    public ItemBinding<GoldGoodsViewModel2> itemBinding;

    /**
     * One-based page number sent to the server. Load-more raises it before the request, and it is
     * lowered again if that request fails, so the next attempt asks for the same page.
     */
    public int pageIndex = 1;
    private final int pageSize = 20;

    private static final String LOAD_TYPE = "load";
    private final String refreshType = "refresh";
    /**
     * Holds one of two string markers, compared with equals. It tells the handlers whether the
     * reply belongs to a refresh or to a load-more.
     */
    public String loadType = refreshType;
    public SingleLiveEvent<Integer> resetEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();
    public ObservableBoolean isEmpty = new ObservableBoolean();
    /**
     * Must be set before the first loadGoods. It is also passed into each item view model and used
     * for the analytics game field.
     */
    public int gameId = -1;

    public AliMallGoodsViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
        goodsList = new ObservableArrayList<>();
        itemBinding = ItemBinding.of(31, R.layout.item_ali_mall_goods);
    }

    public BindingCommand<SmartRefreshLayout> refreshCommand = new BindingCommand<>(
            this::refreshGoods
    );

    public BindingCommand<SmartRefreshLayout> loadMoreCommand = new BindingCommand<>(
            this::loadMoreGoods
    );

    private void refreshGoods() {
        loadType = refreshType;
        // A refresh always restarts at page 1. The old items stay on screen until a successful
        // reply clears them.
        pageIndex = 1;
        loadGoods(false);
    }

    private void loadMoreGoods() {
        loadType = LOAD_TYPE;
        pageIndex++;
        loadGoods(false);
    }

    /**
     * 获取周边列表处理
     * @param response
     */
    private void onGoodsListResponse(boolean showDialog, TimeBasicResponse response) throws Exception {
        dismissDialog();
        // On refresh the old items are cleared only when a successful reply arrives. resetEvent
        // fires whether or not the reply succeeded.
        if (refreshType.equals(loadType)) {
            resetEvent.call();
            if (response.isSuccess()) {
                goodsList.clear();
            }
        } else {
            resetEvent.call();
            noMoreEvent.setValue(false);
        }
        if (response.isSuccess()) {
            if (ObjectUtils.isNotEmpty(((AliProductListBean)response.getData()).getProductList())) {
                List<GoldGoodsBean> goodsBeanList = ((AliProductListBean)response.getData()).getProductList();
                for (int i = 0; i < goodsBeanList.size(); i++) {
                    // Only the first two goods in this reply count as exposed, and only for a load
                    // started with showDialog true.
                    if (showDialog && (i == 0 || i == 1)) {
                        Log.d("ExposureHandler", "已曝光商品Id:" + goodsBeanList.get(i).getId() + " 商品名称:" + goodsBeanList.get(i).getName());
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("gGid", String.valueOf(goodsBeanList.get(i).getId()));
                        // Viewing all games (gameId -1) reports "all". Otherwise it reports the
                        // game id of the good itself.
                        params.put("game",  gameId == -1 ? "all" : String.valueOf(goodsBeanList.get(i).getGameId()));
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_zhoubian_goods_show", params);
                    }
                    GoldGoodsBean bean = goodsBeanList.get(i);
                    GoldGoodsViewModel2 viewModel = new GoldGoodsViewModel2(this, gameId, bean, false);
                    goodsList.add(viewModel);
                }
                // A full page means more may follow. For example, 20 items sets noMoreEvent to
                // false, 7 items sets it to true, and an empty list goes to the else branch and
                // sets true.
                noMoreEvent.setValue(goodsBeanList.size() < pageSize);
            } else {
                noMoreEvent.setValue(true);
            }
            // This is evaluated against the whole accumulated list, not just this page, so
            // load-more never marks the list as empty.
            isEmpty.set(goodsList.size() != 0 ? false : true);
        } else if (!refreshType.equals(loadType)) {
            // If a load-more reply fails, the page is rolled back here and in onGoodsListError
            // alike. A failed refresh stays at page 1.
            pageIndex--;
        }
    }

    /**
     * 获取周边列表错误处理
     * @param response
     */
    private void onGoodsListError(Throwable response) throws Exception {
        dismissDialog();
        if (refreshType.equals(loadType))
            resetEvent.call();
        else {
            resetEvent.call();
            noMoreEvent.setValue(false);
            // Mirrors the rollback made on an unsuccessful reply, so loadMoreGoods retries the
            // same page.
            pageIndex--;
        }
        if (response instanceof ResponseThrowable)
            ToastHelper.showShort(((ResponseThrowable)response).message);
    }


    /**
     * 加载周边列表
     */
    @SuppressLint("CheckResult")
    public void loadGoods(boolean showDialog) {
        // showDialog decides both whether the dialog appears and whether exposure events are sent.
        // The handlers call dismissDialog in either case.
        if (showDialog) {
            showDialog(false);
        }
        // A gameId of -1 is sent as null, so the request is not filtered by game.
        model.getAliProductList((gameId == -1 ? null : gameId),
                pageIndex, 20)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(response -> {
                            onGoodsListResponse(showDialog, response);
                        }, throwable -> onGoodsListError(throwable)
                );
    }
}
