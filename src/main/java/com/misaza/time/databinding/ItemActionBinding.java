/*
 * Declares the binding for item_action: a background ImageView, three TextViews and an item
 * variable held as Object, with the setter left to a subclass. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout, and the shorter ones fill in the default
 * component. bind wraps a view that was already inflated from the layout.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;


public abstract class ItemActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView stateStr;

  /**
   * Kept as Object. The subclass casts it when binding.
   */
  @Bindable
  protected Object mItem;

  /**
   * Views come in name order: background, endTime, name, stateStr.
   */
  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background,
      TextView endTime,
      TextView name,
      TextView stateStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.endTime = endTime;
    this.name = name;
    this.stateStr = stateStr;
  }

  /**
   * Implementations must store into mItem, so that getItem sees the value.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionBinding>inflateInternal(inflater, R.layout.item_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemActionBinding>inflateInternal(inflater, R.layout.item_action, null, false, component);
  }

  public static ItemActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_action for the cast to hold.
    return (ItemActionBinding)bind(component, view, R.layout.item_action);
  }
}
