/*
 * Declares the binding for the off_item_hot_recyclerview layout: the card view, head image, user
 * name text and content view, plus a HotPostItemViewModel variable whose setter a subclass
 * implements. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one, which inflate or bind
 * R.layout.off_item_hot_recyclerview through ViewDataBinding.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.HotPostItemViewModel;

public abstract class OffItemHotRecyclerviewBinding extends ViewDataBinding {

    @Bindable
    protected HotPostItemViewModel mViewModel;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final ImageView ivHeadImg;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final View contentView;
    

    /**
     * The local field count tells the base class how many observables the subclass may register;
     * the four views are stored as given.
     */
    protected OffItemHotRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView ivHeadImg, TextView tvUsername, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivHeadImg = ivHeadImg;
        this.tvUsername = tvUsername;
        this.contentView = contentView;
    }
    

    @NonNull
    public static OffItemHotRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffItemHotRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OffItemHotRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // inflateInternal returns the binding type inferred from this method's return type, so no
        // cast is written here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.off_item_hot_recyclerview, parent, attachToParent, _bindingComponent);
        
    }

    @Deprecated
    @NonNull
    public static OffItemHotRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passing a null parent with attachToParent false leaves the new root detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.off_item_hot_recyclerview, null, false, _bindingComponent);
    }

    public static OffItemHotRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OffItemHotRecyclerviewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from off_item_hot_recyclerview.
        return (OffItemHotRecyclerviewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.off_item_hot_recyclerview);
    }


    @Nullable
    public HotPostItemViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Implementations store the value and schedule a rebind so the views pick it up.
     */
    public abstract void setViewModel(@Nullable HotPostItemViewModel viewModel);

}
