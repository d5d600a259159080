/*
 * Gives typed access to the desc text view and the iv image view of the
 * R.layout.apply_item_type_inner_duty layout, and holds one bindable GameDescItem variable. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component on,
 * ending in inflateInternal or bind with this layout id. The setter is abstract, which leaves
 * rebinding to a subclass.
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
import com.misaza.time.usergrowing.ui.viewmodel.GameDescItem;

public abstract class ApplyItemTypeInnerDutyBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView iv;

  @Bindable
  protected GameDescItem mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and the views come from
   * the layout the subclass has mapped.
   */
  protected ApplyItemTypeInnerDutyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.iv = iv;
  }

  @NonNull
  public static ApplyItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<ApplyItemTypeInnerDutyBinding>inflateInternal(inflater, R.layout.apply_item_type_inner_duty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ApplyItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ApplyItemTypeInnerDutyBinding>inflateInternal(inflater, R.layout.apply_item_type_inner_duty, null, false, component);
  }

  public static ApplyItemTypeInnerDutyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyItemTypeInnerDutyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an apply_item_type_inner_duty layout for the cast to hold.
    return (ApplyItemTypeInnerDutyBinding)bind(component, view, R.layout.apply_item_type_inner_duty);
  }

  /** Get ViewModel */
  @Nullable
  public GameDescItem getViewModel() {
    return mViewModel;
  }

  /**
   * This is abstract, so the subclass decides whether a new item marks the desc view dirty.
   */
  public abstract void setViewModel(@Nullable GameDescItem viewModel);
}
