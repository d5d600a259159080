/*
 * Binds the views of the activity_select_service_name layout (an ImageButton, a RecyclerView and a
 * TextView) and carries one bindable variable typed as BaseViewModel. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_select_service_name. The
 * one-argument forms first fetch the default binding component from DataBindingUtil. setViewModel
 * is abstract, so instances come from the factories and the variable is set afterwards.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;

public abstract class ActivitySelectServiceNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView serverName;

  /**
   * Written by the subclass setter; getViewModel returns it unchanged, and it is null until set.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * Stores the already located views in the order ivBack, recyclerview, serverName; the subclass
   * must pass its casts in this order, whatever slots they came from.
   */
  protected ActivitySelectServiceNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ivBack, RecyclerView recyclerview, TextView serverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.serverName = serverName;
  }

  /**
   * The subclass implementation stores the model without requesting a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload with the
   * default component.
   */
  @NonNull
  public static ActivitySelectServiceNameBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated root view; attachToRoot then decides
   * whether that view is also added to root.
   */
  @NonNull
  public static ActivitySelectServiceNameBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectServiceNameBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.<ActivitySelectServiceNameBinding>inflateInternal(inflater, R.layout.activity_select_service_name, root, attachToRoot, deprecatedBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectServiceNameBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.<ActivitySelectServiceNameBinding>inflateInternal(inflater, R.layout.activity_select_service_name, null, false, deprecatedBindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from activity_select_service_name, since bind
   * resolves the binding from that layout id.
   */
  public static ActivitySelectServiceNameBinding bindRoot(@NonNull View view) {
    return bindRoot(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectServiceNameBinding bindRoot(@NonNull View view,
      @Nullable Object deprecatedBindingComponent) {
    return (ActivitySelectServiceNameBinding)bind(deprecatedBindingComponent, view, R.layout.activity_select_service_name);
  }
}
