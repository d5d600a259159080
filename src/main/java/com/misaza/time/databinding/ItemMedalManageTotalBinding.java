/*
 * Declares the typed binding for the item_medal_manage_total layout. It exposes the item container
 * and medal image as fields, holds the bound MedalManageItemViewModel, and provides static
 * factories. Every inflate overload ends in the four-argument form, which calls
 * ViewDataBinding.inflateInternal with this layout id. Omitted arguments become a null parent, no
 * attaching, and DataBindingUtil's default component. Both bind overloads wrap a view that already
 * exists instead of inflating one. Subclasses implement setViewModel, which is where the field
 * gets written and a rebind is requested.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel;

public abstract class ItemMedalManageTotalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RoundedImageView medalIcon;

  @Bindable
  protected MedalManageItemViewModel mViewModel;

  /**
   * Stores views the subclass has already located. _localFieldCount tells the base class how many
   * observable slots this binding will register listeners in.
   */
  protected ItemMedalManageTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, RoundedImageView ivMedalIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = clItem;
    this.medalIcon = ivMedalIcon;
  }

  /**
   * In the implementation shown, passing null leaves every bound value and command null on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable MedalManageItemViewModel viewModel);

  @Nullable
  public MedalManageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMedalManageTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalManageTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemMedalManageTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalManageTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class that belongs to
    // item_medal_manage_total, the layout id passed here.
    return (ItemMedalManageTotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_medal_manage_total, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemMedalManageTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedalManageTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMedalManageTotalBinding) ViewDataBinding.bind(component, view, R.layout.item_medal_manage_total);
  }
}
