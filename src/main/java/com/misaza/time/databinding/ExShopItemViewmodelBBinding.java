/*
 * Declares the binding for the ex_shop_item_viewmodel_b layout. It holds final references to a
 * coin image, a RadiusCardView, a title and a price text view, plus the current
 * ProductItemViewModel. Static factories inflate that layout or bind an existing view. Subclasses
 * supply setViewModel, and the factories without a component fill in
 * DataBindingUtil.getDefaultComponent() before calling the deprecated overloads, which ask
 * ViewDataBinding to build the concrete binding.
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
import com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel;

public abstract class ExShopItemViewmodelBBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final RadiusCardView ivGood;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPresentPrice;

    /**
     * Written by the subclass's setViewModel; getViewModel returns null until one is set.
     */
    @Bindable
    protected ProductItemViewModel viewModel;

    /**
     * Views are passed in the order coin, card, title, price, and the title parameter is stored in
     * tvTitle.
     */
    protected ExShopItemViewmodelBBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCoin, RadiusCardView ivGood, TextView title, TextView tvPresentPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoin = ivCoin;
        this.ivGood = ivGood;
        this.tvTitle = title;
        this.tvPresentPrice = tvPresentPrice;
    }

    public abstract void setViewModel(@Nullable ProductItemViewModel viewModel);

    @Nullable
    public ProductItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ExShopItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, so it is detached and the root's layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExShopItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ExShopItemViewmodelBBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ex_shop_item_viewmodel_b, null, false, component);
    }

    @NonNull
    public static ExShopItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is given it supplies layout params, and attachToRoot decides whether the
        // inflated tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExShopItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExShopItemViewmodelBBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ex_shop_item_viewmodel_b, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated ex_shop_item_viewmodel_b layout, because the result
     * is cast to this type.
     */
    public static ExShopItemViewmodelBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExShopItemViewmodelBBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExShopItemViewmodelBBinding)bind(component, view, R.layout.ex_shop_item_viewmodel_b);
    }
}
