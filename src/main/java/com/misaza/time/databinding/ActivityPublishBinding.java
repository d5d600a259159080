/*
 * Exposes the views of the activity_publish layout as five typed, non-null fields, among them a
 * SlidingTabLayout and a ParentViewPager, plus one nullable PublishViewModel. Every inflate
 * overload builds a new tree from that layout, and every bind overload wraps an existing one. Each
 * goes through a ViewDataBinding helper given that resource. setViewModel is abstract, so the
 * subclass decides which views react to a new model.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.ParentViewPager;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.PublishViewModel;

public abstract class ActivityPublishBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnPost;
    @NonNull
    public final SlidingTabLayout tabs;
    @NonNull
    public final TextView tvDraftNum;
    @NonNull
    public final ParentViewPager viewPager;
    /**
     * Null until setViewModel stores a model; getViewModel hands back that same reference.
     */
    @Bindable
    protected PublishViewModel viewModel;

    /**
     * Arguments must follow this order; btnPost and tvDraftNum are both TextView, so swapping them
     * would still compile yet wire each field to the other view.
     */
    protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnClose, TextView btnPost, SlidingTabLayout tabs, TextView tvDraftNum,
        ParentViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnPost = btnPost;
        this.tabs = tabs;
        this.tvDraftNum = tvDraftNum;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated overload with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot true adds the new tree to that root; with false the
        // root only supplies layout parameters.
        return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
    }

    public static ActivityPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the looked-up binding, so the view must come from activity_publish.
        return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
    }

    @Nullable
    public PublishViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PublishViewModel viewModel);
}
