/*
 * Typed binding holder for the R.layout.common_no_net layout, exposing its LinearLayout and
 * ImageView as final fields. An instance comes either from inflating the layout through an inflate
 * overload or from attaching to an already-inflated root view with bind. Overloads without a
 * binding component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.misaza.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.R;

public abstract class CommonNoNetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noNetLayout;

  @NonNull
  public final ImageView refreshImage;

  /**
   * The view arguments are stored in public final fields, so they stay fixed for the lifetime of
   * the binding.
   */
  protected CommonNoNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoNet, ImageView rvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetLayout = llNoNet;
    this.refreshImage = rvRefresh;
  }

  @NonNull
  public static CommonNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachToRoot, so the inflated view comes back detached
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<CommonNoNetBinding>inflateInternal(inflater, R.layout.common_no_net, null, false, bindingComponent);
  }

  @NonNull
  public static CommonNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommonNoNetBinding>inflateInternal(inflater, R.layout.common_no_net, root, attachToRoot, bindingComponent);
  }

  public static CommonNoNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonNoNetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a common_no_net layout, because that layout id is handed to the
    // base bind and the result is cast to this type.
    return (CommonNoNetBinding)bind(bindingComponent, view, R.layout.common_no_net);
  }
}
