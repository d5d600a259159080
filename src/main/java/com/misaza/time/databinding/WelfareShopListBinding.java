/*
 * Gives typed access to the views of the welfare_shop_list layout and to its
 * WelfareShopContentViewModel variable. Besides RecyclerViews and title TextViews, it exposes four
 * RelativeLayout card containers. The static inflateView and bindView methods create an instance
 * either by inflating R.layout.welfare_shop_list or by binding an existing view. Both go through
 * ViewDataBinding and use the default DataBindingUtil component unless a component is passed.
 * Applying the view model to the views is left to the implementation of the abstract setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.WelfareShopContentViewModel;

public abstract class WelfareShopListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView dressRecyclerview;
    /**
     * The four RelativeLayout fields expose whole card containers, not just their contents. Like
     * every view field, each is set once in the constructor and marked non-null.
     */
    @NonNull
    public final RelativeLayout dressShopCardview;
    @NonNull
    public final TextView dressTitle;
    @NonNull
    public final TextView dressTitleMore;
    @NonNull
    public final RecyclerView exchangeRecyclerview;
    @NonNull
    public final RelativeLayout exchangeShopCardview;
    @NonNull
    public final RelativeLayout fishDrawCardview;
    @NonNull
    public final RecyclerView fishRecyclerview;
    @NonNull
    public final RelativeLayout fishStoreCardview;
    @NonNull
    public final TextView fishStoreTitle;
    @NonNull
    public final TextView fishTitle;
    @NonNull
    public final TextView shopTitle;
    @NonNull
    public final TextView shopTitleMore;
    @Bindable
    protected WelfareShopContentViewModel viewModel;

    /**
     * The view arguments come in the same order as the fields are declared. _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected WelfareShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView dressRecyclerview, RelativeLayout dressShopCardview, TextView dressTitle,
                                     TextView dressTitleMore, RecyclerView exchangeRecyclerview, RelativeLayout exchangeShopCardview,
                                     RelativeLayout fishDrawCardview, RecyclerView fishRecyclerview, RelativeLayout fishStoreCardview,
                                     TextView fishStoreTitle, TextView fishTitle, TextView shopTitle, TextView shopTitleMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dressRecyclerview = dressRecyclerview;
        this.dressShopCardview = dressShopCardview;
        this.dressTitle = dressTitle;
        this.dressTitleMore = dressTitleMore;
        this.exchangeRecyclerview = exchangeRecyclerview;
        this.exchangeShopCardview = exchangeShopCardview;
        this.fishDrawCardview = fishDrawCardview;
        this.fishRecyclerview = fishRecyclerview;
        this.fishStoreCardview = fishStoreCardview;
        this.fishStoreTitle = fishStoreTitle;
        this.fishTitle = fishTitle;
        this.shopTitle = shopTitle;
        this.shopTitleMore = shopTitleMore;
    }

    @Nullable
    public WelfareShopContentViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Storing the model and scheduling the rebind are up to the implementation.
     */
    public abstract void setViewModel(@Nullable WelfareShopContentViewModel dataModel);

    /**
     * Fills in the default component and inflates with no parent, so the view is left unattached.
     */
    @NonNull
    public static WelfareShopListBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelfareShopListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WelfareShopListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires that R.layout.welfare_shop_list inflates to this binding type. A
        // mismatch throws ClassCastException.
        return ((WelfareShopListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.welfare_shop_list, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static WelfareShopListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((WelfareShopListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.welfare_shop_list, null, false, component));
    }

    /**
     * Wraps a view already inflated from welfare_shop_list instead of inflating a new one.
     */
    public static WelfareShopListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareShopListBinding bindView(@NonNull View view, @Nullable Object component) {
        return (WelfareShopListBinding) ViewDataBinding.bind(component, view, R.layout.welfare_shop_list);
    }
}
