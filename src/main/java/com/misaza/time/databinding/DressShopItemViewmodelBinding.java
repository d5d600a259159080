/*
 * Declares the view holder for the dress shop item layout. It keeps final references to the six
 * views that layout contains and to the current ProductItemViewModel3, and it offers static
 * factories that inflate or bind the layout. Each factory ends in a ViewDataBinding call that
 * builds the concrete binding for R.layout.dress_shop_item_viewmodel. The overloads without a
 * component take it from DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel3;

import org.libpag.PAGImageView;

public abstract class DressShopItemViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final PAGImageView pagImage;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPresentPrice;

    /**
     * Set by the subclass's setViewModel; getViewModel returns it as is, which is null until a
     * view model is set.
     */
    @Bindable
    protected ProductItemViewModel3 viewModel;

    /**
     * The subclass passes the views in this fixed order, and the local field count sizes the base
     * class's table of observed fields.
     */
    protected DressShopItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img1, PAGImageView img1Pag, ImageView ivCoin, RelativeLayout rlImg, TextView title, TextView tvPresentPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = img1;
        this.pagImage = img1Pag;
        this.ivCoin = ivCoin;
        this.rlImg = rlImg;
        this.tvTitle = title;
        this.tvPresentPrice = tvPresentPrice;
    }

    public abstract void setViewModel(@Nullable ProductItemViewModel3 viewModel);

    @Nullable
    public ProductItemViewModel3 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DressShopItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container and the tree stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DressShopItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DressShopItemViewmodelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dress_shop_item_viewmodel, null, false, component);
    }

    @NonNull
    public static DressShopItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is given it supplies layout params, and attachToRoot decides whether the
        // inflated tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DressShopItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DressShopItemViewmodelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dress_shop_item_viewmodel, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated dress_shop_item_viewmodel layout, because the
     * result is cast to this type.
     */
    public static DressShopItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DressShopItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        return (DressShopItemViewmodelBinding)bind(component, view, R.layout.dress_shop_item_viewmodel);
    }
}
