/*
 * Declares the bindable MedalItemViewModel for the item_profile_medal layout, whose setter a
 * subclass supplies. Also provides the factory methods that inflate that layout or bind an
 * existing view of it. The layout exposes no public view fields.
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
import com.misaza.time.profile.ui.viewmodel.MedalItemViewModel;

public abstract class ItemProfileMedalBinding extends ViewDataBinding {
  @Bindable
  protected MedalItemViewModel viewModel;

  /**
   * Passes the local field count straight to ViewDataBinding, since there are no view references
   * to store.
   */
  protected ItemProfileMedalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MedalItemViewModel viewModel);

  @Nullable
  public MedalItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemProfileMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileMedalBinding>inflateInternal(inflater, R.layout.item_profile_medal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProfileMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemProfileMedalBinding>inflateInternal(inflater, R.layout.item_profile_medal, null, false, component);
  }

  public static ItemProfileMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_profile_medal layout for the cast to hold.
    return (ItemProfileMedalBinding)bind(component, view, R.layout.item_profile_medal);
  }
}
