/*
 * Backs one product tile in the dress shop list through data binding: the constructor fills the
 * product, name and price fields, and the binding commands size the tile and choose how its
 * artwork is shown. The image and PAG commands each wait 500 ms on the current thread's looper and
 * then read the same product URL, so only the view that matches the URL stays visible. The click
 * command logs the product name and opens the detail screen with the product id.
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
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.usergrowing.ui.activity.DressBottomActivity;
import com.misaza.time.welfare.entity.ProductBean;

import java.util.HashMap;

import org.libpag.PAGImageView;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

public class DressProductItemViewModel  {
    /**
     * UI控件
     */
    public ObservableField<ProductBean> product = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public BindingCommand<ImageView> imageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(final ImageView iv) {
            //延迟显示：先显示Drawable ，过一段时间再显示PAG
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    String url = product.get().getUrl();
                    // URLs ending in .pag, in any letter case, hide this view because the PAG view
                    // shows them; any other URL is loaded into it through Glide without rounded
                    // corners.
                    if (url.toLowerCase().endsWith(".pag")) {
                        iv.setVisibility(View.GONE);
                    } else {
                        iv.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), url, iv);
                    }
                }
            }, 500);
        }
    });
    public BindingCommand<PAGImageView> pagCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(final PAGImageView pagView) {
            //延迟显示：先显示Drawable ，过一段时间再显示PAG
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    String url = product.get().getUrl();
                    // This mirrors the image command's test, so the PAG view is visible exactly
                    // when the image view is hidden.
                    if (url.toLowerCase().endsWith(".pag")) {
                        pagView.setVisibility(View.VISIBLE);
                        PagViewLoader.loadPAGFromNetwork(pagView, url);
                    } else {
                        pagView.setVisibility(View.GONE);
                    }
                }
            }, 500);
        }
    });
    public BindingCommand<RelativeLayout> layoutCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout relativeLayout) {
            // Only the first tile (position 0) gets a 16 dp leading margin and every tile gets an
            // 8 dp trailing margin, so the row starts 16 dp in and the tiles sit 8 dp apart.
            int startMargin=position==0?CommonUtils.dipToPx(16f):0;
            int endMargin=CommonUtils.dipToPx(8f);
            ViewGroup.MarginLayoutParams layoutParams;
            if(relativeLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                layoutParams= (ViewGroup.MarginLayoutParams) relativeLayout.getLayoutParams();
            }else{
                // When the view has no margin-capable params, new RecyclerView params are created
                // with -2 (WRAP_CONTENT) for both sizes; the width is overwritten below.
                layoutParams=new RecyclerView.LayoutParams(-2,-2);
            }
            layoutParams.setMarginStart(startMargin);
            layoutParams.setMarginEnd(endMargin);
            // Four tiles share the screen width left after 16 dp on each side and three 8 dp gaps
            // (16*2+8*3 = 56 dp). On a 1080 px screen where 56 dp is 168 px, each tile is
            // (1080-168)/4 = 228 px wide.
            layoutParams.width=(CommonUtils.getScreenWidth()-CommonUtils.dipToPx(16f*2+8f*3))/4;
            relativeLayout.setLayoutParams(layoutParams);
        }
    });

    //属性
    WelfareBShopContentViewModel parentViewModel;
    public Context context;
    public int position;

    //点击命令
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The click only proceeds when a context is set; that context is the current activity
            // or, failing that, the application.
            if (ObjectUtils.isNotEmpty(context)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("source", product.get().getName());
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_goods_click", map);
                Intent intent = new Intent(context, DressBottomActivity.class);
                intent.putExtra("id", product.get().getId());
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
                // context, such as the application fallback.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    });

    public DressProductItemViewModel(WelfareBShopContentViewModel parentViewModel, ProductBean product,int position) {
        // The foreground activity is preferred as the context so the detail screen opens in its
        // task; the application instance is used when no activity is current.
        if ((context = AppManager.getAppManager().currentActivity()) == null) {
            context = BaseApplication.getInstance();
        }
        this.position=position;
        this.parentViewModel = parentViewModel;
        this.product.set(product);
        nameText.set(product.getName());
        // The price text comes from the product's original minimum price.
        priceText.set(product.getOriginMinPrice());
    }
}
