/*
 * Gives typed access to the item_square_empty layout, exposing its AdapterImageView and
 * description TextView as public final fields. It holds no bindable variable, so the layout has
 * nothing to bind beyond its views. Static factories either inflate the layout or bind an existing
 * view. The non-deprecated forms forward DataBindingUtil's default component to the deprecated
 * ones, which pass R.layout.item_square_empty on to inflateInternal or bind.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.misaza.time.R;

/**
 * Abstract; a subclass constructor supplies the two view references.
 */
public abstract class ItemSquareEmptyBinding extends ViewDataBinding {
    /**
     * Set once from the subclass's mapped view array and never reassigned.
     */
    @NonNull
    public final AdapterImageView imageView;
    @NonNull
    public final TextView descriptionView;

    protected ItemSquareEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdapterImageView imageView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static ItemSquareEmptyBinding inflateView(@NonNull LayoutInflater inflater) {
        // Routes to inflateViewWithComponent, which inflates with a null parent and does not
        // attach.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSquareEmptyBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 请使用 {@link #inflateViewWithRoot(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
     */
    @Deprecated
    @NonNull
    public static ItemSquareEmptyBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated layout is attached to root only when attachToRoot is true; the cast assumes
        // the layout id yields this binding type.
        return (ItemSquareEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_empty, root, attachToRoot, component);
    }

    /**
     * 请使用 {@link #inflateView(LayoutInflater inflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSquareEmptyBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSquareEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_empty, null, false, component);
    }

    /**
     * Expects a view already inflated from item_square_empty.
     */
    public static ItemSquareEmptyBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 请使用 {@link #bindView(View view)}
     */
    @Deprecated
    public static ItemSquareEmptyBinding bindViewWithComponent(@NonNull View view,
                                                               @Nullable Object component) {
        // The layout id tells bind which binding class to create for the view.
        return (ItemSquareEmptyBinding) bind(component, view, R.layout.item_square_empty);
    }
}
