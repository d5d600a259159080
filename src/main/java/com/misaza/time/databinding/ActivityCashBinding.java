/*
 * Holds typed references to the views of the activity_cash layout and a bindable CashViewModel,
 * and offers static factories that either inflate that layout or attach to an existing view tree.
 * Each factory without a component argument forwards to a deprecated overload, passing
 * DataBindingUtil's default component. That overload has ViewDataBinding build the concrete
 * binding for activity_cash, and the result is cast to this type. The subclass supplies
 * setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.CashViewModel;

public abstract class ActivityCashBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCash;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView canUserText;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText editCash;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout cashLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView thanText;

  /**
   * Only the subclass's setViewModel writes this, so getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected CashViewModel viewModel;

  /**
   * Receives views the subclass has already located in the inflated tree, in this fixed parameter
   * order; _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCash, ImageView btnClose, TextView canUserText, ImageView clearImage, TextView desc,
      EditText editCash, ImageView iconView, View lineView, RelativeLayout cashLayout,
      RelativeLayout titleLayout, TextView thanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCash = btnCash;
    this.btnClose = btnClose;
    this.canUserText = canUserText;
    this.clearImage = clearImage;
    this.desc = desc;
    this.editCash = editCash;
    this.iconView = iconView;
    this.lineView = lineView;
    this.cashLayout = cashLayout;
    this.titleLayout = titleLayout;
    this.thanText = thanText;
  }

  public abstract void setViewModel(@Nullable CashViewModel viewModel);

  @Nullable
  public CashViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the binding created for activity_cash is a subclass of this
    // type.
    return (ActivityCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree unattached, so the caller must
    // add getRoot() itself.
    return (ActivityCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash, null, false, component);
  }

  public static ActivityCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_cash layout for the cast to succeed.
    return (ActivityCashBinding)ViewDataBinding.bind(component, view, R.layout.activity_cash);
  }
}
