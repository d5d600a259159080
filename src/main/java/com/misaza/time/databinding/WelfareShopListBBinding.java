/*
 * Gives typed access to the views of the welfare_shop_list_b layout and to its
 * WelfareBShopContentViewModel variable. The static inflateView and bindView methods create an
 * instance in one of two ways: by inflating R.layout.welfare_shop_list_b, or by binding a view
 * that already exists. Both go through ViewDataBinding and use the default DataBindingUtil
 * component unless a component is passed. The constructor only stores the view references it
 * receives. Turning the view model into view state is left to the implementation of the abstract
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.WelfareBShopContentViewModel;

public abstract class WelfareShopListBBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once in the constructor from the views handed in. The
     * annotation tells callers the value is not null.
     */
    @NonNull
    public final RecyclerView dressRecyclerview;
    @NonNull
    public final TextView dressTitle;
    @NonNull
    public final TextView dressTitleMore;
    @NonNull
    public final RecyclerView exchangeRecyclerview;
    @NonNull
    public final RecyclerView fishRecyclerview;
    @NonNull
    public final TextView fishShop;
    @NonNull
    public final TextView fishTitle;
    @NonNull
    public final RecyclerView moyuList;
    @NonNull
    public final TextView shopTitle;
    @NonNull
    public final TextView shopTitleMore;
    @Bindable
    protected WelfareBShopContentViewModel viewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding and sets how many observed values the
     * binding can track. The view arguments come in the same order as the fields are declared.
     */
    protected WelfareShopListBBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView dressRecyclerview, TextView dressTitle, TextView dressTitleMore,
                                      RecyclerView exchangeRecyclerview, RecyclerView fishRecyclerview, TextView fishShop,
                                      TextView fishTitle, RecyclerView moyuList, TextView shopTitle, TextView shopTitleMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dressRecyclerview = dressRecyclerview;
        this.dressTitle = dressTitle;
        this.dressTitleMore = dressTitleMore;
        this.exchangeRecyclerview = exchangeRecyclerview;
        this.fishRecyclerview = fishRecyclerview;
        this.fishShop = fishShop;
        this.fishTitle = fishTitle;
        this.moyuList = moyuList;
        this.shopTitle = shopTitle;
        this.shopTitleMore = shopTitleMore;
    }

    /**
     * Returns null until an implementation of setViewModel has stored a model.
     */
    @Nullable
    public WelfareBShopContentViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable WelfareBShopContentViewModel dataModel);

    /**
     * Passes no parent and attachToRoot false through the component overload, so the inflated view
     * stays detached.
     */
    @NonNull
    public static WelfareShopListBBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelfareShopListBBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so R.layout.welfare_shop_list_b must inflate to this
     * binding type or a ClassCastException follows.
     */
    @NonNull
    @Deprecated
    public static WelfareShopListBBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((WelfareShopListBBinding) ViewDataBinding.inflateInternal(inflater, R.layout.welfare_shop_list_b, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static WelfareShopListBBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((WelfareShopListBBinding) ViewDataBinding.inflateInternal(inflater, R.layout.welfare_shop_list_b, null, false, component));
    }

    /**
     * Wraps a view already inflated from welfare_shop_list_b instead of inflating a new one.
     */
    public static WelfareShopListBBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareShopListBBinding bindView(@NonNull View view, @Nullable Object component) {
        return (WelfareShopListBBinding) ViewDataBinding.bind(component, view, R.layout.welfare_shop_list_b);
    }
}
