/*
 * Backs one selectable item in the bottom draw list. The constructor copies a GoldGoodsBean into
 * observable text fields, flags discount and list position, and posts the first item to the
 * parent's selectedEvent. A click hands this item to the parent's selectItem and logs an analytics
 * event with the goods name.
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

public class DressBottomDrawItemViewModel extends ItemViewModel<DressBottomDrawViewModel> {
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<GoldGoodsBean> goods = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> originalPriceText = new ObservableField<>();
    public ObservableBoolean isDiscount = new ObservableBoolean();
    public ObservableBoolean isFirst = new ObservableBoolean();

    public ObservableInt visibility = new ObservableInt(View.GONE);

    public BindingCommand clickCommand = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            // The parent receives this item, not the bean. goods is set in the constructor, so
            // getName runs on a non-null bean.
            viewModel.selectItem(DressBottomDrawItemViewModel.this);
            HashMap<String, Object> map = new HashMap<>();
            map.put("goods_name", goods.get().getName());
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_goods_click", map);
        }
    });

    public BindingCommand<ImageView> imageCommand = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Resolves the cover url one step at a time, so a missing bean or cover passes null to
            // the loader instead of throwing.
            String coverUrl = goods.get() == null ? null : goods.get().getCoverUrl() == null ? null : goods.get().getCoverUrl().getUrl();
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(BaseApplication.getInstance(), coverUrl, imageView, R.color.color_gold_7);
        }
    });

    public DressBottomDrawItemViewModel(@NonNull DressBottomDrawViewModel viewModel, GoldGoodsBean item, boolean isLast, boolean isFirst) {
        super(viewModel);
        this.isFirst.set(isFirst);
        // Only the item built with isFirst posts itself on selectedEvent, so listeners receive
        // an initial item without any click.
        if(isFirst){
          viewModel.events.selectedEvent.postValue(item);
        }
        // VISIBLE only for the item built with isLast; every other item keeps GONE.
        visibility.set(isLast ? View.VISIBLE : View.GONE);
        // For example, name 'Ticket' with productNum 3 gives 'Ticket X3'.
        nameText.set(item.getName() + " X" + item.getProductNum());
        goods.set(item);
        // Only an isDiscount of exactly 1 counts as discounted. In that case priceText shows the
        // discount price and originalPriceText the list price; otherwise originalPriceText stays
        // null.
        isDiscount.set(item.getIsDiscount() == 1);
        if (isDiscount.get()) {
            priceText.set(String.valueOf(item.getDiscountPrice()));
            originalPriceText.set(String.valueOf(item.getPrice()));
        } else {
            priceText.set(String.valueOf(item.getPrice()));
        }
    }

}
