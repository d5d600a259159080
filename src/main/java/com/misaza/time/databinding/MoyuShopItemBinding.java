/*
 * Declares the typed view fields and the bindable GoldGoodsGridItemViewModel for the
 * moyu_shop_item layout. It also offers static entry points that inflate that layout or bind an
 * already inflated view through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work. Subclasses
 * supply setViewModel and the rebinding logic.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class MoyuShopItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.misaza.librarycommon.ui.view.RadiusCardView ivGood;
    @NonNull
    public final android.widget.TextView tvPresentPrice;
    // variables
    @Bindable
    protected com.misaza.time.welfare.ui.viewmodel.GoldGoodsGridItemViewModel viewModel;

    /**
     * The subclass passes the views it found in the layout and its number of observable slots;
     * MoyuShopItemBindingImpl passes 1. The view references are stored once and never reassigned.
     */
    protected MoyuShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.misaza.librarycommon.ui.view.RadiusCardView ivGood
        , android.widget.TextView tvPresentPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGood = ivGood;
        this.tvPresentPrice = tvPresentPrice;
    }

    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    @Nullable
    public com.misaza.time.welfare.ui.viewmodel.GoldGoodsGridItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.GoldGoodsGridItemViewModel viewModel);
    @NonNull
    public static MoyuShopItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoyuShopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MoyuShopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.moyu_shop_item, null, false,
                bindingComponent);
    }

    @NonNull
    public static MoyuShopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoyuShopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MoyuShopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.moyu_shop_item, root,
                attachToRoot, bindingComponent);
    }

    /**
     * For a view already inflated from moyu_shop_item, instead of inflating a new one.
     */
    public static MoyuShopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoyuShopItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MoyuShopItemBinding)bind(bindingComponent, view, R.layout.moyu_shop_item);
    }
}
