/*
 * Declares the typed handle for the discuss-area pager layout: six final view references plus a
 * bindable BaseViewModel, and static factories that inflate or bind that layout. The shorter
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call the base class with R.layout.fragment_base_pager_discuss_area.
 * A subclass supplies setViewModel and fills the view fields through the protected constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;

public abstract class FragmentBasePagerDiscussAreaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvDiscuGameName;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * The views arrive already located in the inflated layout. The local field count tells the
     * base class how many observable fields the subclass watches.
     */
    protected FragmentBasePagerDiscussAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnClose, RelativeLayout rlTitle, TabLayout tabs, TextView tvDiscuGameName,
        View viewDivider, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rlTitle = rlTitle;
        this.tabs = tabs;
        this.tvDiscuGameName = tvDiscuGameName;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBasePagerDiscussAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasePagerDiscussAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBasePagerDiscussAreaBinding>inflateInternal(inflater, R.layout.fragment_base_pager_discuss_area, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBasePagerDiscussAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflateInternal is given a null root and false, so the new view is not
        // attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasePagerDiscussAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentBasePagerDiscussAreaBinding>inflateInternal(inflater, R.layout.fragment_base_pager_discuss_area, null, false, component);
    }

    public static FragmentBasePagerDiscussAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBasePagerDiscussAreaBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (FragmentBasePagerDiscussAreaBinding)bind(component, view, R.layout.fragment_base_pager_discuss_area);
    }
}
