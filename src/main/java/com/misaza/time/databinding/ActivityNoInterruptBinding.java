/*
 * Gives typed access to the views of the activity_no_interrupt layout and holds the
 * NoInterruptViewModel bound to it. An instance comes from an inflate overload, which builds a new
 * view tree, or from bind, which wraps an existing one; both routes end in ViewDataBinding with
 * the R.layout.activity_no_interrupt id. The subclass fills the view fields and implements
 * setViewModel, which stores the model in the bindable field that getViewModel reads.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.SwitchClickButton;
import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.NoInterruptViewModel;

public abstract class ActivityNoInterruptBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SwitchClickButton switchButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected NoInterruptViewModel viewModel;

  /**
   * Receives views already located in the layout and keeps them in final fields; the local field
   * count is passed straight to ViewDataBinding.
   */
  protected ActivityNoInterruptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivBack, SwitchClickButton switchBtn, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ivBack;
    this.switchButton = switchBtn;
    this.hintText = tv1;
    this.contentText = tv2;
  }

  /**
   * Implemented by the subclass, which also stores the model and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable NoInterruptViewModel viewModel);

  @Nullable
  public NoInterruptViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNoInterruptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoInterruptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoInterruptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoInterruptBinding>inflateInternal(inflater, R.layout.activity_no_interrupt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityNoInterruptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoInterruptBinding>inflateInternal(inflater, R.layout.activity_no_interrupt, null, false, component);
  }

  public static ActivityNoInterruptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_no_interrupt instead of inflating a new one; the
   * library result is cast to this type.
   */
  @Deprecated
  public static ActivityNoInterruptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoInterruptBinding)bind(component, view, R.layout.activity_no_interrupt);
  }
}
