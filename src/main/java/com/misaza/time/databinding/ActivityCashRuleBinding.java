/*
 * Gives typed access to the close button, description text and title bar of activity_cash_rule,
 * plus a bindable BaseViewModel. Static factories either inflate the layout or bind to an existing
 * tree. Each overload without a component passes DataBindingUtil's default component to a
 * deprecated overload. That overload has ViewDataBinding create the concrete binding for the
 * layout and casts the result to this type.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;

public abstract class ActivityCashRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until then.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 0.
   */
  protected ActivityCashRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView desc, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.desc = desc;
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCashRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCashRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCashRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached.
    return (ActivityCashRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_rule, null, false, component);
  }

  public static ActivityCashRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_cash_rule layout for the cast to succeed.
    return (ActivityCashRuleBinding)ViewDataBinding.bind(component, view, R.layout.activity_cash_rule);
  }
}
