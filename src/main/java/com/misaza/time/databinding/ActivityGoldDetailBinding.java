/*
 * Abstract binding type for the activity_gold_detail layout. It exposes a back ImageView and a
 * CommonWebView, and holds a GoldDetailViewModel variable whose setter a subclass supplies. The
 * static inflate and bind factories all resolve to R.layout.activity_gold_detail. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.webview.CommonWebView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.GoldDetailViewModel;

public abstract class ActivityGoldDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CommonWebView webView;

    /**
     * getViewModel returns this field. It is assigned only through the subclass's setViewModel.
     */
    @Bindable
    protected GoldDetailViewModel mViewModel;

    /**
     * The view arguments are stored in the order given, so callers must pass the back image first
     * and then the web view.
     */
    protected ActivityGoldDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, CommonWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable GoldDetailViewModel viewModel);

    @Nullable
    public GoldDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, leaving the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_gold_detail with the given component. attachToRoot decides whether the
        // result is added to root.
        return ViewDataBinding.<ActivityGoldDetailBinding>inflateInternal(inflater, R.layout.activity_gold_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false leave placing the view to the caller.
        return ViewDataBinding.<ActivityGoldDetailBinding>inflateInternal(inflater, R.layout.activity_gold_detail, null, false, component);
    }

    public static ActivityGoldDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoldDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view already inflated from activity_gold_detail.
        return (ActivityGoldDetailBinding)bind(component, view, R.layout.activity_gold_detail);
    }
}
