/*
 * Declares the binding type for R.layout.moderator_item_type3. It holds a FactorItemViewModel, an
 * adapter variable, and the rvList RecyclerView and title TextView. Static inflate and bind
 * helpers resolve that layout through the data binding runtime. ModeratorItemType3BindingImpl
 * supplies the abstract setters and the binding pass.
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
import com.misaza.time.home.ui.viewmodel.FactorItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ModeratorItemType3Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected FactorItemViewModel mViewModel;

    // views
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView title;

    /**
     * The RecyclerView precedes the TextView here, so ModeratorItemType3BindingImpl passes
     * bindings[2] before bindings[1].
     */
    protected ModeratorItemType3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
    }
    //getters and abstract setters
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        // Returns the adapter last passed to setAdapter, or null.
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable FactorItemViewModel viewModel);
    @Nullable
    public FactorItemViewModel getViewModel() {
        // Returns the last view model set, or null before any.
        return mViewModel;
    }

    //static methods
    @NonNull
    public static ModeratorItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModeratorItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
         // When attachToRoot is false, root only supplies layout params and the row is not added
         // to it.
         return ViewDataBinding.<ModeratorItemType3Binding>inflateInternal(inflater, R.layout.moderator_item_type3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModeratorItemType3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModeratorItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row comes back detached.
        return ViewDataBinding.<ModeratorItemType3Binding>inflateInternal(inflater, R.layout.moderator_item_type3, null, false, bindingComponent);
    }
    public static ModeratorItemType3Binding bind(@NonNull View view) {
        // The view must be the root of a moderator_item_type3 layout for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModeratorItemType3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModeratorItemType3Binding)bind(bindingComponent, view, R.layout.moderator_item_type3);
    }
}
