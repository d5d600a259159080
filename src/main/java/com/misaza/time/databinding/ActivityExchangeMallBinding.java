/*
 * Declares the exchange-mall screen's binding base: typed, non-null references to the layout's
 * views plus the bindable DressDrawViewModel. Every static inflate or bind method ends in
 * inflateInternal or bind with R.layout.activity_exchange_mall, and it supplies the default
 * binding component when the caller passes none. The constructor only copies the views it receives
 * into public fields, renaming several of them.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawViewModel;

public abstract class ActivityExchangeMallBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout noDataLayout;
    @NonNull
    public final ImageView couponImage;
    @NonNull
    public final AppCompatTextView couponNum;
    @NonNull
    public final TextView dressGold;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView couponIcon;
    @NonNull
    public final ImageView noDataIcon;
    @NonNull
    public final RelativeLayout dressCouponLayout;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView hintText;

    /**
     * Protected so the concrete binding can assign it in setViewModel. getViewModel returns the
     * last value set, or null before the first call.
     */
    @Bindable
    protected DressDrawViewModel mViewModel;

    /**
     * Parameters arrive in layout order and are stored under different names, for example clNoData
     * becomes noDataLayout and tv becomes hintText. Match by position when changing the list.
     */
    protected ActivityExchangeMallBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardview,
        ConstraintLayout clNoData, ImageView coupon, AppCompatTextView couponNum, TextView dressGold,
        ImageView ivBack, ImageView ivCoupon, ImageView ivNoData, RelativeLayout rlDressCoupon,
        RecyclerView rvGoodsList, RelativeLayout tlTop, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardview;
        this.noDataLayout = clNoData;
        this.couponImage = coupon;
        this.couponNum = couponNum;
        this.dressGold = dressGold;
        this.backButton = ivBack;
        this.couponIcon = ivCoupon;
        this.noDataIcon = ivNoData;
        this.dressCouponLayout = rlDressCoupon;
        this.goodsList = rvGoodsList;
        this.topLayout = tlTop;
        this.hintText = tv;
    }

    /**
     * ActivityExchangeMallBindingImpl stores the view model, sets its own dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable DressDrawViewModel viewModel);

    @Nullable
    public DressDrawViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityExchangeMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component from DataBindingUtil and goes through the two-argument
        // overload, which inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeMallBinding inflateAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component, so most callers need no
        // component of their own.
        return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExchangeMallBinding inflateAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the inflated tree is added to root.
        return ViewDataBinding.<ActivityExchangeMallBinding>inflateInternal(inflater, R.layout.activity_exchange_mall, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The caller must add the returned root view to a parent itself.
        return ViewDataBinding.<ActivityExchangeMallBinding>inflateInternal(inflater, R.layout.activity_exchange_mall, null, false, component);
    }

    public static ActivityExchangeMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExchangeMallBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the general ViewDataBinding result to this layout's binding type.
        return (ActivityExchangeMallBinding)bind(component, view, R.layout.activity_exchange_mall);
    }
}
