/*
 * Declares the typed view handles and the GoldGoodsViewModel2 slot for the
 * item_ali_mall_goods_square layout. It also offers static factories that bind an existing view or
 * inflate that layout. The factories end in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_ali_mall_goods_square and cast the result. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). It takes the same view-model type as the
 * item_ali_mall_goods binding but exposes no tag layout or tag-name view.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2;

public abstract class ItemAliMallGoodsSquareBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView goodImage;
    @NonNull
    public final TextView moneyText;
    /**
     * The item's root view, typed as an ExposureLayout.
     */
    @NonNull
    public final ExposureLayout parentLayout;
    @NonNull
    public final TextView goodDesText;
    @NonNull
    public final TextView tagSellText;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel reads it back.
     */
    @Bindable
    protected GoldGoodsViewModel2 mViewModel;

    /**
     * The views arrive already located; _localFieldCount sets how many observables may carry
     * listeners.
     */
    protected ItemAliMallGoodsSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView goodImage, TextView moneyText, ExposureLayout parentLayout, TextView goodDesText, TextView tagSellText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodImage = goodImage;
        this.moneyText = moneyText;
        this.parentLayout = parentLayout;
        this.goodDesText = goodDesText;
        this.tagSellText = tagSellText;
    }

    /**
     * Wraps a view already inflated from item_ali_mall_goods_square, using the default component.
     */
    public static ItemAliMallGoodsSquareBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAliMallGoodsSquareBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ItemAliMallGoodsSquareBinding)bind(component, view, R.layout.item_ali_mall_goods_square);
    }

    /**
     * No parent is given, so the root's layout params from the XML are not resolved.
     */
    @NonNull
    public static ItemAliMallGoodsSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplies the parent used to resolve layout params; attachToRoot decides whether the view is
     * also added to that parent.
     */
    @NonNull
    public static ItemAliMallGoodsSquareBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAliMallGoodsSquareBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemAliMallGoodsSquareBinding)inflateInternal(inflater, R.layout.item_ali_mall_goods_square, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAliMallGoodsSquareBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAliMallGoodsSquareBinding)inflateInternal(inflater, R.layout.item_ali_mall_goods_square, null, false, component);
    }

    public abstract void setViewModel(@Nullable GoldGoodsViewModel2 viewModel);

    @Nullable
    public GoldGoodsViewModel2 getViewModel() {
        return mViewModel;
    }
}
