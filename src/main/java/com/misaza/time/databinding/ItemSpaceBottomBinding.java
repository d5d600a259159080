/*
 * Gives typed access to the item_space_bottom layout through static factories that either inflate
 * the layout or bind an already inflated view, casting the result to this type. The short forms
 * pass DataBindingUtil's default component on to the deprecated forms. Those forms hand the layout
 * id to inflateInternal or bind. The type declares no views or variables of its own.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

/**
 * Abstract so that a subclass supplies the binding logic through the protected constructor.
 */
public abstract class ItemSpaceBottomBinding extends ViewDataBinding {
    @NonNull
    public static ItemSpaceBottomBinding inflateView(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root
        // is not attached anywhere.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpaceBottomBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 请使用 {@link #inflateViewWithRoot(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
     */
    @Deprecated
    @NonNull
    public static ItemSpaceBottomBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. The cast holds only if
        // inflateInternal builds a binding of this type for item_space_bottom.
        return (ItemSpaceBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_space_bottom, root, attachToRoot, component);
    }

    /**
     * 请使用 {@link #inflateView(LayoutInflater inflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSpaceBottomBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSpaceBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_space_bottom, null, false, component);
    }

    /**
     * Works on a view that already holds this layout; it creates no new views.
     */
    public static ItemSpaceBottomBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 请使用 {@link #bindView(View view)}
     */
    @Deprecated
    public static ItemSpaceBottomBinding bindViewWithComponent(@NonNull View view,
                                                               @Nullable Object component) {
        // The layout id tells bind which binding type to build for the view, and the cast then
        // narrows it to this class.
        return (ItemSpaceBottomBinding) bind(component, view, R.layout.item_space_bottom);
    }

    protected ItemSpaceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount sets how many observable fields the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
