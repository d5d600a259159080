/*
 * Builds one paged list for a goods screen by chaining up to three phases, tracked in loadState:
 * draw products in pages of 50, then normal products in pages of 20, then a second pass of draw
 * products with the ones already shown removed. Each response appends its items to pendingItems.
 * The handler then either starts the next request at once, when the current phase ran out and
 * fewer than 20 items are pending, or moves pendingItems into items, clearing items first after a
 * pull-to-refresh. refreshCommand and changeGame reset every counter, and loadMoreCommand advances
 * the counter of the current phase. A gameId of -1 is sent to the server as a null game filter.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;
import com.misaza.time.usergrowing.entity.GoldGoodsEntity;
import com.misaza.time.usergrowing.entity.LuckyDrawBean;
import com.misaza.time.usergrowing.entity.LuckyListBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BindingCommand;
import unnamed.CacheStore;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class GoldGoodsViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Chooses the row layout from each item's type string, which handleNormalProducts or
     * handleDrawProducts sets when the item is created.
     */
    public ItemBinding<MultiItemViewModel> itemBinding;
    public boolean destroyed;
    // 下拉刷新后，数据返回时先清空列表
    public boolean clearOnLoad =false;
    /**
     * Page of the normal-product request. It is raised before each request and rolled back on
     * failure, so it holds the last page that loaded.
     */
    public int pageIndex = 0;
    /**
     * Page of the draw-product request, used by both the first and the second draw phase.
     */
    public int pageNo = 1;
    // 加载状态，1 加载抽奖，2 重复抽奖 3 加载正常商品
    public int loadState = 1;
    public final int pageSize = 20;
    public final int drawPageSize = 50;
    private int gameId;
    /**
     * Filled only by changeGame(-1), from the cached game config, mapping each game id to its
     * name.
     */
    public Map<Integer, String> gameNames = new HashMap<>();
    private static final String normalProductType = "normal_product";
    private static final String drawProductType = "draw_product";
    /**
     * Collects items across chained requests of one load, and is emptied each time its contents
     * move into items.
     */
    public List<MultiItemViewModel> pendingItems = new ArrayList<>();
    /**
     * Draw products seen in phase 1. They are kept across pages so that phase 2 can drop
     * duplicates by id.
     */
    public List<LuckyListBean> drawProducts = new ArrayList<>();
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /*事件定义*/
    /** 首页加载完成*/
    public SingleLiveEvent<Integer> emptyEvent = new SingleLiveEvent<>();
    /** 加载完成*/
    public SingleLiveEvent<Boolean> loadFinishEvent = new SingleLiveEvent<>();


    public ObservableBoolean isEmpty = new ObservableBoolean();

    /*UI 命令定义*/
    public BindingCommand refreshCommand = new BindingCommand<>(this::resetAndLoad);
    public BindingCommand loadMoreCommand = new BindingCommand<>(this::loadMore);

    public GoldGoodsViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
        itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
            @Override
            public void onItemBind(@NonNull ItemBinding itemBinding, int position, MultiItemViewModel entity) {
                String itemType = (String) entity.getItemType();
                if (normalProductType.equals(itemType)) {
                    itemBinding.set(31, R.layout.item_gold_goods);
                } else if (drawProductType.equals(itemType)) {
                    itemBinding.set(31, R.layout.item_draw_product);
                }
            }
        });
    }

    /**
     * page arrives already incremented, and on failure onProductError lowers pageIndex again.
     */
    private void requestProducts(int page, int gameId) {
        model.getProductList(gameId==-1 ? null: gameId,
                page, pageSize, 1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
            onProductResponse(response);
        }, throwable -> {
            onProductError(throwable);
        });
    }
    @SuppressLint("CheckResult")
    public void requestDrawProducts() {
        // Does nothing in phase 3. loadState itself is the third argument, so the server gets 1
        // for the first pass and 2 for the second.
        if (loadState == 1 || loadState == 2) {
            model.list(pageNo, drawPageSize, loadState , gameId==-1 ? null: gameId)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe( new Consumer<TimeBasicResponse<LuckyDrawBean>>() {
                        @Override
                        public void accept(TimeBasicResponse<LuckyDrawBean> response) throws Exception {
                            dismissDialog();
                            if (response.isSuccess()) {
                                handleDrawProducts(response.getData().getList());
                            } else {
                                // An unsuccessful first page of phase 1 still fires emptyEvent,
                                // just as a successful one does in handleDrawProducts.
                                if (loadState == 1 && pageNo == 1) {
                                    emptyEvent.call();
                                } else {
                                    loadFinishEvent.setValue(true);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            loadFinishEvent.setValue(false);
                            // Rolls back the increment from loadMore so the next attempt asks for
                            // the same page; after a first page this leaves pageNo at 0.
                            pageNo -= 1;
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    }

    /**
     * Wraps each normal product as an item in pendingItems, then decides whether phase 3 has
     * ended.
     */
    private void handleNormalProducts(GoldGoodsEntity goldGoodsEntity) {
        if (goldGoodsEntity.getProductList() != null) {
            for (GoldGoodsBean goldGoodsBean : goldGoodsEntity.getProductList()) {
                GoldGoodsItemViewModel itemViewModel = new GoldGoodsItemViewModel(this,gameId, goldGoodsBean);
                itemViewModel.multiItemType(normalProductType);
                pendingItems.add(itemViewModel);
            }
        }
        // A page shorter than 20, or a null list, ends phase 3: loadState becomes 2 and pageNo 0.
        // If fewer than 20 items are pending, pageNo becomes 1 and the second draw pass starts at
        // once, with the items still pending. Otherwise the items are shown, and a later loadMore
        // raises pageNo from 0 to 1. Example: 12 products on page 1 with nothing pending gives 12
        // pending, so phase 2 is requested before anything is displayed.
        if (goldGoodsEntity.getProductList() == null || goldGoodsEntity.getProductList().size() < pageSize) {
            loadState = 2;
            pageNo = 0;
            if (pendingItems.size() < pageSize) {
                pageNo +=1;
                requestDrawProducts();
                return;
            };
        }
        dismissDialog();
        loadFinishEvent.setValue(false);
        if (clearOnLoad) {
            items.clear();
            clearOnLoad = false;
        }
        items.addAll(pendingItems);
        pendingItems.clear();
    }


    /**
     * Handles a draw page for phase 1 or phase 2. In phase 1 the beans are also recorded in
     * drawProducts, which is reset on page 1. In phase 2, beans whose id is already in
     * drawProducts are removed before they are wrapped.
     */
    private void handleDrawProducts(List<LuckyListBean> luckyListBeans) {
        // Counted before the phase-2 removal, so the end-of-phase test uses the size the server
        // sent, not what is left after duplicates are removed.
        int receivedCount = luckyListBeans == null ? 0 : luckyListBeans.size();
        if (loadState == 1 && pageNo == 1) {
            emptyEvent.call();
        }
        if (luckyListBeans != null ) {
            if (loadState == 1) {
                if (pageNo == 1) drawProducts.clear();
                drawProducts.addAll(luckyListBeans);
            } else if ( loadState == 2 ) {
                for (int i = 0; i < drawProducts.size() ; i++) {
                    for (int j = 0; j < luckyListBeans.size();j++) {
                        if (luckyListBeans.get(j).getId().equals(drawProducts.get(i).getId())) {
                            luckyListBeans.remove(j);
                            // Steps j back after a removal so the bean that shifted into slot j is
                            // checked as well. Example: with drawProducts ids [5] and received ids
                            // [5, 5, 7], both 5s go and only 7 remains.
                            j-= 1;
                        }
                    }
                }
            }
            for (LuckyListBean luckyListBean : luckyListBeans) {
                DrawProductItemViewModel itemViewModel = new DrawProductItemViewModel(this, gameId,luckyListBean, false);
                itemViewModel.multiItemType(drawProductType);
                pendingItems.add(itemViewModel);
            }
        }
        // A page shorter than 50 ends the phase. Phase 1 moves to phase 3 and, with fewer than 20
        // items pending, requests normal products page pageIndex + 1 at once. Phase 2 is the final
        // phase, so it shows what is pending and reports that nothing more can load.
        if (luckyListBeans == null || receivedCount < drawPageSize) {
            if (loadState == 1) {
                loadState = 3;
                if (pendingItems.size() < pageSize) {
                    pageIndex += 1;
                    requestProducts(pageIndex, gameId);
                    return;
                };
            } else if (loadState == 2){
                // 商品抽奖跟随全部商品，不再进行加载
                dismissDialog();
                if (clearOnLoad) {
                    items.clear();
                    clearOnLoad = false;
                }
                items.addAll(pendingItems);
                pendingItems.clear();
                loadFinishEvent.setValue(true);
                // isEmpty is set only here, at the end of the last phase.
                isEmpty.set(items.size() == 0);
                return;
            }
        }
        dismissDialog();
        loadFinishEvent.setValue(false);
        if (clearOnLoad) {
            items.clear();
            clearOnLoad = false;
        }
        items.addAll(pendingItems);
        pendingItems.clear();
    }


    /**
     * An unsuccessful response rolls pageIndex back just as an error does, but shows no toast.
     */
    private void onProductResponse(TimeBasicResponse tResponse) throws Exception {
        dismissDialog();
        if (tResponse.isSuccess()) {
            GoldGoodsEntity goldGoodsEntity = (GoldGoodsEntity) tResponse.getData();
            handleNormalProducts(goldGoodsEntity);

        } else {
            loadFinishEvent.setValue(false);
            pageIndex -= 1;
        }

    }

    private void onProductError(Throwable throwable) throws Exception {
        dismissDialog();
        loadFinishEvent.setValue(false);
        pageIndex -= 1;
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    //下拉刷新
    private void resetAndLoad() {
        // Items are not cleared here. clearOnLoad makes whichever handler first shows results
        // replace the old list, so the old rows stay visible until then.
        pageIndex = 0;
        pageNo = 1;
        loadState = 1;
        clearOnLoad =true;
        requestDrawProducts();
    }

    /**
     * Raises the counter of the current phase, and the request handlers roll it back on failure.
     */
    private void loadMore() {
        if (loadState == 1 || loadState == 2) {
            pageNo += 1;
            requestDrawProducts();
        } else if (loadState == 3) {
            pageIndex += 1;
            requestProducts(pageIndex, gameId);
        }
    }


    /**
     * Switching game resets every counter and clears items right away, so clearOnLoad is not
     * needed. The wait dialog shown here is dismissed by the response handlers.
     */
    public void  changeGame(int gameId) {
        this.gameId = gameId;
        if (gameId  == -1) {
            // For -1, the all-goods view, names of every cached game are loaded into gameNames.
            List<GameConfigResponse> gameConfigResponses = CacheStore.getList(getApplication(), Constants.GAME_CONFIG, GameConfigResponse.class);
            for (GameConfigResponse gameConfigResponse: gameConfigResponses) {
                gameNames.put(gameConfigResponse.getGameId(), gameConfigResponse.getGameName());
            }
        }
        pageIndex = 0;
        pageNo = 1;
        loadState =1;
        showDialog(false);
        items.clear();
        requestDrawProducts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyed is public and is toggled only here and in onResume.
        destroyed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        destroyed = false;
    }

}
