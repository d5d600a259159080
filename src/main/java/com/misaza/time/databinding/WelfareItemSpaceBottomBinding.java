/*
 * Wraps the welfare_item_space_bottom layout, which exposes no view fields and holds no variable.
 * Its inflate overloads pass the layout id to ViewDataBinding.inflateInternal, using
 * DataBindingUtil's default component unless one is given. Binding an existing view goes through
 * bindView, which calls the inherited bind with the same layout id and casts the result.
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

public abstract class WelfareItemSpaceBottomBinding extends ViewDataBinding {
  /**
   * No views are kept here; the subclass passes 0 as the local field count because nothing is
   * observed.
   */
  protected WelfareItemSpaceBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WelfareItemSpaceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareItemSpaceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since the parent is null and attachToParent is false.
    return ViewDataBinding.<WelfareItemSpaceBottomBinding>inflateInternal(inflater, R.layout.welfare_item_space_bottom, null, false, component);
  }

  @NonNull
  public static WelfareItemSpaceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareItemSpaceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WelfareItemSpaceBottomBinding>inflateInternal(inflater, R.layout.welfare_item_space_bottom, parent, attachToParent, component);
  }

  public static WelfareItemSpaceBottomBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemSpaceBottomBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (WelfareItemSpaceBottomBinding)bind(component, view, R.layout.welfare_item_space_bottom);
  }
}
