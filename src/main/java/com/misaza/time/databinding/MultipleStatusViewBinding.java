/*
 * Declares typed view fields for the multiple_status_view layout: an empty-state image, a root
 * ConstraintLayout and a content TextView. It adds static helpers that inflate the layout or bind
 * an existing view through ViewDataBinding. No variables are declared, so there is no model
 * accessor. The overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads that take one.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class MultipleStatusViewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView emptyIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentCl;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Called by the subclass with the views it located and its observable slot count. The fields
     * are final and assigned only here.
     */
    protected MultipleStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyIv
        , androidx.constraintlayout.widget.ConstraintLayout parentCl
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIv = emptyIv;
        this.parentCl = parentCl;
        this.tvContent = tvContent;
    }

    @NonNull
    public static MultipleStatusViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultipleStatusViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MultipleStatusViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multiple_status_view,
                null, false, bindingComponent);
    }

    @NonNull
    public static MultipleStatusViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultipleStatusViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MultipleStatusViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multiple_status_view,
                root, attachToRoot, bindingComponent);
    }

    /**
     * For a view already inflated from multiple_status_view; binds it instead of inflating a new
     * copy.
     */
    public static MultipleStatusViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultipleStatusViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The deprecated overload accepts an explicit binding component.
        return (MultipleStatusViewBinding)bind(bindingComponent, view, R.layout.multiple_status_view);
    }
}
