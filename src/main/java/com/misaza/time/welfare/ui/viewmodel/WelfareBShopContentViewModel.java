/*
 * Feeds the B variant of the welfare shop section. It holds four observable lists of item view
 * models, each with its own item layout, plus three commands that open the gold mall, the dress
 * shop and the goods mall. updateData is the single entry point for content: it rebuilds every
 * list from a WelfareShopBean, and the bound adapters refresh from the list changes. Item view
 * models get this instance as their parent and, except for lottery items, their list index.
 * lotteryVisibility follows whether the lottery list is non-empty.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;
import com.misaza.time.usergrowing.ui.activity.AliMallActivity;
import com.misaza.time.usergrowing.ui.activity.DressShopActivity;
import com.misaza.time.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.time.welfare.entity.ProductBean;
import com.misaza.time.welfare.entity.WelfareShopBean;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;

public class WelfareBShopContentViewModel extends MultiItemViewModel<WelfareBShopViewModel> {

    public ObservableList<ProductItemViewModel> exShopItems = new ObservableArrayList<>();
    /**
     * This binding and the three below all pass the same variable id, each paired with a layout
     * specific to the B variant.
     */
    public ItemBinding<ProductItemViewModel> exShopItemBinding = ItemBinding.of(31, R.layout.ex_shop_item_viewmodel_b);
    public ObservableList<DressProductItemViewModel> dressItems = new ObservableArrayList<>();
    public ItemBinding<DressProductItemViewModel> dressItemBinding = ItemBinding.of(31, R.layout.dress_shop_item_viewmodel_b);
    public ObservableList<FishProductViewModelB> lotteryItems = new ObservableArrayList<>();
    public ItemBinding<FishProductViewModelB> lotteryItemBinding = ItemBinding.of(31, R.layout.fish_draw_ver_item_viewmodel_b);
    public ObservableList<GoldGoodsItemViewModel> aliGoodsItems = new ObservableArrayList<>();
    public ItemBinding<GoldGoodsItemViewModel> aliGoodsItemBinding = ItemBinding.of(31, R.layout.moyu_shop_item_b);
    /**
     * Starts hidden and is set only by updateData, which shows the lottery block exactly when the
     * bean has lottery configurations.
     */
    public ObservableInt lotteryVisibility = new ObservableInt(View.GONE);

    /**
     * Logs the click before asking the parent view model to start the gold mall screen. The other
     * two commands follow the same order with their own event names.
     */
    public BindingCommand goldMallCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", "查看更多");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_coincard_click", params);
            viewModel.startActivity(GoldMallActivity.class);
        }
    });

    public BindingCommand dressShopCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", "查看更多");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_click", params);
            viewModel.startActivity(DressShopActivity.class);
        }
    });

    public BindingCommand aliMallCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", "福利中心");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_zhoubian_click", params);
            viewModel.startActivity(AliMallActivity.class);
        }
    });

    public WelfareBShopContentViewModel(WelfareBShopViewModel model) {
        super(model);
    }

    /**
     * Clears all four lists first, so a bean with an empty or null section leaves that section
     * empty instead of keeping old items. data itself must be non-null.
     */
    public void updateData(WelfareShopBean data) {
        exShopItems.clear();
        dressItems.clear();
        lotteryItems.clear();
        aliGoodsItems.clear();
        // i is passed as the item's position, so item 0 of this list and the decorate and goods
        // lists can lay itself out differently.
        if (ObjectUtils.isNotEmpty(data.getProducts())) {
            for (int i = 0; i < data.getProducts().size(); i++) {
                ProductBean productBean = data.getProducts().get(i);
                ProductItemViewModel pm = new ProductItemViewModel(this, productBean, i);
                exShopItems.add(pm);
            }
        }

        if (ObjectUtils.isNotEmpty(data.getDecorates())) {
            for (int i = 0; i < data.getDecorates().size(); i++) {
                ProductBean productBean = data.getDecorates().get(i);
                DressProductItemViewModel pm = new DressProductItemViewModel(this, productBean, i);
                dressItems.add(pm);
            }
        }

        // Lottery items take no index. The visibility flag is set before the items are added, and
        // the else branch hides the block when there are no configurations.
        if (ObjectUtils.isNotEmpty(data.getLotteryCfgs())) {
            lotteryVisibility.set(View.VISIBLE);
            for (int i = 0; i < data.getLotteryCfgs().size(); i++) {
                ProductBean productBean = data.getLotteryCfgs().get(i);
                FishProductViewModelB pm = new FishProductViewModelB(this, productBean);
                lotteryItems.add(pm);
            }
        } else {
            lotteryVisibility.set(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(data.getAliProducts())) {
            for (int i = 0; i < data.getAliProducts().size(); i++) {
                GoldGoodsBean goldGoodsBean = data.getAliProducts().get(i);
                // GoldGoodsItemViewModel gives the item at index 0 its 16dp start margin.
                GoldGoodsItemViewModel pm = new GoldGoodsItemViewModel(this, goldGoodsBean, i);
                aliGoodsItems.add(pm);
            }
        }


    }

}
