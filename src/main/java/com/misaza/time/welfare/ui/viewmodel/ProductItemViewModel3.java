/*
 * Drives one product tile in a horizontal list: it holds the product with its name and price, and
 * exposes binding commands for layout, cover and click. Each cover command waits 500 ms, then
 * checks whether the product URL ends in ".pag", ignoring case. The PAG view is shown and loaded
 * for such URLs, and the image view for all others, so exactly one of the two ends up visible. The
 * constructor fixes position, which sets the tile's start margin, and the context used to open the
 * product detail screen.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.usergrowing.ui.activity.DressBottomActivity;
import com.misaza.time.welfare.entity.ProductBean;

import org.libpag.PAGImageView;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

public class ProductItemViewModel3 {

    public ObservableField<ProductBean> product = new ObservableField<>();

    public ObservableField<String> productName = new ObservableField<>();

    public ObservableField<String> productPrice = new ObservableField<>();

    /**
     * The delayed check runs on the looper of the thread that binds the view. When it fires,
     * product must hold a bean with a non-null URL.
     */
    public BindingCommand<ImageView> coverImageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = product.get().getUrl();
                    // The check ignores case, so a URL ending in ".PAG" also counts as a PAG file.
                    boolean isPag = url.toLowerCase().endsWith(".pag");
                    if (isPag) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), url, imageView);
                    }
                }
            }, 500);
        }
    });

    public BindingCommand<PAGImageView> pagImageCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView pagView) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = product.get().getUrl();
                    boolean isPag = url.toLowerCase().endsWith(".pag");
                    if (isPag) {
                        pagView.setVisibility(View.VISIBLE);
                        PagViewLoader.loadPAGFromNetwork(pagView, url);
                    } else {
                        pagView.setVisibility(View.GONE);
                    }
                }
            }, 500);
        }
    });


    public BindingCommand<RelativeLayout> itemLayoutCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rl) {
            // 要设置的外边距值
            int paddingStart = position == 0 ? CommonUtils.dipToPx(16.0F) : 0;
            int paddingEnd = CommonUtils.dipToPx(8.0F);
            ViewGroup.MarginLayoutParams linearLayoutParams;
            // Existing margin params are reused. Otherwise new RecyclerView params are created, so
            // the margins and width still apply.
            if (rl.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                linearLayoutParams = (ViewGroup.MarginLayoutParams) rl.getLayoutParams();
            } else {
                linearLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            linearLayoutParams.setMarginStart(paddingStart);
            linearLayoutParams.setMarginEnd(paddingEnd);
            // Four tiles share the screen width minus 72dp. For example, a 1080px screen at
            // density 3 gives (1080 - 216) / 4 = 216px per tile.
            linearLayoutParams.width = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(72.0F)) / 4;
            rl.setLayoutParams(linearLayoutParams);
        }
    });

    public BindingCommand detailClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (ObjectUtils.isNotEmpty(context)) {
                // The detail screen receives the product id under the "id" extra.
                Intent intent = new Intent(context, DressBottomActivity.class);
                intent.putExtra("id", product.get().getId());
                // Starting an activity from a context that is not an activity requires the
                // new-task flag.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    });

    public Context context;
    WelfareShopContentViewModel parentViewModel;

    /**
     * The tile's index in the parent list. Only index 0 changes the layout.
     */
    public int position;

    public ProductItemViewModel3(WelfareShopContentViewModel viewModel, ProductBean product, int position) {
        this.context = AppManager.getAppManager().currentActivity();
        if (this.context == null) {
            this.context = BaseApplication.getInstance();
        }
        this.position = position;
        this.parentViewModel = viewModel;
        this.product.set(product);
        this.productName.set(product.getName());
        this.productPrice.set(product.getOriginMinPrice());
    }
}
