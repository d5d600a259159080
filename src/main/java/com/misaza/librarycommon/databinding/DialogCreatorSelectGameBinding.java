/*
 * Declares the binding type for the dialog_creator_select_game layout, holding its close icon,
 * recycler view and title as final fields assigned once in the constructor. Every static bind and
 * inflate helper ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout
 * id and casts the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.R;

public abstract class DialogCreatorSelectGameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * This constructor is protected, so instances come from the bind and inflate helpers through a
     * concrete subclass. That subclass passes in the views it found and its count of observed
     * fields.
     */
    protected DialogCreatorSelectGameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconClose, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconClose = iconClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * This is for a view already inflated from this layout; no inflation happens here.
     */
    public static DialogCreatorSelectGameBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCreatorSelectGameBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (DialogCreatorSelectGameBinding)bind(component, view, R.layout.dialog_creator_select_game);
    }

    /**
     * Inflates with no parent, so the new root is not attached anywhere and its layout parameters
     * are not resolved against a container.
     */
    @NonNull
    public static DialogCreatorSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated views are added to root.
     * Otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DialogCreatorSelectGameBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCreatorSelectGameBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DialogCreatorSelectGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_creator_select_game, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCreatorSelectGameBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same lookup as inflateWithRootAndComponent, but with no parent and no attaching.
        return (DialogCreatorSelectGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_creator_select_game, null, false, component);
    }
}
