/*
 * Declares the typed handle for a layout that shows a title over a RecyclerView of prize items. It
 * holds the two views, a FishProductViewModelB slot that getViewModel reads, and static factories
 * that inflate the layout or bind to a view that already exists. Subclasses provide setViewModel.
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

public abstract class FishDrawVerItemViewmodelBBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView fishRecyclerview;
    @NonNull
    public final TextView fishTitle;
    /**
     * Null until setViewModel assigns it; marked bindable so changes to it can be announced.
     */
    @Bindable
    protected com.misaza.time.welfare.ui.viewmodel.FishProductViewModelB mViewModel;

    /**
     * Receives the RecyclerView and title already cast; _localFieldCount sizes the base class's
     * listener slots.
     */
    protected FishDrawVerItemViewmodelBBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView fishRecyclerview
        , TextView fishTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fishRecyclerview = fishRecyclerview;
        this.fishTitle = fishTitle;
    }
    /**
     * Implementations must store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.FishProductViewModelB viewModel);
    @Nullable
    public com.misaza.time.welfare.ui.viewmodel.FishProductViewModelB getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FishDrawVerItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FishDrawVerItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FishDrawVerItemViewmodelBBinding>inflateInternal(inflater, R.layout.fish_draw_ver_item_viewmodel_b, root, attachToRoot, component);
    }
    @NonNull
    public static FishDrawVerItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FishDrawVerItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<FishDrawVerItemViewmodelBBinding>inflateInternal(inflater, R.layout.fish_draw_ver_item_viewmodel_b, null, false, component);
    }
    public static FishDrawVerItemViewmodelBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FishDrawVerItemViewmodelBBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (FishDrawVerItemViewmodelBBinding) ViewDataBinding.bind(component, view, R.layout.fish_draw_ver_item_viewmodel_b);
    }
}
