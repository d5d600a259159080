/*
 * Abstract data-binding base for the activity_account_cancle layout. It exposes that layout's
 * close button, commit button and two text views, and holds a bindable AccountCancleDescViewModel
 * that the concrete subclass sets. The static inflate and bind factories fill in the default
 * component when none is given. They then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_account_cancle and cast the result to this type.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AccountCancleDescViewModel;

public abstract class ActivityAccountCancleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final Button btnCommit;
  @NonNull
  public final TextView cancleDesc;
  @NonNull
  public final TextView tvRegister;
  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected AccountCancleDescViewModel viewModel;

  /**
   * The view references come from the subclass's mapped bindings array and never change
   * afterwards.
   */
  protected ActivityAccountCancleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, Button btnCommit, TextView cancleDesc,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.cancleDesc = cancleDesc;
    this.tvRegister = tvRegister;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the click
   * commands attach on the next binding pass.
   */
  public abstract void setViewModel(@Nullable AccountCancleDescViewModel viewModel);

  @Nullable
  public AccountCancleDescViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityAccountCancleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_account_cancle, null, false, component);
  }

  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout params, and attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountCancleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_account_cancle, root, attachToRoot, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_account_cancle layout.
   */
  public static ActivityAccountCancleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component goes first here, the reverse of the inflate helpers.
    return (ActivityAccountCancleBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_cancle);
  }
}
