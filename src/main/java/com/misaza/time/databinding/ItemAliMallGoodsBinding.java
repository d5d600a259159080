/*
 * Declares the typed view handles and the GoldGoodsViewModel2 slot for the item_ali_mall_goods
 * layout. It also offers static factories that bind an existing view or inflate the layout. Each
 * factory ends in ViewDataBinding.bind or inflateInternal with R.layout.item_ali_mall_goods and
 * casts the result. Those without a component argument use DataBindingUtil.getDefaultComponent().
 * A subclass pushes the model into the views through setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2;

public abstract class ItemAliMallGoodsBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView goodImage;
    @NonNull
    public final TextView moneyText;
    /**
     * The item's root; the implementation attaches both the click command and the exposure handler
     * to it.
     */
    @NonNull
    public final ExposureLayout parentLayout;
    /**
     * Located by its id rather than by a binding tag, and given no data binding of its own.
     */
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView goodDesText;
    @NonNull
    public final RoundTextView tagNameText;
    @NonNull
    public final TextView tagSellText;
    /**
     * Null until setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected GoldGoodsViewModel2 mViewModel;

    /**
     * _localFieldCount tells the base class how many observables may carry listeners; the views
     * arrive already located in the inflated hierarchy.
     */
    protected ItemAliMallGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView goodImage, TextView moneyText, ExposureLayout parentLayout, LinearLayout tagLayout, TextView goodDesText, RoundTextView tagNameText, TextView tagSellText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodImage = goodImage;
        this.moneyText = moneyText;
        this.parentLayout = parentLayout;
        this.tagLayout = tagLayout;
        this.goodDesText = goodDesText;
        this.tagNameText = tagNameText;
        this.tagSellText = tagSellText;
    }

    /**
     * Wraps a view already inflated from item_ali_mall_goods, using the default component.
     */
    public static ItemAliMallGoodsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAliMallGoodsBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ItemAliMallGoodsBinding)bind(component, view, R.layout.item_ali_mall_goods);
    }

    /**
     * With no parent given, the root's layout params from the XML are not resolved;
     * inflateWithRoot supplies a parent for that.
     */
    @NonNull
    public static ItemAliMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplies the parent used to resolve layout params; attachToRoot decides whether the view is
     * also added to that parent.
     */
    @NonNull
    public static ItemAliMallGoodsBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAliMallGoodsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAliMallGoodsBinding)inflateInternal(inflater, R.layout.item_ali_mall_goods, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAliMallGoodsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemAliMallGoodsBinding)inflateInternal(inflater, R.layout.item_ali_mall_goods, null, false, component);
    }

    public abstract void setViewModel(@Nullable GoldGoodsViewModel2 viewModel);

    @Nullable
    public GoldGoodsViewModel2 getViewModel() {
        return mViewModel;
    }
}
