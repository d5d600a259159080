/*
 * Backs one product card in the welfare shop. It holds the product and its name as observable
 * fields and turns the product's prize list into a horizontal row of PrizeItemViewModelCompact
 * tiles, which the list binds through itemBinding. Each tile receives its index and the product's
 * URL, so the tiles and the card itself open the same page. The context is captured once at
 * construction, preferring the current activity and falling back to the application, and
 * clickCommand later reuses it to open InternalTokenWebActivity.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.welfare.entity.PrizesBean;
import com.misaza.time.welfare.entity.ProductBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;

public class FishProductViewModel {
    public Context context;
    WelfareShopContentViewModel parentViewModel;

    public ObservableField<ProductBean> product = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();

    public ObservableList<PrizeItemViewModelCompact> prizeItems = new ObservableArrayList<>();
    public ItemBinding<PrizeItemViewModelCompact> itemBinding = ItemBinding.of(31, R.layout.fish_hor_item_viewmodel);

    public FishProductViewModel(WelfareShopContentViewModel model, ProductBean item) {
        context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        this.parentViewModel = model;
        product.set(item);
        name.set(item.getName());
        // Tiles are built only when the ObjectUtils.isNotEmpty check on the prize list passes. Otherwise prizeItems
        // stays empty.
        if (ObjectUtils.isNotEmpty(item.getPrizes())) {
            // Clears before filling so the list holds exactly one tile per prize, in prize order.
            // The index i is what the tile's layoutCommand uses to give only the first tile its
            // leading margin.
            prizeItems.clear();
            for (int i = 0; i < item.getPrizes().size(); i++) {
                PrizesBean itemData = item.getPrizes().get(i);
                PrizeItemViewModelCompact itemViewModel = new PrizeItemViewModelCompact(this, itemData, i, item.getUrl());
                prizeItems.add(itemViewModel);
            }
        }
    }

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (ObjectUtils.isNotEmpty(context)) {
                Intent intent = new Intent(context, InternalTokenWebActivity.class);
                intent.putExtra("url", product.get().getUrl());
                // Starting an activity from a non-Activity context, such as the application
                // fallback above, requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in
                // that case.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    });
}
