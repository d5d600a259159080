/*
 * Backs one goods cell in the grid under WelfareShopContentViewModel. It exposes the bean and a
 * price string prefixed with the yuan sign, loads the cover when the image view binds, and sizes
 * and spaces the cell from its list position. On click it logs an analytics event and opens the
 * goods link. position comes from the parent's list index, and only index 0 is treated
 * differently.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;

import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

public class GoldGoodsGridItemViewModel {

    public ObservableField<GoldGoodsBean> goodsBean = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    /**
     * Runs loadCover each time the ImageView is bound.
     */
    public BindingCommand<ImageView> coverCommand = new BindingCommand<ImageView>(imageView -> {
        loadCover(imageView);
    });

    public BindingCommand<ConstraintLayout> layoutCommand = new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
        @Override
        public void call(ConstraintLayout t) {
            // The first cell gets a 16dp start margin and every cell gets an 8dp end margin. If
            // the view has no margin params yet, fresh wrap-content RecyclerView params are used,
            // and their width and height are overwritten below anyway.
            int startPadding = position == 0 ? CommonUtils.dipToPx(16.0f) : 0;
            int endPadding = CommonUtils.dipToPx(8.0f);
            ViewGroup.MarginLayoutParams params = t.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) t.getLayoutParams() : new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(startPadding);
            params.setMarginEnd(endPadding);
            // Four cells share the screen width minus 72dp, truncated by integer division. For
            // example, a 1080px screen where 72dp is 216px gives (1080 - 216) / 4 = 216px wide,
            // and the height adds 25dp on top of that width.
            int width = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(72.0f)) / 4;

            int height = width + CommonUtils.dipToPx(25.0f);
            params.height = height;
            params.width = width;
            t.setLayoutParams(params);
        }
    });

    public BindingCommand clickCommand = new BindingCommand(() -> {
        openGoods();
    });
    /**
     * Evaluated before the constructor; when no activity is current, the constructor replaces null
     * with the application.
     */
    public Context context = AppManager.getAppManager().currentActivity();

    /**
     * Read only when layoutCommand runs, which is after the constructor has set it.
     */
    public int position;
    WelfareShopContentViewModel viewModel;

    public GoldGoodsGridItemViewModel(WelfareShopContentViewModel viewModel, GoldGoodsBean goldGoodsBean, int position) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        this.position = position;
        this.viewModel = viewModel;
        this.goodsBean.set(goldGoodsBean);
        this.priceText.set("¥" + goldGoodsBean.getAliPrice());
    }

    private void loadCover(ImageView view) {
        GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(BaseApplication.getInstance(), goodsBean.get().getCoverUrl().getUrl(), view, R.color.color_gold_7);
    }

    /**
     * Logs the click event first, then opens the bean's URL through CommonUtils with the
     * application-holder context.
     */
    private void openGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", "福利中心");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_zhoubian_goods_click", params);
        CommonUtils.openTaobaoLink(AppContextHolder.getContext(), goodsBean.get().getUrl());
    }
}
