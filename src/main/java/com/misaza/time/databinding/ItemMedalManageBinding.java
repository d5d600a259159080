/*
 * Declares the binding type for one medal-manage list row, holding a bindable
 * MedalManageItemViewModel whose setter a concrete subclass supplies. The static inflate and bind
 * methods create or attach a binding for R.layout.item_medal_manage, and the overloads without a
 * component use DataBindingUtil's default component.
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
import com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel;

public abstract class ItemMedalManageBinding extends ViewDataBinding {
  @Bindable
  protected MedalManageItemViewModel mViewModel;

  /**
   * No views are exposed as fields; only the observable slot count reaches ViewDataBinding.
   */
  protected ItemMedalManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MedalManageItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MedalManageItemViewModel viewModel);

  @NonNull
  public static ItemMedalManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false the root is returned unattached, and no parent
    // layout parameters are applied.
    return (ItemMedalManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_medal_manage, null,
        false, bindingComponent);
  }

  @NonNull
  public static ItemMedalManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemMedalManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_medal_manage, root,
        attachToRoot, bindingComponent);
  }

  public static ItemMedalManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedalManageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from item_medal_manage.
    return (ItemMedalManageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_medal_manage);
  }
}
