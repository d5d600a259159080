/*
 * Backs one product cell in a shop row. The constructor copies a ProductBean into observable
 * fields and picks the price to display. Three binding commands then act on the bound views:
 * imageCommand loads the cover, layoutCommand sizes the cell from the screen width and the cell's
 * position, and clickCommand logs an analytics event and opens InternalTokenWebActivity for the
 * product. All three read product or position when they run, so they rely on the constructor
 * having set those values.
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

public class ProductItemViewModel {
    public ObservableField<ProductBean> product = new ObservableField();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> productPrice = new ObservableField<>();
    public Context context;

    WelfareBShopContentViewModel viewModel;
    public int position;


    public ProductItemViewModel(WelfareBShopContentViewModel viewModel, ProductBean bean, int position) {

        // AppManager may report no current activity; in that case the application instance is
        // stored, so context is not left null.
        context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }

        this.position = position;
        this.viewModel = viewModel;

        product.set(bean);

        productName.set(bean.getName());
        // The discount price is shown when ObjectUtils.isNotEmpty accepts it, otherwise the regular price.
        if (ObjectUtils.isNotEmpty(bean.getDiscountPrice())) {
            productPrice.set(bean.getDiscountPrice());
        } else {
            productPrice.set(bean.getPrice());
        }
    }


    public BindingCommand<ImageView> imageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // The cover URL is read straight through product.get().getCoverUrl(), so product must
            // already be set and must carry a cover object. The gold color resource is used only
            // as the placeholder while the image loads.
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(BaseApplication.getInstance(), product.get().getCoverUrl().getUrl(), imageView, R.color.color_gold_7);
        }
    });


    public BindingCommand<RelativeLayout> layoutCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rl) {
            // Only the cell at position 0 gets a 16dp start margin. Every cell, the first
            // included, gets the 8dp end margin set below.
            int leftMargin = 0;
            if (position == 0) {
                leftMargin = CommonUtils.dipToPx(16);
            }
            int rightMragin = CommonUtils.dipToPx(8);

            ViewGroup.MarginLayoutParams params;
            // Existing margin params are reused so the view's other layout values stay as they
            // are. Otherwise new wrap_content RecyclerView params are created so that margins and
            // width can be set at all.
            if (rl.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) rl.getLayoutParams();
            } else {
                params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            params.setMarginStart(leftMargin);
            params.setMarginEnd(rightMragin);
            // Takes 56dp off the screen width and splits the rest four ways with integer division.
            // For example, on a 1080px screen where 56dp is 168px, each cell is (1080 - 168) / 4 =
            // 228px wide.
            params.width = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(56)) / 4;
            rl.setLayoutParams(params);
        }
    });

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The top activity, not the stored context, is used both to build the intent and to
            // start the page.
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            // Nothing is tracked or opened when ObjectUtils.isNotEmpty rejects the top activity. The click event is
            // logged before the page starts.
            if (ObjectUtils.isNotEmpty(topActivity)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("source", product.get().getName());
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_store_click", map);
                // The web page receives the product id, the product name and the fixed origin
                // value "shop" as extras.
                Intent intent = new Intent(topActivity, InternalTokenWebActivity.class);
                intent.putExtra("productId", product.get().getId());
                intent.putExtra("from", "shop");
                intent.putExtra("productName", product.get().getName());
                topActivity.startActivity(intent);
            }

        }
    });
}
