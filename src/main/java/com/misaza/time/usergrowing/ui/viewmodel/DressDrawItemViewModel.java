/*
 * Holds one entry of the draw list as bindable fields filled once from a GoldGoodsBean in the
 * constructor. The commands read the stored bean later to load the cover image and to log the
 * goods name with the click. Prices come from the bean's discount flag, and only the item built
 * with isLast shows the element bound to visibility.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;

import java.util.HashMap;

import unnamed.GlideImageLoader;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

/**
 * Item in the draw list. A click posts the goods straight to goodsEvent, and no item posts
 * itself at construction.
 */
public class DressDrawItemViewModel extends ItemViewModel<DressDrawViewModel> {
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<GoldGoodsBean> goods = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> originalPriceText = new ObservableField<>();
    public ObservableBoolean isDiscount = new ObservableBoolean();

    public ObservableInt visibility = new ObservableInt(View.GONE);

    public BindingCommand clickCommand = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            // goodsEvent receives the bean itself, and the post happens before the analytics event
            // is logged.
            viewModel.events.goodsEvent.postValue(goods.get());
            HashMap<String, Object> map = new HashMap<>();
            map.put("goods_name", goods.get().getName());
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_goods_click", map);
        }
    });

    public BindingCommand<ImageView> imageCommand = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // There are no null checks here: goods and its cover url must both be set, or loading
            // throws a NullPointerException.
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(BaseApplication.getInstance(), goods.get().getCoverUrl().getUrl(), imageView, R.color.color_gold_7);
        }
    });

    public DressDrawItemViewModel(@NonNull DressDrawViewModel viewModel,GoldGoodsBean item, boolean isLast) {
        super(viewModel);
        // VISIBLE only for the item built with isLast.
        visibility.set(isLast ? View.VISIBLE : View.GONE);
        nameText.set(item.getName() + " X" + item.getProductNum());
        goods.set(item);
        // Discounted only when isDiscount is exactly 1. For example, price 20 with discount price
        // 15 sets priceText to '15' and originalPriceText to '20'; without a discount,
        // originalPriceText stays null.
        isDiscount.set(item.getIsDiscount() == 1);
        if (isDiscount.get()) {
            priceText.set(String.valueOf(item.getDiscountPrice()));
            originalPriceText.set(String.valueOf(item.getPrice()));
        } else {
            priceText.set(String.valueOf(item.getPrice()));
        }
    }

}
