/*
 * Declares the typed handle for the shop item layout. It exposes the four views as public fields,
 * keeps a view model slot that getViewModel reads, and offers static factories that either inflate
 * the layout or attach to a view that already exists. Subclasses supply setViewModel, and every
 * factory ends in a ViewDataBinding call with this layout's id.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.time.R;

public abstract class ExShopItemViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final RadiusCardView ivGood;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvPresentPrice;
    /**
     * Marked bindable so the setter can announce changes to it; it stays null until setViewModel
     * runs.
     */
    @Bindable
    protected com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel2 mViewModel;

    /**
     * The subclass passes in views it has already found and cast; _localFieldCount sets how many
     * observable listener slots the base class keeps.
     */
    protected ExShopItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCoin
        , RadiusCardView ivGood
        , TextView title
        , TextView tvPresentPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoin = ivCoin;
        this.ivGood = ivGood;
        this.title = title;
        this.tvPresentPrice = tvPresentPrice;
    }
    /**
     * Implementations store the view model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel2 viewModel);
    @Nullable
    public com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel2 getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ExShopItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; the other overloads without a component
        // argument do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExShopItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for the layout parameters, and the
        // returned view is not added to it.
        return ViewDataBinding.<ExShopItemViewmodelBinding>inflateInternal(inflater, R.layout.ex_shop_item_viewmodel, root, attachToRoot, component);
    }
    @NonNull
    public static ExShopItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExShopItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied to the root view.
        return ViewDataBinding.<ExShopItemViewmodelBinding>inflateInternal(inflater, R.layout.ex_shop_item_viewmodel, null, false, component);
    }
    public static ExShopItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExShopItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ExShopItemViewmodelBinding) ViewDataBinding.bind(component, view, R.layout.ex_shop_item_viewmodel);
    }
}
