/*
 * Home-square card that shows up to four gold-mall products and a button into the mall.
 * loadProducts turns each SquareCoinsBean into a normal-product or draw-product item view model
 * and tags it with a type string. itemBinding then picks the row layout from that string. The
 * RecyclerView arrives through bindRecyclerCommand. GoldMallClickListener reads the stored gameId
 * and topActivity when the mall button is clicked.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.ui.view.LeftMarginItemDecoration;
import com.misaza.time.R;
import com.misaza.time.trend.entity.SquareCoinsBean;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;
import com.misaza.time.usergrowing.entity.ImgCoverBean;
import com.misaza.time.usergrowing.entity.LuckyListBean;
import com.misaza.time.usergrowing.ui.viewmodel.DrawProductItemViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;

public class SquareCoinsViewModel extends MultiItemViewModel<SquareViewModel> {
    /**
     * 普通商品
     */
    private static final String NORMAL_PRODUCT_TYPE = "normal_product";
    /**
     * 抽奖商品
     */
    private static final String DRAW_PRODUCT_TYPE = "draw_product";

    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);

    public ObservableList<MultiItemViewModel> productList = new ObservableArrayList<>();

    // 31 为布局中的数据绑定变量 id
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> {
        String type = (String) item.getItemType();
        if (NORMAL_PRODUCT_TYPE.equals(type)) {
            //普通商品
            binding.set(31, R.layout.item_gold_goods_square);
        } else if (DRAW_PRODUCT_TYPE.equals(type)) {
            //抽奖商品
            binding.set(31, R.layout.item_draw_product_square);
        }
    });
    /**
     * One decoration instance is reused, so loadProducts can remove it before adding it. This
     * keeps at most one copy on the list across repeated loads.
     */
    private final LeftMarginItemDecoration itemDecoration = new LeftMarginItemDecoration(AppContextHolder.getContext(), 16, 6);
    private RecyclerView recyclerView;

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Captured once when this view model is built, so it is the activity on top at that moment,
     * not at click time.
     */
    Activity topActivity = AppManager.getAppManager().getTopActivity();

    int gameId;

    public BindingCommand<RecyclerView> bindRecyclerCommand =
            new BindingCommand<>(recyclerView -> setRecyclerView(recyclerView));

    /**
     * Passes this view model in so the listener can read topActivity and gameId.
     */
    public BindingCommand<TextView> goldMallCommand = new BindingCommand<>(new GoldMallClickListener(this));

    public SquareCoinsViewModel(@NonNull SquareViewModel viewModel) {
        super(viewModel);
    }


    /**
     * If the RecyclerView has not been bound yet, the decoration step is skipped for this load.
     * Existing items are cleared first. An empty or null product list then returns early and
     * leaves productList empty.
     */
    public void loadProducts(List<SquareCoinsBean> products, int gameId) {
        if (recyclerView != null) {
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(itemDecoration);
        }
        this.gameId = gameId;
        productList.clear();
        emptyVisibility.set(ObjectUtils.isNotEmpty(products) ? View.VISIBLE : View.GONE);
        if (ObjectUtils.isEmpty(products)) {
            return;
        }
        // Type 1 becomes a GoldGoodsItemViewModel and type 2 a DrawProductItemViewModel; other
        // types are skipped. Only the first four built items are added. For example, with types
        // 1,2,1,1,1,2 the first four products are kept, and the last two are built but dropped.
        for (SquareCoinsBean product : products) {
            if (product.getType() == 1) {
                //普通商品
                GoldGoodsBean goldGoodsBean = new GoldGoodsBean();
                goldGoodsBean.setCoverUrl(new ImgCoverBean(0, 0, product.getCoverUrl()));
                goldGoodsBean.setGameId(gameId);
                goldGoodsBean.setId(product.getId());
                goldGoodsBean.setName(product.getName());
                goldGoodsBean.setIsOnSell(product.getIsOnSell());
                goldGoodsBean.setDiscountPrice(product.getDiscountPrice());
                goldGoodsBean.setPrice(product.getPrice());
                goldGoodsBean.setIsSellOut(product.getIsSellout());
                goldGoodsBean.setIsDiscount(product.getIsDiscount());

                MultiItemViewModel<BaseViewModel> normalPro = new GoldGoodsItemViewModel(viewModel, gameId, goldGoodsBean);
                normalPro.multiItemType(NORMAL_PRODUCT_TYPE);
                if (productList.size() < 4)
                    productList.add(normalPro);
            } else if (product.getType() == 2) {
                //抽奖商品
                LuckyListBean luckyListBean = new LuckyListBean();
                luckyListBean.setGameId(gameId);
                luckyListBean.setDrawEndTime(product.getDrawEndTime());
                luckyListBean.setDrawOpenTime(product.getDrawOpenTime());
                luckyListBean.setDrawWinTime(product.getDrawWinTime());
                luckyListBean.setName(product.getName());
                luckyListBean.setListPicUrl(product.getCoverUrl());
                // The draw bean takes its id as a string and its draw price from the product
                // price. It is always marked as open.
                luckyListBean.setId(product.getId() + "");
                luckyListBean.setIsDrawOpen(1);
                luckyListBean.setNowTime(product.getNowTime());
                luckyListBean.setDrawPrice(product.getPrice());
                MultiItemViewModel<BaseViewModel> drawPro = new DrawProductItemViewModel(viewModel, gameId, luckyListBean, true);
                drawPro.multiItemType(DRAW_PRODUCT_TYPE);
                if (productList.size() < 4)
                    productList.add(drawPro);
            }
        }
    }

}
