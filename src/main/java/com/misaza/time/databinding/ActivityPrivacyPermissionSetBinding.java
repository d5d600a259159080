/*
 * Gives typed access to the views of the privacy permission layout and to the view model bound to
 * it. It also supplies static factories that inflate or bind that layout. Each factory without a
 * component argument forwards to its component-taking overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_privacy_permission_set and cast the result to this
 * type. A subclass passes the located views to the constructor and implements setViewModel, while
 * getViewModel returns whatever was last stored in mViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.PrivacyPermissionViewModel;

/**
 * Abstract because setViewModel and the rebinding work are left to a subclass; the public final
 * view fields are fixed once the constructor has assigned them.
 */
public abstract class ActivityPrivacyPermissionSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout saveLayout;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cameraHint;

  @NonNull
  public final TextView saveHint;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView cameraState;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneState;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView saveState;

  @Bindable
  protected PrivacyPermissionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are assigned purely by parameter position, so a subclass must pass them in exactly this
   * order or the fields will hold the wrong widgets.
   */
  protected ActivityPrivacyPermissionSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cameraLayout, ConstraintLayout phoneLayout,
      ConstraintLayout saveLayout, ImageView cameraIcon, ImageView saveIcon, ImageView phoneIcon,
      ImageButton backButton, TextView titleText, TextView cameraHint, TextView saveHint,
      TextView phoneHint, TextView cameraText, TextView cameraState, TextView phoneText,
      TextView phoneState, TextView saveText, TextView saveState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLayout = cameraLayout;
    this.phoneLayout = phoneLayout;
    this.saveLayout = saveLayout;
    this.cameraIcon = cameraIcon;
    this.saveIcon = saveIcon;
    this.phoneIcon = phoneIcon;
    this.backButton = backButton;
    this.titleText = titleText;
    this.cameraHint = cameraHint;
    this.saveHint = saveHint;
    this.phoneHint = phoneHint;
    this.cameraText = cameraText;
    this.cameraState = cameraState;
    this.phoneText = phoneText;
    this.phoneState = phoneState;
    this.saveText = saveText;
    this.saveState = saveState;
  }

  /**
   * Subclasses store the model here; the signature allows a null model.
   */
  public abstract void setViewModel(@Nullable PrivacyPermissionViewModel viewModel);

  @Nullable
  public PrivacyPermissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, by way of the overload that takes a component.
   */
  @NonNull
  public static ActivityPrivacyPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the intended parent lets the inflater build the root's layout parameters from it even
   * when attachToParent is false.
   */
  @NonNull
  public static ActivityPrivacyPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPermissionSetBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only when the layout resource maps to this binding class; otherwise a
    // ClassCastException is thrown here.
    return ((ActivityPrivacyPermissionSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_permission_set, null, false, component));
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPermissionSetBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent,
      @Nullable Object component) {
    return ((ActivityPrivacyPermissionSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_permission_set, parent, attachToParent, component));
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPrivacyPermissionSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPermissionSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ((ActivityPrivacyPermissionSetBinding)ViewDataBinding.bind(component, view, R.layout.activity_privacy_permission_set));
  }
}
