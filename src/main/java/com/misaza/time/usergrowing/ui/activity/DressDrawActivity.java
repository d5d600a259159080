/*
 * Shows the exchange mall list in a three-column staggered grid and acts on each product event
 * from the view model as soon as it arrives. If viewModel.gold covers the price, the exchange is
 * offered in a confirm dialog; the discount price is used when isDiscount is 1. Otherwise
 * DressDrawBuyActivity opens with the same type extra, and an analytics event records the product
 * name. Confirming calls buyProduct, and buyResultCode then picks a toast and, on 200, reloads the
 * grid.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityExchangeMallBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawViewModel;

import java.util.HashMap;

import unnamed.ToastHelper;

public class DressDrawActivity extends BaseActivity<ActivityExchangeMallBinding, DressDrawViewModel> {


    /**
     * Taken from the "type" extra, with a default of 0. It is passed on unchanged to
     * DressDrawBuyActivity, which uses it to pick which mall screen to close.
     */
    private int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exchange_mall;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public DressDrawViewModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DressDrawViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        type = getIntent().getIntExtra("type", 0);

        // Back finishes directly, with the default transition.
        binding.backButton.setOnClickListener(v -> finish());


        // 禁用 RecyclerView 的动画
        binding.goodsList.setItemAnimator(null);

        // 使用错列样式
        StaggeredGridLayoutManager mStrManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE, items keep their spans after a reload instead of being moved to
        // fill gaps.
        mStrManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.goodsList.setLayoutManager(mStrManager);

        // Runs once here and again after each purchase that returns code 200.
        viewModel.loadProducts();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Nothing is kept as a selection; each event leads straight to either the dialog or the
        // buy screen. For example, with a discount price of 40, gold 50 opens the dialog at 40,
        // while gold 30 opens DressDrawBuyActivity and logs the insufficient exposure event.
        viewModel.events.goodsEvent.observe(this, new Observer<GoldGoodsBean>() {
            @Override
            public void onChanged(GoldGoodsBean goldGoodsBean) {
                if (goldGoodsBean.getIsDiscount() == 1) {//有折扣
                    if (viewModel.gold >= goldGoodsBean.getDiscountPrice()) {
                        showExchangeDialog(goldGoodsBean, goldGoodsBean.getDiscountPrice());
                    } else {
                        Intent intent = new Intent(DressDrawActivity.this, DressDrawBuyActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);

                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("goods_name", goldGoodsBean.getName());
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_insufficient_exposure", params);
                    }
                } else {//没有折扣
                    // Without a discount, getPrice is compared the same way. The shortfall branch
                    // below matches the discounted one.
                    if (viewModel.gold >= goldGoodsBean.getPrice()) {
                        showExchangeDialog(goldGoodsBean, goldGoodsBean.getPrice());
                    } else {
                        Intent intent = new Intent(DressDrawActivity.this, DressDrawBuyActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);

                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("goods_name", goldGoodsBean.getName());
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_insufficient_exposure", params);
                    }
                }
            }
        });
        // Code 200 reloads the products and shows the success string. Codes 901, 903, 904 and 905
        // each show their own string resource. Any other code is ignored.
        viewModel.events.buyResultCode.observe(this, resultCode -> {
            switch (resultCode) {
                case 200:
                    viewModel.loadProducts();
                    ToastHelper.showShort(getString(R.string.str_shop_success));
                    break;
                case 901:
                    ToastHelper.showShort(getString(R.string.str_shop_off_shelf));
                    break;
                case 903:
                    ToastHelper.showShort(getString(R.string.str_shop_gone));
                    break;
                case 904:
                    ToastHelper.showShort(getString(R.string.str_shop_overrun));
                    break;
                case 905:
                    ToastHelper.showShort(getString(R.string.str_shop_coins_not_enough));
                    break;
            }

        });
    }

    /**
     * The message combines the price and the product count. The dialog is shown first, and its
     * click listener is attached in the same call right after. Both buttons log the same event
     * with a different result value. Only confirm calls buyProduct, whose outcome comes back
     * through buyResultCode.
     */
    public void showExchangeDialog(GoldGoodsBean goldGoodsBean, int price) {
        StringBuilder str = new StringBuilder();
        String msg = str.append("确认使用").append(price).append("摸鱼币兑换").append(goldGoodsBean.getProductNum()).append("张装扮券吗？").toString();
        final SingleLineDialog dialog = new SingleLineDialog(this, "", msg, getString(R.string.confirm), getString(R.string.cancel), false);
        dialog.show();
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("result", "成功");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_exchange_confirm_click", params);
                viewModel.buyProduct(goldGoodsBean);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("result", "关闭");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_exchange_confirm_click", params);
                dialog.dismiss();
            }
        });
    }
}
