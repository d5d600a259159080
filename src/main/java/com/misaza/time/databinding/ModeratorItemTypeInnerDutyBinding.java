/*
 * Base binding for moderator_item_type_inner_duty, made of one text view, gameNameDesc, and a
 * bindable ModeratorDutyInnerItemViewModel. The abstract setViewModel leaves storage and refresh
 * to the subclass, and getViewModel returns the stored field. The inflate and bind overloads all
 * reach ViewDataBinding with R.layout.moderator_item_type_inner_duty and the default component
 * unless one is passed.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ModeratorDutyInnerItemViewModel;

public abstract class ModeratorItemTypeInnerDutyBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameNameDesc;

  /**
   * Null until setViewModel runs; the subclass reads gameNameDesc from it when rebinding.
   */
  @Bindable
  protected ModeratorDutyInnerItemViewModel mViewModel;

  protected ModeratorItemTypeInnerDutyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameNameDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the single text view; the superclass call has already set up the root and the local
    // field count.
    this.gameNameDesc = gameNameDesc;
  }

  public abstract void setViewModel(@Nullable ModeratorDutyInnerItemViewModel viewModel);

  @Nullable
  public ModeratorDutyInnerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModeratorItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModeratorItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModeratorItemTypeInnerDutyBinding>inflateInternal(inflater, R.layout.moderator_item_type_inner_duty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModeratorItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated row unattached.
    return ViewDataBinding.<ModeratorItemTypeInnerDutyBinding>inflateInternal(inflater, R.layout.moderator_item_type_inner_duty, null, false, component);
  }

  public static ModeratorItemTypeInnerDutyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorItemTypeInnerDutyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding's static bind returns for this layout id.
    return (ModeratorItemTypeInnerDutyBinding)bind(component, view, R.layout.moderator_item_type_inner_duty);
  }
}
