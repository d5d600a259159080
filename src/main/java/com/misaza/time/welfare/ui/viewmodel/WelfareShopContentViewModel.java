/*
 * Drives the welfare shop section. Like the B variant, it rebuilds four item lists from a
 * WelfareShopBean in updateData and opens three stores from its commands, logging each click after
 * the screen is started. It also reports a one-time exposure event for the section's RecyclerView.
 * recyclerViewCommand hands the view to bindRecyclerView, which registers an attach-state listener
 * and a scroll-changed listener. Every scroll, attach and rebind schedules checkExposure, which
 * fires the event once at least half the view's height is on screen and then stops listening.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;
import com.misaza.time.usergrowing.ui.activity.AliMallActivity;
import com.misaza.time.usergrowing.ui.activity.DressShopActivity;
import com.misaza.time.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.time.welfare.entity.ProductBean;
import com.misaza.time.welfare.entity.WelfareShopBean;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class WelfareShopContentViewModel extends MultiItemViewModel<WelfareViewModel> {
    /**
     * The view currently tracked for exposure; it is null until recyclerViewCommand runs and after
     * unbindRecyclerView.
     */
    private RecyclerView recyclerView;
    /**
     * True only while scrollChangedListener is registered on the tracked view's observer, which
     * keeps it from being added twice.
     */
    private boolean scrollListening;
    /**
     * Set once the exposure event has been sent. Nothing in this class resets it, so each instance
     * reports at most once.
     */
    private boolean exposed;

    public ObservableList<ProductItemViewModel2> exShopItems = new ObservableArrayList<>();
    public ItemBinding<ProductItemViewModel2> exShopItemBinding = ItemBinding.of(31, R.layout.ex_shop_item_viewmodel);
    public ObservableList<ProductItemViewModel3> dressItems = new ObservableArrayList<>();
    public ItemBinding<ProductItemViewModel3> dressItemBinding = ItemBinding.of(31, R.layout.dress_shop_item_viewmodel);
    public ObservableList<FishProductViewModel> lotteryItems = new ObservableArrayList<>();
    public ItemBinding<FishProductViewModel> lotteryItemBinding = ItemBinding.of(31, R.layout.fish_draw_ver_item_viewmodel);
    public ObservableInt lotteryVisibility = new ObservableInt(View.GONE);
    public ObservableList<GoldGoodsGridItemViewModel> aliGoodsItems = new ObservableArrayList<>();
    public ItemBinding<GoldGoodsGridItemViewModel> aliGoodsItemBinding = ItemBinding.of(31, R.layout.moyu_shop_item);

    public BindingCommand goldMallCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.startActivity(GoldMallActivity.class);
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", "查看更多");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_levelcard_click", params);
        }
    });

    public BindingCommand dressShopCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.startActivity(DressShopActivity.class);
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", "查看更多");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_click", params);
        }
    });

    public BindingCommand aliMallCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.startActivity(AliMallActivity.class);
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", "福利中心");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_zhoubian_click", params);
        }

    });
    /**
     * Kept in a final field so that the same listener instance can later be removed from the
     * observer.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener =
            () -> checkExposure();
    /**
     * Re-registers the scroll listener whenever the view attaches and drops it on detach, so a
     * view that leaves and re-enters the window resumes tracking. The check is posted so that it
     * runs after the view has been laid out.
     */
    private final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            attachScrollListener();
            v.post(() -> checkExposure());
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            detachScrollListener();
        }
    };

    public WelfareShopContentViewModel(WelfareViewModel model) {
        super(model);
    }

    /**
     * Called by data binding with the section's RecyclerView.
     */
    public BindingCommand<RecyclerView> recyclerViewCommand = new BindingCommand<RecyclerView>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            bindRecyclerView(recyclerView);
        }
    });

    /**
     * Skips when no view is tracked or the listener is already in place. It marks the listener as
     * registered only if the observer is still alive; otherwise a later attach retries.
     */
    private void attachScrollListener() {
        if (recyclerView == null || scrollListening) {
            return;
        }
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnScrollChangedListener(scrollChangedListener);
            scrollListening = true;
        }
    }

    private void bindRecyclerView(RecyclerView recyclerView) {
        // A repeat bind of the same view keeps the existing listeners and only posts another
        // check.
        if (this.recyclerView == recyclerView) {
            recyclerView.post(() -> checkExposure());
            return;
        }
        // Any previously tracked view loses both listeners before the new one is stored, so an old
        // view never triggers checks for this instance.
        unbindRecyclerView();
        this.recyclerView = recyclerView;
        recyclerView.addOnAttachStateChangeListener(attachStateListener);
        attachScrollListener();
        recyclerView.post(() -> checkExposure());
    }

    /**
     * The flag is cleared even when the observer is no longer alive, so the next attach adds the
     * listener again instead of assuming it is still registered.
     */
    private void detachScrollListener() {
        if (recyclerView == null || !scrollListening) {
            return;
        }
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollListening = false;
    }

    private void checkExposure() {
        // Returns early after the first report, when no view is tracked, and while the view has
        // not been laid out with a positive height.
        if (exposed || recyclerView == null || recyclerView.getHeight() <= 0) {
            return;
        }
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is on screen; otherwise rect
        // holds the visible part.
        if (recyclerView.getGlobalVisibleRect(rect)) {
            // Comparing twice the visible height with the full height avoids a fractional half.
            // For a 600px view, 300px visible gives 600 >= 600 and reports, while 299px gives 598
            // and keeps waiting.
            int visibleHeight = rect.height();
            // 只有超过商品模块一半可见才算曝光
            if (visibleHeight * 2 >= recyclerView.getHeight()) {
                // The flag is set before the event is sent and the scroll listener is removed
                // right after, so any later callback returns at the first check.
                exposed = true;
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_mall_section_exposure", null);
                detachScrollListener();
                Log.e("InfoMsgRedShow9", "曝光");
            }
        }
    }

    /**
     * Removes both listeners from the tracked view and forgets it; it does nothing when no view is
     * tracked.
     */
    private void unbindRecyclerView() {
        if (recyclerView == null) {
            return;
        }
        detachScrollListener();
        recyclerView.removeOnAttachStateChangeListener(attachStateListener);
        recyclerView = null;
    }

    /**
     * Performs the same rebuild as the B variant with this variant's item types. Every list is
     * cleared first, index i becomes each item's position, lottery items get no index, and
     * lotteryVisibility follows whether lottery configurations are present. data must be non-null.
     */
    public void updateData(WelfareShopBean data) {
        exShopItems.clear();
        dressItems.clear();
        lotteryItems.clear();
        aliGoodsItems.clear();
        if (ObjectUtils.isNotEmpty(data.getProducts())) {
            for (int i = 0; i < data.getProducts().size(); i++) {
                ProductBean productBean = data.getProducts().get(i);
                ProductItemViewModel2 pm = new ProductItemViewModel2(this, productBean, i);
                exShopItems.add(pm);
            }
        }

        if (ObjectUtils.isNotEmpty(data.getDecorates())) {
            for (int i = 0; i < data.getDecorates().size(); i++) {
                ProductBean productBean = data.getDecorates().get(i);
                ProductItemViewModel3 pm = new ProductItemViewModel3(this, productBean, i);
                dressItems.add(pm);
            }
        }

        if (ObjectUtils.isNotEmpty(data.getLotteryCfgs())) {
            lotteryVisibility.set(View.VISIBLE);
            for (int i = 0; i < data.getLotteryCfgs().size(); i++) {
                ProductBean productBean = data.getLotteryCfgs().get(i);
                FishProductViewModel pm = new FishProductViewModel(this, productBean);
                lotteryItems.add(pm);
            }
        } else {
            lotteryVisibility.set(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(data.getAliProducts())) {
            for (int i = 0; i < data.getAliProducts().size(); i++) {
                GoldGoodsBean goldGoodsBean = data.getAliProducts().get(i);
                // GoldGoodsGridItemViewModel gives index 0 a larger start margin and sizes each
                // cell from the screen width.
                GoldGoodsGridItemViewModel pm = new GoldGoodsGridItemViewModel(this, goldGoodsBean, i);
                aliGoodsItems.add(pm);
            }
        }


    }

}
