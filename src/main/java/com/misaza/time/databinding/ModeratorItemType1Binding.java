/*
 * Declares the binding type for R.layout.moderator_item_type1: one ModeratorCardViewModel
 * variable, the title TextView, and static helpers that inflate or bind that layout through the
 * data binding runtime. ModeratorItemType1BindingImpl supplies the abstract setter and the binding
 * pass.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ModeratorCardViewModel;

public abstract class ModeratorItemType1Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected ModeratorCardViewModel mViewModel;

    // views
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount tells the base class how many observable slots to track;
     * ModeratorItemType1BindingImpl passes 0.
     */
    protected ModeratorItemType1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable ModeratorCardViewModel viewModel);
    @Nullable
    public ModeratorCardViewModel getViewModel() {
        // Returns the value last given to setViewModel, or null before any call.
        return mViewModel;
    }

    //static methods
    @NonNull
    public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
         // When attachToRoot is false, root only supplies layout params and the inflated row is
         // not added to it.
         return ViewDataBinding.<ModeratorItemType1Binding>inflateInternal(inflater, R.layout.moderator_item_type1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated view comes back detached.
        return ViewDataBinding.<ModeratorItemType1Binding>inflateInternal(inflater, R.layout.moderator_item_type1, null, false, bindingComponent);
    }
    public static ModeratorItemType1Binding bind(@NonNull View view) {
        // The view must be the root of a moderator_item_type1 layout for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModeratorItemType1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModeratorItemType1Binding)bind(bindingComponent, view, R.layout.moderator_item_type1);
    }
}
