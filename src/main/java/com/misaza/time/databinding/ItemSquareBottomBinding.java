/*
 * Declares the binding for the item_square_bottom layout, which exposes no views and no variables,
 * only the root. Instances come from the inflate and bind overloads. All of them route to
 * ViewDataBinding's inflateInternal or bind with the item_square_bottom layout id and, unless one
 * is given, the default binding component.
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

public abstract class ItemSquareBottomBinding extends ViewDataBinding {

  /**
   * Passes the local field count through; the implementation gives 0 because nothing is observed.
   */
  protected ItemSquareBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareBottomBinding>inflateInternal(inflater, R.layout.item_square_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSquareBottomBinding>inflateInternal(inflater, R.layout.item_square_bottom, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one, using the default component.
   */
  public static ItemSquareBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSquareBottomBinding)bind(component, view, R.layout.item_square_bottom);
  }
}
