/*
 * Backs one goods cell in the horizontal list under WelfareBShopContentViewModel. It mirrors the
 * grid item: a price string with a yuan prefix, a cover loaded on bind, margins chosen by list
 * position, and a click that logs an event before opening the goods link. Unlike the grid item, it
 * sets only the width, keeps no context, and leaves the height to the layout.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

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

public class GoldGoodsItemViewModel {

    public ObservableField<GoldGoodsBean> goodsBean = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public BindingCommand<ImageView> coverCommand = new BindingCommand<ImageView>(imageView -> {
        loadCover(imageView);
    });

    public BindingCommand<ConstraintLayout> layoutCommand = new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
        @Override
        public void call(ConstraintLayout t) {
            // Only position 0 gets the 16dp start margin; every item gets 8dp at the end. Params
            // that are not margin params are replaced by wrap-content RecyclerView params.
            int startPadding = position == 0 ? CommonUtils.dipToPx(16.0f) : 0;
            int endPadding = CommonUtils.dipToPx(8.0f);
            ViewGroup.MarginLayoutParams params = t.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) t.getLayoutParams() : new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(startPadding);
            params.setMarginEnd(endPadding);
            // Four items share the screen width minus 56dp. A 1080px screen where 56dp is 168px
            // gives (1080 - 168) / 4 = 228px. Height is not touched here.
            int width = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(56.0f)) / 4;
            params.width = width;
            t.setLayoutParams(params);
        }
    });

    public BindingCommand clickCommand = new BindingCommand(() -> {
        openGoods();
    });

    /**
     * The item's index in the parent's aliGoodsItems, read when layoutCommand runs after
     * construction.
     */
    public int position;
    WelfareBShopContentViewModel viewModel;

    public GoldGoodsItemViewModel(WelfareBShopContentViewModel viewModel, GoldGoodsBean goldGoodsBean, int position) {
        this.position = position;
        this.viewModel = viewModel;
        this.goodsBean.set(goldGoodsBean);
        this.priceText.set("¥" + goldGoodsBean.getAliPrice());
    }

    /**
     * Uses the application context for the load and a gold colour resource as the placeholder.
     */
    private void loadCover(ImageView view) {
        GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(BaseApplication.getInstance(), goodsBean.get().getCoverUrl().getUrl(), view, R.color.color_gold_7);
    }

    /**
     * Sends the analytics event before opening the bean's URL through CommonUtils.
     */
    private void openGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", "福利中心");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_zhoubian_goods_click", params);
        CommonUtils.openTaobaoLink(AppContextHolder.getContext(), goodsBean.get().getUrl());
    }
}
