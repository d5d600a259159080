/*
 * Provides typed entry points for inflating or binding the item_space_bottom_140 layout, which
 * exposes no view fields and no variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and every bind overload ends in the
 * base bind. When no component is passed, DataBindingUtil's default component is used.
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

public abstract class ItemSpaceBottom140Binding extends ViewDataBinding {
  /**
   * With nothing observable, the subclass passes 0 as the local field count.
   */
  protected ItemSpaceBottom140Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpaceBottom140Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpaceBottom140Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpaceBottom140Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemSpaceBottom140Binding>inflateInternal(inflater, R.layout.item_space_bottom_140, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSpaceBottom140Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemSpaceBottom140Binding>inflateInternal(inflater, R.layout.item_space_bottom_140, null, false, bindingComponent);
  }

  public static ItemSpaceBottom140Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceBottom140Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_space_bottom_140 layout for this cast to hold.
    return (ItemSpaceBottom140Binding)bind(bindingComponent, view, R.layout.item_space_bottom_140);
  }
}
