/*
 * Gives typed access to the views of the profile child layout: a title bar with a close button and
 * title text, plus a FrameLayout container. It also holds a BaseViewModel reference. The static
 * factories inflate or bind R.layout.activity_profile_child and cast the result to this type.
 * Overloads that lack a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ActivityProfileChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds whatever setViewModel stores; because it is typed as BaseViewModel, any subclass of it
   * can be bound.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Views are assigned by parameter position, so the subclass must pass them in this order.
   */
  protected ActivityProfileChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, FrameLayout fragmentContainer, RelativeLayout titleLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.fragmentContainer = fragmentContainer;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is used for the root's layout parameters even when attachToParent is false.
   */
  @NonNull
  public static ActivityProfileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileChildBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityProfileChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_child, null, false, component));
  }

  @NonNull
  @Deprecated
  public static ActivityProfileChildBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent,
      @Nullable Object component) {
    return ((ActivityProfileChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_child, parent, attachToParent, component));
  }

  /**
   * Binds to an existing view inflated from this layout rather than creating one.
   */
  public static ActivityProfileChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ((ActivityProfileChildBinding)ViewDataBinding.bind(component, view, R.layout.activity_profile_child));
  }
}
