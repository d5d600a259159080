/*
 * Declares the binding for the fragment_dress_my layout, exposing its bound views and the included
 * skeleton binding as public fields, along with the bindable MyDressListViewModel. The static
 * inflate and bind overloads either create the binding from the layout or attach it to an existing
 * view. The shorter overloads supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.MyDressListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDressMyBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsFooter classicsFooter;
    /**
     * Binding of the included skeleton layout rather than a plain view; the subclass sets the
     * visibility of its root.
     */
    @NonNull
    public final DressShopSkeletonBinding skeletonBinding;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView haveContentText;
    /**
     * Written by the subclass's setViewModel; it is null until then.
     */
    @Bindable
    protected MyDressListViewModel viewModel;

    /**
     * Each view argument comes from the subclass's mapped binding slots; _localFieldCount is the
     * number of observables the subclass may watch.
     */
    protected FragmentDressMyBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsFooter classicsFooter, DressShopSkeletonBinding skeletonBinding, ImageView emptyImage, RecyclerView recyclerView, RelativeLayout emptyLayout, SmartRefreshLayout refreshLayout, TextView haveContentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.skeletonBinding = skeletonBinding;
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.haveContentText = haveContentText;
    }

    public abstract void setViewModel(@Nullable MyDressListViewModel viewModel);

    @Nullable
    public MyDressListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentDressMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDressMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDressMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_dress_my and returns its binding, attaching the view
        // to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentDressMyBinding>inflateInternal(inflater, R.layout.fragment_dress_my, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDressMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDressMyBinding>inflateInternal(inflater, R.layout.fragment_dress_my, null, false, component);
    }

    public static FragmentDressMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDressMyBinding bind(@NonNull View view, @Nullable Object component) {
        // For views that were already inflated from fragment_dress_my.
        return (FragmentDressMyBinding)bind(component, view, R.layout.fragment_dress_my);
    }
}
