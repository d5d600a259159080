/*
 * Backs one product card in the horizontal shop list of WelfareShopContentViewModel: it shows the
 * name and a price, loads the cover image and sizes the card from the screen width. A tap logs an
 * analytics event and then opens InternalTokenWebActivity for the product, passing its id, its
 * name and "shop" as the source. The click looks up the top activity at tap time instead of using
 * the context field captured in the constructor.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.welfare.entity.ProductBean;

import java.util.HashMap;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

public class ProductItemViewModel2 {
    public Context context;
    public int position;
    WelfareShopContentViewModel parentViewModel;

    public ObservableField<ProductBean> product = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();

    public ProductItemViewModel2(WelfareShopContentViewModel viewModel, ProductBean item, int position) {
        context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        this.position = position;
        this.parentViewModel = viewModel;
        product.set(item);
        name.set(item.getName());
        // Shows the discount price when the ObjectUtils.isNotEmpty check on it passes, otherwise the regular price.
        price.set(ObjectUtils.isNotEmpty(item.getDiscountPrice()) ? item.getDiscountPrice() : item.getPrice());
    }

    public BindingCommand<ImageView> coverCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView img) {
            // Loads the cover's URL into the image, passing R.color.color_gold_7 as the
            // placeholder.
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(BaseApplication.getInstance(), product.get().getCoverUrl().getUrl(), img, R.color.color_gold_7);
        }
    });

    public BindingCommand<RelativeLayout> layoutCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout relativeLayout) {
            int marginLeft = (position == 0) ? CommonUtils.dipToPx(16) : 0;
            int marginRight = CommonUtils.dipToPx(8);
            ViewGroup.MarginLayoutParams rlParams = relativeLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) relativeLayout.getLayoutParams()
                    : new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);

            rlParams.setMarginStart(marginLeft);
            rlParams.setMarginEnd(marginRight);
            // Fits four cards per screen width after subtracting 72 dp. With a 1080 px screen and
            // dipToPx(72) returning 216, each card is (1080 - 216) / 4 = 216 px wide. Height keeps
            // whatever the layout or the fallback params set, and only the first card gets the 16
            // dp start margin.
            rlParams.width = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(16 + 56)) / 4;
            relativeLayout.setLayoutParams(rlParams);
        }
    });

    public BindingCommand clickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // This is an Activity context, so no FLAG_ACTIVITY_NEW_TASK is needed. With no top
            // activity, the tap does nothing, not even logging.
            Activity ac = AppManager.getAppManager().getTopActivity();
            if (ObjectUtils.isNotEmpty(ac)) {
                HashMap<String, Object> property = new HashMap<>();
                property.put("source", product.get().getName());
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_store_click", property);

                Intent intent = new Intent(ac, InternalTokenWebActivity.class);
                intent.putExtra("productId", product.get().getId());
                intent.putExtra("from", "shop");
                intent.putExtra("productName", product.get().getName());
                ac.startActivity(intent);
            }
        }
    });
}
