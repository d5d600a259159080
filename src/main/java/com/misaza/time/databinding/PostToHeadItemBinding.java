/*
 * Base binding for the post_to_head_item layout. It exposes the card view and the bindable
 * viewModel field, which subclasses fill in setViewModel and getViewModel returns. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * shorter overloads pass DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.PostToHeadItemViewModel;

public abstract class PostToHeadItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @Bindable
    protected PostToHeadItemViewModel viewModel;

    /**
     * The local field count is passed straight to ViewDataBinding. The card view is the only view
     * this base type keeps.
     */
    protected PostToHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setViewModel(@Nullable PostToHeadItemViewModel viewModel);

    @Nullable
    public PostToHeadItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PostToHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the layout's root params are not resolved
        // against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostToHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PostToHeadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_to_head_item, null, false, component);
    }

    @NonNull
    public static PostToHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostToHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (PostToHeadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_to_head_item, root, attachToRoot, component);
    }

    public static PostToHeadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostToHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from post_to_head_item instead of inflating a new one.
        return (PostToHeadItemBinding)ViewDataBinding.bind(component, view, R.layout.post_to_head_item);
    }
}
