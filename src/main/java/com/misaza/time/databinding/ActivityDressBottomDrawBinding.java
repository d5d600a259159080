/*
 * Declares the typed handle for the activity_dress_bottom_draw layout: nineteen public final view
 * fields, all set once by the protected constructor, and a bindable DressBottomDrawViewModel. The
 * static bind and inflate overloads pass R.layout.activity_dress_bottom_draw to ViewDataBinding
 * and cast the result, so the class registered for that layout must extend this one. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). Setting the model is
 * left to the concrete subclass, which decides what a new model marks for rebinding, while
 * getViewModel just returns the stored reference.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawViewModel;

public abstract class ActivityDressBottomDrawBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomSheetLayout;
    @NonNull
    public final ConstraintLayout noDataLayout;
    @NonNull
    public final RecyclerView goodsListView;
    /**
     * Written only by a subclass through setViewModel; getViewModel returns it, and it is null
     * before any set.
     */
    @Bindable
    protected DressBottomDrawViewModel viewModel;
    @NonNull
    public final TextView btnSure1View;
    @NonNull
    public final TextView btnSure2View;
    @NonNull
    public final RelativeLayout btnLayout;
    @NonNull
    public final AppCompatTextView couponNumView;
    @NonNull
    public final View dragIndicatorView;
    @NonNull
    public final ImageView couponIconView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final RelativeLayout dressCouponLayout;
    @NonNull
    public final ImageView mysIconView;
    @NonNull
    public final RelativeLayout mysLayout;
    @NonNull
    public final ImageView noDataImageView;
    @NonNull
    public final AppCompatTextView mysNumView;
    @NonNull
    public final RelativeLayout sureLayout;
    @NonNull
    public final RelativeLayout topCurrencyLayout;
    @NonNull
    public final TextView nameView;

    /**
     * Parameter order differs from the field declaration order, so a subclass must pass views in
     * this parameter list's order, not the order of the fields above. Each view is stored
     * unchanged, and the local field count goes to ViewDataBinding to size its observable
     * registrations.
     */
    protected ActivityDressBottomDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bottomSheetLayout, TextView btnSure1View, TextView btnSure2View, ConstraintLayout noDataLayout, AppCompatTextView couponNumView, View dragIndicatorView, ImageView couponIconView, ImageView mysIconView, ImageView noDataImageView, AppCompatTextView mysNumView, TextView nameView, RelativeLayout btnLayout, RelativeLayout contentLayout, RelativeLayout dressCouponLayout, RelativeLayout mysLayout, RelativeLayout sureLayout, FrameLayout rootContainer, RecyclerView goodsListView, RelativeLayout topCurrencyLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bottomSheetLayout = bottomSheetLayout;
        this.btnSure1View = btnSure1View;
        this.btnSure2View = btnSure2View;
        this.noDataLayout = noDataLayout;
        this.couponNumView = couponNumView;
        this.dragIndicatorView = dragIndicatorView;
        this.couponIconView = couponIconView;
        this.mysIconView = mysIconView;
        this.noDataImageView = noDataImageView;
        this.mysNumView = mysNumView;
        this.nameView = nameView;
        this.btnLayout = btnLayout;
        this.contentLayout = contentLayout;
        this.dressCouponLayout = dressCouponLayout;
        this.mysLayout = mysLayout;
        this.sureLayout = sureLayout;
        this.rootContainer = rootContainer;
        this.goodsListView = goodsListView;
        this.topCurrencyLayout = topCurrencyLayout;

    }

    /**
     * Wraps a tree that is already inflated, using the default component.
     */
    public static ActivityDressBottomDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDressBottomDrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for activity_dress_bottom_draw being this
        // class or a subclass; bindingComponent may be null and is forwarded as is.
        return (ActivityDressBottomDrawBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dress_bottom_draw);
    }

    @NonNull
    public static ActivityDressBottomDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload below, so the tree is inflated without
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityDressBottomDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDressBottomDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDressBottomDrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_bottom_draw, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityDressBottomDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false attach, so the returned tree has no parent until the caller adds it.
        return (ActivityDressBottomDrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_bottom_draw, null, false, bindingComponent);
    }

    /**
     * Left to the concrete binding, which decides whether a new model sets dirty bits and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DressBottomDrawViewModel viewModel);


    @Nullable
    public DressBottomDrawViewModel getViewModel() {
        return viewModel;
    }

}
