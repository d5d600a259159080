/*
 * Declares the binding for the off_item_hot layout: the lookMore text view and rvListHor recycler
 * view, plus a GameHotListViewModel and a BindingRecyclerViewAdapter variable whose setters a
 * subclass implements. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one, which inflate or bind
 * R.layout.off_item_hot through ViewDataBinding.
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
import com.misaza.time.home.ui.viewmodel.GameHotListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class OffItemHotBinding extends ViewDataBinding {

    @Bindable
    protected GameHotListViewModel mViewModel;

    /**
     * Adapter supplied from outside, read during binding alongside the view model's item binding
     * and items.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    @NonNull

    public final TextView lookMore;

    @NonNull
    public final RecyclerView rvListHor;


    /**
     * The local field count tells the base class how many observables the subclass may register.
     */
    protected OffItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lookMore, RecyclerView rvListHor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lookMore = lookMore;
        this.rvListHor = rvListHor;
    }


    @NonNull
    public static OffItemHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OffItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // inflateInternal returns the binding type inferred from this method's return type, so no
        // cast is written here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.off_item_hot, parent, attachToParent, _bindingComponent);

    }

    @Deprecated
    @NonNull
    public static OffItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.off_item_hot, null, false, _bindingComponent);
    }

    public static OffItemHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OffItemHotBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from off_item_hot.
        return (OffItemHotBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.off_item_hot);
    }


    @Nullable
    public GameHotListViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Implementations store the value and schedule a rebind so the views pick it up.
     */
    public abstract void setViewModel(@Nullable GameHotListViewModel viewModel);

    @Nullable

    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations store the adapter and schedule a rebind, like setViewModel.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
}
