/*
 * Declares the abstract binding for the item_dress_access_method layout, exposing its ivGo image
 * and tvDesc text views. The static inflate and bind methods build or attach an instance from that
 * layout resource, using the default binding component unless one is passed.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDressAccessMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvDesc;

  /**
   * The local field count tells the base class how many observable slots the concrete binding may
   * register.
   */
  protected ItemDressAccessMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGo, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGo = ivGo;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemDressAccessMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDressAccessMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressAccessMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding cast to this type.
    return ViewDataBinding.<ItemDressAccessMethodBinding>inflateInternal(inflater, com.misaza.time.R.layout.item_dress_access_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDressAccessMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDressAccessMethodBinding>inflateInternal(inflater, com.misaza.time.R.layout.item_dress_access_method, null, false, component);
  }

  public static ItemDressAccessMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressAccessMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that was already inflated from item_dress_access_method.
    return (ItemDressAccessMethodBinding)bind(component, view, com.misaza.time.R.layout.item_dress_access_method);
  }
}
