/*
 * Declares the typed handle for a layout with a title and a RecyclerView, tied to a
 * FishProductViewModel. It holds the two views and a view model slot that getViewModel returns.
 * Static factories either inflate the layout or cast the binding of an existing view, and each
 * goes through ViewDataBinding with this layout's id. Subclasses implement setViewModel.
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

public abstract class FishDrawVerItemViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView fishRecyclerview;
    @NonNull
    public final TextView fishTitle;
    /**
     * Stays null until setViewModel assigns it; the bindable mark lets changes to it be announced.
     */
    @Bindable
    protected com.misaza.time.welfare.ui.viewmodel.FishProductViewModel mViewModel;

    /**
     * The views arrive already located; _localFieldCount tells the base class how many observable
     * slots to keep.
     */
    protected FishDrawVerItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView fishRecyclerview
        , TextView fishTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fishRecyclerview = fishRecyclerview;
        this.fishTitle = fishTitle;
    }
    /**
     * Implementations store the view model and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.FishProductViewModel viewModel);
    @Nullable
    public com.misaza.time.welfare.ui.viewmodel.FishProductViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FishDrawVerItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FishDrawVerItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the new view is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<FishDrawVerItemViewmodelBinding>inflateInternal(inflater, R.layout.fish_draw_ver_item_viewmodel, root, attachToRoot, component);
    }
    @NonNull
    public static FishDrawVerItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FishDrawVerItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout parameters.
        return ViewDataBinding.<FishDrawVerItemViewmodelBinding>inflateInternal(inflater, R.layout.fish_draw_ver_item_viewmodel, null, false, component);
    }
    public static FishDrawVerItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FishDrawVerItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FishDrawVerItemViewmodelBinding) ViewDataBinding.bind(component, view, R.layout.fish_draw_ver_item_viewmodel);
    }
}
