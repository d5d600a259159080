/*
 * Declares typed view fields for the multiple_status_no_login_view layout: a root
 * ConstraintLayout, an image, a login Button and a content TextView. It adds static helpers that
 * inflate that layout or bind an existing view through ViewDataBinding. The layout declares no
 * variables, so the class has no model getter or setter. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class MultipleStatusNoLoginViewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNoLogin;
    @NonNull
    public final android.widget.ImageView ivNoLogin;
    @NonNull
    public final android.widget.Button msgLogin;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * The subclass hands in the views it located and its observable slot count. Each reference is
     * final and set only here.
     */
    protected MultipleStatusNoLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clNoLogin
        , android.widget.ImageView ivNoLogin
        , android.widget.Button msgLogin
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoLogin = clNoLogin;
        this.ivNoLogin = ivNoLogin;
        this.msgLogin = msgLogin;
        this.tvContent = tvContent;
    }

    @NonNull
    public static MultipleStatusNoLoginViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must place the returned root view in a
        // hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultipleStatusNoLoginViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MultipleStatusNoLoginViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.multiple_status_no_login_view, null, false, bindingComponent);
    }

    @NonNull
    public static MultipleStatusNoLoginViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultipleStatusNoLoginViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MultipleStatusNoLoginViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.multiple_status_no_login_view, root, attachToRoot, bindingComponent);
    }

    /**
     * For a view already inflated from multiple_status_no_login_view, instead of inflating a new
     * one.
     */
    public static MultipleStatusNoLoginViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultipleStatusNoLoginViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The deprecated form takes an explicit component; the one-argument bind supplies the
        // default.
        return (MultipleStatusNoLoginViewBinding)bind(bindingComponent, view, R.layout.multiple_status_no_login_view);
    }
}
