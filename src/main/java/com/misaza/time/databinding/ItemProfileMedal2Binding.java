/*
 * Abstract binding type for the item_profile_medal2 layout whose only bindable variable is a
 * ProfileMedalViewModel, set through the abstract setViewModel. The static inflate and bind
 * methods create an instance for a new or existing view, passing the default binding component
 * when none is given.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.ProfileMedalViewModel;

public abstract class ItemProfileMedal2Binding extends ViewDataBinding {


    /**
     * The ViewModel for this View.
     */
    @Bindable
    protected ProfileMedalViewModel viewModel;

    @NonNull
    public static ItemProfileMedal2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which uses no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileMedal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileMedal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_profile_medal2 and casts the binding created for it.
        return (ItemProfileMedal2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_medal2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemProfileMedal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with no parent, so the root is never attached.
        return (ItemProfileMedal2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_medal2, null, false, component);
    }

    public static ItemProfileMedal2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileMedal2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_profile_medal2; the layout id selects this type.
        return (ItemProfileMedal2Binding) bind(component, view, R.layout.item_profile_medal2);
    }

    /**
     * Takes no view arguments, so this type exposes no views as fields.
     */
    protected ItemProfileMedal2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The ViewModel for this View.
     */
    @Nullable
    public ProfileMedalViewModel getViewModel() {
        // Null until setViewModel is called.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ProfileMedalViewModel viewModel);

}
