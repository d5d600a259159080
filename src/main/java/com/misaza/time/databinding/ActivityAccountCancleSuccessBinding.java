/*
 * Exposes the back button, close button, empty image and title text of the
 * activity_account_cancle_success layout as public final fields, together with the
 * AccountCancleSuccessViewModel that the layout binds to. Callers get an instance through inflate
 * or bind, which hand the layout id to ViewDataBinding. The concrete subclass built there supplies
 * the views to the constructor and implements setViewModel to record the model and schedule a
 * rebind.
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
import com.misaza.time.profile.ui.viewmodel.AccountCancleSuccessViewModel;

public abstract class ActivityAccountCancleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected AccountCancleSuccessViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The four views are
   * stored in the order they are passed in.
   */
  protected ActivityAccountCancleSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ImageView closeButton, ImageView emptyImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.emptyImage = emptyImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AccountCancleSuccessViewModel viewModel);

  @Nullable
  public AccountCancleSuccessViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAccountCancleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated. The others pass
   * DataBindingUtil.getDefaultComponent() and otherwise behave the same.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountCancleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancleSuccessBinding>inflateInternal(inflater, R.layout.activity_account_cancle_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCancleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is not yet part of any view
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountCancleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancleSuccessBinding>inflateInternal(inflater, R.layout.activity_account_cancle_success, null, false, component);
  }

  public static ActivityAccountCancleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancleSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountCancleSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_cancle_success);
  }
}
