/*
 * Declares the typed binding for the item_user_experience layout, giving direct access to its
 * ConstraintLayout container, a Guideline, a ProgressBar and two TextViews, and holding a bindable
 * UserExperienceItemViewModel. The views are supplied once through the constructor and kept in
 * final fields. The view model is set through the abstract setViewModel and read back with
 * getViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_user_experience, and DataBindingUtil's default component is used when none is
 * given.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.UserExperienceItemViewModel;

public abstract class ItemUserExperienceBinding extends ViewDataBinding {
    /**
     * Each view field is marked non-null and is final, so it stays the same view for the life of
     * the binding.
     */
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final Guideline lineCenter;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvProgress;

    /**
     * Null until setViewModel stores a model here; getViewModel returns whatever was stored last.
     */
    @Bindable
    protected UserExperienceItemViewModel mViewModel;

    /**
     * The argument order must match the views the subclass takes from the mapped layout.
     */
    protected ItemUserExperienceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clItem, Guideline lineCenter,
            ProgressBar pbProgress, TextView tvDes, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.lineCenter = lineCenter;
        this.pbProgress = pbProgress;
        this.tvDes = tvDes;
        this.tvProgress = tvProgress;
    }

    /**
     * The other setViewModel implementations in this package store the model, set a dirty bit and
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable UserExperienceItemViewModel viewModel);

    @Nullable
    public UserExperienceItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserExperienceBinding>inflateInternal(inflater, R.layout.item_user_experience, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the view is returned unattached.
        return ViewDataBinding.<ItemUserExperienceBinding>inflateInternal(inflater, R.layout.item_user_experience, null, false, component);
    }

    public static ItemUserExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserExperienceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_user_experience layout.
        return (ItemUserExperienceBinding) bind(component, view, R.layout.item_user_experience);
    }
}
