/*
 * Declares typed view references and a bindable BaseViewModel for the link-transit layout, plus
 * static factories that inflate that layout or attach to an existing view. Each overload without a
 * component argument delegates to one that takes DataBindingUtil's default component. Those
 * overloads inflate R.layout.activity_link_transit or bind the given view, then cast the result to
 * this type. A subclass implements setViewModel and fills the view fields through the protected
 * constructor.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.time.R;

public abstract class ActivityLinkTransitBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ImageView ivControl;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RoundTextView tvCopyLink;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUrl;

    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass may register;
     * the view arguments are stored unchanged in the matching public final fields.
     */
    protected ActivityLinkTransitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageButton ivBack, ImageView ivControl, ImageView ivIcon, RoundTextView tvCopyLink,
                                         TextView tvTips, TextView tvTitle, TextView tvUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivControl = ivControl;
        this.ivIcon = ivIcon;
        this.tvCopyLink = tvCopyLink;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvUrl = tvUrl;
    }

    /**
     * getViewModel returns mViewModel, so it reflects only what the implementation of this method
     * writes there.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; use the ViewGroup overload when the
        // container's layout parameters are needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityLinkTransitBinding>inflateInternal(inflater, R.layout.activity_link_transit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityLinkTransitBinding>inflateInternal(inflater, R.layout.activity_link_transit, null, false, component);
    }

    public static ActivityLinkTransitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLinkTransitBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_link_transit layout, since the binding found
        // for it is cast to this type.
        return (ActivityLinkTransitBinding)bind(component, view, R.layout.activity_link_transit);
    }
}
