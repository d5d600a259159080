/*
 * Declares handles for the black item layout (a switch, a relative layout and two text views), the
 * BlackUserHotItemViewModel variable, and static inflate and bind factories. Each factory ends in
 * inflateInternal or bind with R.layout.item_black, and supplies DataBindingUtil's default
 * component when the caller leaves it out. setViewModel is abstract, so the concrete subclass
 * decides how a new view model is tracked and redrawn.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BlackUserHotItemViewModel;

public abstract class ItemBlackBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton recomSwitch;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Stays null until setViewModel assigns it, and is read back through getViewModel.
   */
  @Bindable
  protected BlackUserHotItemViewModel viewModel;

  /**
   * The handles are assigned once here from views the subclass located; they are final and marked
   * non-null.
   */
  protected ItemBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton recomSwitch, RelativeLayout rlItem, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recomSwitch = recomSwitch;
    this.rlItem = rlItem;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setViewModel(@Nullable BlackUserHotItemViewModel viewModel);

  @Nullable
  public BlackUserHotItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlackBinding>inflateInternal(inflater, R.layout.item_black, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemBlackBinding>inflateInternal(inflater, R.layout.item_black, null, false, component);
  }

  public static ItemBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_black layout.
    return (ItemBlackBinding)bind(component, view, R.layout.item_black);
  }
}
