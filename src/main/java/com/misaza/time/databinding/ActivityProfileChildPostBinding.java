/*
 * Exposes the views of the activity_profile_child_post layout as five typed, non-null fields,
 * together with one nullable BaseViewModel. An instance comes from an inflate overload, which
 * builds a new view tree from that layout, or from bind, which wraps a tree that already exists.
 * All of these overloads end in a ViewDataBinding helper given the same layout resource. The
 * concrete subclass implements setViewModel, so what follows from assigning a model is decided
 * there.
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

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;

public abstract class ActivityProfileChildPostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final SlidingTabLayout tabs;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Null until a subclass stores a model through setViewModel; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected BaseViewModel viewModel;

    /**
     * The views arrive already resolved from the layout and are only stored; _localFieldCount
     * tells the base class how many observable slots the subclass will register.
     */
    protected ActivityProfileChildPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnClose, RelativeLayout rlTitle, SlidingTabLayout tabs, TextView tvText,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rlTitle = rlTitle;
        this.tabs = tabs;
        this.tvText = tvText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityProfileChildPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component, so the result matches calling the overload below with
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileChildPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new tree detached; the caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<ActivityProfileChildPostBinding>inflateInternal(inflater, R.layout.activity_profile_child_post, null, false, component);
    }

    @NonNull
    public static ActivityProfileChildPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileChildPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileChildPostBinding>inflateInternal(inflater, R.layout.activity_profile_child_post, root, attachToRoot, component);
    }

    public static ActivityProfileChildPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileChildPostBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view passed in must belong to
        // activity_profile_child_post.
        return (ActivityProfileChildPostBinding)bind(component, view, R.layout.activity_profile_child_post);
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
