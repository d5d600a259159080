/*
 * Abstract binding type for the block_name_item layout, holding a BlockItemViewModel and an
 * adapter as bindable variables that a subclass's setters fill in. The static inflate and bind
 * methods create an instance for a new or existing view, passing the default binding component
 * when none is given.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.BlockItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class BlockNameItemBinding extends ViewDataBinding {


    /**
     * The ViewModel for this View.
     */
    @Bindable
    protected BlockItemViewModel viewModel;

    /**
     * {@link BindingRecyclerViewAdapter} for RecyclerView
     */
    @Bindable
    protected BindingRecyclerViewAdapter adapter;

    @NonNull
    public static BlockNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which uses no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlockNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.block_name_item and casts the binding the framework creates for it.
        return (BlockNameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.block_name_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BlockNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with no parent, so the root is never attached.
        return (BlockNameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.block_name_item, null, false, component);
    }

    public static BlockNameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlockNameItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from block_name_item. The layout id is what selects this
        // binding type.
        return (BlockNameItemBinding) bind(component, view, R.layout.block_name_item);
    }

    /**
     * _localFieldCount is the number of observable fields a subclass may register.
     */
    protected BlockNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The ViewModel for this View.
     */
    @Nullable
    public BlockItemViewModel getViewModel() {
        // Null until setViewModel is called.
        return viewModel;
    }

    /**
     * {@link BindingRecyclerViewAdapter} for RecyclerView
     */
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Each subclass decides whether setting the adapter also triggers a rebind.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(@Nullable BlockItemViewModel viewModel);

}
