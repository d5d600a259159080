/*
 * Declares the binding for income_center_item: four TextViews and the IncomeRecordItemViewModel
 * variable, with the setter left to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. The shorter overloads fill in the default
 * component, and the one-argument form also uses no parent. bind wraps a view that was already
 * inflated from the layout.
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
import com.misaza.time.taskcenter.ui.viewmodel.IncomeRecordItemViewModel;

public abstract class IncomeCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tax;

  /**
   * Holds the last value given to setViewModel. The views reflect it only after the rebind the
   * setter requests.
   */
  @Bindable
  protected IncomeRecordItemViewModel mViewModel;

  /**
   * Views arrive in name order, createTime before description. This need not match the slot order
   * a subclass reads them from.
   */
  protected IncomeCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime,
      TextView description,
      TextView state,
      TextView tax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.description = description;
    this.state = state;
    this.tax = tax;
  }

  /**
   * An implementation must store into mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable IncomeRecordItemViewModel viewModel);

  @Nullable
  public IncomeRecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncomeCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged. With attachToRoot false, the view is
    // inflated against the parent but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncomeCenterItemBinding>inflateInternal(inflater, R.layout.income_center_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncomeCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncomeCenterItemBinding>inflateInternal(inflater, R.layout.income_center_item, null, false, component);
  }

  public static IncomeCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from income_center_item.
    return (IncomeCenterItemBinding)bind(component, view, R.layout.income_center_item);
  }
}
