/*
 * Declares the typed handle for the activity_dress_bottom_buy layout: eight public view fields
 * assigned once in the constructor, plus a bindable DressBottomBuyViewModel reference. The static
 * bind and inflate overloads pass that layout's resource id to ViewDataBinding and cast the result
 * back to this type, so the binding registered for the id must extend this class. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). setViewModel is left to
 * the concrete subclass, and getViewModel returns whatever that subclass stored.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomBuyViewModel;

public abstract class ActivityDressBottomBuyBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setViewModel; null until then.
     */
    @Bindable
    protected DressBottomBuyViewModel viewModel;

    @NonNull
    public final TextView descView;
    @NonNull
    public final ImageView dressCancelView;
    @NonNull
    public final TextView goMyDressView;
    @NonNull
    public final LinearLayout llayoutContainer;
    @NonNull
    public final TextView time1View;
    @NonNull
    public final TextView time2View;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView wearView;

    /**
     * Each view argument is stored unchanged into its final field; the local field count goes to
     * ViewDataBinding, which sizes its observable registrations by it.
     */
    protected ActivityDressBottomBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView descView, ImageView dressCancelView, TextView goMyDressView, LinearLayout llayoutContainer, TextView time1View, TextView time2View, TextView titleView, ImageView wearView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.descView = descView;
        this.dressCancelView = dressCancelView;
        this.goMyDressView = goMyDressView;
        this.llayoutContainer = llayoutContainer;
        this.time1View = time1View;
        this.time2View = time2View;
        this.titleView = titleView;
        this.wearView = wearView;

    }

    /**
     * Binds a tree that is already inflated, using the default component.
     */
    public static ActivityDressBottomBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDressBottomBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for activity_dress_bottom_buy being this class
        // or a subclass.
        return (ActivityDressBottomBuyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dress_bottom_buy);
    }

    @NonNull
    public static ActivityDressBottomBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityDressBottomBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDressBottomBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDressBottomBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_bottom_buy, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityDressBottomBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false attach, so the returned tree has no parent until the caller adds it.
        return (ActivityDressBottomBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_bottom_buy, null, false, bindingComponent);
    }

    public abstract void setViewModel(@Nullable DressBottomBuyViewModel viewModel);


    @Nullable
    public DressBottomBuyViewModel getViewModel() {
        return viewModel;
    }

}
